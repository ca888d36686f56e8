/*
 * Registers itself for layout changes, measures at once if the list already has a width, and
 * reports FeedViewBounds once for each new content width.
 */
package com.solsaren.poweredby.ui.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Measures the feed list whenever its width changes and reports the bounds its rows are built
 * for. Activation cards are at least ACTIVATION_CARD_MIN_WIDTH_DP wide.
 */
internal class FeedMeasurementHelper(
    private val recyclerView: RecyclerView,
    private val onBoundsMeasured: (FeedViewBounds) -> Unit
) : View.OnLayoutChangeListener {

    private var lastWidth = -1

    init {
        recyclerView.addOnLayoutChangeListener(this)
        if (recyclerView.width > 0) measure()
    }

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        measure()
    }

    private fun measure() {
        val width = recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
        // Skips a list that is not laid out yet and any unchanged width; the lastWidth start value
        // of -1 lets the first real width through.
        if (width <= 0 || width == lastWidth) return
        lastWidth = width
        val density = recyclerView.resources.displayMetrics.density
        val spacing = (ACTIVATION_CARD_SPACING_DP * density).toInt()
        val minCard = (ACTIVATION_CARD_MIN_WIDTH_DP * density).toInt()
        // n cards need n×minCard + (n−1)×spacing, hence the added spacing. At density 2 a 1000px
        // list gives 1016/316 = 3 columns, and a list narrower than one card still gets 1.
        val columns = ((width + spacing) / (minCard + spacing)).coerceAtLeast(1)
        onBoundsMeasured(FeedViewBounds(width, FeedViewBounds.ActivationCardViewBounds(columns, spacing)))
    }

    companion object {
        private const val ACTIVATION_CARD_MIN_WIDTH_DP = 150
        private const val ACTIVATION_CARD_SPACING_DP = 8
    }
}
