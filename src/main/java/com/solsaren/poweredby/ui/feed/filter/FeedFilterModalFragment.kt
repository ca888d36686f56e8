/*
 * Shows a modal listing the feed's filter selectors, where the user picks options and then applies
 * them or clears them all. onCreate passes the navigation arguments to FeedFilterViewModel, which
 * builds the adapter items and the selection map. Option taps return through FeedFilterListener
 * and go to the view model, which holds the selections that the Apply and Clear All buttons act on
 * before the modal dismisses itself.
 */
package com.solsaren.poweredby.ui.feed.filter

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedFilterLayoutBinding
import com.solsaren.poweredby.ui.common.extensions.addCancelButtonContentDescription
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.RecyclerViewModalFragment
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import dosh.core.theme.PoweredByDoshFontStyle

/**
 * Modal that displays the feed filters the user can apply
 */
internal class FeedFilterModalFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : RecyclerViewModalFragment<DoshFeedFilterLayoutBinding>(),
    FeedFilterListener {

    /**
     * The factory builds the view model, scoped to this fragment, so its selections survive
     * recreation of the view and configuration changes.
     */
    private val viewModel by viewModels<FeedFilterViewModel> { viewModelFactory }
    private val args: FeedFilterModalFragmentArgs by navArgs()

    private lateinit var feedFilterAdapter: FeedFilterAdapter

    /**
     * These getters call requireView on every access, so they only work while the view exists; the
     * !! throws if the layout lacks the id.
     */
    private val cancel: TextView
        get() = requireView().findViewById<TextView>(R.id.cancel)!!

    private val clearAll: TextView
        get() = requireView().findViewById<TextView>(R.id.clearAll)!!

    private val feedFilterNavBar: FrameLayout
        get() = requireView().findViewById<FrameLayout>(R.id.feedFilterNavBar)!!

    override fun bindView(view: View): DoshFeedFilterLayoutBinding {
        return DoshFeedFilterLayoutBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting filterBarSelectors rebuilds the adapter items and clears the selection map, so
        // it is only set when the view model does not already hold the selectors from the
        // arguments. This keeps selections made in the modal when the fragment is recreated.
        viewModel.feedActionDeepLink = args.feedNavigationDeepLink
        val argFilters = args.filters.toList()
        if (viewModel.filterBarSelectors != argFilters) {
            viewModel.filterBarSelectors = argFilters
        }
        feedFilterAdapter = FeedFilterAdapter(requireContext(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootBinding.slidableLayout.setPadding(0, 0, 0, 0)
        // The layout's padding is zeroed, then the base class's helper handles insets with the nav
        // bar as the top view.
        with(insetsHelper) {
            setTopViewForInsets(feedFilterNavBar)
            handleInsets(view, false)
        }

        // setupViews attaches the adapter before observeViewModel delivers items, and
        // onContentSetupFinished runs once the views are configured.
        setupViews()
        observeViewModel()
        onContentSetupFinished(view)
    }

    override fun calculateRecyclerViewHeight(view: View, maxAvailableHeight: Int): Int {
        // The height is the activity content height, or this view's height if there is none, minus
        // the top and bottom system insets once any are known, minus the nav bar and the button
        // container. For example, 2000 with insets 80 and 40, a 150 nav bar and a 200 container
        // gives 1530.
        var availableHeight = activity?.findViewById<View>(android.R.id.content)?.height ?: view.height

        insetsHelper.lastInsets?.let {
            val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(it)
            availableHeight -= windowInsets.systemWindowInsetTop + windowInsets.systemWindowInsetBottom
        }
        return availableHeight - feedFilterNavBar.height - binding.applyButtonContainer.height
    }


    override fun getConstraintLayout(view: View) = binding.constraintLayout

    override val topLayout = R.layout.dosh_feed_filter_top

    override val contentLayout = R.layout.dosh_feed_filter_layout

    override fun getRecyclerView(view: View) = binding.recyclerView

    override val topLayoutMinHeight = 0

    /**
     * FeedFilterAdapter calls this listener; it only changes the view model's selection map until
     * Apply is pressed.
     */
    override fun onOptionSelected(selectorId: String, optionId: String, isSelected: Boolean) =
        viewModel.onOptionSelected(selectorId, optionId, isSelected)

    private fun observeViewModel() {
        // viewLifecycleOwner ties the observer to the view, and after recreation LiveData delivers
        // the latest items to the new observer.
        viewModel.adapterItems.observe(viewLifecycleOwner) { feedFilterAdapter.setItems(it) }
    }

    private fun setupViews() {
        cancel.apply {
            setTypeface(PoweredByDoshFontStyle.Bold)
            makeItFocusable()
            addCancelButtonContentDescription()
        }

        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = feedFilterAdapter

            // Styles
            applyButton.applyStyle(PrimaryButtonStyle())
        }

        clearAll.apply {
            makeItFocusable()
            // Clear All resets the feed's filters in the store, not the local map, and then closes
            // the modal.
            setOnClickListener {
                viewModel.resetFilters()
                dismiss()
            }
            setTypeface(PoweredByDoshFontStyle.Bold)
            contentDescription = context.getString(R.string.dosh_clear_all)
        }

        // Apply sends the current selections to the store and closes the modal.
        binding.applyButton.setOnClickListener {
            viewModel.applyFilters()
            dismiss()
        }
    }
}
