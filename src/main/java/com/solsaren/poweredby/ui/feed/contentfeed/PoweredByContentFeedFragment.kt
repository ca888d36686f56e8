/*
 * Customizes the base content feed fragment with the given UI options. Rounded corners are off by
 * default. The logo header layout is chosen from the brand header style, and theming is applied to
 * the views once they exist.
 */
package com.solsaren.poweredby.ui.feed.contentfeed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fensalor.R
import com.solsaren.poweredby.ui.DoshBrandDetailsHeaderStyle
import com.solsaren.poweredby.ui.PoweredByThemeHelper
import com.solsaren.poweredby.ui.PoweredByUiOptions
import com.solsaren.poweredby.ui.common.extensions.withViews

internal class PoweredByContentFeedFragment(
    factory: ViewModelProvider.Factory,
    private val uiOptions: PoweredByUiOptions
) : ContentFeedFragment(factory) {

    // Private functions

    private fun setupUiOptions() {
        withViews {
            PoweredByThemeHelper(uiOptions).configure(it)
        }
    }

    // Overrides

    override val defaultRounderCorners: Boolean = false

    /**
     * Each header style maps to its own layout, so a new DoshBrandDetailsHeaderStyle value needs a
     * branch here for the when to stay exhaustive.
     */
    override val logoHeaderLayoutRes: Int
        get() = when (uiOptions.brandDetailsHeaderStyle) {
            DoshBrandDetailsHeaderStyle.DIAGONAL -> R.layout.dosh_content_feed_header_logo_diagonal
            DoshBrandDetailsHeaderStyle.RECTANGLE -> R.layout.dosh_content_feed_header_logo_rectangle
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Theming runs after the base class has built the views that withViews hands over.
        setupUiOptions()
    }
}
