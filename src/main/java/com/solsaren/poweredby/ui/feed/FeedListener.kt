/*
 * Implemented by the feed screen and handed to feed rows together with their item at bind time.
 * Rows call the specific method for what was tapped or changed, passing the item's own ids,
 * actions and analytics. Because it also extends the impression tracker's listener, the same
 * object receives the batches of impression metadata that rows build. Only the whole-row tap has a
 * default; every other callback must be implemented.
 */
package com.solsaren.poweredby.ui.feed

import com.google.maps.android.clustering.Cluster
import com.solsaren.poweredby.ui.common.brandmap.BrandClusterItem
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerListener
import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedFilterBar
import dosh.core.model.feed.ContentFeedItemDismissableType
import dosh.core.redux.DoshAction
import dosh.core.ui.common.adapter.GenericListener

/**
 * What the feed's view holders report to the feed: taps on offers, actions and filters, map and
 * calculator changes, impressions. A tap on a whole item does nothing unless overridden.
 */
interface FeedListener : GenericListener<FeedItemWrapper>, ImpressionTrackerListener {

    /**
     * The no-op default means a plain row tap is ignored. Rows that react to taps, such as the
     * travel destination card, set their own click listener and call a specific callback instead.
     */
    override fun onItemClicked(wrapperItem: FeedItemWrapper) = Unit

    fun displayOfferMoreInfo(item: SectionContentItem.ContentFeedItemInlineOffer)

    fun onDeepLinkAction(action: UrlAction?)

    fun showBonus(sectionId: String, item: SectionContentItem.ContentFeedItemBonus)

    fun onActionEmitted(action: DoshAction, analytics: List<Analytic>?)

    override fun onVisibleContentChanged(impressions: List<ImpressionMetadata>)

    fun onMapMarkersReady(clusters: Set<Cluster<out BrandClusterItem>>)

    fun requestLocationPermission()

    fun onSegmentControlClicked(segmentId: String)

    fun onEmbeddedURLClicked(url: String)

    fun onBoost(offerItemActivationDetails: OfferItemActivationDetails)

    /**
     * The action is nullable, so implementations must cope with a tapped item that carries no
     * action; the analytics may also be null.
     */
    fun onFeedItemActionClicked(action: UrlAction?, analytics: List<Analytic>?)

    fun activateProductOffer(offerItemActivationDetails: OfferItemActivationDetails)

    fun onHeaderActionClicked(action: UrlAction, analytics: List<Analytic>?)

    fun onSwitchMapState(sectionId: String, mapItemId: String, expandedState: Boolean)

    fun onCategoryClicked(categoryId: String)

    fun onCashBackCalculatorChooseOfferClicked(
        title: String,
        selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        allOffers: List<SectionContentItem.ContentFeedItemCashBackCalculator.Offer>,
    )

    fun onCashBackCalculatorSliderProgressChanged(progress: Int)

    /**
     * Receives both the numeric spend and cash-back amounts and their display strings, for the
     * offer the slider stopped on.
     */
    fun onCashBackCalculatorSliderProgressStopped(
        offer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        totalSpend: Int,
        totalSpendDisplay: String,
        cashBack: Int,
        cashBackDisplay: String,
    )

    fun onCashBackCalculatorSpendAmountClicked(selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer)

    fun onFilterBarButtonClicked(filters: List<ContentFeedFilterBar.Selector>)

    fun onFilterBarRemoveButtonClicked(selectorId: String, optionId: String)

    fun onShareClicked(offerShareItem: SectionContentItem.ContentFeedItemOfferShare)

    fun onFeedItemRevealed(offerId: String, timeLeftToRedeem: Long, analytic: List<Analytic>?)

    fun removeProgramEducationItemLocally(sectionId: String, itemId: String?, dismissableType: ContentFeedItemDismissableType)

    fun onFavoriteSelected(brandId: String, brandName: String, isFavorite: Boolean)

    fun onFeedSectionExpired(sectionId: String)

    fun onClearSearch()
}
