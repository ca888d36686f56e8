/*
 * Renders a padded button with the primary button background, an optional remote icon loaded with
 * Glide, and a bold title. Layout and text sizing are set once during construction; bind then
 * shows or hides the icon and sets the title and click action. The model overload hides the whole
 * view when given null, while the text overload never shows an icon.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fensalor.R
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.databinding.DoshIconActionButtonBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.sp
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.model.IconActionButton
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshFontStyle

internal class IconActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by initialize, which init runs, so it is ready before any bind call.
     */
    private lateinit var binding: DoshIconActionButtonBinding

    init {
        initialize(attrs)
    }

    fun bind(iconActionButton: IconActionButton?, onClickFunction: (urlAction: UrlAction) -> Unit) {
        iconActionButton?.apply {
            visible()
            icon?.run {
                binding.iconActionButtonIcon.visible()
                // Clears any earlier image so that a rebound view does not keep showing the
                // previous icon while Glide loads the new one.
                binding.iconActionButtonIcon.setImageDrawable(null)

                binding.iconActionButtonIcon.setAccessibilityText(accessibilityText)
                Glide.with(binding.iconActionButtonIcon)
                    .load(url)
                    .apply(RequestOptions().setScaleMode(scalingMode))
                    .into(binding.iconActionButtonIcon)

            } ?: binding.iconActionButtonIcon.gone()

            binding.iconActionButtonText.text = title

            // Each bind replaces the click listener, so only the latest action is sent.
            setOnClickListener {
                onClickFunction(action)
            }

        } ?: run { gone() }
    }

    fun bind(text: String, onClick: () -> Unit) {
        visible()
        binding.iconActionButtonIcon.gone()
        binding.iconActionButtonText.text = text
        setOnClickListener { onClick() }
    }

    fun initialize(attrs: AttributeSet?) {
        binding = DoshIconActionButtonBinding.inflate(LayoutInflater.from(context), this)
        binding.iconActionButtonText.run { setTypeface(PoweredByDoshFontStyle.Bold) }
        background = PoweredByDoshIconFactory.getPrimaryButtonBackground(context)
        val padding = 18.dp
        setPadding(padding, 0, padding, 0)
        // Without XML attributes none of the sizing below runs, so the text keeps the size set by
        // the inflated layout.
        attrs?.let {
            val a =
                context.obtainStyledAttributes(
                    it,
                    R.styleable.IconActionButtonView
                )
            // Styleable indices 2, 1 and 0 hold the step, minimum and maximum; -1 marks a missing
            // value.
            val textStepSize =
                a.getInt(
                    2,
                    -1
                )
            val textMinSize =
                a.getDimensionPixelSize(
                    1,
                    -1
                )
            val textMaxSize =
                a.getDimensionPixelSize(
                    0,
                    -1
                )

            // Auto-sizing needs all three values to be positive, and the step only gates this
            // branch, since the granularity passed is 1.sp. For example, a min of 24 px and a max
            // of 48 px let the text fit anywhere between those sizes.
            if (textStepSize > 0 && textMinSize > 0 && textMaxSize > 0) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    binding.iconActionButtonText,
                    textMinSize,
                    textMaxSize,
                    1.sp.toInt(),
                    TypedValue.COMPLEX_UNIT_PX
                )
            } else {
                binding.iconActionButtonText.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    16f
                )
            }
            // The array is recycled after both branches, so it is returned whichever sizing path
            // ran.
            a.recycle()

        }
    }
}
