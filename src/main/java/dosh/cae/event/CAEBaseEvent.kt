package dosh.cae.event

import dosh.cae.model.CAEDevice
import dosh.cae.model.CAEVariant
import dosh.core.Location
import java.util.Date

/**
 * One analytics event as it is stored and sent: its type, name and properties, and the context
 * (user, session, app, device) that CAEProvider fills in when the event is tracked.
 */
open class CAEBaseEvent(
    val type: String,
    val name: String,
    val properties: Map<String, Any?>?
) {
    var timestamp: Date? = null
    var userId: String? = null
    var marketId: String? = null
    var sessionId: String? = null
    var foregroundId: String? = null
    var foregroundTs: Date? = null
    var applicationId: String? = null
    var sdkVersion: String? = null
    var appVersion: String? = null
    var timeZone: String? = null
    var languages: List<String>? = null
    var device: CAEDevice? = null
    var location: Location? = null
    var variants: CAEVariant? = null
}
