package com.solsaren.poweredby.ui.cardlinking

/** Whether the card form is being filled in or offers its submit button. */
enum class CreditCardFormState { EDIT_CARD_DETAILS, SHOW_SUBMIT }
