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

import dosh.schema.model.authed.DelinkCardMutation;
import dosh.schema.model.authed.GetCardLinkConfigurationQuery;
import dosh.schema.model.authed.GetCardsQuery;
import dosh.schema.model.authed.LinkCardMutation;
import dosh.schema.model.authed.SetCardNameMutation;
import dosh.schema.model.authed.fragment.DynamicColorDetails;
import dosh.schema.model.authed.type.CardNetwork;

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

    static String token(long expSeconds) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(("{\"exp\":" + expSeconds + "}").getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    static ApolloClient client(String url, String token) {
        OkHttpClient http = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        return ApolloClient.builder().serverUrl(url).okHttpClient(http).build();
    }

    @Before
    public void setUp() throws Exception {
        server = RewardsGraphQLServer.start();
        client = client(server.url(), token(System.currentTimeMillis() / 1000 + 3600));
    }

    @After
    public void tearDown() {
        server.stop();
    }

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
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void cardsAreLinkedRenamedAndDelinked() throws Exception {
        GetCardsQuery.Data cards = (GetCardsQuery.Data) send(client.query(new GetCardsQuery())).getData();
        assertEquals(2, cards.linkedCards().cards().size());
        assertEquals(CardNetwork.VISA, cards.linkedCards().cards().get(0).fragments().linkedCardDetails().network());
        assertTrue(cards.linkedCards().cards().get(1).fragments().linkedCardDetails().thumbnailImage().fragments()
                .base64ImageDetails().tintColor().fragments().dynamicColorDetails() instanceof DynamicColorDetails.AsHexColorType);

        LinkCardMutation.Data linked = send(client.mutate(new LinkCardMutation("nonce-amex-0005",
                Input.optional(null), Input.optional(null)))).getData();
        String newId = linked.linkCard().card().fragments().linkedCardDetails().cardId();
        assertEquals("Card linked", linked.linkCard().alert().fragments().basicAlertDetails().title());
        send(client.mutate(new SetCardNameMutation(newId, "Travel")));
        send(client.mutate(new DelinkCardMutation("card-1")));

        cards = (GetCardsQuery.Data) send(client.query(new GetCardsQuery())).getData();
        assertEquals(2, cards.linkedCards().cards().size());
        assertEquals("card-2", cards.linkedCards().cards().get(0).fragments().linkedCardDetails().cardId());
        assertEquals("Travel", cards.linkedCards().cards().get(1).fragments().linkedCardDetails().cardName());
        assertEquals(CardNetwork.AMEX, cards.linkedCards().cards().get(1).fragments().linkedCardDetails().network());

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
        GetCardLinkConfigurationQuery.AsCardLinkBINFilter rule =
                (GetCardLinkConfigurationQuery.AsCardLinkBINFilter) data.cardLinkRules().rules().get(0);
        assertEquals("6011", rule.bins().get(0).prefix());
        assertEquals("Card not supported", ((GetCardLinkConfigurationQuery.AsBasicAlert) rule.bins().get(0).rejectionAlert())
                .fragments().basicAlertDetails().title());
    }

    @Test
    public void requestWithoutValidTokenIsRefused() throws Exception {
        try {
            send(client(server.url(), token(1)).query(new GetCardsQuery()));
            assertFalse("an expired token must be refused", true);
        } catch (java.util.concurrent.ExecutionException e) {
            assertEquals(401, ((ApolloHttpException) e.getCause()).code());
        }
    }
}
