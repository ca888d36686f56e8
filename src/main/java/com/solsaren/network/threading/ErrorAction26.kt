/*
 * Forwards each Throwable it receives, unchanged, to the onError callback.
 */
package com.solsaren.network.threading

import rx.functions.Action1

class ErrorAction26(private val onError: (Throwable) -> Unit) : Action1<Throwable> {
  override fun call(t: Throwable) {
    onError(t)
  }
}
