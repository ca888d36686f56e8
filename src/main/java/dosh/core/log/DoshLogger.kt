package dosh.core.log

import android.util.Log

/**
 * The SDK's log, written to logcat under the tag "DoshSDK" (or the given tag) while
 * defaultLoggingEnabled is on.
 */
object DoshLogger {
    private const val TAG = "DoshSDK"

    var defaultLoggingEnabled: Boolean = false

    /** Logs at a logcat priority; priorities above ASSERT (such as 1000) count as errors. */
    fun log(level: Int, tag: String, message: String) {
        if (defaultLoggingEnabled) Log.println(level.coerceIn(Log.VERBOSE, Log.ASSERT), tag, message)
    }

    fun d(message: String) = log(Log.DEBUG, TAG, message)
    fun i(message: String) = log(Log.INFO, TAG, message)
    fun w(message: String) = log(Log.WARN, TAG, message)
    fun e(message: String) = log(Log.ERROR, TAG, message)

    fun e(tag: String, message: String, throwable: Throwable? = null) =
        log(Log.ERROR, tag, throwable?.let { "$message\n${Log.getStackTraceString(it)}" } ?: message)
}
