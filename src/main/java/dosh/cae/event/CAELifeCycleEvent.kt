package dosh.cae.event

import dosh.cae.model.CAEEventType

/**
 * An event of the SDK's own life cycle (launch, dismiss, widget load, ...).
 */
sealed class CAELifeCycleEvent(name: String, attributes: Array<out Pair<String, Any?>>) :
    CAEBaseEvent(CAEEventType.LIFECYCLE.name, name, attributes.toMap()) {

    class SDKLifeCycleEvent(name: String, vararg attributes: Pair<String, Any?>) :
        CAELifeCycleEvent(name, attributes)
}
