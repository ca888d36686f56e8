/*
 * Adapts an old and a new list of Differentiator items for DiffUtil. Identity and content checks
 * are delegated to the old item's own comparison methods, with each position indexing directly
 * into its list.
 */
package dosh.core.ui.common.adapter

import androidx.recyclerview.widget.DiffUtil
import dosh.core.ui.common.Differentiator

class GenericDiffCallback(
    private val currentItems: List<Differentiator>,
    private val newItems: List<Differentiator>
) : DiffUtil.Callback() {

    /**
     * DiffUtil calls areContentsTheSame only for pairs that this method reports as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        currentItems[oldItemPosition].areItemsTheSame(newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        currentItems[oldItemPosition].areContentsTheSame(newItems[newItemPosition])

    override fun getOldListSize(): Int = currentItems.size

    override fun getNewListSize(): Int = newItems.size
}
