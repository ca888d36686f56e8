/*
 * Shows a streak in a horizontally scrolling row: checked step views for progress made, unchecked
 * ones for steps left, then a reward badge. A background line runs behind them, solid through
 * completed steps and dashed through the rest. bind clears old content, then builds a FrameLayout
 * holding a horizontally centered LinearLayoutCompat, but only for a LinearStreak; null or other
 * streak types leave the view empty. The line widths are computed from the same item size and
 * spacing as the items, so the line stays aligned with them.
 */
package com.solsaren.poweredby.ui.gaminification

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.annotation.Px
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshEngagementBadgeBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import dosh.core.model.FormattedText
import dosh.core.model.Streak
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.utils.noOp

/**
 * Currently this Streak supports only LinearStreak.
 */
class StreakView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Filling the viewport stretches the root FrameLayout to the view width. A short row can then
     * be centered, and a long row can still scroll.
     */
    init {
        isFillViewport = true
        overScrollMode = OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
    }

    fun bind(
        streak: Streak?,
        reward: FormattedText,
        uiConfig: UIConfig = UIConfig()
    ) {
        // A HorizontalScrollView accepts only one direct child, so the previous root has to be
        // removed before a rebind adds a new one.
        removeAllViews()
        when (streak) {
            is Streak.LinearStreak -> bindLinearStreak(streak, reward, uiConfig.linear)
            else -> noOp()
        }
    }

    private fun bindLinearStreak(
        linearStreak: Streak.LinearStreak,
        reward: FormattedText,
        linearStreakUI: StreakUI.Linear,
    ) {
        // Root container
        val rootContainer = FrameLayout(context)
        addView(rootContainer)

        // Linear Streak container
        val streakContainer = LinearLayoutCompat(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(
                linearStreakUI.horizontalPadding,
                paddingTop,
                linearStreakUI.horizontalPadding,
                paddingBottom
            )
        }
        rootContainer.addView(
            streakContainer,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
        )

        // Streak items
        val isStreakCompleted = linearStreak.current == linearStreak.end
        val containerHorizontalSpacing = linearStreakUI.stepsHorizontalSpacing
        val streakItemSize = getDp(26)
        // Only the first checked item has no left margin. Each later item gets the spacing, so
        // when current is 0 the first unchecked item still starts after one spacing.
        repeat(linearStreak.current) { index ->
            val startPadding = if (index == 0) 0 else containerHorizontalSpacing
            val completedItemView = createCheckBoxView(
                context = context,
                size = streakItemSize,
                isChecked = true,
                leftMargin = startPadding
            )
            streakContainer.addView(completedItemView)
        }
        repeat(linearStreak.end - linearStreak.current) {
            val uncheckedItemView = createCheckBoxView(
                context = context,
                size = streakItemSize,
                isChecked = false,
                leftMargin = containerHorizontalSpacing
            )
            streakContainer.addView(uncheckedItemView)
        }
        // The badge follows the last step with the same spacing, so the line calculation below
        // counts it as one more item.
        val reward0View = createBadge(
            container = streakContainer,
            completed = isStreakCompleted,
            reward = reward,
            leftMargin = containerHorizontalSpacing
        )
        streakContainer.addView(reward0View)

        // Background line widths; the badge segment is solid once the streak is completed
        val itemOffset = streakItemSize + containerHorizontalSpacing
        // Coercing to zero keeps the solid width at 0 instead of negative when current is 0.
        var solidWidth = itemOffset * (linearStreak.current - 1).coerceAtLeast(0)
        var dashedWidth = itemOffset * (linearStreak.end - linearStreak.current)
        if (isStreakCompleted) {
            solidWidth += itemOffset
        } else {
            dashedWidth += itemOffset
        }
        // As the container background, the line is drawn under the items along the row's vertical
        // midline. It starts half a spacing in from the container's left edge.
        streakContainer.background = SemiDashedStrokeDrawable(
            startOffset = containerHorizontalSpacing / 2f,
            solidWidth = solidWidth.toFloat(),
            dashedWidth = dashedWidth.toFloat(),
            strokeHeight = getDp(4).toFloat(),
            dashWidth = getDp(8).toFloat(),
            dashGap = getDp(4).toFloat(),
            solidColor = PoweredByDoshCommonColors.PURPLE.nativeColor,
            dashedColor = ContextCompat.getColor(context, R.color.dosh_silver_sand)
        )
    }

    private fun createBadge(
        container: ViewGroup,
        completed: Boolean,
        reward: FormattedText,
        leftMargin: Int
    ): View {
        val binding = DoshEngagementBadgeBinding.inflate(layoutInflater, container)
        // The layout params are replaced with LinearLayoutCompat params so the left margin takes
        // effect inside the row.
        binding.root.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(leftMargin, 0, 0, 0)
        }
        binding.reward.setFormattedText(reward)
        // A completed streak clears the lock image. Otherwise the circular lock drawable is shown.
        binding.lock.setImageDrawable(
            if (completed) {
                null
            } else {
                ContextCompat.getDrawable(context, R.drawable.dosh_lock_circular_bg)
            }
        )
        return binding.root
    }

    private fun createCheckBoxView(
        context: Context,
        @Px size: Int,
        isChecked: Boolean,
        @Px leftMargin: Int,
    ): View {
        // Each step is a plain square View whose background is the checked or unchecked purple row
        // icon.
        return View(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(size, size).apply {
                setMargins(leftMargin, 0, 0, 0)
            }
            background = if (isChecked) {
                PoweredByDoshIconFactory.getRowChecked(context, PoweredByDoshCommonColors.PURPLE)
            } else {
                PoweredByDoshIconFactory.getRowUnchecked(context, PoweredByDoshCommonColors.PURPLE)
            }
        }
    }

    /**
     * The per-type settings default to 20 dp step spacing and no horizontal padding.
     */
    data class UIConfig(val linear: StreakUI.Linear = StreakUI.Linear())

    sealed interface StreakUI {

        data class Linear(
            @Px val stepsHorizontalSpacing: Int = getDp(20),
            @Px val horizontalPadding: Int = 0
        ) : StreakUI
    }
}
