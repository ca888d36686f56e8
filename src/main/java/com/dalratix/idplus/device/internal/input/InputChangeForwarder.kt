/*
 * Sends each InputChangeEvent through the base class under event type 9, so the same instance
 * becomes the message obj and is dropped while enabled is false.
 */
package com.dalratix.idplus.device.internal.input

import com.dalratix.idplus.device.internal.behavior.model.InputChangeEvent
import com.dalratix.idplus.device.internal.thread.DalratixThread

/**
 * Forwards each [InputChangeEvent] unchanged
 */
class InputChangeForwarder(dalratixThread: DalratixThread) :
    EventForwarder(9, dalratixThread), (InputChangeEvent) -> Unit {
    override fun invoke(inputChangeEvent: InputChangeEvent) {
        sendEvent(inputChangeEvent)
    }
}
