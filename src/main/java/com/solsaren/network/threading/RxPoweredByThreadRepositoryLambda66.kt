/*
 * Casts each Rx value to Throwable and hands it to onError; other types throw ClassCastException.
 */
package com.solsaren.network.threading

import rx.functions.Action1

class RxPoweredByThreadRepositoryLambda66(val onError: (Throwable) -> Any?) : Action1<Any?> {

    override fun call(o: Any?) {
        val e = o as Throwable
        onError.invoke(e)
    }
}
