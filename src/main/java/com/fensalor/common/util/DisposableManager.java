/*
 * Owns one CompositeDisposable; dispose() releases every subscription in it, and RxJava disposes
 * anything added afterwards at once.
 */
package com.fensalor.common.util;

import io.reactivex.disposables.CompositeDisposable;

public class DisposableManager {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void dispose() {
        disposables.dispose();
    }
}
