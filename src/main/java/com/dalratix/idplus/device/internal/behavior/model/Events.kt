package com.dalratix.idplus.device.internal.behavior.model

/**
 * One bundle of behaviour events; a kind with no event in the bundle is null.
 */
class Events(
    val sensor: List<Any>?,
    val navigation: List<Any>?,
    val touch: List<Any>?,
    val key: List<Any>?
)

/**
 * The behaviour data of one bundle.
 */
class SessionData(val events: Events)

/**
 * The body of one behaviour upload: a fresh sequence id, the upload counter and the bundle.
 */
class SessionDataRequest(
    val sessionSequenceId: String,
    val sessionCounter: Int,
    val sessionData: SessionData
)
