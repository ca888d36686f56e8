/*
 * Touch producer handed to WindowCallbackWrapper by InputHandler; each MotionEvent becomes a
 * PointerEvent sent through EventForwarder.
 */
package com.dalratix.idplus.device.internal.input

import android.view.MotionEvent
import com.dalratix.idplus.device.internal.behavior.model.PointerEvent
import com.dalratix.idplus.device.internal.thread.DalratixThread

/**
 * Converts each MotionEvent into a PointerEvent of its primary pointer.
 */
class TouchEventCallback(dalratixThread: DalratixThread) :
    EventForwarder(5, dalratixThread), (MotionEvent?) -> Unit {

    override fun invoke(event: MotionEvent?) {
        if (event != null) {
            // x, y and pressure are those of pointer index 0; actionMasked drops the pointer-index
            // bits.
            sendEvent(PointerEvent(event.eventTime, event.actionMasked, event.x, event.y, event.pressure))
        }
    }
}
