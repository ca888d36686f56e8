/*
 * Device-session state; SessionManager starts STOPPED and SessionFailureCallback sets STOPPED.
 */
package com.dalratix.idplus.device.internal.sigmaDeviceSession

enum class SessionState { RUNNING, STOPPED }
