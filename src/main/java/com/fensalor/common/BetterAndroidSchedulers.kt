/*
 * Supplies RxJava schedulers through BetterSchedulers: Android's main-thread scheduler for UI work
 * and RxJava's shared IO pool for blocking work.
 */
package com.fensalor.common

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BetterAndroidSchedulers : BetterSchedulers {
    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    override fun io(): Scheduler = Schedulers.io()
}
