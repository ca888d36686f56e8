package com.dalratix.idplus.device.internal.behavior.model

enum class KeyPressType { KEY_DOWN, KEY_UP, UNKNOWN }

/**
 * One key press; the key itself is not recorded, only its time (uptime millis) and direction.
 */
class KeyPressEvent(val time: Long, val type: KeyPressType) {
    override fun toString() = "KeyPressEvent(time=$time, type=$type)"
}
