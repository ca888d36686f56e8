package com.dalratix.idplus.device.internal.input.manager.monitor

/**
 * Whether the window is in an action mode (text selection and the like), and whether that changed.
 */
class ActionModeTracker {
    var isActionModeActive = false
    var actionModeChanged = false
}
