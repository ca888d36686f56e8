/*
 * Holds an educational alert's content: optional title, subtitle and action buttons, plus a
 * required card list and type.
 */
package dosh.core.model

data class EducationalAlert(
    val leftNavActionButton: ActionButton?,
    val rightNavActionButton: ActionButton?,
    val title: String?,
    val cards: List<EducationalAlertCard>,
    val primaryActionButton: ActionButton?,
    val subTitle: String? = null,
    val type: EducationAlertType,
    val additionalInfo: FormattedText? = null
)
