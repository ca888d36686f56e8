/*
 * Shows a header row with a title, a description, a prefix and at most one toggle pill. Fonts and
 * colors are applied once in init. Each bind then only sets text and visibility, hiding any text
 * field whose value is null or empty, and hiding the pill when the list has none.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.solsaren.poweredby.databinding.DoshFeedInlineHeaderDescriptionBinding
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.core.theme.PoweredByDoshFontStyle

class InlineHeaderDescriptionViewHolder(private val binding: DoshFeedInlineHeaderDescriptionBinding) :
    ImpressionTrackingViewHolder<FeedItemWrapper.HeaderItem.Description, FeedListener>(binding.root) {

    /**
     * Styling does not depend on the bound item, so it is set once here instead of on every bind.
     */
    init {
        binding.title.setTypeface(PoweredByDoshFontStyle.Bold)
        binding.title.setTextColor { header }

        binding.description.setTextColor { mediumGray }
        binding.description.setTypeface(PoweredByDoshFontStyle.Regular)

        binding.prefix.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.prefix.setTextColor { darkText }
    }

    /**
     * Text is written only when the view is shown, so a hidden view keeps its old text. For
     * example, a null title sets the view to GONE, and it takes no space in the layout.
     */
    private fun showSetOrHide(view: TextView, content: String?) {
        if (content.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = content
        }
    }

    /**
     * The Nothing? return type means this row can only return null and supplies no impressions.
     */
    override fun getVisibleImpressions(): Nothing? {
        return null
    }

    override fun bind(wrapperItem: FeedItemWrapper.HeaderItem.Description, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val headerItem = wrapperItem.headerItem

        showSetOrHide(binding.title, headerItem.title)
        showSetOrHide(binding.description, headerItem.description)
        showSetOrHide(binding.prefix, headerItem.prefix)

        // Only the first pill is shown and any others are ignored. An empty list hides the pill
        // view.
        val togglePill = headerItem.togglePillIcons.firstOrNull()
        if (togglePill == null) {
            binding.togglePillIcon.isVisible = false
        } else {
            binding.togglePillIcon.isVisible = true
            binding.togglePillIcon.bind(togglePill)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): InlineHeaderDescriptionViewHolder {
            val binding = DoshFeedInlineHeaderDescriptionBinding.inflate(layoutInflater, parent)
            return InlineHeaderDescriptionViewHolder(binding)
        }
    }
}
