// Stand-in for the separate card-vaulting module (com.solsaren.cardvaulting), which no registry
// serves. It keeps the cards it tokenized in memory and names each by a nonce of the form
// "nonce-<network>-<last 4 digits>", the form the local rewards server's card vault uses.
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
        val nonce = "nonce-${match.network.name.lowercase()}-${digits.takeLast(4)}"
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
