package dosh.core.arch.utils

import android.app.Activity
import dosh.core.Location
import dosh.core.redux.appstate.Address
import rx.Single

/**
 * Location permission, settings and storage checks. usersLastKnownLocation is non-null, so
 * implementations must return a Location even when none was stored. reverseGeocode reports its
 * result through an RxJava Single.
 */
interface LocationUtils {
    /**
     *  Checks if all required permissions that we need are granted.
     */
    fun locationPermissionGranted(): Boolean

    /**
     * Check if the app has access to the user's location
     */
    fun hasAccessToLocation(): Boolean

    /**
     * Helper method that checks if the phone location settings are enabled.
     */
    fun locationSettingsAreEnabled(): Boolean

    /**
     * Checks if the user can still request the locations permission.
     */
    fun canRequestLocationPermissions(): Boolean

    /**
     * Shows the user's system settings screen for the app so they can grant permissions.
     */
    fun openAppSettings(activity: Activity)

    /**
     * Checks if the location permission should be requested by the application.
     */
    fun shouldRequestLocationPermission(activity: Activity): Boolean

    /**
     *  A method that performs reverse geocoding for the given location.
     */
    fun reverseGeocode(location: Location): Single<Address>

    /**
     *  Stores the latest users location
     */
    fun storeUsersLocation(location: Location)

    /**
     * Returns the last stored user location
     */
    fun usersLastKnownLocation(): Location?
}
