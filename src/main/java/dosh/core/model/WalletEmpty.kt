/*
 * Groups a title, a description and an optional image into one value.
 */
package dosh.core.model

data class WalletEmpty(
    val title: String,
    val description: String,
    val image: Image?
)
