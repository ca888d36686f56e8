package com.dalratix.idplus.device.internal.input

import android.view.Window
import com.dalratix.idplus.device.internal.behavior.manager.BehaviorManager
import java.util.WeakHashMap

/**
 * The windows of the started activities, kept while enabled, and the behaviour manager that
 * watches them once there is one.
 */
class InputCollector {
    var isEnabled = true
    val windows = WeakHashMap<Window, Boolean>()
    var behaviorManager: BehaviorManager? = null
}
