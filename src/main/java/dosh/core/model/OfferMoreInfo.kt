package dosh.core.model

/** The "more info" of an offer: a title, an HTML text and the analytics event sent on opening it. */
data class OfferMoreInfo(val title: String, val html: String, val analyticEvent: UrlActionAnalytics?)
