package dosh.core.ui.common.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Base holder for the generic adapter. The listener may accept a supertype of WRAPPER, so one
 * listener can serve several item types.
 */
abstract class GenericViewHolder<WRAPPER, LISTENER : GenericListener<in WRAPPER>>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * By default the whole item view becomes clickable and hands the bound item to the listener.
     * Overrides that skip super lose this.
     */
    open fun bind(wrapperItem: WRAPPER, listener: LISTENER) {
        itemView.setOnClickListener { listener.onItemClicked(wrapperItem) }
    }

    /**
     * Called when the item's view is attached to a window.
     */
    open fun onViewAttachedToWindow(wrapperItem: WRAPPER) = Unit

    /**
     * Clear anything attached to the item
     *
     * see [GenericViewHolder.onViewAttachedToWindow]
     */
    open fun recycle() = Unit
}
