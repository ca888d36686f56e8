package com.solsaren.poweredby.ui.tracking.viewtrackers

import dosh.cae.event.ImpressionMetadata

/**
 * Gives the impressions of the item under a key (an adapter position for lists).
 */
interface RecyclerViewImpressionExtractor<K> {
    fun getTrackingInfo(key: K): List<ImpressionMetadata>
}
