/*
 * Writes one line per performance metric, its name and duration, to a cache-directory file that is
 * cleared whenever a dispatcher is built.
 */
package dosh.core.performance

import android.content.Context
import java.io.File

/**
 * PerformanceInspectorDispatcher that appends each metric's duration to a log file in the cache directory
 */
class LogDispatcher constructor(context: Context) : PerformanceInspectorDispatcher {
    companion object {
        const val TAG = "CDLX_PERF"
        const val LOG_FILE = "dosh-perf.log"
    }

    private val logFile: File = File(context.cacheDir, LOG_FILE)

    /**
     * Deleting here gives each instance a fresh log; appendText creates the file again on the
     * first dispatch.
     */
    init {
        if (logFile.exists()) {
            logFile.delete()
        }
    }

    override fun dispatch(metric: PerformanceMetric) {
        // Metrics that are neither AppMetric nor NetworkMetric get an empty name, so their line
        // starts with " - Duration".
        val metricName = when (metric) {
            is AppMetric -> metric.operation.name
            is NetworkMetric -> metric.operationName
            else -> ""
        }
        logFile.appendText("$metricName - Duration: ${metric.duration}\n")
    }
}
