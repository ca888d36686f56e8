package com.solsaren.poweredby.ui

import dosh.core.log.DoshLogger
import rx.functions.Action1

/**
 * Error handler of the SDK's background Rx timers: the error is logged, nothing else.
 */
class PoweredByFeedErrorAction : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        DoshLogger.e("PoweredByFeed", throwable.message ?: "Feed error", throwable)
    }
}
