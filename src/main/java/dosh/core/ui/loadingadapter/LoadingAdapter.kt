/*
 * Backs a RecyclerView list with placeholder loading rows until data arrives. It can add a header
 * row at position 0, an empty-state row, and one trailing loading row while isLoading is true.
 * getItemCount and getItemViewType work out the rows from rawItems, includeHeader, includeEmpty,
 * hasRealItems and isLoading. onCreateViewHolder and onBindViewHolder pass each view type to the
 * subclass hooks. setItems feeds data in and ends by clearing isLoading, which redraws the whole
 * list.
 */
package dosh.core.ui.loadingadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dosh.core.deeplink.DeepLinkManager

import kotlin.math.ceil

@Suppress("unused", "MemberVisibilityCanBePrivate")
abstract class LoadingAdapter<T, LV : RecyclerView.ViewHolder, IV : RecyclerView.ViewHolder>(
    protected val context: Context,
    private val initialLoadingCount: Int,
    protected var includeHeader: Boolean = false,
    private val includeEmpty: Boolean = false,
    private val listener: LoadingAdapterListener<in T>? = null,
    private val deepLinkManager: DeepLinkManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null entries are loading placeholders, and a non-null entry at an index makes that row a
     * TYPE_ITEM.
     */
    private var rawItems: List<T?> = emptyList()
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * True only after setItems received a non-empty list; it decides whether the empty-state row
     * can appear.
     */
    var hasRealItems = false
        private set
    var isLoading = false
        set(value) {
            field = value
            // TODO this should be reviewed
            notifyDataSetChanged()
        }

    @Suppress("UNCHECKED_CAST")
    val items: List<T>
        get() = rawItems.filter { it != null } as List<T>

    /**
     * Runs after rawItems is initialised, so the adapter starts with initialLoadingCount
     * placeholder rows.
     */
    init {
        setItems(null)
    }

    /**
     * Null switches back to placeholder rows, while a list replaces rawItems as given. Both paths
     * end by setting isLoading false, whose setter calls notifyDataSetChanged, so no separate
     * notify is needed.
     */
    fun setItems(items: List<T>?) {
        if (items == null) {
            hasRealItems = false
            setLoadingItems()
        } else {
            this.rawItems = items
            hasRealItems = rawItems.isNotEmpty()
        }
        isLoading = false
    }

    protected abstract fun createItemViewHolder(parent: ViewGroup): IV
    protected open fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    protected open fun createEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    protected abstract fun createLoadingViewHolder(parent: ViewGroup): LV

    protected abstract fun bindItemViewHolder(
        deepLinkManager: DeepLinkManager,
        viewHolder: IV,
        item: T,
        position: Int
    )

    protected abstract fun bindLoadingViewHolder(viewHolder: LV, position: Int)
    protected open fun bindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder) {}
    protected open fun bindEmptyViewHolder(viewHolder: RecyclerView.ViewHolder) {}

    /**
     * Maps an adapter position to a rawItems index: with a header, position 3 reads rawItems[2].
     */
    private fun internalItemPosition(position: Int): Int {
        return if (includeHeader) position - 1 else position
    }

    private fun requiresPaddingForNavbar(view: RecyclerView.ViewHolder, position: Int): Boolean {
        val type = view.itemViewType
        return when (type) {
            TYPE_ITEM -> items.size == position && !isLoading
            TYPE_LOADING -> items.size < position && !items.isEmpty()
            else -> false
        }
    }

    /**
     * A count of zero or less gives an empty list.
     */
    private fun setLoadingItems() {
        rawItems = (1..initialLoadingCount).map { null }
    }

    /**
     * Example: 10 real items with a header while loading gives 10 + 1 + 1 = 12 rows. With
     * includeEmpty, 3 placeholders, no header and not loading, it gives 3 + 1 = 4.
     */
    override fun getItemCount(): Int {
        var count = rawItems.size
        if (includeHeader) {
            count++
        }

        // If we are loading, we always add 1 to the count
        if (isLoading) {
            count++
        }

        // If we show an item when empty, we add one for it
        return if (includeEmpty && !hasRealItems && !isLoading) {
            count + 1
        } else {
            count
        }
    }

    /**
     * Order matters: the header wins, and then in the empty state every other row is TYPE_EMPTY.
     * Otherwise a non-null entry is an item and anything else is a loading row. E.g. with 10
     * items, a header and loading, position 11 maps to index 10, past the list, so it is
     * TYPE_LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            (includeHeader && position == 0) -> TYPE_HEADER
            (includeEmpty && !hasRealItems && !isLoading) -> TYPE_EMPTY
            (internalItemPosition(position) < rawItems.size && rawItems[internalItemPosition(
                position
            )] != null) -> TYPE_ITEM
            else -> TYPE_LOADING
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> {
                bindHeaderViewHolder(holder)
            }

            TYPE_EMPTY -> {
                bindEmptyViewHolder(holder)
            }

            TYPE_ITEM -> {
                val item = rawItems[internalItemPosition(position)]!!

                // The handler keeps the position from bind time. Pages are 30 rows, counted from
                // the adapter position with the header included: position 0 gives page 0, 30 gives
                // page 1 and 31 gives page 2.
                holder.itemView.setOnClickListener {
                    val page = ceil(position / 30.0).toInt()
                    val indexes = ListIndexInformation(position, page, 30)
                    listener?.onItemClicked(item, indexes)
                }
                @Suppress("UNCHECKED_CAST")
                bindItemViewHolder(deepLinkManager, holder as IV, item, position)
            }

            TYPE_LOADING -> {
                @Suppress("UNCHECKED_CAST")
                bindLoadingViewHolder(holder as LV, position)
            }
        }
    }

    /**
     * Header and empty types need the optional hooks overridden and throw otherwise; any type not
     * listed, TYPE_ITEM included, gets an item holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> createHeaderViewHolder(parent)
                ?: throw IllegalStateException(
                    "includeHeader was set to true but the createHeaderViewHolder return null"
                )

            TYPE_EMPTY -> createEmptyViewHolder(parent)
                ?: throw IllegalStateException(
                    "includeEmpty was set to true but the createEmptyViewHolder return null"
                )

            TYPE_LOADING -> createLoadingViewHolder(parent)
            else -> createItemViewHolder(parent)
        }
    }

    protected companion object {
        internal const val TYPE_HEADER = 1
        internal const val TYPE_ITEM = 2
        internal const val TYPE_LOADING = 3
        internal const val TYPE_EMPTY = 4
    }
}
