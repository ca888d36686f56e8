/*
 * Shows offer venues on a child map fragment and keeps a no-results panel, a search-here button
 * and a location-enable overlay in step with the map and the view model. onCreate hands the feed
 * deep link to the view model and reports that the map opened. onViewCreated styles the views,
 * starts the child map at the view model's search location, registers mapCallback, observes the
 * view model's LiveData and requests offers. Camera moves hide the panel and show the search
 * button, and a stopped camera reports the visible markers after a short delay. onResume switches
 * the overlay and map gestures on location access, and onDestroyView drops the handler work,
 * subscription, callback and binding.
 */
package com.solsaren.poweredby.ui.offers.map

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import com.fensalor.R
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.databinding.DoshFragmentOffersMapBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.offers.OffersGoogleMapFragment
import com.solsaren.poweredby.ui.offers.OffersViewModel
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManager
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory
import com.solsaren.poweredby.ui.tracking.viewtrackers.OffersGoogleMapFragmentTracker
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper
import com.solsaren.ui.utils.ErrorHelper
import dosh.cae.analytics.StateAnalyticsService
import dosh.core.Location
import dosh.core.arch.utils.LocationUtils
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.OffersMapMarkerData
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import rx.Subscription

/**
 * There is no no-argument constructor, so a FragmentFactory that supplies these four dependencies
 * is needed for the framework to create or recreate this fragment.
 */
