package com.fensalor.common.rx

import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A SingleObserver whose subscription is kept in the given CompositeDisposable, so its owner can
 * dispose it.
 */
abstract class BetterSingleObserver<T>(
    private val compositeDisposable: CompositeDisposable
) : SingleObserver<T> {

    override fun onSubscribe(d: Disposable) {
        compositeDisposable.add(d)
    }
}
