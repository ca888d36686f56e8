package com.solsaren.poweredby.ui.feed.search.locationitems

import dosh.core.ui.common.adapter.GenericListener

/**
 * What the location rows of the search screen ask of it.
 */
interface LocationItemListener : GenericListener<LocationItemWrapper> {
    fun onLocationSelected(result: LocationItemWrapper.Result)
    fun askForLocationPermissions()
    fun askForLocationSettings()
}
