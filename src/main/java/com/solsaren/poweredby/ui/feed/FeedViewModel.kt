/*
 * Turns the store's feed entry for one feed navigation action into view-ready wrapper lists,
 * inline header data, a loading mode and errors, which a feed screen observes through LiveData. It
 * also turns gestures on that screen into store actions and analytics events. As a
 * StoreSubscriber, newState packs the entry into an AppStateInput and pushes it into a
 * BehaviorSubject. An Rx pipeline combines that input with the latest FeedViewBounds, deep-copies
 * the sections, maps each one through mapSectionToItemWrappers on the computation scheduler and
 * posts the result on the main scheduler. Nothing renders until onStart has set the feed action
 * and the view has reported its bounds at least once. Many handlers go through
 * withFeedNavigationAction, so they do nothing before onStart.
 */
package com.solsaren.poweredby.ui.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.fensalor.R
import com.solsaren.poweredby.ui.common.brandmap.BrandClusterItem
import com.solsaren.poweredby.ui.common.brandmap.BrandMapUtils
import com.solsaren.poweredby.ui.common.brandmap.BrandStoreItem
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.feed.viewholders.featured.FeaturedItemWrapper
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.WelcomeOfferUiModel
import com.solsaren.poweredby.ui.utils.SingleLiveEvent
import com.solsaren.ui.utils.ErrorHelper
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.analytics.OffersAnalyticsService
import dosh.cae.spec.generated.CashBackCalculatorSpec
import dosh.cae.spec.generated.ContentFeedFilterSpec
import dosh.core.Location
import dosh.core.SectionContentItem
import dosh.core.SectionContentItem.ContentFeedItemAccountSummary
import dosh.core.SectionContentItem.ContentFeedItemActivation
import dosh.core.SectionContentItem.ContentFeedItemActivationCard
import dosh.core.SectionContentItem.ContentFeedItemBlank
import dosh.core.SectionContentItem.ContentFeedItemBonus
import dosh.core.SectionContentItem.ContentFeedItemBrandInfo
import dosh.core.SectionContentItem.ContentFeedItemCallout
import dosh.core.SectionContentItem.ContentFeedItemCard
import dosh.core.SectionContentItem.ContentFeedItemCardImage
import dosh.core.SectionContentItem.ContentFeedItemCardTypeInfo
import dosh.core.SectionContentItem.ContentFeedItemCashBackCalculator
import dosh.core.SectionContentItem.ContentFeedItemEducationCard
import dosh.core.SectionContentItem.ContentFeedItemFeatured
import dosh.core.SectionContentItem.ContentFeedItemHTMLText
import dosh.core.SectionContentItem.ContentFeedItemHeroOffer
import dosh.core.SectionContentItem.ContentFeedItemHeroProductOfferActivation
import dosh.core.SectionContentItem.ContentFeedItemIconLarge
import dosh.core.SectionContentItem.ContentFeedItemIconTitle
import dosh.core.SectionContentItem.ContentFeedItemImageCard
import dosh.core.SectionContentItem.ContentFeedItemImageCardFullWidth
import dosh.core.SectionContentItem.ContentFeedItemInlineAccessory
import dosh.core.SectionContentItem.ContentFeedItemInlineCTA
import dosh.core.SectionContentItem.ContentFeedItemInlineOffer
import dosh.core.SectionContentItem.ContentFeedItemMap
import dosh.core.SectionContentItem.ContentFeedItemProductOfferActivation
import dosh.core.SectionContentItem.ContentFeedItemSearch
import dosh.core.SectionContentItem.ContentFeedItemSettingsRow
import dosh.core.SectionContentItem.ContentFeedItemSlideToRevealCard
import dosh.core.SectionContentItem.ContentFeedItemSmallFavorite
import dosh.core.SectionContentItem.ContentFeedItemSmallLogo
import dosh.core.SectionContentItem.ContentFeedItemTimeBasedOfferCard
import dosh.core.SectionContentItem.ContentFeedItemTravelDestination
import dosh.core.SectionContentItem.ContentFeedItemVenues
import dosh.core.SectionContentItem.ContentFeedItemWelcomeOffer
import dosh.core.arch.redux.translator.BoostTranslator
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.arch.utils.LocationUtils
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkManager
import dosh.core.exceptions.FeedLoadException
import dosh.core.exceptions.NotAuthorizedException
import dosh.core.extensions.followingOrNull
import dosh.core.extensions.isSDK
import dosh.core.extensions.update
import dosh.core.model.DynamicColor
import dosh.core.model.DynamicThemeColor
import dosh.core.model.Image
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.OfferMoreInfo
import dosh.core.model.Section
import dosh.core.model.ThemeColor
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedInlineHeader
import dosh.core.model.feed.ContentFeedItemBonusState
import dosh.core.model.feed.ContentFeedItemDismissableType
import dosh.core.model.feed.EmptyState
import dosh.core.model.feed.FeedContext
import dosh.core.model.feed.FloatingActionCard
import dosh.core.model.feed.InlineHeaderItem
import dosh.core.model.feed.InlineHeaderScrollEffect
import dosh.core.model.feed.Layout
import dosh.core.redux.DoshAction
import dosh.core.redux.action.BoostAction
import dosh.core.redux.action.FeedAction
import dosh.core.redux.action.UrlAnalyticsAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.CashBackCalculatorAppState
import dosh.core.redux.appstate.FeedEntry
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.utils.noOp
import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType
import kotlin.jvm.internal.Ref
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.subjects.BehaviorSubject

/**
 * Holds two subscriptions for its whole life: one to the store and one to the mapping pipeline.
 * onCleared releases both. The schedulers are injected, so mapping runs on computationScheduler
 * and LiveData is written on mainScheduler. The push permission helper is optional and is only
 * cleared here.
 */
