/*
 * Holds optional search and filter inputs for a feed. segmentId and categoryIds are var, so they
 * can change after construction.
 */
package dosh.core.model.feed

import dosh.core.Location

data class FeedContext(val searchText: String? = null, val searchCoordinate: Location? = null, val searchLocationName: String? = null, var segmentId: String? = null, val showByOptions: List<ShowByOption>? = null, var categoryIds: List<String>? = null) {
    data class ShowByOption(val id: String, val options: List<String>)
}
