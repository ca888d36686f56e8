/*
 * Launch arguments for the add-goal screen, decoded from the Flutter call's JSON.
 */
package com.fensalor.add_goal_webview

import kotlinx.serialization.Serializable

@Serializable
data class AddGoalInputs(val initialUrl: String, val authToken: String, val userAgentHeader: String)
