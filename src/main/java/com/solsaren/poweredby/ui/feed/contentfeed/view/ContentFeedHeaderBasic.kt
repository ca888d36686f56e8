/*
 * Builds the plain header as a NavigationBarLayout created in code, with a back icon and the
 * header's title. As with the banner, scrolling of the collapsing toolbar is turned off. The whole
 * view receives top insets, and corner rounding follows the constructor flag.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.view

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.utils.SystemUiHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import dosh.core.model.feed.ContentFeedScreen

internal class ContentFeedHeaderBasic(private val roundedCorners: Boolean) :
    ContentFeedHeaderWrapper<ContentFeedScreen.Header.Basic>() {

    override fun createView(activity: Activity, topView: FrameLayout, systemUiHelper: SystemUiHelper?): View =
        NavigationBarLayout(activity)

    override fun showRoundCorners() = roundedCorners

    override fun viewForTopInsets() = view

    override fun doBind(
        header: ContentFeedScreen.Header.Basic,
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout,
    ) {
        val layoutParams = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags = SCROLL_FLAG_DISABLE_SCROLL
        (view as? NavigationBarLayout)?.let {
            // A null icon from the factory throws a NullPointerException here. bind() does not
            // catch it.
            it.setLeftIconDrawable(PoweredByDoshIconFactory.getNavBackButton(it.context)!!)
            // A null title becomes an empty string, so a rebind clears any earlier title.
            it.title = header.title ?: ""
            it.setLeftContainerClickListener { activity.onBackPressed() }
            // The left container holds the click listener, so it is the part made focusable.
            it.leftContainer.makeItFocusable()
        }
    }
}
