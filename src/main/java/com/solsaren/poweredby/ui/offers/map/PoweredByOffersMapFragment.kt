/*
 * Replaces the navigation bar's left icon on the shared offers map screen with a back-button
 * drawable, once the parent class has built the view. All four constructor dependencies pass
 * straight through to the parent.
 */
package com.solsaren.poweredby.ui.offers.map

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.fensalor.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory

import dosh.cae.analytics.StateAnalyticsService
import dosh.core.arch.utils.LocationUtils

class PoweredByOffersMapFragment(stateAnalyticsService: StateAnalyticsService,
                                locationUtils: LocationUtils,
                                viewModelFactory: ViewModelProvider.Factory,
                                impressionTrackerManagerFactory: ImpressionTrackerManagerFactory
) : OffersMapFragment(stateAnalyticsService, locationUtils, viewModelFactory, impressionTrackerManagerFactory) {

    /**
     * The super call runs first so the parent's view setup is finished before the icon is changed.
     * If the layout has no view with this id, the lookup yields null and the icon stays as the
     * parent left it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<NavigationBarLayout>(R.id.navBarLayout)?.let { navigationBarLayout ->
            navigationBarLayout.setLeftIconDrawable(PoweredByDoshIconFactory.getNavBackButton(view.context)!!)
        }
    }
}
