package dosh.core.exceptions

/**
 * Activating a slide-to-reveal offer failed; the user is asked to slide again.
 */
class ActivateSlideToRevealException(message: String? = null) : Exception(message)
