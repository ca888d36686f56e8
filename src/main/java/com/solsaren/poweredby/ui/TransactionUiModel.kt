/*
 * Immutable snapshot of the transaction list screen: rows, loading flag, error and wallet-empty
 * data.
 */
package com.solsaren.poweredby.ui

import dosh.core.model.WalletEmpty
import dosh.core.ui.TransactionItemWrapper

internal data class TransactionUiModel(
    val transactions: List<TransactionItemWrapper>? = null,
    val isLoading: Boolean,
    val error: Throwable? = null,
    val walletEmpty: WalletEmpty? = null
)
