/*
 * Abstract base for binders of featured-offer cards. The constructor looks up the logo, text,
 * banner, callout and locked views in itemView. The init block then makes the card full-width,
 * unclipped, focusable and styled. Subclasses supply initialize and bind, and call the protected
 * helpers to wire clicks, load the banner image through Glide, and show or hide the logo. When a
 * card gains focus, auto-scroll stops on an enclosing LoopRecyclerViewPager.
 */
package com.solsaren.poweredby.ui.feed.viewholders.featured

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.logo.LogoBitmapLoader
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager
import com.solsaren.poweredby.ui.common.styles.FeedLockedStyle
import dosh.core.extensions.isSDK
import dosh.core.model.Image
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.FeedItemFeaturedBackground
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import kotlin.collections.contentDeepToString

abstract class FeaturedOfferBinder(
    protected val itemView: View,
    protected val calloutType: FeaturedItemCalloutViewHolder.CalloutType
) {

    /**
     * Each lookup is asserted non-null with !!, so any layout passed as itemView must contain
     * every one of these ids, or construction throws.
     */
    protected val offerLogo: ImageView = itemView.findViewById<ImageView>(R.id.offerLogo)!!

    protected val offerTitle: TextView = itemView.findViewById<TextView>(R.id.offerTitle)!!
    protected val offerSubtitle: TextView = itemView.findViewById<TextView>(R.id.offerSubtitle)!!
    protected val offerDescription: TextView = itemView.findViewById<TextView>(R.id.offerDescription)!!

    protected val banner: ImageView = itemView.findViewById<ImageView>(R.id.banner)!!

    protected val calloutButton: TextView = itemView.findViewById<TextView>(R.id.calloutButton)!!
    protected val lockedView: TextView = itemView.findViewById<TextView>(R.id.lockedView)!!

    init {

        // Full-width
        itemView.layoutParams = itemView.layoutParams.apply {
            // Only the width is changed. The view must already carry layout params, since they are
            // read and modified in place.
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        (itemView as? ViewGroup)?.apply {
            // With clipping off, child content such as shadows or pills can draw past the card's
            // bounds and padding.
            clipChildren = false
            clipToPadding = false
        }

        itemView.makeItFocusable(true)
        itemView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Only a direct LoopRecyclerViewPager parent is affected. Losing focus does not
                // restart auto-scroll.
                val vp = itemView.parent as? LoopRecyclerViewPager
                vp?.stopAutoScroll()
            }
        }

        offerDescription.setTypeface(PoweredByDoshFontStyle.Medium)
        // Outside SDK mode the description always uses the theme's primary color. In SDK mode only
        // RESPONSIVE callouts use primary, and every other callout type gets white.
        if(!isSDK()) {
            offerDescription.setTextColor(PoweredByDoshTheme.getPoweredByDoshTheme(offerDescription.context).palette.primary)
        } else {
            if(calloutType == FeaturedItemCalloutViewHolder.CalloutType.RESPONSIVE) {
                offerDescription.setTextColor(PoweredByDoshTheme.getPoweredByDoshTheme(offerDescription.context).palette.primary)
            } else {
                offerDescription.setTextColor(PoweredByDoshCommonColors.WHITE)
            }
        }

        calloutButton.setTypeface(PoweredByDoshFontStyle.Medium)
        calloutButton.background = PoweredByDoshIconFactory.getMainPill(calloutButton.context)

        lockedView.applyStyle(FeedLockedStyle)
    }

    abstract fun initialize()
    abstract fun bind(item: FeaturedItemWrapper, listener: FeaturedItemAdapter.Listener)

    protected fun handleItemClick(
        action: UrlAction?,
        analytics: List<Analytic>?,
        listener: FeaturedItemAdapter.Listener
    ) {
        // Setting the listener to null when there is no action stops a recycled view from firing
        // the previous item's action.
        if (action != null) itemView.setOnClickListener { listener.onClicked(action, analytics) }
        else itemView.setOnClickListener(null)
    }

    protected fun loadBackground(
        background: FeedItemFeaturedBackground?,
        hasResponsiveBackground: Boolean
    ) {
        // Only image backgrounds load anything. A null or video background leaves the banner
        // untouched, so it can still show an earlier image.
        if (background is FeedItemFeaturedBackground.AsImage) {
            try {
                val image = background.image

                // Responsive images wait until layout so Glide can request the banner's measured
                // size. For example, a banner laid out at 1080x600 requests a 1080x600 image.
                if (hasResponsiveBackground) {
                    banner.let {
                        it.viewTreeObserver.addOnPreDrawListener(object :
                            ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {

                                // Remove so the listener only fires once
                                it.viewTreeObserver.removeOnPreDrawListener(this)

                                val width: Int = it.width
                                val height: Int = it.height

                                Glide.with(banner)
                                    .load(image.url)
                                    .override(width, height)
                                    .apply(RequestOptions().setScaleMode(image.scalingMode))
                                    .into(banner)

                                // Returning true lets the current draw pass go ahead.
                                return true
                            }
                        })
                    }
                } else {
                    // Without override, Glide derives the request size from the banner view
                    // itself.
                    Glide.with(banner)
                        .load(image.url)
                        .apply(RequestOptions().setScaleMode(image.scalingMode))
                        .into(banner)
                }

                // Accessibility text is applied at once, even when the responsive image load is
                // still waiting for the pre-draw callback.
                banner.setAccessibilityText(image.accessibilityText)
            } catch (e: Exception) {
                (e.stackTrace.contentDeepToString())
            }
        } else if (background is FeedItemFeaturedBackground.AsVideo) {
            // Video backgrounds are not handled
        }
    }

    protected fun loadLogo(icon: Image?) {
        // A null icon hides the logo with gone, so it takes no layout space. Otherwise the logo is
        // made visible before LogoBitmapLoader fills it.
        icon?.let {
            offerLogo.visible()
            LogoBitmapLoader().loadLogoBitmap(offerLogo, it)
        } ?: run {
            offerLogo.gone()
        }
    }
}
