/*
 * Extends the generic adapter so a pager can loop. When circular and given at least two items,
 * setItems pads both ends with wrapped-around copies of the list. It records in itemIndices which
 * original item each adapter position shows. realItemCount and getRealPosition translate back from
 * the padded list, and dataSetChangedListener receives the padded size.
 */
package com.solsaren.poweredby.ui.common.pager

import android.content.Context
import com.fensalor.R
import dosh.core.ui.common.Differentiator
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericListener

abstract class PagerAdapter<WRAPPER : Differentiator, LISTENER : GenericListener<WRAPPER>>(
    context: Context,
    listener: LISTENER
) : GenericAdapter<WRAPPER, LISTENER>(context, listener) {

    /**
     * Called after each setItems with the number of items handed to the base adapter, padding
     * included.
     */
    var dataSetChangedListener: ((Int) -> Unit)? = null
    private val bleedingSize = context.resources.getDimension(R.dimen.dosh_feed_list_item_horizontal_spacing).toInt()

    var isCircular: Boolean = true
    /**
     * Number of copies added to each edge. It may exceed the list size, in which case whole copies
     * of the list are repeated first and the remainder is added after them.
     */
    var extraItemsInEdges = 1
    var itemIndices = mutableListOf<Int>()

    /**
     * Subtracts the padding on both edges, so with 3 items and extraItemsInEdges 1 the padded
     * count of 5 gives 3.
     */
    val realItemCount: Int
        get() = if (isCircular && itemCount >= CIRCULAR_MIN_ITEM_COUNT) {
            itemCount - (extraItemsInEdges * 2)
        } else {
            itemCount
        }

    /**
     * Maps a padded adapter position to the index of the item in the list last passed to setItems.
     */
    fun getRealPosition(position: Int): Int = itemIndices[position]

    override fun getItems(): List<WRAPPER> = super.getItems()

    override fun setItems(list: List<WRAPPER>) {
        itemIndices.clear()
        itemIndices.addAll(list.indices)

        // Pads both edges with wrapped-around copies so the pager can loop
        if (isCircular && list.size >= CIRCULAR_MIN_ITEM_COUNT) {
            val allListenerItems = arrayListOf<WRAPPER>()

            val extraItemRepeatTimes = extraItemsInEdges / list.size
            val remainingNumberToRepeat = extraItemsInEdges % list.size

            val extraListenerItemsPart1: MutableList<WRAPPER> = arrayListOf()
            val extraListenerItemsPart2 = arrayListOf<WRAPPER>()
            val extraRealIndicesPart1: MutableList<Int> = arrayListOf()
            val extraRealIndicesPart2 = arrayListOf<Int>()

            for (interval in 1..extraItemRepeatTimes) {
                extraRealIndicesPart1.addAll(itemIndices)
                extraRealIndicesPart2.addAll(itemIndices)
                extraListenerItemsPart1.addAll(list)
                extraListenerItemsPart2.addAll(list)
            }

            // Worked case: with list [a,b,c] and one extra item there are no full repeats. Part 1
            // becomes [c] by inserting at the front and part 2 becomes [a], so the items are
            // [c,a,b,c,a] and itemIndices is [2,0,1,2,0].
            for (interval in 1..remainingNumberToRepeat) {
                val index = interval - 1
                extraRealIndicesPart1.add(0, itemIndices.reversed()[index])
                extraRealIndicesPart2.add(itemIndices[index])
                extraListenerItemsPart1.add(0, list.reversed()[index])
                extraListenerItemsPart2.add(list[index])
            }

            itemIndices.addAll(0, extraRealIndicesPart1)
            itemIndices.addAll(extraRealIndicesPart2)

            allListenerItems.addAll(0, extraListenerItemsPart1)
            allListenerItems.addAll(list)
            allListenerItems.addAll(extraListenerItemsPart2)

            super.setItems(allListenerItems)
            dataSetChangedListener?.invoke(allListenerItems.size)
        } else {
            super.setItems(list)
            dataSetChangedListener?.invoke(list.size)
        }
    }

    companion object {
        const val CIRCULAR_MIN_ITEM_COUNT = 2
    }
}
