package com.dalratix.idplus.device.internal.behavior.manager

/**
 * Held by BehaviorSessionManager; the uploads themselves run through uploadSession.
 */
class SessionUploader
