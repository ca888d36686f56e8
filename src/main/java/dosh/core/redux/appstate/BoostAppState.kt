package dosh.core.redux.appstate

import dosh.core.utils.ExpirationHashMap
import org.joda.time.Period

/**
 * App state holding the offers that have been activated, in a map whose entries expire.
 */
data class BoostAppState constructor(
        val activatedOffers: ExpirationHashMap<String, Boolean> = ExpirationHashMap(Period.minutes(5))
)
