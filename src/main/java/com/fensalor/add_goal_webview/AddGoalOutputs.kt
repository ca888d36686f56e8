/*
 * Result sent back to Flutter as JSON; goalId is null when cancelled.
 */
package com.fensalor.add_goal_webview

import kotlinx.serialization.Serializable

@Serializable
data class AddGoalOutputs(val goalId: Long?)
