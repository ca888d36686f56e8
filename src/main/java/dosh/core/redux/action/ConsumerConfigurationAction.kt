/*
 * Actions here reduce into the consumer configuration slice of the app state. The base reduce
 * takes the whole PoweredByAppState and hands its consumerConfigurationAppState to the abstract
 * overload. Each subclass then writes its own fields into that slice in place rather than
 * returning a new state.
 */
package dosh.core.redux.action

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.ConsumerConfigurationAppState
import dosh.core.redux.appstate.PoweredByAppState

sealed class ConsumerConfigurationAction : DoshAction() {
    override fun reduce(state: PoweredByAppState) {
        return reduce(state.consumerConfigurationAppState)
    }

    abstract fun reduce(state: ConsumerConfigurationAppState)

    data class UpdateRewardsProgramName(val rewardsProgramName: String?) : ConsumerConfigurationAction() {
        override fun reduce(state: ConsumerConfigurationAppState) {
            state.rewardsProgramName = rewardsProgramName
        }
    }

    data class UpdateRewardsSummaryInfo(val rewardsSummaryInfo: String?) : ConsumerConfigurationAction() {
        override fun reduce(state: ConsumerConfigurationAppState) {
            // A summary over 280 characters is dropped, not truncated. A 281-character string
            // stores null, while a 280-character string or a null input is stored as given.
            state.rewardsSummaryInfo = if ((rewardsSummaryInfo?.length ?: 0) > 280) {
                null
            } else {
                rewardsSummaryInfo
            }
        }
    }

    data class UiOptionsUpdated(val feedTitle: String, val showPoweredByDoshMessage: Boolean) : ConsumerConfigurationAction() {
        override fun reduce(state: ConsumerConfigurationAppState) {
            state.legacyFeedTitle = feedTitle
            state.showPoweredByDoshMessage = showPoweredByDoshMessage
        }
    }
}
