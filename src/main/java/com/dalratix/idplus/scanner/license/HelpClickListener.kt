/*
 * Handles a tap on help by marking help as expanded and stopping the camera. The collapsed help
 * view is then shown only if the document config enables help.
 */
package com.dalratix.idplus.scanner.license

import android.view.View
import com.dalratix.idplus.SDKAppDataPublic

internal class HelpClickListener(
    private val activity: LicenseScannerActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.helpExpanded = true
        activity.stopCamera()
        if (SDKAppDataPublic.config?.config?.document?.enableHelp == true) {
            activity.showHelpCollapsed()
        }
    }
}
