/*
 * Events of the content feed: items viewed or tapped, section header actions, a failed feed screen
 * with its feed id, and a revealed daily offer.
 */
package dosh.cae.spec.generated

object ContentFeedSpec {
    class ContentFeedItemTapped : SpecEvent("ContentFeedItemTapped")
    class ContentFeedItemViewed : SpecEvent("ContentFeedItemViewed")
    class ContentFeedScreenFailure(feedId: String?) : SpecEvent("ContentFeedScreenFailure", "feedId" to feedId)
    class ContentFeedSectionHeaderActionTapped : SpecEvent("ContentFeedSectionHeaderActionTapped")
    class DailyOfferRevealed(revealTime: Int) : SpecEvent("DailyOfferRevealed", "revealTime" to revealTime)
}
