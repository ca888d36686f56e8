/*
 * Connects a redux store's offers state to a map screen through LiveData. The view model
 * subscribes to the store when built, and each state update that carries offers state is turned
 * into a title, venue markers, an offers flag and a loading flag. Searches are dispatched as
 * MapVenues actions, using a location chosen from the feed entry behind feedActionDeepLink and the
 * user's last known location. If no location can be chosen yet, a flag defers the search until a
 * later state supplies one. Marker clicks and viewed offers go to analytics, and navigation
 * requests pass through navigationLiveData, which the screen resets with navigationHandled.
 */
package com.solsaren.poweredby.ui.offers

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.fensalor.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil

import dosh.cae.CAEImpressionsTracker
import dosh.cae.analytics.OffersAnalyticsService
import dosh.cae.spec.generated.OffersMapSpec
import dosh.core.Location
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.OffersTranslator
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.model.OffersMapMarkerData
import dosh.core.redux.action.OffersActions
import dosh.core.redux.action.OffersLocationSearchAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.offers.OffersAppState

import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

import rx.Scheduler
import rx.Single
import rx.internal.util.ScalarSynchronousSingle

@Suppress("TooManyFunctions")
class OffersViewModel(
    val store: StoreType<out BaseAppState>,
    application: Application,
    val globalPreferences: IGlobalPreferences,
    private val caeImpressionTracker: CAEImpressionsTracker,
    private val offersAnalyticsService: OffersAnalyticsService,
    private val offersViewModelUtil: OffersViewModelUtil?,
    private val offersTranslator: OffersTranslator,
    private val feedTranslator: FeedTranslator,
    private val computationScheduler: Scheduler
) :
    AndroidViewModel(application), StoreSubscriber<BaseAppState> {
    /**
     * Set by requestMapOffers when no venues are loaded and no search location resolves. newState
     * checks it on each update and clears it as soon as a location appears, so the deferred search
     * is dispatched once.
     */
    private var waitingForLocationUpdateToTriggerSearch: Boolean = false
    val titleLiveData: MutableLiveData<String> = MutableLiveData()
    val venuesLiveData: MutableLiveData<Pair<List<OffersMapMarkerData>, Throwable?>> =
        MutableLiveData()
    val hasOffers: MutableLiveData<Boolean> = MutableLiveData()
    val nearbyLocationLiveData: MutableLiveData<Location> = MutableLiveData()
    val mapLocationsLoading: MutableLiveData<Boolean> = MutableLiveData()
    val navigationLiveData: MutableLiveData<NavigateTo> = MutableLiveData()

    /**
     * Must be set before searching: while it is null, getSearchLocation returns null,
     * onSearchClicked returns early and onMapOpened skips the error reset.
     */
    var feedActionDeepLink: DeepLinkAction.FeedNavigation? = null

    init {
        store.subscribe(this)
    }

    /**
     * The title falls back to the map string resource when the state has none. Markers and
     * hasOffers change only when venues is non-null, so a state without venues leaves the previous
     * markers shown, while the loading flag is pushed on every call.
     */
    private fun updateLiveData(offersAppState: OffersAppState) {
        offersAppState.locationSearchAppState.mapTitle?.let {
            titleLiveData.update(it)
        } ?: titleLiveData.update(getApplication<Application>().getString(R.string.dosh_map))

        offersAppState.locationSearchAppState.venues?.let { venues ->
            this.hasOffers.value = venues.isNotEmpty()
            venuesLiveData.update(
                Pair(
                    venues.map {
                        OffersMapMarkerData(
                            it.brand.id,
                            it.brand.name,
                            it.brand.logo,
                            it.location,
                            it.distance?.formatted,
                            it.id,
                            it.offer
                        )
                    }.toList(),
                    offersAppState.locationSearchAppState.error
                )
            )
        }
        this.mapLocationsLoading.update(offersAppState.locationSearchAppState.loading)
    }

    fun centerMapByLocationAndOffers(location: Location) {
        onSearchClicked(location)
    }

    /**
     * With a deep link, a feed search location and a last known user location both present, the
     * user location wins when the two are under 30000 m apart. For example, 12 km apart returns
     * the user location and 45 km returns the search location. If only one of them exists it is
     * returned, if neither exists the result is null, and without a deep link the result is always
     * null.
     */
    fun getSearchLocation(): Location? {
        val deepLink = feedActionDeepLink
        if (deepLink != null) {
            val feedEntry = feedTranslator.getFeedEntryByAction(store.state, deepLink)
            val searchLocation = feedEntry?.searchAppState?.searchLocation

            val location = offersTranslator.getUsersLastKnowLocation(store.state)

            location?.let {
                if (searchLocation != null) {
                    if (SphericalUtil.computeDistanceBetween(
                            LatLng(searchLocation.lat, searchLocation.lon),
                            LatLng(location.lat, location.lon)
                        ) < MIN_OFFSET_FOR_LOCATION_METERS
                    ) {
                        return location
                    }
                    return searchLocation
                }
                return location
            }
            if (searchLocation != null) {
                return searchLocation
            }
            return location
        }
        return null
    }

    /**
     * Returns 1 when the resolved search location equals the last known location, including when
     * both are null. Because getSearchLocation prefers the user location within 30 km, the user
     * marker shows in that case and is hidden with alpha 0 otherwise.
     */
    fun getUserMarkerAlpha(): Float {
        val searchLocation = getSearchLocation()
        val usersLastKnownLocation = offersTranslator.getUsersLastKnowLocation(store.state)
        return if (searchLocation == usersLastKnownLocation) {
            1.0f
        } else {
            0.0f
        }
    }

    fun getVisibleMarkers(
        projectionBounds: LatLngBounds?,
        markerItems: List<OfferClusterItem>?
    ): Single<List<OfferClusterItem>> {
        // Null bounds give an empty list at once. Otherwise the filtering runs on
        // computationScheduler, and null markerItems also yield an empty list.
        if (projectionBounds == null) {
            return ScalarSynchronousSingle.create(emptyList())
        }
        return Single.create<List<OfferClusterItem>> { singleSubscriber ->
            val bounds = projectionBounds
            val visibleMarkers = arrayListOf<OfferClusterItem>()
            markerItems?.forEach { marker ->
                if (bounds.contains(marker.position)) {
                    visibleMarkers.add(marker)
                }
            }
            singleSubscriber.onSuccess(visibleMarkers)
        }.subscribeOn(computationScheduler)
    }

    /**
     * Resetting to null keeps the same NavigateTo from being handled a second time when the
     * LiveData is observed again.
     */
    fun navigationHandled() {
        navigationLiveData.value = null
    }

    /**
     * MapExited is dispatched while still subscribed, and the unsubscribe follows so that no
     * further states reach this cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        onMapExited()
        store.unsubscribe(this)
    }

    fun onMapExited() {
        store.dispatch(OffersActions.MapExited)
    }

    fun onMapOpened() {
        offersAnalyticsService.clearMapOffersViewed()
        val deepLink = feedActionDeepLink
        if (deepLink != null) {
            store.dispatch(OffersLocationSearchAction.ResetError(deepLink))
        }
        offersViewModelUtil?.offersMapOpened()
    }

    fun onMarkerClicked(location: Location, venue: OffersMapMarkerData) {
        // Missing cash back data is reported as amount 0 and an empty type, and coordinates are
        // narrowed to Float for the analytics spec.
        val offerClicked = OffersMapSpec.OfferClickedLocal(
            venue.brandId,
            venue.name,
            venue.brandOfferNearbyDetails.id,
            venue.brandOfferNearbyDetails.cashBack?.analyticAmount?.toInt() ?: 0,
            venue.brandOfferNearbyDetails.cashBack?.analyticType ?: "",
            location.lat.toFloat(),
            location.lon.toFloat(),
            venue.location.lat.toFloat(),
            venue.location.lon.toFloat(),
            OffersMapSpec.ClickLocation.MAP
        )
        offersAnalyticsService.track(offerClicked.name, *offerClicked.attributes)

        // A true status navigates as AUTHED, while false or an unknown (null) status navigates as
        // UNAUTHED.
        offersTranslator.getNullableAuthenticationStatus(store.state)?.let {
            if (it) {
                navigationLiveData.update(NavigateTo(location, venue, AuthedState.AUTHED))
                return
            }
            navigationLiveData.update(NavigateTo(location, venue, AuthedState.UNAUTHED))
            return
        }
        navigationLiveData.update(NavigateTo(location, venue, AuthedState.UNAUTHED))
    }

    fun onOffersViewed(offers: List<OfferClusterItem>) {
        for (offer in offers) {
            offersAnalyticsService.onMapOfferViewed(
                offer.offer.brandOfferNearbyDetails.cashBack?.analyticAmount ?: 0f,
                offer.offer.name,
                offer.offer.brandOfferNearbyDetails.id,
                offer.offer.brandOfferNearbyDetails.cashBack?.analyticType ?: ""
            )
        }
    }

    /**
     * Does nothing without a deep link. Categories come from the current location search state.
     */
    fun onSearchClicked(location: Location) {
        val deepLink = feedActionDeepLink ?: return
        val feedEntry = feedTranslator.getFeedEntryByAction(store.state, deepLink)
        val searchTerm = feedEntry?.searchAppState?.searchTerm
        val categories =
            feedTranslator.getOffersLocationSearchAppState(store.state)?.categories

        // An empty search term is sent as null, so the action carries either a real term or none.
        val term: String? =
            if (!searchTerm.isNullOrEmpty()) {
                searchTerm
            } else {
                null
            }
        store.dispatch(OffersActions.MapVenues(term, categories, location))
    }

    /**
     * Searches only when venues are still null, so results that are already loaded are reused.
     * Either way, the LiveData is refreshed from the current state.
     */
    fun requestMapOffers() {
        val offersAppState = offersTranslator.getOffersAppState(store.state) ?: return

        if (offersAppState.locationSearchAppState.venues == null) {
            val searchLocation = getSearchLocation()
            if (searchLocation != null) {
                onSearchClicked(searchLocation)
            } else {
                waitingForLocationUpdateToTriggerSearch = true
            }
        }

        updateLiveData(offersAppState)
    }

    override fun newState(state: BaseAppState) {
        // Reads store.state rather than the passed state. Updates without offers state are
        // ignored.
        val offersAppState = offersTranslator.getOffersAppState(store.state) ?: return
        updateLiveData(offersAppState)

        // Retries the search that requestMapOffers deferred, once a location can now be resolved.
        if (waitingForLocationUpdateToTriggerSearch) {
            val searchLocation = getSearchLocation()
            searchLocation?.let {
                waitingForLocationUpdateToTriggerSearch = false
                onSearchClicked(it)
            }
        }
    }

    /**
     * One-shot navigation request for a clicked venue, together with the tap location and the auth
     * state to open it under.
     */
    data class NavigateTo(
        val location: Location,
        val venue: OffersMapMarkerData,
        val authedState: AuthedState
    )

    enum class AuthedState { UNAUTHED, AUTHED }

    companion object {
        /**
         * Distance in meters under which the user's last known location takes precedence over the
         * feed entry's search location.
         */
        private const val MIN_OFFSET_FOR_LOCATION_METERS = 30000
    }
}
