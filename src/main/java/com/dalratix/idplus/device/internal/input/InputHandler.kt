package com.dalratix.idplus.device.internal.input

import android.view.Window
import com.dalratix.idplus.device.internal.input.manager.monitor.ActionModeTracker
import com.dalratix.idplus.device.internal.thread.DalratixThread

/**
 * The four producers of behaviour events (touch, key, focus, input change), running from the
 * start. addWindow wraps a window's callback so that its touches and keys reach them;
 * removeWindow puts the window's own callback back.
 */
class InputHandler(thread: DalratixThread) {
    val firstProducer = TouchEventCallback(thread)
    val secondProducer = KeyPressForwarder(thread)
    val thirdProducer = FocusEventForwarder(thread)
    val fourthProducer = InputChangeForwarder(thread)
    val actionModeTracker = ActionModeTracker()

    init {
        firstProducer.enabled = true
        secondProducer.enabled = true
        thirdProducer.enabled = true
        fourthProducer.enabled = true
    }

    fun addWindow(window: Window) {
        val callback = window.callback
        if (callback !is WindowCallbackWrapper) {
            window.callback = WindowCallbackWrapper(callback, firstProducer, secondProducer, actionModeTracker)
        }
    }

    fun removeWindow(window: Window) {
        val callback = window.callback
        if (callback is WindowCallbackWrapper) {
            window.callback = callback.wrappedCallback
        }
    }
}
