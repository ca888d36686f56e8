package com.dalratix.idplus.device.internal.behavior.model

/**
 * A change to the content of an input field, at timestamp (uptime millis).
 */
class InputChangeEvent(val timestamp: Long) {
    override fun toString() = "InputChangeEvent(timestamp=$timestamp)"
}
