// Stand-in for the bank-link vendor SDK (a sign-in service that is not rebuilt here).
package com.pelleza.link.result

import android.app.Activity
import android.content.Intent
import com.pelleza.link.LinkActivity

/** Turns the link screen's activity result into a success or an exit. */
class LinkResultHandler(
    private val onSuccess: (LinkSuccess) -> Unit,
    private val onExit: (LinkExit) -> Unit,
) {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != LinkActivity.REQUEST_CODE) return false
        val institutionId = data?.getStringExtra(LinkActivity.EXTRA_INSTITUTION_ID)
        val institution = institutionId?.let { LinkInstitution(it, data.getStringExtra(LinkActivity.EXTRA_INSTITUTION_NAME).orEmpty()) }
        val publicToken = data?.getStringExtra(LinkActivity.EXTRA_PUBLIC_TOKEN)
        if (resultCode == Activity.RESULT_OK && publicToken != null) {
            onSuccess(LinkSuccess(publicToken, LinkSuccessMetadata(institution)))
        } else {
            val error = data?.getStringExtra(LinkActivity.EXTRA_ERROR_CODE)?.let {
                LinkError(it, data.getStringExtra(LinkActivity.EXTRA_ERROR_MESSAGE).orEmpty(), null)
            }
            onExit(LinkExit(error, LinkExitMetadata(LinkExitMetadataStatus.REQUIRES_CREDENTIALS, institution)))
        }
        return true
    }
}
