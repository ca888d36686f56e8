/*
 * Immutable value holding one offer rule's title, description, icon and an activable flag.
 */
package dosh.core.model.feed

import dosh.core.model.Base64Image

data class OfferRule(
    val activable: Boolean,
    val description: String,
    val icon: Base64Image,
    val title: String,
)
