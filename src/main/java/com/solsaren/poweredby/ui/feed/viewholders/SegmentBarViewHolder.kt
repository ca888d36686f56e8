/*
 * Shows the feed's segment bar as a `TabLayout` whose tabs are rebuilt from the item's segments on
 * every bind. The tab whose id matches `selectedSegmentId` is preselected. Later selections are
 * forwarded to the listener by segment id, read back from each tab's tag. Text colors are set once
 * in `init`, and every bind also adds small dot dividers between the tabs.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionItemSegmentBarBinding
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.google.android.material.tabs.TabLayout
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.utils.noOp

@SuppressLint("ClickableViewAccessibility")
class SegmentBarViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.HeaderItem.SegmentBarItem, FeedListener>(itemView) {
    companion object {

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SegmentBarViewHolder {
            return SegmentBarViewHolder(
                layoutInflater.inflate(
                    R.layout.dosh_feed_section_item_segment_bar,
                    parent, false
                )
            )
        }
    }

    private val binding = DoshFeedSectionItemSegmentBarBinding.bind(itemView)

    init {
        // Selected and unselected tabs get the same dark text color, so the selection is not shown
        // through text color.
        binding.segmentTabLayout.setTabTextColors(
            PoweredByDoshTheme.getPoweredByDoshTheme(binding.root.context).palette.darkText.nativeColor,
            PoweredByDoshTheme.getPoweredByDoshTheme(binding.root.context).palette.darkText.nativeColor
        )
    }

    /**
     * Returns null if nothing has been bound. Otherwise it returns one impression with the fixed
     * id "segment-bar" and no analytics.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        val wrapperItem = lastWrapperItem ?: return null
        val headerItem = wrapperItem.headerItem ?: return null

        return listOf(ImpressionMetadata("segment-bar", CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, null))
    }

    override fun bind(wrapperItem: FeedItemWrapper.HeaderItem.SegmentBarItem, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        binding.run {
            // Old listeners are removed first, and the new one is added only after the loop. This
            // means that removing tabs and preselecting with `tab.select()` do not report a
            // segment click.
            segmentTabLayout.clearOnTabSelectedListeners()
            segmentTabLayout.removeAllTabs()

            wrapperItem.headerItem.segments.forEach { segment ->
                val tab = segmentTabLayout.newTab()
                tab.text = segment.title
                // The tag holds the segment id that `onTabSelected` reads back.
                tab.tag = segment.id
                tab.view.makeItFocusable()
                // The tab's label is the second child of its view
                val tv = tab.view[1] as? TextView
                tv?.setTypeface(PoweredByDoshFontStyle.Bold)
                segmentTabLayout.addTab(tab)
                // If no segment matches, no tab is selected here, and `TabLayout` keeps the first
                // added tab selected by default.
                if (segment.id == wrapperItem.selectedSegmentId) {
                    tab.select()
                }
            }

            // Only a new selection notifies the listener. Reselecting the current tab does
            // nothing, and a tag that is not a String is ignored.
            segmentTabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
                override fun onTabReselected(tab: TabLayout.Tab?) = noOp()
                override fun onTabUnselected(tab: TabLayout.Tab?) = noOp()
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (tab?.tag as? String)?.let {
                        listener.onSegmentControlClicked(it)
                    }
                }
            })
            showDividerBetweenTabs(segmentTabLayout)
        }
    }

    /**
     * Relies on the tab layout's first child being a `LinearLayout` tab strip; if it is not, no
     * dividers are added. The dividers are 2dp by 2dp light gray rounded shapes with 10dp padding,
     * shown only between tabs and not at the ends.
     */
    private fun showDividerBetweenTabs(tabLayout: TabLayout) {
        val slidingTabStrip = tabLayout.getChildAt(0)
        if (slidingTabStrip is LinearLayout) {
            slidingTabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

            val drawable = GradientDrawable().apply {
                cornerRadius = 1.getDp().toFloat()
                setColor(Color.LTGRAY)
                setSize(2.getDp(), 2.getDp())
            }
            slidingTabStrip.dividerPadding = 10.getDp()
            slidingTabStrip.dividerDrawable = drawable
        }
    }
}
