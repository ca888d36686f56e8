package com.dalratix.idplus.device.internal.input

import android.os.Message
import com.dalratix.idplus.device.internal.thread.BehaviorThread
import com.dalratix.idplus.device.internal.thread.DalratixThread

/**
 * Base class for all Behavior Data event forwarders.
 *  - [eventType] The message event type the forwarder forwards data as
 *  - [dalratixThread] Target thread to forward data to
 */
abstract class EventForwarder(val eventType: Int, val dalratixThread: DalratixThread) {

    /**
     * False by default; while false, forwarded events are dropped instead of being queued.
     */
    var enabled = false

    /**
     * If enabled, sends [obj] as a message whose what is [eventType]
     */
    fun sendEvent(obj: Any?) {
        // Checked on every call, so changing enabled affects the next event. dalratixThread must be
        // a BehaviorThread, and a null handler drops the message.
        if (enabled) {
            val msg = Message.obtain()
            msg.what = eventType
            msg.obj = obj
            (dalratixThread as BehaviorThread).handler?.sendMessage(msg)
        }
    }
}
