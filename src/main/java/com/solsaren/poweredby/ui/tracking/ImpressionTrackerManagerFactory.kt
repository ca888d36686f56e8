/*
 * Builds an ImpressionTrackerManager for a given view tracker, giving every manager it makes the
 * same CAEImpressionsTracker.
 */
package com.solsaren.poweredby.ui.tracking

import dosh.cae.CAEImpressionsTracker
import dosh.cae.CAEProvider

class ImpressionTrackerManagerFactory(
    private val impressionsTracker: CAEImpressionsTracker,
    private val caeProvider: CAEProvider
) {
    fun getImpressionTrackerManager(viewTracker: ImpressionViewTracker) =
        ImpressionTrackerManager(viewTracker, impressionsTracker)
}
