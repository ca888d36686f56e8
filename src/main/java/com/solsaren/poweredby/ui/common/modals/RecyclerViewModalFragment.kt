/*
 * Fits modals whose content scrolls in a RecyclerView. After view creation it forces a constrained
 * height and turns off dragging. When the base class recomputes the height limit, subclasses
 * supply the list, its ConstraintLayout and a desired height, which is capped and applied as the
 * list's max height.
 */
package com.solsaren.poweredby.ui.common.modals

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Modal fragment customized for working with a RecyclerView.
 */
abstract class RecyclerViewModalFragment<T : ViewBinding> :
    ModalFragment<T>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        constrainedHeight = true
        draggable = false
    }

    override fun updateMaxHeightConstraints(view: View, maxAvailableHeight: Int) {
        super.updateMaxHeightConstraints(view, maxAvailableHeight)

        // Only the vertical padding is cleared; the left and right padding are kept.
        rootBinding.slidableLayout.setPadding(
            rootBinding.slidableLayout.paddingLeft,
            0,
            rootBinding.slidableLayout.paddingRight,
            0
        )

        val scrollingView = getRecyclerView(view)

        // For example, if a subclass asks for 1200 while 900 is available, the list's max height
        // becomes 900.
        val recyclerViewHeight =
            calculateRecyclerViewHeight(view, maxAvailableHeight).coerceAtMost(maxAvailableHeight)

        val constraintLayout = getConstraintLayout(view)
        constraintSet.apply {
            // Cloning the current layout keeps every other constraint and changes only the list's
            // max height.
            clone(constraintLayout)
            constrainMaxHeight(scrollingView.id, recyclerViewHeight)
            applyTo(constraintLayout)
        }
    }

    abstract fun calculateRecyclerViewHeight(view: View, maxAvailableHeight: Int): Int

    abstract fun getRecyclerView(view: View): RecyclerView

    abstract fun getConstraintLayout(view: View): ConstraintLayout
}
