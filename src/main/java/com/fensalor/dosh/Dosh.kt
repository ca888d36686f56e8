/*
 * Opens the rewards screen through a single PoweredByDosh instance held by this object, and clears
 * its user on logout. The first start call creates that instance and applies the palette, fonts,
 * toolbar and program name. Every start call, first or later, then authorizes with the token, sets
 * the last GPS location if the payload allows it, and shows the rewards UI. logout does nothing
 * until start has run once. The shared gson instance is also used by the plugin to turn channel
 * arguments into a StartPayload.
 */
package com.fensalor.dosh

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager

import com.fensalor.dosh.R
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.ui.DoshBrandDetailsHeaderStyle
import com.solsaren.poweredby.ui.DoshLogoStyle
import com.solsaren.poweredby.ui.PoweredByUiOptions
import com.google.gson.Gson

import dosh.core.ApplicationId
import dosh.core.PartnerType
import dosh.core.theme.DefaultTheme

object Dosh {

    /**
     * Properties used to configure the Dosh module.
     */
    data class StartPayload(
        val authToken: String,
        val applicationId: String,
        val isLocationEnabled: Boolean
    ) {
        companion object
    }

    /**
     * Assigned only in start; the isInitialized checks make setup run once per process and make
     * logout a no-op before then.
     */
    private lateinit var dosh: PoweredByDosh
    internal val gson = Gson()

    fun logout() {
        if (::dosh.isInitialized) {
            dosh.clearUser()
        }
    }

    @SuppressLint("MissingPermission")
    fun start(payload: StartPayload, context: Context) {
        if (!::dosh.isInitialized) {
            // Configure PoweredByDosh Instance
            val applicationId = ApplicationId.create(payload.applicationId)!!
            dosh = PoweredByDosh.initialize(context, PartnerType.DOSH, applicationId)

            val palette = FensalorDoshPalette(context)
            val fonts = FensalorDoshFonts()
            val toolbar = FensalorDoshToolbar(context)

            val theme = DefaultTheme().copy(
                fonts = fonts,
                palette = palette,
                toolbarStyle = toolbar
            )

            dosh.setTheme(theme)
            dosh.setRewardsProgramName(context.getString(R.string.feed_title))
        }
        // Hand the auth token to the callback supplied by the SDK
        dosh.authorize { it(payload.authToken) }
        if (payload.isLocationEnabled) {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // getLastKnownLocation returns null when GPS has no cached fix, and that null is
            // passed on unchanged.
            dosh.setUserLocation(lm.getLastKnownLocation(LocationManager.GPS_PROVIDER))
        }
        val rewardsProgramName = context.getString(R.string.feed_title)
        val headerStyle = DoshLogoStyle.RECTANGLE
        val brandHeaderStyle = DoshBrandDetailsHeaderStyle.RECTANGLE
        val enterAnim = R.anim.slide_in_from_right
        val exitAnim = R.anim.slide_out_to_right
        // This runs on every start call, outside the setup branch, so a repeated start reopens the
        // screen with the newly authorized token.
        dosh.showDoshRewards(context, PoweredByUiOptions(
            rewardsProgramName,
            headerStyle,
            brandHeaderStyle,
            enterAnim,
            exitAnim
        ))
    }
}
