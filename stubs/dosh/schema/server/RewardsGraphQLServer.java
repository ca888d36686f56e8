package dosh.schema.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Local replacement of the rewards GraphQL server, on loopback. It answers each operation of the
 * rewards SDK by its operationName, shaped as the query's selection set, from the data file
 * {@code rewards-data.json} beside this class (or the file named by the system property
 * {@code rewards.gql.data}), applies the mutations to that data, and refuses a request that
 * carries no valid session token (a JWT with an {@code exp} in the future) with HTTP 401.
 * A mutation on something the data does not hold answers a GraphQL error.
 */
public final class RewardsGraphQLServer {
    public static final String DEFAULT_DATA = "stubs/dosh/schema/server/rewards-data.json";

    private final HttpServer server;
    private final JsonObject data;
    private final JsonObject query;
    private final Map<String, List<String>> supertypes;
    private int nextCardNumber = 1;

    private RewardsGraphQLServer(JsonObject data, int port) throws IOException {
        this.data = data;
        this.query = data.getAsJsonObject("query");
        this.supertypes = new Gson().fromJson(data.get("supertypes"),
                new TypeToken<Map<String, List<String>>>() { }.getType());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port with a fresh copy of the data file. */
    public static RewardsGraphQLServer start() throws IOException {
        String file = System.getProperty("rewards.gql.data", DEFAULT_DATA);
        return new RewardsGraphQLServer(JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject(), 0);
    }

    /**
     * Starts a server and names its base URL in the system property {@code rewards.gql.url}, the
     * setting that points the rewards SDK (Environment.Custom) at it.
     */
    public static RewardsGraphQLServer startForApp() throws IOException {
        RewardsGraphQLServer server = start();
        System.setProperty("rewards.gql.url", server.url());
        return server;
    }

    /** Base URL for Environment.Custom. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] request;
        try (InputStream in = exchange.getRequestBody()) {
            request = in.readAllBytes();
        }
        int status = 200;
        JsonObject answer;
        if (!validToken(exchange.getRequestHeaders().getFirst("Authorization"))) {
            status = 401;
            answer = new JsonObject();
            answer.addProperty("message", "Unauthorized");
        } else {
            answer = answer(JsonParser.parseString(new String(request, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The host's session token: a JWT whose payload holds an exp still in the future. */
    static boolean validToken(String header) {
        if (header == null || !header.startsWith("Bearer ")) return false;
        String[] parts = header.substring(7).trim().split("\\.");
        if (parts.length != 3) return false;
        try {
            JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            return payload.has("exp") && payload.get("exp").getAsDouble() * 1000 > System.currentTimeMillis();
        } catch (RuntimeException e) {
            return false;
        }
    }

    synchronized JsonObject answer(JsonObject request) {
        JsonObject answer = new JsonObject();
        String operationName = request.has("operationName") && !request.get("operationName").isJsonNull()
                ? request.get("operationName").getAsString() : null;
        JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        System.out.println("rewards <- " + operationName + " " + variables);
        try {
            GraphQLDocument document = new GraphQLDocument(request.get("query").getAsString());
            answer.add("data", document.execute(operationName, query, variables, supertypes, this::resolve));
        } catch (GraphQLError error) {
            // Any error makes the whole data entry null. In GraphQL an error in one field only
            // nulls that field, or the nearest nullable parent, and the other fields are still
            // answered.
            answer.add("data", JsonNull.INSTANCE);
            JsonArray errors = new JsonArray();
            errors.add(error.toJson());
            answer.add("errors", errors);
        } catch (RuntimeException e) {
            // A document that fails to parse also lands here as one INTERNAL error with data set
            // to null. GraphQL leaves the data entry out entirely when an error is raised before
            // execution begins.
            answer.add("data", JsonNull.INSTANCE);
            JsonArray errors = new JsonArray();
            errors.add(new GraphQLError("INTERNAL", e.getMessage(), null).toJson());
            answer.add("errors", errors);
        }
        return answer;
    }

    /** A GraphQL error as the SDK reads it: message plus displayTitle, displayMessage, code, path. */
    static final class GraphQLError extends RuntimeException {
        final String code;
        final String path;

        GraphQLError(String code, String message, String path) {
            super(message);
            this.code = code;
            this.path = path;
        }

        JsonObject toJson() {
            JsonObject error = new JsonObject();
            error.addProperty("message", getMessage());
            error.addProperty("displayTitle", "Something went wrong");
            error.addProperty("displayMessage", getMessage());
            error.addProperty("code", code);
            JsonArray pathArray = new JsonArray();
            if (path != null) pathArray.add(path);
            error.add("path", pathArray);
            return error;
        }
    }

    private JsonElement resolve(JsonObject parent, GraphQLDocument.Selection field, Map<String, JsonElement> args) {
        JsonElement stored = parent.get(field.name);
        switch (field.name) {
            // Queries that read their arguments.
            case "contentFeedScreen":
                return inContext(lookup("contentFeedScreens", args.get("idType").getAsString() + ":" + args.get("id").getAsString(), field),
                        args.get("context"));
            case "contentFeed":
                return lookup("contentFeedScreens", "CONTENT_FEED_ID:" + string(args.get("id")), field)
                        .getAsJsonObject().get("feed");
            case "contentFeedSection":
                return section(args.get("id").getAsString(), field);
            case "educationalAlertResponse":
                return lookup("educationalAlerts", args.get("id").getAsString(), field);
            case "sectionsResponse":
                return page(stored, "sections", "pagination", args.get("after"), firstPage(stored, args), "endCursor");
            case "content":
                return args.isEmpty() ? stored : page(stored, "items", "pagination", args.get("after"), args.get("first"), "endCursor");
            case "transactions":
                return transactions(stored.getAsJsonObject(), args);
            case "venues":
                return venues(args);
            case "geocodeLookup":
                return geocode(string(args.get("query")));
            // Mutations.
            case "activateFeatures":
                return activateFeatures(args.get("features").getAsJsonArray(), field);
            case "activateOfferItem":
            case "activateProductOffer":
                return activate(args.get("activationContext").getAsString(), field);
            case "linkCard":
                return linkCard(args.get("nonce").getAsString(), string(args.get("cardName")), field);
            case "setCardName":
                return setCardName(args.get("cardId").getAsString(), args.get("cardName").getAsString(), field);
            case "removeLinkedCard":
                return removeCard(args.get("cardId").getAsString(), field);
            case "dismissContentFeedItem":
                return dismiss(args.get("id").getAsString(), field);
            case "actOnContentFeedItemBonus":
                return actOnBonus(args.get("id").getAsString(), field);
            case "activateWelcomeOffer":
                return activateWelcomeOffer(args.get("id").getAsString(), field);
            case "activateSlideToRevealOffer":
                return reveal(args.get("id").getAsString(), field);
            default:
                return stored == null ? JsonNull.INSTANCE : stored;
        }
    }

    private static String string(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private JsonElement lookup(String table, String key, GraphQLDocument.Selection field) {
        JsonElement found = data.getAsJsonObject(table).get(key);
        if (found == null) throw new GraphQLError("NOT_FOUND", "Nothing found for " + key + ".", field.alias);
        return found;
    }

    /**
     * The screen as the feed's context asks for it: the context comes back as the feed's own, a
     * search text keeps the items whose title holds it, and filter bars mark the chosen options.
     */
    private JsonElement inContext(JsonElement stored, JsonElement context) {
        if (context == null || !context.isJsonObject() || !stored.getAsJsonObject().has("feed")) return stored;
        JsonObject screen = stored.getAsJsonObject().deepCopy();
        JsonObject feed = screen.getAsJsonObject("feed");
        JsonObject applied = feed.getAsJsonObject("context");
        List<String> chosen = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : context.getAsJsonObject().entrySet()) {
            if (entry.getValue().isJsonNull()) continue;
            applied.add(entry.getKey(), entry.getValue());
            if (entry.getKey().equals("searchCoordinate")) entry.getValue().getAsJsonObject().addProperty("__typename", "GeoPoint");
            if (!entry.getKey().equals("showByOptions")) continue;
            for (JsonElement option : entry.getValue().getAsJsonArray()) {
                option.getAsJsonObject().addProperty("__typename", "ContentFeedShowByOption");
                for (JsonElement id : option.getAsJsonObject().getAsJsonArray("options")) chosen.add(id.getAsString());
            }
        }
        String text = string(applied.get("searchText"));
        if (text != null && !text.isEmpty()) {
            for (JsonElement section : feed.getAsJsonObject("sectionsResponse").getAsJsonArray("sections")) {
                JsonObject content = section.getAsJsonObject().getAsJsonObject("content");
                JsonArray kept = new JsonArray();
                for (JsonElement item : content.getAsJsonArray("items")) {
                    String title = string(item.getAsJsonObject().get("title"));
                    if (title != null && title.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) kept.add(item);
                }
                content.add("items", kept);
            }
        }
        List<JsonObject> filterBars = new ArrayList<>();
        find(screen, "__typename", "ContentFeedInlineHeaderFilterBar", filterBars);
        for (JsonObject filterBar : filterBars) {
            JsonArray selected = new JsonArray();
            for (JsonElement selector : filterBar.getAsJsonArray("showByOptions")) {
                for (JsonElement option : selector.getAsJsonObject().getAsJsonArray("options")) {
                    boolean on = chosen.contains(option.getAsJsonObject().get("id").getAsString());
                    option.getAsJsonObject().addProperty("isSelected", on);
                    if (on) selected.add(option);
                }
            }
            filterBar.add("selectedOptions", selected);
        }
        return screen;
    }

    private static JsonObject success(boolean success) {
        JsonObject out = new JsonObject();
        out.addProperty("__typename", "SuccessResponse");
        out.addProperty("success", success);
        return out;
    }

    /** Cursor paging of a list held under {@code listKey}: the cursor is the index after the last. */
    private static JsonElement page(JsonElement stored, String listKey, String pageKey,
                                    JsonElement after, JsonElement first, String cursorKey) {
        if (stored == null || !stored.isJsonObject() || !stored.getAsJsonObject().has(listKey)) return stored;
        JsonObject copy = stored.getAsJsonObject().deepCopy();
        JsonArray all = copy.getAsJsonArray(listKey);
        int from = after == null || after.isJsonNull() ? 0 : Integer.parseInt(after.getAsString());
        int count = first == null || first.isJsonNull() ? all.size() : first.getAsInt();
        JsonArray slice = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + count); i++) slice.add(all.get(i));
        copy.add(listKey, slice);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("__typename", "CursorPageInfo");
        int end = from + slice.size();
        pagination.addProperty(cursorKey, String.valueOf(end));
        pagination.addProperty("hasNextPage", end < all.size());
        copy.add(pageKey, pagination);
        return copy;
    }

    /**
     * The page size asked for; asked for none, the data's own first page: up to its stored endCursor when its
     * pagination says more follow.
     */
    private static JsonElement firstPage(JsonElement stored, Map<String, JsonElement> args) {
        JsonElement pagination = stored != null && stored.isJsonObject() ? stored.getAsJsonObject().get("pagination") : null;
        boolean storedPage = args.get("first") == null && pagination != null && pagination.isJsonObject()
                && pagination.getAsJsonObject().get("hasNextPage").getAsBoolean();
        return storedPage ? pagination.getAsJsonObject().get("endCursor") : args.get("first");
    }

    private JsonElement transactions(JsonObject stored, Map<String, JsonElement> args) {
        JsonArray filtered = new JsonArray();
        JsonElement statuses = args.get("statusFilter");
        for (JsonElement item : stored.getAsJsonArray("results")) {
            if (statuses == null || statuses.isJsonNull()
                    || statuses.getAsJsonArray().contains(item.getAsJsonObject().get("status"))) {
                filtered.add(item);
            }
        }
        JsonObject all = new JsonObject();
        all.addProperty("__typename", stored.get("__typename").getAsString());
        all.add("results", filtered);
        JsonObject paged = page(all, "results", "pagination", args.get("cursor"), args.get("limit"), "cursor").getAsJsonObject();
        JsonObject pagination = paged.getAsJsonObject("pagination");
        pagination.addProperty("__typename", "PageInfo");
        if (!pagination.get("hasNextPage").getAsBoolean()) pagination.add("cursor", JsonNull.INSTANCE);
        return paged;
    }

    private JsonElement venues(Map<String, JsonElement> args) {
        String search = string(args.get("search"));
        JsonElement categories = args.get("categories");
        JsonArray items = new JsonArray();
        for (JsonElement venue : query.getAsJsonObject("venues").getAsJsonArray("items")) {
            JsonObject v = venue.getAsJsonObject();
            String name = v.getAsJsonObject("brand").get("name").getAsString();
            boolean matches = search == null || name.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
            if (categories != null && categories.isJsonArray() && categories.getAsJsonArray().size() > 0) {
                boolean inCategory = false;
                for (JsonElement category : v.getAsJsonArray("categoryIds")) {
                    inCategory |= categories.getAsJsonArray().contains(category);
                }
                matches &= inCategory;
            }
            if (matches) items.add(v);
        }
        JsonObject out = new JsonObject();
        out.addProperty("__typename", "Venues");
        out.add("items", items);
        return out;
    }

    private JsonElement geocode(String text) {
        JsonObject out = query.getAsJsonObject("geocodeLookup").deepCopy();
        for (JsonElement group : out.getAsJsonArray("results")) {
            JsonArray kept = new JsonArray();
            for (JsonElement place : group.getAsJsonObject().getAsJsonArray("results")) {
                String name = place.getAsJsonObject().get("name").getAsString();
                if (text == null || name.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) kept.add(place);
            }
            group.getAsJsonObject().add("results", kept);
        }
        return out;
    }

    private JsonElement activateFeatures(JsonArray names, GraphQLDocument.Selection field) {
        JsonArray features = query.getAsJsonObject("userConfiguration").getAsJsonArray("features");
        for (JsonElement name : names) {
            JsonObject found = null;
            for (JsonElement feature : features) {
                if (feature.getAsJsonObject().get("name").equals(name)) found = feature.getAsJsonObject();
            }
            if (found == null) throw new GraphQLError("NOT_FOUND", "Unknown feature " + name.getAsString() + ".", field.alias);
            found.addProperty("enabled", true);
        }
        return success(true);
    }

    /** Objects anywhere in the data whose {@code key} equals {@code value}. */
    private void find(JsonElement node, String key, String value, List<JsonObject> out) {
        if (node.isJsonArray()) {
            for (JsonElement item : node.getAsJsonArray()) find(item, key, value, out);
        } else if (node.isJsonObject()) {
            JsonObject object = node.getAsJsonObject();
            JsonElement own = object.get(key);
            if (own != null && own.isJsonPrimitive() && own.getAsString().equals(value)) out.add(object);
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) find(entry.getValue(), key, value, out);
        }
    }

    private List<JsonObject> find(String key, String value, GraphQLDocument.Selection field) {
        List<JsonObject> found = new ArrayList<>();
        find(data, key, value, found);
        if (found.isEmpty()) throw new GraphQLError("NOT_FOUND", "Nothing found for " + value + ".", field.alias);
        return found;
    }

    private JsonElement activate(String activationContext, GraphQLDocument.Selection field) {
        for (JsonObject details : find("activationContext", activationContext, field)) {
            details.addProperty("activated", true);
        }
        return success(true);
    }

    private JsonArray cards() {
        return query.getAsJsonObject("linkedCards").getAsJsonArray("cards");
    }

    private JsonObject card(String cardId, GraphQLDocument.Selection field) {
        for (JsonElement card : cards()) {
            if (card.getAsJsonObject().get("cardId").getAsString().equals(cardId)) return card.getAsJsonObject();
        }
        throw new GraphQLError("CARD_NOT_FOUND", "No linked card " + cardId + ".", field.alias);
    }

    /** Links the card that the vault holds for the nonce, as the card vault would have tokenised it. */
    private JsonElement linkCard(String nonce, String cardName, GraphQLDocument.Selection field) {
        JsonElement vaulted = data.getAsJsonObject("cardVault").get(nonce);
        if (vaulted == null) throw new GraphQLError("CARD_DECLINED", "This card can't be linked.", field.alias);
        JsonObject card = vaulted.getAsJsonObject().deepCopy();
        card.addProperty("cardId", "linked-" + nextCardNumber++);
        if (cardName != null) card.addProperty("cardName", cardName);
        cards().add(card);
        JsonObject out = new JsonObject();
        out.addProperty("__typename", "LinkCardResponse");
        out.add("card", card);
        out.add("alert", data.getAsJsonObject("alerts").get("cardLinked"));
        out.add("infoAlert", JsonNull.INSTANCE);
        return out;
    }

    private JsonElement setCardName(String cardId, String cardName, GraphQLDocument.Selection field) {
        JsonObject card = card(cardId, field);
        card.addProperty("cardName", cardName);
        return card;
    }

    private JsonElement removeCard(String cardId, GraphQLDocument.Selection field) {
        JsonObject card = card(cardId, field);
        cards().remove(card);
        return card;
    }

    /** The section (by id) wherever a screen holds it. */
    private JsonElement section(String id, GraphQLDocument.Selection field) {
        for (JsonObject found : find("id", id, field)) {
            if (found.has("content")) return found;
        }
        throw new GraphQLError("NOT_FOUND", "No section " + id + ".", field.alias);
    }

    private JsonObject sectionHolding(String itemId, GraphQLDocument.Selection field) {
        List<JsonObject> sections = new ArrayList<>();
        find(data, "__typename", "ContentFeedSectionStandard", sections);
        find(data, "__typename", "ContentFeedSectionTimed", sections);
        for (JsonObject section : sections) {
            for (JsonElement item : section.getAsJsonObject("content").getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("id").getAsString().equals(itemId)) return section;
            }
        }
        throw new GraphQLError("NOT_FOUND", "No feed item " + itemId + ".", field.alias);
    }

    private JsonObject item(JsonObject section, String itemId) {
        for (JsonElement item : section.getAsJsonObject("content").getAsJsonArray("items")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(itemId)) return item.getAsJsonObject();
        }
        return null;
    }

    private JsonElement dismiss(String itemId, GraphQLDocument.Selection field) {
        JsonObject section = sectionHolding(itemId, field);
        section.getAsJsonObject("content").getAsJsonArray("items").remove(item(section, itemId));
        return success(true);
    }

    /** Moves the bonus one step on: LOCKED to UNLOCKED, UNLOCKED to COMPLETED. */
    private JsonElement actOnBonus(String itemId, GraphQLDocument.Selection field) {
        JsonObject section = sectionHolding(itemId, field);
        JsonObject metadata = item(section, itemId).getAsJsonObject("bonus").getAsJsonObject("metadata");
        String state = metadata.get("state").getAsString();
        metadata.addProperty("state", state.equals("LOCKED") ? "UNLOCKED" : "COMPLETED");
        return section;
    }

    /** Selects the welcome offer's brand offer {@code offerId}; answers the section holding it. */
    private JsonElement activateWelcomeOffer(String offerId, GraphQLDocument.Selection field) {
        List<JsonObject> welcomeItems = new ArrayList<>();
        find(data, "__typename", "ContentFeedItemWelcomeOffer", welcomeItems);
        for (JsonObject welcome : welcomeItems) {
            for (JsonElement offer : welcome.getAsJsonArray("offers")) {
                if (offer.getAsJsonObject().get("id").getAsString().equals(offerId)) {
                    welcome.addProperty("selectedOfferBrandId", offerId);
                    return sectionHolding(welcome.get("id").getAsString(), field);
                }
            }
        }
        throw new GraphQLError("NOT_FOUND", "No welcome offer " + offerId + ".", field.alias);
    }

    private JsonElement reveal(String itemId, GraphQLDocument.Selection field) {
        JsonObject section = sectionHolding(itemId, field);
        item(section, itemId).addProperty("activated", true);
        return success(true);
    }

}
