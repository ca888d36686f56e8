/*
 * Shows one content feed in a paged list, with a strip of inline headers above it and a floating
 * action card below it, all driven by a FeedViewModel kept in the activity scope and keyed by the
 * feed action. On view creation the fragment registers LiveData observers, builds both adapters
 * and impression trackers, and adds the refresh, retry and scroll listeners. Observers turn
 * view-model state into view visibility, padding and margins. Adapter callbacks arrive through
 * FeedListener and go to the view models, the analytics service, or Voyage for navigation. Outside
 * SDK mode, scroll distance drives animations that slide the headers and card out of view and
 * back, and the animators are cancelled when the view is destroyed.
 */
package com.solsaren.poweredby.ui.feed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.core.extensions.smoothSnapToPosition
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.databinding.DoshFeedLayoutBinding
import com.solsaren.poweredby.ui.alerts.delegators.AlertOctagonDrawableDelegate
import com.solsaren.poweredby.ui.common.brandmap.BrandClusterItem
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.updateMargin
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.withViews
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.favorites.FavoritesViewModel
import com.solsaren.poweredby.ui.feed.contentfeed.ContentFeedFragment
import com.solsaren.poweredby.ui.feed.inline.InlineHeaderFeedAdapter
import com.solsaren.poweredby.ui.feed.inline.InlineHeaderImpressionExtractor
import com.solsaren.poweredby.ui.feed.inline.InlineHeaderShadowScrollListener
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationEvent
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationViewModel
import com.solsaren.poweredby.ui.feed.navigation.FeedScrollState
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper
import com.solsaren.poweredby.ui.feed.share.OfferSharingViewModel
import com.solsaren.poweredby.ui.feed.viewholders.bonus.BonusViewModel
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManager
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory
import com.solsaren.poweredby.ui.tracking.ImpressionViewTrackerFactory
import com.solsaren.poweredby.ui.utils.PendingTaskManager
import com.solsaren.ui.utils.ErrorHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.maps.android.clustering.Cluster
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.event.ImpressionMetadata
import dosh.cae.spec.generated.ActAndEarnSpec
import dosh.cae.spec.generated.OffersWelcomeSpec
import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkAction.FeedNavigation.ContentFeed
import dosh.core.exceptions.FeedLoadException
import dosh.core.extensions.isSDK
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Bonus
import dosh.core.model.feed.ContentFeedFilterBar
import dosh.core.model.feed.ContentFeedItemBonusState
import dosh.core.model.feed.ContentFeedItemDismissableType
import dosh.core.model.feed.EmptyState
import dosh.core.model.feed.FloatingActionCard
import dosh.core.performance.PerformanceEvent
import dosh.core.performance.PerformanceInspector
import dosh.core.redux.DoshAction
import dosh.core.redux.action.FavoriteAction
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.utils.noOp
import dosh.core.utils.notifyContentLoaded
import dosh.core.utils.notifyContentLoading

/**
 * Feed screen. It takes its view-model factory, analytics service, impression tracker factory and
 * performance inspector through the constructor, and its feed settings from the Bundle made by
 * buildArguments. It implements FeedListener, so both adapters report user interactions back to
 * it.
 */
