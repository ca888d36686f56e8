/*
 * Feed loading state: idle with an empty flag, or one of two dot indicators.
 */
package com.solsaren.poweredby.ui.feed

sealed class LoadingMode {
    data class NotLoading(val empty: Boolean) : LoadingMode()
    object LoadingDots : LoadingMode()
    object LoadingDotsMessage : LoadingMode()
}
