/*
 * Turns a LinkSuccess or LinkExit into a four-key map for Dart, filling public token and
 * institution id on success, or error and exit metadata JSON strings on exit.
 */
package com.fensalor.plaid_flutter.models

import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkResult
import com.pelleza.link.result.LinkSuccess

// A class that wraps a Plaid link result (LinkSuccess or LinkExit) to a Flutter readable format
class PlaidResult(linkResult: LinkResult) {
     private var publicToken: String? = null
     private var institutionId: String? = null
     private var error: PlaidError? = null
     private var exitMetadata: PlaidExitMetadata? = null
     private val flutterResult: Map<String, Any?>

    init {
        // LinkSuccess or LinkExit?
        if (linkResult is LinkSuccess) {
            publicToken = linkResult.publicToken
            // A null institution gives the string "null" rather than null.
            institutionId = linkResult.metadata.institution.let { it?.id.toString() }
        } else if (linkResult is LinkExit) {
            // LinkError or LinkExit.metadata
            linkResult.error?.let { error = PlaidError.fromLinkError(it) }
            exitMetadata = PlaidExitMetadata.fromLinkExitMetadata(linkResult.metadata)
        }
        // All four keys are always present; unset ones map to null, and error stays null when the
        // exit has no error.
        flutterResult = mapOf("publicToken" to publicToken,
        "institutionId" to institutionId,
        "error" to error?.toJson,
        "exitMetadata" to exitMetadata?.toJson)
    }

    fun getFlutterResult(): Map<String, Any?> { return flutterResult }
}