open class OffersMapFragment internal constructor(
    private val stateAnalyticsService: StateAnalyticsService,
    private val locationUtils: LocationUtils,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val impressionTrackerManagerFactory: ImpressionTrackerManagerFactory
) : Fragment() {

    companion object {
        const val TAG = "OffersMapFragment"
        /**
         * Request code passed to requestPermissions by the enable-location button.
         */
        const val LOCATION_PERMISSION_REQUEST = 41
        /**
         * Milliseconds to wait after the camera stops before reading the visible markers.
         */
        private const val ANALYTICS_DELAY = 300L
        /**
         * Milliseconds used by the slide and fade animations of the bottom views.
         */
        private const val HEADER_ANIM_DURATION = 250L
    }

    private val viewModel: OffersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OffersViewModel::class.java)
    }
    /**
     * Looked up by id in the inflated layout and cached on first use, so it must not be read
     * before the view exists; a missing fragment fails the non-null cast.
     */
    private val offersMapFragment: OffersGoogleMapFragment by lazy { childFragmentManager.findFragmentById(R.id.map_fragment) as OffersGoogleMapFragment }
    private val loadingDialogUtil: LoadingDialogUtil by lazy { LoadingDialogUtil() }
    /**
     * Bound to the main looper, so the delayed marker read runs on the UI thread.
     */
    private val analyticsHandler by lazy { Handler(Looper.getMainLooper()) }
    private val args: OffersMapFragmentArgs by lazy { OffersMapFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Throws outside the span from onCreateView to onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!
    private var impressionTrackerManager: ImpressionTrackerManager? = null
    private var _binding: DoshFragmentOffersMapBinding? = null
    private var visibleMarkersSubscription: Subscription? = null

    /**
     * Added to the child map in onViewCreated and removed in onDestroyView, because its handlers
     * touch binding.
     */
    private val mapCallback = object : OffersGoogleMapFragment.Callback {
        override fun onMarkerClicked(
            location: Location,
            venue: OffersMapMarkerData
        ) {
            viewModel.onMarkerClicked(location, venue)
        }

        override fun onCameraMoved() {
            // Hidden at once, without animation, so the panel does not linger over a map that is
            // moving.
            hideBottomView(binding.noResults)
            showSearchButton()
        }

        override fun onCameraStopped() {
            // wait until the map is done moving and then send our event
            analyticsHandler.postDelayed(
                {
                    // If getVisibleMarkers returns null, nothing is subscribed and no impression
                    // is reported.
                    visibleMarkersSubscription = offersMapFragment.getVisibleMarkers()?.subscribe({ markers ->
                        viewModel.onOffersViewed(markers)
                    }, {
                        // errors are ignored
                    })
                },
                ANALYTICS_DELAY
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // Set before onMapOpened so the view model already holds the deep link when it handles
            // the open.
            feedActionDeepLink = args.feedNavigationDeepLink
            onMapOpened()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DoshFragmentOffersMapBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        impressionTrackerManager = null
        // Drops any pending delayed marker read so it cannot run after the view and binding are
        // gone.
        analyticsHandler.removeCallbacksAndMessages(null)
        visibleMarkersSubscription?.unsubscribe()
        visibleMarkersSubscription = null
        // The child map can outlive this view, so the callback is removed before the binding is
        // cleared.
        offersMapFragment.callbacks.remove(mapCallback)
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        impressionTrackerManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        impressionTrackerManager?.onResume()
        // Rechecked on every resume, so coming back from system settings or the permission dialog
        // updates the overlay and gestures.
        if (locationUtils.locationSettingsAreEnabled() && locationUtils.locationPermissionGranted()) {
            binding.locationEnableOverlay.gone()
            // Replaced on each resume. When the map is ready, gestures turn on and, if a scanned
            // location is known, the view model recenters on it.
            offersMapFragment.onGoogleMapReady = {
                it.uiSettings.setAllGesturesEnabled(true)
                offersMapFragment.scannedLocation?.let { scannedLocation ->
                    viewModel.centerMapByLocationAndOffers(scannedLocation)
                }
            }
        } else {
            binding.locationEnableOverlay.visible()
            // Without location access the map is frozen behind the overlay.
            offersMapFragment.onGoogleMapReady = { it.uiSettings.setAllGesturesEnabled(false) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.apply {
            setBackgroundColor(PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.backgroundColor)
        }
        binding.enableLocationTitle.apply {
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }
        binding.locationEnableBtn.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
            background = PoweredByDoshIconFactory.getInteractiveButtonBackground(context)
        }
        binding.searchHereLabel.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
            background = PoweredByDoshIconFactory.getPrimaryFloatingButtonBackground(context)
        }
        binding.noOffersLabel.apply {
            setTextColor { primary }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }
        binding.roundedOverlay.apply {
            setBackgroundOverlayColor(PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.backgroundColor.nativeColor)
        }
        offersMapFragment.apply {
            feedActionDeepLink = args.feedNavigationDeepLink
            // The child map starts at the view model's current search location.
            init { location = viewModel.getSearchLocation() }
            callbacks.add(mapCallback)

        }
        // Created per view and paused or resumed with the fragment; cleared in onDestroyView.
        impressionTrackerManager = impressionTrackerManagerFactory
            .getImpressionTrackerManager(OffersGoogleMapFragmentTracker(offersMapFragment))
        stateAnalyticsService.trackOffersMapView()

        viewModel.hasOffers.observe(viewLifecycleOwner) { hasOffers ->
            if (hasOffers) hideBottomView(binding.noResults) else showNoResults()
        }
        viewModel.titleLiveData.observe(viewLifecycleOwner) { title ->
            title?.run { binding.navBarLayout.title = this }
        }
        // The pair holds markers and an error. Null markers show no results, and any error still
        // opens the error modal, so both can happen.
        viewModel.venuesLiveData.observe(viewLifecycleOwner) { pair ->
            pair?.first?.let { offersMapFragment.mapMarkerData = it }
                ?: run { showNoResults() }
            pair?.second?.let { error -> onLoadingError(error) }
        }
        // The loading dialog only updates while an activity is attached.
        viewModel.mapLocationsLoading.observe(viewLifecycleOwner) { isLoading ->
            activity?.let {
                loadingDialogUtil.updateLoading(isLoading, it, TAG)
            }
        }

        // Requested on each view creation, so a recreated view loads offers again.
        viewModel.requestMapOffers()
        viewModel.navigationLiveData.observe(viewLifecycleOwner) { navEvent ->
            navEvent?.let {
                // Marked handled first, so a re-attached observer does not navigate again for the
                // same event.
                viewModel.navigationHandled()
                // The name and logo URL are encoded. A venue named "A&B" gives name=A%26B, and a
                // missing logo leaves logo= empty.
                val venueDeepLink = DeepLinkAction.FeedNavigation.BrandOffers(
                    "dosh://brand?id=${it.venue.brandId}&name=${Uri.encode(it.venue.name)}&logo=${it.venue.icon?.url?.let { url -> Uri.encode(url) }.orEmpty()}",
                    it.venue.brandId,
                    it.venue.name,
                    it.venue.icon?.url,
                    null,
                    it.venue.location
                )
                Voyage.instance?.setSailTo(Destination.DeepLink(UrlAction(venueDeepLink, null), false))
            }
        }

        // Read once, not observed, so this is null if the view model has not emitted a nearby
        // location yet.
        offersMapFragment.location = viewModel.nearbyLocationLiveData.value

        binding.navBarLayout.leftContainerClickListener = { activity?.onBackPressed() }
        binding.locationEnableBtn.setOnClickListener {
            // Settings off opens the location deep link. Settings on but permission missing either
            // asks for permission or opens app settings. With both granted the tap does nothing.
            if (!locationUtils.locationSettingsAreEnabled()) {
                Voyage.instance?.setSailTo(Destination.DeepLink(UrlAction(DeepLinkAction.LocationPermission, null), false))
            } else if (!locationUtils.locationPermissionGranted()) {
                activity?.apply {
                    if (locationUtils.shouldRequestLocationPermission(this)) {
                        // Requested on the fragment, not the activity. The overlay state is
                        // rechecked in onResume.
                        this@OffersMapFragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_PERMISSION_REQUEST)
                    } else {
                        locationUtils.openAppSettings(this)
                    }
                }
            }
        }
        binding.searchButton.setOnClickListener {
            // Searches only when the map has a scanned location, but the button hides either way,
            // so the next camera move brings it back.
            offersMapFragment.scannedLocation?.run { viewModel.onSearchClicked(this) }
            binding.searchButton.gone()
        }

        // Handle insets
        val insetHelper = WindowInsetsHelper()
        // Top window insets are applied to the nav bar.
        insetHelper.setTopViewForInsets(binding.navBarLayout)
        insetHelper.handleInsets(view, false)
    }

    private fun onLoadingError(error: Throwable) {
        // A detached fragment gets an empty message rather than a lookup that needs a context.
        val errorMessage = context?.let { ErrorHelper.getErrorMessage(it, error) } ?: ""
        Voyage.instance?.setSailTo(
            Destination.ErrorModal(
                ErrorAlertData(
                    true,
                    null,
                    errorMessage,
                    dosh.core.R.drawable.alert_server_error,
                    null,
                    getString(dosh.core.R.string.dosh_ok),
                    null
                )
            )
        )
    }

    /**
     * Pushes the view below its resting place by its height plus bottom margin. For example,
     * height 120 and margin 16 give a translation of 136.
     */
    private fun hideBottomView(view: View?, animate: Boolean = false) {
        val height = view?.run {
            // A height of 0 means no layout pass yet, so an unspecified measure supplies the
            // height.
            if (height == 0) {
                // not laid out yet, measure to get its height
                measure(0, 0)
                measuredHeight
            } else {
                height
            }
        } ?: 0
        val bottomMargin = (view?.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        val translation = (height + bottomMargin).toFloat()

        // The animated path slides and fades, then turns the view invisible at the end. The
        // default path jumps there at once.
        if (animate) {
            view?.animate()?.translationY(translation)?.alpha(0f)
                ?.setDuration(HEADER_ANIM_DURATION)
                ?.setStartDelay(0)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
                ?.withEndAction { view.invisible() }
                ?.start()
        } else {
            view?.invisible()
            view?.translationY = translation
        }
    }

    private fun showBottomView(view: View?) {
        // The panel stays hidden while the search button shows, so the two never appear together.
        if (binding.searchButton.visibility == View.VISIBLE) {
            return
        }

        view?.apply {
            // Slides back to translation 0 and fades in. The view becomes visible as the animation
            // starts.
            animate().translationY(0f).setDuration(HEADER_ANIM_DURATION)
                .alpha(1f)
                .setInterpolator(DecelerateInterpolator())
                .withStartAction { visible() }
                .start()
        }
    }

    private fun showNoResults() {
        // With location off the overlay already covers the map, so the panel is not shown.
        if (locationUtils.locationSettingsAreEnabled() && locationUtils.locationPermissionGranted()) {
            showBottomView(binding.noResults)
        }
    }

    private fun showSearchButton() {
        // Only a GONE button fades in. Search clicks set it GONE, so the next camera move can show
        // it again.
        if (binding.searchButton.visibility == View.GONE) {
            binding.searchButton.apply {
                alpha = 0f
                visible()
                animate().alpha(1f).setDuration(300).setInterpolator(FastOutSlowInInterpolator()).start()
            }
        }
    }
}
