/*
 * Shows the feed's search bar header and lets the user open search or clear the current query.
 * Each holder is created through `create` and styled once in `init`. Each `bind` then chooses
 * which parts of the search card are visible, sets its elevation, rewires the click handlers and
 * replays a fade and slide animation. Impressions are built from the search data of
 * `lastWrapperItem`, carrying its id and analytics.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionItemSearchBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle

@SuppressLint("ClickableViewAccessibility")
class SearchItemViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.HeaderItem.SearchBarItem, FeedListener>(itemView) {

    companion object {
        /**
         * Inflates without attaching to `parent`, so that the list can attach and recycle the view
         * itself.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SearchItemViewHolder {
            return SearchItemViewHolder(
                layoutInflater.inflate(
                    R.layout.dosh_feed_section_item_search,
                    parent, false
                )
            )
        }
    }

    /**
     * These views are looked up once per holder and reused on every later bind of a recycled
     * holder.
     */
    private val binding = DoshFeedSectionItemSearchBinding.bind(itemView)
    private val searchValueTitle = binding.searchValueTitle
    private val searchValueText = binding.searchValueText
    private val searchValueClearButton = binding.searchValueClearButton
    private val searchPlaceHolder = binding.searchPlaceHolder
    private val searchCriteriaContainer = binding.searchCriteriaContainer
    private val searchView = binding.searchView
    private val searchIcon = binding.searchIcon

    /**
     * Styling here does not depend on the bound item, so it runs once per holder rather than on
     * each bind.
     */
    init {
        itemView.makeItFocusable()

        searchIcon.setImageDrawable(PoweredByDoshIconFactory.getFeedSearchIcon(searchIcon.context))

        searchPlaceHolder.setTextColor { it.lightGray }
        searchPlaceHolder.setTypeface(PoweredByDoshFontStyle.Regular)

        searchValueTitle.setTextColor { it.mediumGray }
        searchValueTitle.setTypeface(PoweredByDoshFontStyle.Medium)

        searchValueText.setTextColor { it.header }
        searchValueText.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    /**
     * Returns null when `lastWrapperItem` or its search data is null. Otherwise it returns exactly
     * one impression, keyed by the search id and carrying its analytics.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.headerItem?.search?.let {
            listOf(ImpressionMetadata(it.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, it.analytics))
        }
    }

    override fun bind(wrapperItem: FeedItemWrapper.HeaderItem.SearchBarItem, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        val data = wrapperItem.headerItem.search
        val searchText = wrapperItem.searchText

        // There are three states. If the text is empty and there is a placeholder, only the
        // placeholder shows. If the text is empty and there is no placeholder, the whole criteria
        // container is gone. Otherwise the title, the value and the clear button show. Visibility
        // is set explicitly in each branch because a recycled holder keeps the previous item's
        // state.
        if (searchText.isNullOrEmpty()) {
            if (data.feedPlaceholder != null) {
                searchCriteriaContainer.visible()
                searchPlaceHolder.text = data.feedPlaceholder
                searchPlaceHolder.visible()
                searchValueTitle.gone()
                searchValueText.gone()
                searchValueClearButton.gone()
            } else {
                searchPlaceHolder.gone()
                searchCriteriaContainer.gone()
            }
        } else {
            searchValueTitle.text = data.feedValueTitle
            searchCriteriaContainer.visible()
            searchValueText.text = searchText
            searchValueClearButton.visible()
            searchValueTitle.visible()
            searchValueText.visible()
            searchPlaceHolder.gone()
        }

        // The card is raised by 15dp when the item asks for a shadow, and is flat otherwise.
        searchView.cardElevation = if (wrapperItem.hasShadow) {
            15.getDp().toFloat()
        } else {
            0f
        }

        // Listeners are replaced on every bind so that they capture this item's data and listener,
        // not those of the item previously shown.
        itemView.setOnClickListener {
            listener.onDeepLinkAction(data.urlAction)
        }

        searchValueClearButton.setOnClickListener { listener.onClearSearch() }
        searchValueClearButton.makeItFocusable()

        // The animation runs on every bind, in the direction given by `animateExit`.
        animateSearch(wrapperItem.animateExit)
    }

    /**
     * The outer set's 300 ms duration is applied to the nested animators and overrides any
     * duration they set themselves.
     */
    private fun animateSearch(exit: Boolean) {
        val set = AnimatorSet()
        val items = ArrayList<Animator?>()

        items.add(searchIconAnimator(exit))
        set.playTogether(items)
        set.duration = 300
        set.start()
    }

    /**
     * Animates alpha and a -10dp horizontal translation on the whole search card together. The
     * translate flag is always the inverse of `exit`.
     */
    private fun searchIconAnimator(exit: Boolean): Animator {
        val set = AnimatorSet()
        set.playTogether(
            SearchAnimatorHelper.createAlphaAnimator(binding.searchView, exit),
            SearchAnimatorHelper.createTranslateAnimatorX(binding.searchView, -10.getDp(), !exit)
        )
        return set

    }
}
