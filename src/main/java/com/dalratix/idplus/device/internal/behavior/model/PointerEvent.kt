package com.dalratix.idplus.device.internal.behavior.model

/**
 * One touch of the primary pointer: time (uptime millis), masked MotionEvent action, position in
 * window pixels and pressure.
 */
class PointerEvent(
    val time: Long,
    val action: Int,
    val x: Float,
    val y: Float,
    val pressure: Float
) {
    override fun toString() = "PointerEvent(time=$time, action=$action, x=$x, y=$y, pressure=$pressure)"
}
