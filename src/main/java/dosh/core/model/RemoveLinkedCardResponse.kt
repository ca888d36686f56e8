package dosh.core.model

/** The card's offer status after it was delinked. */
data class RemoveLinkedCardResponse(val status: CardOfferStatus?)
