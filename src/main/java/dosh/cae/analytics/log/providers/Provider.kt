package dosh.cae.analytics.log.providers

/**
 * Names one kind of analytics provider, so that an event can be sent to it alone.
 */
enum class Provider {
    CAE
}
