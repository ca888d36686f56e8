@file:JvmName("LogDataMaps")

package com.fensalor.logging

/**
 * Log attributes of a screen: {screen}.
 */
fun ScreenLogData.toMap(): Map<String, Any> = listOfNotNull(
    screen?.let { "screen" to it }
).toMap()

/**
 * Log attributes of an error: only the fields that are set.
 */
fun ErrorLogData.toMap(): Map<String, Any> = listOfNotNull(
    requestId?.let { "request_id" to it },
    path?.let { "http.path" to it },
    method?.let { "http.method" to it },
    statusCode?.let { "http.status_code" to it },
    screen?.let { "screen" to it },
    title?.let { "title" to it },
    message?.let { "message" to it }
).toMap()
