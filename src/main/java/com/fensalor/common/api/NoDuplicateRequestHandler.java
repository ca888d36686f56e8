package com.fensalor.common.api;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Disallows parallel requests: a subscription made while another request is still in flight
 * is disposed immediately.
 */

public class NoDuplicateRequestHandler {

    /**
     * True from the first accepted subscription until onFinally() runs.
     */
    private boolean isRequesting;

    /**
     * True while a duplicate subscription is being disposed in onSubscribe().
     */
    private boolean isDisposingDuplicate;

    /**
     * Used by the observable in onSubscribe() to determine whether a dispose should be called.
     */
    public Consumer<? super Disposable> onSubscribe() {
        // A subscription made while the flag is set is disposed and leaves the flag unchanged.
        return disposable -> {
            if (isRequesting) {
                isDisposingDuplicate = true;
                disposable.dispose();
                isDisposingDuplicate = false;
            } else {
                isRequesting = true;
            }
        };
    }

    /**
     * Sets isRequesting = false at the end of a request.
     */
    public Action onFinally() {
        // Wire this as the finally action so the flag clears after success, error and disposal
        // alike.
        return () -> {
            if (!isDisposingDuplicate) {
                isRequesting = false;
            }
        };
    }
}
