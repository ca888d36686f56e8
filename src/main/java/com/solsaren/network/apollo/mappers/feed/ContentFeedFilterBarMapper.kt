/*
 * Converts the filter-bar variant of a content feed inline header into the core
 * ContentFeedFilterBar model. Selector options and selected options both go through the shared
 * mapOption, so both lists use the same Option shape, each carrying its selectorId.
 */
package com.solsaren.network.apollo.mappers.feed

import dosh.core.model.feed.ContentFeedFilterBar
import dosh.schema.model.authed.fragment.ContentFeedInlineHeaderDetails
import dosh.schema.model.authed.fragment.ContentFeedItemFilterBarSelectorOptionDetails
import dosh.schema.model.authed.type.OptionsSelectionsMode

object ContentFeedFilterBarMapper {

    /**
     * selectedOptions stays null when the server sends no selected options, which is kept distinct
     * from an empty list. Options inside a kept selector are never filtered out.
     */
    fun fromContentFeedInlineHeaderDetails(
        filterBar: ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar
    ) =
        ContentFeedFilterBar(
            title = filterBar.title(),
            // Selectors with an unknown selection mode are skipped
            showByOptions = filterBar.showByOptions().mapNotNull { option ->
                val mode = when (option.type()) {
                    // Returning null here lets mapNotNull drop the selector; for example, three
                    // selectors with one of unknown type yield two.
                    OptionsSelectionsMode.`$UNKNOWN` -> null
                    OptionsSelectionsMode.SINGLE -> ContentFeedFilterBar.Selector.Mode.SINGLE
                    OptionsSelectionsMode.MULTIPLE -> ContentFeedFilterBar.Selector.Mode.MULTIPLE
                }
                if (mode != null) {
                    ContentFeedFilterBar.Selector(
                        id = option.id(),
                        title = option.title(),
                        mode = mode,
                        options = option.options().map { optionFragment ->
                            mapOption(optionFragment.fragments().contentFeedItemFilterBarSelectorOptionDetails())
                        }
                    )
                } else {
                    null
                }
            },
            selectedOptions = filterBar.selectedOptions()?.map { option ->
                mapOption(option.fragments().contentFeedItemFilterBarSelectorOptionDetails())
            }
        )

    /**
     * Copies the four option fields one to one, including isSelected as the server sends it, so
     * selection state is not recomputed from selectedOptions.
     */
    private fun mapOption(option: ContentFeedItemFilterBarSelectorOptionDetails) =
        ContentFeedFilterBar.Option(
            id = option.id(),
            selectorId = option.selectorId(),
            title = option.title(),
            isSelected = option.isSelected()
        )

}
