/*
 * Builds the Ping GraphQL query, which takes no variables and asks for one nullable string field,
 * ping. It uses the same paths as other operations: each parse overload ends in
 * SimpleOperationResponseParser, which drives Data.Mapper to read the single field, and
 * composeRequestBody goes through OperationRequestBodyComposer. The query text is minified in a
 * static initializer, so it is ready before any instance exists.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import okio.BufferedSource;
import okio.Buffer;
import java.io.IOException;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

import okio.ByteString;

public final class PingQuery implements Query<PingQuery.Data, PingQuery.Data, Operation.Variables> {
    /**
     * Final and assigned exactly once, in the static block at the end of the class.
     */
    public static final String QUERY_DOCUMENT;
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "Ping";
        }
    };

    public PingQuery() {
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Fixed identifier of this operation, paired with QUERY_DOCUMENT, for requests composed with
     * autoPersistQueries true.
     */
    public String operationId() {
        return "9fe0e5f4706908a4a057c260770dd0170bd8dd80005f190c4079da2d5f6768ef";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public PingQuery.Data wrapData(PingQuery.Data data) {
        return (PingQuery.Data)data;
    }

    /**
     * There are no arguments, so the shared empty variables object is returned; it writes nothing
     * into the body.
     */
    public Operation.Variables variables() {
        return Operation.EMPTY_VARIABLES;
    }

    public ResponseFieldMapper<PingQuery.Data> responseFieldMapper() {
        return new PingQuery.Data.Mapper();
    }

    /**
     * The ByteString and no-adapter overloads all end here; the latter use
     * ScalarTypeAdapters.DEFAULT.
     */
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public Response parse(BufferedSource source) throws IOException {
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Both short forms send the full query text with no persisted-query hash.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }


    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    static {
        // minify runs once when the class loads; queryDocument returns this string from then on.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Ping {\n  ping\n}");
    }

    public static final class Data implements Operation.Data {

      public ResponseFieldMarshaller marshaller() {
        // The clients keep no normalized cache, the only reader of response marshallers.
        throw new UnsupportedOperationException("responses are not written back");
      }

        /**
         * The field is declared nullable (true), which is why Data does not reject a null ping.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("ping", "ping", null, true, Collections.emptyList())};
        final String ping;
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        /**
         * No null check: a reply whose ping is null still yields a Data.
         */
        public Data(String ping) {
            this.ping = ping;
        }

        public String ping() {
            return this.ping;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{ping=" + this.ping + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PingQuery.Data) {
                PingQuery.Data that = (PingQuery.Data)o;
                // A null ping equals only another null ping.
                return this.ping == null ? that.ping == null : this.ping.equals(that.ping);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null ping adds 0, so the hash is 1000003; otherwise it is 1000003 ^ the
                // string's hash.
                h ^= this.ping == null ? 0 : this.ping.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PingQuery.Data> {
            public Mapper() {
            }

            /**
             * A null JSON value comes through as a null String and is kept as is.
             */
            public PingQuery.Data map(ResponseReader reader) {
                String ping = reader.readString(PingQuery.Data.$responseFields[0]);
                return new PingQuery.Data(ping);
            }
        }
    }
}
