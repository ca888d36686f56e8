// Stand-in for the separate card-vaulting module (com.solsaren.cardvaulting), which no registry
// serves. It keeps the cards it tokenized in memory and gives each a one-time nonce of the form
// "nonce:<network>:<last 4 digits>:<random id>", so a local server can tell which card was added.
package com.solsaren.cardvaulting

import dosh.core.model.CardModel
import java.util.UUID

class CardVaulting internal constructor(private val clientToken: String) {

    private val vaulted = mutableMapOf<String, CardModel>()

    /** Refuses a card whose number fails its network's check, like a vault would. */
    fun tokenizeCard(card: CardModel, onSuccess: (String) -> Unit, onError: (Exception) -> Unit) {
        val digits = card.digitsOnlyNumber
        val match = card.match
        if (!match.validate(digits) || card.cvv.length != match.securityCodeLength) {
            onError(IllegalArgumentException("Card details rejected"))
            return
        }
        val nonce = "nonce:${match.network.name}:${digits.takeLast(4)}:${UUID.randomUUID()}"
        vaulted[nonce] = card
        onSuccess(nonce)
    }

    fun getCvvNonce(cvv: String?, onSuccess: (String) -> Unit, onError: (Exception) -> Unit) {
        if (cvv.isNullOrEmpty() || cvv.any { !it.isDigit() }) {
            onError(IllegalArgumentException("Security code rejected"))
        } else {
            onSuccess("cvv-nonce:${UUID.randomUUID()}")
        }
    }

    fun cleanUp() {
        vaulted.clear()
    }
}
