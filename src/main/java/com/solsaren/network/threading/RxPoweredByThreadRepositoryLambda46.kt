/*
 * Forwards each emitted item, cast to Throwable, to the wrapped Kotlin error callback.
 */
package com.solsaren.network.threading

import kotlin.jvm.functions.Function1

import rx.functions.Action1

class RxPoweredByThreadRepositoryLambda46(@JvmField val function: Function1<Throwable, *>) : Action1<Any?> {

    override fun call(obj: Any?) {
        function.invoke(obj as Throwable)
    }
}
