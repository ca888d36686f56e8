/*
 * Maps each cash-back amount state to a text colour from the theme palette and applies it to a
 * TextView through the shared setTextColor extension.
 */
package com.solsaren.poweredby.ui

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor

internal fun TextView.setTextColorForCashBackAmount(cashBackAmountColor: CashBackAmountColors) {
    setTextColor { palette ->
        when (cashBackAmountColor) {
            // Pending, failed and cancelled amounts are greyed out.
            CashBackAmountColors.PENDING,
            CashBackAmountColors.FAILURE,
            CashBackAmountColors.CANCELLED -> palette.mediumGray
            CashBackAmountColors.SUCCEEDED,
            CashBackAmountColors.WITHDRAW -> palette.darkText
        }
    }
}

/** The states a cash-back amount is coloured by. */
internal enum class CashBackAmountColors { PENDING, FAILURE, CANCELLED, SUCCEEDED, WITHDRAW }
