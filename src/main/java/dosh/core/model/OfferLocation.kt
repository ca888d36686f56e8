package dosh.core.model

import dosh.core.model.user.Phone

/**
 * Where an offer can be redeemed: its street address and phone.
 */
data class OfferLocation(val address: String?, val phone: Phone?)
