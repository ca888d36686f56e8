/*
 * Runs a GraphQL query that takes a required search string and an optional search-context enum,
 * and returns geocoding results through a shared fragment. The constructor builds Variables, whose
 * value map and marshaller include searchContext only when its Input is defined. The composer
 * sends those variables with QUERY_DOCUMENT, which carries both the operation and the fragment
 * definition. Parsing hands the response to Data.Mapper. It reads the nullable root object and its
 * __typename, then passes the same reader to the GeocodeLookupResults mapper to fill Fragments.
 * All model objects are immutable and cache their toString and hashCode after the first call.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import dosh.schema.model.authed.fragment.GeocodeLookupResults;
import dosh.schema.model.authed.type.GeoSearchContext;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class GeocodeLookupQuery implements Query<GeocodeLookupQuery.Data, GeocodeLookupQuery.Data, Operation.Variables> {
    /**
     * Returned by operationId(); the composer includes it when autoPersistQueries is true.
     */
    public static final String OPERATION_ID = "9f1ba6694f96c45342a4d032f0dbeaf7def2d27d88f5bc38f413b1e0645488d4";
    /**
     * The document has to carry the fragment definition, because the root selection spreads
     * ...geocodeLookupResults instead of listing those fields itself.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GeocodeLookup($query: String!, $searchContext: GeoSearchContext) {\n" +
            "  geocodeLookup(query: $query, searchContext: $searchContext) {\n" +
            "    __typename\n" +
            "    ... geocodeLookupResults\n" +
            "  }\n" +
            "}\n" +
            "fragment geocodeLookupResults on GeocodeResults {\n" +
            "  __typename\n" +
            "  results {\n" +
            "    __typename\n" +
            "    title\n" +
            "    results {\n" +
            "      __typename\n" +
            "      name\n" +
            "      type\n" +
            "      location {\n" +
            "        __typename\n" +
            "        lat\n" +
            "        lng\n" +
            "      }\n" +
            "      description\n" +
            "      id\n" +
            "    }\n" +
            "  }\n" +
            "}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GeocodeLookup";
        }
    };
    private final Variables variables;

    public static final class Data implements Operation.Data {

      public ResponseFieldMarshaller marshaller() {
        // The clients keep no normalized cache, the only reader of response marshallers.
        throw new UnsupportedOperationException("responses are not written back");
      }

        /**
         * The root field geocodeLookup is declared nullable (true). Its query and searchContext
         * arguments are bound to the operation variables of the same names rather than to literal
         * values.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("geocodeLookup", "geocodeLookup", new UnmodifiableMapBuilder(2).put("query", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "query").build()).put("searchContext", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "searchContext").build()).build(), true, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final GeocodeLookup geocodeLookup;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final GeocodeLookup.Mapper geocodeLookupFieldMapper = new GeocodeLookup.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // Builds GeocodeLookup inline instead of calling GeocodeLookup.Mapper.map. It
                // reuses the Fragments mapper already held by geocodeLookupFieldMapper, so one
                // GeocodeLookupResults mapper instance serves every response this Mapper handles.
                return new Data((GeocodeLookup) responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<GeocodeLookup>() {
                    @Override
                    public GeocodeLookup read(ResponseReader reader) {
                        String typename = reader.readString(GeocodeLookup.$responseFields[0]);
                        final GeocodeLookup.Fragments.Mapper fragmentsFieldMapper = geocodeLookupFieldMapper.fragmentsFieldMapper;
                        // The fragment is read from the same reader as __typename, because its
                        // fields are spread into the geocodeLookup object rather than nested under
                        // their own key.
                        GeocodeLookupResults results = reader.readFragment(GeocodeLookup.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<GeocodeLookupResults>() {
                            @Override
                            public GeocodeLookupResults read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.geocodeLookupResultsFieldMapper.map(fragmentReader);
                            }
                        });
                        // Fragments rejects a null fragment result, so a missing fragment fails
                        // mapping here with NullPointerException.
                        return new GeocodeLookup(typename, new GeocodeLookup.Fragments(results));
                    }
                }));
            }
        }

        /**
         * No null check, since geocodeLookup is nullable in the schema and a Data without it is a
         * valid result.
         */
        public Data(GeocodeLookup geocodeLookup) {
            this.geocodeLookup = geocodeLookup;
        }

        public GeocodeLookup geocodeLookup() {
            return this.geocodeLookup;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{geocodeLookup=" + this.geocodeLookup + "}";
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
            Data data = (Data) o;
            // Two Data objects that both hold a null geocodeLookup are equal; a null on only one
            // side makes them unequal.
            if (this.geocodeLookup == null) {
                if (data.geocodeLookup != null) {
                    return false;
                }
                return true;
            } else if (this.geocodeLookup.equals(data.geocodeLookup)) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Example: a null geocodeLookup hashes as 0 ^ 1000003 = 1000003, which agrees with
                // the null branch in equals.
                this.$hashCode = (this.geocodeLookup == null ? 0 : this.geocodeLookup.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * One geocoding result object: its GraphQL type name plus the spread fragment data held in
     * Fragments. Equality and hash cover both.
     */
    public static final class GeocodeLookup {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public static final class Mapper implements ResponseFieldMapper<GeocodeLookup> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public GeocodeLookup map(ResponseReader responseReader) {
                // Reads __typename first, then passes the same reader to Fragments.Mapper, since
                // the fragment's fields sit at this object's level.
                return new GeocodeLookup(responseReader.readString(GeocodeLookup.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Holder for the spread geocodeLookupResults fragment, which must be non-null.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final GeocodeLookupResults geocodeLookupResults;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry keyed on __typename with no type conditions listed.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final GeocodeLookupResults.Mapper geocodeLookupResultsFieldMapper = new GeocodeLookupResults.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments((GeocodeLookupResults) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GeocodeLookupResults>() {
                        @Override
                        public GeocodeLookupResults read(ResponseReader reader) {
                            // Delegates to the single GeocodeLookupResults mapper created along
                            // with this Mapper.
                            return Mapper.this.geocodeLookupResultsFieldMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(GeocodeLookupResults geocodeLookupResults) {
                // Rejecting null here lets equals and hashCode dereference the field without
                // checks.
                if (geocodeLookupResults == null) {
                    throw new NullPointerException("geocodeLookupResults == null");
                }
                this.geocodeLookupResults = geocodeLookupResults;
            }

            public GeocodeLookupResults geocodeLookupResults() {
                return this.geocodeLookupResults;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{geocodeLookupResults=" + this.geocodeLookupResults + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                return this.geocodeLookupResults.equals(((Fragments) o).geocodeLookupResults);
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.geocodeLookupResults.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * fragments is stored without a check, but equals and hashCode dereference it, so callers
         * must pass a non-null value. Both mappers in this class do, since each wraps its result
         * in a new Fragments.
         */
        public GeocodeLookup(String str, Fragments fragments) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GeocodeLookup{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof GeocodeLookup)) {
                return false;
            }
            GeocodeLookup geocodeLookup = (GeocodeLookup) o;
            if (this.__typename.equals(geocodeLookup.__typename) && this.fragments.equals(geocodeLookup.fragments)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same mixing as the other hashes here: the type-name hash is XORed with 1000003,
                // multiplied by 1000003, then XORed with the fragments hash.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Variables extends Operation.Variables {
        private final transient Map<String, Object> valueMap;
        private final String query;
        private final Input<GeoSearchContext> searchContext;

        /**
         * query is always stored. searchContext enters valueMap only when the Input is defined, so
         * Input.absent() leaves the key out entirely, while a defined null stores an explicit
         * null. A null input reference throws NullPointerException at input.defined.
         */
        Variables(String str, Input<GeoSearchContext> input) {
            this.valueMap = new LinkedHashMap();
            this.query = str;
            this.searchContext = input;
            this.valueMap.put("query", str);
            if (input.defined) {
                this.valueMap.put("searchContext", input.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // query goes out as a plain string, with no custom scalar adapter involved.
                    writer.writeString("query", Variables.this.query);
                    if (Variables.this.searchContext.defined) {
                        // The enum is sent as its rawValue string, and a defined-but-null Input
                        // writes a JSON null. Example: with Input.absent() nothing is written, so
                        // the variables hold only query.
                        writer.writeString("searchContext", Variables.this.searchContext.value != null ? ((GeoSearchContext) Variables.this.searchContext.value).rawValue() : null);
                    }
                }
            };
        }
    }

    /**
     * Only query is null-checked. input must still be an Input object, whether absent or defined,
     * because Variables reads its defined flag.
     */
    public GeocodeLookupQuery(String str, Input<GeoSearchContext> input) {
        if (str == null) {
            throw new NullPointerException("query == null");
        }
        this.variables = new Variables(str, input);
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
      // Uses autoPersistQueries=false and withQueryDocument=true, so the full document, fragment
      // text included, is sent.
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
    public GeocodeLookupQuery.Data wrapData(GeocodeLookupQuery.Data data) {
        // Returns the parsed Data instance unchanged.
        return (Data) data;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on every call, each creating its own GeocodeLookup, Fragments and
        // GeocodeLookupResults mappers.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
