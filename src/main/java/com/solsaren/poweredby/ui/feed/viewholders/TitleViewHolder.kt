/*
 * Binds a feed section header made of a pill, a title with an optional trailing icon, an optional
 * left icon, an optional action button and an optional description, over a background color that
 * falls back to transparent. On each bind, every optional view is either shown with the item's
 * data or set gone, and title and button colors fall back to theme colors. Taps on the icon, the
 * title or the action button call onHeaderActionClicked with the section analytics. These handlers
 * are set only when the action's deep link is not NotHandled. Header rows report no impressions.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionTitleBinding
import com.solsaren.poweredby.ui.common.extensions.*
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedSectionPillView
import dosh.cae.event.ImpressionMetadata
import dosh.core.deeplink.DeepLinkAction
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

class TitleViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.Title, FeedListener>(itemView) {

    /**
     * The binding wraps an already inflated view, so any view built from this layout works, as
     * create shows.
     */
    private val binding: DoshFeedSectionTitleBinding = DoshFeedSectionTitleBinding.bind(itemView)

    private val pillView: ContentFeedSectionPillView = binding.pill
    private val titleView: TextView = binding.title
    private val titleIcon: ImageView = binding.titleIcon
    private val actionButtonView: TextView = binding.actionButton
    private val descriptionView: TextView = binding.description
    private val leftTitleIcon: ImageView = binding.leftTitleIcon


    init {
        titleView.makeItFocusable()
        titleView.setTextColor { header }
        titleView.setTypeface(PoweredByDoshFontStyle.Bold)
        descriptionView.setTextColor { mediumGray }
        descriptionView.setTypeface(PoweredByDoshFontStyle.Regular)
        titleIcon.makeItFocusable()
        actionButtonView.makeItFocusable()
        actionButtonView.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    /**
     * Header rows are not tracked, so this returns null rather than an empty list.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

    override fun bind(wrapperItem: FeedItemWrapper.Title, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // Set on every bind, so a null backgroundColor clears a color left by a previous item to
        // transparent.
        itemView.background = ColorDrawable(
            wrapperItem.backgroundColor?.color(itemView.context) ?: Color.TRANSPARENT
        )

        pillView.bind(wrapperItem.pill)

        titleView.text = wrapperItem.title
        // When titleColor is null the theme header color is set again, so a color from a recycled
        // item does not stay.
        wrapperItem.titleColor
            ?.let { titleColor ->
                titleView.setTextColor(titleColor)
            }
            ?: titleView.setTextColor {
                header
            }

        // Needs both an icon and a handled title action: an action without an icon, or an icon
        // with a NotHandled action, leaves the icon hidden and the title not clickable.
        if (wrapperItem.titleIconBase64 != null &&
            wrapperItem.titleAction != null && wrapperItem.titleAction.deepLinkAction !is DeepLinkAction.NotHandled
        ) {
            titleIcon.visible()
            titleIcon.setImageBase64(
                wrapperItem.titleIconBase64,
                PoweredByDoshTheme.getPoweredByDoshTheme(titleIcon.context).palette.primary.nativeColor
            )
            titleIcon.isEnabled = true
            titleIcon.setOnClickListener {
                listener.onHeaderActionClicked(wrapperItem.titleAction, wrapperItem.analytics)
            }
            titleView.setOnClickListener {
                listener.onHeaderActionClicked(wrapperItem.titleAction, wrapperItem.analytics)
            }
        } else {
            titleIcon.gone()
            // The icon's old click listener is not removed here; being gone and disabled keeps it
            // from firing, while the title's listener is cleared outright.
            titleIcon.isEnabled = false
            titleView.setOnClickListener(null)
        }
        // As with the title, a null secondaryTextColor falls back to the action button theme
        // colors.
        wrapperItem.secondaryTextColor
            ?.let { secondaryTextColor ->
                actionButtonView.setTextColor(secondaryTextColor)
            }
            ?: actionButtonView.changeTextColorToActionButtonColors()

        // The left icon does not depend on any action and is drawn without the primary tint passed
        // to the title icon.
        if (wrapperItem.titleLeftIconBase64 == null) {
            leftTitleIcon.gone()
        } else {
            leftTitleIcon.visible()
            leftTitleIcon.setImageBase64(wrapperItem.titleLeftIconBase64)
        }

        // The button is shown only when it exists and its deep link is handled.
        if (wrapperItem.actionButton != null &&
            wrapperItem.actionButton.action.deepLinkAction !is DeepLinkAction.NotHandled
        ) {
            actionButtonView.visible()
            actionButtonView.setActionButtonText(wrapperItem.actionButton)
            actionButtonView.isEnabled = true
            actionButtonView.setOnClickListener {
                listener.onHeaderActionClicked(wrapperItem.actionButton.action, wrapperItem.analytics)
            }
        } else {
            actionButtonView.gone()
            // Its old listener stays attached, but a gone and disabled button cannot fire it.
            actionButtonView.isEnabled = false
        }

        if (wrapperItem.description != null) {
            descriptionView.visible()
            descriptionView.text = wrapperItem.description
        } else {
            descriptionView.gone()
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): TitleViewHolder {
            // attachToParent is false because the list that owns this holder adds the view to the
            // parent itself.
            return TitleViewHolder(layoutInflater.inflate(R.layout.dosh_feed_section_title, parent, false))
        }
    }
}
