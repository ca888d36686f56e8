/*
 * Shows a modal describing one feed bonus, with visuals chosen by the bonus's state and its
 * subtype. An analytics event is tracked when the fragment is created. When the view is created,
 * bind() first applies fixed fonts and colors. It then picks a StateAwardResources for the locked,
 * unlocked or completed state and pushes its icons, background, reward text and colors into the
 * binding, together with the alert's title, body, expiration and button. The bonus and the section
 * ID come from the arguments bundle and are read lazily. The action button either just closes the
 * modal or reports activation to the activity-scoped BonusViewModel and then closes it.
 */
package com.solsaren.poweredby.ui.feed.viewholders.bonus

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshBonusModalBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import com.solsaren.poweredby.ui.common.textviews.FormattedDateTimePillView
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.spec.generated.ActAndEarnSpec
import dosh.core.SectionContentItem
import dosh.core.model.feed.Bonus
import dosh.core.model.feed.Bonus.ContentFeedItemBonusAwardReward
import dosh.core.model.feed.Bonus.ContentFeedItemBonusAwardShare
import dosh.core.model.feed.Bonus.ContentFeedItemBonusAwardStart
import dosh.core.model.feed.Bonus.ContentFeedItemBonusAwardTransact
import dosh.core.model.feed.Bonus.ContentFeedItemBonusBrand
import dosh.core.model.feed.BonusMetadata
import dosh.core.model.feed.ContentFeedItemBonusState
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

