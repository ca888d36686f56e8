/*
 * Logging contract; log defaults error to null and attributes to empty.
 */
package com.fensalor.logging

interface Logger {
    fun i(message: String, error: Throwable?, attributes: Map<String, Any>)

    fun log(level: Int, message: String, error: Throwable? = null, attributes: Map<String, Any> = emptyMap())
}
