/*
 * Holds the feed filter selections and turns them into store actions and analytics events.
 * Assigning filterBarSelectors rebuilds the adapter items and reseeds showByOptionsMap from the
 * preselected options, and onOptionSelected then edits that map. applyFilters converts the map to
 * ShowByOption values and dispatches them, and resetFilters dispatches null filters. Both methods
 * need feedActionDeepLink to be set first.
 */
package com.solsaren.poweredby.ui.feed.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.spec.generated.ContentFeedFilterSpec
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.model.feed.ContentFeedFilterBar
import dosh.core.model.feed.FeedContext
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.StoreType

internal class FeedFilterViewModel(
    private val store: StoreType<out BaseAppState>,
    private val feedAnalyticsService: FeedAnalyticsService
) : ViewModel() {

    /**
     * The fragment sets this from its arguments; while it is null, resetFilters and applyFilters
     * do nothing.
     */
    var feedActionDeepLink: DeepLinkAction.FeedNavigation? = null
    var filterBarSelectors: List<ContentFeedFilterBar.Selector>? = null
        set(value) {
            // Each assignment, even of an equal list, discards the current selections and rebuilds
            // them from the isSelected flags.
            field = value
            updateItemsAndShowByOptionsMap()
        }

    val adapterItems = MutableLiveData<List<FeedFilterItemWrapper>>()

    // A map of feed filter selectors to their selected options
    val showByOptionsMap = mutableMapOf<String, MutableSet<String>>()

    private fun updateItemsAndShowByOptionsMap() {
        showByOptionsMap.clear()
        val items = mutableListOf<FeedFilterItemWrapper>()
        // Dividers go only between selectors, so three selectors give five items. A null list
        // publishes an empty one.
        val selectorCount = filterBarSelectors?.size ?: 0
        filterBarSelectors?.forEachIndexed { index, selector ->
            val item = when (selector.mode) {
                ContentFeedFilterBar.Selector.Mode.SINGLE -> {
                    val options = mutableListOf<FeedFilterItemWrapper.RadioGroup.Item>()
                    selector.options.forEach {
                        if(it.isSelected) {
                            // Preselected options are recorded here so the map matches the rows as
                            // shown.
                            onOptionSelected(selector.id, it.id, true)
                        }
                        options.add(FeedFilterItemWrapper.RadioGroup.Item(it.id, it.title, it.isSelected))
                    }
                    (FeedFilterItemWrapper.RadioGroup(selector.id, selector.title, options))
                }
                ContentFeedFilterBar.Selector.Mode.MULTIPLE -> {
                    val options = mutableListOf<FeedFilterItemWrapper.CheckBoxGroup.Item>()
                    selector.options.forEach {
                        if(it.isSelected) {
                            onOptionSelected(selector.id, it.id, true)
                        }
                        options.add(FeedFilterItemWrapper.CheckBoxGroup.Item(it.id, it.title, it.isSelected))
                    }
                    FeedFilterItemWrapper.CheckBoxGroup(selector.id, selector.title, options)
                }
            }
            items.add(item)
            if (index < selectorCount - 1) {
                items.add(FeedFilterItemWrapper.Divider)
            }
        }
        adapterItems.update(items)
    }

    /**
     * Each key becomes one ShowByOption, in the map's insertion order; {sort=[new], type=[a, b]}
     * gives sort with [new], then type with [a, b].
     */
    private fun toShowByOptionsList(showBySelectionsMap: MutableMap<String, MutableSet<String>>) =
        showBySelectionsMap.keys.mapNotNull {
            showBySelectionsMap[it]?.let { selectedOptions ->
                FeedContext.ShowByOption(it, selectedOptions.toList())
            }
        }

    /**
     * Selecting only adds to the selector's set, so a single-mode selector holds one option only
     * if the previous one is deselected.
     */
    fun onOptionSelected(selectorId: String, optionId: String, isSelected: Boolean) {
        if (isSelected) {
            val list = showByOptionsMap.getOrPut(selectorId) { mutableSetOf(optionId) }
            list.add(optionId)
        } else {
            showByOptionsMap[selectorId]?.remove(optionId)
            // A selector loses its key when its last option is removed, so the map never holds
            // empty sets.
            if(showByOptionsMap[selectorId]?.isEmpty() == true) {
                showByOptionsMap.remove(selectorId)
            }
        }
    }

    /**
     * Clears all feed filters and resets them
     */
    fun resetFilters() {
        feedActionDeepLink?.let {
            val event = ContentFeedFilterSpec.ContentFeedFilterClearAll(it.feedId)
            feedAnalyticsService.track(event.name, *event.attributes)
            store.dispatch(FeedAction.ApplyFilters(null, it))
        }
    }

    /**
     * Applies the filters that are selected to the feed
     */
    fun applyFilters() {
        feedActionDeepLink?.let {
            val showByOptions = toShowByOptionsList(showByOptionsMap)
            val event = ContentFeedFilterSpec.ContentFeedFilterApplied(it.feedId)
            // Each selector adds a pair of its id and option list after the event's own
            // attributes.
            val attributes = event.attributes.toMutableList().apply {
                showByOptions.forEach { showByOption ->
                    add(showByOption.id to showByOption.options)
                }
            }
            feedAnalyticsService.track(event.name, *attributes.toTypedArray())
            store.dispatch(FeedAction.ApplyFilters(showByOptions, it))
        }
    }
}
