/*
 * Holds nullable configuration texts plus a flag that shows the powered-by message by default.
 */
package dosh.core.redux.appstate

data class ConsumerConfigurationAppState(
        var rewardsProgramName: String? = null,
        var legacyFeedTitle: String? = null,
        var rewardsSummaryInfo: String? = null,
        var showPoweredByDoshMessage: Boolean = true)
