/*
 * Builds fragments that need constructor arguments, for a fragment manager that uses this factory.
 * The dependencies are held once here and passed to each fragment class that asks for them. The
 * fragment is picked by the class name the fragment manager requests. Names with no case fall
 * through to the default FragmentFactory. The class is open, so a subclass can override
 * instantiate to add or replace cases.
 */
package com.solsaren.poweredby.core.nav

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import com.solsaren.poweredby.ui.brand.interstitials.OfferInterstitialFragment
import com.solsaren.poweredby.ui.brand.restrictions.OfferRestrictionsModalFragment
import com.solsaren.poweredby.ui.cardlinking.LinkCardFragment
import com.solsaren.poweredby.ui.cardlinking.PoweredByLinkCardFragment
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.poweredby.ui.feed.FeedFragment
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorAmountModalFragment
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorOffersModalFragment
import com.solsaren.poweredby.ui.feed.filter.FeedFilterModalFragment
import com.solsaren.poweredby.ui.feed.search.SearchCriteriaFeedFragment
import com.solsaren.poweredby.ui.feed.viewholders.bonus.BonusStateModalFragment
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal.WelcomeOfferModalFragment
import com.solsaren.poweredby.ui.offers.OffersGoogleMapFragment
import com.solsaren.poweredby.ui.offers.map.OffersMapFragment
import com.solsaren.poweredby.ui.offers.map.PoweredByOffersMapFragment
import com.solsaren.poweredby.ui.onboarding.education.EducationalAlertFragment
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory
import dosh.cae.analytics.CardLinkingAnalyticsService
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.analytics.OffersAnalyticsService
import dosh.cae.analytics.StateAnalyticsService
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.arch.utils.LocationUtils
import dosh.core.deeplink.DeepLinkManager
import dosh.core.performance.PerformanceInspector

/**
 * Every dependency is shared by all fragments this factory creates; the factory keeps no
 * per-fragment state between calls.
 */
open class BaseFragmentFactory(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val locationUtils: LocationUtils,
    private val feedAnalyticsService: FeedAnalyticsService,
    private val stateAnalyticsService: StateAnalyticsService,
    private val offersAnalyticsService: OffersAnalyticsService,
    private val iGlobalPreferences: IGlobalPreferences,
    private val deepLinkManager: DeepLinkManager,
    private val cardLinkingAnalyticsService: CardLinkingAnalyticsService,
    private val impressionTrackerManagerFactory: ImpressionTrackerManagerFactory,
    private val performanceInspector: PerformanceInspector
) : FragmentFactory() {

    /**
     * Matches on the fully qualified class name, which is what the fragment manager passes in; the
     * class loader is used only by the fallback.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            // Each case must mirror its fragment's constructor. A fragment with arguments but no
            // case here reaches the default factory, which needs a no-argument constructor and
            // fails otherwise.
            FeedFragment::class.java.name -> FeedFragment(
                viewModelFactory,
                feedAnalyticsService,
                impressionTrackerManagerFactory,
                performanceInspector,
            )
            // BonusStateModalFragment gets only the feed analytics service and no view model
            // factory.
            BonusStateModalFragment::class.java.name -> BonusStateModalFragment(feedAnalyticsService)
            WelcomeOfferModalFragment::class.java.name -> WelcomeOfferModalFragment(
                viewModelFactory,
                impressionTrackerManagerFactory
            )
            // ErrorModalFragment takes no arguments, so this case only avoids the reflective
            // default path.
            ErrorModalFragment::class.java.name -> ErrorModalFragment()

            // Both map fragments take the same four dependencies in the same order.
            OffersMapFragment::class.java.name -> OffersMapFragment(stateAnalyticsService, locationUtils, viewModelFactory, impressionTrackerManagerFactory)
            PoweredByOffersMapFragment::class.java.name -> PoweredByOffersMapFragment(stateAnalyticsService, locationUtils, viewModelFactory, impressionTrackerManagerFactory)
            // This map fragment needs only the view model factory, unlike the two map fragments
            // above, which also take location and state analytics.
            OffersGoogleMapFragment::class.java.name -> OffersGoogleMapFragment(viewModelFactory)
            // This is the only case that receives the global preferences.
            SearchCriteriaFeedFragment::class.java.name -> SearchCriteriaFeedFragment(viewModelFactory, iGlobalPreferences)
            OfferInterstitialFragment::class.java.name -> OfferInterstitialFragment(viewModelFactory)
            OfferRestrictionsModalFragment::class.java.name -> OfferRestrictionsModalFragment(viewModelFactory)
            EducationalAlertFragment::class.java.name -> EducationalAlertFragment(viewModelFactory)
            // A request for LinkCardFragment returns a PoweredByLinkCardFragment, built exactly as
            // in the next case. So anything that adds or restores LinkCardFragment by name gets
            // that class instead.
            LinkCardFragment::class.java.name -> PoweredByLinkCardFragment(viewModelFactory, stateAnalyticsService, cardLinkingAnalyticsService)
            PoweredByLinkCardFragment::class.java.name -> PoweredByLinkCardFragment(viewModelFactory, stateAnalyticsService, cardLinkingAnalyticsService)
            FeedFilterModalFragment::class.java.name -> FeedFilterModalFragment(viewModelFactory)
            CashBackCalculatorOffersModalFragment::class.java.name -> CashBackCalculatorOffersModalFragment(viewModelFactory)
            // The calculator's amount and offers modals each need only the view model factory.
            CashBackCalculatorAmountModalFragment::class.java.name -> CashBackCalculatorAmountModalFragment(viewModelFactory)
            else -> super.instantiate(classLoader, className)
        }
    }
}
