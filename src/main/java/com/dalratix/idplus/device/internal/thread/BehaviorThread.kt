/*
 * Runs behavior capture on its own looper: callers post messages whose what code picks an action,
 * and handleMessage applies that action to the attached BehaviorSessionManager. Event codes append
 * typed events to the manager's pending lists. Other codes flush those lists, schedule a flush, or
 * store a session token and upload waiting sessions. start must run before handler can be used,
 * and while manager is null every message is refused.
 */
package com.dalratix.idplus.device.internal.thread

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.dalratix.idplus.device.internal.behavior.manager.BehaviorSessionManager
import com.dalratix.idplus.device.internal.behavior.model.FocusChangeEvent
import com.dalratix.idplus.device.internal.behavior.model.InputChangeEvent
import com.dalratix.idplus.device.internal.behavior.model.KeyPressEvent
import com.dalratix.idplus.device.internal.behavior.model.PointerEvent

internal class BehaviorThread: HandlerThread("DalratixThread"), Handler.Callback, DalratixThread {
    var handler: Handler? = null
    var manager: BehaviorSessionManager? = null

    override fun start() {
        super.start()
        // The handler binds to this thread's looper, which exists only after super.start has run,
        // so handler stays null until start is called.
        handler = Handler(looper, this)
    }

    /**
     * Returns true when the message was applied, and false when no manager is attached, the
     * payload has the wrong type or the code is unknown.
     */
    override fun handleMessage(msg: Message): Boolean {
        manager?.run {
            val what = msg.what
            val data = msg.obj
            when (what) {
                // Codes 5, 4, 6 and 9 each accept one event type and append it to one list:
                // pointer to touch, key press to key, focus change to sensor, input change to
                // navigation.
                5 -> {
                    if (data is PointerEvent) {
                        data.toString()
                        pendingTouchEvents += data
                    } else {
                        return false
                    }
                }

                4 -> {
                    if (data is KeyPressEvent) {
                        data.toString()
                        pendingKeyEvents += data
                    } else {
                        return false
                    }
                }

                6 -> {
                    if (data is FocusChangeEvent) {
                        data.toString()
                        pendingSensorEvents += data
                    } else {
                        return false
                    }
                }

                9 -> {
                    if (data is InputChangeEvent) {
                        data.toString()
                        pendingNavigationEvents += data
                    } else {
                        return false
                    }
                }

                // Queued code 3 messages are removed before flushing, so only this immediate flush
                // runs; the cast assumes the manager's dalratixThread is a BehaviorThread, and any
                // other type throws ClassCastException.
                7 -> {
                    (dalratixThread as BehaviorThread).handler?.removeMessages(3)
                    flushPending()
                }

                8 -> {
                    scheduleFlush()
                }

                // Cancels queued codes 3 and 2, then flushes only if a token has been set;
                // otherwise it clears every list and skips the flush.
                2 -> {
                    (dalratixThread as BehaviorThread).handler?.removeMessages(3)
                    (dalratixThread as BehaviorThread).handler?.removeMessages(2)
                    // without a token nothing can be uploaded, so everything pending is dropped
                    if (sessionToken == null) {
                        pendingSessions.clear()
                        pendingKeyEvents.clear()
                        pendingTouchEvents.clear()
                        pendingSensorEvents.clear()
                        pendingNavigationEvents.clear()
                        return true
                    }
                    flushPending()
                }

                // Flushes and then calls scheduleFlush again, so each code 3 leads to a further
                // scheduled flush.
                3 -> {
                    flushPending()
                    scheduleFlush()
                }

                1 -> {
                    // let's store the latest token
                    if (data is String) {
                        sessionToken = data
                        // create a session if a pending one exists
                        pendingSessions.forEach {
                            uploadSession(
                                data,
                                it
                            )
                        }
                        pendingSessions.clear()
                    } else {
                        return false
                    }
                }

                else -> return false
            }
            return true
        }
        return false
    }
}
