/*
 * Converts each focus callback into a FocusChangeEvent sent as event type 6, where true maps to
 * FOCUS and false to BLUR.
 */
package com.dalratix.idplus.device.internal.input

import android.os.SystemClock
import com.dalratix.idplus.device.internal.behavior.model.FocusChangeEvent
import com.dalratix.idplus.device.internal.behavior.model.FocusType
import com.dalratix.idplus.device.internal.thread.DalratixThread

class FocusEventForwarder(dalratixThread: DalratixThread) :
    EventForwarder(6, dalratixThread), (Boolean) -> Unit {

    /**
     * The timestamp is taken with uptimeMillis at the moment invoke runs.
     */
    override fun invoke(focusEvent: Boolean) {
        sendEvent(
            FocusChangeEvent(
                timestamp = SystemClock.uptimeMillis(),
                focusType = if (focusEvent) FocusType.FOCUS else FocusType.BLUR
            )
        )
    }
}
