/*
 * Builds a CAEDevice snapshot on each call from the advertising and vendor ids, the Build fields
 * and the display's real size and density, so every call repeats the id lookups.
 */
package dosh.cae

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

import dosh.cae.model.CAEDevice
import dosh.cae.model.CAEScreen
import dosh.core.DeviceIdRetriever
import dosh.core.GoogleAdIdRetriever

class CAEDeviceProvider(private val context: Context,
                        private val adIdRetriever: GoogleAdIdRetriever,
                        private val deviceIdRetriever: DeviceIdRetriever) {

    fun getCAEDevice(): CAEDevice =
        CAEDevice().apply {
            advertisingId = adIdRetriever.getId()
            vendorId = deviceIdRetriever.getId()

            brand = Build.BRAND
            manufacturer = Build.MANUFACTURER
            model = Build.MODEL
            os = "Android"
            osVersion = Build.VERSION.RELEASE

            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            // getRealSize measures the whole display, including system bars.
            windowManager.defaultDisplay.getRealSize(point)
            // Height (y) is passed before width (x), so a portrait 1080×2340 display gives
            // CAEScreen(2340, 1080, densityDpi).
            screen = CAEScreen(point.y, point.x, context.resources.displayMetrics.densityDpi)
        }

}
