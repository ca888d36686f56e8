/*
 * Wraps one list transform as both an RxJava 1 Action1 and an RxJava 2 Function. Its call drops
 * the transformed list, so only the function's side effects count there, while apply returns the
 * list.
 */
package com.solsaren.network.threading

import dosh.core.model.feed.Content

import io.reactivex.functions.Function

import rx.functions.Action1

class ListFunctionAction(private val function: (List<Content>) -> List<Content>) : Action1<List<Content>>, Function<List<Content>, List<Content>> {
  override fun call(contentList: List<Content>) {
    function(contentList)
  }

  override fun apply(contentList: List<Content>): List<Content> = function(contentList)
}
