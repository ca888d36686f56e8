/*
 * The networks DoshCardMatch tells apart by prefix, with UNKNOWN for any other.
 */
package dosh.core.model

enum class DoshCardNetwork { VISA, MASTERCARD, AMEX, UNKNOWN }
