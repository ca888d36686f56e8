/*
 * Builds the search screen where a user enters a search term and a location, mirroring every edit
 * into a fragment-scoped view model and reacting to its LiveData outputs. In onViewCreated the
 * fields are first filled from the view model and navigation args, then listeners and the location
 * list adapter are wired, and only after that are observers attached, because they touch the
 * adapter. Submitting asks the view model to validate and, on success, closes the screen, waiting
 * for the soft keyboard to hide first when needed. An activity-scoped navigation view model
 * receives displayed/closed events so the surrounding feed can react.
 */
package com.solsaren.poweredby.ui.feed.search

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.fensalor.R
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.DestinationChangedListener
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.databinding.DoshSearchCriteriaFeedBinding
import com.solsaren.poweredby.location.FragmentLocationPermissionHelper
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.*
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationEvent
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationViewModel
import com.solsaren.poweredby.ui.feed.search.locationitems.LocationItemAdapter
import com.solsaren.poweredby.ui.feed.search.locationitems.LocationItemListener
import com.solsaren.poweredby.ui.feed.search.locationitems.LocationItemWrapper
import com.solsaren.poweredby.ui.utils.FragmentKeyboardHelper
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.theme.PoweredByDoshTheme

internal class SearchCriteriaFeedFragment(
    private val factory: ViewModelProvider.Factory,
    iGlobalPreferences: IGlobalPreferences,
) : Fragment() {
    /**
     * Shared with the hosting activity, so events triggered here reach other screens observing the
     * same instance.
     */
    private val feedNavigationViewModel: FeedNavigationViewModel by activityViewModels()
    /**
     * Scoped to this fragment and built by the injected factory; it outlives view recreation, so
     * the field contents can be restored from it.
     */
    private val searchCriteriaFeedViewModel: SearchCriteriaFeedViewModel by viewModels { factory }
    private val locationPermissionHelper = FragmentLocationPermissionHelper(iGlobalPreferences)

    private val args: SearchCriteriaFeedFragmentArgs by navArgs()

    private lateinit var locationItemAdapter: LocationItemAdapter

    private lateinit var fragmentKeyboardHelper: FragmentKeyboardHelper
    /**
     * Set by dismiss when the keyboard was open, and consumed by the keyboard callback in
     * onViewCreated, which performs the actual back navigation once the keyboard reports hidden.
     */
    private var closeUponKeyboardDismissed = false
    private var _binding: DoshSearchCriteriaFeedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: DoshSearchCriteriaFeedBinding
        get() = _binding!!

    /**
     * Closing happens in one of two ways: if hideKeyboard returns true, the back press is deferred
     * until the keyboard callback fires; otherwise it happens immediately.
     */
    private fun dismiss() {
        if (fragmentKeyboardHelper.hideKeyboard()) {
            closeUponKeyboardDismissed = true
        } else {
            activity?.onBackPressed()
        }
    }

    private fun initializeWithCurrentSearchCriteria() {
        val prefillSearchTerm = args.prefillSearchTerm
        // A null or empty prefill leaves whatever term the view model already holds, for example
        // after the view was recreated.
        if (!prefillSearchTerm.isNullOrEmpty()) {
            searchCriteriaFeedViewModel.textCriteria = prefillSearchTerm
        }

        searchCriteriaFeedViewModel.apply {
            binding.apply {
                // No TextWatcher is attached yet at this point, so these setText calls do not echo
                // back into the view model setters.
                searchTermFieldEditText.setText(textCriteria)
                searchLocationFieldEditText.setText(locationCriteria)
            }
        }
    }

    /*
       Observers
     */

    private fun setupObservers() {
        // Each observer is registered with viewLifecycleOwner so it stops when the view is
        // destroyed and binding becomes null.
        searchCriteriaFeedViewModel.submitSearchFromTextCriteriaFieldLiveData
            .observe(viewLifecycleOwner, submitSearchFromTextCriteriaFieldObserver)

        searchCriteriaFeedViewModel.searchButtonVisibilityLiveData
            .observe(viewLifecycleOwner, searchButtonVisibilityObserver)

        searchCriteriaFeedViewModel.clearTextCriteriaFieldVisibilityLiveData
            .observe(viewLifecycleOwner, clearTextCriteriaFieldVisibilityObserver)

        searchCriteriaFeedViewModel.clearLocationCriteriaFieldVisibilityLiveData
            .observe(viewLifecycleOwner, clearLocationCriteriaFieldVisibilityObserver)

        searchCriteriaFeedViewModel.locationFieldHintText
            .observe(viewLifecycleOwner, locationFieldHintTextObserver)

        searchCriteriaFeedViewModel.locationItemWrappersLiveData
            .observe(viewLifecycleOwner, locationItemWrappersObserver)
    }

    /**
     * Switches the term field's keyboard action: with submit true, the action key becomes Search
     * and submits; otherwise it becomes Next and the listener is removed, so the key falls back to
     * default focus movement.
     */
    private val submitSearchFromTextCriteriaFieldObserver: Observer<Boolean> = Observer { submit ->
        binding.searchTermFieldEditText.apply {
            if (submit) {
                imeOptions = EditorInfo.IME_ACTION_SEARCH
                setOnEditorActionListener { _, _, _ ->
                    submitSearch()
                    // Returning true marks the editor action as handled.
                    true
                }
            } else {
                imeOptions = EditorInfo.IME_ACTION_NEXT
                setOnEditorActionListener(null)
            }
        }
    }

    private val searchButtonVisibilityObserver: Observer<Boolean> = Observer { show ->
        binding.searchButton.apply {
            if (show) {
                visible()
            } else {
                gone()
            }
        }
    }

    private val clearTextCriteriaFieldVisibilityObserver: Observer<Boolean> = Observer { show ->
        binding.searchTermFieldClearIcon.apply {
            if (show) {
                visible()
            } else {
                gone()
            }
        }
    }

    private val clearLocationCriteriaFieldVisibilityObserver: Observer<Boolean> = Observer { show ->
        binding.searchLocationFieldClearIcon.apply {
            if (show) {
                visible()
            } else {
                gone()
            }
        }
    }

    private val locationFieldHintTextObserver: Observer<String> = Observer { hint ->
        binding.searchLocationFieldEditText.hint = hint
    }

    /**
     * Requires locationItemAdapter to exist, which is why setupObservers runs after setupViews.
     */
    private val locationItemWrappersObserver: Observer<List<LocationItemWrapper>> = Observer { items ->
        locationItemAdapter.setItems(items)
    }

    /*
       View initialization
     */

    private fun setupViews() {
        binding.apply {
            // Only the top corners are rounded; GradientDrawable reads cornerRadii as x/y pairs
            // for top-left, top-right, bottom-right and bottom-left in that order. If the boolean
            // resource is false, radius is 0f and every corner is square.
            boxContainer.background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(boxContainer.context.applicationContext, android.R.color.white))
                val radius = if (boxContainer.resources.getBoolean(R.bool.dosh_container_bg_top_rounded_corners)) {
                    boxContainer.resources.getDimension(R.dimen.dosh_main_box_container_radius)
                } else 0f
                cornerRadii = floatArrayOf(
                    // Top left, top right
                    radius, radius,
                    radius, radius,
                    // Bottom right, bottom left
                    0f, 0f, 0f, 0f
                )
            }

            cancelButton.apply {
                addCancelButtonContentDescription()
            }
            navBar.apply {
                setLeftContainerClickListener { dismiss() }
                leftContainer.makeItFocusable()

                // The right container only submits while the search button is shown, so its state
                // follows searchButtonVisibilityLiveData.
                setRightContainerClickListener {
                    if (searchButton.visibility == View.VISIBLE) {
                        submitSearch()
                    }
                }
                rightContainer.makeItFocusable()
            }

            binding.searchTermField.apply {
                background = PoweredByDoshIconFactory.getSearchInputBackground(root.context)
            }

            binding.searchTermFieldEditText.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Every edit, including clearing via the clear icon, is pushed into the
                        // view model, which drives the visibility LiveData observed below.
                        searchCriteriaFeedViewModel.textCriteria = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // no op
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // no op
                    }
                })

                applySearchInputStyle(false)
            }

            binding.searchTermFieldClearIcon.apply {
                setOnClickListener { searchTermFieldEditText.text.clear() }
                addClearButtonContentDescription()
                makeItFocusable()
            }

            binding.searchLocationField.apply {
                background = PoweredByDoshIconFactory.getSearchInputBackground(root.context)
            }

            binding.searchLocationFieldEditText.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        searchCriteriaFeedViewModel.locationCriteria = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // no op
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // no op
                    }
                })
                // The location field always submits from the keyboard action key, unlike the term
                // field, whose action is toggled by an observer.
                imeOptions = EditorInfo.IME_ACTION_SEARCH
                setOnEditorActionListener { _, _, _ ->
                    submitSearch()
                    true
                }
                setOnFocusChangeListener { _, hasFocus ->
                    searchCriteriaFeedViewModel.locationFieldFocused = hasFocus
                }
                applySearchInputStyle(false)
            }

            binding.searchLocationFieldClearIcon.apply {
                setOnClickListener { searchLocationFieldEditText.text.clear() }
                addClearButtonContentDescription()
                makeItFocusable()
            }

            // Deep-link placeholders replace the layout hints only when non-empty; a later value
            // from locationFieldHintText can still overwrite the location hint, since observers
            // are attached afterwards.
            args.searchEditDeepLink?.let { deepLink ->
                if (deepLink.termPlaceholder.isNullOrEmpty().not())
                    binding.searchTermFieldEditText.hint = deepLink.termPlaceholder
                if (deepLink.locationPlaceholder.isNullOrEmpty().not())
                    binding.searchLocationFieldEditText.hint = deepLink.locationPlaceholder
            }

            binding.locationsRecyclerView.apply {
                // The adapter is created here and assigned to the lateinit field that the items
                // observer uses.
                locationItemAdapter = LocationItemAdapter(context, locationItemListener)
                adapter = locationItemAdapter
            }

            binding.cancelButton.apply {
                applyStyle(SearchNavigationBarTextOptionStyle)
            }
            binding.searchButton.apply {
                applyStyle(SearchNavigationBarTextOptionStyle)
            }
        }
    }

    /**
     * The view model's submit returns whether the search was accepted; the screen is closed only
     * on true, so a rejected submit keeps the user on it.
     */
    internal fun submitSearch() {
        if (searchCriteriaFeedViewModel.submit()) {
            dismiss()
        }
    }

    /*
        Location item listener
     */

    private val locationItemListener = object : LocationItemListener {
        // The selection is stored before submitting so that submit sees the chosen location.
        override fun onLocationSelected(result: LocationItemWrapper.Result) {
            searchCriteriaFeedViewModel.selectedLocationResult = result
            submitSearch()
        }

        override fun askForLocationPermissions() {
            locationPermissionHelper.requestLocationPermission(this@SearchCriteriaFeedFragment)
        }

        override fun askForLocationSettings() {
            locationPermissionHelper.requestLocationPermission(this@SearchCriteriaFeedFragment)
        }
    }

    /*
        Destination changed listener
     */

    private val destinationChangedListener: DestinationChangedListener =
        object : DestinationChangedListener {

            // Active only between onStart and onStop; when navigation reaches one of the container
            // destinations passed in args, the feed is told the search was closed.
            override fun onDestinationChanged(
                id: Int,
                label: String?,
                nextDestination: Destination?
            ) {
                if (id in args.containerIds) {
                    feedNavigationViewModel.triggerEvent(FeedNavigationEvent.SEARCH_CLOSED)
                }
            }
        }

    /*
        Lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the view model has the deep link before any view or observer uses
        // it.
        searchCriteriaFeedViewModel.feedActionDeepLink = args.feedNavigationDeepLink
        // A non-null state means the fragment is being recreated, so SEARCH_DISPLAYED is sent only
        // on first creation and not again after restoration.
        if (savedInstanceState == null) {
            feedNavigationViewModel.triggerEvent(FeedNavigationEvent.SEARCH_DISPLAYED)
        }

        // Animation
        enterTransition = OffersSearchEnterTransition()
        returnTransition = OffersSearchReturnTransition()

        // Held until onViewCreated has filled and wired the views, so the enter animation does not
        // run on an empty layout.
        postponeEnterTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DoshSearchCriteriaFeedBinding.bind(inflater.inflate(R.layout.dosh_search_criteria_feed, null, false))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references while the fragment itself may live on, for example on the
        // back stack.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with removal in onStop so the listener is never registered twice or left attached
        // while the fragment is stopped.
        Voyage.instance?.addDestinationListener(destinationChangedListener)
    }

    override fun onStop() {
        super.onStop()
        Voyage.instance?.removeDestinationListener(destinationChangedListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColor { primary }

        val windowInsetsHelper = WindowInsetsHelper()
        // The nav bar is the view that receives the top window inset.
        windowInsetsHelper.setTopViewForInsets(binding.navBar)
        windowInsetsHelper.handleInsets(view, false)

        // Only the keyboard-hidden transition matters here: it completes a close requested by
        // dismiss and resets the flag so later keyboard hides do not navigate back.
        fragmentKeyboardHelper = FragmentKeyboardHelper(this) { isVisible, _ ->
            if (!isVisible) {
                if (closeUponKeyboardDismissed) {
                    closeUponKeyboardDismissed = false
                    activity?.onBackPressed()
                }
            }
        }

        searchCriteriaFeedViewModel.apply {
            args.prefillSearchTerm?.let { textCriteria = it }
        }
        // Order matters: fields are filled before watchers exist, views are wired before observers
        // run, and the transition starts once the layout is ready.
        initializeWithCurrentSearchCriteria()
        setupViews()
        startPostponedEnterTransition()
        setupObservers()
    }

    /*
        Style
     */

    object SearchNavigationBarTextOptionStyle : NavigationBarTextOptionStyle(false) {

        /**
         * Keeps the base navigation-bar text styling, then overrides the text color with the
         * theme's toolbar title color for the cancel and search buttons.
         */
        override fun apply(view: TextView) {
            super.apply(view)

            view.setTextColor(PoweredByDoshTheme.getPoweredByDoshTheme(view.context).toolbarStyle.titleColor)
        }
    }
}
