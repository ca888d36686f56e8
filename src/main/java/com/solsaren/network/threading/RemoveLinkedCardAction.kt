/*
 * Forwards each RemoveLinkedCardResponse it receives unchanged to the onSuccess callback, a Kotlin
 * function wrapped in an RxJava 1 Action1.
 */
package com.solsaren.network.threading

import dosh.core.model.RemoveLinkedCardResponse

import rx.functions.Action1

class RemoveLinkedCardAction(private val onSuccess: (RemoveLinkedCardResponse) -> Unit) : Action1<RemoveLinkedCardResponse> {
  override fun call(removeLinkedCardResponse: RemoveLinkedCardResponse) {
    onSuccess(removeLinkedCardResponse)
  }
}
