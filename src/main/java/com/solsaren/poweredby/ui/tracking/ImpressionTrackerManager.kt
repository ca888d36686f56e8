package com.solsaren.poweredby.ui.tracking

import dosh.cae.CAEImpressionsTracker
import dosh.cae.event.ImpressionMetadata

/**
 * Tracks the impressions its view tracker reports while the screen is resumed. Each impression
 * is sent once per session (CAEImpressionsTracker drops repeats).
 */
class ImpressionTrackerManager(
    private val viewTracker: ImpressionViewTracker,
    private val impressionsTracker: CAEImpressionsTracker
) : ImpressionTrackerListener {

    init {
        viewTracker.setImpressionTrackerListener(this)
    }

    fun onResume() = viewTracker.startTracking()

    fun onPause() = viewTracker.stopTracking()

    override fun onVisibleContentChanged(impressions: List<ImpressionMetadata>) {
        impressions.forEach { impressionsTracker.trackImpressionEvent(it) }
    }
}
