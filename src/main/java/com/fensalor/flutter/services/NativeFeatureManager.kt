/*
 * Tracks the native screens opened from the embedded Flutter UI. A "startFeature" method-channel
 * call becomes a Method.StartFeature. handle then builds a NativeFeature from its argument map,
 * pushes it onto a stack and starts it from the tracked Flutter activity. exitFeature pops the top
 * feature when its result arrives. Activity lifecycle callbacks record the last resumed Flutter
 * and non-Flutter activities, which the start and teardown paths use.
 */
package com.fensalor.flutter.services

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import com.fensalor.flutter.FlutterMethodChannelService
import com.fensalor.flutter.activity.EmbeddedFlutterActivity
import com.fensalor.flutter.features.nativeFeature.base.NativeFeature
import com.fensalor.flutter.features.nativeFeature.base.NativeFeatureFactory
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import java.util.Stack

class NativeFeatureManager : FlutterMethodChannelService(), Application.ActivityLifecycleCallbacks, LifecycleObserver {
    override val name = "com.fensalor.flutter.native-feature-manager"
    /**
     * Features still being presented, with the most recent on top; since exitFeature only accepts
     * the top one's requestCode, nested features must finish in reverse start order.
     */
    private val nativeFeatures = Stack<NativeFeature<*, *>>()
    private var currentFlutterActivity: EmbeddedFlutterActivity? = null
    private var currentNativeActivity: Activity? = null

    override fun getMethodFrom(flutterMethodCall: MethodCall): Method? {
        // Any other method name yields null.
        return if (flutterMethodCall.method == "startFeature") {
            Method.StartFeature(flutterMethodCall.arguments)
        } else {
            null
        }
    }

    override fun handle(input: Any?): Single<*> = when (val request = input as Method) {
        is Method.StartFeature -> {
            // Throws ClassCastException unless the arguments are a map; the feature is pushed
            // before start so a result arriving for it can be matched.
            val feature = NativeFeatureFactory.build(request.arguments as Map<*, *>)
            nativeFeatures.push(feature)
            // Needs a Flutter activity that has been resumed and not since destroyed; the !!
            // throws otherwise, after the push.
            feature.start(currentFlutterActivity!!)
        }
    }

    fun exitFeature(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (nativeFeatures.isEmpty()) {
            throw Exception("exitFeature called while no native feature is being presented. requestCode: $requestCode, resultCode: $resultCode")
        } else {
            // Example: top requestCode 5 and a result with 7 throws and leaves the stack as it is;
            // a result with 5 pops the feature and calls finish.
            if (nativeFeatures.peek().requestCode != requestCode) {
                throw Exception("exitFeature called with unexpected requestCode. Expected: ${nativeFeatures.peek().requestCode}, Received: $requestCode.")
            } else {
                nativeFeatures.pop().finish(resultCode, intent)
            }
        }
    }

    fun hasActiveNativeFeatures(): Boolean {
        return !nativeFeatures.isEmpty()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Creating a task-root activity drops every recorded feature, so stale entries cannot
        // block later requestCode checks.
        if (activity.isTaskRoot) {
            nativeFeatures.clear()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: a reference is cleared only if it still points at the destroyed
        // activity, so a newer resumed one is kept.
        if (currentFlutterActivity === activity) {
            currentFlutterActivity = null
        } else if (currentNativeActivity === activity) {
            currentNativeActivity = null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Every resumed activity that isn't an EmbeddedFlutterActivity counts as the native one
        // and replaces the previous reference.
        if (activity is EmbeddedFlutterActivity) {
            currentFlutterActivity = activity
        } else {
            currentNativeActivity = activity
        }
    }

    fun onBecameInactive() {
        // Finishes the native activity only while a feature is on the stack; the stack itself is
        // not popped here.
        if (nativeFeatures.size > 0) {
            currentNativeActivity?.finish()
        }
    }

    fun onLogout() {
        // Unlike onBecameInactive, this finishes whatever the stack holds.
        currentNativeActivity?.finish()
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    /**
     * Sealed, so the when in handle is exhaustive without an else branch.
     */
    sealed class Method {
        data class StartFeature(val arguments: Any?) : Method()
    }
}
