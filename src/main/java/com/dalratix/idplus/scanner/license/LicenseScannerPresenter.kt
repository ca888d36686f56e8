/*
 * Holds the license scanner's view and tracker, and reports whether the loaded configuration
 * requires a barcode.
 */
package com.dalratix.idplus.scanner.license

import com.dalratix.idplus.DalratixSdk
import com.dalratix.idplus.model.Config
import com.dalratix.idplus.util.MixpanelTrackAPI
import com.dalratix.idplus.scanner.Symbol

class LicenseScannerPresenter
constructor(
    internal val view: LicenseScannerContract.View,
    scanResponse: DalratixSdk.Instance,
    private val tracker: MixpanelTrackAPI,
    private val configSymbol: Symbol
) {

    var lastMessage: String = ""

    /**
     * Check if barcodeCheck is enabled
     * @return Boolean value (true or false)
     */
    fun isBarcodeCheck(): Boolean {
       // The symbol is cast to a nullable Config. Null gives false, while a value of any other
       // type throws ClassCastException.
       val config = configSymbol.symbol as Config?
        return (config?.config?.document?.barcodeCheck == true)
    }
}
