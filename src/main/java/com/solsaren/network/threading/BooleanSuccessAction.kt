/*
 * Passes each Boolean it receives straight to the onSuccess callback.
 */
package com.solsaren.network.threading

import rx.functions.Action1

class BooleanSuccessAction(private val onSuccess: (Boolean) -> Unit) : Action1<Boolean> {
  override fun call(success: Boolean) = onSuccess(success)
}
