/*
 * Shows a horizontally scrolling strip of offer logos that repeats the assigned offers four times
 * and enlarges the logos nearest the viewport center. It reports fully visible offers to an
 * impression listener after each scroll and can auto-scroll in an endless loop. Assigning offers
 * rebuilds the child views, tags each with its offer, and posts a scaling pass. startAutoScroll
 * waits for the next pre-draw so children have positions, then animates scrollX from 0 to the last
 * copy of the first offer, repeating forever. stopAutoScroll cancels that animation.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.fensalor.R
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerListener
import com.solsaren.poweredby.ui.tracking.ImpressionViewTracker
import dosh.cae.event.ImpressionMetadata
import dosh.core.model.feed.WelcomeOfferDetails
import kotlin.math.abs

class WelcomeOfferLogosView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * Auto-scroll speed, used in integer division: a 1000 px scroll target gives 1000 / 30 =
         * 33, so the animation lasts 33000 ms.
         */
        private const val PIXELS_PER_SECOND: Long = 30

        /**
         * Scale of a logo whose center sits exactly at the viewport center; it falls linearly to
         * DEFAULT_SCALE at one child width away.
         */
        private const val MAX_SCALE = 1.2F
        private const val DEFAULT_SCALE = 1.0F
    }

    /**
     * Kept so a later startAutoScroll or stopAutoScroll can cancel the running loop.
     */
    private var animator: ObjectAnimator? = null

    var offers: List<WelcomeOfferDetails> = emptyList()
        set(value) {
            // The getter returns the duplicated list, so reading offers and assigning it back
            // would yield sixteen copies.
            field = value.duplicate(4) //the offers repeated four times in a row
            populateLogoViews()
        }

    /**
     * The scroll view's only child; it holds one inflated logo view per entry in offers, in the
     * same order.
     */
    private val layout: LinearLayout = LinearLayout(context)

    var impressionTrackerListener: ImpressionTrackerListener? = null

    init {
        layout.orientation = LinearLayout.HORIZONTAL
        addView(layout)
    }

    private fun populateLogoViews() {
        // Clearing first makes each assignment replace the strip instead of appending to it.
        layout.removeAllViews()

        val inflater = LayoutInflater.from(context)
        offers.forEach { offerDetails ->
            val logoLayout = inflater.inflate(
                R.layout.dosh_feed_section_welcome_offer_logo,
                layout,
                false
            )

            // The tag links the view back to its offer; visibleImpressions and startAutoScroll
            // read it.
            logoLayout.tag = offerDetails
            layout.addView(logoLayout)

            logoLayout
                .findViewById<DoshLogoImageView?>(R.id.logo)
                ?.loadLogo(offerDetails.image)
        }

        // Posted because the new children have no size or position until layout runs; scaling now
        // would see zero widths.
        post { updateChildrenScale() }
    }

    private fun triggerImpressions() {
        impressionTrackerListener?.onVisibleContentChanged(visibleImpressions)
    }

    private fun updateChildrenScale() {
        // Content coordinates, since child.left is measured inside the layout that scrolls.
        val center = scrollX + width / 2f

        for (index in 0 until layout.childCount) {
            val child = layout.getChildAt(index) ?: continue
            val childCenter = child.left + child.width / 2
            val childWidth = child.width

            // Example: a child 200 px wide whose center is 100 px from the viewport center gets
            // 1.2 - 100 * 0.2 / 200 = 1.1. At 200 px the scale is 1.0, and anything farther is
            // reset to the default.
            if (abs(center - childCenter) <= childWidth) {
                val centerDistance = abs(center - childCenter)
                val halfWidth = childWidth.toFloat()
                val scale = MAX_SCALE - (centerDistance * (MAX_SCALE - DEFAULT_SCALE) / halfWidth)

                child.scaleX = scale
                child.scaleY = scale
            } else {
                child.scaleX = DEFAULT_SCALE
                child.scaleY = DEFAULT_SCALE
            }
        }
    }

    /**
     * Only children lying strictly inside the viewport pass the bounds test, so one touching an
     * edge is skipped. They must also pass the tracker's visibility check. Each match yields one
     * entry, so repeated copies of an offer can appear more than once.
     */
    val visibleImpressions: List<ImpressionMetadata>
        get() {
            val scrollX = scrollX
            val scrollXBounds = scrollX + width

            val visibleImpressions = mutableListOf<ImpressionMetadata>()
            for (index in 0 until layout.childCount) {
                val child = layout.getChildAt(index) ?: continue

                if (child.left > scrollX && child.right < scrollXBounds) {
                    if (ImpressionViewTracker.isViewVisibleForTracking(child)) {
                        val offerDetails = child.tag as? WelcomeOfferDetails

                        offerDetails?.let {
                            ImpressionMetadata(
                                it.id,
                                ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                                null,
                                it.analytics
                            )
                        }?.let {
                            visibleImpressions.add(it)
                        }
                    }
                }
            }

            return visibleImpressions
        }

    /**
     * The animator changes scrollX, so this also runs on every animation frame, rescaling logos
     * and reporting impressions each time.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateChildrenScale()
        triggerImpressions()
    }

    fun startAutoScroll() {
        val observer = viewTreeObserver
        val onPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed at once so the setup runs a single time; returning true lets this draw
                // go ahead.
                viewTreeObserver.removeOnPreDrawListener(this)

                if (layout.childCount > 0) {
                    //find the last child showing the first offer; scrolling back from there loops seamlessly
                    var scrollTo = 0
                    for (index in (layout.childCount - 1) downTo 0) {
                        val possibleScrollToChild = layout.getChildAt(index)
                        val offerDetails =
                            (possibleScrollToChild.tag as? WelcomeOfferDetails)
                        if (offerDetails?.id == offers[0].id) {
                            val childLeft = possibleScrollToChild.left
                            val leftMargin =
                                (possibleScrollToChild.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                                    ?: 0
                            // Subtracting the margin makes this copy sit exactly where the first
                            // child sits at scrollX 0, so restarting the animation at 0 shows the
                            // same picture.
                            scrollTo = childLeft - leftMargin
                            break
                        }
                    }

                    // Stays 0 if the only match is the first child or none is found; then no
                    // animation starts.
                    if (scrollTo > 0) {
                        // Stops any earlier loop before it is replaced.
                        animator?.cancel()

                        animator = ObjectAnimator.ofInt(
                            this@WelcomeOfferLogosView,
                            "scrollX",
                            0,
                            scrollTo
                        ).also {
                            val duration = scrollTo / PIXELS_PER_SECOND
                            it.duration = 1000 * duration
                            // Each repeat restarts from 0, which looks identical to the target
                            // position, so the loop shows no visible jump.
                            it.repeatCount = ObjectAnimator.INFINITE
                            it.interpolator = LinearInterpolator()
                            it.start()
                        }
                    }
                }

                return true
            }
        }

        observer.addOnPreDrawListener(onPreDrawListener)
    }

    /**
     * Leaves the strip at whatever scroll position it had reached.
     */
    fun stopAutoScroll() {
        animator?.cancel()
    }

    /**
     * For example, [A, B] with times 3 gives [A, B, A, B, A, B]; times 0 gives an empty list.
     */
    private fun List<WelcomeOfferDetails>.duplicate(times: Int): List<WelcomeOfferDetails> =
        mutableListOf<WelcomeOfferDetails>().also { list ->
            repeat(times) { list.addAll(this) }
        }
}
