/*
 * Groups one accounts-and-cards result: the wallet's minimum withdraw balance, connected accounts,
 * linked cards, and whether a bank, PayPal or Venmo account can be linked.
 */
package dosh.core.model

import dosh.core.model.wallet.Balance

data class AccountsAndCardsResponse(
        val wallet: Wallet,
        val connectedAccounts: ConnectedAccounts,
        val canLinkBank: CanLink,
        val canLinkPayPal: CanLink,
        val canLinkVenmo: CanLink,
        val linkedCards: LinkedCards) {

    data class Wallet(val minimumWithdrawBalance: Balance)

    data class ConnectedAccounts(val accounts: List<Account>)

    data class LinkedCards(val cards: List<Card>)
}
