/*
 * Forwards native log entries to Flutter over the logging channel, turning Android log priorities
 * into level names. Entries logged before the channel reports ready and before Flutter signals
 * launch completion are queued in order. start and flutterLaunchComplete each attempt a flush, so
 * the later of the two replays the queue through log.
 */
package com.fensalor.flutter.services

import android.util.Log
import com.fensalor.flutter.FlutterMethodChannelService
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single

class FlutterLoggingService : FlutterMethodChannelService() {

    override val name: String = "com.fensalor.flutter.logging"

    sealed class Method {
    }

    private data class LogPayload(
        val priority: Int,
        val message: String,
        val t: Throwable?,
        val attributes: Map<String, Any>
    )

    /**
     * Has no size cap; it grows until both readiness conditions hold.
     */
    private val logPayloadQueue: MutableList<LogPayload> = mutableListOf()

    private var isFlutterReady: Boolean = false

    private fun attemptPayloadQueueFlush() {
        if (isChannelReadyForSend() && isFlutterReady) {
            // Replaying through log does not re-queue or change the list during iteration, because
            // the readiness check inside log passes under the same conditions checked here.
            logPayloadQueue.forEach { log(it.priority, it.message, it.t, it.attributes) }
            logPayloadQueue.clear()
        }
    }

    fun flutterLaunchComplete() {
        isFlutterReady = true
        attemptPayloadQueueFlush()
    }

    override fun getMethodFrom(flutterMethodCall: MethodCall): Method? {
        return null
    }

    override fun handle(method: Any?): Single<Any> {
        method as Method

        return Single.just(true)
    }

    override fun start(messenger: BinaryMessenger) {
        super.start(messenger)

        attemptPayloadQueueFlush()
    }

    fun log(priority: Int, message: String, t: Throwable?, attributes: Map<String, Any>) {
        val attributeCopy = mutableMapOf<String, Any>().toMutableMap()
        attributeCopy.putAll(attributes)

        t?.let {
            // The throwable is reduced to its toString text under stackTrace; queued entries keep
            // the original throwable and put the same key back when replayed.
            attributeCopy["stackTrace"] = t.toString()
        }

        if (isChannelReadyForSend() && isFlutterReady) {
            val level = when (priority) {
                Log.WARN -> "warn"
                Log.ERROR -> "error"
                Log.DEBUG -> "debug"
                Log.INFO -> "info"
                else -> {
                    // Any other priority is reported as debug
                    "debug"
                }
            }

            val data = mapOf(
                "level" to level,
                "message" to message,
                "attributes" to attributeCopy
            )

            invokeMethod(listOf(data), "log")
        } else {
            logPayloadQueue.add(LogPayload(priority, message, t, attributeCopy))
        }
    }
}
