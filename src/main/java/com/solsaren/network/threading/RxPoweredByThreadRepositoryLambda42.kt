/*
 * Adapts a no-argument Kotlin function to RxJava's Action0 by invoking it on each call.
 */
package com.solsaren.network.threading

import kotlin.jvm.functions.Function0

import rx.functions.Action0

class RxPoweredByThreadRepositoryLambda42(@JvmField val function: Function0<*>) : Action0 {

    override fun call() {
        function.invoke()
    }
}
