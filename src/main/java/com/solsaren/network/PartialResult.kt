/*
 * Pairs nullable data with backend exceptions keyed by string; the empty constructor gives null
 * data and no errors.
 */
package com.solsaren.network

import com.solsaren.exceptions.BackendException

data class PartialResult<T>(val data: T?, val errors: Map<String, BackendException>) {
    constructor() : this(null, mapOf())
}
