/*
 * Maps flow events to Navigator calls. It keeps the one piece of state the flow needs: the goal id
 * from OnAddGoalSuccess, which AfterSuccessSplash later passes to completeWithOutputs.
 */
package com.fensalor.addGoal

import com.fensalor.common.model.v7.user.ProductCategory

class AddGoalNavController(private val navigator: Navigator) {
  /**
   * Set only by OnAddGoalSuccess; until then AfterSuccessSplash would report 0.
   */
  private var goalId: Long = 0

  fun next(event: Event) {
    when (event) {
      is Event.OnStart -> {
        navigator.startAddGoalTurbolinks(event.productCategoryName)
      }
      is Event.OnStartForInvesting -> {
        navigator.startAddGoalFlow(event.flowId, event.flowStep)
      }
      is Event.OnAdvanceAction -> {
        navigator.pushAdvanceVisit(event.location)
      }
      is Event.OnAddGoalSuccess -> {
        goalId = event.goalId
        navigator.startSuccessSplash()
      }
      is Event.AfterSuccessSplash -> {
        navigator.completeWithOutputs(goalId)
      }
    }
  }

  sealed class Event {
    class OnStart(val productCategoryName: ProductCategory.ProductCategoryName?) : Event()
    class OnStartForInvesting(val flowId: String, val flowStep: String) : Event()
    class OnAdvanceAction(val location: String) : Event()
    class OnAddGoalSuccess(val goalId: Long) : Event()
    /**
     * An object because it carries no data; the goal id comes from the controller's state.
     */
    object AfterSuccessSplash : Event()
  }

  interface Navigator {
    fun startAddGoalTurbolinks(productCategoryName: ProductCategory.ProductCategoryName?)
    fun startAddGoalFlow(flowId: String, flowStep: String)
    fun pushAdvanceVisit(url: String?)
    fun startSuccessSplash()
    fun completeWithOutputs(goalId: Long)
  }
}
