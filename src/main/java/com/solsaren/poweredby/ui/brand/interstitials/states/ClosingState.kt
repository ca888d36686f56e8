package com.solsaren.poweredby.ui.brand.interstitials.states

/** The screen is closing: no event does anything any more. */
internal object ClosingState : InterstitialState()
