package com.solsaren.poweredby.ui.common.nav

import com.solsaren.poweredby.core.nav.VoyageAnalyticsLogger
import com.solsaren.poweredby.core.nav.VoyageMap
import dosh.cae.CAEAnalyticsService
import dosh.core.log.DoshLogger

/**
 * Logs each route Voyage could not find and reports it to analytics when a service is given.
 */
class PoweredByVoyageLogger(private val caeAnalyticsService: CAEAnalyticsService?) : VoyageAnalyticsLogger {
    override fun log(directionsNotFound: VoyageMap.DirectionsNotFound) {
        DoshLogger.w(directionsNotFound.message)
        caeAnalyticsService?.trackVoyageDirectionsNotFound(directionsNotFound.message)
    }
}
