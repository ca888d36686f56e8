/*
 * A reward total of the account summary, lifetime or current-year, each with a title and an amount
 * of money.
 */
package dosh.core.model

/** One reward total of the account summary item. */
sealed class ContentFeedItemAccountSummaryReward {
    abstract val title: String
    abstract val money: MoneyDetails

    data class LifetimeRewards(override val title: String, override val money: MoneyDetails) :
        ContentFeedItemAccountSummaryReward()

    data class CurrentYearRewards(override val title: String, override val money: MoneyDetails) :
        ContentFeedItemAccountSummaryReward()
}
