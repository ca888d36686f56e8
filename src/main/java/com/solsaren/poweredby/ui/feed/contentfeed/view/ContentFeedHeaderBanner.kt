/*
 * Inflates the banner header layout and fills it from a Banner header: a transparent navigation
 * bar with a back button, a title, detail text, and an optional image loaded with Glide. The
 * collapsing toolbar's scroll flags are cleared, so the header stays fixed while the feed scrolls.
 * Corners are not rounded. Top insets go to the navigation bar inside the layout, not to the whole
 * header.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.databinding.DoshContentFeedHeaderBannerBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.extensions.addBackButtonContentDescription
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextOrGone
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.utils.SystemUiHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import dosh.core.model.feed.ContentFeedScreen
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

internal class ContentFeedHeaderBanner : ContentFeedHeaderWrapper<ContentFeedScreen.Header.Banner>() {

    /**
     * The layout is inflated without a parent, so the layout_* attributes on its root are not
     * applied here. The view gets its place in the toolbar only when create() adds it.
     */
    override fun createView(activity: Activity, topView: FrameLayout, systemUiHelper: SystemUiHelper?): View =
        LayoutInflater.from(activity).inflate(R.layout.dosh_content_feed_header_banner, null)

    override fun showRoundCorners() = false

    /**
     * This reads the lateinit view, so it throws if called before create() has run.
     */
    override fun viewForTopInsets() = view.findViewById<NavigationBarLayout>(R.id.navBar)

    override fun doBind(
        header: ContentFeedScreen.Header.Banner,
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout,
    ) {
        // If this cast fails, bind() catches the ClassCastException, and the rest of this method
        // is skipped without any error being shown.
        val layoutParams = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags = SCROLL_FLAG_DISABLE_SCROLL
        DoshContentFeedHeaderBannerBinding.bind(view).apply {
            navBar.setBackgroundColor(PoweredByDoshCommonColors.TRANSPARENT)
            navBar.hideSeparator()
            headerImage.setBackgroundColor { this.header }
            title.text = header.title
            title.setTypeface(PoweredByDoshFontStyle.Light)
            detail.setTextOrGone(header.detail)
            detail.setTypeface(PoweredByDoshFontStyle.Medium)
            backButton.apply {
                background = PoweredByDoshIconFactory.getDarkTextTransparentCircle(context)
                makeItFocusable(false)
                // Back presses are handed to the hosting activity.
                setOnClickListener { activity.onBackPressed() }
                addBackButtonContentDescription()
            }
            view.setBackgroundColor { primary }
            // With no image, nothing is loaded and the header image shows only its background
            // color.
            header.image?.let { image ->
                headerImage.setAccessibilityText(image.accessibilityText)
                Glide.with(headerImage)
                    .load(image.url)
                    .apply(RequestOptions().setScaleMode(image.scalingMode))
                    .into(headerImage)
                // The filter is set on the ImageView, not on the request. It therefore also
                // applies to the drawable that Glide delivers later, even though the load has only
                // been started at this point.
                headerImage.setColorFilter(ContextCompat.getColor(activity, R.color.dosh_black_50))
            }
        }
    }
}
