/*
 * Reduces Link exit metadata to status and institution id plus their Gson JSON.
 */
package com.fensalor.plaid_flutter.models

import com.google.gson.Gson
import com.pelleza.link.result.LinkExitMetadata

// A class that wraps PlaidExitMetadata to a Flutter readable format
class PlaidExitMetadata(val status: String, val institutionId: String) {
    /**
     * Gson reads this object while toJson is still null and, skipping nulls by default, writes
     * only status and institutionId.
     */
    val toJson: String = Gson().toJson(this)

    companion object {
        internal fun fromLinkExitMetadata(linkExitMetadata: LinkExitMetadata): PlaidExitMetadata {
            return PlaidExitMetadata(
                status = linkExitMetadata.status?.jsonValue.toString(),
                institutionId = linkExitMetadata.institution?.id.toString()
            )
        }
    }
}
