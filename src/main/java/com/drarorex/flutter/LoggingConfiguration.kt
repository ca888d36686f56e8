/*
 * Holds logger settings as an immutable value, built either directly or from a string-keyed map
 * whose entries are read by name.
 */
package com.drarorex.flutter

/**
 * Decoding an empty map gives network info and console printing off, Datadog sending and RUM
 * bundling on, and a null logger name.
 */
data class LoggingConfiguration(
    val sendNetworkInfo: Boolean,
    val printLogsToConsole: Boolean,
    val sendLogsToDatadog: Boolean,
    val bundleWithRum: Boolean,
    val loggerName: String?,
) {
    // Missing or mistyped entries fall back to their defaults
    constructor(encoded: Map<String, Any>) : this(
        sendNetworkInfo = encoded["sendNetworkInfo"] as? Boolean ?: false,
        printLogsToConsole = encoded["printLogsToConsole"] as? Boolean ?: false,
        sendLogsToDatadog = encoded["sendLogsToDatadog"] as? Boolean ?: true,
        bundleWithRum = encoded["bundleWithRum"] as? Boolean ?: true,
        loggerName = encoded["loggerName"] as? String
    )
}
