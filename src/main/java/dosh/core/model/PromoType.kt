package dosh.core.model

/** The kind of promotion that amplifies an offer's cash back, by the server's name for it. */
enum class PromoType { BOOST, LIMITED_TIME }
