package com.solsaren.poweredby.ui.tracking

import dosh.cae.event.ImpressionMetadata

/**
 * Receives the impressions of the content that is visible right now.
 */
interface ImpressionTrackerListener {
    fun onVisibleContentChanged(impressions: List<ImpressionMetadata>)
}
