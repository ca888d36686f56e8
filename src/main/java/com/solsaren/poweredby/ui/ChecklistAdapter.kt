/*
 * Holds the checks shown by the checklist and binds one dosh_check_item row per entry. update()
 * diffs the old list against the new one, so only changed rows are redrawn.
 */
package com.solsaren.poweredby.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R

/**
 * The checklist's rows, one per check; update() hands over the whole new list.
 */
internal class ChecklistAdapter : RecyclerView.Adapter<CheckViewHolder>() {

    private var checks: List<Check> = emptyList()

    fun update(newChecks: List<Check>) {
        // The diff must be computed against the old list before it is replaced.
        val diff = DiffUtil.calculateDiff(ChecklistDiffUtilCallback(checks, newChecks))
        // The list is swapped before the dispatch, so rows rebound during the dispatch read the
        // new list.
        checks = newChecks
        diff.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckViewHolder =
        CheckViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.dosh_check_item, parent, false))

    override fun onBindViewHolder(holder: CheckViewHolder, position: Int) = holder.bind(checks[position])

    override fun getItemCount(): Int = checks.size
}
