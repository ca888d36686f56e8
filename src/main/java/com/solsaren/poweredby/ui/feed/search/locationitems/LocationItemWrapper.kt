/*
 * Defines every kind of row the location list can hold, and each kind answers two checks: whether
 * another row is the same item, and whether its contents match. The permission, settings and
 * searching rows are singletons compared by type alone, while results carry a location and compare
 * on it.
 */
package com.solsaren.poweredby.ui.feed.search.locationitems

import dosh.core.Location
import dosh.core.model.SearchLocation
import dosh.core.redux.appstate.Address
import dosh.core.ui.common.Differentiator

sealed class LocationItemWrapper : Differentiator {

    object AskLocationPermission : LocationItemWrapper() {
        override fun areItemsTheSame(instance: Differentiator) = instance is AskLocationPermission
        override fun areContentsTheSame(instance: Differentiator) = areItemsTheSame(instance)
    }

    object AskLocationSettings : LocationItemWrapper() {
        override fun areItemsTheSame(instance: Differentiator) = instance is AskLocationSettings
        override fun areContentsTheSame(instance: Differentiator) = areItemsTheSame(instance)
    }

    object SearchingLocations : LocationItemWrapper() {
        override fun areItemsTheSame(instance: Differentiator) = instance is SearchingLocations
        override fun areContentsTheSame(instance: Differentiator) = areItemsTheSame(instance)
    }

    sealed class Result(
    ) : LocationItemWrapper() {
        data class CurrentLocation(
            val location: Location?,
            val address: Address?
        ): Result() {
            /**
             * Identity follows location and contents follow address: if the location stays equal
             * while the address goes from null to a value, the row counts as the same item with
             * changed contents.
             */
            override fun areContentsTheSame(instance: Differentiator) = instance is CurrentLocation && instance.address == address
            override fun areItemsTheSame(instance: Differentiator) = instance is CurrentLocation && instance.location == location
        }
        data class SearchResult(val location: SearchLocation) : Result() {
            override fun areContentsTheSame(instance: Differentiator) = areItemsTheSame(instance)
            override fun areItemsTheSame(instance: Differentiator) = instance is SearchResult && instance.location == location
        }
    }
}
