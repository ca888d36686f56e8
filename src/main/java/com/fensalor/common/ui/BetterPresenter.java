/*
 * Keeps a set of disposables for a presenter, disposing it when the view is destroyed and
 * replacing it when a view is created again.
 */
package com.fensalor.common.ui;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BetterPresenter {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void onViewCreated() {
        // A disposed CompositeDisposable rejects anything added later, so a recreated view needs a
        // new container.
        if (compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    public void onViewDestroy() {
        compositeDisposable.dispose();
    }
}
