/*
 * Tells a plain toast from an error toast in ToastInfo.
 */
package dosh.core.model

enum class ToastType { PLAIN, ERROR }
