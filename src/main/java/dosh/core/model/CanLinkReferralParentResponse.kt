/*
 * Carries a single boolean flag as an immutable data-class value.
 */
package dosh.core.model

data class CanLinkReferralParentResponse(
    val canLinkReferralParent: Boolean
)
