package com.dalratix.idplus.device.internal.behavior.manager

import android.os.Looper

class MainThreadInvoker(val flusher: BehaviorManager) : () -> Unit {
    // Runs the flush on the main thread, posting it there when called from elsewhere
    override fun invoke() {
        // myLooper() is null on threads without a looper, which also posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            flusher.flush()
        } else {
            flusher.handler.post { flusher.flush() }
        }
    }
}
