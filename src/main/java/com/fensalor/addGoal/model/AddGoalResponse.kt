/*
 * Holds one message from the add-goal web flow's JavaScript bridge.
 */
package com.fensalor.addGoal.model

data class AddGoalResponse(val eventName: String, val goalId: Long, val accountId: Long)
