package com.dalratix.idplus.scanner.license

interface LicenseBackContract {
    /**
     * The back scanner screen, as its presenter sees it.
     */
    interface View {
        var isDetecting: Boolean
    }
}
