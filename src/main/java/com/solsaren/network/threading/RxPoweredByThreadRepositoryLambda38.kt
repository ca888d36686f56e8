/*
 * Forwards each emitted item to the wrapped Kotlin function after casting it to a nullable
 * ContentFeed.
 */
package com.solsaren.network.threading

import dosh.core.model.feed.ContentFeed

import kotlin.jvm.functions.Function1

import rx.functions.Action1

class RxPoweredByThreadRepositoryLambda38(@JvmField val function: Function1<ContentFeed?, *>) : Action1<Any?> {

    override fun call(obj: Any?) {
        function.invoke(obj as ContentFeed?)
    }
}
