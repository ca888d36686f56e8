/*
 * Keeps delayed actions in two views that must stay in step. delayActionsGroups maps a group id to
 * its entries, and the TreeMap timelineDelayActions maps a dispatch time to the entries due then.
 * Schedule adds one entry to both views, OnDelayActionDispatched removes a single entry from both,
 * and CancelByGroupId drops a whole group and unlinks each of its entries from the timeline.
 * Emptied lists are removed from either map, so no key is left holding an empty list.
 */
package dosh.core.redux.action

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.DelayActionEntry
import dosh.core.redux.appstate.PoweredByAppState

import java.util.TreeMap
import java.util.UUID

import org.joda.time.DateTime

sealed class DelayAction : DoshAction() {

    /**
     * Finds the slot by the entry's own dispatchDateTime, so the entry must carry the time it was
     * scheduled under. An unknown time or entry leaves the timeline unchanged.
     */
    protected fun removeEntryFromTimeLine(timelineDelayActions: TreeMap<DateTime, MutableList<DelayActionEntry>>, delayActionEntry: DelayActionEntry) {
        val delayActions = timelineDelayActions[delayActionEntry.dispatchDateTime]
        if (delayActions != null) {
            // Remove action from its timeline slot
            delayActions.remove(delayActionEntry)

            if (delayActions.isEmpty()) {
                // Remove empty timeline slot
                timelineDelayActions.remove(delayActionEntry.dispatchDateTime)
            }
        }
    }

    data class Schedule(
            val actionToDelay: BaseDoshAction,
            val dispatchDateTime: DateTime,
            val groupId: String,
            val id: String = UUID.randomUUID().toString()
    ) : DelayAction() {
        override fun reduce(state: PoweredByAppState) {
            val delayAppState = state.delayAppState

            val delayActionEntry = DelayActionEntry(id, actionToDelay, groupId, dispatchDateTime)

            // Add to groups map
            delayAppState.delayActionsGroups.getOrPut(groupId, { mutableListOf() }).add(delayActionEntry)

            // Add to timeline
            delayAppState.timelineDelayActions.getOrPut(dispatchDateTime, { mutableListOf() }).add(delayActionEntry)
        }
    }

    data class OnDelayActionDispatched(val delayActionEntry: DelayActionEntry) : DelayAction() {
        override fun reduce(state: PoweredByAppState) {
            val delayAppState = state.delayAppState

            // Remove from timeline
            removeEntryFromTimeLine(delayAppState.timelineDelayActions, delayActionEntry)

            // Remove from groups map
            val groupDelayActionsEntries = delayAppState.delayActionsGroups[delayActionEntry.groupId]
            if (groupDelayActionsEntries != null) {
                // Remove this actions entry
                groupDelayActionsEntries.remove(delayActionEntry)

                if (groupDelayActionsEntries.isEmpty()) {
                    // Remove this empty group
                    delayAppState.delayActionsGroups.remove(delayActionEntry.groupId)
                }
            }
        }
    }

    data class CancelByGroupId(val groupId: String) : DelayAction() {
        override fun reduce(state: PoweredByAppState) {
            val delayAppState = state.delayAppState

            // Taking the group out first and then walking its returned list unlinks every entry
            // from the timeline. An unknown group id changes nothing.
            val groupDelayActionsEntries = delayAppState.delayActionsGroups.remove(groupId)
            if (groupDelayActionsEntries != null) {
                groupDelayActionsEntries.forEach { delayActionEntry ->
                    // Remove from timeline
                    removeEntryFromTimeLine(delayAppState.timelineDelayActions, delayActionEntry)
                }
            }
        }
    }
}
