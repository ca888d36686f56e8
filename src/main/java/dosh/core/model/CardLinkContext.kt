package dosh.core.model

/**
 * Where card linking was started from.
 */
enum class CardLinkContext {
    NORMAL
}
