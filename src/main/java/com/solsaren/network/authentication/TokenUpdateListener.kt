/*
 * Callback interface whose single method receives an updated Token.
 */
package com.solsaren.network.authentication

import com.solsaren.network.Token

interface TokenUpdateListener {
    fun tokenUpdated(token: Token)
}
