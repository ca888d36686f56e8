/*
 * Indexes delayed actions two ways: by dispatch time, kept in ascending order by the TreeMap, and
 * by group id; copy() shares both mutable maps.
 */
package dosh.core.redux.appstate

import java.util.TreeMap
import org.joda.time.DateTime

data class DelayAppState(
    val timelineDelayActions: TreeMap<DateTime, MutableList<DelayActionEntry>> = TreeMap(),
    val delayActionsGroups: MutableMap<String, MutableList<DelayActionEntry>> = mutableMapOf()
)
