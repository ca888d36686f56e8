/*
 * Base for a native screen that an embedded Flutter activity launches and whose result goes back
 * to Flutter as a map. start asks the activity to launch the feature and returns a Single. That
 * Single stores its emitter only once it is subscribed. The activity then calls finish with its
 * result code, which builds an ExitPayload, encodes it, turns Doubles into Longs and completes the
 * Single. Because emitter is lateinit, finish must come after that subscription.
 */
package com.fensalor.flutter.features.nativeFeature.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.fensalor.flutter.FlutterEncoder
import com.fensalor.flutter.activity.EmbeddedFlutterActivity
import io.reactivex.Single
import io.reactivex.SingleEmitter

abstract class NativeFeature<Input, Output> {

    companion object {
        const val SUCCESS = "success"
        const val DISMISS = "dismiss"
    }

    data class StartPayload(val name: NativeFeatureName, val inputs: Map<String, *>)
    data class ExitPayload<Output>(
        val name: NativeFeatureName,
        val status: String,
        val outputs: Output
    )

    object NoOutput
    abstract fun getStartIntent(context: Context): Intent
    abstract fun buildOutputs(data: Intent?): Output
    abstract val requestCode: Int
    abstract val name: NativeFeatureName

    private lateinit var emitter: SingleEmitter<Any >

    private fun emit(exitPayload: ExitPayload<*>) {
        val payload = FlutterEncoder.encode(exitPayload)
        emitter.onSuccess(convertToLongs(payload))
    }

    // Turns Double values, also inside nested maps, into Longs.
    fun convertToLongs(map: Map<*, *>): Map<*, *> {
        val result = LinkedHashMap<Any?, Any?>(map.size)
        map.forEach { entry ->
            val key = entry.key
            // Doubles are truncated toward zero, so 3.0 becomes 3 and 2.9 becomes 2.
            val value = if (entry.value is Double) (entry.value as Double).toLong()
                else entry.value
            // Only nested maps are walked, so Doubles inside lists keep their type.
            result[key] = if (value is Map<*, *>) convertToLongs(value) else value
        }
        return result
    }


    fun finish(resultCode: Int, data: Intent?) {
        // A cancel reports dismiss with NoOutput, and OK reports success with whatever
        // buildOutputs makes from data. Any other code throws instead of completing the Single.
        when (resultCode) {
            Activity.RESULT_CANCELED -> emit(ExitPayload(name, DISMISS, NoOutput))
            Activity.RESULT_OK -> emit(ExitPayload(name, SUCCESS, buildOutputs(data)))
            else -> throw Exception("finish called for $name with an unexpected resultCode. Expected: ${Activity.RESULT_OK} or ${Activity.RESULT_CANCELED}, Received: $resultCode")
        }
    }

    fun start(flutterActivity: EmbeddedFlutterActivity): Single<Any> {
        flutterActivity.startNativeFeatureForResult(this)
        return Single.create {
            emitter = it
        }
    }
}
