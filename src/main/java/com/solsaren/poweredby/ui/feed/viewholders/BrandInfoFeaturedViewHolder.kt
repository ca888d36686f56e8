/*
 * Shows a featured brand card with a background image, a logo, an optional tap action on the root,
 * and brand details drawn by a BrandInfoView inside the R.id.brandInfo child. bind requires
 * item.modifier to be non-null and takes the background from it. The image load is deferred to a
 * one-shot pre-draw listener, so Glide can size the image to the background view's laid-out size.
 * getVisibleImpressions reports the single item.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.common.BrandInfoView
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata

internal class BrandInfoFeaturedViewHolder(
    itemView: ViewGroup,
    private val helper: BrandInfoView
) : ImpressionTrackingViewHolder<FeedItemWrapper.BrandInfoFeatured, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent:ViewGroup): BrandInfoFeaturedViewHolder {
            // The layout must contain R.id.brandInfo, R.id.background and R.id.logo; each is
            // looked up with !!, which throws if the id is absent.
            val view = layoutInflater.inflate(R.layout.dosh_feed_section_brand_info_featured, parent, false)
            return BrandInfoFeaturedViewHolder(
                itemView = view as ViewGroup,
                helper = BrandInfoView(
                    layoutInflater = layoutInflater,
                    parent = view.findViewById<ViewGroup>(R.id.brandInfo)!!
                )
            )
        }
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.let { item ->
            listOf(
                ImpressionMetadata(
                    id = item.id,
                    eventName = CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    eventAttributes = null,
                    analytics = item.analytics
                )
            )
        }
    }

    /**
     * Declared internal rather than private, so other code in the module can reach the background
     * view.
     */
    internal val backgroundView: AppCompatImageView= itemView.findViewById<AppCompatImageView>(R.id.background)!!
    private val logoView: DoshLogoImageView = itemView.findViewById<DoshLogoImageView>(R.id.logo)!!

    override fun bind(wrapperItem: FeedItemWrapper.BrandInfoFeatured, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        val item = wrapperItem.item
        // Precondition: the item must carry a modifier, or !! throws NullPointerException during
        // bind.
        val background = item.modifier!!.background

        // load the background once the view has been measured
        backgroundView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself on the first pre-draw, so each bind triggers one
                // load rather than one on every frame.
                backgroundView.viewTreeObserver.removeOnPreDrawListener(this)

                // These values are read at pre-draw, after layout, so they hold the view's real
                // pixel size.
                val viewWidth = backgroundView.width
                val viewHeight = backgroundView.height

                // override makes Glide decode at the view's size, for example 1080 by 400, instead
                // of the source image's full size.
                Glide.with(backgroundView)
                    .load(background.url)
                    .override(viewWidth, viewHeight)
                    .apply(RequestOptions().setScaleMode(background.scalingMode))
                    .into(backgroundView)

                // Returning true lets the current draw pass go ahead.
                return true
            }
        })

        logoView.loadBrandDetailsLogo(item.logo)

        // Clicks are reset on each bind so a recycled holder does not keep the previous item's
        // action or clickable state.
        itemView.setOnClickListener(null)
        itemView.isClickable = false
        item.action?.let { action ->
            itemView.setOnClickListener { listener.onFeedItemActionClicked(action, item.analytics) }
        }

        // The helper draws the brand details inside the brandInfo child found in create.
        helper.bind(wrapperItem, listener)
    }

}
