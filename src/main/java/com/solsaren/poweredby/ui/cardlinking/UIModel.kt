package com.solsaren.poweredby.ui.cardlinking

/** What a screen of the card-linking flow renders. */
interface UIModel
