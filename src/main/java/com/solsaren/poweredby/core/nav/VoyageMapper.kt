/*
 * Decides how to get from a NavController destination to a requested Destination. Subclasses
 * supply per-origin lambdas keyed by destination id and may override a common check that applies
 * from any origin. findMapFor consults the common check first, then falls back to the origin's
 * lambda.
 */
package com.solsaren.poweredby.core.nav

import androidx.navigation.NavDestination
import com.solsaren.poweredby.core.nav.VoyageMap.DirectionsNotFound

abstract class VoyageMapper {

    /**
     * Built once, on the first findMapFor call, and reused afterwards.
     */
    private val maps: Map<Int, (Destination) -> VoyageMap> by lazy {
        buildAvailableMaps()
    }

    abstract fun buildAvailableMaps(
        availableMaps:
        MutableMap<Int, (Destination) -> VoyageMap> = mutableMapOf()
    ): Map<Int, (Destination) -> VoyageMap>

    /** Common destinations are checked first. Any that are not found there are checked in the
     * [buildAvailableMaps] lambda for the origin. */
    open fun checkForCommonDestination(destination: Destination): VoyageMap {
        return DirectionsNotFound()
    }

    fun findMapFor(
        coordinates: Pair<NavDestination, Destination>
    ): VoyageMap {
        val origin = coordinates.first.id
        val originName = coordinates.first.label
        val destination = coordinates.second

        val routeToDestinationLambda = checkForCommonDestination(destination)

        val availableDestination = maps[origin]

        // The fallback message is built only when no lambda exists for the origin id. A
        // DirectionsNotFound returned by a lambda comes back unchanged.
        return if (routeToDestinationLambda is DirectionsNotFound) {
            availableDestination?.invoke(destination)
                ?: DirectionsNotFound("VoyageMap not found for origin: $originName and destination: $destination")
        } else {
            routeToDestinationLambda
        }
    }
}
