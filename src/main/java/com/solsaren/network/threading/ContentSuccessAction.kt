/*
 * Passes each Content it receives unchanged to the onSuccess callback supplied at construction.
 */
package com.solsaren.network.threading

import dosh.core.model.feed.Content

import rx.functions.Action1

class ContentSuccessAction(private val onSuccess: (Content) -> Unit) : Action1<Content> {
  override fun call(content: Content) = onSuccess(content)
}
