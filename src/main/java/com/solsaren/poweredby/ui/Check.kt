/*
 * Holds one checklist row (its message, status and type) plus the RecyclerView diff callback used
 * to update lists of these rows.
 */
package com.solsaren.poweredby.ui

import androidx.recyclerview.widget.DiffUtil

data class Check(
    val message: String,
    val status: CheckStatus,
    val type: CheckType
) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Check> = object : DiffUtil.ItemCallback<Check>() {
            // Rows are matched by message alone.
            override fun areItemsTheSame(oldItem: Check, newItem: Check) =
                oldItem.message == newItem.message

            override fun areContentsTheSame(oldItem: Check, newItem: Check) =
                oldItem == newItem
        }
    }
}
