package dosh.core.model

/** One card of an educational alert. */
data class EducationalAlertCard(
    val image: Image?,
    val subtitle: String?,
    val body: FormattedText?
)
