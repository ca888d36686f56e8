package com.solsaren.poweredby.ui.cardlinking

/** The fields of the card form, in the order they are filled in. */
enum class CreditCardField { NUMBER, EXPIRATION_DATE, CVV, ZIP_CODE }
