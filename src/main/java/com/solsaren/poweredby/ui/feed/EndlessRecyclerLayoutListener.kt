package com.solsaren.poweredby.ui.feed

import android.view.View
import com.solsaren.poweredby.databinding.DoshFeedLayoutBinding
import com.solsaren.poweredby.ui.common.extensions.updateMargin

/**
 * Once the observed view has been laid out, adjusts the EndlessRecyclerView top padding for it
 * and moves the errorEmptyLoadingLayout down by its height
 */
internal class EndlessRecyclerLayoutListener(private val binding: DoshFeedLayoutBinding, private val fragment: FeedFragment) : View.OnLayoutChangeListener {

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
        // Detached first so the adjustment happens once, using the height from this first layout.
        view.removeOnLayoutChangeListener(this)
        // The layout manager state is saved before the padding change and restored after it, so
        // the list keeps its scroll position.
        binding.endlessRecyclerView.apply {
            // Save the state
            val state = layoutManager?.onSaveInstanceState()
            // Update top padding for inline header
            fragment.adjustRecyclerViewTopPaddingForInlineHeader(view, binding.endlessRecyclerView)
            // Restore the state
            layoutManager?.onRestoreInstanceState(state)
            // Update errorEmptyLoadingLayout margin
            binding.errorEmptyLoadingLayout.updateMargin(top = view.height)
        }
    }
}
