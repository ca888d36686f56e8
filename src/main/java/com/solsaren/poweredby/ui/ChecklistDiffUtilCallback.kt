/*
 * Tells DiffUtil how checklist rows map between an old and a new list: rows match by message and
 * count as unchanged only when the whole Check is equal.
 */
package com.solsaren.poweredby.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil.Callback implementation to be used when updating the checklist
 */
internal class ChecklistDiffUtilCallback(
    private val oldItems: List<Check>,
    private val newItems: List<Check>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A changed message shows as a removal plus an insertion.
        return oldItems[oldItemPosition].message == newItems[newItemPosition].message
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
