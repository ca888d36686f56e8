/*
 * Handles feed actions for a rekotlin store: it loads feed pages and section content over the
 * network, sends analytics events, and turns server data into countdown notifiers and delayed
 * actions. Every request result returns to the store as a new action, and those actions pass back
 * through this middleware. For example, LoadContentFeedSuccess leads to initContentFeed, which
 * sets up countdowns and scheduled actions. Pending requests are kept per feed navigation in
 * cancelableRequests. A refresh cancels that feed's requests, notifiers and scheduled actions
 * before it loads again. Notifier levels and scheduler group ids both come from the feed id, so
 * all three cleanups act on the same feed.
 */
package dosh.core.arch.redux.middleware

import com.solsaren.network.threading.BaseThreadRepository
import com.solsaren.network.threading.CancelableRequest
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.analytics.OffersAnalyticsService
import dosh.cae.analytics.Screen
import dosh.cae.spec.generated.ActAndEarnSpec
import dosh.cae.spec.generated.ContentFeedSpec
import dosh.cae.spec.generated.OffersBrandDetailsSpec
import dosh.cae.spec.generated.OffersWelcomeSpec
import dosh.cae.spec.generated.PoweredBySpec
import dosh.core.SectionContentItem
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.arch.ui.utils.CountDownNotifierManager
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.Section
import dosh.core.model.brand.OfferSelectionSource
import dosh.core.model.feed.ContentFeed
import dosh.core.model.feed.ContentFeedSectionLayoutDirection
import dosh.core.model.feed.Layout
import dosh.core.performance.PerformanceEvent
import dosh.core.performance.PerformanceInspector
import dosh.core.redux.action.CardsAction
import dosh.core.redux.action.DelayAction
import dosh.core.redux.action.FeatureExperimentAction
import dosh.core.redux.action.FeedAction
import dosh.core.redux.action.LinkCardSuccess
import dosh.core.redux.action.OfferInterstitialActions
import dosh.core.redux.action.WelcomeOfferAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.FeedEntry
import dosh.core.utils.noOp
import org.rekotlin.Action
import org.rekotlin.DispatchFunction
import org.rekotlin.Middleware

