/*
 * A behaviour event for a focus gained (FOCUS) or lost (BLUR) at a timestamp.
 */
package com.dalratix.idplus.device.internal.behavior.model

enum class FocusType { FOCUS, BLUR }

class FocusChangeEvent(val timestamp: Long, val focusType: FocusType) {
    override fun toString() = "FocusChangeEvent(timestamp=$timestamp, focusType=$focusType)"
}
