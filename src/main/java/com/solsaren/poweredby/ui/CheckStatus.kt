/*
 * The closed set of states a check can show; only Error carries a message, which has a default.
 */
package com.solsaren.poweredby.ui

sealed class CheckStatus {
    object Loading : CheckStatus()
    object Success : CheckStatus()
    data class Error(val message: String = "Set 'defaultLoggingEnabled' to true for more info") : CheckStatus()
    object Warning : CheckStatus()
}