@Suppress("TooManyFunctions", "LargeClass", "MagicNumber")
internal class FeedFragment constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val feedAnalyticsService: FeedAnalyticsService,
    private val impressionTrackerManagerFactory: ImpressionTrackerManagerFactory,
    internal val performanceInspector: PerformanceInspector
) : Fragment(), FeedListener {

    //region Variables
    internal var feedAdapter: FeedAdapter? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws, so deferred work that can outlive the view must use _binding or be cancelled in
     * onDestroyView.
     */
    private var _binding: DoshFeedLayoutBinding? = null
    internal val binding get() = _binding!!
    /**
     * Shared with the other fragments in the activity. It carries search open and close events and
     * the collapsing or expanding scroll state that drive the header slide animations.
     */
    private val feedNavigationViewModel: FeedNavigationViewModel by activityViewModels()
    /**
     * Optional parent feed. It stays null when no parent was passed to buildArguments, and it is
     * handed to the view model in onCreate.
     */
    private val parentFeedAction by lazy {
        arguments?.getParcelable<ContentFeed>(
            PARENT_FEED_ACTION
        )
    }
    /**
     * Required feed action. It is read lazily, so a fragment created without it fails the first
     * time a lifecycle method or adapter callback needs it.
     */
    private val feedAction by lazy {
        arguments?.getParcelable<ContentFeed>(OFFER_FEED_ACTION)
            ?: throw IllegalStateException("FeedFragment requires a feed action")
    }

    private val bonusViewModel: BonusViewModel by activityViewModels()
    private val favoritesViewModel: FavoritesViewModel by activityViewModels { viewModelFactory }
    private val offerSharingViewModel: OfferSharingViewModel by activityViewModels { viewModelFactory }

    /**
     * Activity-scoped and keyed by feedAction.rawAction. Each distinct feed action gets its own
     * FeedViewModel, and a fragment recreated for the same action gets the existing instance back
     * together with its state.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(feedAction.rawAction, FeedViewModel::class.java)
    }

    /**
     * Bundle.getInt returns 0 when the key is absent, so the 0 fallback here only applies when the
     * fragment has no arguments at all.
     */
    private val staticPaddingTop: Int by lazy {
        arguments?.getInt(ARG_PADDING_TOP) ?: 0
    }

    internal val staticBottomPadding: Int by lazy {
        arguments?.getInt(BOTTOM_PADDING) ?: 0
    }

    /**
     * Bundle.getBoolean returns false for a missing key. The true default therefore holds only
     * when the arguments Bundle is null; buildArguments always writes the key.
     */
    private val pullToRefresh: Boolean by lazy {
        arguments?.getBoolean(PULL_TO_REFRESH) ?: true
    }

    private val showActionCard: Boolean by lazy {
        arguments?.getBoolean(SHOW_ACTION_CARD) ?: true
    }

    /**
     * Holds the fade and slide animators so onDestroyView can cancel them before the binding is
     * cleared.
     */
    private val pendingTaskManager = PendingTaskManager()
    private var inlineHeaderAdapter: InlineHeaderFeedAdapter? = null

    /**
     * Impression managers for the main list and the header strip. They are created in setupViews,
     * paused and resumed with the fragment, and dropped in onDestroyView.
     */
    private var feedImpressionManager: ImpressionTrackerManager? = null
    private var inlineHeaderImpressionManager: ImpressionTrackerManager? = null

    private var inlineHeaderShadowScrollListener: InlineHeaderShadowScrollListener? = null

    /** Whether the inline headers are currently shown. */
    var areInlineHeadersVisible = true
    /**
     * Last slide animator started. Each new slide cancels it first, so an up slide and a down
     * slide never run at the same time.
     */
    private var currentSlideAnimator: Animator? = null
    /**
     * Base top padding for the feed list, taken from the arguments. The inline header height is
     * added on top of it whenever the headers are shown.
     */
    private var topPadding = 0
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered before the adapters exist. LiveData only delivers once the view
        // lifecycle is STARTED, which happens after onViewCreated, so setupViews has built the
        // adapters before the first value arrives.
        super.onViewCreated(view, savedInstanceState)

        topPadding = staticPaddingTop
        setupObservers()
        setupViews()
        setupEventListeners()
    }

    //region Observers
    internal fun handleLoadingMode(it: LoadingMode) {
        // Maps the loading mode onto the list, the loading message and the bouncing dots. Each
        // branch also tells the root view whether content is loading. When loading has finished
        // and the result is empty, the list stays hidden so the empty state can show instead.
        when {
            it is LoadingMode.LoadingDots -> {
                binding.root.notifyContentLoading()
                binding.endlessRecyclerView.gone()
                binding.loadingMessage.gone()
                binding.bouncingDots.visible()
            }
            it is LoadingMode.LoadingDotsMessage -> {
                binding.root.notifyContentLoading()
                binding.endlessRecyclerView.gone()
                binding.loadingMessage.visible()
                binding.bouncingDots.visible()
            }
            it is LoadingMode.NotLoading -> {
                binding.root.notifyContentLoaded()
                if (it.empty) binding.endlessRecyclerView.gone()
                else binding.endlessRecyclerView.visible()
                binding.loadingMessage.gone()
                binding.bouncingDots.gone()
            }
        }
    }

    /**
     * A feed load exception with a null error means the error has cleared. The error view is
     * hidden and the list is shown again. Otherwise the list is hidden behind the error view, and
     * its title row is collapsed when ErrorHelper has no title for the error.
     */
    private val feedErrorObserver = Observer<FeedLoadException> { feedException ->
        val error = feedException.error
        if (error == null) {
            binding.errorView.gone()
            binding.endlessRecyclerView.visible()
        } else {
            binding.errorView.visible()
            with(binding.errorView) {
                errorMessage.text = ErrorHelper.getErrorMessage(errorMessage.context, error)

                val title = ErrorHelper.getErrorTitle(error)
                if (title != null) {
                    errorTitle.text = title
                    errorTitle.visibility = View.VISIBLE
                } else {
                    errorTitle.visibility = View.GONE
                }
            }

            binding.endlessRecyclerView.gone()
        }
    }

    /**
     * Receives a section id and bonus pair from the shared BonusViewModel. An award-start bonus is
     * first reported to the feed view model. When the item has a bonus, the tap on its alert
     * button is tracked. Last, that button's action is followed as a deep link; handleDeepLink
     * does nothing when the action is null.
     */
    private val bonusObserver = Observer<Pair<String, SectionContentItem.ContentFeedItemBonus>> {
        val bonusItem = it.second
        val sectionId = it.first
        if (bonusItem.bonus is Bonus.ContentFeedItemBonusAwardStart) {
            viewModel.onStartBonusClicked(sectionId, bonusItem)
        }

        bonusItem.bonus?.let { bonus ->
            val alertData = bonus.metadata.alert
            ActAndEarnSpec.ActEarnBonusDetailsButtonTapped(
                bonusId = bonusItem.id,
                buttonText = alertData?.actionButton?.accessibilityText?.text,
                buttonAction = alertData?.actionButton?.action?.deepLinkAction?.rawAction
            ).let { event ->
                feedAnalyticsService.track(event.name, *event.attributes)
            }
        }

        handleDeepLink(bonusItem.bonus?.metadata?.alert?.actionButton?.action)
    }

    /**
     * Registers a fresh items-set callback on every emission, then pushes the items. A null or
     * empty list clears the adapter. A list shorter than the current one first resets the endless
     * list: for example, going from 20 items to 8 calls reset() before setItems.
     */
    private val feedObserver = Observer<List<FeedItemWrapper>?> { items ->
        performanceInspector.register(PerformanceEvent.FeedViewModelPopulated)

        feedAdapter?.setOnItemsSetCallback(FeedObserverCallback(this))
        binding.apply {
            val filteredItems = items
                ?.takeIf { it.isNotEmpty() }

            filteredItems?.let {
                if (it.size < (feedAdapter?.items?.size ?: 0)) {
                    endlessRecyclerView.reset()
                }

                feedAdapter?.setItems(it)
            } ?: feedAdapter?.setItems(listOf())
        }

        // Screen tracking and the accessibility announcement run on every feed emission, including
        // empty ones.
        viewModel.trackScreen()
        viewModel.screenNameForAccessibility()?.let { binding.root.announceForAccessibility(it) }
    }

    /**
     * Applies header strip data: scroll-shadow mode, items, background and shadow. The strip is
     * hidden when it has no items.
     */
    private val inlineHeaderObserver = Observer<FeedViewModel.InlineHeaderData> {
        binding.apply {
            inlineHeaderShadowScrollListener?.hasScrollEffect = it.hasScrollEffect
            inlineHeaderAdapter?.setItems(it.items)
            inlineHeaderRecyclerView.visibility = if (it.items.isEmpty()) View.GONE else View.VISIBLE

            // Before the strip has been laid out, its height is not final, so the padding
            // adjustment is handed to a layout-change listener. Otherwise the list's
            // layout-manager state is saved around the padding change and restored, which keeps
            // the scroll position. The error, empty and loading layout is pushed below the strip
            // by the strip's height.
            if (!inlineHeaderRecyclerView.isLaidOut || inlineHeaderRecyclerView.isLayoutRequested) {
                inlineHeaderRecyclerView.addOnLayoutChangeListener(
                    EndlessRecyclerLayoutListener(binding, this@FeedFragment)
                )
            } else {
                val endlessRecyclerView = binding.endlessRecyclerView
                val recyclerState = endlessRecyclerView.layoutManager?.onSaveInstanceState()
                adjustRecyclerViewTopPaddingForInlineHeader(inlineHeaderRecyclerView, endlessRecyclerView)
                endlessRecyclerView.layoutManager?.onRestoreInstanceState(recyclerState)
                errorEmptyLoadingLayout.updateMargin(top = inlineHeaderRecyclerView.height)
            }

            inlineHeaderRecyclerView.setBackgroundColor(it.backgroundColor.color(inlineHeaderRecyclerView.context))
            when {
                // A zero or negative shadow height hides the shadow view. A positive value sets
                // both the shadow's height and its background drawable.
                it.shadowHeight > 0 -> {
                    inlineHeaderShadow.visible()
                    inlineHeaderShadow.layoutParams.height = it.shadowHeight
                    inlineHeaderShadow.setBackgroundResource(it.shadowBackgroundRes)
                }
                else -> {
                    inlineHeaderShadow.gone()
                }
            }
        }
    }

    /**
     * Only a true value acts. It jumps the list to the first item without a smooth scroll.
     */
    private val resetScrollPositionObserver = Observer<Boolean> {
        if (it == true) {
            binding.endlessRecyclerView.scrollToPosition(0)
        }
    }

    /**
     * Null values are ignored. A non-null throwable opens the error modal and then tells the view
     * model the error has been handled.
     */
    private val errorObserver = Observer<Throwable?> { throwable ->
        if (throwable != null) {
            showErrorOnModal(throwable)
            viewModel.onErrorHandled()
        }
    }

    /**
     * When search opens, the feed content fades out (exit = true); when search closes, it fades
     * back in. The adapter runs its own search animation in step with the fade. Any other event is
     * ignored.
     */
    private val feedEventObserver = Observer<FeedNavigationEvent?> {
        when (it) {
            FeedNavigationEvent.SEARCH_DISPLAYED -> {
                feedAdapter?.animateSearchFlow(true)
                animateFeedContent(true)
            }

            FeedNavigationEvent.SEARCH_CLOSED -> {
                feedAdapter?.animateSearchFlow(false)
                animateFeedContent(false)
            }

            else -> noOp()
        }
    }

    /**
     * A null empty state hides the whole empty view. Otherwise the title, subtitle and action
     * button are each shown or hidden on their own, depending on whether that field is present,
     * and the button follows its deep link when tapped.
     */
    private val emptyFeedStatusObserver = Observer<EmptyState?> {
        with(binding.emptyView) {
            if (it != null) {
                visible()

                if (it.title != null) {
                    emptyTitle.visibility = View.VISIBLE
                    emptyTitle.text = it.title
                } else {
                    emptyTitle.visibility = View.GONE
                }

                if (it.description != null) {
                    emptySubtitle.visibility = View.VISIBLE
                    emptySubtitle.text = it.description
                } else {
                    emptySubtitle.visibility = View.GONE
                }

                val actButton = it.button
                if (actButton != null) {
                    emptyRetryButton.visibility = View.VISIBLE
                    emptyRetryButton.setActionButtonText(actButton)
                    emptyRetryButton.setOnClickListener {
                        handleDeepLink(actButton.action)
                    }
                } else {
                    emptyRetryButton.visibility = View.GONE
                }
            } else {
                gone()
            }
        }
    }

    /**
     * Fills in and shows the floating action card, or hides it when the value is null. Once the
     * card has a measured height, the feed's bottom padding is set so the last items can scroll
     * clear of it.
     */
    private val actionCardViewModelObserver = Observer<FloatingActionCard?> {
        val actionCard = it
        with(binding.actionCardView) {
            if (actionCard != null) {
                setTitleText(actionCard.title)
                setTitleIcon(actionCard.titleIconBase64)
                setBodyText(actionCard.body)
                setPrimaryActionButton(actionCard.primaryActionButton, ActionCardDeepLinkHandler)
                setSecondaryActionButton(actionCard.secondaryActionButton, ActionCardDeepLinkHandler)
                visible()
                // If the card has not been measured yet, its height is read later from a
                // layout-change listener. Otherwise the bottom padding becomes card height +
                // PADDING_BOTTOM_EXTRA + staticBottomPadding. For example, a 120 px card with 16
                // px of static padding gives 136 px plus 30.dp.
                if (!isLaidOut || isLayoutRequested) {
                    addOnLayoutChangeListener(ActionCardLayoutChangeListener(this@FeedFragment, this))
                } else {
                    updateFeedBottomPadding(bottomPadding = this.measuredHeight + PADDING_BOTTOM_EXTRA)

                    if (!isSDK()) {
                        updateMargin(bottom = staticBottomPadding)
                    }
                }
            } else {
                gone()
            }
        }
    }

    /**
     * Only a true value acts, by navigating to the boost education modal.
     */
    private val bonusEducationModalObserver = Observer<Boolean> {
        if (it == true) {
            Voyage.instance?.setSailTo(Destination.BoostEducationModal)
        }
    }
    //endregion

    override fun onStart() {
        super.onStart()
        // The favorites view model is started here and also in onCreate, so it receives onStart
        // twice during the first start.
        feedAdapter?.onStart()
        favoritesViewModel.onStart(feedAction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the feed view model once per fragment instance, not once per view, with the
        // optional parent action, this feed's action and the action-card flag.
        viewModel.onStart(parentFeedAction, feedAction, showActionCard)
        favoritesViewModel.onStart(feedAction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DoshFeedLayoutBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        feedImpressionManager?.onPause()
        inlineHeaderImpressionManager?.onPause()
        // The shared navigation model is paused and resumed only when the scroll-driven header
        // hiding is active, which is outside SDK mode.
        if (shouldHideInlineHeaderWhenScroll) {
            feedNavigationViewModel.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        feedImpressionManager?.onResume()
        inlineHeaderImpressionManager?.onResume()

        if (shouldHideInlineHeaderWhenScroll) {
            // On resume the headers are snapped back into view without animation, and the
            // visibility flag is reset to match.
            slideInlineHeadersDown(false)
            feedNavigationViewModel.onResume()
        }
    }

    /**
     * Adapters and trackers are released and pending animators cancelled before the binding is
     * cleared. Slide animator update listeners read binding, which would throw if one ran after
     * _binding became null.
     */
    override fun onDestroyView() {
        feedImpressionManager = null
        feedAdapter = null
        inlineHeaderImpressionManager = null
        inlineHeaderAdapter = null
        inlineHeaderShadowScrollListener?.onViewDestroyed()
        pendingTaskManager.cancelPendingTasks()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Copies the adapter's per-item scroll positions into the view model. setupViews passes them
     * to the next adapter when the view is recreated.
     */
    override fun onStop() {
        super.onStop()
        viewModel.onStop()
        feedAdapter?.onStop()
        feedAdapter?.scrollingPositionMap?.let {
            viewModel.scrollingPositionMap = it
        }
    }

    override fun displayOfferMoreInfo(item: SectionContentItem.ContentFeedItemInlineOffer) {
        viewModel.onDisplayOfferMoreInfo(item.moreInfo)
        Voyage.instance?.setSailTo(Destination.OfferRestrictions(item))
    }

    override fun onDeepLinkAction(action: UrlAction?) {
        handleDeepLink(action)
    }

    //region Handle actions
    override fun showBonus(sectionId: String, item: SectionContentItem.ContentFeedItemBonus) {
        // Bonuses with no alert are ignored. With an UNKNOWN state the return@let skips only the
        // analytics event; reward handling and navigation to the bonus modal still happen.
        // dollarValue is filled in only for reward bonuses.
        if (item.bonus?.metadata?.alert == null) return
        item.bonus?.let {
            val visualState = when (it.metadata.state) {
                ContentFeedItemBonusState.LOCKED -> ActAndEarnSpec.VisualState.LOCKED
                ContentFeedItemBonusState.UNLOCKED -> ActAndEarnSpec.VisualState.UNLOCKED
                ContentFeedItemBonusState.COMPLETED -> ActAndEarnSpec.VisualState.COMPLETED
                ContentFeedItemBonusState.UNKNOWN -> return@let
            }

            ActAndEarnSpec.ActEarnBonusDetailsTapped(
                bonusId = item.id,
                visualState = visualState,
                buttonText = it.metadata.alert?.actionButton?.accessibilityText?.text,
                buttonAction = it.metadata.alert?.actionButton?.action?.deepLinkAction?.rawAction,
                dollarValue = if (item.bonus is Bonus.ContentFeedItemBonusAwardReward) {
                    (item.bonus as Bonus.ContentFeedItemBonusAwardReward).cashBack.amount.amount
                } else null,
            ).let { event ->
                feedAnalyticsService.track(event.name, *event.attributes)
            }
        }

        if (item.bonus is Bonus.ContentFeedItemBonusAwardReward) {
            viewModel.onRewardBonusClicked(sectionId, item)
        }

        Voyage.instance?.setSailTo(Destination.BonusModal(sectionId, item))
    }

    override fun onActionEmitted(action: DoshAction, analytics: List<Analytic>?) {
        viewModel.onActionEmitted(action)
    }

    override fun onVisibleContentChanged(impressions: List<ImpressionMetadata>) {
        feedImpressionManager?.onVisibleContentChanged(impressions)
    }

    override fun onMapMarkersReady(clusters: Set<Cluster<out BrandClusterItem>>) {
        viewModel.sendMapOfferViewedAnalytics(clusters)
    }

    private fun handleDeepLink(action: UrlAction?) {
        action?.let(::handleDeepLinkAction)
    }

    /**
     * The view model is told about every deep link first. Search, map and search-edit links then
     * have this fragment's feedAction attached, so the destination is linked to this feed.
     */
    private fun handleDeepLinkAction(action: UrlAction) {
        viewModel.onDeepLinkActionTriggered(action.deepLinkAction)

        when (val deepLink = action.deepLinkAction) {
            is DeepLinkAction.OffersSearch -> deepLink.feedNavigation = feedAction
            is DeepLinkAction.OffersMap -> deepLink.feedNavigation = feedAction
            is DeepLinkAction.SearchEdit -> deepLink.feedNavigation = feedAction
            else -> noOp()
        }

        // Scroll-to-section links are handled inside this feed. Every other link goes to Voyage as
        // a DeepLink destination.
        when (val deepLink = action.deepLinkAction) {
            // Feed specific deep link handling
            is DeepLinkAction.ScrollToFeedSection -> scrollToSection(deepLink.sectionId)

            // Any other deep link is handed to Voyage
            else -> Voyage.instance?.setSailTo(Destination.DeepLink(action, false))
        }
    }

    override fun requestLocationPermission() {
        // Sent as a deep link, so the view model is notified and Voyage handles the permission
        // request the same way as any other link.
        handleDeepLink(UrlAction(DeepLinkAction.LocationPermission, null))
    }

    override fun onSegmentControlClicked(segmentId: String) {
        viewModel.onSegmentControlClicked(segmentId)
        // Changing segment fades out the header shadow along with switching the segment.
        inlineHeaderShadowScrollListener?.fadeOut()
    }

    override fun onEmbeddedURLClicked(url: String) {
        // The URL is turned into a deep-link action by the view model. Welcome-offer links are
        // tracked before navigation.
        val deepLinkAction = viewModel.convertURLToDeepLinkAction(url)
        if (deepLinkAction is DeepLinkAction.WelcomeOffer) {
            feedAnalyticsService.track(OffersWelcomeSpec.ChangeIntroductoryOfferTapped().name)
        }
        handleDeepLink(UrlAction(deepLinkAction, null))
    }

    override fun onBoost(offerItemActivationDetails: OfferItemActivationDetails) {
        viewModel.onBoost(offerItemActivationDetails)
    }

    override fun onFeedItemActionClicked(action: UrlAction?, analytics: List<Analytic>?) {
        viewModel.onFeedItemClicked(analytics)
        handleDeepLink(action)
    }

    override fun activateProductOffer(offerItemActivationDetails: OfferItemActivationDetails) {
        viewModel.activateProductOffer(offerItemActivationDetails)
    }

    override fun onHeaderActionClicked(action: UrlAction, analytics: List<Analytic>?) {
        viewModel.onHeaderActionClicked(analytics)
        handleDeepLink(action)
    }

    override fun onSwitchMapState(
        sectionId: String,
        mapItemId: String,
        expandedState: Boolean
    ) {
        viewModel.onSwitchMapState(sectionId, mapItemId, expandedState)
    }

    override fun onCategoryClicked(categoryId: String) {
        viewModel.onCategoryClicked(categoryId)
    }
    //endregion

    override fun onCashBackCalculatorChooseOfferClicked(
        title: String,
        selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        allOffers: List<SectionContentItem.ContentFeedItemCashBackCalculator.Offer>
    ) {
        viewModel.onCashBackCalculatorChooseOfferClicked(title, selectedOffer, allOffers)
        Voyage.instance?.setSailTo(Destination.CashBackCalculatorOffers(feedAction))
    }

    override fun onCashBackCalculatorSliderProgressChanged(progress: Int) {
        viewModel.onCashBackCalculatorSliderProgressChanged(progress)
    }

    override fun onCashBackCalculatorSliderProgressStopped(
        offer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        totalSpend: Int,
        totalSpendDisplay: String,
        cashBack: Int,
        cashBackDisplay: String
    ) {
        viewModel.onCashBackCalculatorSliderProgressStopped(
            offer,
            totalSpend,
            totalSpendDisplay,
            cashBack,
            cashBackDisplay
        )
    }

    override fun onCashBackCalculatorSpendAmountClicked(
        selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer
    ) {
        Voyage.instance?.setSailTo(Destination.CashBackCalculatorAmount(selectedOffer, feedAction))
    }

    override fun onFilterBarButtonClicked(filters: List<ContentFeedFilterBar.Selector>) {
        viewModel.onFilterBarButtonClicked()
        Voyage.instance?.setSailTo(Destination.FeedFilter(filters, feedAction))
    }

    override fun onFilterBarRemoveButtonClicked(selectorId: String, optionId: String) {
        viewModel.onFilterBarRemoveButtonClicked(selectorId = selectorId, optionId = optionId)
    }

    override fun onShareClicked(offerShareItem: SectionContentItem.ContentFeedItemOfferShare) {
        offerSharingViewModel.onShareClickedFromFeed(offerShareItem)
    }

    //region Content Feed Program Location
    override fun onFeedItemRevealed(offerId: String, timeLeftToRedeem: Long, analytic: List<Analytic>?) {
        viewModel.onFeedItemRevealed(offerId, timeLeftToRedeem, analytic)
    }

    override fun removeProgramEducationItemLocally(
        sectionId: String,
        itemId: String?,
        dismissableType: ContentFeedItemDismissableType
    ) {
        viewModel.contentFeedItemDismissed(sectionId, itemId, dismissableType)
    }
    //endregion

    //region Content Feed Favorites Section
    override fun onFavoriteSelected(brandId: String, brandName: String, isFavorite: Boolean) {
        favoritesViewModel.onHeartSelected(
            source = FavoriteAction.BrandFavoritedSource.FAVORITES_LIST,
            brandId = brandId,
            brandName = brandName,
            isFavorite = isFavorite
        )
    }

    override fun onFeedSectionExpired(sectionId: String) {
        viewModel.removeSection(sectionId)
    }
    //endregion

    private fun loadNextPage() {
        viewModel.loadNextPage()
    }

    /**
     * Resets the view model, empties the adapter, resets the endless list's paging, and stops the
     * refresh spinner. It uses _binding because it can be called from a refresh or retry listener.
     */
    private fun refresh() {
        viewModel.reset()
        feedAdapter?.clear()
        _binding?.apply {
            endlessRecyclerView.reset()
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onClearSearch() {
        viewModel.clearSearch()
    }

    private fun setupViews() {
        binding.apply {
            // When pull to refresh is off, the swipe layout is simply disabled.
            if (pullToRefresh) {
                swipeRefreshLayout.isEnabled = true
                swipeRefreshLayout.setOnRefreshListener {
                    refresh()
                }
                swipeRefreshLayout.setColorSchemeColors(
                    PoweredByDoshTheme.getPoweredByDoshTheme(root.context).palette.primary.nativeColor
                )

                // canScrollVertically(-1) is true while the list is not at the top. The refresh
                // gesture therefore starts only once the list is scrolled fully up.
                swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
                    endlessRecyclerView.canScrollVertically(-1)
                }
            } else {
                swipeRefreshLayout.isEnabled = false
            }

            endlessRecyclerView.run {
                layoutManager = LinearLayoutManager(context)
                // The adapter receives the scroll positions saved in the view model during onStop,
                // so horizontal rows can come back where they were.
                val adapter = FeedAdapter(context, this@FeedFragment, viewModel.scrollingPositionMap)
                this.adapter = adapter
                feedAdapter = adapter
                // The endless list calls loadNextPage when it needs more items.
                setLoader(::loadNextPage)
                // Only the feed whose id is exactly "ca_favorites_v1" gets item change animations;
                // every other feed has none.
                itemAnimator = if (feedAction.feedId == "ca_favorites_v1") FeedItemAnimator() else null

                // Pool sizes are keyed by each wrapper class's hashCode, so they take effect only
                // for view types FeedAdapter reports with those same values. Bank offers keep up
                // to 25 recycled views; activation card rows and hero offers keep 12 each.
                recycledViewPool.setMaxRecycledViews(
                    FeedItemWrapper.BankOffer::class.java.hashCode(),
                    25
                )
                recycledViewPool.setMaxRecycledViews(
                    FeedItemWrapper.ActivationCardRow::class.java.hashCode(),
                    12
                )
                recycledViewPool.setMaxRecycledViews(
                    FeedItemWrapper.HeroOffer::class.java.hashCode(),
                    12
                )

                // Reports the list's visible bounds to the view model whenever the measurement
                // helper computes them.
                FeedMeasurementHelper(this) { bounds ->
                    viewModel.updateFeedViewBounds(feedViewBounds = bounds)
                }

                val feedImpressionViewTracker = ImpressionViewTrackerFactory.getImpressionViewTracker(
                    this,
                    FeedImpressionExtractor(this, adapter)
                )
                feedImpressionManager =
                    impressionTrackerManagerFactory.getImpressionTrackerManager(feedImpressionViewTracker)

                // Only the bottom padding is set here. Top padding is managed later by the inline
                // header layout and the slide animations.
                setPadding(paddingLeft, paddingTop, paddingRight, staticBottomPadding)
            }

            inlineHeaderRecyclerView.run {
                itemAnimator = FeedItemAnimator()
                layoutManager = LinearLayoutManager(context)
                // The header adapter's items-set callback lays out the strip again each time its
                // items change.
                val adapter = InlineHeaderFeedAdapter(context, this@FeedFragment).apply {
                    setOnItemsSetCallback(InlineHeaderLayoutAction(binding, this@FeedFragment))
                }

                // The shadow listener watches the main list's scrolling and drives the shadow view
                // under the header strip.
                inlineHeaderShadowScrollListener =
                    InlineHeaderShadowScrollListener(inlineHeaderShadow, binding.endlessRecyclerView)
                inlineHeaderRecyclerView.adapter = adapter
                inlineHeaderAdapter = adapter

                val inlineHeaderImpressionViewTracker = ImpressionViewTrackerFactory.getImpressionViewTracker(
                    this,
                    InlineHeaderImpressionExtractor(this, adapter)
                )
                inlineHeaderImpressionManager =
                    impressionTrackerManagerFactory.getImpressionTrackerManager(inlineHeaderImpressionViewTracker)
            }

            // The retry button is made not focusable.
            errorView.errorRetryButton.makeItFocusable(false)

            // The dots use the medium animation diameter and the theme's primary color. The
            // loading message reuses that color.
            val diameter =
                root.context.resources.getDimensionPixelSize(R.dimen.dosh_dot_animation_diameter_medium)
            val dotColor = PoweredByDoshTheme.getPoweredByDoshTheme(root.context).palette.primary.nativeColor
            bouncingDots.setup(
                diameter = diameter,
                color = dotColor,
                animationAutomatic = true
            )
            loadingMessage.setTextColor(dotColor)
            loadingMessage.setTypeface(PoweredByDoshFontStyle.Medium)
        }
    }

    private fun setupObservers() {
        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered again on the next onViewCreated.
        viewModel.run {
            inlineLoadingLiveData.observe(viewLifecycleOwner, FeedFragmentExternalSyntheticLambda5(this@FeedFragment, 0))
            errorLiveData.observe(viewLifecycleOwner, errorObserver)
            feedErrorLiveData.observe(viewLifecycleOwner, feedErrorObserver)
            resetScrollPositionLiveData.observe(viewLifecycleOwner, resetScrollPositionObserver)
            feedLiveData.observe(viewLifecycleOwner, feedObserver)
            inlineHeaderLiveData.observe(viewLifecycleOwner, inlineHeaderObserver)
            emptyFeedStatusLiveData.observe(viewLifecycleOwner, emptyFeedStatusObserver)
            actionCardLiveData.observe(viewLifecycleOwner, actionCardViewModelObserver)
            showBoostModalLiveData.observe(viewLifecycleOwner, bonusEducationModalObserver)
        }
        bonusViewModel.bonusLiveData.observe(viewLifecycleOwner, bonusObserver)

        feedNavigationViewModel
            .eventLiveData
            .observe(viewLifecycleOwner, feedEventObserver)

        // EXPANDING slides the headers away (up) and COLLAPSING brings them back (down). Every
        // other state is ignored.
        if (shouldHideInlineHeaderWhenScroll) {
            feedNavigationViewModel
                .feedScrollState
                .observe(viewLifecycleOwner) {
                    when (it) {
                        FeedScrollState.EXPANDING -> slideInlineHeadersUp(animate = true)
                        FeedScrollState.COLLAPSING -> slideInlineHeadersDown(animate = true)
                        else -> Unit
                    }
                }
        }
    }

    private fun setupEventListeners() {
        binding.apply {
            errorView.errorRetryButton.setOnClickListener {
                refresh()
            }

            if (shouldHideInlineHeaderWhenScroll) {
                // Counts scroll distance only in the direction that would change header
                // visibility: downward (dy > 0) while the headers are shown, upward while they are
                // hidden. The count resets only after it fires.
                endlessRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    var scrollDist = 0

                    /**
                     * Accumulates the scroll distance in the direction that would change the inline header
                     * visibility and pings [FeedNavigationViewModel] once it passes the threshold.
                     */
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The threshold is checked before the current dy is added, so the firing
                        // lags by one event. With a 40 px threshold and dy of 15 per event,
                        // scrollDist runs 15, 30, 45, and the fourth event fires onScrollUp and
                        // resets it.
                        if (areInlineHeadersVisible && scrollDist > SCROLL_ANIMATION_Y_THRESHOLD) {
                            feedNavigationViewModel.onScrollUp()
                            scrollDist = 0
                        } else if (!areInlineHeadersVisible && scrollDist < -SCROLL_ANIMATION_Y_THRESHOLD) {
                            feedNavigationViewModel.onScrollDown()
                            scrollDist = 0
                        }
                        if (areInlineHeadersVisible && dy > 0 || !areInlineHeadersVisible && dy < 0) {
                            scrollDist += dy
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Reaching idle tells the navigation model that the scroll has stopped.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            feedNavigationViewModel.onScrollStop()
                        }
                    }
                })
            }
        }
    }

    /**
     * The message comes from ErrorHelper and stays blank when the fragment has no context. The
     * modal can be dismissed and shows one OK button with the octagon alert image.
     */
    private fun showErrorOnModal(error: Throwable) {
        val errorString = context?.let {
            ErrorHelper.getErrorMessage(it, error)
        } ?: ""

        Voyage.instance?.setSailTo(
            Destination.ErrorModal(
                ErrorAlertData(
                    cancelable = true,
                    message = errorString,
                    title = null,
                    primaryButtonText = getString(dosh.core.R.string.dosh_ok),
                    secondaryButtonText = null,
                    imageDelegate = AlertOctagonDrawableDelegate()
                )
            )
        )
    }

    private fun contentAnimator(exit: Boolean): Animator =
        SearchAnimatorHelper.createAlphaAnimator(binding.feedRootView, exit)

    /**
     * Fades the feed root view in one AnimatorSet lasting CARD_SLIDE_ANIMATION_DURATION,
     * registered with the task manager so it is cancelled together with the view.
     */
    private fun animateFeedContent(exit: Boolean) = withViews {
        pendingTaskManager.addPendingAnimator(
            AnimatorSet().apply {
                val animatorSet = mutableListOf<Animator>().apply {
                    add(contentAnimator(exit))
                }
                playTogether(animatorSet)
                duration = CARD_SLIDE_ANIMATION_DURATION
                start()
            }
        )
    }

    /**
     * Marks the headers as hidden, then moves them by their own height. With animate false the
     * final positions are applied at once.
     */
    private fun slideInlineHeadersUp(animate: Boolean) {
        cancelCurrentSlideAnimator()
        areInlineHeadersVisible = false

        if (animate) {
            // The value runs from 0 to header height H. Padding goes from topPadding + H down to
            // topPadding while the header moves from 0 to -H. For example, with H = 100 and
            // topPadding = 0, at value 40 the padding is 60 and the translation is -40.
            val translationAnimator = ValueAnimator.ofInt(0, binding.inlineHeader.height).apply {
                addUpdateListener {
                    val animatedValue = it.animatedValue as Int

                    // Would an AnimatorSet ensure these two height animations (top padding and inline header) are
                    // synchronized?
                    val topPaddingAnimatedValue = topPadding + binding.inlineHeader.height - animatedValue
                    binding.endlessRecyclerView.apply {
                        setPadding(paddingLeft, topPaddingAnimatedValue, paddingRight, paddingBottom)
                    }
                    binding.inlineHeader.translationY = -animatedValue.toFloat()
                }
                duration = INLINE_HEADER_SLIDE_ANIMATION_DURATION
            }
            // The action card moves down by twice its own height over
            // CARD_SLIDE_ANIMATION_DURATION, running alongside the shorter header animation.
            val cardSlideAnimator = ObjectAnimator
                .ofFloat(
                    binding.actionCardView,
                    View.TRANSLATION_Y,
                    0f,
                    binding.actionCardView.height.toFloat() * 2
                )
                .apply {
                    duration = CARD_SLIDE_ANIMATION_DURATION
                }

            val animatorSet = AnimatorSet().apply {
                playTogether(translationAnimator, cardSlideAnimator)
                interpolator = AccelerateInterpolator()
            }.also {
                pendingTaskManager.addPendingAnimator(it)
            }

            animatorSet.start()
            currentSlideAnimator = animatorSet
        } else {
            binding.endlessRecyclerView.apply {
                val topPaddingAnimatedValue = topPadding
                setPadding(paddingLeft, topPaddingAnimatedValue, paddingRight, paddingBottom)
            }
            binding.inlineHeader.translationY = -binding.inlineHeader.height.toFloat()
            binding.actionCardView.translationY = binding.actionCardView.height.toFloat() * 2
        }
    }

    /**
     * Marks the headers as visible and reverses the up slide: the header moves from -H back to 0,
     * and the card returns from twice its height to 0.
     */
    private fun slideInlineHeadersDown(animate: Boolean) {
        cancelCurrentSlideAnimator()
        areInlineHeadersVisible = true
        if (animate) {
            val translationAnimator = ValueAnimator.ofInt(0, binding.inlineHeader.height).apply {
                addUpdateListener {
                    val animatedValue = it.animatedValue as Int

                    // Would an AnimatorSet ensure these two height animations (top padding and inline header) are
                    // synchronized?
                    val topPaddingAnimatedValue =
                        topPadding + binding.inlineHeaderRecyclerView.height.toFloat() * it.animatedFraction

                    binding.endlessRecyclerView.apply {
                        setPadding(paddingLeft, topPaddingAnimatedValue.toInt(), paddingRight, paddingBottom)
                    }
                    binding.inlineHeader.translationY = -binding.inlineHeader.height.toFloat() + animatedValue
                }
                duration = INLINE_HEADER_SLIDE_ANIMATION_DURATION
                interpolator = AccelerateInterpolator()
            }
            val cardSlideAnimator = ObjectAnimator
                .ofFloat(
                    binding.actionCardView,
                    View.TRANSLATION_Y,
                    binding.actionCardView.height.toFloat() * 2,
                    0f
                )
                .apply {
                    duration = CARD_SLIDE_ANIMATION_DURATION
                }

            val animatorSet = AnimatorSet().apply {
                playTogether(translationAnimator, cardSlideAnimator)
                interpolator = AccelerateInterpolator()
            }.also {
                pendingTaskManager.addPendingAnimator(it)
            }

            animatorSet.start()
            currentSlideAnimator = animatorSet
        } else {
            binding.endlessRecyclerView.apply {
                // Without animation, the final shown state is applied at once: full header strip
                // height added to the padding, and both translations set to zero.
                val topPaddingAnimatedValue = binding.inlineHeaderRecyclerView.height + topPadding
                setPadding(paddingLeft, topPaddingAnimatedValue, paddingRight, paddingBottom)
            }

            binding.inlineHeader.translationY = 0f
            binding.actionCardView.translationY = 0f
        }
    }

    /**
     * Cancels the running slide animation, if any.
     */
    private fun cancelCurrentSlideAnimator() {
        currentSlideAnimator?.cancel()
    }

    /**
     * Inline headers only slide away on scroll when not running in SDK mode.
     */
    private val shouldHideInlineHeaderWhenScroll get() = !isSDK()

    /**
     * The inline header sits at the top of the RecyclerView, so the feed's top padding is offset by its height.
     */
    internal fun adjustRecyclerViewTopPaddingForInlineHeader(inlineHeader: View, recyclerView: RecyclerView) {
        // With topPadding 24 and a header 80 px tall, the list's top padding becomes 104.
        val animatedValue = topPadding + inlineHeader.height
        recyclerView.setPadding(recyclerView.paddingLeft, animatedValue, recyclerView.paddingRight, recyclerView.paddingBottom)
    }

    /**
     * Keeps staticBottomPadding under whatever extra space the caller asks for, so the action card
     * adds to the base padding instead of replacing it.
     */
    fun updateFeedBottomPadding(bottomPadding: Int) {
        binding.endlessRecyclerView.setPadding(
            binding.endlessRecyclerView.paddingLeft,
            binding.endlessRecyclerView.paddingTop,
            binding.endlessRecyclerView.paddingRight,
            bottomPadding + staticBottomPadding
        )
    }

    /**
     * Finds the first adapter item whose diffId matches the section id. When there is no adapter
     * it returns at once, and when there is no match (-1) nothing happens.
     */
    private fun scrollToSection(sectionId: String) {
        val index = feedAdapter?.items?.indexOfFirst {
            it.diffId == sectionId
        } ?: return

        // When the parent is a ContentFeedFragment, its app bar is expanded before the list
        // smoothly snaps to the section's index.
        if (index >= 0) {
            (this.parentFragment as? ContentFeedFragment)?.let { feedFragment ->
                val appBarLayout = feedFragment.view?.findViewById<AppBarLayout>(R.id.appBarLayout)
                appBarLayout?.setExpanded(true)
            }
            binding.endlessRecyclerView.smoothSnapToPosition(index)
        }
    }

    /**
     * The setter writes straight into the layout's params, so it needs a live binding and throws
     * if it is set while no view exists.
     */
    var preferredErrorEmptyLoadingHeight: Int = 0
        set(value) {
            field = value
            binding.errorEmptyLoadingLayout?.layoutParams?.apply {
                height = value
            }
        }

    companion object {

        /**
         * Argument keys shared by buildArguments and the lazy readers above. The reads and writes
         * must use the same key for each value.
         */
        private const val ARG_PADDING_TOP = "padding-top"
        private const val BOTTOM_PADDING = "bottom-padding"
        private const val PULL_TO_REFRESH = "pull-to-refresh"
        private const val PARENT_FEED_ACTION ="parent-feed-action"
        private const val OFFER_FEED_ACTION = "offer-feed-action"
        private const val SHOW_ACTION_CARD = "show-action-card"
        /**
         * Durations are in milliseconds. The card slide and the content fade take 300; the header
         * slide takes 200.
         */
        private const val CARD_SLIDE_ANIMATION_DURATION = 300L
        private const val INLINE_HEADER_SLIDE_ANIMATION_DURATION = 200L
        /**
         * Values use the dp extension. The scroll threshold sets how far the user must scroll
         * before the headers toggle; the extra bottom padding keeps a gap below the action card.
         */
        private val SCROLL_ANIMATION_Y_THRESHOLD = 40.dp
        val PADDING_BOTTOM_EXTRA = 30.dp
        private const val TOP_OF_FEED = 0

        /**
         * Builds the arguments Bundle the fragment reads. feedNavigationAction is required, the
         * parent action may be null, and every key is always written, so the defaults here
         * override Bundle's own fallbacks.
         */
        fun buildArguments(
            parentFeedNavigationAction: ContentFeed?,
            feedNavigationAction: ContentFeed,
            paddingTop: Int = 0,
            bottomPadding: Int = 0,
            allowPullToRefresh: Boolean = true,
            showActionCard: Boolean = true
        ): Bundle {
            return Bundle().apply {
                putParcelable(PARENT_FEED_ACTION, parentFeedNavigationAction)
                putParcelable(OFFER_FEED_ACTION, feedNavigationAction)
                putInt(ARG_PADDING_TOP, paddingTop)
                putInt(BOTTOM_PADDING, bottomPadding)
                putBoolean(PULL_TO_REFRESH, allowPullToRefresh)
                putBoolean(SHOW_ACTION_CARD, showActionCard)
            }
        }
    }

}
