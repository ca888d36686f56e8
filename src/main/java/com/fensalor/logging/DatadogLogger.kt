/*
 * A process-wide Logger that passes every call, with its level, message, error and attributes, to
 * a FlutterLoggingService taken from Koin. The service is looked up on the first log call rather
 * than at construction.
 */
package com.fensalor.logging

import android.util.Log
import com.fensalor.flutter.services.FlutterLoggingService
import org.koin.core.KoinComponent

/**
 * Main entry point for sending logs to Datadog
 * To use, simply call the various log methods:
 *  DatadogLogger.instance.log(Log.DEBUG, "Message")
 */
class DatadogLogger private constructor() : Logger, KoinComponent {
    /**
     * NONE skips locking, so concurrent first calls from several threads may each resolve the
     * service.
     */
    private val logger: FlutterLoggingService by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<FlutterLoggingService>()
    }

    override fun i(message: String, error: Throwable?, attributes: Map<String, Any>) {
        logger.log(Log.INFO, message, error, attributes)
    }

    /**
     * Not part of Logger, so callers need the concrete type to use it.
     */
    fun e(message: String, error: Throwable?, attributes: Map<String, Any>) {
        logger.log(Log.ERROR, message, error, attributes)
    }

    override fun log(level: Int, message: String, error: Throwable?, attributes: Map<String, Any>) {
        logger.log(level, message, error, attributes)
    }

    companion object {
        @Volatile
        private var INSTANCE: DatadogLogger? = null

        val instance: DatadogLogger
            get() {
                // The volatile read skips the lock once the instance is set, and the second check
                // inside synchronized keeps two threads from each creating an instance.
                return INSTANCE ?: synchronized(this) {
                    INSTANCE ?: DatadogLogger().also {
                        INSTANCE = it
                    }
                }
            }
    }
}
