/*
 * Marker view contract for the licence front screen; it declares no members.
 */
package com.dalratix.idplus.scanner.license

interface LicenseFrontContract {
    interface View {

    }
}
