/*
 * Adapts a callback that takes Unit to a no-argument Action0, invoking it with Unit each time call
 * runs.
 */
package com.solsaren.network.threading

import rx.functions.Action0

class UnitSuccessAction(private val onSuccess: (Unit) -> Unit) : Action0 {
  override fun call() {
    onSuccess(Unit)
  }
}
