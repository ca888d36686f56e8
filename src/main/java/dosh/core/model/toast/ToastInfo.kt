package dosh.core.model.toast

import dosh.core.model.ToastTheme
import dosh.core.model.ToastType

/**
 * A toast as the toast view shows it: title, body, theme, type and how many milliseconds it stays
 * on screen.
 */
open class ToastInfo(
    val title: String?,
    val body: String,
    duration: Int,
    val theme: ToastTheme,
    val type: ToastType
) {
    val duration: Long = duration.toLong()
}
