/*
 * Lists the two affiliate network types, BUTTON and UNKNOWN.
 */
package dosh.core.model.travel

enum class AffiliateNetworkType { BUTTON, UNKNOWN }
