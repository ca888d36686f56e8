package dosh.core.arch.redux.middleware

import com.solsaren.network.Endpoint
import com.solsaren.network.threading.BaseThreadRepository
import com.solsaren.network.threading.RxCancelableRequest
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

/** A repository whose calls each test overrides as it needs; any other call fails the test. */
open class FakeThreadRepository : BaseThreadRepository {
    /**
     * FeedMiddlewareTest overrides this to keep the feed id, the page context and both callbacks,
     * so the test can answer the screen request when it chooses; any override still has to return
     * an RxCancelableRequest, which that test builds over an empty subscription.
     */
    override fun getContentFeedScreen(
        feedId: String, idType: ContentFeedScreenIdType, sessionId: String?, pageContext: FeedContext, endPoint: Endpoint,
        onSuccess: (ContentFeedScreenResponse) -> Unit, onFailure: (Throwable) -> Unit
    ): RxCancelableRequest = TODO()
    /**
     * token carries the pagination cursor of the last loaded page; FeedMiddlewareTest checks that
     * it equals the cursor its screen answer gave.
     */
    override fun getContentFeedNextPage(
        endPoint: Endpoint, pageContext: FeedContext, feedId: String?, sessionId: String?, token: String?,
        onSuccess: (ContentFeed?) -> Unit, onFailure: (Throwable) -> Unit
    ): RxCancelableRequest = TODO()
    override fun addCard(cardNonce: String, affiliate: Affiliate?, success: (LinkCardResponse) -> Unit, failure: (Throwable) -> Unit): Unit = TODO()
    override fun getCardLinkConfiguration(success: (CardLinkConfiguration) -> Unit, failure: (Throwable) -> Unit): Unit = TODO()
    override fun onLocationChanged(location: Location?, success: (String) -> Unit, failure: (Throwable) -> Unit): Unit = TODO()
    /**
     * AuthenticationMiddlewareTest overrides this to call fetchSuccess with the configuration it
     * holds, or fetchError when it holds none.
     */
    override fun getUserConfiguration(endpoint: Endpoint, fetchSuccess: (ConfigurationResponse) -> Unit, fetchError: (Throwable) -> Unit): Unit = TODO()
    override fun activateExperiment(features: List<String>, endPoint: Endpoint, onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit): Unit = TODO()
    override fun setCardName(card: Card, cardName: String, successFunction: (SetCardNameResponse) -> Unit, errorFunction: (Throwable) -> Unit): Unit = TODO()
    /**
     * Like the screen and next-page calls, this one returns a cancelable request handle that any
     * override has to supply.
     */
    override fun getFeedSectionContent(
        endPoint: Endpoint, pageContext: FeedContext, sectionId: String, sessionId: String?, token: String,
        onSuccess: (Content) -> Unit, onFailure: (Throwable) -> Unit
    ): RxCancelableRequest = TODO()
    override fun delinkCard(card: Card, successFunction: (RemoveLinkedCardResponse) -> Unit, errorFunction: (Throwable) -> Unit): Unit = TODO()
    override fun getBraintreeConfiguration(onSuccess: (BraintreeConfigurationResponse) -> Unit, onError: (Throwable) -> Unit): Unit = TODO()
    /**
     * Its success callback takes no value, so an override can only signal completion;
     * activateProductOffer has the same shape.
     */
    override fun activateOfferItem(offerItemActivationDetails: OfferItemActivationDetails, onSuccess: () -> Unit, onError: (Throwable) -> Unit): Unit = TODO()
    override fun activateProductOffer(offerItemActivationDetails: OfferItemActivationDetails, onSuccess: () -> Unit, onError: (Throwable) -> Unit): Unit = TODO()
    override fun activateSlideToRevealOffer(endpoint: Endpoint, offerId: String, onSuccess: (Any) -> Unit, onFailure: (Throwable) -> Unit): Unit = TODO()
    override fun getEducationalAlert(endPoint: Endpoint, alertId: String, onSuccess: (EducationalAlert) -> Unit, onError: (Throwable) -> Unit): Unit = TODO()
    /**
     * Unlike the other activation calls, this one returns a cancelable request handle and reports
     * success with a String.
     */
    override fun activateFeedBonus(bonusFeedId: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit): RxCancelableRequest = TODO()
    override fun contentFeedItemDismissed(itemId: String, onSuccess: (Boolean) -> Unit, onFailure: (Throwable) -> Unit): Unit = TODO()
    override fun refreshSection(
        sectionId: String, sessionId: String?, pageContext: FeedContext, endpoint: Endpoint,
        onSuccess: (Section) -> Unit, onFailure: (Throwable) -> Unit
    ): Unit = TODO()
    override fun activateWelcomeOffer(sectionId: String, requestId: String?, onSuccess: (Section) -> Unit, onError: (Throwable) -> Unit): Unit = TODO()
    override fun searchLocation(endPoint: Endpoint, text: String, success: (List<SearchLocation>) -> Unit, failure: (Throwable) -> Unit): Unit = TODO()
    /**
     * query, filterIds and location are nullable, and success may receive a null list, so an
     * override can answer with no venues at all.
     */
    override fun getVenues(
        query: String?, filterIds: List<String>?, location: Location?, endPoint: Endpoint,
        success: (List<Venue>?) -> Unit, failure: (Throwable) -> Unit
    ): Unit = TODO()
}