internal class FeedViewModel(
    application: Application,
    private val computationScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    internal val store: StoreType<out BaseAppState>,
    private val locationUtils: LocationUtils,
    internal val feedTranslator: FeedTranslator,
    private val featureTranslator: FeatureTranslator,
    private val rootStateTranslator: RootStateTranslator,
    private val offersAnalyticsService: OffersAnalyticsService,
    private val feedAnalyticsService: FeedAnalyticsService,
    private val deepLinkManager: DeepLinkManager,
    private val globalPreferences: IGlobalPreferences,
    private val boostTranslator: BoostTranslator,
    internal val feedPushPermissionHelper: FeedPushPermissionHelper? = null
) : AndroidViewModel(application), StoreSubscriber<BaseAppState> {

    /**
     * The feed this instance shows. It is null until onStart. While it is null, every method
     * routed through withFeedNavigationAction does nothing, and isMainFeed compares this value
     * with MAIN_FEED.
     */
    private var offerFeedAction: DeepLinkAction.FeedNavigation.ContentFeed? = null
    /**
     * When false, newState writes null to actionCardLiveData on every state, so a floating action
     * card carried by the entry is never shown.
     */
    private var showActionCard = true
    val inlineHeaderLiveData = MutableLiveData<InlineHeaderData>()
    /**
     * Flat list of wrappers for all sections, in section order. It is null when the feed has no
     * items and is still loading, because observerSectionsSubject clears the list in that case.
     */
    val feedLiveData = MutableLiveData<List<FeedItemWrapper>>()
    /**
     * Loading mode worked out again on each emission. It shows dots while the feed is empty and
     * loading, NotLoading(true) when the feed is empty and idle, and NotLoading(false) once items
     * exist.
     */
    val inlineLoadingLiveData = MutableLiveData<LoadingMode>()
    /**
     * handleError writes this on every store state and on every pipeline emission. When there is
     * no error it still receives an exception, one with a null cause.
     */
    val feedErrorLiveData = MutableLiveData<FeedLoadException>()
    val errorLiveData = MutableLiveData<Throwable>()
    /**
     * Floating action card from the entry, or null when showActionCard is false or the entry has
     * none.
     */
    val actionCardLiveData = MutableLiveData<FloatingActionCard?>()
    /**
     * Set to true whenever an emission has no wrappers, so the screen can return to the top of an
     * empty or cleared feed.
     */
    val resetScrollPositionLiveData = SingleLiveEvent<Boolean>()
    val showBoostModalLiveData = SingleLiveEvent<Boolean>()
    val emptyFeedStatusLiveData = MutableLiveData<EmptyState?>(null)
    internal var scrollingPositionMap: MutableMap<String, Any?> = LinkedHashMap()
    /**
     * Once-per-visible-period flags. trackScreen and screenNameForAccessibility set them and
     * onStop clears them, so screen tracking and the accessibility announcement each happen at
     * most once between stops.
     */
    private var hasTrackedScreen = false
    private var hasAnnouncedScreen = false

    /**
     * The BehaviorSubject keeps the latest input. An input pushed before the pipeline subscribes,
     * or before any bounds arrive, is still combined as soon as bounds come in.
     */
    private val appStateInputSubject = BehaviorSubject.create<AppStateInput>()
    /**
     * Latest view measurements, such as map width and activation card columns. combineLatest needs
     * at least one value here before anything is mapped.
     */
    private val feedViewBoundsSubject = BehaviorSubject.create<FeedViewBounds>()
    private var sectionsSubjectSubscription: Subscription? = null

    //region Life Cycle
    init {
        // Subscribing to the store before the pipeline is built causes no loss, because newState
        // only pushes into appStateInputSubject, which replays its latest value to the later
        // subscriber.
        store.subscribe(this)
        observerSectionsSubject()
    }

    override fun onCleared() {
        super.onCleared()
        // Close is dispatched while the feed action is still set and before the store
        // unsubscription, so the store hears that this feed was closed. After that, no state
        // reaches newState and the mapping subscription is cut.
        withFeedNavigationAction { action ->
            store.dispatch(FeedAction.Close(action))
        }
        store.unsubscribe(this)
        sectionsSubjectSubscription?.unsubscribe()
        feedPushPermissionHelper?.clear()
    }

    /**
     * Records which feed to show and whether to offer the action card, then decides whether to ask
     * the store to load the feed. For the main feed, when the translator says it should refresh on
     * show, Start is dispatched only if authentication status is known, and the method returns in
     * either case without replaying cached items. Any other case replays the current state through
     * newState when the entry already has items, and dispatches Start when it does not.
     */
    fun onStart(
        parentFeedAction: DeepLinkAction.FeedNavigation.ContentFeed?,
        offerFeedAction: DeepLinkAction.FeedNavigation.ContentFeed,
        showActionCard: Boolean = true
    ) {
        this.offerFeedAction = offerFeedAction
        this.showActionCard = showActionCard
        if (offerFeedAction == DeepLinkAction.FeedNavigation.MAIN_FEED &&
            feedTranslator.shouldRefreshOnFeedShow(store.state)
        ) {
            // If authentication status is still unknown, nothing is dispatched here and no cached
            // items are pushed; only later store states reach newState.
            if (hasAuthenticationBeenDetermined()) {
                withFeedNavigationAction { action ->
                    store.dispatch(FeedAction.Start(parentFeedAction, action))
                }
            }
            return
        }
        if (hasItems()) {
            // Pushes the cached entry through the pipeline right away, without dispatching any
            // action.
            newState(store.state)
        } else {
            withFeedNavigationAction { action ->
                store.dispatch(FeedAction.Start(parentFeedAction, action))
            }
        }
    }
    //endregion

    //region State
    // Runs the given block only once a feed action has been set, returning null otherwise.
    private fun <T> withFeedNavigationAction(func: (DeepLinkAction.FeedNavigation.ContentFeed) -> T): T? {
        // The field is copied to a local first, so the smart cast to non-null holds even though
        // the field is a mutable var that could change between check and use.
        val offerFeedAction = this.offerFeedAction
        return if (offerFeedAction != null) func(offerFeedAction) else null
    }

    private fun retrieveFeedEntry(): FeedEntry? {
        // Null in two cases: before onStart, or when the store holds no entry for this action.
        return withFeedNavigationAction { action ->
            feedTranslator.getFeedEntryByAction(store.state, action)
        }
    }

    private fun hasAuthenticationBeenDetermined(): Boolean {
        // Unlike getAuthenticationStatus used in newState, the nullable variant tells "not yet
        // known" apart from a false status.
        return feedTranslator.getNullableAuthenticationStatus(store.state) != null
    }

    /**
     * Replaces every item with the result of its own deepCopy, so the mapping works on those items
     * rather than on the list the section holds.
     */
    private fun sectionItemsDeepCopy(items: MutableList<SectionContentItem>): MutableList<SectionContentItem> {
        return items.map {
            it.deepCopy()
        }.toMutableList()
    }

    /**
     * Rebuilds each section with a fresh item list. A section whose items are null comes back with
     * an empty list, because the local list starts empty and is copied as it is. A null section
     * list stays null.
     */
    private fun sectionsDeepCopy(sections: List<Section>?): List<Section>? {
        return sections?.map { section ->
            val items = mutableListOf<SectionContentItem>()
            // The three branches repeat because copy is declared separately on each Section
            // subtype. A new subtype needs its own branch here.
            when(section) {
                is Section.Standard -> {
                    section.content.items?.let { items.addAll(it) }
                    section.copy(content = section.content.copy(items = sectionItemsDeepCopy(items)))
                }
                is Section.Timed -> {
                    section.content.items?.let { items.addAll(it) }
                    section.copy(content = section.content.copy(items = sectionItemsDeepCopy(items)))
                }
                is Section.Default -> {
                    section.content.items?.let { items.addAll(it) }
                    section.copy(content = section.content.copy(items = sectionItemsDeepCopy(items)))
                }
            }
        }
    }

    private fun isMainFeed(): Boolean {
        // Compares by equality with the shared MAIN_FEED action, so any action equal to it counts
        // as the main feed.
        return offerFeedAction == DeepLinkAction.FeedNavigation.MAIN_FEED
    }

    private fun hasItems(): Boolean {
        // The check object receives this ref and the model, and writes its answer into element. If
        // no feed action is set, the object never runs and element keeps its default of false.
        val hasItems = Ref.BooleanRef()
        withFeedNavigationAction(FeedViewModelHasItemsCheck(hasItems, this))
        return hasItems.element
    }

    /**
     * Ignores the state argument and reads store.state instead. When the store has no entry for
     * this action, nothing is pushed and every LiveData keeps its last value.
     */
    override fun newState(state: BaseAppState) {
        withFeedNavigationAction { action ->
            feedTranslator.getFeedEntryByAction(store.state, action)?.let { entry ->
                handleError(entry.pagedData.error)
                // Sections are held back when the entry has an error, so the pipeline maps no
                // items and takes the loading mode from the loading flag alone. A null locked flag
                // from the translator counts as locked.
                appStateInputSubject.onNext(
                    AppStateInput(
                        sections = if (entry.pagedData.error == null) entry.pagedData.items else null,
                        userLocation = feedTranslator.getUsersLastKnowLocation(store.state),
                        loading = entry.pagedData.loading,
                        authenticated = feedTranslator.getAuthenticationStatus(store.state),
                        feedError = entry.pagedData.error,
                        inlineHeader = entry.inlineHeader,
                        isLocked = feedTranslator.getOffersLocked(store.state) ?: true,
                        cashBackCalculatorAppState = entry.cashBackCalculatorAppState,
                        feedContext = entry.feedContext
                    )
                )
                // The action error goes out separately from the feed load error. onErrorHandled is
                // how the screen tells the store it has been shown.
                errorLiveData.update(entry.actionError)
                if (showActionCard) {
                    actionCardLiveData.update(entry.floatingActionCard)
                } else {
                    actionCardLiveData.update(null)
                }
                // The entry returned is only the block's result; newState discards it.
                return@withFeedNavigationAction entry
            }
            null
        }
    }
    //endregion

    //region Actions

    fun reset() {
        // Asks the store to reload this feed from the start. The new entry arrives later through
        // newState, not as a return value.
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.Refresh(feedAction))
        }
    }

    fun loadNextPage() {
        // Next-page loading shows up in the pipeline as a loading flag on a non-empty feed, which
        // appends a Loading wrapper at the end of the list.
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.LoadMore(feedAction))
        }
    }

    fun removeSection(sectionId: String?) {
        // A null section id is passed on unchanged; how the store treats it is up to the reducer
        // handling RemoveSectionAction.
        withFeedNavigationAction { action ->
            store.dispatch(FeedAction.RemoveSectionAction(sectionId, action))
        }
    }

    fun updateFeedViewBounds(feedViewBounds: FeedViewBounds) {
        // Until this is called once, combineLatest has nothing to pair the app state with, and no
        // wrappers are produced. Each new value re-runs the mapping with the latest app state,
        // which changes the map zoom and the activation card rows.
        feedViewBoundsSubject.onNext(feedViewBounds)
    }

    fun clearSearch() {
        withFeedNavigationAction { feedAction ->
            store.dispatch(FeedAction.ClearSearch(feedAction))
        }
    }

    fun convertURLToDeepLinkAction(url: String): DeepLinkAction {
        return deepLinkManager.parse(url)
    }

    fun onDeepLinkActionTriggered(deepLink: DeepLinkAction?) {
        // A null deep link leaves the method through the elvis return before the trigger object is
        // built. Otherwise the trigger runs with the current feed action, and before onStart it
        // does not run.
        withFeedNavigationAction(FeedViewModelDeepLinkTrigger(deepLink ?: return, this))
    }

    fun onHeaderActionClicked(analytics: List<Analytic>?) {
        withFeedNavigationAction { action ->
            store.dispatch(FeedAction.TrackContentFeedSectionHeaderActionTapped(action, analytics))
        }
    }

    fun onSegmentControlClicked(segmentId: String) {
        // The chosen segment later returns as feedContext.segmentId, which mapInlineHeaderData
        // passes to the SegmentBar as its selected tab.
        withFeedNavigationAction { action ->
            store.dispatch(FeedAction.RefreshForSegment(segmentId, action))
        }
    }

    fun onFeedItemRevealed(offerId: String, timeLeftToRedeem: Long, analytic: List<Analytic>?) {
        // The offer id, remaining redeem time and analytics go into a single store action tied to
        // this feed.
        withFeedNavigationAction { action ->
            store.dispatch(
                FeedAction.ActivateOfferRevealed(
                    offerId,
                    timeLeftToRedeem,
                    analytic,
                    action
                )
            )
        }
    }

    fun onFeedItemClicked(analytics: List<Analytic>?) {
        withFeedNavigationAction { action ->
            store.dispatch(FeedAction.TrackContentFeedItemTapped(action, analytics))
        }
    }

    fun onSwitchMapState(sectionId: String, mapItemId: String, expandedState: Boolean) {
        // addMapItem reads the item's expanded flag to choose between the expanded and collapsed
        // map heights. When isSDK() is true, maps are always expanded.
        withFeedNavigationAction { action ->
            store.dispatch(FeedAction.ChangeMapStateAction(sectionId, mapItemId, expandedState, action))
        }
    }

    fun activateProductOffer(offerItemActivationDetails: OfferItemActivationDetails) {
        // Tracking is dispatched before the activation itself. Neither step needs the feed action,
        // so both work before onStart; the same holds for onBoost.
        trackofferItemActivationDetails(offerItemActivationDetails)
        store.dispatch(BoostAction.ProductOfferActivation(offerItemActivationDetails))
    }

    fun onStartBonusClicked(sectionId: String, contentFeedItemBonus: ContentFeedItemBonus) {
        // Only a bonus in the UNLOCKED state can be started. A missing bonus or missing metadata
        // gives a null state, and the tap is ignored.
        val state = contentFeedItemBonus.bonus?.metadata?.state
        if (state != ContentFeedItemBonusState.UNLOCKED) {
            return
        }
        withFeedNavigationAction { action ->
            store.dispatch(FeedAction.ActivateBonus(sectionId, contentFeedItemBonus.id, action))
        }
    }

    fun onRewardBonusClicked(sectionId: String, contentFeedItemBonus: ContentFeedItemBonus) {
        // Only a COMPLETED bonus can be redeemed; any other state, including null, returns before
        // dispatching.
        val state = contentFeedItemBonus.bonus?.metadata?.state
        if (state != ContentFeedItemBonusState.COMPLETED) {
            return
        }
        withFeedNavigationAction { action ->
            store.dispatch(FeedAction.RedeemBonus(sectionId, contentFeedItemBonus.id, action))
        }
    }

    fun onCategoryClicked(categoryId: String) {
        withFeedNavigationAction { action ->
            store.dispatch(FeedAction.SelectCategory(categoryId, action))
        }
    }

    fun onUnlockClicked() {
        withFeedNavigationAction { action ->
            store.dispatch(FeedAction.TrackContentFeedUnlockTapped(action))
        }
    }

    fun onBoost(offerItemActivationDetails: OfferItemActivationDetails) {
        // Same order as activateProductOffer: the activation analytics are sent first, then the
        // Boost activation action goes to the store without any feed action.
        trackofferItemActivationDetails(offerItemActivationDetails)
        store.dispatch(BoostAction.Activation(offerItemActivationDetails))
    }

    fun onErrorHandled() {
        withFeedNavigationAction { action ->
            store.dispatch(FeedAction.ActionErrorHandled(action))
        }
    }

    fun contentFeedItemDismissed(sectionId: String?, itemId: String?, dismissibleType: ContentFeedItemDismissableType) {
        // The item is always removed from the current feed. Only when dismissibleType is
        // DONT_SHOW_AGAIN and the id is non-null is it also reported as dismissed for good. Both
        // actions carry the same feed action.
        withFeedNavigationAction { action ->
            store.dispatch(FeedAction.RemoveOfferAction(sectionId, itemId, action))
            if (itemId != null && dismissibleType == ContentFeedItemDismissableType.DONT_SHOW_AGAIN) {
                store.dispatch(FeedAction.ContentFeedItemDismissed(itemId, action))
            }
        }
    }

    fun onDisplayOfferMoreInfo(moreInfo: OfferMoreInfo?) {
        // Only sends the analytics event attached to the info, and only when one exists; nothing
        // is dispatched for the feed itself.
        moreInfo?.analyticEvent?.let {
            store.dispatch(UrlAnalyticsAction.Track(it))
        }
    }

    fun onFilterBarButtonClicked() {
        withFeedNavigationAction { action ->
            val event = ContentFeedFilterSpec.ContentFeedShowByTapped(action.feedId)
            feedAnalyticsService.track(event.name, *event.attributes)
        }
    }

    fun onFilterBarRemoveButtonClicked(selectorId: String, optionId: String) {
        withFeedNavigationAction { action ->
            val event = ContentFeedFilterSpec.ContentFeedFilterRemoved(action.feedId)
            // The spec event's attributes are copied into a mutable list, and one more pair is
            // appended: the selector id as key, with the removed option id in a one-element list.
            // Tracking happens first; the filter is removed from the store afterwards.
            val attributes = event.attributes.toMutableList()
            attributes.add(Pair(selectorId, listOf(optionId)))
            feedAnalyticsService.track(event.name, *attributes.toTypedArray())
            store.dispatch(FeedAction.RemoveFilter(optionId, action))
        }
    }

    fun onCashBackCalculatorSliderProgressChanged(progress: Int) {
        withFeedNavigationAction { action ->
            store.dispatch(FeedAction.CashBackCalculatorSliderProgressChanged(progress, action))
        }
    }

    /**
     * Only tracks analytics and dispatches nothing. Changes to the slider position reach the store
     * through onCashBackCalculatorSliderProgressChanged.
     */
    fun onCashBackCalculatorSliderProgressStopped(offer: ContentFeedItemCashBackCalculator.Offer,
                                                  totalSpend: Int,
                                                  totalSpendDisplay: String,
                                                  cashBack: Int,
                                                  cashBackDisplay: String) {
        val event = CashBackCalculatorSpec.CashBackCalculatorSliderStopped(
            offer.id,
            offer.title,
            totalSpend,
            totalSpendDisplay,
            cashBack,
            cashBackDisplay
        )
        feedAnalyticsService.track(event.name, *event.attributes)
    }

    fun onCashBackCalculatorChooseOfferClicked(title: String,
                                               selectedOffer: ContentFeedItemCashBackCalculator.Offer,
                                               allOffers: List<ContentFeedItemCashBackCalculator.Offer>) {
        // The title, the current choice and the full offer list go to the store together. The
        // chosen offer later comes back as cashBackCalculatorAppState.selectedOffer and is read in
        // addContentFeedItemCashBackCalculator.
        withFeedNavigationAction { action ->
            store.dispatch(FeedAction.CashBackCalculatorChooseOffer(
                title, selectedOffer, allOffers, action
            ))
        }
    }

    fun onActionEmitted(action: DoshAction) {
        // Forwards any action unchanged, with no feed action, so it also works before onStart.
        store.dispatch(action)
    }
    //endregion

    private fun getSearchCriteria(): String? {
        // The device's last known address is read only when permission can be requested, has been
        // granted and location settings are on. Otherwise it stays null, and the
        // term-plus-device-location case below cannot apply.
        val usersLastKnownAddress = if (locationUtils.canRequestLocationPermissions() &&
            (locationUtils.locationPermissionGranted() && locationUtils.locationSettingsAreEnabled())
        ) {
            feedTranslator.getUsersLastKnownAddress(store.state)
        } else {
            null
        }


        var searchTitleToDisplay: String? = null

        val entry = withFeedNavigationAction { action ->
            feedTranslator.getFeedEntryByAction(store.state, action)
        }

        // Picks the title in priority order. A term and a stored location give the results header
        // with both. A term plus a known address formats the address's city and state through the
        // location hint string and uses that as the location. A lone term or a lone location is
        // shown as it is. With neither, or with no entry, the result is null.
        entry?.let {
            val searchLocation = entry.searchLocationToDisplay
            val searchTerm = entry.searchTermToDisplay
            if (!searchTerm.isNullOrEmpty() && !searchLocation.isNullOrEmpty()) {
                searchTitleToDisplay =
                    getApplication<Application>().getString(
                        R.string.dosh_offers_results_header,
                        searchTerm,
                        searchLocation
                    )
            } else if (!searchTerm.isNullOrEmpty() && usersLastKnownAddress != null) {
                val latestSearchLocation = getApplication<Application>().getString(
                    R.string.dosh_search_user_location_field_hint,
                    usersLastKnownAddress.city,
                    usersLastKnownAddress.state,
                )

                searchTitleToDisplay =
                    getApplication<Application>().getString(
                        R.string.dosh_offers_results_header,
                        searchTerm,
                        latestSearchLocation
                    )
            } else if (!searchTerm.isNullOrEmpty()) {
                searchTitleToDisplay = searchTerm
            } else if (!searchLocation.isNullOrEmpty()) {
                searchTitleToDisplay = searchLocation
            }
        }

        return searchTitleToDisplay
    }

    //region Error
    private fun handleError(throwable: Throwable?) {
        // A NotAuthorizedException carries no user message. Other errors get one from ErrorHelper.
        // A null throwable gives an exception with neither message nor cause, so the LiveData is
        // written on every call.
        feedErrorLiveData.update(if (throwable is NotAuthorizedException) {
            FeedLoadException(null, throwable)
        } else {
            FeedLoadException(throwable?.let {
                ErrorHelper.getErrorMessage(getApplication<Application>(), it)
            }, throwable)
        })
    }
    //endregion

    //region Offer Activation
    private fun trackofferItemActivationDetails(offerItemActivationDetails: OfferItemActivationDetails) {
        // Events without an analytic event are skipped silently; the caller's store action is
        // dispatched either way.
        offerItemActivationDetails.analyticEvent?.let {
            store.dispatch(UrlAnalyticsAction.Track(it))
        }
    }
    //endregion

    //region Analytics
    fun screenNameForAccessibility(): String? {
        // Returns a name only on the first call after onStop whose entry has an analytics screen.
        // The title comes from the entry, or failing that from its content feed header. For
        // example, title "Deals" with screen "Home" gives "Deals Home", and no title gives just
        // "Home". Later calls return null until the next onStop.
        var name: String? = null
        if (!hasAnnouncedScreen) {
            retrieveFeedEntry()?.let { entry ->
                if (entry.analyticsScreen != null) {
                    hasAnnouncedScreen = true
                    getScreenName(entry)?.let { title ->
                        name = "$title ${entry.analyticsScreen}"
                    } ?: run {
                        name = entry.analyticsScreen
                    }
                }
            }
        }
        return name
    }

    fun trackScreen() {
        if (!hasTrackedScreen) {
            // The screen is tracked only when the entry exists and has an analytics screen name.
            retrieveFeedEntry()?.analyticsScreen?.let {
                feedAnalyticsService.track(it)
            }

            // The flag is set even when no entry or screen name exists, so a call made before the
            // entry arrives uses up the single chance to track until onStop.
            hasTrackedScreen = true
        }
    }

    fun sendMapOfferViewedAnalytics(clusters: Set<Cluster<out BrandClusterItem>>) {
        // Runs on the computation scheduler. Only clusters holding exactly one item are reported,
        // and only when that item is a Store. Missing cash back data is reported as amount 0.0
        // with an empty type. Larger clusters report nothing.
        Observable.just(clusters)
            .subscribeOn(computationScheduler)
            .subscribe({
                clusters.forEach { cluster ->
                    if (cluster.items.size == 1) {
                        cluster.items.forEach { item ->
                            if (item is BrandClusterItem.Store) {
                                val venue = item.item.venue
                                val analyticAmount = venue.offer.cashBack?.analyticAmount ?: 0.0F
                                val analyticType = venue.offer.cashBack?.analyticType ?: ""
                                offersAnalyticsService.onMapOfferViewed(
                                    analyticAmount,
                                    venue.brand.name,
                                    venue.offer.id,
                                    analyticType
                                )
                            }
                        }
                    }
                }
            }, {
                // Failures while sending map analytics are ignored
            })
    }

    /**
     * Prefers the entry's own title and falls back to the content feed header title; null when
     * both are missing.
     */
    private fun getScreenName(entry: FeedEntry) = entry.title ?: entry.contentFeedHeader?.title

    fun onStop() {
        // Resetting both flags lets the next visible period track the screen and announce it
        // again.
        hasTrackedScreen = false
        hasAnnouncedScreen = false
    }
    //endregion

    private fun observerSectionsSubject() {
        // combineLatest emits only after both subjects hold a value, and after that on every
        // change of either one. buildFeedState copies the input with deep-copied sections, and
        // distinctUntilChanged drops a pair that is equal to the previous one, so an unchanged
        // state is not mapped again.
        sectionsSubjectSubscription = Observable.combineLatest(
            appStateInputSubject, feedViewBoundsSubject
        ) { input, bounds -> buildFeedState(this, input, bounds) }
            .distinctUntilChanged()
            .observeOn(computationScheduler)
            .map {
                val input = it.first
                val viewBounds = it.second
                val instantOffersIconAppState = featureTranslator.getFeatureAppState(store.state)?.instantOffersIcon
                val instantOffersIconFeatureAllowed = instantOffersIconAppState?.enabled ?: false
                // Search wrappers inside sections are flagged as enabled only for an authenticated
                // user with the search feature on.
                val shouldShowSearchInlineHeader = (input.authenticated
                        && featureTranslator.isSearchFeatureEnabled(store.state))

                // Header data is built outside the try. An exception thrown here does not become a
                // WrappersFormerOut; it goes to the subscriber's error handler instead.
                val inlineHeaderData = mapInlineHeaderData(input)

                return@map try {

                    // The wrappers of all sections are joined in order. TraversalData gives each
                    // section its index, the section after it (null for the last one) and whether
                    // the inline header has any items; these drive margins and titles.
                    var feedWrappers: MutableList<FeedItemWrapper>? = input.sections?.flatMapIndexed { index, section ->
                        mapSectionToItemWrappers(
                            section = section,
                            userLocation = input.userLocation,
                            feedViewBounds = viewBounds,
                            instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                            locked = input.isLocked,
                            isAuthenticated = input.authenticated,
                            isSearchEnabled = shouldShowSearchInlineHeader,
                            traversalData = TraversalData(
                                index = index,
                                nextSection = input.sections.followingOrNull(index),
                                hasInlineHeaders = input.inlineHeader?.headerItems?.isNotEmpty() == true
                            )
                        )
                    }?.toMutableList()


                    // The alert banner is added only to a feed that already has wrappers, so an
                    // empty or loading feed never shows it on its own.
                    if (!feedWrappers.isNullOrEmpty()) {
                        feedWrappers.addAlertBanner()
                    }

                    // Empty and loading gives LoadingDotsMessage on the main feed when the user is
                    // authenticated, otherwise LoadingDots, and the list becomes null. Empty and
                    // idle gives NotLoading(true). A non-empty list gives NotLoading(false), with
                    // a Loading wrapper appended at the end while more items load.
                    val loading = if (feedWrappers.isNullOrEmpty()) {
                        if (input.loading) {
                            feedWrappers = null
                            if (isMainFeed()) {
                                if (input.authenticated) {
                                    LoadingMode.LoadingDotsMessage
                                } else {
                                    LoadingMode.LoadingDots
                                }
                            } else {
                                LoadingMode.LoadingDots
                            }
                        } else {
                            LoadingMode.NotLoading(true)
                        }
                    } else {
                        if (input.loading) {
                            feedWrappers.add(FeedItemWrapper.Loading)
                        }
                        LoadingMode.NotLoading(false)
                    }

                    WrappersFormerOut(inlineHeaderData, feedWrappers, loading, input.feedError)
                } catch(e: Throwable) {
                    // Any failure while mapping sections yields an empty list, Empty header data
                    // and NotLoading(true). The throwable is carried as feedError, so the
                    // subscriber reports it through handleError.
                    WrappersFormerOut(InlineHeaderData.Empty, emptyList(), LoadingMode.NotLoading(true), e)
                }
            }
            .onBackpressureLatest()
            .subscribeOn(computationScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                // updateEmptyFeedStatus runs before any LiveData write. handleError runs again at
                // the end with the input's or the mapping's error, even though newState already
                // reported the input error.
                updateEmptyFeedStatus(it)
                feedLiveData.update(it.feedWrappers)
                inlineHeaderLiveData.update(it.inlineHeaderData)
                inlineLoadingLiveData.update(it.loadingMode)
                if (it.feedWrappers.isNullOrEmpty()) {
                    // Fires on both an empty list and a null one, including the loading case where
                    // observerSectionsSubject cleared the list.
                    resetScrollPositionLiveData.value = true
                }
                checkBoostEducationModal(it.loadingMode)
                handleError(it.feedError)
            }, {
                // An error that reaches this handler ends the Rx subscription; later states are no
                // longer mapped.
                handleError(it)
            })
    }

    private fun checkBoostEducationModal(loadingMode: LoadingMode) {
        // The modal is shown only when the Boost feature is on, the stored preference says the
        // education has not been seen, loading has finished and the user is authenticated.
        // Otherwise false is written, so every emission evaluates it again.
        val boostEnabled = featureTranslator.isBoostFeatureEnabled(store.state)
        val hasSeenBoostEducationModal = globalPreferences.get("user_has_seen_boost_education", false)
        val userIsAuthenticated = rootStateTranslator.isAuthenticated(store.state) == true
        val shouldShowBoostEducationModal = boostEnabled && !hasSeenBoostEducationModal
                && loadingMode is LoadingMode.NotLoading && userIsAuthenticated
        showBoostModalLiveData.update(shouldShowBoostEducationModal)
    }

    private fun MutableList<FeedItemWrapper>.addAlertBanner() {
        // Only the main feed gets the banner. Each condition adds one message. When any applies, a
        // single AlertCard holding all the messages goes in at index 0, above the first section's
        // wrappers.
        val isMainFeed = isMainFeed()
        if (!isMainFeed) return
        val messages = mutableListOf<String>()
        if (!feedTranslator.isCertificatePinningEnabled(store.state)) {
            val message = getApplication<Application>().getString(
                R.string.dosh_alert_message_pinning_disabled
            )
            messages.add(message)
        }
        if (rootStateTranslator.isUserUsingSandboxToken(store.state)) {
            val message = getApplication<Application>().getString(
                R.string.dosh_alert_message_sanbox_token
            )
            messages.add(message)
        }
        if (messages.isNotEmpty()) {
            val alertCard = FeedItemWrapper.AlertCard(messages)
            add(0, alertCard)
        }
    }

    private fun updateEmptyFeedStatus(wrappers: WrappersFormerOut) {
        // The update object receives the whole mapping result and this model, and runs only when a
        // feed action is set.
        withFeedNavigationAction(FeedViewModelEmptyFeedStatusUpdate(wrappers, this))
    }

    //region Translators
    private fun List<InlineHeaderItem>.deepCopy(): List<InlineHeaderItem> {
        // Copies each header item through its own deepCopy, keeping the order.
        return map { it.deepCopy() }
    }

    private fun mapInlineHeaderData(
        appStateInput: AppStateInput,
    ): InlineHeaderData {
        // Header items are copied through deepCopy before wrapping, so the wrappers hold copies
        // rather than the header items from the input.
        val incomingHeaderItems = appStateInput.inlineHeader?.headerItems?.let {
            if (appStateInput.inlineHeader != null) {
                it.deepCopy()
            } else null
        }

        val mappedHeaderItems = mutableListOf<FeedItemWrapper.HeaderItem>()
        // A FilterBar anywhere among the header items removes the search bar's top margin.
        val isFilterExpanded = incomingHeaderItems?.any { it is InlineHeaderItem.FilterBar } ?: false

        // Each header item gets a margin before it, and the list ends with one extra margin. Items
        // [SearchBar, SegmentBar] therefore become margin, search, margin, segment, margin. An
        // unsupported item leaves only its margin behind.
        incomingHeaderItems?.forEachIndexed { index, headerItem ->
            mappedHeaderItems.add(FeedItemWrapper.HeaderItem.InlineHeaderMargin.create())

            when (headerItem) {
                is InlineHeaderItem.SearchBar -> {
                    mappedHeaderItems.add(
                        FeedItemWrapper.HeaderItem.SearchBarItem(
                            item = headerItem,
                            searchCriteria = getSearchCriteria(),
                            hasTopMargin = isFilterExpanded.not()
                        )
                    )
                }
                is InlineHeaderItem.SegmentBar -> {
                    mappedHeaderItems.add(
                        FeedItemWrapper.HeaderItem.SegmentBarItem(
                            item = headerItem,
                            selectedTabID = appStateInput.feedContext.segmentId
                        )
                    )
                }
                is InlineHeaderItem.FilterBar -> {
                    mappedHeaderItems.add(
                        FeedItemWrapper.HeaderItem.FilterBarItem(
                            item = headerItem
                        )
                    )

                }
                is InlineHeaderItem.CategoryFilter -> {
                    mappedHeaderItems.add(
                        FeedItemWrapper.HeaderItem.CategoryFilter(
                            item = headerItem
                        )
                    )
                }
                is InlineHeaderItem.Description -> {
                    mappedHeaderItems.add(
                        FeedItemWrapper.HeaderItem.Description(
                            item = headerItem,
                        )
                    )
                }
                else -> noOp()
            }

            // Compares against the copied list's size, so the closing margin follows the last
            // header item whatever its type.
            if (index == incomingHeaderItems.size - 1) {
                mappedHeaderItems.add(FeedItemWrapper.HeaderItem.InlineHeaderMargin.create())
            }
        }
        var backgroundColor: DynamicColor = PoweredByDoshCommonColors.TRANSPARENT.asDynamicColor()
        var shadowHeight = 0
        var shadowBackgroundRes = 0

        // A PRIMARY themed header background, or no scroll effect at all, keeps the header
        // transparent with no shadow. SHADOW and FADE switch to white and use the shadow or fade
        // height constant with its matching drawable.
        val highestRankingScrollEffectForInlineHeaderItems = getScrollEffect(mappedHeaderItems)
        if ((appStateInput.inlineHeader?.backgroundColor as? DynamicThemeColor)?.themeColor == ThemeColor.PRIMARY ||
            highestRankingScrollEffectForInlineHeaderItems == InlineHeaderScrollEffect.NONE) {
            backgroundColor = PoweredByDoshCommonColors.TRANSPARENT.asDynamicColor()
        } else if (highestRankingScrollEffectForInlineHeaderItems == InlineHeaderScrollEffect.SHADOW) {
            backgroundColor = PoweredByDoshCommonColors.WHITE.asDynamicColor()
            shadowHeight = INLINE_HEADER_HEIGHT_SHADOW
            shadowBackgroundRes = R.drawable.dosh_header_shadow
        } else if (highestRankingScrollEffectForInlineHeaderItems == InlineHeaderScrollEffect.FADE) {
            backgroundColor = PoweredByDoshCommonColors.WHITE.asDynamicColor()
            shadowHeight = INLINE_HEADER_HEIGHT_FADE
            shadowBackgroundRes = R.drawable.dosh_header_fade
        }

        // A background color set on the header itself always takes priority over the computed one;
        // the computed color is used only when the header has none. hasScrollEffect is false only
        // for NONE.
        return InlineHeaderData(
            items = mappedHeaderItems,
            hasScrollEffect = highestRankingScrollEffectForInlineHeaderItems != InlineHeaderScrollEffect.NONE,
            backgroundColor = appStateInput.inlineHeader?.backgroundColor ?: backgroundColor,
            shadowHeight = shadowHeight,
            shadowBackgroundRes = shadowBackgroundRes
        )
    }

    private fun getScrollEffect(
        mappedHeaderItems: List<FeedItemWrapper.HeaderItem>,
    ): InlineHeaderScrollEffect {
        // The last wrapper whose header item has a non-NONE effect decides. Margins and wrappers
        // without a header item count as NONE. For example, [margin, search with SHADOW, margin,
        // filter with FADE, margin] gives FADE.
        val scrollEffectToUse =
            mappedHeaderItems.lastOrNull {
                (it.headerItem?.scrollEffect ?: InlineHeaderScrollEffect.NONE) != InlineHeaderScrollEffect.NONE
            }?.headerItem?.scrollEffect ?: InlineHeaderScrollEffect.NONE
        return scrollEffectToUse
    }

    /**
     * Maps one section to its wrappers. Vertical sections whose first item is an IconTitle become
     * one Grid. Other vertical sections are mapped item by item. Horizontal sections are decided
     * by their first item alone. A section that produces nothing gets no disclaimer, margins,
     * title or separator unless its first item is a Blank.
     */
    fun mapSectionToItemWrappers(
        section: Section,
        userLocation: Location?,
        feedViewBounds: FeedViewBounds,
        instantOffersIconFeatureAllowed: Boolean,
        locked: Boolean,
        isAuthenticated: Boolean,
        isSearchEnabled: Boolean,
        traversalData: TraversalData
    ): List<FeedItemWrapper> {
        val feedItemWrappers = mutableListOf<FeedItemWrapper>()
        val isVerticalSection = section.isVertical
        val sectionContentItems = section.content.items
        val firstSectionContentItem = sectionContentItems?.getOrNull(0)

        // Handle all supported Items
        val numRowsOrColumns = (section.layout as? Layout.ContentFeedSectionLayoutGrid)?.numRowsOrColumns ?: 1

        if (isVerticalSection) {
            // Only the first item is checked. When it is an IconTitle, all items go into one
            // vertical Grid, and the per-item mapping below is skipped.
            if (shouldBePlacedOnGridContainer(firstSectionContentItem)) {
                addVerticalItems(
                    section = section,
                    items = feedItemWrappers,
                    isLocked = locked,
                    numRowsOrColumns = numRowsOrColumns
                )
            } else {
                // Item types not listed fall through to noOp and are skipped. isLastItem lets some
                // helpers leave out their trailing separator or margin.
                sectionContentItems?.forEachIndexed { index, sectionContentItem ->
                    val isLastItem = index == sectionContentItems.lastIndex
                    when (sectionContentItem) {
                        is ContentFeedItemMap -> addMapItem(
                            section = section,
                            firstSectionContentItem = sectionContentItem,
                            userLocation = userLocation,
                            items = feedItemWrappers,
                            mapViewWidth = feedViewBounds.mapWidth,
                            locked = locked
                        )
                        is ContentFeedItemImageCardFullWidth -> addFullWidthCardImage(
                            sectionContentItem = sectionContentItem,
                            isLastItem = isLastItem,
                            items = feedItemWrappers
                        )
                        is ContentFeedItemBrandInfo -> {
                            when {
                                // A modifier makes the brand featured, whatever its display
                                // preference. Otherwise CASHBACK lists it with separators,
                                // FAVORITE_STATUS adds a favorite row, and any other preference is
                                // dropped.
                                sectionContentItem.modifier != null -> addBrandInfoFeatured(
                                    sectionContentItem = sectionContentItem,
                                    items = feedItemWrappers,
                                    isLocked = locked
                                )
                                // An item also counts as last when it is second to last and the
                                // final item is not a BrandInfo. So items [Brand, Brand, CTA] get
                                // a separator only between the two brands, not before the CTA.
                                sectionContentItem.displayPreference == "CASHBACK" -> addBrandInfoItemsVertically(
                                    sectionContentItem = sectionContentItem,
                                    items = feedItemWrappers,
                                    instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                                    isLocked = locked,
                                    isLastItem = isLastItem ||
                                            (index == sectionContentItems.lastIndex - 1 && sectionContentItems.last() !is ContentFeedItemBrandInfo)
                                )
                                sectionContentItem.displayPreference == "FAVORITE_STATUS" -> addFavoriteItems(
                                    sectionContentItem = sectionContentItem,
                                    items = feedItemWrappers
                                )
                                else -> noOp()
                            }
                        }
                        is ContentFeedItemCard -> addCardAsGrid(
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers,
                            instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                            isLocked = locked
                        )
                        is ContentFeedItemSlideToRevealCard -> addRevealedItemVertically(
                            sectionId = section.id,
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers,
                            isLocked = locked
                        )
                        is ContentFeedItemCallout -> addCallout(
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers
                        )
                        is ContentFeedItemHTMLText -> addHTMLText(
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers
                        )
                        is ContentFeedItemHeroOffer -> addHeroOffer(
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers
                        )
                        is ContentFeedItemVenues -> addVenues(
                            sectionContentItem = sectionContentItem,
                            isAuthenticated = isAuthenticated,
                            isSearchEnabled = isSearchEnabled,
                            instantOffersIconEnabled = instantOffersIconFeatureAllowed,
                            items = feedItemWrappers
                        )
                        is ContentFeedItemCardTypeInfo -> addCardTypeInfo(
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers
                        )
                        is ContentFeedItemInlineOffer -> addInlineOffer(
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers
                        )
                        is ContentFeedItemWelcomeOffer -> addWelcomeOffer(
                            section = section,
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers
                        )
                        is ContentFeedItemActivationCard -> addActivationCardAsGrid(
                            sectionContentItem = sectionContentItem,
                            activationCardViewBounds = feedViewBounds.activationCardViewBounds,
                            items = feedItemWrappers,
                            isLocked = locked
                        )
                        is ContentFeedItemActivation -> addVerticalBankOfferActivation(
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers,
                            isLocked = locked,
                            isLastItem = isLastItem
                        )
                        is ContentFeedItemEducationCard -> addVerticalProgramEducation(
                            sectionId = section.id,
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers,
                            backgroundColor = section.backgroundColor
                        )
                        is ContentFeedItemSettingsRow -> addSettingsRow(
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers
                        )
                        is ContentFeedItemSearch -> addSearchItem(
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers
                        )
                        is ContentFeedItemAccountSummary -> addAccountSummary(
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers
                        )
                        is ContentFeedItemHeroProductOfferActivation -> addHeroProductOfferActivation(
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers
                        )
                        is ContentFeedItemCashBackCalculator -> addContentFeedItemCashBackCalculator(
                            sectionContentItem = sectionContentItem,
                            items = feedItemWrappers
                        )
                        is ContentFeedItemInlineCTA -> {
                            // An inline CTA gets its own wrapper here, built only from its id,
                            // analytics and action button; no helper is used.
                            feedItemWrappers.add(
                                FeedItemWrapper.ActionItemCTA(
                                    id = sectionContentItem.id,
                                    analytics = sectionContentItem.analytics,
                                    actionButton = sectionContentItem.actionButton,
                                )
                            )
                        }
                        is ContentFeedItemInlineAccessory -> {
                            addStreakStatus(
                                sectionContentItem = sectionContentItem,
                                items = feedItemWrappers
                            )
                        }
                        else -> noOp()
                    }
                }
            }
        } else {
            // Only the first item chooses the layout. Featured and Bonus collect every item of
            // their type in the section. Map and WelcomeOffer use the first item only. Anything
            // else becomes a horizontal Grid of the items mapToItemWrapper can wrap.
            when (firstSectionContentItem) {
                is ContentFeedItemMap -> addMapItem(
                    section = section,
                    firstSectionContentItem = firstSectionContentItem,
                    userLocation = userLocation,
                    items = feedItemWrappers,
                    mapViewWidth = feedViewBounds.mapWidth,
                    locked = locked
                )
                is ContentFeedItemFeatured -> addFeaturedItem(
                    section = section,
                    items = feedItemWrappers,
                    isLocked = locked
                )
                is ContentFeedItemBonus -> addBonusItems(
                    section = section,
                    items = feedItemWrappers,
                )
                is ContentFeedItemWelcomeOffer -> addWelcomeOffer(
                    section = section,
                    sectionContentItem = firstSectionContentItem,
                    items = feedItemWrappers
                )
                else -> addHorizontalItems(
                    section = section,
                    items = feedItemWrappers,
                    instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                    isLocked = locked,
                    numRowsOrColumns = numRowsOrColumns
                )
            }
        }

        // Insert Bottom Margin
        if (feedItemWrappers.isNotEmpty() || firstSectionContentItem is ContentFeedItemBlank) {
            // The disclaimer comes after the content and uses the section's secondary text color
            // and background.
            section.disclaimerText?.let { disclaimer ->
                feedItemWrappers.add(
                    FeedItemWrapper.SimpleText(
                        text = disclaimer,
                        textColor = section.secondaryTextColor,
                        backgroundColor = section.backgroundColor
                    )
                )
            }
            // The margin is added only when the next section's background differs, including when
            // there is no next section and this one has a color. Its height is small after a
            // disclaimer. Sections that share a background run together with no gap from this
            // step.
            if (section.backgroundColor != traversalData.nextSection?.backgroundColor) {
                feedItemWrappers.add(
                    FeedItemWrapper.SectionMargin(
                        height = if (section.disclaimerText != null) VERTICAL_SPACE_SMALL else VERTICAL_SPACE,
                        backgroundColor = section.backgroundColor
                    )
                )
            }

            // The title and top margin are inserted at index 0 after the lower parts, and the
            // video header after that. The final order is video header, top margin, title,
            // description margin, content, disclaimer, bottom margin, separator.
            addTitleIfNeeded(section, feedItemWrappers, traversalData)

            if (section.requiresVideoHeader) {
                feedItemWrappers.add(0, FeedItemWrapper.VideoHeader)
            }

            section.separator?.let {
                feedItemWrappers.add(FeedItemWrapper.Separator(it))
            }
        }

        return feedItemWrappers
    }

    /**
     * Only an IconTitle first item puts a vertical section into a single grid container.
     */
    private fun shouldBePlacedOnGridContainer(firstSectionContentItem: SectionContentItem?) =
        firstSectionContentItem is ContentFeedItemIconTitle

    /**
     * Used only for sections without a title. Maps and sections with a video header never get this
     * margin. After that, the first item's type decides. For the remaining types, the margin is
     * left out only for the first section, and only when the feed has inline headers or is the
     * main feed.
     */
    private fun sectionRequiresMargin(section: Section, traversalData: TraversalData): Boolean {
        val firstSectionContentItem = section.content.items?.firstOrNull()
        return !section.isMap &&
                !section.requiresVideoHeader &&
                when (firstSectionContentItem) {
                    is ContentFeedItemBrandInfo -> firstSectionContentItem.modifier != null
                    is ContentFeedItemInlineOffer -> false
                    is ContentFeedItemActivation -> false
                    is ContentFeedItemCashBackCalculator -> false
                    is ContentFeedItemCardTypeInfo -> false
                    is ContentFeedItemEducationCard -> false
                    is ContentFeedItemInlineAccessory -> true
                    else -> (!traversalData.hasInlineHeaders && !traversalData.isOnMainFeed) || traversalData.index != 0
                }
    }

    private fun addTitleIfNeeded(section: Section, items: MutableList<FeedItemWrapper>, traversalData: TraversalData) {
        // Every insert goes to index 0. The description margin is inserted first and ends up below
        // the title; the top margin is added last and ends up above it. The top margin is
        // VERTICAL_SPACE when a pill is shown and VERTICAL_SPACE_SMALL otherwise.
        when {
            section.hasTitle() -> {
                if (section.description != null) {
                    items.add(0, FeedItemWrapper.SectionMargin(
                        height = VERTICAL_SPACE_SMALL,
                        backgroundColor = section.backgroundColor
                    ))
                }
                items.add(
                    0,
                    FeedItemWrapper.Title(
                        id = section.id,
                        pill = section.pill,
                        title = requireNotNull(section.title),
                        actionButton = section.button,
                        description = section.description,
                        analytics = section.analytics,
                        titleIconBase64 = section.titleIconImageBase64,
                        titleAction = section.titleAction,
                        backgroundColor = section.backgroundColor,
                        titleColor = section.titleColor,
                        secondaryTextColor = section.secondaryTextColor,
                        titleLeftIconBase64 = (section as? Section.Standard)?.titleLeftIconImageBase64
                    )
                )
                items.add(
                    0,
                    FeedItemWrapper.SectionMargin(
                        height = if (section.pill != null) VERTICAL_SPACE else VERTICAL_SPACE_SMALL,
                        backgroundColor = section.backgroundColor
                    )
                )
            }
            // This branch runs only when the section has no title, so a titled section never also
            // gets this plain top margin.
            sectionRequiresMargin(section, traversalData) -> {
                items.add(
                    0,
                    FeedItemWrapper.SectionMargin(
                        height = VERTICAL_SPACE,
                        backgroundColor = section.backgroundColor
                    )
                )
            }
        }
    }

    // region item wrapper helper methods
    private fun addFavoriteItems(
        sectionContentItem: ContentFeedItemBrandInfo,
        items: MutableList<FeedItemWrapper>
    ) {
        // Favorites are listed one row per item, with no separator between them, unlike the
        // CASHBACK list.
        items.add(
            FeedItemWrapper.FavoritedItem(
                item = sectionContentItem,
                sectionLayout = SectionLayout.LIST
            )
        )
    }

    private fun addBonusItems(
        section: Section,
        items: MutableList<FeedItemWrapper>
    ) {
        // All Bonus items of the section go, in order, into one BonusItem. A section whose item
        // list is null adds nothing.
        section.content.items?.let { sectionContentItems ->
            val bonusItems = sectionContentItems.filterIsInstance<ContentFeedItemBonus>()
            items.add(
                FeedItemWrapper.BonusItem(
                    sectionId = section.id,
                    bonus = bonusItems
                )
            )
        }
    }

    private fun addStreakStatus(
        sectionContentItem: ContentFeedItemInlineAccessory,
        items: MutableList<FeedItemWrapper>
    ) {
        items.add(FeedItemWrapper.StreakStatus(sectionContentItem))
    }

    private fun addActivationCardAsGrid(
        sectionContentItem: ContentFeedItemActivationCard,
        activationCardViewBounds: FeedViewBounds.ActivationCardViewBounds,
        items: MutableList<FeedItemWrapper>,
        isLocked: Boolean
    ) {
        // Fills the last ActivationCardRow until it holds maxColumns cards, then starts a new one.
        // With maxColumns 3, four cards give rows [1, 2, 3] and [4]. A wrapper of any other type
        // in between also starts a new row.
        val lastItem = items.lastOrNull() as? FeedItemWrapper.ActivationCardRow
        if (lastItem == null || (lastItem.items.size >= activationCardViewBounds.maxColumns)) {
            items.add(
                FeedItemWrapper.ActivationCardRow(
                    columnSpacing = activationCardViewBounds.columnSpacing,
                    items = mutableListOf(sectionContentItem),
                    isLocked = isLocked
                )
            )
        } else {
            lastItem.items.add(sectionContentItem)
        }
    }

    private fun addAccountSummary(
        sectionContentItem: ContentFeedItemAccountSummary,
        items: MutableList<FeedItemWrapper>,
    ) {
        // Writes the name and profile image URL from the account summary state onto the item. In
        // the pipeline this item is the one buildFeedState produced. When the state is missing,
        // both are set to null.
        val model = feedTranslator.getAccountSummaryAppState(store.state)
        sectionContentItem.name = model?.name
        sectionContentItem.profileImageUrl = model?.profileImageUrl
        items.add(FeedItemWrapper.AccountSummaryCard(sectionContentItem))
    }

    private fun addSearchItem(
        sectionContentItem: ContentFeedItemSearch,
        items: MutableList<FeedItemWrapper>
    ) {
        // Reuses the inline header search bar wrapper inside a section, with the same search
        // criteria; hasTopMargin is left at its default.
        items.add(FeedItemWrapper.HeaderItem.SearchBarItem(
            item = InlineHeaderItem.SearchBar(sectionContentItem),
            searchCriteria = getSearchCriteria()
        ))
    }

    private fun addSettingsRow(
        sectionContentItem: ContentFeedItemSettingsRow,
        items: MutableList<FeedItemWrapper>
    ) {
        items.add(FeedItemWrapper.SettingRow(sectionContentItem))
    }

    private fun addVerticalProgramEducation(
        sectionId: String,
        sectionContentItem: ContentFeedItemEducationCard,
        items: MutableList<FeedItemWrapper>,
        backgroundColor: DynamicColor?
    ) {
        // The section id and background travel with the card, so a vertical list of education
        // cards carries the section's color.
        items.add(FeedItemWrapper.EducationCard(sectionId = sectionId, contentFeedItemEducationCard = sectionContentItem, backgroundColor = backgroundColor))
    }

    private fun addVenues(
        sectionContentItem: ContentFeedItemVenues,
        isAuthenticated: Boolean,
        isSearchEnabled: Boolean,
        instantOffersIconEnabled: Boolean,
        items: MutableList<FeedItemWrapper>
    ) {
        val venuesFeedItem = FeedItemWrapper.Venues(
            sectionContentItem = sectionContentItem,
            isAuthenticated = isAuthenticated,
            isSearchEnabled = isSearchEnabled,
            instantOffersIconEnabled = instantOffersIconEnabled
        )
        items.add(venuesFeedItem)
    }

    private fun addFullWidthCardImage(
        sectionContentItem: ContentFeedItemImageCardFullWidth,
        isLastItem: Boolean,
        items: MutableList<FeedItemWrapper>
    ) {
        // Consecutive full-width cards are separated by a small margin; none follows the last item
        // of the section.
        items.add(FeedItemWrapper.FullWidthCard(sectionContentItem))
        if (!isLastItem) {
            items.add(FeedItemWrapper.SectionMargin(VERTICAL_SPACE_SMALL))
        }
    }

    private fun addCardAsGrid(
        sectionContentItem: ContentFeedItemCard,
        items: MutableList<FeedItemWrapper>,
        instantOffersIconFeatureAllowed: Boolean,
        isLocked: Boolean
    ) {
        // Pairs cards into two-column rows. A full row, or no row at the end, starts a new row,
        // with a small margin before it when a row came before. Three cards give Row(c1, c2),
        // margin, Row(c3, null). Otherwise the card fills the existing row's right slot.
        val tile = items.lastOrNull() as? FeedItemWrapper.CardRow
        when {
            tile == null || tile.right != null -> {
                if (tile != null) {
                    items.add(FeedItemWrapper.SectionMargin(VERTICAL_SPACE_SMALL, null))
                }
                items.add(
                    FeedItemWrapper.CardRow(
                        left = sectionContentItem,
                        right = null,
                        instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                        isLocked = isLocked
                    )
                )
            }
            else -> tile.right = sectionContentItem
        }
    }

    private fun addCardTypeInfo(
        sectionContentItem: ContentFeedItemCardTypeInfo,
        items: MutableList<FeedItemWrapper>
    ) {
        val builder = StringBuilder()
        // Builds the footer from the supported card type names. [A, B, C] gives "A, B & C", [A, B]
        // gives "A & B", and [A] gives "A" because index 0 matches first. An empty list gives an
        // empty footer.
        sectionContentItem.supportedCardTypes.forEachIndexed { index, supportedCardType ->
            when (index) {
                0 -> builder.append(supportedCardType.name)
                (sectionContentItem.supportedCardTypes.size - 1) -> builder.append(" ${"&"} ${supportedCardType.name}")
                else -> builder.append(", ${supportedCardType.name}")
            }
        }

        // Icons of supported types go in the active list. Icons of every possible type whose name
        // is not among the supported names go in the possible list. Supported [A, B] out of
        // possible [A, B, C, D] gives active A, B and possible C, D.
        val activeCardTypesIcons = mutableListOf<Image>()
        val possibleCardTypesNames = mutableMapOf<String, Boolean>()
        sectionContentItem.supportedCardTypes.forEach {
            activeCardTypesIcons.add(it.icon)
            possibleCardTypesNames[it.name] = true
        }
        val possibleCardTypesIcons = mutableListOf<Image>()
        sectionContentItem.allPossibleCardTypes.forEach { supportCardType ->
            if (!possibleCardTypesNames.containsKey(supportCardType.name)) {
                possibleCardTypesIcons.add(supportCardType.icon)
            }
        }

        items.add(FeedItemWrapper.CardTypeInfo(
            id = sectionContentItem.id,
            analytics = sectionContentItem.analytics,
            title = sectionContentItem.title,
            footer = builder.toString(),
            activeCardTypeIcons = activeCardTypesIcons,
            possibleCardTypeIcons = possibleCardTypesIcons,
            actionButton = sectionContentItem.actionButton
        ))
    }

    private fun addCallout(
        sectionContentItem: ContentFeedItemCallout,
        items: MutableList<FeedItemWrapper>
    ) {
        items.add(FeedItemWrapper.Callout(sectionContentItem))
    }

    private fun addHTMLText(
        sectionContentItem: ContentFeedItemHTMLText,
        items: MutableList<FeedItemWrapper>
    ) {
        items.add(FeedItemWrapper.HTMLText(sectionContentItem))
    }

    private fun addHeroOffer(
        sectionContentItem: ContentFeedItemHeroOffer,
        items: MutableList<FeedItemWrapper>
    ) {
        // The button is disabled when the offer is already activated, or when the Boost state
        // marks its activation id as activated. An offer without activation details keeps the
        // button enabled.
        val activationDetails = sectionContentItem.offer?.activationDetails
        var shouldDisableButton = false

        if (activationDetails != null) {
            if (activationDetails.activated) {
                shouldDisableButton = true
            } else {
                val activatedOffers = boostTranslator.getBoostAppState(store.state)?.activatedOffers
                shouldDisableButton = activatedOffers?.get(activationDetails.activationId) == true
            }
        }


        // An item that still offers an enabled activation is passed on as a copy(); otherwise the
        // item from the copied sections is used directly.
        val copy = if (activationDetails != null && !shouldDisableButton) {
            sectionContentItem.copy()
        } else {
            sectionContentItem
        }
        items.add(
            FeedItemWrapper.HeroOffer(
                copy, rootStateTranslator.showPoweredByDoshMessage(store.state),
                shouldDisableButton,
            )
        )
    }

    private fun addHeroProductOfferActivation(
        sectionContentItem: ContentFeedItemHeroProductOfferActivation,
        items: MutableList<FeedItemWrapper>
    ) {
        items.add(FeedItemWrapper.HeroProductOfferActivation(sectionContentItem))
    }

    private fun addContentFeedItemCashBackCalculator(
        sectionContentItem: ContentFeedItemCashBackCalculator,
        items: MutableList<FeedItemWrapper>
    ) {
        // Reads the entry from store.state when mapping runs, not from the pipeline input. The
        // selected offer falls back to the item's first offer, and when there is neither, nothing
        // is added for this item.
        withFeedNavigationAction { navigationAction ->
            val feedEntry =
                feedTranslator.getFeedEntryByAction(store.state, navigationAction)
            feedEntry?.let { entry ->
                (entry.cashBackCalculatorAppState.selectedOffer ?: sectionContentItem.offers.firstOrNull())?.let { selectedOffer ->
                    items.add(
                        FeedItemWrapper.CashBackCalculator(
                            sectionContentItem,
                            entry.cashBackCalculatorAppState.sliderProgress,
                            entry.cashBackCalculatorAppState.sliderProgressFromModal,
                            selectedOffer
                        )
                    )
                }


            }
        }
    }

    private fun addInlineOffer(
        sectionContentItem: ContentFeedItemInlineOffer,
        items: MutableList<FeedItemWrapper>
    ) {
        items.add(FeedItemWrapper.InlineOffer(sectionContentItem))
    }

    private fun addWelcomeOffer(
        section: Section,
        sectionContentItem: ContentFeedItemWelcomeOffer,
        items: MutableList<FeedItemWrapper>
    ) {
        // Only timed sections carry an expiration. Standard and Default sections give the welcome
        // offer model a null expiration.
        val expiration = if (section is Section.Timed) {
            section.expiration
        } else {
            null
        }

        // The model takes its id from the section rather than from the item, so one welcome offer
        // is expected per section id.
        val model = WelcomeOfferUiModel(
            id = section.id,
            expiration = expiration,
            offers = sectionContentItem.offers,
            buttonText = sectionContentItem.button,
            buttonAction = sectionContentItem.buttonAction,
            selectedOffer = sectionContentItem.selectedOffer,
            subText = sectionContentItem.subText
        )
        items.add(FeedItemWrapper.WelcomeOffer(model))
    }

    private fun addBrandInfoItemsVertically(
        sectionContentItem: ContentFeedItemBrandInfo,
        items: MutableList<FeedItemWrapper>,
        instantOffersIconFeatureAllowed: Boolean,
        isLocked: Boolean,
        isLastItem: Boolean
    ) {
        // A separator follows every listed brand except the one the caller marks as last.
        items.add(
            FeedItemWrapper.BrandInfo(
                item = sectionContentItem,
                instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                isLocked = isLocked,
                sectionLayout = SectionLayout.LIST
            )
        )
        if (!isLastItem) {
            items.add(FeedItemWrapper.VerticalListItemSeparator)
        }
    }

    private fun addBrandInfoFeatured(
        sectionContentItem: ContentFeedItemBrandInfo,
        items: MutableList<FeedItemWrapper>,
        isLocked: Boolean
    ) {
        // A featured brand is separated by a small margin only from wrappers already in the list;
        // the first one in a section gets none.
        if (items.isNotEmpty()) {
            items.add(FeedItemWrapper.SectionMargin(VERTICAL_SPACE_SMALL))
        }
        items.add(
            FeedItemWrapper.BrandInfoFeatured(
                item = sectionContentItem,
                isLocked = isLocked
            )
        )
    }

    private fun addRevealedItemVertically(
        sectionId: String,
        sectionContentItem: ContentFeedItemSlideToRevealCard,
        items: MutableList<FeedItemWrapper>,
        isLocked: Boolean
    ) {
        // Builds nothing before onStart; the adder object receives the wrapper list and appends to
        // it when it runs.
        withFeedNavigationAction(FeedViewModelRevealCardAdder(items, sectionId, sectionContentItem, isLocked))
    }

    private fun addVerticalBankOfferActivation(
        sectionContentItem: ContentFeedItemActivation,
        items: MutableList<FeedItemWrapper>,
        isLocked: Boolean,
        isLastItem: Boolean
    ) {
        // Instead of a separate separator wrapper, the bank offer carries a flag; it is false only
        // for the last item.
        items.add(
            FeedItemWrapper.BankOffer(
                item = sectionContentItem,
                isLocked = isLocked,
                shouldAddSeparator = !isLastItem
            )
        )
    }

    private fun addFeaturedItem(
        section: Section,
        items: MutableList<FeedItemWrapper>,
        isLocked: Boolean
    ) {
        // Each featured item gets a wrapper. Any non-DEFAULT size gives a plain Item. For DEFAULT
        // size, RESPONSIVE_BACKGROUND and SELF_CONTAINED layouts get their own wrappers, and
        // anything else falls back to Item.
        section.content.items?.let { sectionContentItems ->
            val featuredItems = sectionContentItems.filterIsInstance<ContentFeedItemFeatured>().map {
                when {
                    it.displaySize != ContentFeedItemFeatured.DisplaySize.DEFAULT -> {
                        FeaturedItemWrapper.Item(it, isLocked)
                    }
                    it.layoutType == ContentFeedItemFeatured.LayoutType.RESPONSIVE_BACKGROUND -> {
                        FeaturedItemWrapper.ItemResponsiveBackground(it, isLocked)
                    }
                    it.layoutType == ContentFeedItemFeatured.LayoutType.SELF_CONTAINED -> FeaturedItemWrapper.ItemSelfContained(it, isLocked)
                    else -> FeaturedItemWrapper.Item(it, isLocked)
                }
            }

            val firstFeaturedItem = featuredItems.firstOrNull()
            // The first item alone chooses the container. MEDIUM size or a SELF_CONTAINED layout
            // gives FeaturedItemContained, DEFAULT gives FeaturedItem, and SHORT gives
            // FeaturedItemShort. Any other case, including no featured items, adds nothing.
            if (firstFeaturedItem?.item?.displaySize == ContentFeedItemFeatured.DisplaySize.MEDIUM ||
                firstFeaturedItem?.item?.layoutType == ContentFeedItemFeatured.LayoutType.SELF_CONTAINED) {
                items.add(
                    FeedItemWrapper.FeaturedItemContained(
                        section.id,
                        section.shouldAutoScroll,
                        featuredItems,
                        section.backgroundColor,
                        section.disablePageControl
                    )
                )

            } else if (firstFeaturedItem?.item?.displaySize == ContentFeedItemFeatured.DisplaySize.DEFAULT) {
                items.add(
                    FeedItemWrapper.FeaturedItem(
                        id = section.id,
                        shouldAutoScroll = section.shouldAutoScroll,
                        item = featuredItems,
                        backgroundColor = section.backgroundColor,
                        isPageControlDisabled = section.disablePageControl
                    )
                )
            } else if (firstFeaturedItem?.item?.displaySize == ContentFeedItemFeatured.DisplaySize.SHORT) {
                items.add(
                    FeedItemWrapper.FeaturedItemShort(
                        section.id,
                        section.shouldAutoScroll,
                        featuredItems,
                        section.backgroundColor
                    )
                )
            }
        }
    }

    private fun addMapItem(
        section: Section,
        firstSectionContentItem: ContentFeedItemMap,
        userLocation: Location?,
        items: MutableList<FeedItemWrapper>,
        mapViewWidth: Int,
        locked: Boolean
    ) {
        // When isSDK() is true, maps are always expanded. Otherwise the item's expanded flag is
        // used, and when that is null the map starts expanded only if it is not expandable.
        val expandedState: Boolean = if (isSDK()) {
            true
        } else {
            firstSectionContentItem.expanded ?: !firstSectionContentItem.expandable
        }
        val mapHeightDp = if (expandedState) EXPANDED_MAP_HEIGHT else COLLAPSED_MAP_HEIGHT

        // The real map with clusters is built only when location permission is granted and
        // location settings are on; otherwise a placeholder map item is added.
        if (locationUtils.locationPermissionGranted() && locationUtils.locationSettingsAreEnabled()) {
            // Returns before any bounds are built, since LatLngBounds.Builder.build fails without
            // points. The map then adds no wrapper for this section.
            if (firstSectionContentItem.venues.isEmpty()) {
                return
            }
            val brandStoreItems =
                firstSectionContentItem.venues.map {
                    // The marker title is the cash back display text, or empty when the offer has
                    // no cash back. The snippet is always empty.
                    val title = it.offer.cashBack?.display ?: ""
                    BrandStoreItem(
                        title = title,
                        snippet = "",
                        location = LatLng(it.location.lat, it.location.lon),
                        logo = it.brand.logo,
                        venue = it
                    )
                }

            val clusterBounds = LatLngBounds.builder().let { builder ->
                brandStoreItems.forEach { brand ->
                    builder.include(brand.location)
                }
                builder.build()
            }
            // The zoom is chosen so that the bounds of all venues fit the map view's width and
            // height, with padding factor 0.2.
            val zoomLevel = BrandMapUtils.getZoomLevelForBounds(
                bounds = clusterBounds,
                width = mapViewWidth,
                height = mapHeightDp,
                paddingFactor = 0.2
            )

            val userLatLngLocation = userLocation?.let { LatLng(it.lat, it.lon) }
            // Clustering takes the user's position into account when one is known; a null location
            // is passed as null.
            val brandClusters = BrandMapUtils.generateClusters(brandStoreItems, userLatLngLocation, zoomLevel)

            // Center of the bounds, taking a bounds that crosses the antimeridian into account
            val southwest = clusterBounds.southwest
            val northeast = clusterBounds.northeast
            // When the bounds cross the antimeridian, the east edge is moved up by 360 degrees
            // before averaging. With southwest longitude 170 and northeast longitude -170, east
            // becomes 190 and the center longitude is (190 + 170) / 2 = 180. Latitude is the plain
            // average.
            val eastLongitude = if (southwest.longitude <= northeast.longitude) {
                northeast.longitude
            } else {
                northeast.longitude + 360.0
            }
            val centerPoint = LatLng(
                (southwest.latitude + northeast.latitude) / 2.0,
                (eastLongitude + southwest.longitude) / 2.0
            )
            items.add(
                FeedItemWrapper.MapItem(
                    id = section.id,
                    sectionId = firstSectionContentItem.id,
                    title = section.title,
                    action = firstSectionContentItem.action,
                    actionButton = section.button,
                    items = brandClusters,
                    showTitle = true,
                    venues = firstSectionContentItem.venues,
                    analytics = firstSectionContentItem.analytics,
                    zoomLevel = zoomLevel,
                    centerPoint = centerPoint,
                    locked = locked,
                    expanded = expandedState,
                    height = mapHeightDp,
                    distance = firstSectionContentItem.distance
                )
            )
        } else {
            // The placeholder keeps the section's title, action, analytics and height, but has no
            // clusters or venues, zoom 0.0, center (0, 0) and a hidden title.
            items.add(
                FeedItemWrapper.MapItem(
                    id = section.id,
                    sectionId = firstSectionContentItem.id,
                    title = section.title,
                    action = firstSectionContentItem.action,
                    actionButton = section.button,
                    items = setOf(),
                    showTitle = false,
                    venues = listOf(),
                    analytics = firstSectionContentItem.analytics,
                    zoomLevel = 0.0,
                    centerPoint = LatLng(0.0, 0.0),
                    locked = locked,
                    expanded = expandedState,
                    height = mapHeightDp,
                    distance = firstSectionContentItem.distance
                )
            )
        }
    }

    /**
     * Items that mapToItemWrapper cannot wrap are dropped. When none can be wrapped, no Grid is
     * added, and the section may then get no margins at all.
     */
    private fun addHorizontalItems(
        section: Section,
        items: MutableList<FeedItemWrapper>,
        instantOffersIconFeatureAllowed: Boolean,
        isLocked: Boolean,
        numRowsOrColumns: Int
    ) {
        section.content.items?.let { sectionContentItems ->
            val contentItems =
                sectionContentItems.mapNotNull { it.mapToItemWrapper(instantOffersIconFeatureAllowed, isLocked, section, isVerticalSection = false) }.toMutableList()
            // isVertical is passed as an Int, with 0 for horizontal grids and 1 for vertical ones;
            // numColumns defaults to 1 when the layout is not a grid layout.
            if (contentItems.isNotEmpty()) {
                items.add(
                    FeedItemWrapper.Grid(
                        sectionId = section.id,
                        isVertical = 0,
                        numColumns = numRowsOrColumns,
                        items = contentItems,
                        backgroundColor = section.backgroundColor
                    )
                )
            }
        }
    }

    private fun addVerticalItems(
        section: Section,
        items: MutableList<FeedItemWrapper>,
        isLocked: Boolean,
        numRowsOrColumns: Int
    ) {
        section.content.items?.let { sectionContentItems ->
            val contentItems =
                sectionContentItems.mapNotNull { it.mapToItemWrapper(false, isLocked, section, isVerticalSection = true) }.toMutableList()
            if (contentItems.isNotEmpty()) {
                items.add(
                    FeedItemWrapper.Grid(
                        sectionId = section.id,
                        isVertical = 1,
                        numColumns = numRowsOrColumns,
                        items = contentItems,
                        backgroundColor = section.backgroundColor
                    )
                )
            }
        }
    }

    /**
     * Returns null for item types that have no grid cell; callers drop them with mapNotNull.
     */
    private fun SectionContentItem.mapToItemWrapper(
        instantOffersIconFeatureAllowed: Boolean,
        isLocked: Boolean,
        section: Section,
        isVerticalSection: Boolean
    ): FeedItemWrapper.SectionItem<out SectionContentItem>? {
        return when (this) {
            is ContentFeedItemCard -> FeedItemWrapper.SectionItem.Card(
                sectionContentItem = this,
                instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                isLocked = isLocked,
                sectionLayout = SectionLayout.HORIZONTAL
            )
            is ContentFeedItemIconTitle -> FeedItemWrapper.SectionItem.IconTitle(
                sectionContentItem = this,
                isLocked = isLocked,
                isInVerticalSection = isVerticalSection
            )
            is ContentFeedItemSmallLogo -> FeedItemWrapper.SectionItem.SmallLogo(
                sectionContentItem = this,
                locked = isLocked
            )
            is ContentFeedItemSmallFavorite -> FeedItemWrapper.SectionItem.SmallFavorite(
                sectionContentItem = this,
                isLocked = isLocked
            )
            is ContentFeedItemIconLarge -> FeedItemWrapper.SectionItem.LargeIcon(
                sectionContentItem = this,
                isLocked = isLocked
            )
            is ContentFeedItemCardImage -> {
                // Image cards get extra top padding only when the section's first item is a Card,
                // which lines them up with the cards in the same grid.
                val extraPadding = when (section.content.items?.getOrNull(0)) {
                    is ContentFeedItemCard -> CARD_IMAGE_VERTICAL_PADDING_WITH_ITEMS
                    else -> 0
                }
                FeedItemWrapper.SectionItem.CardImage(
                    sectionContentItem = this,
                    extraTopPadding = extraPadding,
                    isLocked = isLocked
                )
            }
            is ContentFeedItemImageCard -> FeedItemWrapper.SectionItem.ImageCard(
                sectionContentItem = this,
                isLocked = isLocked
            )
            is ContentFeedItemTimeBasedOfferCard -> {
                FeedItemWrapper.SectionItem.TimeBasedCard(
                    sectionId = section.id,
                    sectionContentItem = this,
                    instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                    isLocked = isLocked
                )
            }
            is ContentFeedItemActivation -> {
                // The button is disabled when the item is already activated, or when the Boost
                // state marks its activation id as activated; the product offer branch below uses
                // the same rule.
                var shouldDisableButton = false

                if (offerItemActivationDetails.activated) {
                    shouldDisableButton = true
                } else {
                    val activatedOffers = boostTranslator.getBoostAppState(store.state)?.activatedOffers
                    shouldDisableButton = activatedOffers?.get(offerItemActivationDetails.activationId) == true
                }
                FeedItemWrapper.SectionItem.Activation(
                    sectionContentItem = this,
                    isLocked = isLocked,
                    shouldDisableButton = shouldDisableButton,
                    backgroundColor = section.backgroundColor
                )
            }
            is ContentFeedItemProductOfferActivation -> {
                var shouldDisableButton = false
                if (offerItemActivationDetails.activated) {
                    shouldDisableButton = true
                } else {
                    val activatedOffers = boostTranslator.getBoostAppState(store.state)?.activatedOffers
                    shouldDisableButton = activatedOffers?.get(offerItemActivationDetails.activationId) == true
                }
                FeedItemWrapper.SectionItem.ProductOfferActivation(
                    sectionContentItem = this,
                    shouldDisableButton = shouldDisableButton
                )
            }
            is ContentFeedItemTravelDestination -> {
                FeedItemWrapper.SectionItem.TravelDestination(
                    sectionContentItem = this,
                    isLocked = isLocked
                )
            }
            else -> null
        }
    }
    //endregion

    data class InlineHeaderData(
        val items: List<FeedItemWrapper>,
        val hasScrollEffect: Boolean,
        val backgroundColor: DynamicColor,
        val shadowHeight: Int,
        val shadowBackgroundRes: Int,
    ) {
        /**
         * Fallback used when mapping sections fails: no header items, a transparent background and
         * no shadow.
         */
        companion object {
            val Empty: InlineHeaderData = InlineHeaderData(
                items = listOf(),
                hasScrollEffect = false,
                backgroundColor = PoweredByDoshCommonColors.TRANSPARENT.asDynamicColor(),
                shadowHeight = 0,
                shadowBackgroundRes = 0
            )
        }
    }

    /**
     * buildFeedState lives here so the pipeline's combiner can call the private sectionsDeepCopy
     * through the model it is given.
     */
    companion object {
        /** A copy of the state input that the mapping may change, with the view bounds it is shown in. */
        internal fun buildFeedState(model: FeedViewModel, input: AppStateInput, bounds: FeedViewBounds) =
            AppStateInput(
                sections = model.sectionsDeepCopy(input.sections),
                cashBackCalculatorAppState = input.cashBackCalculatorAppState?.copy(),
                isLocked = input.isLocked,
                authenticated = input.authenticated,
                userLocation = input.userLocation,
                loading = input.loading,
                inlineHeader = input.inlineHeader,
                feedError = input.feedError,
                feedContext = input.feedContext
            ) to bounds

        const val INLINE_HEADER_HEIGHT_NONE = 0
        /**
         * Shadow and fade heights given to the inline header's shadowHeight when that scroll
         * effect wins.
         */
        val INLINE_HEADER_HEIGHT_SHADOW = 12.dp
        val INLINE_HEADER_HEIGHT_FADE = 20.dp

        /**
         * Top padding for image cards in a grid whose first item is a Card.
         */
        val CARD_IMAGE_VERTICAL_PADDING_WITH_ITEMS = 25.dp
        /**
         * Map heights, chosen by the item's expanded state; the chosen height also feeds the zoom
         * calculation.
         */
        val EXPANDED_MAP_HEIGHT = 300.dp
        val COLLAPSED_MAP_HEIGHT = 105.dp
        /**
         * Large space for top margins after pills and for bottom margins; small space between
         * cards and after disclaimers or descriptions.
         */
        val VERTICAL_SPACE = 32.dp
        val VERTICAL_SPACE_SMALL = 16.dp
    }

    /**
     * Output of one mapping pass: header data, a wrapper list that may be null while loading, the
     * loading mode, and any feed or mapping error the subscriber reports through handleError.
     */
    internal data class WrappersFormerOut(
        val inlineHeaderData: InlineHeaderData,
        val feedWrappers: List<FeedItemWrapper>?,
        val loadingMode: LoadingMode,
        val feedError: Throwable?
    )

    /**
     * Snapshot of everything the mapping reads from one feed entry. Its equality drives
     * distinctUntilChanged, so a field added here also changes when the pipeline maps again.
     */
    internal data class AppStateInput(
        val sections: List<Section>?,
        val inlineHeader: ContentFeedInlineHeader?,
        val userLocation: Location?,
        val loading: Boolean,
        val authenticated: Boolean,
        val isLocked: Boolean,
        val feedError: Throwable?,
        val cashBackCalculatorAppState: CashBackCalculatorAppState?,
        val feedContext: FeedContext
    )
}
