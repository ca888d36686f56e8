package com.dalratix.idplus

/**
 * Log-message builder: starts a StringBuilder with the given prefix for the caller to append to.
 */
object DebugLog {
    @JvmStatic
    fun builder(prefix: String) = StringBuilder(prefix)
}
