package com.solsaren.poweredby.ui.feed

import android.view.View
import com.solsaren.poweredby.databinding.DoshFeedLayoutBinding
import com.solsaren.poweredby.ui.common.extensions.updateMargin

/**
 * Adjusts the EndlessRecyclerView top padding and the errorEmptyLoadingLayout top margin to the
 * inline header, right away if it is laid out, otherwise after its next layout
 */

internal class InlineHeaderLayoutAction(private val binding: DoshFeedLayoutBinding, private val fragment: FeedFragment) : () -> Unit {

    override fun invoke() {
        layoutInlineHeader()
    }

    /**
     * Both branches do the same work; only the timing differs, depending on whether the header's
     * height is already final.
     */
    private fun layoutInlineHeader() {
        val inlineHeader = binding.inlineHeaderRecyclerView
        // Set endlessRecyclerViewTopPadding and errorEmptyLoadingLayout top margin if inlineHeader is laidout
        if (inlineHeader.isLaidOut && !inlineHeader.isLayoutRequested) {
            binding.endlessRecyclerView.apply {
                // Save the state
                val state = layoutManager?.onSaveInstanceState()
                // Update top padding for inline header
                fragment.adjustRecyclerViewTopPaddingForInlineHeader(inlineHeader, this)
                // Restore the state
                layoutManager?.onRestoreInstanceState(state)
                // Update errorEmptyLoadingLayout margin
                binding.errorEmptyLoadingLayout.updateMargin(top = inlineHeader.height)
            }
        } else {
            // Not laid out yet, or a layout is pending, so its height may be stale; wait for the
            // next layout instead.
            inlineHeader.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // One-shot: removed on the first callback so later header layouts don't adjust
                    // the padding again.
                    view.removeOnLayoutChangeListener(this)
                    // The layout manager state is kept across the padding change so the scroll
                    // position survives.
                    binding.endlessRecyclerView.apply {
                        // Save the state
                        val state = layoutManager?.onSaveInstanceState()
                        // Update top padding for inline header
                        fragment.adjustRecyclerViewTopPaddingForInlineHeader(view, this)
                        // Restore the state
                        layoutManager?.onRestoreInstanceState(state)
                        // Update errorEmptyLoadingLayout margin
                        binding.errorEmptyLoadingLayout.updateMargin(top = view.height)
                    }
                }
            })
        }
    }
}
