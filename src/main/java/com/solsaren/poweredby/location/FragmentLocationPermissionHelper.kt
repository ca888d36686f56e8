/*
 * Sends the user to one of three places when location permission is wanted. If neither the GPS nor
 * the network provider is on, it opens the system location settings. If permission was asked for
 * before and no rationale should be shown, it opens this app's settings page. Otherwise it records
 * the request in global preferences and asks for fine and coarse location. Nothing happens when
 * the fragment has no activity.
 */
package com.solsaren.poweredby.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.solsaren.poweredby.ui.feed.search.SearchCriteriaFeedFragment
import dosh.core.arch.utils.IGlobalPreferences

internal class FragmentLocationPermissionHelper(private val globalPreferences: IGlobalPreferences) {
    fun requestLocationPermission(fragment: SearchCriteriaFeedFragment) {
        fragment.activity?.also {
            // If the service is missing, the safe cast gives null, and both providers then count
            // as disabled.
            val locationManager = it.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            var gpsEnabled = false
            var networkEnabled = false

            // If an exception is thrown, a flag already set keeps its value and an unset one stays
            // false.
            try {
                gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
                networkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
            } catch (ignored: IllegalArgumentException) {

            }

            if (!gpsEnabled && !networkEnabled) {
                // This return leaves the whole method, so no permission request follows while
                // location services are off.
                return fragment.startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    211
                )
            }

            // The value defaults to false, so the very first call always reaches the permission
            // request.
            val didAlreadyRequest = globalPreferences.get("location-requested", false)

            // The rationale check is false both before the first request and after a permanent
            // denial, which is why the stored flag is needed to tell these cases apart.
            val shouldShowRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.ACCESS_FINE_LOCATION)

            // if user has already requested and should show rationale is false
            // user is denied permission. Otherwise we need to request it
            if (didAlreadyRequest && !shouldShowRationale) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // the link between them is the scheme of "package"
                intent.data = Uri.parse("package:" + it.packageName)
                // These flags open settings in its own task, keep it off the back stack once it is
                // left, and hide it from recents.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                it.startActivity(intent)
            } else {
                // The flag is saved before the dialog appears, so a later call with no rationale
                // opens settings even if this dialog was dismissed.
                globalPreferences.save("location-requested", true)
                fragment.requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), 1323
                )
            }
        }
    }
}
