/*
 * Chooses a toast's colour theme, light or dark, for ToastInfo.
 */
package dosh.core.model

enum class ToastTheme { LIGHT, DARK }
