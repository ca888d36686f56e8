/*
 * Bundles a list of backend exceptions into one exception and keeps the list private.
 */
package com.solsaren.exceptions

class BackendExceptions(private val exceptions: List<BackendException>): Exception()
