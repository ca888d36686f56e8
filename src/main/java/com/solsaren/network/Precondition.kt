/*
 * Base for a check that a caller can resolve by key; completion callbacks are stored per key.
 */
package com.solsaren.network

import java.util.Hashtable

internal abstract class Precondition {
    private val finished = Hashtable<Int, () -> Unit>()

    abstract val priority: Int
    abstract fun isSatisfied(key: Int): Boolean
    abstract fun resolvePrecondition(key: Int)

    fun getFinished() = finished
}
