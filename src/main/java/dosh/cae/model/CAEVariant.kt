package dosh.cae.model

/**
 * The experiment variants the user is in, keyed by experiment name.
 */
data class CAEVariant(val experiments: Map<String, String?>)
