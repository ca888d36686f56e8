/*
 * Binds an account summary card in a feed, showing the user's name, an optional avatar, optional
 * tertiary text, and lifetime and current-year reward totals. Colors, typefaces and focusability
 * are applied once in init. bind fills the text for each item and, when an avatar is present,
 * picks one of two ConstraintSet arrangements based on screen width. A click anywhere on the card
 * forwards the item's action to the FeedListener.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionAccountSummaryBinding
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.utils.UiUtil

import dosh.cae.event.ImpressionMetadata
import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshFontStyle

internal class AccountSummaryViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.AccountSummaryCard, FeedListener>(itemView) {

    /**
     * Every view reference below is read from this binding once, so each later bind reuses the
     * same views.
     */
    private val binding = DoshFeedSectionAccountSummaryBinding.bind(itemView)
    private val name = binding.name
    private val lifeTimeRewardLayout = binding.lifetimeRewardLayout
    private val profileImage: ImageView = binding.profileImage
    private val description: TextView = binding.description
    private val yearRewardLayout = binding.yearRewardLayout
    private val yearReward = binding.yearReward
    private val yearRewardTitle = binding.yearRewardTitle
    private val lifetimeReward = binding.lifetimeReward
    private val lifetimeRewardTitle = binding.lifetimeRewardTitle
    private val constraintLayout = binding.layoutParent

    /**
     * Theme-based colors and fonts are set once per holder here rather than in bind, because they
     * do not depend on the item.
     */
    init {
        binding.caret.setColorFilter { primary }
        binding.root.makeItFocusable()
        name.setTextColor { darkText }
        name.setTypeface(PoweredByDoshFontStyle.Bold)
        lifetimeReward.setTextColor { darkText }
        lifetimeReward.setTypeface(PoweredByDoshFontStyle.Bold)
        yearReward.setTextColor { darkText }
        yearReward.setTypeface(PoweredByDoshFontStyle.Bold)
        yearRewardTitle.setTextColor { darkGray }
        yearRewardTitle.setTypeface(PoweredByDoshFontStyle.Regular)
        lifetimeRewardTitle.setTextColor { darkGray }
        lifetimeRewardTitle.setTypeface(PoweredByDoshFontStyle.Regular)
        description.setTextColor { darkGray }
        description.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    companion object {
        /**
         * Inflating with attachToRoot false returns the card unattached, so the parent list can
         * attach it itself.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) =
            AccountSummaryViewHolder(
                layoutInflater.inflate(
                    R.layout.dosh_feed_section_account_summary,
                    parent,
                    false
                )
            )
    }

    /**
     * This is the stacked arrangement: the avatar is inset 20dp from the start, and the name's
     * start is aligned with the avatar's start, directly below it. The description's bottom
     * constraint is cleared with no replacement, which undoes the link that moveImageToLeftOfName
     * adds. Cloning the live layout first means any constraint not touched here keeps whatever the
     * previous call set.
     */
    private fun moveImageAboveName() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        constraintSet.setMargin(
            profileImage.id,
            ConstraintSet.START,
            20.dp
        )

        constraintSet.clear(name.id, ConstraintSet.START)
        constraintSet.connect(
            name.id, ConstraintSet.START,
            profileImage.id, ConstraintSet.START
        )
        constraintSet.clear(name.id, ConstraintSet.TOP)
        constraintSet.connect(
            name.id, ConstraintSet.TOP,
            profileImage.id, ConstraintSet.BOTTOM
        )

        constraintSet.clear(description.id, ConstraintSet.BOTTOM)

        constraintSet.applyTo(constraintLayout)
    }

    /**
     * This is the side-by-side arrangement: the avatar has a zero start margin, and the name sits
     * 20dp after the avatar's end, top-aligned with it. The description's bottom is pinned to the
     * avatar's bottom, so the text block spans the avatar's height.
     */
    private fun moveImageToLeftOfName() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        constraintSet.setMargin(
            profileImage.id,
            ConstraintSet.START,
            0.dp
        )
        constraintSet.clear(name.id, ConstraintSet.START)
        constraintSet.connect(
            name.id, ConstraintSet.START,
            profileImage.id, ConstraintSet.END
        )
        constraintSet.setMargin(
            name.id,
            ConstraintSet.START,
            20.dp
        )

        constraintSet.clear(name.id, ConstraintSet.TOP)
        constraintSet.connect(
            name.id, ConstraintSet.TOP,
            profileImage.id, ConstraintSet.TOP
        )

        constraintSet.clear(description.id, ConstraintSet.BOTTOM)
        constraintSet.connect(
            description.id, ConstraintSet.BOTTOM,
            profileImage.id, ConstraintSet.BOTTOM
        )

        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Returning null means this card adds no impression metadata.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

    override fun bind(wrapperItem: FeedItemWrapper.AccountSummaryCard, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // The context is cast to Activity, so binding throws ClassCastException if the view's
        // context is not an Activity.
        val width = UiUtil.getScreenWidth(itemView.context as Activity)
        itemView.setOnClickListener { listener.onFeedItemActionClicked(wrapperItem.item.action, null) }

        // A null tertiaryTitle hides the description, while any non-null value, even an empty one,
        // shows it.
        wrapperItem.item.tertiaryTitle?.run {
            description.visible()
            description.text = this
        } ?: run {
            description.gone()
        }

        // A null or empty URL hides the avatar and leaves the constraints as a previous bind set
        // them. Otherwise a width of 480 gives the stacked arrangement and 481 gives side-by-side.
        wrapperItem.item.profileImageUrl?.takeIf { it.isNotEmpty() }?.run {
            // Narrow screens stack the avatar above the name
            if (width <= 480) {
                moveImageAboveName()
            } else {
                moveImageToLeftOfName()
            }
            profileImage.visible()
            // The !! cannot fail here, because this block only runs after the null and empty
            // check. The image uses FILL scaling and falls back to the failure drawable if loading
            // fails.
            LogoImageLoader.loadAvatar(
                profileImage,
                Image(wrapperItem.item.profileImageUrl!!, Image.ScalingMode.FILL),
                R.drawable.dosh_avatar_image_failure
            )
            // Clipping to the outline keeps the avatar inside the view's outline shape.
            profileImage.clipToOutline = true
        } ?: run {
            profileImage.gone()
        }

        // A null, empty or whitespace-only name such as "  " falls back to the account summary
        // string resource.
        if (wrapperItem.item.name.isNullOrBlank()) {
            name.text = itemView.context?.getString(dosh.core.R.string.dosh_fallback_account_summary_title)
        } else {
            name.text = wrapperItem.item.name
        }

        when {
            // When a brand new user has not earned anything
            (wrapperItem.item.lifeTimeReward.money.amount == 0 && wrapperItem.item.lifeTimeReward.money.amount == 0) -> {
                // This branch tests only the lifetime amount, so a zero lifetime amount hides both
                // reward rows whatever the year amount is.
                lifeTimeRewardLayout.gone()
                yearRewardLayout.gone()
            }
            // When current year reward is the same as lifetime reward
            (wrapperItem.item.lifeTimeReward.money.amount == wrapperItem.item.currentYearReward.money.amount) -> {
                // Equal totals, such as 500 and 500, show only the lifetime row; the year texts
                // are still filled but stay hidden.
                yearRewardLayout.gone()
                lifeTimeRewardLayout.visible()
                lifetimeRewardTitle.text = wrapperItem.item.lifeTimeReward.title
                lifetimeReward.text = wrapperItem.item.lifeTimeReward.money.display
                yearRewardTitle.text = wrapperItem.item.currentYearReward.title
                yearReward.text = wrapperItem.item.currentYearReward.money.display
            }
            // When user has some lifetime reward and some reward for current year
            else -> {
                // Any other pair, such as a lifetime amount of 900 and a year amount of 300, shows
                // both rows. Both are made visible explicitly because a recycled holder may have
                // hidden them on an earlier bind.
                yearRewardLayout.visible()
                lifeTimeRewardLayout.visible()
                lifetimeRewardTitle.text = wrapperItem.item.lifeTimeReward.title
                lifetimeReward.text = wrapperItem.item.lifeTimeReward.money.display
                yearRewardTitle.text = wrapperItem.item.currentYearReward.title
                yearReward.text = wrapperItem.item.currentYearReward.money.display
            }
        }
    }
}
