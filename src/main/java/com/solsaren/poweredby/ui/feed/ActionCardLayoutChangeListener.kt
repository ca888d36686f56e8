/*
 * Reacts once to the observed view's layout: it reserves feed bottom space for the view's height
 * and, outside isSDK(), sets the action card's bottom margin.
 */
package com.solsaren.poweredby.ui.feed

import android.view.View
import com.solsaren.poweredby.ui.common.ActionCardView
import com.solsaren.poweredby.ui.common.extensions.updateMargin
import dosh.core.extensions.isSDK

internal class ActionCardLayoutChangeListener(private val fragment: FeedFragment, private val actionCard: ActionCardView) : View.OnLayoutChangeListener {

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
        // Removed first so later layout passes never repeat the padding update.
        view.removeOnLayoutChangeListener(this)
        fragment.updateFeedBottomPadding(view.measuredHeight + FeedFragment.PADDING_BOTTOM_EXTRA)
        if (!isSDK()) {
            actionCard.updateMargin(bottom = fragment.staticBottomPadding)
        }
    }
}
