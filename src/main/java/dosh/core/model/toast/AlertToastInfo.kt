package dosh.core.model.toast

import dosh.core.model.FormattedText
import dosh.core.model.ToastTheme
import dosh.core.model.ToastType

/**
 * A toast whose body is formatted text.
 */
class AlertToastInfo(
    title: String?,
    val formattedBody: FormattedText,
    duration: Int,
    theme: ToastTheme,
    type: ToastType
) : ToastInfo(title, formattedBody.plainText ?: "", duration, theme, type)
