package dosh.core.model

/** Fixed cash back that may carry a time-limited modifier (slide-to-reveal and time-based cards). */
data class CashBackModifierRepresentableDetails(
    val cashBack: CashBackRepresentableDetails.CashBackFixedDetails?
)
