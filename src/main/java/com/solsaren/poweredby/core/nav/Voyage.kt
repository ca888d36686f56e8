/*
 * Routes navigation requests through a mapper and carries them out on a NavController. Both
 * setSailTo and openWebLink pass a Destination to handle, which asks the mapper for a VoyageMap
 * using the current destination as origin. Depending on the map's subtype, handle then navigates,
 * pops, logs or does nothing. Registered listeners share one set and are notified from a single
 * NavController listener added at construction.
 */
package com.solsaren.poweredby.core.nav

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.solsaren.poweredby.ui.common.nav.PoweredByVoyageLogger
import com.solsaren.poweredby.ui.common.nav.PoweredByVoyageMapper
import dosh.core.DoshAnimation
import dosh.core.deeplink.DeepLinkAction
import dosh.core.log.DoshLogger
import dosh.core.model.UrlAction
import dosh.core.utils.noOp

class Voyage(
    private val controller: NavController,
    mapper: PoweredByVoyageMapper,
    logger: PoweredByVoyageLogger
) {
    private val mapper: VoyageMapper
    private val logger: VoyageAnalyticsLogger
    private val listeners = mutableSetOf<DestinationChangedListener>()

    companion object {
        // This is lateinit with no initializer, so reading it before anything assigns it throws
        // UninitializedPropertyAccessException.
        lateinit var instance: Voyage
    }

    init {
        this.mapper = mapper
        this.logger = logger

        // The loop iterates a copy of the listener set, so a listener that adds or removes
        // listeners during the callback does not change the set being walked. The third argument
        // is always null.
        controller.addOnDestinationChangedListener { _, destination, _ ->
            listeners.toSet().forEach { listener ->
                listener.onDestinationChanged(
                    destination.id,
                    destination.label?.toString(),
                    null,
                )
            }
        }
    }

    fun addDestinationListener(listener: DestinationChangedListener) {
        listeners.add(listener)
    }

    private fun handle(destination: Destination) {
        // With no current destination there is no origin to map from, so the request is dropped
        // without any log.
        controller.currentDestination?.let {
            val map = mapper.findMapFor(it to destination)
            when (map) {
                is VoyageMap.DirectionsFound -> controller.navigate(
                    directions = map.directions
                )
                is VoyageMap.DestinationIdFound -> {
                    // The pop runs before navigate, so the new destination takes the place of the
                    // current top entry instead of stacking above it.
                    if (map.popBackStack) {
                        controller.popBackStack()
                    }
                    // NO_ANIMATION yields null options, which leaves the controller's default
                    // transitions.
                    val navOptions = map.animation.takeIf { it != DoshAnimation.NO_ANIMATION }?.let {
                        NavOptions.Builder()
                            .setEnterAnim(it.enter)
                            .setExitAnim(it.exit)
                            .setPopEnterAnim(it.popEnter)
                            .setPopExitAnim(it.popExit)
                            .build()
                    }
                    controller.navigate(
                        resId = map.id,
                        args = map.bundle,
                        navOptions = navOptions
                    )
                }
                is VoyageMap.DirectionsNotFound -> logger.log(map)
                is VoyageMap.DeepLinkHandled -> DoshLogger.d("Deep link handled: ${map.action?.deepLinkAction}")
                is VoyageMap.ClearUpTo -> controller.popBackStack(0, false)
                else -> noOp()
            }
        }
    }

    fun openWebLink(webLink: String) {
        handle(Destination.DeepLink(UrlAction(DeepLinkAction.WebLink(webLink), null), false))
    }

    fun setSailTo(destination: Destination) = handle(destination)

    fun removeDestinationListener(listener: DestinationChangedListener) {
        listeners.remove(listener)
    }
}
