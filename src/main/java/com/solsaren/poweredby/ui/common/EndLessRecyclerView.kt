package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The feed's list; the feed asks for more items as it nears the end. The loader runs once for each
 * length the list reaches, not counting the loading row the feed adds while it asks; reset arms it
 * again for a list that starts over.
 */
open class EndLessRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var loader: (() -> Unit)? = null
    private var loadedAtCount = -1

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = loadIfNearEnd()
        })
    }

    fun setLoader(loader: () -> Unit) {
        this.loader = loader
    }

    fun reset() {
        loadedAtCount = -1
    }

    private fun loadIfNearEnd() {
        val count = adapter?.itemCount ?: 0
        val lastVisible = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
        if (count > loadedAtCount && count > 0 && lastVisible >= count - LOAD_AHEAD_ITEMS) {
            loadedAtCount = count + 1
            loader?.invoke()
        }
    }

    private companion object {
        const val LOAD_AHEAD_ITEMS = 3
    }
}
