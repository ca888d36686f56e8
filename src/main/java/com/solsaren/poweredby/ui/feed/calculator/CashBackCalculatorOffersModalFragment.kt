/*
 * Shows a modal list of cash-back calculator offers and hands a tapped offer back to the view
 * model. The fragment builds its view model from the injected factory and binds a vertical
 * RecyclerView to an offers adapter. It passes the feed deep link from the navigation arguments
 * into the view model. The view model then publishes the title and list items that the fragment
 * observes. Selecting an offer forwards it to the view model and closes the modal.
 */
package com.solsaren.poweredby.ui.feed.calculator

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshCashBackCalculatorOffersModalFragmentBinding
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.RecyclerViewModalFragment
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericListener

class CashBackCalculatorOffersModalFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : RecyclerViewModalFragment<DoshCashBackCalculatorOffersModalFragmentBinding>() {

    private val viewModel: CashBackCalculatorOffersViewModel by viewModels { viewModelFactory }

    private val args by navArgs<CashBackCalculatorOffersModalFragmentArgs>()

    private lateinit var offersAdapter: CashBackCalculatorOffersAdapter

    override val topLeftLabelString: String get() = getString(R.string.dosh_cancel)

    override val contentLayout: Int = R.layout.dosh_cash_back_calculator_offers_modal_fragment

    override fun getConstraintLayout(view: View): ConstraintLayout = binding.constraintLayout

    override fun getRecyclerView(view: View): RecyclerView = binding.recyclerView

    override fun bindView(view: View): DoshCashBackCalculatorOffersModalFragmentBinding =
        DoshCashBackCalculatorOffersModalFragmentBinding.bind(view)

    /**
     * The list gets whatever height is left after the title and divider; for example, 800 px
     * available minus a 60 px title and a 1 px divider leaves 739 px.
     */
    override fun calculateRecyclerViewHeight(view: View, maxAvailableHeight: Int): Int {
        return maxAvailableHeight - binding.titleView.height - binding.divider.height
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removes all padding from the root binding's slidable layout before the list is set up.
        rootBinding.slidableLayout.setPadding(0, 0, 0, 0)

        offersAdapter = CashBackCalculatorOffersAdapter(
            requireContext(),
            object : GenericListener<CashBackCalculatorOffersWrapper> {
            override fun onItemClicked(wrapperItem: CashBackCalculatorOffersWrapper) {
                // Only Offer wrappers react to taps, and the sealed wrapper class shown has just
                // that one case.
                when(wrapperItem) {
                    is CashBackCalculatorOffersWrapper.Offer -> {
                        viewModel.onOfferSelected(wrapperItem.offer)
                        // The modal closes even if the view model ignores the selection because
                        // its deep link is still null.
                        dismiss()
                    }
                }
            }
        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = offersAdapter
        }

        binding.titleView.apply {
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }

        // Setting the deep link makes the view model read the current store state at once.
        // LiveData replays the latest value, so the observers attached next still receive that
        // title and those items.
        viewModel.feedActionDeepLink = args.feedNavigationDeepLink
        observeViewModel()

        onContentSetupFinished(view)
    }

    private fun observeViewModel() {
        viewModel.title.observe(viewLifecycleOwner) {
            binding.titleView.setText(it)
        }
        viewModel.adapterItems.observe(viewLifecycleOwner) {
            offersAdapter.setItems(it)
        }
    }
}