@Suppress("FunctionName", "FunctionMaxLength")
open class FeedMiddleware(
    private val networkAPI: BaseThreadRepository,
    val feedAnalyticsService: FeedAnalyticsService,
    private val countDownNotifierManager: CountDownNotifierManager,
    val offersAnalyticsService: OffersAnalyticsService,
    private val feedTranslator: FeedTranslator,
    private val rootStateTranslator: RootStateTranslator,
    private val featureTranslator: FeatureTranslator,
    val performanceInspector: PerformanceInspector
) : Middleware<BaseAppState> {

    /**
     * Holds the pending request handles for each feed navigation key, added by
     * addCancelableRequest. cancelFeedRequests removes one key together with its list.
     * cancelAllFeedRequests empties every list but keeps the keys, so the map can hold keys with
     * empty lists.
     */
    private val cancelableRequests: HashMap<DeepLinkAction.FeedNavigation, MutableList<CancelableRequest>> = hashMapOf()

    /**
     * This is the curried rekotlin middleware shape. RedeemBonus is handled before the action
     * reaches the reducer. Every other case runs after next(action), so the state() calls read the
     * state the reducer has just produced.
     */
    override fun invoke(
        dispatch: DispatchFunction,
        state: () -> BaseAppState?
    ): (
        DispatchFunction
    ) -> DispatchFunction = { next ->
        { action ->

            if (action is FeedAction.RedeemBonus) {
                // This runs before next(action), so redeemBonus searches the sections as they were
                // before the reducer saw RedeemBonus.
                state()?.let { redeemBonus(action, it, dispatch) }
            }

            // The action moves down the chain first. The state() below then reflects it, and any
            // dispatch made in the branches comes after this action has been reduced.
            next(action)
            // If the store has no state yet, nothing is handled, handleOtherAction included.
            state()?.let { currentState ->
                when (action) {
                    is FeedAction.LoadMore -> loadMore(action, currentState, dispatch)

                    is FeedAction.Refresh,
                    is FeedAction.Start -> refresh(action as FeedAction, currentState, dispatch)

                    is FeedAction.Search -> {
                        // Search, ClearSearch, RefreshForSegment, ApplyFilters, RemoveFilter and
                        // SelectCategory are all sent again as a Refresh for the same feed. That
                        // Refresh comes back through this middleware and ends in refresh(), after
                        // the reducer has applied the original change.
                        dispatch(FeedAction.Refresh(action.feedNavigationAction))
                    }

                    is FeedAction.ClearSearch -> {
                        dispatch(FeedAction.Refresh(action.feedNavigationAction))
                    }

                    is FeedAction.RefreshForSegment -> {
                        dispatch(FeedAction.Refresh(action.feedNavigationAction))
                    }

                    is FeedAction.ApplyFilters -> {
                        dispatch(FeedAction.Refresh(action.feedNavigationAction))
                    }

                    is FeedAction.RemoveFilter -> {
                        dispatch(FeedAction.Refresh(action.feedNavigationAction))
                    }

                    is FeedAction.LoadMoreContentSection -> loadMoreContentForSection(action, currentState, dispatch)

                    is FeedAction.TrackContentFeedItemTapped -> {
                        feedAnalyticsService.trackContentFeedItemTapped(action.analytics)
                    }

                    is FeedAction.TrackContentFeedSectionHeaderActionTapped -> {
                        feedAnalyticsService.trackContentFeedSectionHeaderActionTapped(action.analytics)
                    }

                    is FeedAction.TrackLoadMoreVenuesTapped -> {
                        val offerId = action.offerId
                        val offerName = action.offerName
                        // The event is tracked only when both the offer id and the offer name are
                        // present. Otherwise the tap is dropped silently.
                        if (offerId != null && offerName != null) {
                            val loadMoreTapped = OffersBrandDetailsSpec.BrandDetailsListLoadMoreTapped(offerId, offerName)
                            offersAnalyticsService.track(loadMoreTapped.name, *loadMoreTapped.attributes)
                        }
                    }

                    is FeedAction.LoadMoreSectionsSuccess -> {
                        // A next page of sections gets the same countdown and scheduling setup as
                        // a first page.
                        initContentFeed(action.response, action.feedNavigationAction, dispatch)
                    }
                    is FeedAction.LoadContentFeedSuccess -> {
                        // When the response has no contentFeedScreen, initContentFeed receives
                        // null and does nothing.
                        initContentFeed(action.response.contentFeedScreen?.feed, action.feedNavigationAction, dispatch)
                    }
                    is FeedAction.ActivateBonus -> {
                        activateBonus(action, dispatch)
                    }
                    is FeedAction.ActivateOfferRevealed -> {
                        activateOfferRevealed(action, currentState, dispatch)
                    }
                    is FeedAction.RefreshAll,
                    is LinkCardSuccess,
                    is CardsAction.DeLink.Success -> {
                        // Linking or delinking a card refreshes every feed held in state, in the
                        // same way as an explicit RefreshAll.
                        refreshAllFeeds(currentState, dispatch)
                    }
                    is FeedAction.DeepLinkActionTrigger -> {
                        handleDeepLinkActionTrigger(action.deepLinkAction, dispatch)
                    }
                    is WelcomeOfferAction.ModalShown -> {
                        feedAnalyticsService.track(Screen(OffersWelcomeSpec.IntroductoryOfferSelectionScreen().name))
                    }
                    is WelcomeOfferAction.ActivateWelcomeOffer -> {
                        activateWelcomeOffer(action, currentState, dispatch)
                    }
                    is FeedAction.LoadMoreSectionContentSuccess -> {
                        onLoadMoreSectionContentSuccess(action, dispatch)
                    }
                    is FeedAction.ContentFeedItemDismissed -> {
                        // Only a network call is made here. Removing the item from the list is
                        // left to the reducer.
                        onContentFeedItemDismissed(action.itemId, currentState)
                    }
                    is FeedAction.RefreshSection -> {
                        refreshSection(action, currentState, dispatch)
                    }
                    is FeedAction.SelectCategory -> {
                        dispatch(FeedAction.Refresh(action.feedNavigationAction))
                    }
                    is FeedAction.RefreshAllFeedSections -> {
                        refreshAllFeedSections(currentState, dispatch, action)
                    }
                    else -> handleOtherAction(action, currentState, dispatch)
                }
            }
        }
    }

    /**
     * A missing session id is sent as an empty string. On success, the analytics event is tracked
     * before the success action is dispatched. On failure, only the error action is dispatched.
     */
    internal fun activateWelcomeOffer(
        action: WelcomeOfferAction.ActivateWelcomeOffer,
        appState: BaseAppState,
        dispatch: DispatchFunction
    ) {
        val sessionId = rootStateTranslator.getSessionId(appState) ?: ""
        networkAPI.activateWelcomeOffer(
            action.offer.id,
            sessionId,
            { section ->
                val offerSelected = OffersWelcomeSpec.IntroductoryOfferSelected(
                    id = action.offer.id,
                    title = action.offer.title,
                    didReselect = action.didReselect,
                    matchType = action.offer.analytics?.find { it.key == "matchType" }?.value ?: ""
                )
                feedAnalyticsService.track(offerSelected.name, *offerSelected.attributes)
                dispatch(WelcomeOfferAction.ActivateWelcomeOfferSuccess(section))
            },
            {
                dispatch(WelcomeOfferAction.ActivateWelcomeOfferError(it))
            }
        )
    }

    internal fun onLoadMoreSectionContentSuccess(
        action: FeedAction.LoadMoreSectionContentSuccess,
        dispatch: DispatchFunction
    ) {
        // A null items list schedules nothing. Otherwise each newly loaded item is checked for
        // expiry or activation times, just as items from a full feed load are.
        action.content.items?.forEach { sectionContentItem ->
            checkScheduledActionsNeeded(action.section, sectionContentItem, action.feedNavigationAction, dispatch)
        }
    }

    /**
     * Success only records the opt-in event, and no success action is dispatched. The failure
     * action carries the section id and feed navigation so the reducer can find the section that
     * is affected.
     */
    internal fun activateBonus(action: FeedAction.ActivateBonus, dispatch: DispatchFunction) {
        networkAPI.activateFeedBonus(action.bonusId, {
            val optedIn = ActAndEarnSpec.ActEarnOptedIn(
                campaignId = action.bonusId
            )
            feedAnalyticsService.track(optedIn.name, *optedIn.attributes)
        }, {
            dispatch(FeedAction.ActivateBonusError(action.sectionId, it, action.feedNavigationAction))
        })
    }

    internal fun activateOfferRevealed(action: FeedAction.ActivateOfferRevealed, appState: BaseAppState, dispatch: DispatchFunction) {
        // Divides by 1000 and then truncates with toInt. For example, 90500 gives a revealTime of
        // 90.
        val revealTime = action.timeLeftToRedeem / 1000
        val offerRevealed = ContentFeedSpec.DailyOfferRevealed(
            revealTime = revealTime.toInt()
        )
        // analytics of the action come first, followed by the event's own attributes
        val attributes = ArrayList<Pair<String, Any?>>()
        action.analytic?.forEach { attributes.add(Pair(it.key, it.value)) }
        attributes.addAll(offerRevealed.attributes)
        feedAnalyticsService.track(offerRevealed.name, *attributes.toTypedArray())
        val name: String = action.offerId

        // The endpoint is read from the current state. Success is ignored, and only a failure
        // dispatches ActivateOfferRevealedFailed with the offer id and the error.
        networkAPI.activateSlideToRevealOffer(
            endpoint = feedTranslator.getEndPoint(appState),
            offerId = name,
            onSuccess = {
                // no op
            },
            onFailure = {
                dispatch(FeedAction.ActivateOfferRevealedFailed(action.offerId, it, action.feedNavigationAction))
            }
        )
    }

    internal fun handleDeepLinkActionTrigger(
        deepLinkAction: DeepLinkAction,
        dispatch: DispatchFunction
    ) {
        // Only SDK callbacks and offer interstitials are handled. Any other deep link kind falls
        // through the when and does nothing.
        when (deepLinkAction) {
            is DeepLinkAction.SDKCallback -> {
                val callbackTriggered = PoweredBySpec.SDKCallbackTriggered(
                    deepLinkAction.name,
                    deepLinkAction.context
                )
                feedAnalyticsService.track(callbackTriggered.name, *callbackTriggered.attributes)
            }

            is DeepLinkAction.OfferInterstitials -> {
                // The interstitial offer is selected through its own action, with the selection
                // source fixed to BRAND_DETAILS.
                dispatch(
                    OfferInterstitialActions.OfferSelected(
                        deepLinkAction,
                        OfferSelectionSource.BRAND_DETAILS
                    )
                )
            }
        }
    }

    /**
     * The factory is invoked right away, so the network call is made here. Its returned handle is
     * appended to the list for that feed navigation, and the list is created on first use.
     */
    private fun addCancelableRequest(action: DeepLinkAction.FeedNavigation, cancelableRequestFunction: () -> CancelableRequest) {
        val requestSet = cancelableRequests[action] ?: mutableListOf()
        requestSet.add(cancelableRequestFunction())
        cancelableRequests[action] = requestSet
    }

    /**
     * Cancels every stored request across all feeds. The lists are then emptied but stay in the
     * map under their keys.
     */
    private fun cancelAllFeedRequests() {
        cancelableRequests.values.forEach {
            it.forEach { request ->
                request.cancel()
            }

            it.clear()
        }
    }

    private fun cancelFeedRequests(action: DeepLinkAction.FeedNavigation) {
        // Removing the entry and cancelling its requests means a later addCancelableRequest for
        // this feed starts a new list.
        cancelableRequests.remove(action)?.let {
            it.forEach { request ->
                request.cancel()
            }
            it.clear()
        }
    }

    internal fun initContentFeed(
        response: ContentFeed?,
        feedNavigationAction: DeepLinkAction.FeedNavigation,
        dispatch: DispatchFunction
    ) {
        // A null feed or a feed without sections is ignored. Each section is set up on its own
        // with the same navigation key.
        response?.sections?.forEach { section ->
            initCountDowns(section, feedNavigationAction, dispatch)
        }
    }

    private fun initCountDowns(section: Section, feedNavigationAction: DeepLinkAction.FeedNavigation, dispatch: DispatchFunction) {
        // The lock is the shared countDownNotifierManager. Setup for one section, covering both
        // initCashBackModifiers and registerNotifiers, therefore never interleaves with another
        // locked setup on the same manager.
        synchronized(countDownNotifierManager) {
            val items: List<SectionContentItem>? =
                section.content.items?.toList() // copy the items before iterating

            items?.forEach {
                it.cashBackAmplifiedDetails?.let { cashBackAmplifiedDetails ->
                    val modifiersUpdateList = countDownNotifierManager.initCashBackModifiers(
                        cashBackAmplifiedDetails,
                        section,
                        it.id,
                        feedNavigationAction
                    ) { action -> run { dispatch(action) } }

                    // Registration uses the feed id as the level, which is what refresh() passes
                    // to cleanNotifiersByLevel. A refresh of this feed therefore removes these
                    // notifiers.
                    countDownNotifierManager.registerNotifiers(getNotifiersLevel(feedNavigationAction), it.id, modifiersUpdateList)
                }
                // This check runs for every item, including items that have no amplified cashback
                // details.
                checkScheduledActionsNeeded(section, it, feedNavigationAction, dispatch)
            }
        }
    }

    /**
     * Turns item timestamps into delayed actions grouped by feed id. An activation item with an
     * expiration schedules RemoveOfferAction at that time. A hero offer with a countdown modifier
     * schedules ActivateOfferAction at its end. A hero offer with a time range schedules
     * ActivateOfferAction at both its start and its end.
     */
    private fun checkScheduledActionsNeeded(
        section: Section,
        sectionContentItem: SectionContentItem,
        feedNavigationAction: DeepLinkAction.FeedNavigation,
        dispatch: DispatchFunction
    ) {
        (sectionContentItem as? SectionContentItem.ContentFeedItemActivation)?.let { contentFeedWithActivationDate ->
            contentFeedWithActivationDate.expiration?.let {
                // Sections that show expired items keep them, so no removal is scheduled for their
                // items.
                if (!section.showsExpiredItems) {
                    val removeOfferActionDelayed = FeedAction.RemoveOfferAction(
                        section.id,
                        sectionContentItem.id,
                        feedNavigationAction
                    )
                    // The group id equals the feed id, so DelayAction.CancelByGroupId in refresh()
                    // cancels this removal when the feed is refreshed.
                    val groupId = getSchedulerActionGroupId(feedNavigationAction)
                    dispatch(DelayAction.Schedule(removeOfferActionDelayed, it, groupId))
                }
            }
        }

        (sectionContentItem as? SectionContentItem.ContentFeedItemHeroOffer)?.offer?.cashBack?.let { cashBackV2 ->
            (cashBackV2.cashBackFixedDetails?.modifier as? CashBackAmplifiedDetails.CashBackAmplifiedCountDown).let { countDown ->
                countDown?.end?.let { endTime ->
                    val activateOfferActionDelayed = FeedAction.ActivateOfferAction(
                        section.id,
                        sectionContentItem.id,
                        feedNavigationAction
                    )
                    val groupId = getSchedulerActionGroupId(feedNavigationAction)
                    dispatch(DelayAction.Schedule(activateOfferActionDelayed, endTime, groupId))
                }
            }

            (cashBackV2.cashBackFixedDetails?.modifier as? CashBackAmplifiedDetails.CashBackAmplifiedTimeRange).let { countDown ->
                countDown?.let { timeRange ->

                    val activateOfferActionDelayed = FeedAction.ActivateOfferAction(
                        section.id,
                        sectionContentItem.id,
                        feedNavigationAction
                    )
                    val groupId = getSchedulerActionGroupId(feedNavigationAction)
                    dispatch(DelayAction.Schedule(activateOfferActionDelayed, timeRange.start, groupId))
                    // The same action is scheduled twice, once at the start of the range and once
                    // at its end, so the offer is updated when the window opens and again when it
                    // closes.
                    dispatch(DelayAction.Schedule(activateOfferActionDelayed, timeRange.end, groupId))
                }
            }
        }
    }

    /**
     * Requests the first page of a feed screen. Success with a screen dispatches
     * LoadContentFeedSuccess. Success without a screen, and any failure, both dispatch
     * LoadMoreError. Only a failure also tracks ContentFeedScreenFailure.
     */
    private fun loadContentFeed(
        appState: BaseAppState,
        feedEntry: FeedEntry,
        dispatch: DispatchFunction
    ) {
        // The navigation is converted to a content feed description, which supplies the feed id,
        // id type and location for the request.
        val feed = feedEntry.action.convertToContentFeed(null)
        // Only an explicit hasNextPage of false stops the load. A null pagination, as on a feed
        // that has not loaded yet, lets the request go ahead.
        if (feedEntry.pagedData.pagination?.hasNextPage == false) return
        if (featureTranslator.isBoostFeatureEnabled(appState)) {
            // When the boost feature is on, the experiment is activated before every load.
            dispatch(FeatureExperimentAction.ActivateExperiment(listOf("ca_boost_v1")))
        }

        addCancelableRequest(feedEntry.action) {
            networkAPI.getContentFeedScreen(
                feedId = feed.feedId,
                idType = feed.idType,
                sessionId = rootStateTranslator.getSessionId(appState),
                pageContext = feedEntry.getCurrentFeedContext(feed.location),
                endPoint = feedTranslator.getEndPoint(appState),
                onSuccess = {
                    if (it.contentFeedScreen != null) {
                        dispatch(FeedAction.LoadContentFeedSuccess(it, feedEntry.action))
                        // The performance event is registered only after the success action has
                        // been dispatched, so it follows the state update.
                        performanceInspector.register(PerformanceEvent.FeedAppStateUpdated)
                    } else {
                        // A screen-less response is reported as a generic Throwable with no
                        // message.
                        dispatch(FeedAction.LoadMoreError(Throwable(), feedEntry.action))
                    }
                },
                onFailure = {
                    dispatch(FeedAction.LoadMoreError(it, feedEntry.action))
                    val screenFailure = ContentFeedSpec.ContentFeedScreenFailure(
                        feedId = feed.feedId
                    )
                    feedAnalyticsService.track(screenFailure.name, *screenFailure.attributes)
                }
            )
        }
    }

    /**
     * Chooses between a next-page load and a first-page load. For example, a feed with 3 loaded
     * sections and no silent refresh asks for the next page. An empty feed, or one in the middle
     * of a silent refresh, reloads the whole screen through loadContentFeed.
     */
    private fun loadFeed(
        appState: BaseAppState,
        feedEntry: FeedEntry,
        dispatch: DispatchFunction
    ) {
        if (feedEntry.pagedData.items.isNotEmpty() && !feedEntry.pagedData.performingSilentRefresh) {
            loadMoreNextPageSections(appState, feedEntry, dispatch, reset = false)
        } else {
            loadContentFeed(appState, feedEntry, dispatch)
        }
    }

    /**
     * Asks for the next page of sections using the stored pagination token, which may be null.
     * loadFeed always passes false for reset, which is carried on LoadMoreSectionsSuccess.
     */
    private fun loadMoreNextPageSections(
        appState: BaseAppState,
        feedEntry: FeedEntry,
        dispatch: DispatchFunction,
        reset: Boolean = false
    ) {
        // This is the same stop rule as in loadContentFeed: a known last page returns early, and
        // unknown pagination continues.
        if (feedEntry.pagedData.pagination?.hasNextPage == false) return
        if (featureTranslator.isBoostFeatureEnabled(appState)) {
            dispatch(FeatureExperimentAction.ActivateExperiment(listOf("ca_boost_v1")))
        }
        val pagination = feedEntry.pagedData.pagination
        addCancelableRequest(feedEntry.action) {
            networkAPI.getContentFeedNextPage(
                endPoint = feedTranslator.getEndPoint(appState),
                pageContext = feedEntry.getCurrentFeedContext(feedEntry.action.feedLocation),
                feedId = feedEntry.action.feedId,
                sessionId = rootStateTranslator.getSessionId(appState),
                token = pagination?.token,
                onSuccess = { feed: ContentFeed? ->
                    if (feed == null) {
                        // A null next page is turned into an IllegalArgumentException, so the
                        // reducer handles it as an ordinary load error.
                        dispatch(
                            FeedAction.LoadMoreError(
                                IllegalArgumentException("No Content Feed was return for next page"),
                                feedEntry.action
                            )
                        )
                    } else {
                        dispatch(FeedAction.LoadMoreSectionsSuccess(feed, feedEntry.action, reset))
                    }
                },
                onFailure = { throwable ->
                    dispatch(FeedAction.LoadMoreError(throwable, feedEntry.action))
                }
            )
        }
    }

    /**
     * The server is told about a dismissal only when isAuthenticated returns true, and null counts
     * as not authenticated. Both success and failure are ignored.
     */
    internal fun onContentFeedItemDismissed(
        itemId: String,
        appState: BaseAppState
    ) {
        if (rootStateTranslator.isAuthenticated(appState) == true) {
            networkAPI.contentFeedItemDismissed(
                itemId = itemId,
                onSuccess = { noOp() },
                onFailure = { noOp() }
            )
        }
    }

    /**
     * Finds the section with the matching id in the feed entry and records its position. Only a
     * failure dispatches an action, RedeemBonusError, which carries that index and section.
     */
    internal fun redeemBonus(action: FeedAction.RedeemBonus, appState: BaseAppState, dispatch: DispatchFunction) {
        feedTranslator.getAuthAwareAppState(appState)?.let { authAware ->
            val feedEntry = authAware.getFeedEntryByAction(action.feedNavigationAction)
            feedEntry?.let { feedEntry ->
                var itemIndex = -1

                val section = feedEntry.pagedData.items.let { sections ->
                    var result: Section? = null
                    // forEachIndexed does not stop at a match. If several sections share the id,
                    // the last one and its index are used.
                    sections.forEachIndexed { index: Int, section: Section ->
                        if (section.id == action.sectionId) {
                            itemIndex = index
                            result = section
                        }
                    }
                    result
                }

                // If no section matches, no request is sent. The -1 index therefore never reaches
                // RedeemBonusError.
                section?.let { safeSection ->
                    networkAPI.activateFeedBonus(action.bonusId, {}, { throwable ->
                        dispatch(FeedAction.RedeemBonusError(itemIndex, safeSection, throwable, action.feedNavigationAction))
                    })
                }
            }
        }
    }

    /**
     * Loads the next page of items inside one section, using that section's pagination token. The
     * request is tracked under the feed navigation so that refresh() can cancel it. Nothing is
     * sent if the feed entry is missing.
     */
    internal fun loadMoreContentForSection(
        action: FeedAction.LoadMoreContentSection,
        appState: BaseAppState,
        dispatch: DispatchFunction
    ) {
        feedTranslator.getFeedEntryByAction(appState, action.feedNavigationAction)?.let { feedEntry ->
            addCancelableRequest(action.feedNavigationAction) {
                networkAPI.getFeedSectionContent(
                    endPoint = feedTranslator.getEndPoint(appState),
                    pageContext = feedEntry.getCurrentFeedContext(action.feedNavigationAction.feedLocation),
                    sectionId = action.section.id,
                    sessionId = rootStateTranslator.getSessionId(appState) ?: "",
                    token = action.pagination.token,
                    onSuccess = { content ->
                        dispatch(
                            FeedAction.LoadMoreSectionContentSuccess(
                                content = content,
                                section = action.section,
                                feedNavigationAction = action.feedNavigationAction
                            )
                        )
                    },
                    onFailure = {
                        dispatch(
                            FeedAction.LoadMoreError(
                                error = it,
                                feedNavigationAction = action.feedNavigationAction
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Decides what to load next from the last loaded section. A section counts as vertical if its
     * basic-details layout direction or its fallback direction is VERTICAL, and for any other
     * layout type only the fallback direction is checked. If that section is vertical and its
     * content has a next page, more items are loaded into it. Otherwise the next feed page is
     * loaded.
     */
    internal fun loadMore(action: FeedAction, state: BaseAppState, dispatch: DispatchFunction) {
        feedTranslator.getFeedEntryByAction(state, action.feedNavigationAction)?.let { feedEntry ->
            val currentSection: Section? = feedEntry.pagedData.items.lastOrNull()
            val loadMoreContentSection = when (val layout = currentSection?.layout) {
                is Layout.ContentFeedSectionLayoutBasicDetails -> {
                    layout.direction == ContentFeedSectionLayoutDirection.VERTICAL ||
                        currentSection.fallbackLayout?.direction == ContentFeedSectionLayoutDirection.VERTICAL
                }
                else -> {
                    currentSection?.fallbackLayout?.direction == ContentFeedSectionLayoutDirection.VERTICAL
                }
            }
            val pagination = currentSection?.content?.pagination
            // For example, if the last section is vertical with hasNextPage true,
            // LoadMoreContentSection is dispatched. The same section with hasNextPage false, or a
            // horizontal section, goes to loadFeed instead.
            if (loadMoreContentSection && currentSection != null && pagination != null && pagination.hasNextPage) {
                dispatch(
                    FeedAction.LoadMoreContentSection(
                        section = currentSection,
                        pagination = pagination,
                        feedNavigationAction = action.feedNavigationAction
                    )
                )
            } else {

                loadFeed(state, feedEntry, dispatch)
            }
        }
    }

    /**
     * The order of these calls matters. The feed's pending requests, countdown notifiers and
     * scheduled delayed actions are cleared before loadMore starts new work, so nothing from the
     * earlier load is left registered for this feed. loadMore reads the state after the reducer
     * has processed the triggering action.
     */
    internal fun refresh(action: FeedAction, state: BaseAppState, dispatch: DispatchFunction) {
        cancelFeedRequests(action.feedNavigationAction)
        countDownNotifierManager.cleanNotifiersByLevel(getNotifiersLevel(action.feedNavigationAction))
        dispatch(DelayAction.CancelByGroupId(getSchedulerActionGroupId(action.feedNavigationAction)))
        loadMore(action, state, dispatch)
    }

    companion object {
        /**
         * The level is simply the feed id. Two navigations with the same feed id therefore share
         * notifiers, and cleaning one cleans both.
         */
        fun getNotifiersLevel(feedNavigationAction: DeepLinkAction.FeedNavigation): String {
            return feedNavigationAction.feedId
        }
        /**
         * The scheduler group id is the same value as the notifier level, so one feed id covers
         * both cleanups.
         */
        fun getSchedulerActionGroupId(feedNavigationAction: DeepLinkAction.FeedNavigation): String {
            return getNotifiersLevel(feedNavigationAction)
        }
    }

    /**
     * Cancels pending requests for all feeds at once, then dispatches a Refresh for each feed
     * entry in the auth-aware state. Each of those Refreshes then runs through refresh() for its
     * own feed.
     */
    fun refreshAllFeeds(state: BaseAppState, dispatch: DispatchFunction) {
        cancelAllFeedRequests()
        feedTranslator.getAuthAwareAppState(state)?.let { authAwareAppState ->
            authAwareAppState.entries?.let { entries ->
                entries.entries.forEach { entry ->
                    dispatch(FeedAction.Refresh(entry.value.action))
                }
            }
        }
    }

    /**
     * This is an extension point for subclasses, which receive every action that no case above
     * handles. By default it does nothing.
     */
    open fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: DispatchFunction) {
        // noOp
    }

    /**
     * For each feed, only the first section whose id matches the pattern is refreshed, because the
     * loop stops at the first hit. If no section matches, the main feed is refreshed as a whole,
     * while other feeds are left as they are.
     */
    private fun refreshAllFeedSections(state: BaseAppState, dispatch: DispatchFunction, action: FeedAction.RefreshAllFeedSections) {
        feedTranslator.getAuthAwareAppState(state)?.let { authAwareAppState ->
            authAwareAppState.entries.forEach { entry: Map.Entry<DeepLinkAction.FeedNavigation, FeedEntry> ->
                var sectionFound = false
                val iterator: Iterator<Section> = entry.value.pagedData.items.iterator()
                while (!sectionFound && iterator.hasNext()) {
                    val section = iterator.next()
                    if (action.sectionIdMatching.matches(section.id)) {
                        sectionFound = true
                        dispatch(FeedAction.RefreshSection(section.id, entry.key))
                    }
                }
                // For example, if the main feed has no matching section, a full Refresh is
                // dispatched for it. A secondary feed without a match gets no action.
                if (!sectionFound && entry.value.action == DeepLinkAction.FeedNavigation.MAIN_FEED) {
                    // refresh the whole feed
                    dispatch(FeedAction.Refresh(entry.key))
                }
            }
        }
    }

    /**
     * Returns silently when the feed entry is missing. A null section returned on success and any
     * failure are both ignored. Only a section that is present is dispatched, as
     * UpdateSectionAction.
     */
    private fun refreshSection(action: FeedAction.RefreshSection, state: BaseAppState, dispatch: DispatchFunction) {
        val feedEntry = feedTranslator.getFeedEntryByAction(state, action.feedNavigationAction) ?: return
        networkAPI.refreshSection(
            sectionId = action.sectionId,
            sessionId = rootStateTranslator.getSessionId(state) ?: "",
            pageContext = feedEntry.getCurrentFeedContext(action.feedNavigationAction.feedLocation),
            endpoint = feedTranslator.getEndPoint(state),
            onSuccess = { section ->
                section?.let {
                    dispatch(
                        FeedAction.UpdateSectionAction(
                            sectionId = action.sectionId,
                            section = it,
                            feedNavigationAction = action.feedNavigationAction
                        )
                    )
                }
            },
            onFailure = { noOp() }
        )
    }
}
