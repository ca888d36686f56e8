/*
 * Builds a brand header for a content feed with two parts: a scrolling header view, which
 * createView returns, and a fixed overlay added to the top FrameLayout, holding the back button,
 * favorite heart, tooltip and nav bar. createView must run first, because it sets up the lateinit
 * binding, the overlay view and the scroll util that every later method reads. doBind fills in the
 * text and images, wires the clicks and registers the scroll util on the AppBarLayout, and clear
 * removes it again. Favorites state arrives through the LiveData observers that
 * setupFavoritesObservers registers, and these drive the heart's visibility, enabled state, icon
 * and animation, as well as the tooltip.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.view

import android.animation.AnimatorSet
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.databinding.DoshContentFeedHeaderLogoStaticBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.CustomCropImageView
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.addBackButtonContentDescription
import com.solsaren.poweredby.ui.common.extensions.applyToolbarStyle
import com.solsaren.poweredby.ui.common.extensions.shouldUseDarkIcons
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.favorites.FavoritesViewModel
import com.solsaren.poweredby.ui.favorites.HeartAnimatorHelper
import com.solsaren.poweredby.ui.feed.contentfeed.util.HeaderLogoScrollUtil
import com.solsaren.poweredby.utils.SystemUiHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import dosh.core.extensions.isSDK
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.utils.noOp

/**
 * layoutResId is only inflated when containsBanner is true; otherwise the fixed no-banner layout
 * is used. containsBanner also decides whether the logo is pushed below the back button, and its
 * negation is passed to HeaderLogoScrollUtil.
 */
