/*
 * Declares the callback-style operations a feed and card repository offers: loading and paging
 * content feeds, linking, naming and removing cards, fetching configuration, activating offers,
 * bonuses and experiments, and searching places and venues. Each call reports its outcome through
 * a success lambda and a failure lambda that takes a Throwable, not through a return value. Feed
 * screen loads, feed paging and bonus activation also return an RxCancelableRequest that callers
 * can use to cancel; the other calls give no handle.
 */
package com.solsaren.network.threading

import com.solsaren.network.Endpoint
import dosh.core.Location
import dosh.core.model.Affiliate
import dosh.core.model.BraintreeConfigurationResponse
import dosh.core.model.Card
import dosh.core.model.CardLinkConfiguration
import dosh.core.model.ConfigurationResponse
import dosh.core.model.EducationalAlert
import dosh.core.model.LinkCardResponse
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.RemoveLinkedCardResponse
import dosh.core.model.SearchLocation
import dosh.core.model.Section
import dosh.core.model.SetCardNameResponse
import dosh.core.model.feed.Content
import dosh.core.model.feed.ContentFeed
import dosh.core.model.feed.ContentFeedScreenIdType
import dosh.core.model.feed.ContentFeedScreenResponse
import dosh.core.model.feed.FeedContext
import dosh.core.model.feed.Venue

/**
 * Commonly shared repository functions
 */
interface BaseThreadRepository {
    /**
     * Loads a whole feed screen by feedId, read according to idType; sessionId may be null, and
     * the returned RxCancelableRequest stops the load.
     */
    fun getContentFeedScreen(
        feedId: String,
        idType: ContentFeedScreenIdType,
        sessionId: String?,
        pageContext: FeedContext,
        endPoint: Endpoint,
        onSuccess: (ContentFeedScreenResponse) -> Unit,
        onFailure: (Throwable) -> Unit,
    ): RxCancelableRequest
    /**
     * Pages the feed's sections using the cursor; success carries null when the page is missing.
     */
    fun getContentFeedNextPage(
        endPoint: Endpoint,
        pageContext: FeedContext,
        feedId: String?,
        sessionId: String?,
        token: String?,
        onSuccess: (ContentFeed?) -> Unit,
        onFailure: (Throwable) -> Unit,
    ): RxCancelableRequest
    /**
     * Links a card from its nonce; affiliate is optional.
     */
    fun addCard(cardNonce: String, affiliate: Affiliate?, success: (LinkCardResponse) -> Unit, failure: (Throwable) -> Unit)
    fun getCardLinkConfiguration(success: (CardLinkConfiguration) -> Unit, failure: (Throwable) -> Unit)

    /**
     * Results arrive only through the callbacks; success carries the user's id.
     */
    fun onLocationChanged(location: Location?, success: (String) -> Unit, failure: (Throwable) -> Unit)
    fun getUserConfiguration(endpoint: Endpoint, fetchSuccess: (ConfigurationResponse) -> Unit, fetchError: (Throwable) -> Unit)
    /**
     * Activates the named experiment features on the given endpoint; success gets a Boolean
     * outcome instead of a response object.
     */
    fun activateExperiment(
        features: List<String>,
        endPoint: Endpoint,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit,
    )
    /**
     * Renames the given card to cardName; success receives a SetCardNameResponse.
     */
    fun setCardName(
        card: Card,
        cardName: String,
        successFunction: (SetCardNameResponse) -> Unit,
        errorFunction: (Throwable) -> Unit
    )
    /**
     * Pages inside one section, and also returns a cancelable handle.
     */
    fun getFeedSectionContent(
        endPoint: Endpoint,
        pageContext: FeedContext,
        sectionId: String,
        sessionId: String?,
        token: String,
        onSuccess: (Content) -> Unit,
        onFailure: (Throwable) -> Unit,
    ): RxCancelableRequest
    fun delinkCard(
        card: Card,
        successFunction: (RemoveLinkedCardResponse) -> Unit,
        errorFunction: (Throwable) -> Unit,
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
    /**
     * onSuccess takes Any, so its result has no type that callers can rely on.
     */
    fun activateSlideToRevealOffer(
        endpoint: Endpoint,
        offerId: String,
        onSuccess: (Any) -> Unit,
        onFailure: (Throwable) -> Unit,
    )
    fun getEducationalAlert(
        endPoint: Endpoint,
        alertId: String,
        onSuccess: (EducationalAlert) -> Unit,
        onError: (Throwable) -> Unit,
    )
    /**
     * Activates a feed bonus by id; unlike the other activate calls it returns a cancelable
     * handle, and success carries a String.
     */
    fun activateFeedBonus(
        bonusFeedId: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ): RxCancelableRequest

    /**
     * Reports that a feed item was dismissed; success carries a Boolean.
     */
    fun contentFeedItemDismissed(
        itemId: String,
        onSuccess: (Boolean) -> Unit,
        onFailure: (Throwable) -> Unit,
    )

    /**
     * Reloads one section by id within a page context; sessionId may be null.
     */
    fun refreshSection(
        sectionId: String,
        sessionId: String?,
        pageContext: FeedContext,
        endpoint: Endpoint,
        onSuccess: (Section) -> Unit,
        onFailure: (Throwable) -> Unit,
    )

    /**
     * requestId may be null; success delivers a Section for the activated offer.
     */
    fun activateWelcomeOffer(
        sectionId: String,
        requestId: String?,
        onSuccess: (Section) -> Unit,
        onError: (Throwable) -> Unit,
    )

    /**
     * Searches places by free text; success gets a flat list of results.
     */
    fun searchLocation(
        endPoint: Endpoint,
        text: String,
        success: (List<SearchLocation>) -> Unit,
        failure: (Throwable) -> Unit
    )

    /**
     * Every filter may be null and success may receive null, so callers must handle a missing
     * list.
     */
    fun getVenues(
        query: String?,
        filterIds: List<String>?,
        location: Location?,
        endPoint: Endpoint,
        success: (List<Venue>?) -> Unit,
        failure: (Throwable) -> Unit,
    )
}
