/*
 * Marker view contract for the licence scanner screen; it declares no members.
 */
package com.dalratix.idplus.scanner.license

interface LicenseScannerContract {
    interface View {

    }
}
