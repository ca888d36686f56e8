/*
 * Holds the current scan result, session token and session URL as process-wide mutable state.
 */
package com.dalratix.idplus

import com.dalratix.idplus.model.ScanResult

object SDKAppData {

    var scanResult: ScanResult? = null
    var sessionToken: String? = null
    var sessionUrl: String? = null
}
