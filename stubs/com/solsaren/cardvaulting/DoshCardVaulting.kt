// Stand-in for the separate card-vaulting module (com.solsaren.cardvaulting), which no registry
// serves: it hands out a vault for a client token, written from this project's callers.
package com.solsaren.cardvaulting

import androidx.fragment.app.Fragment

/** Entry point of the card vault; a vault is made from the client token the server hands out. */
class DoshCardVaulting {

    fun createProviderForBraintree(fragment: Fragment, clientToken: String): Provider = Provider(clientToken)

    /** Starts a vault for one client token. */
    class Provider internal constructor(private val clientToken: String) {
        fun init(successListener: (CardVaulting) -> Unit, errorListener: (Exception) -> Unit) {
            if (clientToken.isBlank()) {
                errorListener(IllegalArgumentException("No client token"))
            } else {
                successListener(CardVaulting(clientToken))
            }
        }
    }
}
