/*
 * Notifies Flutter of native activity: an onForeground call whenever the observed lifecycle
 * reaches ON_START, and onUserInteraction when callers report input. Calls coming from Flutter all
 * map to DoNothing and are answered with true.
 */
package com.fensalor.flutter.services

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.fensalor.flutter.FlutterMethodChannelService
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single

class FlutterInactivityService : FlutterMethodChannelService(), LifecycleObserver {

    sealed class Method {
        object DoNothing: Method()
    }

    override val name: String = "com.fensalor.flutter.inactivity"

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onForeground() {
        // No arguments are sent; the call name alone carries the event.
        invokeMethod(null, "onForeground")
    }

    override fun getMethodFrom(flutterMethodCall: MethodCall): Method? {
        return Method.DoNothing
    }

    override fun handle(method: Any?): Single<Any> {
        method as Method

        return Single.just(true)
    }

    fun onUserInteraction() {
        invokeMethod(null, "onUserInteraction")
    }
}
