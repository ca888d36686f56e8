/*
 * Turns raw modal action strings from the card delink flow into analytics events. Both methods map
 * "cancel" and "delink" to a ModalSelection, build a spec event from it and send the event's name
 * and attributes through the inherited track. Any other action, including null, sends nothing.
 */
package dosh.cae.analytics

import dosh.cae.spec.generated.AccountsAndCardsSpec

class AccountsAnalyticsService(
    analyticsProviderDAO: AnalyticsProvidersDAO
) : AnalyticsService(analyticsProviderDAO) {

    fun trackCardDelinkModalSelectionPt1(
        action: String?
    ) {
        // Matching is exact and case-sensitive.
        val modalSelection = when (action) {
            "cancel" -> AccountsAndCardsSpec.ModalSelection.CANCEL
            "delink" -> AccountsAndCardsSpec.ModalSelection.DELINK
            else -> null
        }
        if (modalSelection != null) {
            val event = AccountsAndCardsSpec.DeLinkCardAlertPt1(modalSelection)
            this.track(event.name, *event.attributes)
        }
    }

    fun trackManageCardSettings(action: String?) {
        val modalSelection = when (action) {
            "cancel" -> AccountsAndCardsSpec.ModalSelection.CANCEL
            "delink" -> AccountsAndCardsSpec.ModalSelection.DELINK
            else -> null
        }

        if (modalSelection != null) {
            val event = AccountsAndCardsSpec.ManageCardSettings(modalSelection)
            this.track(event.name, *event.attributes)
        }
    }
}
