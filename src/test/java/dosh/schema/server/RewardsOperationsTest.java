/*
 * Runs Apollo queries and mutations against a RewardsGraphQLServer that is started before each
 * test and stopped after it. Every request passes through an OkHttp interceptor that adds a bearer
 * token from token, valid for an hour from setUp; one test builds a second client with an expired
 * token. send turns Apollo's callback API into a blocking call: GraphQL errors come back as a
 * response with errors, while transport and HTTP failures come out as an exception. Several tests
 * read a value, run mutations and read again to check that the server kept the change, and some
 * check one field through the generated toString output.
 */
package dosh.schema.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;

import dosh.schema.model.authed.ActOnContentFeedItemBonusMutation;
import dosh.schema.model.authed.ActivateFeaturesMutation;
import dosh.schema.model.authed.ActivateOfferItemMutation;
import dosh.schema.model.authed.ActivateSlideToRevealOfferMutation;
import dosh.schema.model.authed.ActivateWelcomeOfferMutation;
import dosh.schema.model.authed.BraintreeConfigurationQuery;
import dosh.schema.model.authed.DelinkCardMutation;
import dosh.schema.model.authed.DismissContentFeedItemMutation;
import dosh.schema.model.authed.GetContentFeedNextPageQuery;
import dosh.schema.model.authed.GetContentFeedScreenQuery;
import dosh.schema.model.authed.GetContentFeedSectionNextPageQuery;
import dosh.schema.model.authed.GetEducationalAlertResponseQuery;
import dosh.schema.model.authed.GetUserConfigurationQuery;
import dosh.schema.model.authed.GetVenuesQuery;
import dosh.schema.model.authed.OffersWidgetQuery;
import dosh.schema.model.authed.PingQuery;
import dosh.schema.model.authed.GeocodeLookupQuery;
import dosh.schema.model.authed.GetAccountSummaryQuery;
import dosh.schema.model.authed.GetCardLinkConfigurationQuery;
import dosh.schema.model.authed.GetCardsQuery;
import dosh.schema.model.authed.LinkCardMutation;
import dosh.schema.model.authed.SetCardNameMutation;
import dosh.schema.model.authed.fragment.ContentFeedSectionContentDetails;
import dosh.schema.model.authed.fragment.ContentFeedSectionDetails;
import dosh.schema.model.authed.fragment.ContentFeedSectionsDetails;
import dosh.schema.model.authed.fragment.ContentFeedSectionsResponseDetails;
import dosh.schema.model.authed.fragment.DynamicColorDetails;
import dosh.schema.model.authed.type.CardNetwork;
import dosh.schema.model.authed.type.ContentFeedContextInput;
import dosh.schema.model.authed.type.ContentFeedItemBonusState;
import dosh.schema.model.authed.type.ContentFeedScreenIdType;
import dosh.schema.model.authed.type.GeoSearchContext;
import dosh.schema.model.authed.type.MarketplaceEnvironment;
import dosh.schema.model.authed.type.TransactionStatus;

import java.util.Arrays;
import java.util.Collections;

import java.util.List;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Operations sent through the Apollo client to the replacement server. */
public class RewardsOperationsTest {
    private RewardsGraphQLServer server;
    private ApolloClient client;

