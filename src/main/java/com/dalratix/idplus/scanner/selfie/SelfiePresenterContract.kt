/*
 * Marker view contract for the selfie screen's presenter; it declares no members.
 */
package com.dalratix.idplus.scanner.selfie

interface SelfiePresenterContract {
    interface View {

    }
}
