/*
 * Events of a feed's filters: applying, clearing all, removing one and tapping show-by. Each sends
 * only the feed id, which may be null.
 */
package dosh.cae.spec.generated

object ContentFeedFilterSpec {
    class ContentFeedFilterApplied(feedId: String?) : SpecEvent("ContentFeedFilterApplied", "feedId" to feedId)
    class ContentFeedFilterClearAll(feedId: String?) : SpecEvent("ContentFeedFilterClearAll", "feedId" to feedId)
    class ContentFeedFilterRemoved(feedId: String?) : SpecEvent("ContentFeedFilterRemoved", "feedId" to feedId)
    class ContentFeedShowByTapped(feedId: String?) : SpecEvent("ContentFeedShowByTapped", "feedId" to feedId)
}
