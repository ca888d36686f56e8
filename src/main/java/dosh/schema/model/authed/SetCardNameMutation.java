/*
 * Describes the SetCardName GraphQL mutation for an Apollo client: it holds the two variables,
 * builds request bodies from the minified query document and parses the JSON reply into immutable
 * value objects. A caller builds the mutation with a card id and a card name, sends the output of
 * composeRequestBody(), then passes the reply bytes to parse. Parsing runs Data.Mapper, which
 * reads the setCardName object through SetCardName.Mapper. The variables are fixed at construction
 * and are read by both valueMap() and the request marshaller. Both response classes check required
 * fields in their constructors and cache their hash code and string form on first use.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import dosh.schema.model.authed.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class SetCardNameMutation implements Mutation<SetCardNameMutation.Data, SetCardNameMutation.Data, SetCardNameMutation.Variables> {
    /**
     * Returned unchanged by operationId() as this operation's identifier and kept as an opaque
     * constant.
     */
    public static final String OPERATION_ID = "60878df55b7b92f199894ed1477ac6aaef9e81df7be40fa2f0ec5babcb20904f";

    /**
     * Minified once at class load, so every request body reuses the same whitespace-stripped text;
     * the selection asks for __typename, cardId and cardName, which are exactly the three fields
     * SetCardName.$responseFields reads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation SetCardName($cardId: ID!, $cardName: String!) {\n"
                    + "  setCardName(cardId: $cardId, cardName: $cardName) {\n"
                    + "    __typename\n"
                    + "    cardId\n"
                    + "    cardName\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * A single shared instance, so name() returns the same object on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SetCardName";
        }
    };

    /**
     * Built once in the constructor and never replaced; variables() hands out this instance and
     * the request body is written from it.
     */
    private final SetCardNameMutation.Variables variables;

    /**
     * Both arguments are required, matching the ID! and String! declarations in the document; a
     * null for either throws NullPointerException before Variables is created.
     */
    public SetCardNameMutation(String cardId, String cardName) {
        if (cardId == null) {
            throw new NullPointerException("cardId == null");
        }
        if (cardName == null) {
            throw new NullPointerException("cardName == null");
        }
        variables = new SetCardNameMutation.Variables(cardId, cardName);
    }

    /**
     * Delegates to Apollo's simple parser, which reads the JSON and maps the data part through
     * responseFieldMapper(); an IOException from the source reaches the caller unchanged.
     */
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
     * actual parsing.
     */
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * The overloads without adapters use ScalarTypeAdapters.DEFAULT, so custom scalars such as ID
     * are decoded by the default adapters.
     */
    public Response parse(BufferedSource source) throws IOException {
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The two flags passed are false then true, which in the three-flag overload below mean no
     * automatic persisted query and the full query document in the body.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }


    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        // Lets callers choose both flags; the shorter overloads fix them to false and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public SetCardNameMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<SetCardNameMutation.Data> responseFieldMapper() {
        // Returns a new mapper on each call; each Data.Mapper holds its own SetCardName.Mapper.
        return new SetCardNameMutation.Data.Mapper();
    }

    @Override
    public SetCardNameMutation.Data wrapData(SetCardNameMutation.Data data) {
        // Data is both the raw and the wrapped data type in the Mutation type parameters, so the
        // parsed data is passed back as it is.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Keeps the variables in two forms: the fields that marshaller() writes into the request, and
     * an ordered map that valueMap() exposes.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps cardId before cardName in insertion order; transient leaves it out
         * of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final String cardId;
        private final String cardName;

        Variables(String cardId, String cardName) {
            this.cardId = cardId;
            this.cardName = cardName;
            // The keys must match the $cardId and $cardName names in QUERY_DOCUMENT, since the
            // server binds values by these names.
            this.valueMap.put("cardId", cardId);
            this.valueMap.put("cardName", cardName);

        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the live map, so callers cannot change the variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // cardId goes through the ID custom type adapter and cardName is written as a
                    // plain string, as the document declares them.
                    writer.writeCustom("cardId", CustomType.ID, Variables.this.cardId);
                    writer.writeString("cardName", Variables.this.cardName);
                }
            };
        }
    }

    
    /**
     * Root of the parsed response; it holds the one required setCardName object.
     */
    public static final class Data implements Operation.Data {
      public ResponseFieldMarshaller marshaller() {
        // The clients keep no normalized cache, the only reader of response marshallers.
        throw new UnsupportedOperationException("responses are not written back");
      }

        @Override public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Data) {
                Data that = (Data) o;

                return this.setCardName.equals(that.setCardName);
            }
            return false;
        }

        @Override public int hashCode() {
            // First call: h = 1 * 1000003 = 1000003, then XOR with setCardName.hashCode(); the
            // flag is set after the value is stored, so a racing thread at worst recomputes the
            // same value from the final field.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= setCardName.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        final SetCardName setCardName;

        /**
         * A reply without setCardName fails here with NullPointerException while Data.Mapper
         * builds the object.
         */
        public Data(SetCardName setCardName) {
            if (setCardName == null) {
                throw new NullPointerException("setCardName == null");
            }
            this.setCardName = setCardName;
        }

        // The field's arguments are bound to the operation's variables of the same name.
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("setCardName", "setCardName", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("cardId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "cardId")
                                .build())
                        .put("cardName", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "cardName")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        public SetCardName setCardName() {
            return this.setCardName;
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "setCardName=" + setCardName
                        + "}";
            }
            return $toString;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One SetCardName.Mapper is reused for every map call on this mapper.
             */
            final SetCardName.Mapper setCardNameFieldMapper = new SetCardName.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the object at $responseFields[0]; the nested reader covers only that
                // object, so SetCardName.Mapper sees just its own fields.
                final SetCardName setCardName = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SetCardName>() {
                    @Override
                    public SetCardName read(ResponseReader reader) {
                        return setCardNameFieldMapper.map(reader);
                    }
                });
                return new Data(setCardName);
            }
        }
    }

    
    /**
     * Result object of the mutation, holding the type name, card id and card name that the server
     * returned.
     */
    public static final class SetCardName {
        @Override public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof SetCardName) {
                SetCardName that = (SetCardName) o;

                // cardName may be null, so it is compared in a null-aware way, while __typename
                // and cardId are required and compared directly.
                return this.__typename.equals(that.__typename)
                        && this.cardId.equals(that.cardId)
                        && ((this.cardName == null) ? (that.cardName == null) : this.cardName.equals(that.cardName));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= cardId.hashCode();
                h *= 1000003;
                // A null cardName adds 0 after the multiply, giving h = ((1000003 ^ t) * 1000003 ^
                // c) * 1000003, where t and c are the hashes of __typename and cardId; int
                // overflow wraps silently.
                h ^= (cardName == null) ? 0 : cardName.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        final String __typename;
        final String cardId;
        final String cardName;

        /**
         * __typename and cardId are required and throw NullPointerException when null; cardName
         * may be null, matching the nullable flag on its response field.
         */
        public SetCardName(String __typename, String cardId, String cardName) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (cardId == null) {
                throw new NullPointerException("cardId == null");
            }
            this.cardId = cardId;
            this.cardName = cardName;
        }

        /**
         * Order matters because Mapper reads indexes 0, 1 and 2 in turn; only the third field is
         * marked nullable (true).
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("cardId", "cardId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("cardName", "cardName", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public String cardId() {
            return this.cardId;
        }

        public String cardName() {
            return this.cardName;
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "SetCardName{"
                        + "__typename=" + __typename + ", "
                        + "cardId=" + cardId + ", "
                        + "cardName=" + cardName
                        + "}";
            }
            return $toString;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<SetCardName> {
            @Override
            public SetCardName map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The cast relies on the ID adapter returning a String; any other type would throw
                // ClassCastException here.
                final String cardId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String cardName = reader.readString($responseFields[2]);
                return new SetCardName(__typename, cardId, cardName);
            }
        }
    }
}
