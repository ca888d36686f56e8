/*
 * Marker view contract for the passport scanner screen; it declares no members.
 */
package com.dalratix.idplus.scanner.passport

interface PassportScannerContract {
    interface View {

    }
}
