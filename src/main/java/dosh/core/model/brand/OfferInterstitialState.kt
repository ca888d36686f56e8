package dosh.core.model.brand

/** Where the user is in an offer's interstitials: an offer was picked, or they left to the partner. */
enum class OfferInterstitialState { SELECTED, OUT_ENDED }
