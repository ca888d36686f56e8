package dosh.core.model.offers

/**
 * An offer as a list shows it; a locked offer's unlock tap hands it on.
 */
interface BaseOfferUiModel
