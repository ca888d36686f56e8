/*
 * A card's offer status, as RemoveLinkedCardResponse reports it after delinking.
 */
package dosh.core.model

enum class CardOfferStatus { ACTIVE, REACTIVE, UNKNOWN }
