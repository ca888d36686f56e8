/*
 * Implements LocationUtils by reporting location as enabled, permitted and accessible while
 * supplying no real data. Reverse geocoding gives an address made of empty strings and null, and
 * the last known location is null. Storing a location and opening settings do nothing, and a
 * permission request is reported as neither needed nor possible.
 */
package com.solsaren.poweredby.location

import android.app.Activity
import dosh.core.Location
import dosh.core.arch.utils.LocationUtils
import dosh.core.redux.appstate.Address
import rx.Single
import rx.internal.util.ScalarSynchronousSingle

internal class PoweredByLocationUtils : LocationUtils {
    override fun reverseGeocode(location: Location): Single<Address> {
        // The Single emits this fixed address at once, whatever location is passed in.
        return ScalarSynchronousSingle.create(Address("", null, ""))
    }

    override fun locationSettingsAreEnabled(): Boolean {
        return true
    }

    override fun locationPermissionGranted(): Boolean {
        return true
    }

    override fun usersLastKnownLocation(): Location? {
        return null
    }

    override fun storeUsersLocation(location: Location) {
        // No-op.
    }

    override fun hasAccessToLocation(): Boolean {
        return true
    }

    override fun shouldRequestLocationPermission(activity: Activity): Boolean {
        return false
    }

    override fun canRequestLocationPermissions(): Boolean {
        return false
    }

    override fun openAppSettings(activity: Activity) {
        // No-op.
    }
}
