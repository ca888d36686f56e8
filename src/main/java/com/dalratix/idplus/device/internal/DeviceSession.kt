package com.dalratix.idplus.device.internal

/**
 * The running device session held by SigmaDevice.session (a SigmaDeviceClient).
 */
interface DeviceSession
