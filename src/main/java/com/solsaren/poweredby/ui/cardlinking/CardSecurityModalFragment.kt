/*
 * Shows the card-security alert modal and records an analytics event when it is created. A nested
 * builder carries the analytics service into the fragment it creates and asks the navigation
 * singleton to show it.
 */
package com.solsaren.poweredby.ui.cardlinking

import android.os.Bundle
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import dosh.cae.analytics.CardLinkingAnalyticsService
import dosh.cae.spec.generated.LinkCardSpec

class CardSecurityModalFragment(
    private val cardLinkingAnalyticsService: CardLinkingAnalyticsService,
) : DoshAlertModalFragment() {
    override val topLeftLabelString: String get() = getString(dosh.core.R.string.dosh_close)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base class has set up its state, once per onCreate call.
        cardLinkingAnalyticsService.track(LinkCardSpec.AddCardSecurityViewed().name)
    }

    class Builder : DoshAlertModalFragment.Builder() {
        private lateinit var cardLinkingAnalyticsService: CardLinkingAnalyticsService

        override fun createDialog(): DoshAlertModalFragment =
            CardSecurityModalFragment(
                cardLinkingAnalyticsService,
            )

        /**
         * Must be called before createDialog, because reading the lateinit field before it is set
         * throws.
         */
        fun setCardLinkingAnalyticsService(cardLinkingAnalyticsService: CardLinkingAnalyticsService) = this.apply {
            this.cardLinkingAnalyticsService = cardLinkingAnalyticsService
        }

        /**
         * Does nothing when no Voyage instance exists; otherwise the modal data is handed to a
         * navigation destination instead of being shown here.
         */
        override fun showWithVoyage() {
            Voyage.instance?.setSailTo(Destination.CardSecurityModal(alertModalData))
        }
    }
}
