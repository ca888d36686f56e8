package com.solsaren.network.threading

import com.solsaren.network.Endpoint
import dosh.core.Location
import dosh.core.model.Affiliate
import dosh.core.model.BraintreeConfigurationResponse
import dosh.core.model.Card
import dosh.core.model.CardLinkConfiguration
import dosh.core.model.ConfigurationResponse
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.RemoveLinkedCardResponse
import dosh.core.model.SearchLocation
import dosh.core.model.Section
import dosh.core.model.SetCardNameResponse
import dosh.core.model.feed.ContentFeedScreenIdType
import dosh.core.model.feed.FeedContext
import dosh.core.model.feed.Venue

/**
 * Commonly shared repository functions
 */
interface BaseThreadRepository {
    /**
     * Returns a handle so the caller can cancel the load; cancelling unsubscribes the underlying
     * request.
     */
    fun getContentFeedScreen(
        screenId: String,
        screenIdType: ContentFeedScreenIdType,
        feedId: String,
        feedContext: FeedContext,
        endpoint: Endpoint,
        onSuccess: (Any?) -> Unit,
        onError: (Throwable) -> Unit,
    ): RxCancelableRequest
    /**
     * Pages a section using the cursor; sectionId, pageId and cursor are passed as plain strings.
     */
    fun getContentFeedNextPage(
        endpoint: Endpoint,
        feedContext: FeedContext,
        sectionId: String,
        pageId: String,
        cursor: String,
        onSuccess: (Any?) -> Unit,
        onError: (Throwable) -> Unit,
    ): RxCancelableRequest
    /**
     * No handle is returned, so this request cannot be cancelled by the caller.
     */
    fun addCard(token: String, affiliate: Affiliate, handler: (Any?) -> Unit, errorHandler: (Throwable) -> Unit): Unit
    fun getCardLinkConfiguration(completed: (CardLinkConfiguration) -> Unit, error: (Throwable) -> Unit): Unit

    /**
     * Results arrive only through the callbacks; success carries a nullable String.
     */
    fun onLocationChanged(location: Location, onSuccess: (String?) -> Unit, onError: (Throwable) -> Unit)
    fun getUserConfiguration(endpoint: Endpoint, onSuccess: (ConfigurationResponse) -> Unit, onError: (Throwable) -> Unit)
    fun activateExperiment(
        features: ArrayList<String>,
        endpoint: Endpoint,
        onSuccess: (Any?) -> Unit,
        onError: (Throwable) -> Unit,
    )
    fun setCardName(card: Card, name: String, onSuccess: (SetCardNameResponse) -> Unit, onError: (Throwable) -> Unit)
    /**
     * Same parameters as getContentFeedNextPage, and also returns a cancelable handle.
     */
    fun getFeedSectionContent(
        endpoint: Endpoint,
        feedContext: FeedContext,
        sectionId: String,
        pageId: String,
        cursor: String,
        onSuccess: (Any?) -> Unit,
        onError: (Throwable) -> Unit,
    ): RxCancelableRequest
    fun delinkCard(
        card: Card,
        onSuccess: (RemoveLinkedCardResponse) -> Unit,
        onError: (Throwable) -> Unit,
    )
    fun getBraintreeConfiguration(
        onSuccess: (BraintreeConfigurationResponse) -> Unit,
        onError: (Throwable) -> Unit,
    )
    fun activateOfferItem(
        offerItemActivationDetails: OfferItemActivationDetails,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    )
    fun activateProductOffer(
        offerItemActivationDetails: OfferItemActivationDetails,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    )
    fun activateSlideToRevealOffer(
        endpoint: Endpoint,
        deepLink: String,
        onSuccess: (Any?) -> Unit,
        onError: (Throwable) -> Unit,
    )
    fun getEducationalAlert(
        endpoint: Endpoint,
        alertId: String,
        onSuccess: (Any?) -> Unit,
        onError: (Throwable) -> Unit,
    )
    /**
     * One of the few activation calls that returns a handle, so a pending bonus activation can be
     * cancelled.
     */
    fun activateFeedBonus(
        bonusFeedId: String,
        onSuccess: (Any?) -> Unit,
        onError: (Throwable) -> Unit,
    ): RxCancelableRequest

    fun contentFeedItemDismissed(
        requestId: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit,
    )

    /**
     * Success may carry null when the refreshed section is absent.
     */
    fun refreshSection(
        sectionId: String,
        feedId: String,
        feedContext: FeedContext,
        endpoint: Endpoint,
        onSuccess: (Section?) -> Unit,
        onError: (Throwable) -> Unit,
    )

    fun activateWelcomeOffer(
        sectionId: String,
        requestId: String,
        onSuccess: (Section?) -> Unit,
        onError: (Throwable) -> Unit,
    )

    fun searchLocation(
        via: Endpoint,
        query: String,
        onSuccess: (List<SearchLocation>?) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * query, filterIds and location are all optional; any of them may be null.
     */
    fun getVenues(
        query: String?,
        filterIds: List<String>?,
        location: Location?,
        endpoint: Endpoint,
        onSuccess: (List<Venue>?) -> Unit,
        onError: (Throwable) -> Unit,
    )
}
