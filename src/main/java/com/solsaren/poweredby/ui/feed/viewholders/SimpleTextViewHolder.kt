/*
 * Shows a plain text row that is built in code rather than inflated from a layout. create makes a
 * full-width, wrap-height TextView with small text and padding taken from the feed dimensions.
 * bind then sets the formatted text, the item's text colour or the theme's dark text colour, and
 * the item's background colour or no background.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fensalor.R
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshTheme

internal class SimpleTextViewHolder(itemView: TextView) :
    ImpressionTrackingViewHolder<FeedItemWrapper.SimpleText, FeedListener>(itemView) {

    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

    override fun bind(wrapperItem: FeedItemWrapper.SimpleText, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // The cast holds because the constructor only accepts a TextView.
        val textView = itemView as TextView

        textView.setFormattedText(wrapperItem.text)
        // An explicit textColor wins; otherwise the palette's darkText from the view's theme is
        // used. Either way the colour is reset on every bind, so a recycled view never keeps an
        // earlier item's colour.
        textView.setTextColor(
            wrapperItem.textColor
                ?: PoweredByDoshTheme.getPoweredByDoshTheme(itemView.context).palette.darkText.asDynamicColor()
        )
        // The background is cleared when the item supplies no colour.
        textView.background = wrapperItem.backgroundColor?.let { ColorDrawable(it.color(textView.context)) }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SimpleTextViewHolder {
            // The view has no parent layout to inflate against, so its layout params are set
            // explicitly just below.
            val view = TextView(parent.context)

            view.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val horizontalMargin =
                view.resources.getDimensionPixelSize(R.dimen.dosh_feed_horizontal_margin)
            val verticalMargin =
                view.resources.getDimensionPixelSize(R.dimen.dosh_feed_section_vertical_margin_small)
            // The float setter reads 12 as sp.
            view.textSize = 12f
            // The horizontal margin becomes left and right padding and the small vertical margin
            // becomes top and bottom padding, which insets the text inside the full-width row.
            view.setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
            return SimpleTextViewHolder(view)
        }
    }
}
