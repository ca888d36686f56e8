/*
 * When invoked, it passes the stored alert to the fragment's add-card success handler, and it does
 * nothing when the alert is null.
 */
package com.solsaren.poweredby.ui.cardlinking

import dosh.core.model.BasicAlert

internal class LinkCardSuccessAlertCallback(
    private val alert: BasicAlert?,
    private val fragment: LinkCardFragment
) : Function0<Unit> {

    override fun invoke() {
        if (alert != null) {
            fragment.handleAddCardSuccess(alert)
        }
    }
}
