/*
 * Shows the cards screen: a themed layout with a navigation bar, a swipe-to-refresh wrapper and a
 * child PoweredByCardsTabFragment placed in its container. A pull gesture is passed to that child,
 * found by its tag. The spinner follows the activity-scoped AccountsViewModel's pullToRefresh
 * LiveData. onViewCreated does setup in order: nav bar, insets, views, then the observer.
 */
package com.solsaren.poweredby.ui.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fensalor.R
import com.solsaren.poweredby.databinding.PoweredByCardsLayoutBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper
import dosh.cae.analytics.AccountsAnalyticsService
import dosh.cae.analytics.StateAnalyticsService
import dosh.core.theme.PoweredByDoshTheme

internal class PoweredByCardsFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val accountsAnalyticsService: AccountsAnalyticsService,
    private val stateAnalyticsService: StateAnalyticsService
) : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: PoweredByCardsLayoutBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, since _binding is null
     * there.
     */
    private val binding: PoweredByCardsLayoutBinding get() = _binding!!

    private val accountsViewModel by activityViewModels<AccountsViewModel>()

    private val insetsHelper by lazy { WindowInsetsHelper() }

    /**
     * Looks the view up on each access and needs a created view, because requireView throws before
     * onCreateView or after onDestroyView.
     */
    private val navBar: NavigationBarLayout
        get() = requireView().findViewById<NavigationBarLayout>(R.id.navBar)!!


    private fun setupInsets(view: View) {
        insetsHelper.setTopViewForInsets(navBar)
        insetsHelper.handleInsets(view)
    }

    private fun setupNavBar() {
        navBar.run {
            // The icon is forced non-null, so a null drawable from the factory throws here.
            setLeftIconDrawable(PoweredByDoshIconFactory.getNavBackButton(navBar.context)!!)
            // If the fragment is detached, activity is null and the click does nothing.
            leftContainerClickListener = {
                activity?.onBackPressed()
            }
            title = getString(R.string.dosh_my_cards)
        }
    }

    private fun setupViews() {
        binding.root.setBackgroundColor(
            PoweredByDoshTheme.getPoweredByDoshTheme(
                binding.root.context
            ).toolbarStyle.backgroundColor.nativeColor
        )

        binding.swipeRefreshLayout.setColorSchemeColors(
            PoweredByDoshTheme.getPoweredByDoshTheme(binding.swipeRefreshLayout.context).palette.primary.nativeColor
        )
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Runs on every view creation, so any existing child in the container is swapped for a new
        // instance. The tag lets onRefresh find it later.
        childFragmentManager.beginTransaction().run {
            replace(
                R.id.cardsFragmentContainer,
                PoweredByCardsTabFragment(
                    viewModelFactory = viewModelFactory,
                    accountsAnalyticsService = accountsAnalyticsService,
                    stateAnalyticsService = stateAnalyticsService
                ),
                PoweredByCardsTabFragment.TAG
            )
            commit()
        }
    }


    private fun updateIsRefreshing(isRefreshing: Boolean) {
        // Skip update if status does not change
        if (binding.swipeRefreshLayout.isRefreshing == isRefreshing) return

        // Setting isRefreshing true here only shows the spinner; it does not call onRefresh.
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PoweredByCardsLayoutBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    /**
     * If no child with this tag exists, or it has another type, the cast yields null and no
     * refresh is requested.
     */
    override fun onRefresh() {
        (childFragmentManager.findFragmentByTag(PoweredByCardsTabFragment.TAG) as? PoweredByCardsTabFragment)?.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavBar()
        setupInsets(view)
        setupViews()
        // Tied to viewLifecycleOwner, so the observer stops before onDestroyView clears _binding
        // and never touches a null binding.
        accountsViewModel.pullToRefresh.observe(viewLifecycleOwner) {
            updateIsRefreshing(it)
        }
    }
}
