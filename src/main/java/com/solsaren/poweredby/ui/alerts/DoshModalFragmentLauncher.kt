package com.solsaren.poweredby.ui.alerts

/**
 * An activity that shows the SDK's alert modals itself; other hosts get them through Voyage.
 */
interface DoshModalFragmentLauncher {
    fun show(fragment: DoshAlertModalFragment)
}
