/*
 * Runs the repository's callback methods against a rewards GraphQL server started for each test,
 * and turns each success and failure callback pair into a Result through await, which waits on the
 * CAE rig until one callback has fired. Tests chain mutations and later queries, so each assertion
 * sees server state changed by an earlier call. Three tests change the token payload or the
 * fetcher to reach the token precondition's failure reports. tearDown resets the global state a
 * test sets: the error listener, the rewards.gql.url property and Koin.
 */
package com.solsaren.network.threading

import com.apollographql.apollo.exception.ApolloHttpException
import com.solsaren.exceptions.BackendBusinessException
import com.solsaren.network.Endpoint
import com.solsaren.network.apollo.ApolloEndpoint
import com.solsaren.network.apollo.ApolloUtility
import com.solsaren.network.apollo.ApolloUtilityListener
import com.solsaren.network.authentication.PoweredByAuthInterceptor
import dosh.cae.CAEAnalyticsService
import dosh.cae.CAETestRig
import dosh.core.GoogleAdIdRetriever
import dosh.core.GraphQLProperties
import dosh.core.SectionContentItem
import dosh.core.error.DoshErrorManager
import dosh.core.error.DoshException
import dosh.core.error.DoshErrorListener
import dosh.core.exceptions.NotAuthorizedException
import dosh.core.model.feed.ContentFeedScreenIdType
import dosh.core.model.feed.FeedContext
import dosh.schema.model.authed.GetUserConfigurationQuery
import dosh.schema.server.RewardsGraphQLServer
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The repository's card, offer and error paths against the rewards GraphQL replacement server: each
 * mutation changes what a later query returns, through the project's own parsers and mappers.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsOperationsRepositoryTest {
    /**
     * Set as a field, so JUnit's new instance per test gives each test its own server, which
     * tearDown stops.
     */
    private val server = RewardsGraphQLServer.startForApp()
    private val cae = CAETestRig()

    /**
     * Lazy, so it is built only when a test first uses it; the token tests build their own
     * repositories through rewardsRepository with other token settings.
     */
    private val repository by lazy { rewardsRepository(cae) }

    @After
    fun tearDown() {
        server.stop()
        cae.close()
        // The listener is static, so clearing it keeps a later test from reporting into this
        // test's list.
        DoshErrorManager.listener = null
        System.clearProperty("rewards.gql.url")
        stopKoin()
    }

    /**
     * Whichever callback runs sets result, and cae.awaitUntil waits until that has happened. A
     * method reference such as repository::getCards fits call directly; a method with more
     * parameters is wrapped in a lambda that passes ok and fail through.
     */
    private fun <T> await(call: ((T) -> Unit, (Throwable) -> Unit) -> Unit): Result<T> {
        var result: Result<T>? = null
        call({ result = Result.success(it) }, { result = Result.failure(it) })
        cae.awaitUntil { result != null }
        // The !! relies on awaitUntil returning only after a callback has set result.
        return result!!
    }

    /**
     * Flattens every section's items into one list, and a section with null items adds nothing. A
     * missing screen or feed throws instead.
     */
    private fun mainFeedItems() = await { ok, fail ->
        repository.getContentFeedScreen("main", ContentFeedScreenIdType.CONTENT_FEED_ID, null, FeedContext(), Endpoint.AUTHENTICATED, ok, fail)
    }.getOrThrow().contentFeedScreen!!.feed!!.sections.flatMap { it.content.items.orEmpty() }

    @Test
    fun `a card is linked, renamed and delinked, and each change shows in the next query`() {
        // The server starts with card-1 and card-2 in this order, and the later list is compared
        // against this start.
        assertEquals(listOf("card-1", "card-2"), await(repository::getCards).getOrThrow().map { it.cardId })

        // Linking takes a nonce and a null second argument, and the result carries the new card
        // with its last4 digits.
        val linked = await { ok, fail -> repository.addCard("nonce-visa-4242", null, ok, fail) }.getOrThrow()
        assertEquals("4242", linked.card!!.last4)
        val renamed = await { ok, fail -> repository.setCardName(linked.card!!, "Travel", ok, fail) }.getOrThrow()
        assertEquals("Travel", renamed.cardName)
        val first = await(repository::getCards).getOrThrow().first()
        // Delinks card-1, the first card. The final list then holds card-2 followed by the new
        // card, which keeps the name set before the delink.
        await { ok, fail -> repository.delinkCard(first, ok, fail) }.getOrThrow()

        val cards = await(repository::getCards).getOrThrow()
        assertEquals(listOf("card-2", linked.card!!.cardId), cards.map { it.cardId })
        assertEquals("Travel", cards.last().cardName)
    }

    @Test
    fun `an activated offer and a dismissed item show in the next feed query`() {
        // first throws if offer-coffee is missing from every section. The item must start not
        // activated, or the later check would prove nothing.
        val coffee = mainFeedItems().filterIsInstance<SectionContentItem.ContentFeedItemActivation>().first { it.id == "offer-coffee" }
        assertFalse(coffee.offerItemActivationDetails.activated)

        // activateOfferItem's success callback takes no value, so it is adapted to ok(Unit) to fit
        // await.
        await<Unit> { ok, fail -> repository.activateOfferItem(coffee.offerItemActivationDetails, { ok(Unit) }, fail) }.getOrThrow()
        // The dismissal reports true on success.
        assertTrue(await<Boolean> { ok, fail -> repository.contentFeedItemDismissed("offer-books", ok, fail) }.getOrThrow())

        val items = mainFeedItems()
        assertTrue((items.first { it.id == "offer-coffee" } as SectionContentItem.ContentFeedItemActivation).offerItemActivationDetails.activated)
        // The dismissed item is gone from the next feed rather than marked.
        assertFalse(items.any { it.id == "offer-books" })
    }

    @Test
    fun `an error answer reaches the failure path with the server's message`() {
        // copy keeps a real card's other fields and changes only the id, to one the server holds
        // no card for.
        val card = await(repository::getCards).getOrThrow().first().copy(cardId = "card-9")
        // The failure carries the server's error list. The cast throws if any other exception type
        // arrives.
        val error = await { ok, fail -> repository.delinkCard(card, ok, fail) }.exceptionOrNull() as BackendBusinessException
        assertEquals("CARD_NOT_FOUND", error.errors.single().code)
        assertEquals("No linked card card-9.", error.errors.single().displayMessage)
    }

    @Test
    fun `a session token the server refuses answers 401, reported as NetworkError401`() {
        // Collects every DoshException reported while the test runs.
        val reported = mutableListOf<DoshException>()
        DoshErrorManager.listener = object : DoshErrorListener {
            override fun onErrorOccurred(exception: DoshException) { reported += exception }
        }
        // The client takes a token without exp as valid; the server wants an exp still to come.
        val failure = await(rewardsRepository(cae, tokenPayload = "{\"sub\":\"user-1\"}")::getCards).exceptionOrNull()
        // The failure keeps the HTTP status. Comparing as a set makes NetworkError401 the only
        // kind reported, even if it is reported more than once.
        assertEquals(401, (failure as ApolloHttpException).code())
        assertEquals(setOf<DoshException>(DoshException.NetworkError401), reported.toSet())
    }

    @Test
    fun `an expired token from the host fails the request at once instead of waiting out the precondition`() {
        val reported = mutableListOf<DoshException>()
        DoshErrorManager.listener = object : DoshErrorListener {
            override fun onErrorOccurred(exception: DoshException) { reported += exception }
        }
        // exp is in seconds. For example, if currentTimeMillis is 5_000_000, exp is 5_000 - 60 =
        // 4_940, one minute in the past.
        val expired = "{\"exp\":${System.currentTimeMillis() / 1000 - 60}}"
        assertTrue(await(rewardsRepository(cae, tokenPayload = expired)::getCards).isFailure)
        // Only membership is checked, so other reports may arrive next to NewTokenExpired.
        assertTrue(DoshException.NewTokenExpired in reported)
    }

    @Test
    fun `a host that never answers for a token times the request out, reported as TokenFetchTimeout`() {
        val reported = mutableListOf<DoshException>()
        DoshErrorManager.listener = object : DoshErrorListener {
            override fun onErrorOccurred(exception: DoshException) { reported += exception }
        }
        // The fetcher never calls its onSuccess, so no token ever arrives, and only the
        // precondition's timeout can end the request.
        val silent = rewardsRepository(cae).apply { tokenPrecondition.sessionTokenFetcher = { } }
        var failed = false
        silent.getCards({}, { failed = true })
        // A longer limit is given because the failure comes only after the token fetch times out.
        cae.awaitUntil(40_000) { failed }
        assertTrue(DoshException.TokenFetchTimeout in reported)
    }

    @Test
    fun `a 403 for a skewed device clock reaches the clock-offset listeners`() {
        // The interceptor answers every call itself with 403 and a Signature expired body, so no
        // request leaves the client.
        val forbidden = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(403).message("Forbidden")
                .body("{\"message\":\"Signature expired\"}".toResponseBody()).build()
        }.build()
        val analytics = CAEAnalyticsService(cae.provider)
        // The URL names the running server, but the interceptor answers first. The null last
        // argument takes the place where the rig passes PartnerType.CARDLYTICS.
        val endpoint = ApolloEndpoint(forbidden, PoweredByAuthInterceptor("3366cc", GoogleAdIdRetriever(), emptySet(), analytics),
            GraphQLProperties(url = server.url(), baseUrls = emptyList()), null)
        val apollo = ApolloUtility(endpoint, analytics)
        var told = 0
        // Counts the clock-offset notifications.
        apollo.apolloUtilityHooks.addListener(object : ApolloUtilityListener { override fun onDeviceClockOffsetError() { told++ } })

        // Rx wraps the checked NotAuthorizedException it rethrows.
        val failure = runCatching { apollo.query(Endpoint.UNAUTHENTICATED, GetUserConfigurationQuery()).toBlocking().value() }.exceptionOrNull()
        assertTrue(failure?.cause is NotAuthorizedException)
        // The notification may come after the query has failed, so the count is awaited rather
        // than asserted.
        cae.awaitUntil { told == 1 }
    }
}
