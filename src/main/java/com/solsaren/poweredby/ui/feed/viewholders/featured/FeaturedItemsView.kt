/*
 * Shows featured feed items as a horizontal, looping pager with a dot page indicator and reports
 * which items are on screen. Each constructor inflates the layout into this view and wires a
 * FeaturedItemAdapter whose click and boost callbacks, and a RecyclerViewTracker whose impression
 * callback, all go to the single public listener. bind supplies the items and must come after
 * pagerOptions is set, because pagerOptions is read only there to choose circular or free
 * scrolling. A saved scroll position is looked up by section id in the FeedAdapter's
 * scrollingPositionMap. startAutoScroll and stopAutoScroll start or stop impression tracking and
 * pager auto-scroll together.
 */
package com.solsaren.poweredby.ui.feed.viewholders.featured

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeaturedItemsBinding
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.pager.LoopPageChangeListener
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager
import com.solsaren.poweredby.ui.common.pager.PagerOptions
import com.solsaren.poweredby.ui.feed.FeedAdapter
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerListener
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewTracker

import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.theme.PoweredByDoshTheme

class FeaturedItemsView : LinearLayout, ImpressionTrackerListener {

    /**
     * The three constructors run identical setup, so a change to one must be copied into the other
     * two.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
        // Inflating with this view as parent puts the layout's children under this LinearLayout,
        // so they stack vertically.
        binding = DoshFeaturedItemsBinding.inflate(LayoutInflater.from(context), this)

        // The selected dot takes the theme's interactive color.
        val color = PoweredByDoshTheme.getPoweredByDoshTheme(context)
            .palette
            .interactive
            .nativeColor
        binding.dotsIndicator.dotSelectColor(color)
        loopRecyclerViewPagerView = binding.loopRecyclerViewPager
        loopRecyclerViewPagerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The listener is read when each callback fires, so it may be assigned after construction;
        // while it is null, clicks and boosts are dropped.
        adapter = FeaturedItemAdapter(context, object : FeaturedItemAdapter.Listener {
            override fun onClicked(action: UrlAction?, analytics: List<Analytic>?) {
                listener?.onClicked(action, analytics)
            }

            override fun onBoost(item: SectionContentItem.ContentFeedItemFeatured) {
                listener?.onBoost(item)
            }

        })
        // Kotlin runs the lazy pageListener's delegate initializer before this constructor body,
        // and this first access builds the listener object.
        loopRecyclerViewPagerView.setPageChangeListener(pageListener)
        loopRecyclerViewPagerView.adapter = adapter
        binding.dotsIndicator.attach(loopRecyclerViewPagerView)
        // Tracking starts at construction, before any bind, so impression callbacks can begin as
        // soon as items are laid out.
        recyclerViewTracker = RecyclerViewTracker(loopRecyclerViewPagerView, adapter).apply {
            setImpressionTrackerListener(this@FeaturedItemsView)
            startTracking()
        }

        // This view takes focus only when none of its descendants wants it.
        descendantFocusability = FOCUS_AFTER_DESCENDANTS

        // getDimension returns pixels as a Float, which toInt truncates, for example 16.7 becomes
        // 16; only the left padding is replaced.
        val paddingHorizontal = context.resources.getDimension(R.dimen.dosh_feed_list_item_horizontal_spacing).toInt()
        setPadding(paddingHorizontal, paddingTop, paddingRight, paddingBottom)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
        binding = DoshFeaturedItemsBinding.inflate(LayoutInflater.from(context), this)

        val color = PoweredByDoshTheme.getPoweredByDoshTheme(context)
            .palette
            .interactive
            .nativeColor
        binding.dotsIndicator.dotSelectColor(color)
        loopRecyclerViewPagerView = binding.loopRecyclerViewPager
        loopRecyclerViewPagerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        adapter = FeaturedItemAdapter(context, object : FeaturedItemAdapter.Listener {
            override fun onClicked(action: UrlAction?, analytics: List<Analytic>?) {
                listener?.onClicked(action, analytics)
            }

            override fun onBoost(item: SectionContentItem.ContentFeedItemFeatured) {
                listener?.onBoost(item)
            }

        })
        loopRecyclerViewPagerView.setPageChangeListener(pageListener)
        loopRecyclerViewPagerView.adapter = adapter
        binding.dotsIndicator.attach(loopRecyclerViewPagerView)
        recyclerViewTracker = RecyclerViewTracker(loopRecyclerViewPagerView, adapter).apply {
            setImpressionTrackerListener(this@FeaturedItemsView)
            startTracking()
        }

        descendantFocusability = FOCUS_AFTER_DESCENDANTS

        val paddingHorizontal = context.resources.getDimension(R.dimen.dosh_feed_list_item_horizontal_spacing).toInt()
        setPadding(paddingHorizontal, paddingTop, paddingRight, paddingBottom)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
        binding = DoshFeaturedItemsBinding.inflate(LayoutInflater.from(context), this)

        val color = PoweredByDoshTheme.getPoweredByDoshTheme(context)
            .palette
            .interactive
            .nativeColor
        binding.dotsIndicator.dotSelectColor(color)
        loopRecyclerViewPagerView = binding.loopRecyclerViewPager
        loopRecyclerViewPagerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        adapter = FeaturedItemAdapter(context, object : FeaturedItemAdapter.Listener {
            override fun onClicked(action: UrlAction?, analytics: List<Analytic>?) {
                listener?.onClicked(action, analytics)
            }

            override fun onBoost(item: SectionContentItem.ContentFeedItemFeatured) {
                listener?.onBoost(item)
            }

        })
        loopRecyclerViewPagerView.setPageChangeListener(pageListener)
        loopRecyclerViewPagerView.adapter = adapter
        binding.dotsIndicator.attach(loopRecyclerViewPagerView)
        recyclerViewTracker = RecyclerViewTracker(loopRecyclerViewPagerView, adapter).apply {
            setImpressionTrackerListener(this@FeaturedItemsView)
            startTracking()
        }

        descendantFocusability = FOCUS_AFTER_DESCENDANTS

        val paddingHorizontal = context.resources.getDimension(R.dimen.dosh_feed_list_item_horizontal_spacing).toInt()
        setPadding(paddingHorizontal, paddingTop, paddingRight, paddingBottom)
    }

    var sectionId: String? = null
    /**
     * The initializer writes the backing field directly, so the setter does not run and the pager
     * keeps its own setting until autoScroll is assigned.
     */
    var autoScroll: Boolean = true
        set(value) {
            // The setter stores the requested value in the backing field and passes it on to
            // the pager.
            field = value
            loopRecyclerViewPagerView.autoScroll = value
        }
    /**
     * Read only inside bind; changing it later has no effect until the next bind.
     */
    var pagerOptions: PagerOptions = PagerOptions()
    /**
     * Invoked with the pager's position each time a page is selected.
     */
    var onBannerVisible: ((position: Int) -> Unit)? = null

