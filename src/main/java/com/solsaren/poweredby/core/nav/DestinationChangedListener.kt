/*
 * Callback reporting a navigation change by numeric id, optional route and optional Destination.
 */
package com.solsaren.poweredby.core.nav

interface DestinationChangedListener {
  fun onDestinationChanged(destinationId: Int, route: String?, destination: Destination?)
}
