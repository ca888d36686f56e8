/*
 * Serializable payload holding an event name, goal id and account id.
 */
package com.fensalor.add_goal_webview.model

import kotlinx.serialization.Serializable

@Serializable
data class AddGoalResponse(
    val eventName: String,
    val goalId: Long,
    val accountId: Long
)
