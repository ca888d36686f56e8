package dosh.core

/**
 * Who the SDK is deployed for; path is the GraphQL path that all of the partner's clients use.
 */
enum class PartnerType(val path: String) {
    DOSH("poweredby"),
    CARDLYTICS("poweredby")
}
