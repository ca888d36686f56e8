/*
 * Shows a content feed screen made of a collapsing app-bar header, an embedded FeedFragment child
 * and an action card that is hidden when its data is null. onCreate hands the deep link to the
 * view model. onViewCreated binds the layout, adds the child feed once and starts
 * observeViewModel. Each header emission either rebuilds or rebinds the header wrapper, then sets
 * the status bar icons, the insets and the container height. The binding exists only between
 * onViewCreated and onDestroyView. The app bar offset recorded by the listener is reapplied in
 * onResume.
 */
package com.solsaren.poweredby.ui.feed.contentfeed

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshContentFeedLayoutBinding
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.shouldUseDarkIcons
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.favorites.FavoritesViewModel
import com.solsaren.poweredby.ui.feed.FeedFragment
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedHeaderBanner
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedHeaderBasic
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedHeaderLogo
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedHeaderRoundedBanner
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedHeaderWrapper
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentHeaderTitleView
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper
import com.solsaren.poweredby.utils.SystemUiHelper
import com.google.android.material.appbar.AppBarLayout
import dosh.core.DoshAnimation
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.action.FavoriteAction
import dosh.core.model.feed.ContentFeedScreen.Header
import dosh.core.theme.PoweredByDoshTheme

/**
 * The single factory builds both view models; subclasses can override the logo layout and the
 * default corner rounding used for basic headers.
 */
internal open class ContentFeedFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : Fragment(R.layout.dosh_content_feed_layout) {
    /**
     * Set in onViewCreated and cleared in onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: DoshContentFeedLayoutBinding? = null
    /**
     * Passed with every status bar update in the header observer and recomputed on every emission.
     */
    private var defaultStatusBarDarkIcons = false
    /**
     * The header currently shown; null makes the next header emission build a new wrapper.
     */
    private var headerWrapper: ContentFeedHeaderWrapper<out Header>? = null
    /**
     * Written by offsetChangedListener and not reset in onDestroyView, so the app bar position
     * survives a view rebuild and is reapplied in onResume.
     */
    private var appBarLayoutOffset = 0

    private val viewModel: ContentFeedViewModel by viewModels { viewModelFactory }
    private val favoritesViewModel: FavoritesViewModel by viewModels { viewModelFactory }

    protected open val logoHeaderLayoutRes: Int = R.layout.dosh_content_feed_header_logo_rectangle
    protected open val defaultRounderCorners: Boolean = true

    /**
     * Lazy, so the arguments are read on first access (onCreate for deepLink); the nullable cast
     * lets a missing parent pass as null.
     */
    private val parentDeepLink by lazy {
        ContentFeedFragmentArgs.fromBundle(requireArguments()).parentDeepLink as DeepLinkAction.FeedNavigation.ContentFeed?
    }
    /**
     * Non-null cast: a null or differently typed argument fails here, on its first use in
     * onCreate.
     */
    private val deepLink by lazy {
        ContentFeedFragmentArgs.fromBundle(requireArguments()).deepLink as DeepLinkAction.FeedNavigation.ContentFeed
    }
    /**
     * Created on first use inside the header observer and kept for the fragment's lifetime.
     */
    private val insetsHelper by lazy { WindowInsetsHelper() }
    /**
     * Null without a window, so every system UI call is null-safe.
     */
    private val systemUiHelper: SystemUiHelper? by lazy { activity?.window?.let(::SystemUiHelper) }

