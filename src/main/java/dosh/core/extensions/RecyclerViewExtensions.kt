/*
 * Keeps a RecyclerView's scroll position across content changes by saving the layout manager state
 * first and restoring it afterwards.
 */
package dosh.core.extensions

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import dosh.core.ui.common.Differentiator
import dosh.core.ui.common.adapter.GenericAdapter

fun RecyclerView.restoreStateAfter(action: RecyclerView.() -> Unit) {
    val position = layoutManager?.onSaveInstanceState()
    action(this)
    layoutManager?.onRestoreInstanceState(position)
}

fun RecyclerView.setItemsAndRestoreInstanceState(items: List<Differentiator>) {
    val position: Parcelable? = layoutManager?.onSaveInstanceState()
    // Other adapter types are left untouched and receive no items.
    if (adapter is GenericAdapter<*, *>) {
        val adapter = (adapter as GenericAdapter<Differentiator, *>)
        // Restores only after the adapter reports the items are set, then clears the callback so
        // later updates don't jump.
        adapter.setOnItemsSetCallback {
            layoutManager?.onRestoreInstanceState(position)
            adapter.setOnItemsSetCallback(null)
        }
        adapter.setItems(items)
    }
}
