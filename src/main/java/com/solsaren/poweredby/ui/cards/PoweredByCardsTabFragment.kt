/*
 * Configures the shared cards tab for this screen. It adds 16dp top padding to the card layout and
 * uses the theme's primary colour. The add-cards area is shown only when card vaulting is enabled.
 * A retry runs on each view creation. TAG is the key the parent screen uses to insert and later
 * find this fragment.
 */
package com.solsaren.poweredby.ui.cards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.cae.analytics.AccountsAnalyticsService
import dosh.cae.analytics.StateAnalyticsService
import dosh.core.theme.PoweredByDoshTheme

internal class PoweredByCardsTabFragment(
    viewModelFactory: ViewModelProvider.Factory,
    accountsAnalyticsService: AccountsAnalyticsService,
    stateAnalyticsService: StateAnalyticsService
) : CardsTabFragment(
    viewModelFactory = viewModelFactory,
    accountsAnalyticsService = accountsAnalyticsService,
    stateAnalyticsService = stateAnalyticsService
) {

    companion object {
        /**
         * The class's fully qualified name, so it stays the same across instances.
         */
        val TAG: String = PoweredByCardsTabFragment::class.java.name
    }

    override val cardLayoutExtraTopPadding: Int? get() = getDp(16)

    /**
     * Null while the fragment has no context.
     */
    override val themeColor: Int? get() = context?.let {
        PoweredByDoshTheme.getPoweredByDoshTheme(it).palette.primary.nativeColor
    }

    /**
     * Scoped to this fragment and built by the factory passed to the constructor.
     */
    private val cardsTabViewModel by viewModels<CardsTabViewModel> { viewModelFactory }

    private fun setupView() {
        if (PoweredByDosh.isCardVaultingEnabled()) {
            binding.addCardsContainer.visible()

        } else {
            binding.addCardsContainer.gone()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Runs every time the view is recreated, so returning to the screen reloads the cards.
        cardsTabViewModel.retry()
    }
}
