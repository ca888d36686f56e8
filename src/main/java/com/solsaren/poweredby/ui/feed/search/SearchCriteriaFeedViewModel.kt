/*
 * Holds the state of a feed search form: a text criterion, a location criterion and a chosen
 * location result, with LiveData for button visibility, hint text and the location suggestion
 * list. It subscribes to the store in init and unsubscribes in onCleared. Each new store state
 * rebuilds the hint and the list from the offers location-search state and the device permission
 * checks. Assigning feedActionDeepLink fills both criteria from the matching feed entry. Editing
 * the location dispatches a location search. submit turns the current input into a
 * FeedAction.Search or a FeedAction.ClearSearch.
 */
package com.solsaren.poweredby.ui.feed.search

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.fensalor.R
import com.solsaren.poweredby.ui.feed.search.locationitems.LocationItemWrapper

import dosh.cae.analytics.OffersAnalyticsService
import dosh.cae.spec.generated.OffersSearchSpec
import dosh.core.Location
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.OffersTranslator
import dosh.core.arch.utils.LocationUtils
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.redux.action.FeedAction
import dosh.core.redux.action.OffersLocationSearchAction
import dosh.core.redux.appstate.Address
import dosh.core.redux.appstate.BaseAppState

import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

class SearchCriteriaFeedViewModel(
    application: Application,
    private val store: StoreType<BaseAppState>,
    private val offersTranslator: OffersTranslator,
    private val locationUtils: LocationUtils,
    private val feedTranslator: FeedTranslator,
    private val offersAnalyticsService: OffersAnalyticsService
) : AndroidViewModel(application), StoreSubscriber<BaseAppState> {

    var feedActionDeepLink: DeepLinkAction.FeedNavigation? = null
        set(value) {
            // The field is stored before the criteria are assigned below, so the locationCriteria
            // setter already sees this deep link and dispatches a location search for it.
            field = value

            if (value != null) {
                val feedEntry = feedTranslator.getFeedEntryByAction(store.state, value)
                // With no matching feed entry, both criteria keep their previous values.
                if (feedEntry != null) {
                    textCriteria = feedEntry.searchTermToDisplay ?: ""
                    locationCriteria = feedEntry.searchLocationToDisplay ?: ""
                }
            }
        }

    /**
     * Set only once in init, from whether location permissions can be requested.
     */
    val submitSearchFromTextCriteriaFieldLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val searchButtonVisibilityLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val clearTextCriteriaFieldVisibilityLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val clearLocationCriteriaFieldVisibilityLiveData: MutableLiveData<Boolean> =
        MutableLiveData(false)
    val locationFieldHintText: MutableLiveData<String> = MutableLiveData("")
    val locationItemWrappersLiveData: MutableLiveData<List<LocationItemWrapper>> = MutableLiveData(
        emptyList())

    var textCriteria: String = ""
        set(value) {
            field = value
            // The field is assigned first because onCriteriaChanged reads both criteria.
            clearTextCriteriaFieldVisibilityLiveData.update(value.isNotEmpty())

            onCriteriaChanged()
        }
    var locationCriteria: String = ""
        set(value) {
            field = value
            clearLocationCriteriaFieldVisibilityLiveData.update(value.isNotEmpty())

            onCriteriaChanged()

            // search locations
            feedActionDeepLink?.also {
                store.dispatch(OffersLocationSearchAction.SearchLocationAction(it, value))
            }
        }

    var locationFieldFocused: Boolean = false
        set(focused) {
            field = focused

            // Focus decides both the hint (a city is shown only when unfocused) and whether any
            // suggestions are listed.
            updateLocationFieldHintText()
            updateLocations()
        }
    /**
     * Read by submit, where a SearchResult or a CurrentLocation that has a location changes the
     * built search.
     */
    var selectedLocationResult: LocationItemWrapper.Result? = null

    init {
        // Stays false when location permissions cannot be requested on this device.
        submitSearchFromTextCriteriaFieldLiveData.update(locationUtils.canRequestLocationPermissions())
        store.subscribe(this)
    }

    private fun getUserLastKnownAddress(): Address? = offersTranslator.getUsersLastKnowAddress(store.state)

    private fun getUsersLastKnownLocation(): Location? = offersTranslator.getUsersLastKnowLocation(store.state)

    private fun onCriteriaChanged() {
        searchButtonVisibilityLiveData.update(textCriteria.isNotEmpty() || locationCriteria.isNotEmpty())
    }

    /**
     * Rebuilds a Search from the stored feed entry and compares it with != against the new one. It
     * is true when no entry exists and false when no deep link is set, so no search is dispatched
     * without a deep link.
     */
    private fun searchCriteriaChanged(newAction: FeedAction.Search): Boolean {
        return feedActionDeepLink?.let { actionDeepLink ->
            val entry = feedTranslator.getFeedEntryByAction(store.state, actionDeepLink) ?: return true
            val action = FeedAction.Search(entry.searchAppState.searchTerm ?: "",
                                           entry.searchAppState.searchLocation,
                                           entry.searchAppState.locationNormalized,
                                           actionDeepLink)
            newAction != action

        } ?: false
    }

    /**
     * It is true when there is no deep link or no entry. Otherwise it is false only when the
     * stored term is empty or null and the stored location is null.
     */
    private fun searchCriteriaExists(): Boolean {
        return feedActionDeepLink?.let { actionDeepLink ->
            val entry = feedTranslator.getFeedEntryByAction(store.state, actionDeepLink) ?: return true
            !(entry.searchAppState.searchTerm.isNullOrEmpty() && entry.searchAppState.searchLocation == null)

        } ?: return true
    }

    private fun updateLocationFieldHintText() {
        // All four conditions must hold. For example, a focused field or disabled location
        // settings gives the generic placeholder even when a city is known.
        val showUserLocation = !locationFieldFocused
                && locationUtils.canRequestLocationPermissions()
                && locationUtils.locationPermissionGranted()
                && locationUtils.locationSettingsAreEnabled()

        val lastCity = getUserLastKnownAddress()?.city
        val lastState = getUserLastKnownAddress()?.state
        // A city without a state, or the reverse, counts as unknown.
        val lastLocationIsKnown = lastCity != null && lastState != null

        locationFieldHintText.update(
                if (showUserLocation && lastLocationIsKnown) {
                    getApplication<Application>().getString(R.string.dosh_search_user_location_field_hint, lastCity, lastState)
                } else {
                    getApplication<Application>().getString(dosh.core.R.string.dosh_offers_location_search_placeholder)
                }
        )
    }

    private fun updateLocations() {
        val locations = offersTranslator.getOffersAppState(store.state)?.locationSearchAppState?.locations

        // An unfocused field always shows an empty list, even while a search is loading.
        if (!locationFieldFocused) {
            locationItemWrappersLiveData.update(listOf())

            return
        }

        val loadingInProgress = offersTranslator.getOffersAppState(store.state)?.locationSearchAppState?.loading == true
        // While loading, a single searching row replaces any older results.
        if (loadingInProgress) {
            locationItemWrappersLiveData.update(listOf(LocationItemWrapper.SearchingLocations))

            return
        }

        // Stored results are ignored once the location text is cleared, and the list falls back to
        // the permission-based rows below.
        if (locationCriteria.isNotEmpty() && !locations.isNullOrEmpty()) {
            locationItemWrappersLiveData.update(locations.map { LocationItemWrapper.Result.SearchResult(it) })

            return
        }

        when {
            !locationUtils.canRequestLocationPermissions() -> {
                locationItemWrappersLiveData.update(listOf())
            }
            !locationUtils.locationPermissionGranted() -> {
                locationItemWrappersLiveData.update(listOf(LocationItemWrapper.AskLocationPermission))
            }
            !locationUtils.locationSettingsAreEnabled() -> {
                locationItemWrappersLiveData.update(listOf(LocationItemWrapper.AskLocationSettings))
            }
            else -> {
                // Location and address may each be null here; the row is built regardless.
                locationItemWrappersLiveData.update(listOf(LocationItemWrapper.Result.CurrentLocation(
                        location = getUsersLastKnownLocation(),
                        address = getUserLastKnownAddress()
                )))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        store.unsubscribe(this)
    }

    /**
     * Returns true when a search was built or the search was reset; false when there is input
     * but no search could be built from it.
     */
    fun submit(): Boolean {
        // This local copy shadows the property, and the reset check further down reads the
        // property through this.
        val selectedLocationResult = selectedLocationResult
        // The first result of the last location search, used when the user picked no suggestion.
        val locationResultToSubmit = offersTranslator.getOffersAppState(store.state)?.locationSearchAppState?.locations?.firstOrNull()
        var action: FeedAction.Search? = null

        // Without a deep link, action stays null.
        feedActionDeepLink?.also {
            val currentLocationResult = selectedLocationResult as? LocationItemWrapper.Result.CurrentLocation
            val location = currentLocationResult?.location
            val searchLocationResult = selectedLocationResult as? LocationItemWrapper.Result.SearchResult

            // The current location is used only with text. For example, CurrentLocation with empty
            // text and no stored results leaves action null, and submit returns false because a
            // selection exists.
            if (currentLocationResult != null && location != null && textCriteria.isNotEmpty()) {
                action = FeedAction.Search(textCriteria, location, null, it)

            } else if (searchLocationResult != null) {
                action = FeedAction.Search(textCriteria, searchLocationResult.location.location, searchLocationResult.location, it)

            } else if (locationResultToSubmit!=null) {
                action = FeedAction.Search(textCriteria, locationResultToSubmit.location, locationResultToSubmit, it)

            } else if (textCriteria.isNotEmpty()) {
                action = FeedAction.Search(textCriteria, null, null, it)
            }
        }

        // Returns true whether or not the search differs, but dispatches and tracks analytics only
        // when it differs.
        return action?.let {
            if (searchCriteriaChanged(it)) {
                if (textCriteria.isNotEmpty())
                {
                    // Missing locations are tracked as empty strings.
                    val searchLocation = it.location?.let { loc -> loc.toString() } ?: ""
                    val normalizedLocation = it.searchLocation?.let { nloc -> nloc.toString() } ?: ""
                    OffersSearchSpec.DidSearchForOffers(searchLocation, normalizedLocation, textCriteria).apply {
                        offersAnalyticsService.track(name, *attributes)
                    }
                }
                if (locationCriteria.isNotEmpty())
                    OffersSearchSpec.DidSearchForOfferLocation().apply {
                        offersAnalyticsService.track(name)
                    }
                store.dispatch(it)
            }
            true

        } ?: if (textCriteria.isEmpty() && this.selectedLocationResult == null) {
            // reset search
            if (searchCriteriaExists()) {
                feedActionDeepLink?.also {
                    store.dispatch(FeedAction.ClearSearch(it))
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * Every store update refreshes the hint and the list, so translator-backed data such as
     * loading state and results stays current.
     */
    override fun newState(state: BaseAppState) {
        updateLocationFieldHintText()
        updateLocations()
    }
}
