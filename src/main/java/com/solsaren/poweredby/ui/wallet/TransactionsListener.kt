package com.solsaren.poweredby.ui.wallet

import dosh.core.model.UrlAction
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericListener

/** Hears the wallet list: a tapped transaction, the transfer and donation rows and deep links. */
interface TransactionsListener : GenericListener<TransactionItemWrapper> {
    fun onTransferClicked()

    fun onDonationClicked()

    fun onDeepLinkAction(action: UrlAction)
}
