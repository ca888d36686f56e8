/*
 * Describes a GraphQL query with no variables that fetches the signed-in user's linked cards,
 * builds its request body and turns the JSON response into a tree of immutable value objects:
 * Data, then LinkedCards, then a list of Card, each holding Fragments with a LinkedCardDetails.
 * Every parse overload ends in SimpleOperationResponseParser, which walks the response with the
 * mapper from responseFieldMapper(). Each mapper owns the mapper for its child type. Constructors
 * reject missing required values. Value classes compute hashCode and toString on first use and
 * cache them.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import okio.BufferedSource;
import okio.Buffer;
import java.io.IOException;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.Response;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.fragment.LinkedCardDetails;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class GetCardsQuery implements Query<GetCardsQuery.Data, GetCardsQuery.Data, Operation.Variables> {
    /**
     * Minified once, at class load. The query selects only linkedCards and its cards; every field
     * below a card comes in through the linkedCardDetails fragment and the fragments it nests, and
     * LinkedCardDetails.Mapper reads those.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetCards {\n  linkedCards {\n    __typename\n    cards {\n      __typename\n      ... linkedCardDetails\n    }\n  }\n}\nfragment linkedCardDetails on LinkedCard {\n  __typename\n  cardId\n  cardName\n  network\n  last4\n  description\n  thumbnailImage {\n    __typename\n    ... base64ImageDetails\n  }\n}\nfragment base64ImageDetails on Base64Image {\n  __typename\n  base64\n  scaleFactor\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n  tintColor {\n    __typename\n    ... dynamicColorDetails\n  }\n}\nfragment accessibilityStringDetails on AccessibilityString {\n  __typename\n  text\n  accessibilityLabel\n}\nfragment dynamicColorDetails on DynamicColor {\n  __typename\n  ... on HexColorType {\n    hexColor\n    alpha\n  }\n  ... on ThemeColorType {\n    themeColor\n    alpha\n  }\n}");
    /**
     * Returns the operation name that QUERY_DOCUMENT declares.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "GetCards";
        }
    };

    /**
     * The other three parse overloads all end here. The parser maps the response's data through
     * responseFieldMapper(), so a Data.Mapper is built for each parse.
     */
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Only copies the bytes into a new okio Buffer so they can be read as a BufferedSource.
     */
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT for callers that have no custom adapters.
     */
    public Response parse(BufferedSource source) throws IOException {
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Fixes the two flags to false, then true, so this gives the same body as
     * composeRequestBody(false, true, scalarTypeAdapters).
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }


    /**
     * The only form that lets the caller choose both flags; they go to the composer unchanged.
     */
    @Override
    public final ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public final String operationId() {
        // A fixed string returned as is. Nothing here derives it from QUERY_DOCUMENT, so editing
        // the document does not change it.
        return "a5476b327d1597c75588b90f31f03b703996e660e90b457a13d58d2fdf492d15";
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper on each call, and each mapper builds its own child mappers, so no mapper
        // state is shared between parses.
        return new Data.Mapper();
    }

    @Override
    public final Operation.Variables variables() {
        // The query declares no variables.
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public final GetCardsQuery.Data wrapData(GetCardsQuery.Data data) {
        // The parsed type and the wrapped type are the same, so the data passes through unchanged.
        return (Data) data;
    }

    /**
     * One element of LinkedCards.cards: the object's __typename plus the fragment data read from
     * that same object. Its mapper reads only the first entry of $responseFields.
     */
    public static final class Card {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * Cache fields are transient, so serialization skips them. They are volatile, so threads
         * see each other's writes. If two threads race, both compute the same value, because every
         * field they depend on is final.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        /**
         * The constructor does not check this for null. Card.Mapper always supplies it, because
         * Fragments.Mapper returns a new Fragments or throws.
         */
        private final Fragments fragments;

        /**
         * Holds the result of the linkedCardDetails fragment, read from the same JSON object as
         * the card, not from a nested one.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final LinkedCardDetails linkedCardDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field: readFragment works on the current object, so the card's own
                 * fields feed LinkedCardDetails.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final LinkedCardDetails.Mapper linkedCardDetailsFieldMapper = new LinkedCardDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // The anonymous ObjectReader hands the reader to this mapper's own
                    // LinkedCardDetails.Mapper.
                    return new Fragments((LinkedCardDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LinkedCardDetails>() {
                        @Override
                        public final LinkedCardDetails read(ResponseReader responseReader) {
                            return Mapper.this.linkedCardDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(LinkedCardDetails linkedCardDetails) {
                // If the reader yields null for the fragment, mapping fails here with this message
                // instead of failing later in equals or hashCode.
                if (linkedCardDetails == null) {
                    throw new NullPointerException("linkedCardDetails == null");
                }
                this.linkedCardDetails = linkedCardDetails;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.linkedCardDetails.equals(((Fragments) obj).linkedCardDetails);
            }

            /**
             * Example: if linkedCardDetails hashes to 5, then 1000003 ^ 5 gives 1000006. The value
             * is written before the flag, so a thread that reads the volatile flag as true also
             * sees the stored value.
             */
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.linkedCardDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public final LinkedCardDetails linkedCardDetails() {
                return this.linkedCardDetails;
            }

            public final String toString() {
                // Built once. Because linkedCardDetails is final, the cached text stays accurate.
                if (this.$toString == null) {
                    this.$toString = "Fragments{linkedCardDetails=" + this.linkedCardDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Card> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Card map(ResponseReader responseReader) {
                // Java evaluates arguments left to right, so __typename is read before the
                // fragment is mapped from the same reader.
                return new Card(responseReader.readString($responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public Card(String str, Fragments fragments2) {
            // __typename is required. A null value from the reader or a caller fails here.
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Card)) {
                return false;
            }
            Card card = (Card) obj;
            return this.__typename.equals(card.__typename) && this.fragments.equals(card.fragments);
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Mixes the two hashes, and the int product wraps on overflow. Example: if both
                // hashes were 0, (0 ^ 1000003) * 1000003 wraps to -721379959, and XOR with 0
                // leaves -721379959.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Card{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Root of the parsed result. Its only field is the required linkedCards object.
     */
    public static final class Data implements Operation.Data {

      public ResponseFieldMarshaller marshaller() {
        // The clients keep no normalized cache, the only reader of response marshallers.
        throw new UnsupportedOperationException("responses are not written back");
      }

        static final ResponseField[] $responseFields = {ResponseField.forObject("linkedCards", "linkedCards", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final LinkedCards linkedCards;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final LinkedCards.Mapper linkedCardsFieldMapper = new LinkedCards.Mapper();

            @Override
            public final Data map(ResponseReader responseReader) {
                // readObject opens the nested linkedCards object and passes a reader for it to
                // LinkedCards.Mapper through the anonymous ObjectReader.
                return new Data((LinkedCards) responseReader.readObject($responseFields[0], new ResponseReader.ObjectReader<LinkedCards>() {
                    @Override
                    public final LinkedCards read(ResponseReader responseReader) {
                        return Mapper.this.linkedCardsFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        public Data(LinkedCards linkedCards2) {
            // A response whose linkedCards is null therefore makes the whole mapping throw instead
            // of yielding a partial Data.
            if (linkedCards2 == null) {
                throw new NullPointerException("linkedCards == null");
            }
            this.linkedCards = linkedCards2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return this.linkedCards.equals(((Data) obj).linkedCards);
        }

        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same scheme as Fragments.hashCode, with the single child's hash XORed with
                // 1000003.
                this.$hashCode = 1000003 ^ this.linkedCards.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public final LinkedCards linkedCards() {
            return this.linkedCards;
        }

        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{linkedCards=" + this.linkedCards + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Wraps the cards list together with the object's __typename. Both are required.
     */
    public static final class LinkedCards {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("cards", "cards", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final List<Card> cards;

        public static final class Mapper implements ResponseFieldMapper<LinkedCards> {
            final Card.Mapper cardFieldMapper = new Card.Mapper();

            @Override
            public final LinkedCards map(ResponseReader responseReader) {
                // Reads __typename first, then the cards list. The ListReader reads each element
                // as an object and maps it through the single Card.Mapper this mapper holds.
                return new LinkedCards(responseReader.readString($responseFields[0]), responseReader.readList($responseFields[1], new ResponseReader.ListReader<Card>() {
                    @Override
                    public final Card read(ResponseReader.ListItemReader listItemReader) {
                        return (Card) listItemReader.readObject(new ResponseReader.ObjectReader<Card>() {
                            @Override
                            public final Card read(ResponseReader responseReader) {
                                return Mapper.this.cardFieldMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }

        public LinkedCards(String str, List<Card> list) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            // Only null is rejected; an empty list is accepted and gives a LinkedCards with no
            // cards.
            if (list == null) {
                throw new NullPointerException("cards == null");
            }
            // The list is stored by reference, and cards() returns that same reference.
            this.cards = (List) list;
        }

        public final List<Card> cards() {
            return this.cards;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LinkedCards)) {
                return false;
            }
            LinkedCards linkedCards = (LinkedCards) obj;
            // List.equals compares element by element in order through Card.equals, so the same
            // cards in a different order are not equal.
            return this.__typename.equals(linkedCards.__typename) && this.cards.equals(linkedCards.cards);
        }

        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same two-field mixing as Card.hashCode, with the list's hash standing in for the
                // fragments' hash.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.cards.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public final String toString() {
            // The list's own toString calls Card.toString on each element, so each card's cached
            // text is built or reused there.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("LinkedCards{__typename=");
                sb.append(this.__typename);
                sb.append(", cards=");
                sb.append(this.cards);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }
}