    /**
     * Registered in onViewCreated and removed in onDestroyView; it only records the latest offset.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
        appBarLayoutOffset = offset
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including recreation, before any view exists.
        viewModel.onCreate(deepLink)
    }

    /**
     * Before the first header emission headerWrapper is null, so both type checks fail and the
     * status bar is left alone.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var animation = super.onCreateAnimation(transit, enter, nextAnim)

        // Animation can be not defined at this point, but we still can use
        // nextAnim value, to handle enter animation.
        if (animation == null && nextAnim != 0) {
            // Falls back to loading the resource directly so the enter listener below still has an
            // animation to attach to.
            animation = AnimationUtils.loadAnimation(activity, nextAnim)
        }

        if (enter) {
            // ContentFeedHeaderLogo or ContentFeedHeaderRoundedBanner should change status bar color on enter animation
            if (headerWrapper is ContentFeedHeaderLogo || headerWrapper is ContentFeedHeaderRoundedBanner) {
                // Only the slide-in-right enter makes the status bar transparent; for other
                // animations it stays unchanged here.
                if (nextAnim == DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT.enter) {
                    if (animation != null) {
                        animation.setAnimationListener(
                            object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {
                                    // do nothing
                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    // The animation can end after the fragment has detached, when
                                    // there is no activity.
                                    if (activity != null) {
                                        // set status bar color
                                        systemUiHelper?.setStatusBarColor(Color.TRANSPARENT)
                                    }
                                }

                                override fun onAnimationRepeat(animation: Animation?) {
                                    // do nothing
                                }
                            })
                    } else {
                        // No animation could be loaded, so the status bar becomes transparent at
                        // once.
                        systemUiHelper?.setStatusBarColor(Color.TRANSPARENT)
                    }
                }
            }
        }
        return animation
    }

    /**
     * Adds a new pre-draw listener on the window content view on each call; a listener stays
     * registered until a pre-draw occurs while the binding exists, then sets the feed container
     * height to 0.
     */
    private fun adjustFeedFragmentContentHeight() {
        activity?.window?.findViewById<View>(android.R.id.content)?.let { view ->
            view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (_binding != null) {
                        view.viewTreeObserver.removeOnPreDrawListener(this)
                        binding.feedFragmentContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                            height = 0
                        }
                    }
                    // Returning true lets every frame draw, including those where the binding was
                    // already gone.
                    return true
                }
            })
        }
    }

    private fun observeViewModel(view: View) {
        // A changed header type tears down the old header: the extra toolbar child, the top view
        // content and the wrapper's own state, so a new wrapper is built below.
        viewModel.headerLiveData.observe(viewLifecycleOwner) { contentFeedHeaderViewData ->
            activity?.let { activity ->
                if (contentFeedHeaderViewData.headerTypeChanged) {
                    if (binding.collapsingToolbarLayout.childCount == 2) {
                        binding.collapsingToolbarLayout.removeViewAt(1)
                    }

                    binding.topView.removeAllViews()
                    headerWrapper?.clear(binding.appBarLayout, binding.collapsingToolbarLayout, binding.topView)
                    headerWrapper = null
                }

                // This is recomputed on every emission. Logo headers follow the hero rule; other
                // headers follow the theme.
                defaultStatusBarDarkIcons = (contentFeedHeaderViewData.header as? Header.Logo)?.let { it.hero == null }
                    ?: PoweredByDoshTheme.getPoweredByDoshTheme(activity)
                        .toolbarStyle.backgroundColor.nativeColor.shouldUseDarkIcons

                // True only when a wrapper was built on this emission, which limits insets setup
                // to once per wrapper; later emissions of the same type only rebind.
                val headerCreatedSuccessfully = if (headerWrapper == null) {
                    when (contentFeedHeaderViewData.header) {
                        is Header.Basic -> ContentFeedHeaderBasic(defaultRounderCorners)
                        is Header.Banner -> ContentFeedHeaderBanner()
                        is Header.Logo -> {
                            // With a hero image the status bar icons are light
                            defaultStatusBarDarkIcons = contentFeedHeaderViewData.header.hero == null
                            ContentFeedHeaderLogo(logoHeaderLayoutRes, contentFeedHeaderViewData.header.hero != null)
                        }
                        is Header.TitleView -> ContentHeaderTitleView(contentFeedHeaderViewData.programName) { }
                        is Header.RoundedBanner -> ContentFeedHeaderRoundedBanner()
                    }.apply {
                        // Stored before create so the wrapper is current even while it is being
                        // set up.
                        headerWrapper = this
                        // Only these two header types receive the system UI helper, matching the
                        // types handled in onCreateAnimation.
                        if (this is ContentFeedHeaderLogo || this is ContentFeedHeaderRoundedBanner) {
                            create(activity, binding.collapsingToolbarLayout, binding.topView, systemUiHelper)
                        } else {
                            create(activity, binding.collapsingToolbarLayout, binding.topView)
                        }

                        if (this is ContentFeedHeaderLogo) {
                            // Logo
                            onFavoriteClicked = { brandId, brandName ->
                                favoritesViewModel.onHeartSelected(FavoriteAction.BrandFavoritedSource.BRAND_FAVORITES, brandId, brandName)
                            }
                            setupFavoritesObservers(favoritesViewModel, viewLifecycleOwner)
                        }
                        if (this is ContentFeedHeaderRoundedBanner) {
                            // Banner
                            feedListener = getFeedFragment()

                            onFavoriteClicked = { brandId, brandName ->
                                favoritesViewModel.onHeartSelected(FavoriteAction.BrandFavoritedSource.BRAND_FAVORITES, brandId, brandName)
                            }
                            // Shares through the child feed; does nothing when the child feed is
                            // absent.
                            onShareClicked = { offerShareItem -> getFeedFragment()?.onShareClicked(offerShareItem) }
                            setupFavoritesObservers(favoritesViewModel, viewLifecycleOwner)
                        }
                    }
                    true
                } else {
                    false
                }

                // Applied on every emission, so a new header's icon shade takes effect
                // immediately.
                systemUiHelper?.setStatusBarColor(Color.TRANSPARENT, defaultStatusBarDarkIcons)

                // Binds new data into both freshly built and reused wrappers.
                headerWrapper?.bind(
                    contentFeedHeaderViewData.header,
                    activity,
                    binding.appBarLayout,
                    binding.collapsingToolbarLayout,
                    binding.topView
                )

                binding.roundCornerConstraintLayout.setShowRoundCorners(headerWrapper?.showRoundCorners() == true)

                if (headerCreatedSuccessfully) {
                    // The insets listener reads lastInsets and forwards them to whichever wrapper
                    // is current when it fires.
                    insetsHelper.setTopViewForInsets(headerWrapper?.viewForTopInsets())
                    insetsHelper.listener = WindowInsetsHelper.InsetsSetListener {
                        insetsHelper.lastInsets?.let { insets -> headerWrapper?.onInsetsSet(insets) }
                    }

                    insetsHelper.handleInsets(view, false)
                }

                // OneShotPreDrawListener runs the wrapper's listener once, on the app bar's next
                // pre-draw, and removes itself; a new one is added on each emission.
                headerWrapper?.also { contentFeedHeaderWrapper: ContentFeedHeaderWrapper<*> ->
                    OneShotPreDrawListener.add(
                        binding.appBarLayout,
                        contentFeedHeaderWrapper.preDrawListener(binding.appBarLayout)
                    )
                }

                // Called on every header emission, so each emission adds another pending pre-draw
                // listener.
                adjustFeedFragmentContentHeight()
            }
        }

        // A null card hides the view; otherwise the card is filled, shown and its height becomes
        // the feed's bottom padding.
        viewModel.actionCardLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.contentFeedActionCardView.apply {
                    setTitleText(it.title)
                    setTitleIcon(it.titleIconBase64)
                    setBodyText(it.body)
                    setPrimaryActionButton(it.primaryActionButton) { }
                    setSecondaryActionButton(it.secondaryActionButton) { }
                    visible()

                    // A laid-out view with no pending layout has a current measuredHeight; e.g.
                    // 180 px gives padding 180 + PADDING_BOTTOM_EXTRA.
                    if (isLaidOut && !isLayoutRequested) {
                        (childFragmentManager.findFragmentByTag(FEED_TAG) as? FeedFragment)?.apply {
                            updateFeedBottomPadding(measuredHeight + FeedFragment.PADDING_BOTTOM_EXTRA)
                        }
                    } else {
                        // Update the feed padding once the card has been laid out
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Removed first so the padding is set only once per card update.
                                v.removeOnLayoutChangeListener(this)
                                getFeedFragment()?.updateFeedBottomPadding(
                                    v.measuredHeight + FeedFragment.PADDING_BOTTOM_EXTRA
                                )
                            }
                        })
                    }
                }
            } else {
                binding.contentFeedActionCardView.gone()
            }
        }
    }

    protected val binding: DoshContentFeedLayoutBinding
        get() = _binding!!

    /**
     * Drops view-bound state; the offset field is deliberately kept for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
        headerWrapper = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Hands the system bars back to their original state while the screen is not in front.
        systemUiHelper?.restoreOriginalSystemBars()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies this screen's bar settings that onPause undid.
        systemUiHelper?.restoreCurrentSystemBars()

        // Restore the last vertical offset of the app bar
        (binding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let { behavior ->
            if (behavior is AppBarLayout.Behavior) {
                // Writes the saved offset straight into the behavior, e.g. -300 restores a partly
                // collapsed app bar without animation.
                behavior.topAndBottomOffset = appBarLayoutOffset
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so favorites state is refreshed each time the screen becomes
        // visible.
        favoritesViewModel.onStart(deepLink)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DoshContentFeedLayoutBinding.bind(view)
        // The root and the app bar both take the theme's toolbar background color.
        view.setBackgroundColor(PoweredByDoshTheme.getPoweredByDoshTheme(view.context).toolbarStyle.backgroundColor)

        binding.appBarLayout.apply {
            addOnOffsetChangedListener(offsetChangedListener)

            setBackgroundColor(PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.backgroundColor)
        }

        // A child restored after recreation keeps its tag, so this check stops a second feed from
        // being added.
        if (childFragmentManager.findFragmentByTag(FEED_TAG) == null) {
            val args = FeedFragment.buildArguments(
                parentFeedNavigationAction = parentDeepLink,
                feedNavigationAction = deepLink,
                paddingTop = 20.dp,
                showActionCard = false
            )

            childFragmentManager.beginTransaction().apply {
                add(R.id.feedFragmentContainer, FeedFragment::class.java, args, FEED_TAG)
                // commitNow makes the child exist synchronously, so getFeedFragment can find it as
                // soon as observeViewModel's callbacks run.
                commitNow()
            }
        }

        observeViewModel(view)
    }

    /**
     * Null before the child is added, after it is removed, or if the tag holds another fragment
     * type.
     */
    private fun getFeedFragment(): FeedFragment? =
        childFragmentManager.findFragmentByTag(FEED_TAG) as? FeedFragment

    companion object {
        /**
         * The single tag used to add and look up the child feed.
         */
        private const val FEED_TAG = "contentFeed"
    }
}
