/*
 * Builds and binds a rounded-banner header for a content feed. createView inflates the layout and
 * applies fixed styling; doBind then fills it from a RoundedBanner header, sizing the banner and
 * setting the collapsing toolbar's scroll flags by whether a hero image exists. A scroll helper is
 * registered as the app bar's offset listener in doBind, replacing any earlier one, and is removed
 * in clear. Favorites state arrives separately through the LiveData observers registered by
 * setupFavoritesObservers. createView must run before doBind, those observers or
 * minCollapsedHeight, since each of them uses the lateinit binding.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.view

import android.animation.AnimatorSet
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.databinding.DoshContentFeedHeaderRoundedBannerBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.addBackButtonContentDescription
import com.solsaren.poweredby.ui.common.extensions.bindSeparator
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setAccessibleText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.favorites.FavoritesViewModel
import com.solsaren.poweredby.ui.favorites.HeartAnimatorHelper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.contentfeed.util.HeaderRoundedBannerScrollUtil
import com.solsaren.poweredby.ui.utils.WindowInsetCache
import com.solsaren.poweredby.utils.SystemUiHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import dosh.core.SectionContentItem
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

internal class ContentFeedHeaderRoundedBanner : ContentFeedHeaderWrapper<ContentFeedScreen.Header.RoundedBanner>() {

    companion object {
        /**
         * Banner height used when a hero image is present, computed once when the class loads.
         */
        private val BANNER_HEIGHT_WITH_IMAGE = getDp(250)
    }

    private lateinit var headerBinding: DoshContentFeedHeaderRoundedBannerBinding
    private var activity: Activity? = null
    private var scrollUtil: HeaderRoundedBannerScrollUtil? = null
    private var heartAnimation: AnimatorSet? = null
    /**
     * Written by doBind and read by minCollapsedHeight; it starts true, so before any bind the
     * collapsed height is summed from the child views.
     */
    private var bannerHasHero = true

    /**
     * A true value shows the default heart; false asks the factory for a heart built with the
     * TRANSPARENT and WHITE color arguments.
     */
    private val heartHighlightedObserver = Observer<Boolean> {
        headerBinding.favoriteButton.setImageDrawable(
            if (it) {
                PoweredByDoshIconFactory.getHeart(headerBinding.favoriteButton.context)
            } else {
                PoweredByDoshIconFactory.getHeart(headerBinding.favoriteButton.context, PoweredByDoshCommonColors.TRANSPARENT, PoweredByDoshCommonColors.WHITE)
            }
        )
    }

    private val isHeartEnabledObserver = Observer<Boolean> {
        headerBinding.favoriteButton.isEnabled = it
    }

    private val displayHeartObserver = Observer<Boolean> {
        if (it) headerBinding.favoriteButton.visible()
        else headerBinding.favoriteButton.gone()
    }

    /**
     * Each true value builds and starts a fresh animator set and keeps only the newest reference,
     * so a false value cancels just that latest set.
     */
    private val shouldAnimateHeartObserver = Observer<Boolean> {
        if (it) {
            heartAnimation = HeartAnimatorHelper.getHeartAnimatorSet(headerBinding.favoriteButton)
            heartAnimation?.start()
        } else {
            heartAnimation?.cancel()
        }
    }

    /**
     * The button is hidden when there is no favorited brand or when its id or name is null.
     * Otherwise a click passes both non-null values to onFavoriteClicked, and does nothing if that
     * callback is unset. Nothing here makes the button visible; that is left to
     * displayHeartObserver.
     */
    private fun bindFavorites(header: ContentFeedScreen.Header.RoundedBanner) {
        val hideFavorites = { headerBinding.favoriteButton.gone() }
        val brand: ContentFeedScreen.FavoritedBrand? = header.favoritedBrand
        brand?.let { favBrand ->
            val brandId = favBrand.brandId
            val brandName = favBrand.brandName
            if (brandId == null || brandName == null) {
                hideFavorites()
            } else {
                headerBinding.favoriteButton.apply {
                    makeItFocusable(false)
                    setOnClickListener {
                        onFavoriteClicked?.invoke(brandId, brandName)
                    }
                }
            }
        } ?: hideFavorites()
    }

    override fun doBind(
        header: ContentFeedScreen.Header.RoundedBanner,
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    ) {
        val hasBanner = header.hero != null
        bannerHasHero = hasBanner
        // Detaching the previous helper keeps repeated binds from stacking offset listeners on the
        // same app bar.
        scrollUtil?.let {
            appBarLayout.removeOnOffsetChangedListener(it)
        }
        scrollUtil = HeaderRoundedBannerScrollUtil(this, headerBinding, hasBanner)
        if (!hasBanner) {
            // Uses the logo view's current measured height, which is 0 before layout. For example,
            // a 72 px top inset, a 120 px logo and getDp(60) returning 180 give 72 + 60 + 180 =
            // 312 px.
            headerBinding.banner.layoutParams.height = getBannerHeightWithNoImage()
            // Unpin the CollapsingToolbarLayout so it doesn't have a scroll flag to animate
            (collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        } else {
            // With a hero, the toolbar scrolls away until it reaches its collapsed height.
            headerBinding.banner.layoutParams.height = BANNER_HEIGHT_WITH_IMAGE
            (collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
        headerBinding.backButton.makeItFocusable(false)
        headerBinding.backButton.setOnClickListener {
            activity.onBackPressed()
        }
        bindFavorites(header)
        header.hero?.let { hero ->
            headerBinding.banner.setAccessibilityText(hero.accessibilityText)
            Glide.with(headerBinding.banner)
                .load(hero.url)
                .apply(RequestOptions().setScaleMode(hero.scalingMode))
                .into(headerBinding.banner)
        }
        headerBinding.title.text = header.title
        // Copied to a local so the null check smart-casts inside the with block.
        val subtitle = header.subtitle
        with(headerBinding.subtitle) {
            if (subtitle != null) {
                visible()
                text = subtitle
            } else {
                gone()
            }
        }
        val logo = header.logo
        logo?.let {
            headerBinding.image.loadBrandDetailsLogo(logo)
        }
        val separator = header.separator
        with(headerBinding.separator) {
            if (separator != null) {
                visible()
                bindSeparator(separator)
            } else {
                gone()
            }
        }
        val button = header.button
        // The action button is shown only when both the button and its action are present; a
        // button without an action stays gone.
        val action = button?.action
        with(headerBinding.actionButton) {
            if (button != null && action != null) {
                visible()
                makeItFocusable()
                val accessibilityText = button.accessibilityText
                setAccessibleText(accessibilityText)
                setOnClickListener {
                    // feedListener is read at click time, so clicks after clear reach nobody.
                    feedListener?.onDeepLinkAction(action)
                }
            } else {
                gone()
            }
        }

        // Registers the helper created above, so offset changes drive the banner's scroll behavior
        // from now on.
        appBarLayout.addOnOffsetChangedListener(scrollUtil)
    }

    /**
     * Set by the owner; bindFavorites only forwards clicks to it.
     */
    var onFavoriteClicked: ((brandId: String, brandName: String) -> Unit)? = null

    override fun viewForTopInsets(): View {
        return headerBinding.insetsView
    }

    override fun createView(
        activity: Activity,
        topView: FrameLayout,
        systemUiHelper: SystemUiHelper?
    ): View {
        this.activity = activity
        // Inflated without a parent; the caller attaches the returned root.
        headerBinding = DoshContentFeedHeaderRoundedBannerBinding.inflate(LayoutInflater.from(activity))

        headerBinding.title.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
            setTextColor { it.darkText }
        }

        headerBinding.subtitle.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
            setTextColor(PoweredByDoshColor("#AAAAAA"))
        }

        headerBinding.actionButton.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
            setTextColor(PoweredByDoshCommonColors.BLUE)
        }

        headerBinding.backButton.apply {
            val icon = PoweredByDoshIconFactory.getNavBackButton(activity)
            setImageDrawable(icon)
            background = PoweredByDoshIconFactory.getDarkTextTransparentCircle(activity)
            addBackButtonContentDescription()
        }

        headerBinding.favoriteButton.apply {
            background = PoweredByDoshIconFactory.getDarkTextTransparentCircle(activity)
        }

        // The dim overlay takes the theme's primary palette color.
        headerBinding.dimView.apply {
            val theme = PoweredByDoshTheme.getPoweredByDoshTheme(activity)
            setBackgroundColor(theme.palette.primary.nativeColor)
        }

        return headerBinding.root
    }

    override fun clear(appBarLayout: AppBarLayout, collapsingToolbarLayout: CollapsingToolbarLayout, topView: FrameLayout) {
        super.clear(appBarLayout, collapsingToolbarLayout, topView)

        // Detaches the current helper; the feed listener is dropped as well, so action-button
        // clicks do nothing until it is set again.
        appBarLayout.removeOnOffsetChangedListener(scrollUtil)
        feedListener = null
    }

    /**
     * Must be called after createView, because each observer writes to the binding; the lifecycle
     * owner stops delivery when the view is destroyed.
     */
    fun setupFavoritesObservers(favoritesViewModel: FavoritesViewModel, viewLifecycleOwner: LifecycleOwner) {
        with(favoritesViewModel) {
            heartHighlighted.observe(viewLifecycleOwner, heartHighlightedObserver)
            isHeartEnabled.observe(viewLifecycleOwner, isHeartEnabledObserver)
            displayHeartLiveData.observe(viewLifecycleOwner, displayHeartObserver)
            shouldAnimateHeart.observe(viewLifecycleOwner, shouldAnimateHeartObserver)
        }
    }

    private fun getStatusBarHeight(): Int {
        // Falls back to 0 until a window inset has been cached.
        return WindowInsetCache.lastWindowInset?.systemWindowInsetTop ?: 0
    }

    private fun getBannerHeightWithNoImage(): Int {
        val titleOffset = getDp(60)
        val logoOffset = headerBinding.image.height / 2

        return getStatusBarHeight() + logoOffset + titleOffset
    }

    override fun showRoundCorners(): Boolean = false

    var feedListener: FeedListener? = null
    var onShareClicked: ((SectionContentItem.ContentFeedItemOfferShare) -> Unit)? = null

    /**
     * Sums the status bar inset, a fixed top margin, and the heights of the logo, title, subtitle
     * and separator. A child's top margin is added only while that child is VISIBLE.
     */
    override val minCollapsedHeight: Int get() {
        // a banner without a hero image does not collapse
        with(headerBinding.banner.layoutParams) {
            // The no-hero case is recognized by the flag doBind set.
            if (!bannerHasHero) {
                return 0
            }
        }

        // status bar
        var totalHeight = getStatusBarHeight()

        // top margin
        totalHeight += getDp(20)

        // logo
        totalHeight += headerBinding.image.height

        // title
        totalHeight += headerBinding.title.height
        // For example, a visible 60 px title with a 16 px top margin adds 76; a hidden title adds
        // only its current height.
        totalHeight += (headerBinding.title.takeIf { it.visibility == View.VISIBLE }?.let { it.layoutParams as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0)

        // subtitle
        totalHeight += headerBinding.subtitle.height
        totalHeight += (headerBinding.subtitle.takeIf { it.visibility == View.VISIBLE }?.let { it.layoutParams as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0)

        // separator
        totalHeight += headerBinding.separator.height
        totalHeight += (headerBinding.separator.takeIf { it.visibility == View.VISIBLE }?.let { it.layoutParams as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0)

        // Example: inset 72 + margin 60 + logo 120 + title 76 + subtitle 0 + separator 0 = 404 px.
        return totalHeight
    }
}
