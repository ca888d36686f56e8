/*
 * Binds widget activation items to views picked by the widget style and passes boost starts and
 * item taps to the OfferWidgetListener. update replaces the whole list and rebinds every row.
 */
package com.solsaren.poweredby.ui.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.offers.ActivationCardView
import com.solsaren.poweredby.ui.offers.ActivationView
import com.solsaren.poweredby.ui.offers.HorizontalActivationView
import dosh.core.model.OffersWidgetItem

/**
 * The widget's offers: cards for the grid and the horizontal list, rows for the vertical list. The
 * view type is the item class's hash, the key whose pool size OffersWidgetRenderer caps.
 */
class OffersWidgetAdapter(
    private val style: Style,
    private val listener: OfferWidgetListener
) : RecyclerView.Adapter<OffersWidgetAdapter.OfferViewHolder>() {

    private var items: List<OffersWidgetItem> = emptyList()

    fun update(offerItems: List<OffersWidgetItem>?) {
        items = offerItems ?: emptyList()
        // Rebinds every row because no diff is computed; a null list empties the widget.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Uses the hash of the base OffersWidgetItem class, not of each item's subclass, so every
     * position gets the same view type and shares one pool.
     */
    override fun getItemViewType(position: Int) = OffersWidgetItem::class.java.hashCode()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        // The style is fixed for the adapter's lifetime, so all holders use the same view class.
        val view = when (style) {
            Style.VerticalList -> HorizontalActivationView(parent.context)
            Style.Grid, Style.HorizontalList -> ActivationCardView(parent.context)
        }
        // Vertical-list rows fill the list width; cards wrap their content so the grid or
        // horizontal list sets their size.
        view.layoutParams = RecyclerView.LayoutParams(
            if (style == Style.VerticalList) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return OfferViewHolder(view)
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        // Only activation items are bound; items of any other kind get no binding here.
        when (val item = items[position]) {
            is OffersWidgetItem.OffersWidgetItemActivation -> {
                (holder.itemView as ActivationView).bind(item.item, false, object : BoostToggle.BoostListener {
                    override fun onBoostStarted() {
                        // A boost start passes the bound item's activation details to the
                        // listener.
                        item.item.offerItemActivationDetails.let { listener.onOfferActivationStarted(it) }
                    }
                })
                holder.itemView.setOnClickListener {
                    // A tap on an item without a urlAction does nothing.
                    item.item.urlAction?.let { listener.onDeepLinkTriggered(it) }
                }
            }
        }
    }

    class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
