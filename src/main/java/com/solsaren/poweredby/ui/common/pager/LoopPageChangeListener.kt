/*
 * LoopRecyclerViewPager calls onScrollStateChanged on every state change, and both onPageSelected
 * forms together when scrolling stops on a new page.
 */
package com.solsaren.poweredby.ui.common.pager

/**
 * Callbacks of a [LoopRecyclerViewPager]; each does nothing unless overridden.
 */
abstract class LoopPageChangeListener {
    open fun onPageScrolled(pages: List<Float>) {}

    open fun onPageSelected(position: Int) {}

    /**
     * previousSelectedPosition is null for the first selection.
     */
    open fun onPageSelected(position: Int, previousSelectedPosition: Int?) {}

    open fun onPagesReset(pagesCount: Int) {}

    open fun onScrollStateChanged(state: Int) {}

    /**
     * Returns false unless overridden, so no page is fetched.
     */
    open fun shouldFetchPage(
        correctedCurrentPosition: Int,
        correctedNewPosition: Int,
        correctedPageBeforeMovement: Int,
        itemCount: Int,
        isInitialSelection: Boolean,
        isDifferentDirection: Boolean,
    ): Boolean = false
}
