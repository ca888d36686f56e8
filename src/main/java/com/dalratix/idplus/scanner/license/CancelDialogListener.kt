/*
 * Handles the back-scan cancel control. With help collapsed it shows a cancel confirmation dialog
 * built from string resources, and with help expanded it collapses help instead.
 */
package com.dalratix.idplus.scanner.license

import android.view.View
import com.fensalor.R
import com.dalratix.idplus.SDKAppDataPublic

class CancelDialogListener(private val activity: LicenseBackScannerActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if(!activity.helpExpanded){
            activity.showDialog(
                activity.getString(R.string.alert_doc_cancel_title_dalratix),
                activity.getString(R.string.alert_doc_cancel_message_dalratix),
                activity.getString(R.string.alert_doc_positive_button_dalratix),
                activity.getString(R.string.alert_doc_negative_button_dalratix)
            )
        }else if(SDKAppDataPublic.config?.config?.document?.enableHelp == true){
            // This runs only when enableHelp is exactly true, so a missing config leaves expanded
            // help as it is.
            activity.showHelpCollapsed()
        }
    }
}
