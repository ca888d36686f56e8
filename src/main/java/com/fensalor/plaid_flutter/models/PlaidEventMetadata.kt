package com.fensalor.plaid_flutter.models

import com.pelleza.link.event.LinkEvent

// A class that wraps PlaidEventMetadata to a Flutter readable format
class PlaidEventMetadata(event: LinkEvent) {
    /**
     * A missing view name becomes "".
     */
    private val viewName: String = event.metadata.viewName?.toString() ?: ""
    /**
     * Built by hand: viewName X gives {"viewName": "(X)"}.
     */
    private val toJson = "{\"viewName\": \"($viewName)\"}"
    private val flutterResult: Map<String, Any> = mapOf("eventMetadata" to toJson)
    
    fun getFlutterResult(): Map<String, Any> { return flutterResult }
}
