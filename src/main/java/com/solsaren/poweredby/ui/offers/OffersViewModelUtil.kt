package com.solsaren.poweredby.ui.offers

/**
 * A host's hook for map events; the SDK's view-model factory passes none.
 */
interface OffersViewModelUtil {
    fun offersMapOpened()
}
