/*
 * On click, ends the hosting Activity with RESULT_CANCELED and an Intent whose "error" extra holds
 * a DocumentScanError's JSON, telling the caller the user cancelled the scan.
 */
package com.dalratix.idplus.util

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dalratix.idplus.error.DocumentScanError

class CancelScanClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        val returnIntent = Intent()
        val error = DocumentScanError("Scan cancelled by user")
        returnIntent.putExtra("error", error.toJSON())
        activity.setResult(Activity.RESULT_CANCELED, returnIntent)
        activity.finish()
    }
}
