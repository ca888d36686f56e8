package dosh.core.model.feed

/** The text shown over an image card. */
data class CardText(val text: String)
