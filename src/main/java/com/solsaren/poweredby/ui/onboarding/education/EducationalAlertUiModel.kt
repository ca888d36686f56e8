/*
 * Carries everything one educational alert screen displays: up to three navigation action buttons,
 * title and subtitle, list content rows, button titles and the alert type. Optional formatted
 * additional info defaults to null.
 */
package com.solsaren.poweredby.ui.onboarding.education

import com.solsaren.poweredby.ui.program_education.EducationAlertListContentAdapter

import dosh.core.model.ActionButton
import dosh.core.model.EducationAlertType
import dosh.core.model.FormattedText

data class EducationalAlertUiModel(
    val leftNavActionButton: ActionButton?,
    val rightNavActionButton: ActionButton?,
    val primaryNavActionButton: ActionButton?,
    val title: String?,
    val subTitle: String?,
    val alertListContent: List<EducationAlertListContentAdapter.ProgramEducationContentItem>,
    val buttonTitles: List<String>,
    val type: EducationAlertType,
    val additionalInfo: FormattedText? = null
)
