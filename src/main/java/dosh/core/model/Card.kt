/*
 * Groups card fields immutably; only cardName may be null, the rest required.
 */
package dosh.core.model

data class Card(
    val cardId: String,
    val cardName: String?,
    val cardNetwork: DoshCardNetwork,
    val cardImageBase64: Base64Image,
    val last4: String,
    val description: String
)
