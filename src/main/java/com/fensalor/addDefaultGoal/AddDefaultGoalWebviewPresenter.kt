/*
 * Routes parsed web messages. Only the "goal_setup_complete" event reaches the view, as
 * goToNextStep; any other event name is ignored.
 */
package com.fensalor.addDefaultGoal

import com.fensalor.addGoal.model.AddGoalResponse
import com.fensalor.common.BetterSchedulers
import com.fensalor.common.ui.BetterPresenter

class AddDefaultGoalWebviewPresenter(
  private val view: View,
  private val schedulers: BetterSchedulers
) : BetterPresenter() {
  fun onPostMessage(response: AddGoalResponse) {
    when (response.eventName) {
      "goal_setup_complete" -> {
        view.goToNextStep()
      }
    }
  }
  interface View {
    fun goToNextStep()
  }
}
