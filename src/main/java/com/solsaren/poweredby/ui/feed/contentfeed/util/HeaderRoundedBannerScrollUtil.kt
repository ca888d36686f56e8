/*
 * Dims a rounded banner header as the app bar collapses, by setting the dim view's alpha from the
 * scroll fraction. A banner that can't scroll stays undimmed.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.util

import android.view.animation.AccelerateInterpolator
import com.solsaren.poweredby.databinding.DoshContentFeedHeaderRoundedBannerBinding
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedHeaderRoundedBanner
import com.google.android.material.appbar.AppBarLayout

internal class HeaderRoundedBannerScrollUtil(
    private val roundedBanner: ContentFeedHeaderRoundedBanner,
    private val binding: DoshContentFeedHeaderRoundedBannerBinding,
    private val isScrollable: Boolean
) : AppBarLayout.OnOffsetChangedListener {

    // Private vars

    private val interpolator = AccelerateInterpolator()

    // Overrides

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val dimView = binding.dimView
        val interpolation = if (isScrollable) {
            val scrollY = offset * -1
            val scrollAvailable = binding.root.height - roundedBanner.minCollapsedHeight
            // With a root height of 300 and minCollapsedHeight 100, 200px can scroll. At scrollY
            // 100 the fraction is 0.5, and the default AccelerateInterpolator squares it, giving
            // alpha 0.25.
            interpolator.getInterpolation(scrollY / scrollAvailable.toFloat())
        } else {
            // A banner that can't scroll stays undimmed.
            0f
        }
        dimView.alpha = interpolation
    }
}
