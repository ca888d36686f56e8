/*
 * Renders one hero offer card in a feed list. init styles the fixed views once, and bind then
 * hands the item to private helpers that show or hide each view and fill it with content.
 * bindActivationDetails runs first, and its result decides whether the cash back totals appear, so
 * the boost toggle and the totals are never shown together. Rule rows are rebuilt on every bind
 * behind a fade, and activable rules stay hidden until the wrapper marks the offer as activated.
 * Impressions are reported from the last bound wrapper item.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.Paint
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.solsaren.poweredby.databinding.DoshFeedSectionItemHeroOfferBinding
import com.solsaren.poweredby.databinding.DoshFeedSectionItemOfferRuleRowBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.common.extensions.applySpans
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setImageBase64
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.textviews.FormattedDateTimePillView
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.R
import dosh.core.SectionContentItem
import dosh.core.model.Base64Image
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.theme.PoweredByDoshFontStyle

/**
 * Instances come only from create, because the constructor is private and expects the hero offer
 * layout to be already inflated.
 */
class HeroOfferViewHolder private constructor(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.HeroOffer, FeedListener>(itemView) {

    /**
     * Views are looked up once here, so a recycled holder reuses them on every bind.
     */
    private val binding = DoshFeedSectionItemHeroOfferBinding.bind(itemView)
    private val cashBackTotalView = binding.cashBackTotal
    private val cashBackBaseTotalView = binding.cashBackBaseTotal
    private val titleView = binding.title
    private val titleIconView = binding.titleIcon
    private val descriptionView = binding.description
    private val tertiaryTitleView = binding.tertiaryTitle
    private val boostToggle = binding.boostToggle
    private val iconActionButton = binding.iconActionButton
    private val formattedDateTimePillView = binding.formattedDateTimePillView
    private val poweredByDoshMessage = binding.poweredByDoshMessage
    private val rulesContainer = binding.rulesContainer
    /**
     * Used by bindRules to inflate one row per rule into rulesContainer.
     */
    private val layoutInflater = LayoutInflater.from(itemView.context)

    companion object {
        // Inflates without attaching to parent, because the list attaches item views itself;
        // parent still supplies the layout params.
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): HeroOfferViewHolder {
            return HeroOfferViewHolder(layoutInflater.inflate(com.fensalor.R.layout.dosh_feed_section_item_hero_offer, parent, false))
        }
    }

    /**
     * Runs once per holder, so fonts, colors and backgrounds set here are not repeated on bind,
     * which only changes content and visibility.
     */
    init {
        // OR adds the strike-through flag and keeps any flags already set, so the base total is
        // drawn crossed out.
        cashBackBaseTotalView.paintFlags = cashBackBaseTotalView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val context = itemView.context
        val doshPurple = ResourcesCompat.getColor(context.resources, R.color.dosh_purple, context.theme)
        // Each call yields a new ForegroundColorSpan in dosh_purple.
        val spanBuilder = { ForegroundColorSpan(doshPurple) }
        // The spread operator passes the one-element array as the vararg of span builders.
        poweredByDoshMessage.text = context.applySpans(
            com.fensalor.R.string.dosh_offers_powered_by,
            com.fensalor.R.string.dosh_highlight,
            spanBuilders = *arrayOf(spanBuilder)
        )
        poweredByDoshMessage.setTextColor { mediumGray }
        poweredByDoshMessage.setTypeface(PoweredByDoshFontStyle.Medium)

        titleView.setTextColor { header }
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)

        descriptionView.setTextColor { mediumGray }
        descriptionView.setTypeface(PoweredByDoshFontStyle.Medium)

        tertiaryTitleView.setTextColor { primary }
        tertiaryTitleView.setTypeface(PoweredByDoshFontStyle.Bold)

        cashBackTotalView.setTextColor { primary }
        cashBackTotalView.setTypeface(PoweredByDoshFontStyle.Bold)

        cashBackBaseTotalView.setTypeface(PoweredByDoshFontStyle.Medium)

        formattedDateTimePillView.setTypeface(PoweredByDoshFontStyle.Bold)
        formattedDateTimePillView.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(context)

        // Default mode until bindActivationDetails replaces it for an offer with activation
        // details.
        boostToggle.displayMode = BoostToggle.DisplayMode(showExpiration = false)
    }

    /**
     * Returns true exactly when the boost toggle is left visible; bind passes this on so
     * bindCashback hides the totals. With no activationDetails (including a null offer) the toggle
     * is hidden and false is returned.
     */
    private fun bindActivationDetails(contentFeedItemHeroOffer: SectionContentItem.ContentFeedItemHeroOffer, activated: Boolean, listener: FeedListener): Boolean {
        val activationDetails = contentFeedItemHeroOffer.offer?.activationDetails
        return when {
            activationDetails == null -> {
                boostToggle.gone()
                false
            }
            else -> {
                boostToggle.visible()
                boostToggle.displayMode =
                    when (contentFeedItemHeroOffer.offer?.cashBack?.offersRewardsInNonFiatCurrency() == true) {
                        true -> BoostToggle.DisplayMode(rewardsInPoints = true, showExpiration = true)
                        else -> BoostToggle.DisplayMode(showExpiration = false)
                    }
                when {
                    // Reached only when activationDetails is non-null, which also means offer is
                    // non-null. Activated offers bind as cash back; otherwise the toggle is
                    // boostable and reports a boost start to the listener.
                    activated -> boostToggle.bindAsCashBack(contentFeedItemHeroOffer.offer!!.cashBack, contentFeedItemHeroOffer.offer!!.activationDetails!!.activationId)
                    else -> boostToggle.bindAsBoostable(
                        contentFeedItemHeroOffer.offer!!.cashBack,
                        contentFeedItemHeroOffer.offer!!.activationDetails!!.activationId,
                        contentFeedItemHeroOffer.offer!!.activationDetails!!.before,
                        null,
                        object : BoostToggle.BoostListener {
                            // Passes the activationDetails read at the top of this method, not a
                            // fresh read of the offer.
                            override fun onBoostStarted() = listener.onBoost(activationDetails)
                        }
                    )
                }
                true
            }
        }
    }

    @Suppress("NestedBlockDepth")
    private fun bindCashback(activationToggleVisible: Boolean, cashBack: CashBackRepresentableDetails?) {
        val fixedDetails = cashBack?.cashBackFixedDetails
        val rangeDetails = cashBack?.cashBackRangeDetails
        when {
            activationToggleVisible || cashBack == null -> {
                cashBackTotalView.gone()
                cashBackBaseTotalView.gone()
            }
            fixedDetails != null -> {
                // If there is no before string, only the active value is shown and the
                // struck-through base view is hidden.
                val (cashBackBeforeString, cashBackString) = fixedDetails.getCashBackDisplayBeforeAndActive()
                when {
                    cashBackBeforeString != null -> {
                        cashBackBaseTotalView.visible()
                        cashBackBaseTotalView.text = cashBackBeforeString
                    }
                    else -> cashBackBaseTotalView.gone()
                }
                cashBackTotalView.visible()
                cashBackTotalView.text = cashBackString
            }
            rangeDetails != null -> {
                cashBackTotalView.visible()
                cashBackBaseTotalView.visible()
                // For a range, the struck-through base view shows the minimum and the main total
                // shows the maximum.
                cashBackBaseTotalView.text = rangeDetails.min.getDetailsDisplay()
                cashBackTotalView.text = rangeDetails.max.getDetailsDisplay(false)
            }
            else -> {
                cashBackTotalView.gone()
                cashBackBaseTotalView.gone()
            }
        }
    }

    /**
     * Only null hides a view; an empty string still leaves it visible with no text.
     */
    private fun bindDescriptionAndTertiaryTitle(description: String?, tertiaryTitle: String?) {
        when (description) {
            null -> descriptionView.gone()
            else -> {
                descriptionView.visible()
                descriptionView.text = description
            }
        }
        when (tertiaryTitle) {
            null -> tertiaryTitleView.gone()
            else -> {
                tertiaryTitleView.visible()
                tertiaryTitleView.text = tertiaryTitle
            }
        }
    }

    /**
     * expiration and cashBack are both null when the item has no offer.
     */
    private fun bindPill(contentFeedItemHeroOffer: SectionContentItem.ContentFeedItemHeroOffer) {
        formattedDateTimePillView.bindExpirationAndModifier(
            contentFeedItemHeroOffer.offer?.expiration,
            FormattedDateTimePillView.ExpirationFormat.BRAND_DETAILS,
            contentFeedItemHeroOffer.offer?.cashBack,
            FormattedDateTimePillView.ModifierFormat.SHORT
        )
    }

    private fun bindPoweredByDoshMessage(displayPoweredByMessage: Boolean) {
        when (displayPoweredByMessage) {
            true -> poweredByDoshMessage.visible()
            else -> poweredByDoshMessage.gone()
        }
    }

    private fun bindRules(contentFeedItemHeroOffer: SectionContentItem.ContentFeedItemHeroOffer, activated: Boolean) {
        // Must come before the children change, so the transition captures the old rows and fades
        // them out while the new rows fade in at the same time.
        TransitionManager.beginDelayedTransition(
            rulesContainer,
            TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(Fade(Fade.OUT))
                addTransition(Fade(Fade.IN))
            }
        )
        // Activable rules are only shown once the offer is activated
        val filteredRules = contentFeedItemHeroOffer.offerRules?.filter {
            !(it.activable && !activated)
        } ?: emptyList()
        // The holder is recycled, so rows from the previous item are removed before the new ones
        // are added; otherwise rows would pile up.
        rulesContainer.removeAllViews()
        filteredRules.forEach { rule ->
            val itemBinding = DoshFeedSectionItemOfferRuleRowBinding.inflate(layoutInflater, rulesContainer)
            rulesContainer.addView(itemBinding.root)
            itemBinding.icon.setImageBase64(rule.icon)
            itemBinding.title.text = rule.title
            // Row styling is applied per row because these views are created on each bind, unlike
            // the views styled in init.
            itemBinding.title.setTextColor { darkText }
            itemBinding.title.setTypeface(PoweredByDoshFontStyle.Medium)
            itemBinding.description.text = rule.description
            itemBinding.description.setTypeface(PoweredByDoshFontStyle.Medium)
        }
    }

    /**
     * The icon is never shown without a title: a null title hides both views, and a null icon
     * hides only the icon.
     */
    private fun bindTitleAndTitleIcon(titleText: String?, titleIconBase64: Base64Image?) {
        when {
            titleText == null -> {
                titleView.gone()
                titleIconView.gone()
            }
            titleIconBase64 == null -> {
                titleView.visible()
                titleIconView.gone()
                titleView.text = titleText
            }
            else -> {
                titleView.visible()
                titleIconView.visible()
                titleView.text = titleText
                titleIconView.setImageBase64(titleIconBase64)
            }
        }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // One impression per card, keyed by the item's id with its analytics; null when no wrapper
        // item is available.
        return lastWrapperItem?.item?.let { listOf(ImpressionMetadata(it.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, it.analytics)) }
    }

    /**
     * Order matters: bindActivationDetails must run before bindCashback, since its result decides
     * whether the totals are hidden.
     */
    override fun bind(wrapperItem: FeedItemWrapper.HeroOffer, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        val item: SectionContentItem.ContentFeedItemHeroOffer = wrapperItem.item

        val isBoostToggleVisible = bindActivationDetails(item, wrapperItem.activated, listener)
        bindCashback(isBoostToggleVisible, item.offer?.cashBack)
        bindTitleAndTitleIcon(item.title, item.icon)
        bindDescriptionAndTertiaryTitle(item.description, item.tertiaryTitle)
        // The action button forwards its deep link to the feed listener.
        iconActionButton.bind(item.actionButton) { listener.onDeepLinkAction(it) }
        bindPill(item)
        bindRules(item, wrapperItem.activated)
        // The powered-by text is styled once in init, so this only toggles its visibility per
        // item.
        bindPoweredByDoshMessage(wrapperItem.displayPoweredByMessage)
    }
}
