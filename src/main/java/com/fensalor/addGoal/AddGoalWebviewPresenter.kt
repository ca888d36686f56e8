/*
 * Tracks the add-goal web view screen and turns web view messages into navigation. Only a
 * goal_setup_complete event sends the view to the next step, with the message's goal id; all other
 * events are ignored.
 */
package com.fensalor.addGoal

import com.fensalor.addGoal.model.AddGoalResponse
import com.fensalor.common.BetterPresenter
import com.fensalor.common.util.segment.AnalyticsTracker
import com.fensalor.common.util.segment.Flow
import com.fensalor.common.util.segment.Screen

class AddGoalWebviewPresenter(private val view: View, private val tracker: AnalyticsTracker) :
    BetterPresenter() {

    fun onViewInitialized() {
        tracker.trackScreenEvent(Flow.ADD_GOAL, Screen.ADD_GOAL_WEB_VIEW)
    }

    fun onPostMessage(response: AddGoalResponse) {
        if (response.eventName == "goal_setup_complete") {
            view.goToNextStep(response.goalId)
        }
    }

    interface View {
        fun goToNextStep(goalId: Long)
    }
}
