/*
 * Reduces each window KeyEvent to a KeyPressEvent holding its event time and down/up type, sent as
 * event type 4; null events send nothing.
 */
package com.dalratix.idplus.device.internal.input

import android.view.KeyEvent
import com.dalratix.idplus.device.internal.behavior.model.KeyPressEvent
import com.dalratix.idplus.device.internal.behavior.model.KeyPressType
import com.dalratix.idplus.device.internal.thread.DalratixThread

/**
 * Converts each [KeyEvent] into a [KeyPressEvent]
 */
class KeyPressForwarder(dalratixThread: DalratixThread) :
    EventForwarder(4, dalratixThread), (KeyEvent?) -> Unit {

    override fun invoke(event: KeyEvent?) {
        if (event != null) {
            // Any action besides ACTION_DOWN and ACTION_UP, such as ACTION_MULTIPLE, maps to
            // UNKNOWN.
            sendEvent(KeyPressEvent(event.eventTime, when (event.action) {
                KeyEvent.ACTION_DOWN -> KeyPressType.KEY_DOWN
                KeyEvent.ACTION_UP -> KeyPressType.KEY_UP
                else -> KeyPressType.UNKNOWN
            }))
        }
    }

}
