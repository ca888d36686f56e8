/*
 * The two layouts an educational alert can take: LIST or PAGINATION.
 */
package dosh.core.model

enum class EducationAlertType { LIST, PAGINATION }