internal class ContentFeedHeaderLogo(
    @param:LayoutRes private val layoutResId: Int,
    private val containsBanner: Boolean
) : ContentFeedHeaderWrapper<ContentFeedScreen.Header.Logo>() {

    /**
     * Created in createView, added as an offset listener in doBind and removed in clear, so
     * calling clear before createView throws UninitializedPropertyAccessException.
     */
    private lateinit var scrollUtil: HeaderLogoScrollUtil
    private var activity: Activity? = null
    /**
     * Root of the overlay binding, handed to the scroll util together with the scrolling header.
     */
    private lateinit var staticHeader: View
    private lateinit var staticHeaderBinding: DoshContentFeedHeaderLogoStaticBinding
    /**
     * Called with the brand id and name after the tooltip is hidden; when null, a click only hides
     * the tooltip.
     */
    var onFavoriteClicked: ((brandId: String, brandName: String) -> Unit)? = null
    /**
     * Holds the last started heart animation so that a later false from shouldAnimateHeart can
     * cancel it.
     */
    private var heartAnimation: AnimatorSet? = null

    override fun createView(
        activity: Activity,
        topView: FrameLayout,
        systemUiHelper: SystemUiHelper?
    ): View {
        this.activity = activity
        // Inflated with no parent, then added to topView so it sits over the scrolling header
        // instead of inside it.
        staticHeaderBinding = DoshContentFeedHeaderLogoStaticBinding.inflate(LayoutInflater.from(activity))
        val rootView = staticHeaderBinding.root
        topView.addView(rootView)
        staticHeader = rootView

        val layoutId =
            if (containsBanner) layoutResId else R.layout.dosh_content_feed_header_logo_no_banner
        val header = LayoutInflater.from(activity).inflate(layoutId, null)

        // NOTE: Setting some constant UI values for the favorites UI objects...
        staticHeaderBinding.tooltip.let { tooltip ->
            tooltip.setTextColor { it.darkText }
            tooltip.setTypeface(PoweredByDoshFontStyle.Bold)
            tooltip.textSize = 10f
        }

        // These lookups are null-safe, so a layout missing either view is skipped here, while
        // doBind requires both with !!.
        header.findViewById<TextView>(dosh.core.R.id.title)?.let { title ->
                title.setTextColor { it.darkText }
                title.setTypeface(PoweredByDoshFontStyle.Medium)
            }
        header.findViewById<TextView>(R.id.subtitle)?.let { title ->
                title.setTextColor { it.darkText }
                title.setTypeface(PoweredByDoshFontStyle.Medium)
            }

        // back
        staticHeaderBinding.backButton.let { btn ->
            btn.setImageDrawable(PoweredByDoshIconFactory.getNavBackButton(btn.context))
            btn.background = PoweredByDoshIconFactory.getDarkTextTransparentCircle(header.context)
            btn.addBackButtonContentDescription()
        }

        // favorite
        staticHeaderBinding.favoriteButton.let { btn ->
            btn.background = PoweredByDoshIconFactory.getDarkTextTransparentCircle(header.context)
        }

        // Without a banner, the logo must sit below the back button. That position is only known
        // after layout, so the margin is set on the first pre-draw. For example, a button top of
        // 24 px and a height of 40 px give a logo topMargin of 64 px.
        if (!containsBanner) {
            staticHeaderBinding.backButton.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removed first so the margin is applied once and not on every frame.
                    staticHeaderBinding.backButton.viewTreeObserver.removeOnPreDrawListener(this)
                    staticHeaderBinding.backButton.width
                    staticHeaderBinding.backButton.height
                    val layoutParams = header.findViewById<DoshLogoImageView>(dosh.core.R.id.image)!!.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = staticHeaderBinding.backButton.top + staticHeaderBinding.backButton.height
                    header.findViewById<DoshLogoImageView>(dosh.core.R.id.image)!!.layoutParams = layoutParams
                    // Returning true lets this frame draw with the new params already set.
                    return true
                }
            })
        }

        val theme = PoweredByDoshTheme.getPoweredByDoshTheme(activity)
        // Icon darkness comes from the toolbar background color in the theme and is passed on to
        // the scroll util.
        val shouldUseDarkIcon = theme.toolbarStyle.backgroundColor.nativeColor.shouldUseDarkIcons
        scrollUtil = HeaderLogoScrollUtil(header, staticHeader, systemUiHelper, !containsBanner, shouldUseDarkIcon)
        // Outside the SDK build, the nav bar background is forced to white.
        if (!isSDK()) {
            staticHeaderBinding.navBarLayout.setBackgroundColor(PoweredByDoshCommonColors.WHITE)
        }

        return header
    }

    override fun clear(
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    ) {
        super.clear(appBarLayout, collapsingToolbarLayout, topView)
        // Removes the same instance that doBind added, so a reused AppBarLayout stops calling into
        // this header.
        appBarLayout.removeOnOffsetChangedListener(scrollUtil)
    }

    /**
     * Adds the top system window inset to the current top margins of the back button, heart and
     * tooltip. Each call adds again: a margin of 16 with an inset of 24 becomes 40, and a second
     * call makes it 64.
     */
    override fun onInsetsSet(insets: WindowInsets) {
        val backLayoutParams = staticHeaderBinding.backButton.layoutParams as ConstraintLayout.LayoutParams
        val favoriteLayoutParams = staticHeaderBinding.favoriteButton.layoutParams as ConstraintLayout.LayoutParams
        val tooltipLayoutParams = staticHeaderBinding.tooltip.layoutParams as ConstraintLayout.LayoutParams
        val topPadding = WindowInsetsCompat.toWindowInsetsCompat(insets, null).systemWindowInsetTop

        backLayoutParams.topMargin += topPadding
        favoriteLayoutParams.topMargin += topPadding
        tooltipLayoutParams.topMargin += topPadding

        staticHeaderBinding.backButton.layoutParams = backLayoutParams
        staticHeaderBinding.favoriteButton.layoutParams = favoriteLayoutParams
        staticHeaderBinding.tooltip.layoutParams = tooltipLayoutParams
    }

    /**
     * A visible tooltip fades its alpha to 0 over 300 ms; otherwise alpha is set to 0 at once. In
     * both cases visibility itself is left unchanged.
     */
    private fun onFavoriteClick(brandId: String, brandName: String, view: View) {
        if (staticHeaderBinding.tooltip.visibility == View.VISIBLE) {
            staticHeaderBinding.tooltip.animate().alpha(0F).setDuration(300L).start()
        } else {
            staticHeaderBinding.tooltip.alpha = 0F
        }

        onFavoriteClicked?.invoke(brandId, brandName)
    }

    /**
     * gone removes the heart from layout instead of only hiding it.
     */
    private fun onDisplayHeart(shouldDisplay: Boolean) {
        if (shouldDisplay) {
            staticHeaderBinding.favoriteButton.visible()
        } else {
            staticHeaderBinding.favoriteButton.gone()
        }
    }

    private fun onDisplayTooltip(shouldDisplay: Boolean) {
        if (shouldDisplay) {
            staticHeaderBinding.tooltip.visible()
        } else {
            staticHeaderBinding.tooltip.gone()
        }
    }

    /**
     * A favorite gets the default heart; a non-favorite gets the heart built with white at 20%
     * alpha plus plain white.
     */
    private fun onHeartHighlighted(isFavorite: Boolean) {
        val icon = if (isFavorite) {
            PoweredByDoshIconFactory.getHeart(staticHeaderBinding.favoriteButton.context)
        } else {
            PoweredByDoshIconFactory.getHeart(staticHeaderBinding.favoriteButton.context, PoweredByDoshCommonColors.WHITE.copy(percentageAlpha = 0.2f), PoweredByDoshCommonColors.WHITE)
        }
        staticHeaderBinding.favoriteButton.setImageDrawable(icon)
    }

    /**
     * Kept as fields so each registration passes the same observer instances to LiveData.
     */
    private val heartHighlightedObserver = Observer<Boolean> { onHeartHighlighted(it) }
    private val isHeartEnabledObserver = Observer<Boolean> { onHeartEnabled(it) }
    private val displayHeartObserver = Observer<Boolean> { onDisplayHeart(it) }
    private val displayTooltipObserver = Observer<Boolean> { onDisplayTooltip(it) }
    private val shouldAnimateHeartObserver = Observer<Boolean> { onShouldAnimateHeart(it) }

    private fun onHeartEnabled(isHeartEnabled: Boolean) {
        staticHeaderBinding.favoriteButton.isEnabled = isHeartEnabled
    }

    /**
     * true builds a new animator set on the favorite button and starts it; false cancels the last
     * stored set, if there is one.
     */
    private fun onShouldAnimateHeart(shouldAnimate: Boolean) {
        if (shouldAnimate) {
            heartAnimation = HeartAnimatorHelper.getHeartAnimatorSet(staticHeaderBinding.favoriteButton)
            heartAnimation?.start()
        } else {
            heartAnimation?.cancel()
        }
    }

    /**
     * This header opts out of round corners.
     */
    override fun showRoundCorners(): Boolean {
        return false
    }

    /**
     * The nav bar, not the scrolling header, receives the top insets.
     */
    override fun viewForTopInsets(): View {
        return staticHeaderBinding.navBarLayout
    }

    /**
     * Must follow createView, because every callback touches staticHeaderBinding. Binding to
     * viewLifecycleOwner ends the updates when that lifecycle is destroyed.
     */
    fun setupFavoritesObservers(favoritesViewModel: FavoritesViewModel, viewLifecycleOwner: LifecycleOwner) {
        favoritesViewModel.heartHighlighted.observe(viewLifecycleOwner, heartHighlightedObserver)
        favoritesViewModel.isHeartEnabled.observe(viewLifecycleOwner, isHeartEnabledObserver)
        favoritesViewModel.displayHeartLiveData.observe(viewLifecycleOwner, displayHeartObserver)
        favoritesViewModel.displayTooltipLiveData.observe(viewLifecycleOwner, displayTooltipObserver)
        favoritesViewModel.shouldAnimateHeart.observe(viewLifecycleOwner, shouldAnimateHeartObserver)
    }

    /**
     * The click is only wired when favoritedBrand has both an id and a name; in every other case
     * the tooltip and heart are hidden. Showing the heart is left to the displayHeart observer.
     */
    private fun bindFavorites(header: ContentFeedScreen.Header.Logo) {
        val hideFavorites = {
            staticHeaderBinding.tooltip.gone()
            staticHeaderBinding.favoriteButton.gone()
        }
        header.favoritedBrand?.let { brand ->
            val brandId = brand.brandId
            val brandName = brand.brandName
            if (brandId != null && brandName != null) {
                staticHeaderBinding.favoriteButton.apply {
                    makeItFocusable(false)
                    setOnClickListener { v ->
                        onFavoriteClick(
                            brandId = brandId,
                            brandName = brandName,
                            view = v
                        )
                    }
                }
            } else {
                hideFavorites.invoke()
            }
        } ?: hideFavorites.invoke()
    }

    override fun doBind(
        header: ContentFeedScreen.Header.Logo,
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    ) {
        (collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED

        // The nav bar swallows clicks silently, so touches on it do not fall through to the header
        // beneath.
        staticHeaderBinding.navBarLayout.run {
            isSoundEffectsEnabled = false
            setOnClickListener { noOp() /* Hack to make the nav bar unresponsive */ }
        }
        staticHeaderBinding.backButton.setOnClickListener {
            activity.onBackPressed()
        }
        bindFavorites(header)

        // The banner is looked up as nullable because the no-banner layout is used when
        // containsBanner is false; it is only dereferenced when a hero image exists.
        val bannerImage = view.findViewById<CustomCropImageView>(R.id.banner)
        val title = view.findViewById<TextView>(dosh.core.R.id.title)!!
        val subtitle = view.findViewById<TextView>(R.id.subtitle)!!
        val logo = view.findViewById<DoshLogoImageView>(dosh.core.R.id.image)!!

        header.hero?.let { heroImage ->
            bannerImage!!.setAccessibilityText(heroImage.accessibilityText)
            Glide.with(bannerImage).load(heroImage.url)
                .apply(RequestOptions().setScaleMode(heroImage.scalingMode))
                .into(bannerImage)
        }

        title.text = header.title
        // The subtitle is shown only when present; otherwise it is set to gone so it takes no
        // space.
        header.subtitle?.let {
            subtitle.visible()
            subtitle.text = it
        } ?: subtitle.gone()

        // The nav bar title repeats the header title with the toolbar style applied.
        staticHeaderBinding.navBarTitle.let { textView ->
            textView.applyToolbarStyle()
            textView.text = header.title
        }

        // The same logo goes into both the header and the nav bar; when there is no logo, both
        // images are left as they are.
        header.logo?.let {
            logo.loadBrandDetailsLogo(it)
            staticHeaderBinding.navBarImage.loadBrandDetailsLogo(it)
        }

        // Register for scroll changes
        appBarLayout.addOnOffsetChangedListener(scrollUtil)
    }
}
