package dosh.core.model

/** A card network that can be linked, with its icon. */
data class CardType(val name: String, val icon: Image)
