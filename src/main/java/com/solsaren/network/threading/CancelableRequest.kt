/*
 * Minimal contract for an in-flight operation that a caller can abort.
 */
package com.solsaren.network.threading

interface CancelableRequest {
    fun cancel()
}
