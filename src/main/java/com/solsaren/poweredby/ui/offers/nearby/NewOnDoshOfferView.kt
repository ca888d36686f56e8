/*
 * Shows new-on-Dosh offers in a horizontal grid whose span count equals the number of rows. bind
 * flattens all rows into a single list of NewOffer wrappers. showLoading puts three Loading
 * placeholders in one row instead. Both paths go through updateIfChanged, which only resets the
 * span count and refreshes the adapter when the item list or the row count differs. Clicks are
 * forwarded only for NewOffer items, to the listener most recently passed to bind.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.ui.offers.nearby.categories.OfferCategoriesListener
import com.solsaren.poweredby.ui.offers.nearby.categories.OfferCategoriesWrapper
import dosh.core.model.NewOnDoshRow

class NewOnDoshOfferView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_NUMBER_OF_ROWS = 1
        private const val LOADING_ITEMS_PER_ROW = 3
    }

    private var listener: NearbyOffersListener? = null

    // In a horizontal grid, the span count sets how many rows are shown, so it starts at one row.
    private val layoutManager: GridLayoutManager = GridLayoutManager(context, DEFAULT_NUMBER_OF_ROWS, RecyclerView.HORIZONTAL, false)
    private val adapter = NewOnDoshCategoryAdapter(context, object : OfferCategoriesListener {
        override fun onItemClicked(wrapperItem: OfferCategoriesWrapper) {
            // Clicks on Loading placeholders are ignored, and nothing is forwarded before the
            // first bind sets a listener.
            if (wrapperItem is OfferCategoriesWrapper.NewOffer) {
                listener?.newOfferClicked(wrapperItem.newOnDoshOffer)
            }
        }
    })

    init {
        inflate(context, R.layout.dosh_offer_categories, this)
        findViewById<RecyclerView>(R.id.categoriesGrid).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.categoriesGrid).adapter = adapter
        findViewById<RecyclerView>(R.id.categoriesGrid).isNestedScrollingEnabled = false
    }

    private fun updateIfChanged(newOnDoshOffers: List<OfferCategoriesWrapper>, numberOfRows: Int) {
        // The list check uses structural equality. Binding the same rows twice therefore produces
        // an equal list and the same span count, which skips notifyDataSetChanged.
        if (newOnDoshOffers != adapter.items || layoutManager.spanCount != numberOfRows) {
            layoutManager.spanCount = numberOfRows
            adapter.items = newOnDoshOffers
            adapter.notifyDataSetChanged()
        }
    }

    fun bind(rows: List<NewOnDoshRow>, listener: NearbyOffersListener) {
        this.listener = listener
        // For example, two rows holding 2 and 3 offers flatten into 5 items, and the grid gets a
        // span count of 2.
        val viewModel = rows.flatMap { row ->
            row.newOnDoshOffer.map { OfferCategoriesWrapper.NewOffer(it) }
        }
        updateIfChanged(viewModel, rows.size)
    }

    fun showLoading() {
        val viewModel = mutableListOf<OfferCategoriesWrapper>().apply {
            // Three placeholders are added to the single default row.
            repeat(LOADING_ITEMS_PER_ROW) {
                add(OfferCategoriesWrapper.Loading())
            }
        }
        updateIfChanged(viewModel, DEFAULT_NUMBER_OF_ROWS)
    }
}