internal class BonusStateModalFragment(
    private val feedAnalyticsService: FeedAnalyticsService
) : ModalFragment<DoshBonusModalBinding>() {
    /**
     * Scoped to the host activity, so an activation reported from the action button reaches the
     * same BonusViewModel instance that the activity and its other fragments use.
     */
    private val bonusViewModel: BonusViewModel by activityViewModels()

    /**
     * Read on first access, which is bind() during onViewCreated; a missing argument throws
     * IllegalArgumentException there, before any state-specific content is drawn.
     */
    private val contentFeedItemBonus: SectionContentItem.ContentFeedItemBonus by lazy {
        arguments?.getParcelable<SectionContentItem.ContentFeedItemBonus>(ARG_CONTENT_FEED_ITEM_BONUS)
            ?: throw IllegalArgumentException("No bonus sent as part of the fragment initialization")
    }

    /**
     * Only read inside the activation click listener, so a missing section ID throws when the
     * action button is tapped, not when the modal opens.
     */
    private val contentFeedSectionId: String by lazy {
        arguments?.getString(ARG_CONTENT_FEED_SECTION_ID)
            ?: throw IllegalArgumentException("No bonus sent as part of the fragment initialization")
    }

    companion object {
        private const val ARG_CONTENT_FEED_SECTION_ID = "contentFeedSectionId"
        private const val ARG_CONTENT_FEED_ITEM_BONUS = "contentFeedItemBonus"
    }

    override val contentLayout: Int
        get() = R.layout.dosh_bonus_modal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs every time the fragment is created, including recreation after a configuration
        // change, so the event can be tracked more than once for one visible modal.
        feedAnalyticsService.track(ActAndEarnSpec.ActEarnBonusDescriptionModal().name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are filled in by bind() before the view is passed to onContentSetupFinished.
        bind()
        onContentSetupFinished(view)
    }

    /**
     * Same string as the fallback text of the action button, so both controls read as close when
     * the bonus has no alert button.
     */
    override val topLeftLabelString: String
        get() = getString(dosh.core.R.string.dosh_close)

    override fun bindView(view: View): DoshBonusModalBinding {
        return DoshBonusModalBinding.bind(view)
    }

    /**
     * The styling block is independent of state; the state-specific block below can override parts
     * of it, for example the title color.
     */
    private fun bind() {
        with(binding) {
            title.setTextColor { header }
            title.setTypeface(PoweredByDoshFontStyle.Bold)

            subtitle.setTextColor { mediumGray }
            subtitle.setTypeface(PoweredByDoshFontStyle.Regular)

            expiration.setTypeface(PoweredByDoshFontStyle.Bold)

            actionButton.applyStyle(PrimaryButtonStyle())

            reward.setTypeface(PoweredByDoshFontStyle.Bold)
            // The pill background is built from the theme's header color, the same color the title
            // gets by default.
            expiration.background =
                PoweredByDoshIconFactory.getButtonBackground(root.context) {
                    header
                }
        }

        // With no bonus, only the styling above is applied and every content view keeps its layout
        // default.
        val localBonus = contentFeedItemBonus.bonus
        if (localBonus != null) {
            val resources =
                when (localBonus.metadata.state) {
                    ContentFeedItemBonusState.LOCKED -> createLockedStateResources(localBonus)
                    ContentFeedItemBonusState.UNLOCKED -> createUnlockedStateResources(localBonus)
                    ContentFeedItemBonusState.COMPLETED -> createCompletedStateResources(localBonus)
                    else -> null
                }

            if (resources != null) {
                updateBackground(resources)
                updateActionIcon(resources)
                updateReward(resources)
                updateSparkle(resources)
                updateLock(resources)
                updateExpiration(localBonus.metadata)
                updateTitle(localBonus.metadata, resources)
                updateSubtitle(localBonus.metadata)
                updateActionButton(localBonus.metadata)
            }
        }
    }

    /**
     * The when has no else, so a new Bonus subtype will not compile here until it is mapped. Only
     * the reward subtype gets its own background, a 0.55 icon bias and cash-back text; the brand
     * subtype reuses the in-store transact icon.
     */
    private fun createCompletedStateResources(localBonus: Bonus): StateAwardResources {
        return when (localBonus) {
            is ContentFeedItemBonusAwardStart -> CompletedStateAwardResources(actionIconResId = R.drawable.dosh_bonus_completed_done_icon)
            is ContentFeedItemBonusAwardShare -> CompletedStateAwardResources(actionIconResId = R.drawable.dosh_bonus_completed_share_icon)
            is ContentFeedItemBonusAwardTransact -> CompletedStateAwardResources(actionIconResId = R.drawable.dosh_bonus_completed_transact_in_store_icon)
            is ContentFeedItemBonusAwardReward -> CompletedStateAwardResources(
                actionIconResId = R.drawable.dosh_bonus_completed_order_feed_icon,
                bgResId = R.drawable.dosh_bonus_completed_reward_modal_bg,
                actionIconVerticalBias = 0.55f,
                rewardText = localBonus.cashBack.getDetailsDisplay()
            )
            is ContentFeedItemBonusBrand -> CompletedStateAwardResources(actionIconResId = R.drawable.dosh_bonus_completed_transact_in_store_icon)
        }
    }

    /**
     * Because the start subtype is delegated, a LOCKED start bonus gets the unlocked background,
     * shows sparkles and hides the lock image.
     */
    private fun createLockedStateResources(localBonus: Bonus): StateAwardResources {
        return when (localBonus) {
            // A start bonus is always presented as unlocked
            is ContentFeedItemBonusAwardStart -> createUnlockedStateResources(localBonus)
            is ContentFeedItemBonusAwardShare -> LockedStateAwardResources(actionIconResId = R.drawable.dosh_bonus_locked_share_icon)
            is ContentFeedItemBonusAwardTransact -> LockedStateAwardResources(actionIconResId = R.drawable.dosh_bonus_locked_transact_in_store_icon)
            is ContentFeedItemBonusAwardReward -> LockedStateAwardResources(
                actionIconResId = R.drawable.dosh_bonus_locked_order_feed_icon,
                actionIconVerticalBias = 0.64f,
                rewardText = localBonus.cashBack.getDetailsDisplay()
            )
            is ContentFeedItemBonusBrand -> LockedStateAwardResources(actionIconResId = R.drawable.dosh_bonus_locked_transact_in_store_icon)
        }
    }

    /**
     * The reward subtype sits lower (bias 0.64 instead of the 0.5 default) and shows its cash-back
     * text; the other subtypes only choose an icon.
     */
    private fun createUnlockedStateResources(localBonus: Bonus): StateAwardResources {
        return when (localBonus) {
            is ContentFeedItemBonusAwardStart -> UnlockedStateAwardResources(actionIconResId = R.drawable.dosh_bonus_unlocked_multi_place_order_icon)
            is ContentFeedItemBonusAwardShare -> UnlockedStateAwardResources(actionIconResId = R.drawable.dosh_bonus_unlocked_share_icon)
            is ContentFeedItemBonusAwardTransact -> UnlockedStateAwardResources(actionIconResId = R.drawable.dosh_bonus_unlocked_transact_in_store_icon)
            is ContentFeedItemBonusAwardReward -> UnlockedStateAwardResources(
                actionIconResId = R.drawable.dosh_bonus_modal_order_feed_icon,
                actionIconVerticalBias = 0.64f,
                rewardText = localBonus.cashBack.getDetailsDisplay()
            )
            is ContentFeedItemBonusBrand -> UnlockedStateAwardResources(actionIconResId = R.drawable.dosh_bonus_unlocked_transact_in_store_icon)
        }
    }

    /**
     * With no alert or no alert button, the button is not made visible here, so it keeps whatever
     * visibility the layout gives it, and tapping it only dismisses.
     */
    private fun updateActionButton(metadata: BonusMetadata) {
        binding.actionButton.apply {
            if (metadata.alert?.actionButton == null) {
                text = getString(dosh.core.R.string.dosh_close)
                setOnClickListener { dismiss() }
            } else {
                visible()
                setActionButtonText(metadata.alert!!.actionButton)

                setOnClickListener {
                    // Activation is reported before dismiss(), while the section ID and bonus are
                    // still read from this fragment's arguments.
                    bonusViewModel.activationClicked(contentFeedSectionId, contentFeedItemBonus)
                    dismiss()
                }
            }
        }
    }

    private fun updateActionIcon(stateAwardResources: StateAwardResources) {
        with(binding.actionIcon) {
            setImageResource(stateAwardResources.actionIconResId)
            // Changes the layout params object in place; for example, a bias of 0.64 puts the icon
            // 64% of the way along its constrained axis instead of centered at 0.5.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.verticalBias = stateAwardResources.actionIconVerticalBias
        }
    }

    private fun updateBackground(stateAwardResources: StateAwardResources) {
        binding.awardBackground.setImageResource(stateAwardResources.bgResId)
    }

    private fun updateExpiration(metadata: BonusMetadata) {
        with(binding.expiration) {
            // The expiration is null whenever the bonus has no alert; BRAND_DETAILS selects how
            // the pill formats the date.
            bindExpiration(metadata.alert?.expiration, FormattedDateTimePillView.ExpirationFormat.BRAND_DETAILS)
        }
    }

    /**
     * Only the unlocked state has no lock image. The locked and completed states use different
     * lock drawables.
     */
    private fun updateLock(stateAwardResources: StateAwardResources) {
        val lockResId = stateAwardResources.lockResId
        with(binding.lock) {
            if (lockResId != null) {
                visible()
                setImageResource(lockResId)
            } else {
                // Gone rather than invisible, so the lock takes no space when absent.
                gone()
            }
        }
    }

    private fun updateReward(stateAwardResources: StateAwardResources) {
        with(binding.reward) {
            // Empty for every subtype except the reward subtype, whose text comes from
            // cashBack.getDetailsDisplay().
            text = stateAwardResources.rewardText
            // The color resource is resolved against the view's context each time this runs.
            setTextColor(ContextCompat.getColor(context, stateAwardResources.rewardTextColorResId))
        }
    }

    private fun updateSparkle(stateAwardResources: StateAwardResources) {
        with(binding.sparkle) {
            // Only the unlocked state enables sparkles. Hiding them with invisible keeps their
            // space, so views constrained to them do not shift.
            if (stateAwardResources.showSparkles) {
                visible()
            } else {
                invisible()
            }
        }
    }

    private fun updateSubtitle(metadata: BonusMetadata) {
        with(binding.subtitle) {
            if (metadata.alert != null) {
                visible()
                // The body goes through setFormattedText rather than plain text assignment.
                setFormattedText(metadata.alert!!.body)
            } else {
                gone()
            }
        }
    }

    private fun updateTitle(metadata: BonusMetadata, stateAwardResources: StateAwardResources) {
        with(binding.title) {
            // Null when there is no alert, which leaves the title empty.
            text = metadata.alert?.title
            // Replaces the header color set in bind(). Only the locked state uses a different
            // title color.
            setTextColor(stateAwardResources.titleTextColor(context))
        }
    }

    /**
     * Holds the visuals for one state. Each subclass fixes the values shared by the whole state,
     * and its constructor takes the values that differ by bonus subtype.
     */
    private abstract class StateAwardResources {
        abstract val actionIconResId: Int
        abstract val actionIconVerticalBias: Float
        abstract val bgResId: Int
        abstract val lockResId: Int?
        abstract val rewardText: String
        abstract val rewardTextColorResId: Int
        abstract val showSparkles: Boolean
        abstract fun titleTextColor(context: Context): Int
    }

    /**
     * The completed background is a default that only the reward subtype overrides.
     */
    private class CompletedStateAwardResources(
        @DrawableRes override val actionIconResId: Int,
        @DrawableRes override val bgResId: Int = R.drawable.dosh_bonus_completed_modal_bg,
        override val actionIconVerticalBias: Float = 0.5f,
        override val rewardText: String = ""
    ) : StateAwardResources() {
        /**
         * White reward text, drawn over the completed backgrounds.
         */
        @ColorRes override val rewardTextColorResId: Int = android.R.color.white
        override val lockResId: Int? = R.drawable.dosh_bonus_completed_modal_lock
        override val showSparkles: Boolean = false
        override fun titleTextColor(context: Context): Int {
            return PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.header.nativeColor
        }
    }

    private class LockedStateAwardResources(
        @DrawableRes override val actionIconResId: Int,
        override val actionIconVerticalBias: Float = 0.5f,
        override val rewardText: String = ""
    ) : StateAwardResources() {
        @DrawableRes override val bgResId: Int = R.drawable.dosh_bonus_locked_modal_bg
        /**
         * The locked state uses its own reward color resource, while unlocked uses the core purple
         * color.
         */
        @ColorRes override val rewardTextColorResId: Int = R.color.dosh_bonus_locked_reward_text
        @DrawableRes override val lockResId: Int? = R.drawable.dosh_bonus_locked_modal_lock
        override val showSparkles: Boolean = false
        override fun titleTextColor(context: Context): Int {
            return ContextCompat.getColor(context, R.color.dosh_feed_item_card_title)
        }
    }

    private class UnlockedStateAwardResources(
        @DrawableRes override val actionIconResId: Int,
        override val actionIconVerticalBias: Float = 0.5f,
        override val rewardText: String = ""
    ) : StateAwardResources() {
        @DrawableRes override val bgResId: Int = R.drawable.dosh_bonus_unlocked_modal_bg
        @ColorRes override val rewardTextColorResId: Int = dosh.core.R.color.dosh_purple
        /**
         * Null here makes updateLock hide the lock view.
         */
        override val lockResId: Int? = null
        override val showSparkles: Boolean = true
        override fun titleTextColor(context: Context): Int {
            return PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.header.nativeColor
        }
    }
}
