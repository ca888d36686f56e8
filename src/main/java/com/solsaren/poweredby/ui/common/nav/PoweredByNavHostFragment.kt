package com.solsaren.poweredby.ui.common.nav

import android.os.Bundle

import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.fensalor.R
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.core.nav.FragmentFactoryUtil
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.core.nav.VoyageFragmentNavigator
import com.solsaren.poweredby.ui.feed.contentfeed.ContentFeedFragmentArgs
import com.solsaren.poweredby.ui.onboarding.education.EducationalAlertFragment

import dosh.core.deeplink.DeepLinkAction

internal class PoweredByNavHostFragment : NavHostFragment(), EducationalAlertFragment.EducationalAlertListener {

    override fun onShouldDismiss() {
        // Only while the alert is on top: its action may already have moved on.
        if (navController.currentDestination?.id == R.id.educationalAlertDialogFragment) navController.popBackStack()
    }

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        // This fragment's own id is the container the navigator places destinations in.
        return VoyageFragmentNavigator(requireContext(), childFragmentManager, id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // use the shared fragment factory, if one is set, for all of our child fragments
        // so that dependencies can be injected into them
        FragmentFactoryUtil.fragmentFactory?.let {
            // Set before super.onCreate, which restores child fragments; restored children are
            // then also built through this factory.
            childFragmentManager.fragmentFactory = it
        }
        // we want to call super on create here, that way the navController graph will be created by `onCreate`
        // of the nav host fragment and will be available for use below
        super.onCreate(savedInstanceState)
        // Since navigation 2.7 the child fragment manager takes system back, and this navigator's
        // back stack doesn't follow it: the controller takes back, as the navigator expects.
        (navController as NavHostController).run { setOnBackPressedDispatcher(requireActivity().onBackPressedDispatcher); enableOnBackPressed(true) }

        // create a voyage instance that can be used around the ui module
        Voyage.instance = Voyage(
            controller = NavHostFragment.findNavController(this),
            mapper = PoweredByVoyageMapper(),
            logger = PoweredByVoyageLogger(PoweredByDosh.instance?.dependencies?.caeAnalyticsService)
        )

        // if saved instance state is null it means this is the first time we've launched into the graph
        // otherwise we're most likely here because of a configuration change and we shouldn't re-route
        // to a new starting destination
        if (savedInstanceState == null) {
            // The start destination receives MAIN_FEED as its feed navigation argument.
            NavHostFragment.findNavController(this).setGraph(
                R.navigation.powered_by_nav_graph,
                ContentFeedFragmentArgs.Builder(null, DeepLinkAction.FeedNavigation.MAIN_FEED).build().toBundle()
            )
        }
    }
}
