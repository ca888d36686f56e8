/*
 * Passes each emitted item, cast to a non-null LinkCardResponse, to the wrapped Kotlin success
 * callback.
 */
package com.solsaren.network.threading

import dosh.core.model.LinkCardResponse

import kotlin.jvm.functions.Function1

import rx.functions.Action1

class RxPoweredByThreadRepositoryLambda5(@JvmField val function: Function1<LinkCardResponse, *>) : Action1<Any?> {

    override fun call(obj: Any?) {
        function.invoke(obj as LinkCardResponse)
    }
}
