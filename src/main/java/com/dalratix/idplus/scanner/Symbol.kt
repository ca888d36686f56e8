/*
 * Pairs any value with an integer class id; toString brackets the value when the id is 0, and the
 * flag properties and method read settings only when the value is a Config, otherwise returning
 * false.
 */
package com.dalratix.idplus.scanner

import com.dalratix.idplus.model.Config

class Symbol(@JvmField val symbol: Any?, @JvmField val classId: Int) {

    // classId 0 wraps a symbol name
    override fun toString(): String = when (classId) {
        0 -> "<$symbol>"
        else -> super.toString()
    }

    /**
     * A null anywhere along the config chain yields false rather than throwing.
     */
    val selfieManualCapture: Boolean get() {
        return when (symbol) {
            is Config -> symbol.config?.selfie?.selfieManualCapture ?: false
            else -> false
        }
    }
    val documentShowConfirmationScreenEnabled: Boolean get() {
        return when (symbol) {
            is Config -> symbol.config?.document?.showConfirmationScreen == true
            else -> false
        }
    }

    fun isObjectDetectorEnabled(): Boolean {
        return when (symbol) {
            is Config -> symbol.config?.document?.objectDetectorEnabled == true
            else -> false
        }
    }
}
