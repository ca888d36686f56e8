/*
 * Builds the GetVenues GraphQL query, which searches venues by optional text, category IDs and a
 * map point, and turns the reply into value objects. The caller passes three Input wrappers, and
 * Variables keeps only the defined ones, so the composed request body carries just those variables
 * next to the query text. On the way back, parse hands the source to
 * SimpleOperationResponseParser, which drives Data.Mapper. That mapper reads the venues object
 * through Venues.Mapper, which reads each list element through Item.Mapper, which hands the venue
 * fields to the VenueMapDetails fragment mapper. Each response object computes its toString and
 * hashCode on first use and keeps them.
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

import dosh.schema.model.authed.fragment.VenueMapDetails;
import dosh.schema.model.authed.type.CustomType;
import dosh.schema.model.authed.type.GeoPointInput;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class GetVenuesQuery implements Query<GetVenuesQuery.Data, GetVenuesQuery.Data, Operation.Variables> {
    /**
     * The text holds the venueMapDetails fragment and every fragment it spreads, down to
     * moneyDetails, so the server can resolve it with no other document. minify runs once when the
     * class loads; queryDocument returns this same string, and it is sent whenever a body is
     * composed with the query document included.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetVenues($search: String, $categories: [ID!], $location: GeoPointInput) {\n  venues(search: $search, categories: $categories, location: $location) {\n    __typename\n    items {\n      __typename\n      ... venueMapDetails\n    }\n  }\n}\nfragment venueMapDetails on Venue {\n  __typename\n  id\n  brand {\n    __typename\n    ... coreBrandDetails\n  }\n  distance {\n    __typename\n    ... distanceDetails\n  }\n  location {\n    __typename\n    geoPoint {\n      __typename\n      lat\n      lng\n    }\n  }\n  offer {\n    __typename\n    ... brandOfferNearbyDetails\n  }\n}\nfragment coreBrandDetails on Brand {\n  __typename\n  id\n  name\n  logo {\n    __typename\n    ... imageDetails\n  }\n}\nfragment imageDetails on Image {\n  __typename\n  url\n  scalingMode\n  text {\n    __typename\n    ... accessibilityStringDetails\n  }\n}\nfragment accessibilityStringDetails on AccessibilityString {\n  __typename\n  text\n  accessibilityLabel\n}\nfragment distanceDetails on Distance {\n  __typename\n  formatted\n}\nfragment brandOfferNearbyDetails on BrandOfferNearby {\n  __typename\n  id\n  cashBack {\n    __typename\n    ... cashBackRepresentableDetails\n  }\n}\nfragment cashBackRepresentableDetails on CashBackRepresentable {\n  __typename\n  ... cashBackFixedDetails\n  ... cashBackRangeDetails\n}\nfragment cashBackFixedDetails on CashBackFixed {\n  __typename\n  ... on CashBackPercentage {\n    ... cashBackPercentageDetails\n  }\n  ... on CashBackMoney {\n    ... cashBackMoneyDetails\n  }\n}\nfragment cashBackRangeDetails on CashBackRange {\n  __typename\n  min {\n    __typename\n    ... cashBackFixedDetails\n  }\n  max {\n    __typename\n    ... cashBackFixedDetails\n  }\n  display\n  label\n}\nfragment cashBackPercentageDetails on CashBackPercentage {\n  __typename\n  basisPoints\n  display\n  label\n  modifier {\n    __typename\n    ... cashBackModifierDetails\n  }\n}\nfragment cashBackModifierDetails on CashBackModifier {\n  __typename\n  ... on CashBackAmplifiedTimeRange {\n    cashBack {\n      __typename\n      ... cashBackFixedWithoutModifierDetails\n    }\n    start\n    end\n  }\n  ... on CashBackAmplifiedCountdown {\n    cashBack {\n      __typename\n      ... cashBackFixedWithoutModifierDetails\n    }\n    end\n  }\n  ... on CashBackAmplified {\n    cashBack {\n      __typename\n      ... cashBackFixedWithoutModifierDetails\n    }\n  }\n  ... on CashBackAmplifiedPromotion {\n    cashBack {\n      __typename\n      ... cashBackFixedWithoutModifierDetails\n    }\n    promoType\n  }\n}\nfragment cashBackFixedWithoutModifierDetails on CashBackFixed {\n  __typename\n  ... on CashBackPercentage {\n    basisPoints\n    display\n    label\n  }\n  ... on CashBackMoney {\n    amount {\n      __typename\n      ... moneyDetails\n    }\n    label\n    display\n  }\n}\nfragment moneyDetails on Money {\n  __typename\n  currency\n  amount\n  scaleFactor\n  display\n  formattingLocale\n  isFiat\n}\nfragment cashBackMoneyDetails on CashBackMoney {\n  __typename\n  amount {\n    __typename\n    ... moneyDetails\n  }\n  display\n  label\n  modifier {\n    __typename\n    ... cashBackModifierDetails\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetVenues";
        }
    };
    /**
     * Built once in the constructor and never replaced, so a query's variables cannot change after
     * creation.
     */
    private final GetVenuesQuery.Variables variables;

    /**
     * Each argument must be a non-null Input, because the Variables constructor reads its defined
     * flag. Pass an absent Input to leave a variable out of the request, or a defined Input
     * holding null to send an explicit null.
     */
    public GetVenuesQuery(Input<String> search, Input<List<String>> categories, Input<GeoPointInput> location) {
        this.variables = new GetVenuesQuery.Variables(search, categories, location);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Fixed identifier of this operation. It pairs with QUERY_DOCUMENT and is what the request
     * composer can send when autoPersistQueries is true.
     */
    public String operationId() {
        return "7f03be25a40620c134e13b6f86db67dc07eac4c0b14dbe2afb7221fba6c0c857";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped type here, so the data is returned unchanged.
     */
    public GetVenuesQuery.Data wrapData(GetVenuesQuery.Data data) {
        return (GetVenuesQuery.Data)data;
    }

    public Operation.Variables variables() {
        return this.variables;
    }

    /**
     * A new mapper tree is built on each call; the nested mappers hold no per-response state.
     */
    public ResponseFieldMapper<GetVenuesQuery.Data> responseFieldMapper() {
        return new GetVenuesQuery.Data.Mapper();
    }

    /**
     * Every parse overload ends here. The ByteString forms first wrap the bytes in a source, and
     * the forms without adapters use ScalarTypeAdapters.DEFAULT.
     */
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // The bytes are written into a fresh okio Buffer so they can be read as a BufferedSource.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    public Response parse(BufferedSource source) throws IOException {
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * autoPersistQueries false and withQueryDocument true: the body carries the full query text
     * and no persisted-query hash.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }


    /**
     * General form. Passing withQueryDocument false leaves the query text out, which only works
     * when the server already knows the operation by its id.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * One element of venues.items. __typename is required, and all venue data sits in fragments.
     */
    public static final class Item {
        /**
         * Item.Mapper reads only index 0, to get __typename.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final GetVenuesQuery.Item.Fragments fragments;
        /**
         * The three transient caches are filled lazily and left out of serialization; volatile
         * makes a value written by one thread visible to others.
         */
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        /**
         * A separate flag is kept because 0 can be a real hash value and cannot serve as the "not
         * yet computed" marker.
         */
        private volatile transient boolean $hashCodeMemoized;

        /**
         * fragments is not checked here. Item.Mapper always builds it through Fragments.Mapper,
         * which either returns an instance or throws.
         */
        public Item(String __typename, GetVenuesQuery.Item.Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public GetVenuesQuery.Item.Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetVenuesQuery.Item) {
                GetVenuesQuery.Item that = (GetVenuesQuery.Item)o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        /**
         * The hash is ((1 * 1000003) ^ T) * 1000003 ^ F, where T is the hash of __typename and F
         * the hash of fragments. The multiplications wrap on int overflow, and the result is
         * stored once.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetVenuesQuery.Item> {
            final GetVenuesQuery.Item.Fragments.Mapper fragmentsFieldMapper = new GetVenuesQuery.Item.Fragments.Mapper();

            public Mapper() {
            }

            /**
             * __typename is read first, then the fragment fields are read from the same object
             * through the same reader.
             */
            public GetVenuesQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(GetVenuesQuery.Item.$responseFields[0]);
                GetVenuesQuery.Item.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new GetVenuesQuery.Item(__typename, fragments);
            }
        }

        /**
         * Holds the venueMapDetails fragment data for an Item. It must be non-null, so an item
         * whose fragment could not be read fails with NullPointerException.
         */
        public static final class Fragments {
            final VenueMapDetails venueMapDetails;
            private volatile transient String $toString;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;

            public Fragments(VenueMapDetails venueMapDetails) {
                if (venueMapDetails == null) {
                    throw new NullPointerException("venueMapDetails == null");
                }
                this.venueMapDetails = venueMapDetails;
            }

            public VenueMapDetails venueMapDetails() {
                return this.venueMapDetails;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{venueMapDetails=" + this.venueMapDetails + "}";
                }

                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof GetVenuesQuery.Item.Fragments) {
                    GetVenuesQuery.Item.Fragments that = (GetVenuesQuery.Item.Fragments)o;
                    return this.venueMapDetails.equals(that.venueMapDetails);
                } else {
                    return false;
                }
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.venueMapDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<GetVenuesQuery.Item.Fragments> {
                /**
                 * The fragment field has an empty condition list, so the fragment is not
                 * restricted to particular type names.
                 */
                final static ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per Fragments.Mapper and reused for every item that mapper reads.
                 */
                final VenueMapDetails.Mapper venueMapDetailsFieldMapper = new VenueMapDetails.Mapper();

                public Mapper() {
                }

                public GetVenuesQuery.Item.Fragments map(ResponseReader reader) {
                    // readFragment gives the inner reader the same JSON object as the item, so
                    // VenueMapDetails.Mapper sees its fields directly. A null result makes the
                    // Fragments constructor throw.
                    VenueMapDetails venueMapDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<VenueMapDetails>() {
                        public VenueMapDetails read(ResponseReader reader) {
                            return Mapper.this.venueMapDetailsFieldMapper.map(reader);
                        }
                    });
                    return new GetVenuesQuery.Item.Fragments(venueMapDetails);
                }
            }
        }
    }

    /**
     * The venues object from the reply: its __typename and the list of matching venues.
     */
    public static final class Venues {
        /**
         * Both fields are declared non-optional, and the constructor enforces this with
         * NullPointerException.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, false, Collections.emptyList())};
        final String __typename;
        final List<GetVenuesQuery.Item> items;
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        /**
         * items is stored as passed, so later changes to that list show through items(), toString
         * only until first cached, and equals.
         */
        public Venues(String __typename, List<GetVenuesQuery.Item> items) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (items == null) {
                throw new NullPointerException("items == null");
            }
            this.items = items;
        }

        public List<GetVenuesQuery.Item> items() {
            return this.items;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Venues{__typename=" + this.__typename + ", items=" + this.items + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetVenuesQuery.Venues) {
                GetVenuesQuery.Venues that = (GetVenuesQuery.Venues)o;
                return this.__typename.equals(that.__typename) && this.items.equals(that.items);
            } else {
                return false;
            }
        }

        /**
         * Same scheme as Item.hashCode, with the hash of the items list in the second slot. A
         * list's hash combines its element hashes, so it depends on each Item's cached hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetVenuesQuery.Venues> {
            final GetVenuesQuery.Item.Mapper itemFieldMapper = new GetVenuesQuery.Item.Mapper();

            public Mapper() {
            }

            /**
             * The list is read element by element; each element is read as an object and mapped
             * through the shared itemFieldMapper, keeping the server's order.
             */
            public GetVenuesQuery.Venues map(ResponseReader reader) {
                String __typename = reader.readString(GetVenuesQuery.Venues.$responseFields[0]);
                List<GetVenuesQuery.Item> items = reader.readList(GetVenuesQuery.Venues.$responseFields[1], new ResponseReader.ListReader<GetVenuesQuery.Item>() {
                    public GetVenuesQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return (GetVenuesQuery.Item)listItemReader.readObject(new ResponseReader.ObjectReader<GetVenuesQuery.Item>() {
                            public GetVenuesQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetVenuesQuery.Venues(__typename, items);
            }
        }
    }

    /**
     * Root of the response: only the venues field.
     */
    public static final class Data implements Operation.Data {
      public ResponseFieldMarshaller marshaller() {
        // The clients keep no normalized cache, the only reader of response marshallers.
        throw new UnsupportedOperationException("responses are not written back");
      }

        // The venues field takes its three arguments from the operation's variables of the same names.
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("venues", "venues", new UnmodifiableMapBuilder(3).put("search", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "search").build()).put("categories", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "categories").build()).put("location", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "location").build()).build(), true, Collections.emptyList())};
        /**
         * May be null. The field is declared optional, the constructor does not check it, and
         * equals and hashCode handle null explicitly.
         */
        final GetVenuesQuery.Venues venues;
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        public Data(GetVenuesQuery.Venues venues) {
            this.venues = venues;
        }

        public GetVenuesQuery.Venues venues() {
            return this.venues;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{venues=" + this.venues + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetVenuesQuery.Data) {
                GetVenuesQuery.Data that = (GetVenuesQuery.Data)o;
                // Two Data with null venues are equal. A null never equals a non-null.
                return this.venues == null ? that.venues == null : this.venues.equals(that.venues);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null venues adds 0. For example, h goes 1 → 1000003 → 1000003 ^ 0, so every
                // Data with null venues hashes to 1000003.
                h ^= this.venues == null ? 0 : this.venues.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetVenuesQuery.Data> {
            final GetVenuesQuery.Venues.Mapper venuesFieldMapper = new GetVenuesQuery.Venues.Mapper();

            public Mapper() {
            }

            /**
             * When the JSON venues value is null, readObject returns null without calling the
             * inner reader, and Data keeps a null venues.
             */
            public GetVenuesQuery.Data map(ResponseReader reader) {
                GetVenuesQuery.Venues venues = (GetVenuesQuery.Venues)reader.readObject(GetVenuesQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetVenuesQuery.Venues>() {
                    public GetVenuesQuery.Venues read(ResponseReader reader) {
                        return Mapper.this.venuesFieldMapper.map(reader);
                    }
                });
                return new GetVenuesQuery.Data(venues);
            }
        }
    }

    /**
     * Holds the three optional arguments and exposes them both as a map and as a request-body
     * writer; both views skip undefined inputs.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<String> search;
        private final Input<List<String>> categories;
        private final Input<GeoPointInput> location;
        /**
         * Filled only in the constructor, in the order search, categories, location; the same
         * order marshal writes them in.
         */
        private transient LinkedHashMap valueMap;

        Variables(Input<String> search, Input<List<String>> categories, Input<GeoPointInput> location) {
            this.valueMap = new LinkedHashMap();
            this.search = search;
            this.categories = categories;
            this.location = location;
            // A defined Input whose value is null still gets an entry mapped to null. This
            // separates an explicit null from a variable that is left out.
            if (search.defined) {
                this.valueMap.put("search", search.value);
            }

            if (categories.defined) {
                this.valueMap.put("categories", categories.value);
            }

            if (location.defined) {
                this.valueMap.put("location", location.value);
            }

        }

        /**
         * Read-only view over the live map; callers cannot add or drop variables through it.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the same defined-only set as valueMap, but as typed values: search as a string,
         * categories as a list of ID scalars, and location through its own input marshaller.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (GetVenuesQuery.Variables.this.search.defined) {
                        writer.writeString("search", (String)GetVenuesQuery.Variables.this.search.value);
                    }

                    if (GetVenuesQuery.Variables.this.categories.defined) {
                        // A defined but null list is written as a null list rather than skipped.
                        // Otherwise each category string is written as the custom ID scalar, so
                        // the adapters in use decide its JSON form.
                        writer.writeList("categories", GetVenuesQuery.Variables.this.categories.value != null ? new InputFieldWriter.ListWriter() {
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                Iterator<String> iterator = GetVenuesQuery.Variables.this.categories.value.iterator();

                                while(iterator.hasNext()) {
                                    String item = iterator.next();
                                    listItemWriter.writeCustom(CustomType.ID, item);
                                }

                            }
                        } : null);
                    }

                    if (GetVenuesQuery.Variables.this.location.defined) {
                        // A non-null location is written by GeoPointInput's own marshaller as a
                        // nested object; a defined null becomes a null object.
                        writer.writeObject("location", GetVenuesQuery.Variables.this.location.value != null ? ((GeoPointInput)GetVenuesQuery.Variables.this.location.value).marshaller() : null);
                    }

                }
            };
        }
    }
}
