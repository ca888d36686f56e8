/*
 * Builds fragments by class name, passing the shared view-model factory, uiOptions and analytics
 * or deep-link services to their constructors. Names it doesn't match go to BaseFragmentFactory,
 * which gets most of the same dependencies when it is constructed. Requests for LinkCardFragment
 * and ContentFeedFragment are answered with their PoweredBy subclasses, so any request for either
 * base class gets the subclass.
 */
package com.solsaren.poweredby.ui.common.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.solsaren.poweredby.core.nav.BaseFragmentFactory
import com.solsaren.poweredby.ui.AccountActivityFragment
import com.solsaren.poweredby.ui.PoweredByFeedFragment
import com.solsaren.poweredby.ui.PoweredByUiOptions
import com.solsaren.poweredby.ui.boost.BoostEducationFragment
import com.solsaren.poweredby.ui.cardlinking.CardSecurityModalFragment
import com.solsaren.poweredby.ui.cardlinking.LinkCardFragment
import com.solsaren.poweredby.ui.cardlinking.PoweredByLinkCardFragment
import com.solsaren.poweredby.ui.cards.PoweredByCardsFragment
import com.solsaren.poweredby.ui.cards.PoweredByCardsTabFragment
import com.solsaren.poweredby.ui.feed.contentfeed.ContentFeedFragment
import com.solsaren.poweredby.ui.feed.contentfeed.PoweredByContentFeedFragment
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory

import dosh.cae.analytics.AccountsAnalyticsService
import dosh.cae.analytics.CardLinkingAnalyticsService
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.analytics.OffersAnalyticsService
import dosh.cae.analytics.StateAnalyticsService
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.arch.utils.LocationUtils
import dosh.core.deeplink.DeepLinkManager
import dosh.core.performance.PerformanceInspector

/**
 * uiOptions is mutable and is read on each instantiate call, so a change reaches only fragments
 * created afterwards. Only the dependencies the overrides use are kept as properties here.
 */
internal open class PoweredByFragmentFactory(
    private val viewModelFactory: ViewModelProvider.Factory,

    locationUtils: LocationUtils,
    feedAnalyticsService: FeedAnalyticsService,
    private val stateAnalyticsService: StateAnalyticsService,
    offersAnalyticsService: OffersAnalyticsService,
    iGlobalPreferences: IGlobalPreferences,
    private val deepLinkManager: DeepLinkManager,
    var uiOptions: PoweredByUiOptions,
    private val cardLinkingAnalyticsService: CardLinkingAnalyticsService,
    private val accountsAnalyticsService: AccountsAnalyticsService,
    impressionTrackerManagerFactory: ImpressionTrackerManagerFactory,
    performanceInspector: PerformanceInspector,

    ) : BaseFragmentFactory(
    viewModelFactory,
    locationUtils,
    feedAnalyticsService,
    stateAnalyticsService,
    offersAnalyticsService,
    iGlobalPreferences,
    deepLinkManager,
    cardLinkingAnalyticsService,
    impressionTrackerManagerFactory,
    performanceInspector
) {

    /**
     * The fragment manager calls this whenever it creates a fragment, including when it recreates
     * fragments from saved state. Matching is by exact class name, so a subclass of a listed
     * fragment falls through to the base factory.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when {
            // The feed takes the current uiOptions; the account screen below also gets
            // deepLinkManager.
            className == PoweredByFeedFragment::class.java.name -> PoweredByFeedFragment(
                viewModelFactory = viewModelFactory,
                uiOptions = uiOptions
            )
            className == AccountActivityFragment::class.java.name -> AccountActivityFragment(
                viewModelFactory = viewModelFactory,
                uiOptions = uiOptions,
                deepLinkManager = deepLinkManager
            )
            // Both card screens get the same view-model factory and the same two analytics
            // services.
            className == PoweredByCardsTabFragment::class.java.name -> PoweredByCardsTabFragment(
                viewModelFactory = viewModelFactory,
                accountsAnalyticsService = accountsAnalyticsService,
                stateAnalyticsService = stateAnalyticsService
            )
            className == PoweredByCardsFragment::class.java.name -> PoweredByCardsFragment(
               viewModelFactory = viewModelFactory,
               accountsAnalyticsService = accountsAnalyticsService,
               stateAnalyticsService = stateAnalyticsService
            )
            // The base link-card name is answered with PoweredByLinkCardFragment as well.
            className == PoweredByLinkCardFragment::class.java.name || className == LinkCardFragment::class.java.name -> PoweredByLinkCardFragment(
                viewModelFactory = viewModelFactory,
                stateAnalyticsService = stateAnalyticsService,
                cardLinkingAnalyticsService = cardLinkingAnalyticsService
            )
            // These two take a single dependency, passed by position.
            className == CardSecurityModalFragment::class.java.name -> CardSecurityModalFragment(cardLinkingAnalyticsService)
            className == BoostEducationFragment::class.java.name -> BoostEducationFragment(viewModelFactory)
            // Likewise for the content feed; its view-model factory parameter is named factory.
            className == PoweredByContentFeedFragment::class.java.name || className == ContentFeedFragment::class.java.name -> PoweredByContentFeedFragment(
                factory = viewModelFactory,
                uiOptions = uiOptions
            )
            else -> super.instantiate(classLoader, className)
        }
    }
}
