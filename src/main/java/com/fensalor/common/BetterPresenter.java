package com.fensalor.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

@Deprecated
public abstract class BetterPresenter implements LifecycleObserver {

    /**
     * Runs when the observed lifecycle reaches ON_DESTROY; subclasses override it to release
     * resources.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Override to clear anything that I need to.
    }
}