    private val pageListener: LoopPageChangeListener by lazy {
        object : LoopPageChangeListener() {

            override fun onScrollStateChanged(state: Int) {
                when (state) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Do Nothing
                    }
                }
            }

            override fun onPageSelected(position: Int, previousSelectedPosition: Int?) {
                onBannerVisible?.invoke(position)
            }

            /**
             * Returns false for every input, so this listener never asks the pager to fetch a
             * page.
             */
            override fun shouldFetchPage(
                correctedCurrentPosition: Int,
                correctedNewPosition: Int,
                correctedPageBeforeMovement: Int,
                itemCount: Int,
                isInitialSelection: Boolean,
                isDifferentDirection: Boolean
            ): Boolean {
                return false
            }
        }
    }

    private val binding: DoshFeaturedItemsBinding
    private val loopRecyclerViewPagerView: LoopRecyclerViewPager
    private val adapter: FeaturedItemAdapter
    private val recyclerViewTracker: RecyclerViewTracker

    fun bind(
        sectionId: String,
        wrappers: List<FeaturedItemWrapper>,
        feedAdapter: FeedAdapter,
        shouldHidePageControl: Boolean = false
    ) {
        this.sectionId = sectionId
        this.feedAdapter = feedAdapter
        // A missing key or a value that is not an Int gives null, which leaves the pager's initial
        // scroll position as it was.
        val initialScrollingPosition = feedAdapter.scrollingPositionMap[sectionId] as? Int
        initialScrollingPosition?.let { loopRecyclerViewPagerView.initialScrollPosition = it }
        // freeScroll copies disableCircularLoop and isCircular takes its inverse: with
        // disableCircularLoop true the pager scrolls freely and the adapter is not circular.
        loopRecyclerViewPagerView.freeScroll = pagerOptions.disableCircularLoop

        adapter.isCircular = !pagerOptions.disableCircularLoop
        adapter.setItems(wrappers)
        // Dots show only for more than one item when not hidden: one item hides them always, while
        // three items with shouldHidePageControl false show them.
        if (!shouldHidePageControl && wrappers.size > 1) {
            binding.dotsIndicator.visible()
        } else {
            binding.dotsIndicator.gone()
        }
    }

    /**
     * Returns whatever the tracker currently reports as visible.
     */
    fun getVisibleImpressions(): List<ImpressionMetadata> = recyclerViewTracker.getVisibleImpressions()

    var feedAdapter: FeedAdapter? = null

    /**
     * The tracker calls this when the visible set changes, and it is passed on unchanged to the
     * listener if one is set.
     */
    override fun onVisibleContentChanged(impressions: List<ImpressionMetadata>) {
        listener?.onVisibleContentChanged(impressions)
    }

    /**
     * Resumes impression tracking along with auto-scroll, so impressions are counted while the
     * carousel is running.
     */
    fun startAutoScroll() {
        recyclerViewTracker.startTracking()
        loopRecyclerViewPagerView.startAutoScroll()
    }

    /**
     * Stops tracking as well, so no impressions are reported while auto-scroll is paused.
     */
    fun stopAutoScroll() {
        recyclerViewTracker.stopTracking()
        loopRecyclerViewPagerView.stopAutoScroll()
    }

    var listener: Listener? = null

    /**
     * Joins the adapter's click and boost callbacks with the impression callback, so one object
     * receives all events this view forwards.
     */
    interface Listener : FeaturedItemAdapter.Listener, ImpressionTrackerListener
}
