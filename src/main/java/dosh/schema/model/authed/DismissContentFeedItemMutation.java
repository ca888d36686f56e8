/*
 * Sends a GraphQL mutation that takes one required ID variable and reads back the result object's
 * __typename and a success flag. The outer constructor builds Variables, and the request body
 * composer combines them with QUERY_DOCUMENT. parse() runs the response through
 * SimpleOperationResponseParser, which calls the mapper from responseFieldMapper() to build Data
 * and its nested DismissContentFeedItem. Data and DismissContentFeedItem are immutable value
 * objects whose toString and hashCode are computed on first use and then cached.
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

public final class DismissContentFeedItemMutation implements Mutation<DismissContentFeedItemMutation.Data, DismissContentFeedItemMutation.Data, Operation.Variables> {
    /**
     * Returned by operationId(); the composer includes it when autoPersistQueries is true.
     */
    public static final String OPERATION_ID = "2608a734005d5f53ac1c7b0dd2bfbe5b18678b5c571ed9f4224fd6eee709b26b";
    /**
     * Minified once at class load. The $id variable is a non-null ID, which matches the null check
     * in the outer constructor and the ID custom-scalar write in Variables.marshaller().
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation DismissContentFeedItem($id: ID!) {\n" +
            "  dismissContentFeedItem(id: $id) {\n" +
            "    __typename\n" +
            "    success\n" +
            "  }\n" +
            "}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DismissContentFeedItem";
        }
    };
    /**
     * Built once in the constructor and returned by variables(). Nothing reassigns it, so one
     * instance always sends the same id.
     */
    private final Variables variables;

    /**
     * Root of the parsed response. It holds the single non-null dismissContentFeedItem object.
     */
    public static final class Data implements Operation.Data {

      public ResponseFieldMarshaller marshaller() {
        // The clients keep no normalized cache, the only reader of response marshallers.
        throw new UnsupportedOperationException("responses are not written back");
      }

        /**
         * Describes the one root field, declared non-nullable (false). Its argument map binds
         * argument id to the operation variable named id rather than to a literal value.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("dismissContentFeedItem", "dismissContentFeedItem", new UnmodifiableMapBuilder(1).put("id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id").build()).build(), false, Collections.emptyList())};
        /**
         * Memo for hashCode(). The value is written before the volatile flag, so a thread that
         * sees the flag true also sees the value. A duplicate first computation yields the same
         * number because the hashed field is final.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final DismissContentFeedItem dismissContentFeedItem;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final DismissContentFeedItem.Mapper dismissContentFeedItemFieldMapper = new DismissContentFeedItem.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // Builds DismissContentFeedItem with an inline reader, using the same positional
                // reads as DismissContentFeedItem.Mapper: index 0 is __typename and index 1 is
                // success. success is unboxed with booleanValue(), so a null value throws
                // NullPointerException.
                return new Data((DismissContentFeedItem) responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<DismissContentFeedItem>() {
                    @Override
                    public DismissContentFeedItem read(ResponseReader reader) {
                        return new DismissContentFeedItem(reader.readString(DismissContentFeedItem.$responseFields[0]), reader.readBoolean(DismissContentFeedItem.$responseFields[1]).booleanValue());
                    }
                }));
            }
        }

        public Data(DismissContentFeedItem dismissContentFeedItem) {
            // The root field is non-nullable, so a response without it fails mapping here instead
            // of producing a Data with a null child.
            if (dismissContentFeedItem == null) {
                throw new NullPointerException("dismissContentFeedItem == null");
            }
            this.dismissContentFeedItem = dismissContentFeedItem;
        }

        public DismissContentFeedItem dismissContentFeedItem() {
            return this.dismissContentFeedItem;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{dismissContentFeedItem=" + this.dismissContentFeedItem + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            // No null branch is needed, because the constructor rejects null.
            return this.dismissContentFeedItem.equals(((Data) o).dismissContentFeedItem);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Example: a child whose hash is 0 gives 0 ^ 1000003 = 1000003.
                this.$hashCode = this.dismissContentFeedItem.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Payload of the mutation: the GraphQL type name and whether the operation succeeded. Equality
     * covers both fields.
     */
    public static final class DismissContentFeedItem {
        /**
         * Both mappers index this array by position, so its order must match their reads: 0 is
         * __typename, 1 is success.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("success", "success", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final boolean success;

        public static final class Mapper implements ResponseFieldMapper<DismissContentFeedItem> {
            @Override
            public DismissContentFeedItem map(ResponseReader responseReader) {
                return new DismissContentFeedItem(responseReader.readString($responseFields[0]), responseReader.readBoolean($responseFields[1]).booleanValue());
            }
        }

        /**
         * Takes __typename and then success. A null type name is rejected, since equals and
         * hashCode dereference it.
         */
        public DismissContentFeedItem(String str, boolean z) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.success = z;
        }

        public boolean success() {
            return this.success;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "DismissContentFeedItem{__typename=" + this.__typename + ", success=" + this.success + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof DismissContentFeedItem)) {
                return false;
            }
            DismissContentFeedItem dismissContentFeedItem = (DismissContentFeedItem) o;
            if (this.__typename.equals(dismissContentFeedItem.__typename) && this.success == dismissContentFeedItem.success) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Boolean hashes are 1231 for true and 1237 for false. Two results that differ
                // only in success therefore differ in the low bits of the final XOR, by 1231 ^
                // 1237 = 26.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.success).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Variables extends Operation.Variables {
        private final transient Map<String, Object> valueMap;
        private final String id;

        /**
         * Reached from the outer constructor, which has already rejected a null id. The
         * LinkedHashMap keeps insertion order for valueMap().
         */
        Variables(String str) {
            this.valueMap = new LinkedHashMap();
            this.id = str;
            this.valueMap.put("id", str);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the map filled in the constructor, so callers cannot add
            // or remove variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as the ID custom scalar, so the adapter registered for CustomType.ID
                    // in the ScalarTypeAdapters given to the composer decides its JSON form.
                    writer.writeCustom("id", CustomType.ID, Variables.this.id);
                }
            };
        }
    }

    public DismissContentFeedItemMutation(String str) {
        if (str == null) {
            throw new NullPointerException("id == null");
        }
        this.variables = new Variables(str);
    }

    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Wraps the bytes in an okio Buffer, so both ByteString overloads end in the BufferedSource
      // parser.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public Response parse(BufferedSource source) throws IOException {
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      // Uses autoPersistQueries=false and withQueryDocument=true, so the full query text is sent,
      // as in the no-argument overload below.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }


    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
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
    public DismissContentFeedItemMutation.Data wrapData(DismissContentFeedItemMutation.Data data) {
        // Data is already the result type, so the same instance is returned.
        return (Data) data;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on every call. The mapper keeps no state between responses.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
