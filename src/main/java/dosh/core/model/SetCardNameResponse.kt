/*
 * Returns the card id together with its name, which may be null.
 */
package dosh.core.model

data class SetCardNameResponse(
    val cardId: String,
    val cardName: String?
)
