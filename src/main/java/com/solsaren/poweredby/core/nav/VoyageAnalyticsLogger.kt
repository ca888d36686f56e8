/*
 * Receives routing failures; Voyage passes every DirectionsNotFound here.
 */
package com.solsaren.poweredby.core.nav

interface VoyageAnalyticsLogger {
    fun log(directionsNotFound: VoyageMap.DirectionsNotFound)
}
