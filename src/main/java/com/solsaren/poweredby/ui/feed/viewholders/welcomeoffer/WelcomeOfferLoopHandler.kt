/*
 * Supplies a callback that keeps a looping pager endless by jumping past its edge padding items.
 * When the first adapter item is fully visible, it jumps to the matching position near the end.
 * When the last item is fully visible, it jumps back near the start and keeps the first child's
 * pixel offset.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager
import com.solsaren.poweredby.ui.common.pager.PagerAdapter

object WelcomeOfferLoopHandler {

    val handler: (LoopRecyclerViewPager, PagerAdapter<*, *>) -> Unit = { loopRecyclerView, pagerAdapter ->

        val layoutManager = loopRecyclerView.layoutManager as LinearLayoutManager
        val itemCount = pagerAdapter.itemCount
        val extraItemsInEdges = pagerAdapter.extraItemsInEdges
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val leftMostVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val rightMostVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()

        when {
            leftMostVisiblePosition == 0 -> {
                // Example: itemCount 10 with 2 extra items per edge gives position 6.
                val youngestItemPosition = itemCount - 2 * extraItemsInEdges
                layoutManager.scrollToPositionWithOffset(youngestItemPosition, 0)
            }
            rightMostVisiblePosition == itemCount - 1 -> {
                // Looks for an index equal to the real position of the first visible item, falling
                // back to the edge padding count.
                val oldestItemPosition = pagerAdapter.itemIndices.firstOrNull { index ->
                    index == pagerAdapter.getRealPosition(firstVisiblePosition)
                } ?: extraItemsInEdges
                val parallaxOffset =
                    if (layoutManager.orientation == RecyclerView.HORIZONTAL)
                        // Keeping the first child's current offset lets the jump happen without a
                        // visible shift.
                        loopRecyclerView.getChildAt(0).left
                    else
                        loopRecyclerView.getChildAt(0).top
                layoutManager.scrollToPositionWithOffset(
                    if (oldestItemPosition != 0) oldestItemPosition else extraItemsInEdges,
                    parallaxOffset
                )
            }
        }

    }

}