    /**
     * Builds a JWT-shaped string from three parts: the base64url header {"alg":"none"}, the
     * base64url payload {"exp":expSeconds} and a fixed "sig" segment, joined by dots. exp counts
     * seconds since the epoch, so token(1) expired in the first second of 1970, while the current
     * time plus 3600 is valid for one hour.
     */
    static String token(long expSeconds) {
        // JWT segments use the URL-safe alphabet with no '=' padding.
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(("{\"exp\":" + expSeconds + "}").getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    /**
     * The interceptor rebuilds each outgoing request with an Authorization header of "Bearer "
     * plus the token, so every call from this client carries the same token.
     */
    static ApolloClient client(String url, String token) {
        OkHttpClient http = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        return ApolloClient.builder().serverUrl(url).okHttpClient(http).build();
    }

    @Before
    public void setUp() throws Exception {
        server = RewardsGraphQLServer.start();
        // currentTimeMillis is in milliseconds, so dividing by 1000 gives seconds before one hour
        // is added.
        client = client(server.url(), token(System.currentTimeMillis() / 1000 + 3600));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * enqueue runs the call asynchronously, and the future carries the outcome back to the test.
     * onResponse completes it even when the response holds GraphQL errors, so callers check
     * hasErrors. onFailure completes it exceptionally, so get throws an ExecutionException with
     * the ApolloException as its cause.
     */
    static <D> Response<D> send(ApolloCall<D> call) throws Exception {
        CompletableFuture<Response<D>> result = new CompletableFuture<>();
        call.enqueue(new ApolloCall.Callback<D>() {
            @Override public void onResponse(Response<D> response) {
                result.complete(response);
            }

            @Override public void onFailure(ApolloException e) {
                result.completeExceptionally(e);
            }
        });
        // If neither callback runs within ten seconds, get throws TimeoutException and the test
        // fails.
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void cardsAreLinkedRenamedAndDelinked() throws Exception {
        GetCardsQuery.Data cards = (GetCardsQuery.Data) send(client.query(new GetCardsQuery())).getData();
        // The server is expected to start with two linked cards. The first has network VISA, and
        // the second has a thumbnail tint given as the hex-color variant of the dynamic-color
        // union.
        assertEquals(2, cards.linkedCards().cards().size());
        assertEquals(CardNetwork.VISA, cards.linkedCards().cards().get(0).fragments().linkedCardDetails().network());
        assertTrue(cards.linkedCards().cards().get(1).fragments().linkedCardDetails().thumbnailImage().fragments()
                .base64ImageDetails().tintColor().fragments().dynamicColorDetails() instanceof DynamicColorDetails.AsHexColorType);

        // Linking with this nonce is expected to add a card with network AMEX and to return an
        // alert titled "Card linked". Both optional inputs are sent as null.
        LinkCardMutation.Data linked = send(client.mutate(new LinkCardMutation("nonce-amex-0005",
                Input.optional(null), Input.optional(null)))).getData();
        // The server assigns the new card's id, so it is read from the response in order to rename
        // that card.
        String newId = linked.linkCard().card().fragments().linkedCardDetails().cardId();
        assertEquals("Card linked", linked.linkCard().alert().fragments().basicAlertDetails().title());
        send(client.mutate(new SetCardNameMutation(newId, "Travel")));
        // One card linked and card-1 delinked bring the count back to 2 (2 + 1 - 1), with card-2
        // first and the renamed AMEX card second.
        send(client.mutate(new DelinkCardMutation("card-1")));

        cards = (GetCardsQuery.Data) send(client.query(new GetCardsQuery())).getData();
        assertEquals(2, cards.linkedCards().cards().size());
        assertEquals("card-2", cards.linkedCards().cards().get(0).fragments().linkedCardDetails().cardId());
        assertEquals("Travel", cards.linkedCards().cards().get(1).fragments().linkedCardDetails().cardName());
        assertEquals(CardNetwork.AMEX, cards.linkedCards().cards().get(1).fragments().linkedCardDetails().network());

        // An unknown nonce is expected to give a normal response with errors rather than a
        // failure, with "CARD_DECLINED" as the first error's custom attribute "code".
        Response<LinkCardMutation.Data> declined = send(client.mutate(new LinkCardMutation("nonce-unknown",
                Input.optional(null), Input.optional(null))));
        assertTrue(declined.hasErrors());
        assertEquals("CARD_DECLINED", declined.getErrors().get(0).getCustomAttributes().get("code"));
    }

    @Test
    public void cardLinkConfigurationIsRead() throws Exception {
        GetCardLinkConfigurationQuery.Data data = send(client.query(new GetCardLinkConfigurationQuery())).getData();
        assertEquals("sandbox_client_token_1", data.linkCardConfiguration().fragments().cardLinkConfigurationDetails().clientToken());
        assertNull(data.linkCardConfiguration().fragments().cardLinkConfigurationDetails().plaid_with_account());
        // The first rule is cast to the BIN-filter variant and its first BIN's alert to the
        // basic-alert variant. If the server returned another type, the test would end with a
        // ClassCastException.
        GetCardLinkConfigurationQuery.AsCardLinkBINFilter rule =
                (GetCardLinkConfigurationQuery.AsCardLinkBINFilter) data.cardLinkRules().rules().get(0);
        assertEquals("6011", rule.bins().get(0).prefix());
        assertEquals("Card not supported", ((GetCardLinkConfigurationQuery.AsBasicAlert) rule.bins().get(0).rejectionAlert())
                .fragments().basicAlertDetails().title());
    }

    @Test
    public void requestWithoutValidTokenIsRefused() throws Exception {
        try {
            // token(1) is long expired, so the server is expected to answer with HTTP 401. Apollo
            // reports that through onFailure as an ApolloHttpException, which arrives here as the
            // cause of the ExecutionException from send. If the call succeeds instead, assertFalse
            // with true fails the test with the given message.
            send(client(server.url(), token(1)).query(new GetCardsQuery()));
            assertFalse("an expired token must be refused", true);
        } catch (java.util.concurrent.ExecutionException e) {
            assertEquals(401, ((ApolloHttpException) e.getCause()).code());
        }
    }

    /**
     * Queries the "main" screen by content-feed id for session "session-1" with an empty context
     * and returns its sections. The cast takes the sections variant of the response, so any other
     * variant fails the test. Each call queries afresh and so sees any mutations made since the
     * last one.
     */
    private List<ContentFeedSectionsDetails.Section> mainFeedSections() throws Exception {
        GetContentFeedScreenQuery.Data data = (GetContentFeedScreenQuery.Data) send(client.query(new GetContentFeedScreenQuery(
                "main", ContentFeedScreenIdType.CONTENT_FEED_ID, Input.optional("session-1"),
                ContentFeedContextInput.builder().build()))).getData();
        ContentFeedSectionsResponseDetails response = data.contentFeedScreen().fragments().contentFeedScreenDetails()
                .feed().sectionsResponse().fragments().contentFeedSectionsResponseDetails();
        return ((ContentFeedSectionsResponseDetails.AsContentFeedSections) response).fragments()
                .contentFeedSectionsDetails().sections();
    }

    /**
     * Casts the section to the standard-section variant and returns its content items, so any
     * other kind of section throws ClassCastException.
     */
    private static List<ContentFeedSectionContentDetails.Item> items(ContentFeedSectionsDetails.Section section) {
        ContentFeedSectionDetails.AsContentFeedSectionStandard standard =
                (ContentFeedSectionDetails.AsContentFeedSectionStandard) section.fragments().contentFeedSectionDetails();
        return standard.content().fragments().contentFeedSectionContentDetails().items();
    }

    @Test
    public void feedMutationsChangeTheNextFeed() throws Exception {
        List<ContentFeedSectionsDetails.Section> sections = mainFeedSections();
        // Before the mutations, the main feed is expected to have four sections, the first holding
        // four items.
        assertEquals(4, sections.size());
        assertEquals(4, items(sections.get(0)).size());

        // Dismisses one item, activates one offer and acts on one bonus, and the feed read again
        // below is expected to reflect all three.
        send(client.mutate(new DismissContentFeedItemMutation("offer-books")));
        send(client.mutate(new ActivateOfferItemMutation("ctx-coffee")));
        send(client.mutate(new ActOnContentFeedItemBonusMutation("bonus-first-card")));

        sections = mainFeedSections();
        List<ContentFeedSectionContentDetails.Item> offers = items(sections.get(0));
        // The first section drops from four items to three after the dismissal, and its first
        // remaining item now reads as activated.
        assertEquals(3, offers.size());
        assertTrue(((ContentFeedSectionContentDetails.AsContentFeedItemActivation) offers.get(0)).fragments()
                .contentFeedItemActivationDetails().activationDetails().fragments().offerItemActivationDetails().activated());
        // The bonus is checked through its generated toString, which lists fields as name=value,
        // so "state=UNLOCKED" shows its state after the mutation.
        assertTrue(((ContentFeedSectionContentDetails.AsContentFeedItemBonus) items(sections.get(1)).get(0))
                .fragments().contentFeedItemBonusDetails().bonus().toString().contains("state=" + ContentFeedItemBonusState.UNLOCKED));

        // Asks for the next page of the main feed for the same session and empty context, with "2"
        // and 30 as the last two inputs, and expects two sections.
        GetContentFeedNextPageQuery.Data next = (GetContentFeedNextPageQuery.Data) send(client.query(new GetContentFeedNextPageQuery(
                Input.optional("main"), Input.optional("session-1"), Input.optional(ContentFeedContextInput.builder().build()),
                Input.optional("2"), Input.optional(30)))).getData();
        assertEquals(2, ((ContentFeedSectionsResponseDetails.AsContentFeedSections) next.contentFeed().sectionsResponse().fragments()
                .contentFeedSectionsResponseDetails()).fragments().contentFeedSectionsDetails().sections().size());

        // The next page of the "section-welcome" section, requested with "1", is expected to hold
        // one item.
        GetContentFeedSectionNextPageQuery.Data rest = (GetContentFeedSectionNextPageQuery.Data) send(client.query(
                new GetContentFeedSectionNextPageQuery("section-welcome", "session-1", ContentFeedContextInput.builder().build(), "1"))).getData();
        assertEquals(1, rest.contentFeedSection().content().fragments().contentFeedSectionContentDetails().items().size());

        // Dismissing an id the server does not know is expected to return errors in the response.
        assertTrue(send(client.mutate(new DismissContentFeedItemMutation("no-such-item"))).hasErrors());
    }

    @Test
    public void userConfigurationFollowsActivatedFeatures() throws Exception {
        GetUserConfigurationQuery.Data data = (GetUserConfigurationQuery.Data) send(client.query(new GetUserConfigurationQuery())).getData();
        assertEquals(MarketplaceEnvironment.SANDBOX, data.userConfiguration().user().marketplaceEnvironment());
        // The feature at index 1 starts disabled and reads enabled after ca_boost_v1 is activated.
        // The test therefore takes index 1 to be that feature and the list order to stay the same
        // between reads.
        assertFalse(data.userConfiguration().features().get(1).enabled());

        assertTrue(((ActivateFeaturesMutation.Data) send(client.mutate(new ActivateFeaturesMutation(
                Collections.singletonList("ca_boost_v1")))).getData()).activateFeatures().success());
        data = (GetUserConfigurationQuery.Data) send(client.query(new GetUserConfigurationQuery())).getData();
        assertTrue(data.userConfiguration().features().get(1).enabled());

        assertEquals("pong", ((PingQuery.Data) send(client.query(new PingQuery())).getData()).ping());
        // The token from BraintreeConfigurationQuery is expected to equal the client token of the
        // card-link configuration.
        assertEquals("sandbox_client_token_1", ((BraintreeConfigurationQuery.Data) send(client.query(new BraintreeConfigurationQuery()))
                .getData()).appConfiguration().braintree().token());
        // An unknown feature name is expected to give errors in the response.
        assertTrue(send(client.mutate(new ActivateFeaturesMutation(Collections.singletonList("unknown")))).hasErrors());
    }

    @Test
    public void offersAreSearchedAndActivated() throws Exception {
        // Searching venues for "book", with the other two inputs null, is expected to find one
        // venue.
        GetVenuesQuery.Data venues = (GetVenuesQuery.Data) send(client.query(new GetVenuesQuery(
                Input.optional("book"), Input.optional(null), Input.optional(null)))).getData();
        assertEquals(1, venues.venues().items().size());
        // Looking up "aus" in the offers context is expected to list Austin and not Boston. Both
        // checks read the generated toString of the results.
        GeocodeLookupQuery.Data places = (GeocodeLookupQuery.Data) send(client.query(new GeocodeLookupQuery(
                "aus", Input.optional(GeoSearchContext.OFFERS)))).getData();
        assertTrue(places.geocodeLookup().fragments().geocodeLookupResults().toString().contains("Austin"));
        assertFalse(places.geocodeLookup().fragments().geocodeLookupResults().toString().contains("Boston"));
        OffersWidgetQuery.Data widget = (OffersWidgetQuery.Data) send(client.query(new OffersWidgetQuery(Input.optional("session-1")))).getData();
        assertTrue(widget.offersWidget().toString().contains("Book Barn"));

        // The result of this mutation is not checked.
        send(client.mutate(new ActivateSlideToRevealOfferMutation("reveal-1")));
        // Choosing the book-barn brand for session-1 is expected to return
        // selectedOfferBrandId=book-barn in the response.
        ActivateWelcomeOfferMutation.Data welcome = (ActivateWelcomeOfferMutation.Data) send(client.mutate(
                new ActivateWelcomeOfferMutation("book-barn", "session-1"))).getData();
        assertTrue(welcome.activateWelcomeOffer().toString().contains("selectedOfferBrandId=book-barn"));
        // After these mutations, the second item of the third main-feed section is expected to
        // read as activated.
        assertTrue(items(mainFeedSections().get(2)).get(1).toString().contains("activated=true"));
    }

    @Test
    public void walletPagesFilteredTransactions() throws Exception {
        // Each wallet request below filters on SUCCEEDED alone.
        Input<List<TransactionStatus>> succeeded = Input.optional(Arrays.asList(TransactionStatus.SUCCEEDED));
        // With no cursor and 3 as the second input, the first page is expected to hold three
        // results. Its returned cursor is then passed back unchanged to fetch the next page.
        GetAccountSummaryQuery.Data first = (GetAccountSummaryQuery.Data) send(client.query(new GetAccountSummaryQuery(
                Input.optional(null), Input.optional(3), succeeded))).getData();
        GetAccountSummaryQuery.AsWallet wallet = (GetAccountSummaryQuery.AsWallet) first.accountSummary();
        assertEquals(3, wallet.transactions().results().size());
        String cursor = wallet.transactions().pagination().fragments().paginationDetails().cursor();
        GetAccountSummaryQuery.Data second = (GetAccountSummaryQuery.Data) send(client.query(new GetAccountSummaryQuery(
                Input.optional(cursor), Input.optional(3), succeeded))).getData();
        wallet = (GetAccountSummaryQuery.AsWallet) second.accountSummary();
        // The page after that cursor holds one result and reports no next page, so there are four
        // succeeded transactions in total (3 + 1).
        assertEquals(1, wallet.transactions().results().size());
        assertFalse(wallet.transactions().pagination().fragments().paginationDetails().hasNextPage());

        // The "how-it-works" alert is expected to contain "How it works", while an unknown id
        // gives errors.
        GetEducationalAlertResponseQuery.Data alert = (GetEducationalAlertResponseQuery.Data) send(client.query(
                new GetEducationalAlertResponseQuery("how-it-works"))).getData();
        assertTrue(alert.educationalAlertResponse().toString().contains("How it works"));
        assertTrue(send(client.query(new GetEducationalAlertResponseQuery("missing"))).hasErrors());
    }
}
