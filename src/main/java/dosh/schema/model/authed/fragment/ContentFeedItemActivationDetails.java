/*
 * Turns one GraphQL response object into an immutable value of twelve fields, six of them
 * required, plus six nested wrapper types that each pair a __typename with a single fragment
 * value. Data flows from an Apollo ResponseReader into the outer Mapper, which reads the fields in
 * the order of $responseFields and passes each nested object or list item to a per-type Mapper.
 * Each nested Mapper reads __typename and then hands the same reader to its Fragments.Mapper,
 * which calls the fragment type's own Mapper. Constructors throw NullPointerException for null
 * required values, so a response missing one fails during mapping. Every value type builds
 * toString and hashCode once, caches them in transient volatile fields, and compares field by
 * field in equals.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

/**
 * Immutable holder for one mapped object: every field is final and set once in the constructor, so
 * the cached toString and hashCode stay valid as long as the lists passed in are not changed
 * afterwards.
 */
public final class ContentFeedItemActivationDetails {
    // The "description" value is read from the "descriptor" field of the response.
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forObject("activationDetails", "activationDetails", null, false, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forObject("logo", "logo", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("description", "descriptor", null, true, Collections.emptyList()), ResponseField.forList("descriptors", "descriptors", null, true, Collections.emptyList()), ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()), ResponseField.forCustomType("expiration", "expiration", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forList("textItems", "textItems", null, true, Collections.emptyList())};
    /**
     * Required; non-null once constructed, and it wraps the OfferItemActivationDetails fragment
     * through ActivationDetails.Fragments.
     */
    final ActivationDetails activationDetails;
    /**
     * Optional; null when the response has no analytics list, and each element wraps an
     * AnalyticPropertyDetails fragment.
     */
    final List<Analytic> analytics;
    final CashBack cashBack;
    final String description;
    final List<Descriptor> descriptors;
    /**
     * Read through the DATETIME custom type and kept as the String the custom type read returns;
     * no date parsing happens in this class, and it is null when absent.
     */
    final String expiration;
    /**
     * Read through the ID custom type and cast to String in Mapper.map, so a custom-type adapter
     * that returns a non-String value fails there with ClassCastException.
     */
    final String id;
    final Logo logo;
    /**
     * Optional list of plain strings, each item read with readString.
     */
    final List<String> textItems;
    final String title;
    /**
     * Required GraphQL type name; it takes part in equals, hashCode and toString but has no
     * accessor method in this class.
     */
    final String __typename;
    final UrlAction urlAction;
    /**
     * Holds the first toString result; volatile makes a value written by one thread visible to
     * others, and transient leaves it out of Java serialization.
     */
    private transient volatile String $toString;
    /**
     * Valid only once $hashCodeMemoized is true; a computed hash can legitimately be 0, so 0
     * cannot mark "not yet computed".
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Arguments follow the same order as $responseFields, which is also the order Mapper.map reads
     * them; required ones are checked one after another, so only the first null found is reported.
     */
    public ContentFeedItemActivationDetails(String __typename, String id, ActivationDetails activationDetails, List<Analytic> analytics, Logo logo, String title, String description, List<Descriptor> descriptors, CashBack cashBack, UrlAction urlAction, String expiration, List<String> textItems) {
        // __typename is checked first, so a response missing several required fields reports
        // "__typename == null" before any other.
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        if (activationDetails == null) {
            throw new NullPointerException("activationDetails == null");
        }
        this.activationDetails = activationDetails;
        // No check here: analytics is declared optional (true) in $responseFields, and equals and
        // hashCode treat a null list as its own value.
        this.analytics = analytics;
        if (logo == null) {
            throw new NullPointerException("logo == null");
        }
        this.logo = logo;
        if (title == null) {
            throw new NullPointerException("title == null");
        }
        this.title = title;
        // description, descriptors, urlAction, expiration and textItems are all optional and
        // stored as given, including null; lists are stored by reference, not copied.
        this.description = description;
        this.descriptors = descriptors;
        if (cashBack == null) {
            throw new NullPointerException("cashBack == null");
        }
        this.cashBack = cashBack;
        this.urlAction = urlAction;
        this.expiration = expiration;
        this.textItems = textItems;
    }

    /**
     * The accessors return stored references directly, so a caller that changes a returned list
     * also changes this object's equality while its cached hashCode and toString stay as first
     * computed.
     */
    public final String id() {
        return this.id;
    }

    public final ActivationDetails activationDetails() {
        return this.activationDetails;
    }

    public final List<Analytic> analytics() {
        return this.analytics;
    }

    public final Logo logo() {
        return this.logo;
    }

    public final String title() {
        return this.title;
    }

    /**
     * May be null; it is the value Mapper.map reads with $responseFields[6].
     */
    public final String description() {
        return this.description;
    }

    public final List<Descriptor> descriptors() {
        return this.descriptors;
    }

    public final CashBack cashBack() {
        return this.cashBack;
    }

    public final UrlAction urlAction() {
        return this.urlAction;
    }

    /**
     * Null when the response carries no expiration.
     */
    public final String expiration() {
        return this.expiration;
    }

    public final List<String> textItems() {
        return this.textItems;
    }

    @Override
    public final String toString() {
        // Two threads may both find the cache empty and build the string; both build the same text
        // from final fields, so whichever write lands last is harmless.
        if (this.$toString == null) {
            // Fields are appended in $responseFields order; a null optional field is written as
            // the text "null", and nested values use their own cached toString.
            StringBuilder builder = new StringBuilder().append("ContentFeedItemActivationDetails{__typename=").append(this.__typename).append(", id=").append(this.id).append(", activationDetails=").append(this.activationDetails).append(", analytics=").append(this.analytics).append(", logo=").append(this.logo).append(", title=").append(this.title).append(", description=").append(this.description).append(", descriptors=").append(this.descriptors).append(", cashBack=").append(this.cashBack).append(", urlAction=").append(this.urlAction).append(", expiration=").append(this.expiration).append(", textItems=");
            this.$toString = builder.append(this.textItems).append("}").toString();
        }
        return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut that skips all field comparisons.
        if (o == this) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without a null check.
        if (!(o instanceof ContentFeedItemActivationDetails)) {
            return false;
        }
        ContentFeedItemActivationDetails that = (ContentFeedItemActivationDetails) o;
        // Required fields are compared with equals directly because the constructor guarantees
        // they are non-null; each optional field uses the pattern where two nulls are equal and a
        // null against a non-null is not.
        if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.activationDetails.equals(that.activationDetails) && (this.analytics != null ? this.analytics.equals(that.analytics) : that.analytics == null) && this.logo.equals(that.logo) && this.title.equals(that.title) && (this.description != null ? this.description.equals(that.description) : that.description == null) && (this.descriptors != null ? this.descriptors.equals(that.descriptors) : that.descriptors == null) && this.cashBack.equals(that.cashBack) && (this.urlAction != null ? this.urlAction.equals(that.urlAction) : that.urlAction == null) && (this.expiration != null ? this.expiration.equals(that.expiration) : that.expiration == null)) {
            // textItems is compared last; the method returns true only if every earlier comparison
            // also held.
            return this.textItems != null ? this.textItems.equals(that.textItems) : that.textItems == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed on first call only; later calls return the stored value without reading any
        // field.
        if (!this.$hashCodeMemoized) {
            // Starting from 1, each field applies h = (h * 1000003) ^ fieldHash, with null
            // optional fields contributing 0 and int overflow wrapping silently; the field order
            // matches equals, so equal objects give equal hashes.
            this.$hashCode = (((((((((((((((((((((((1 * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.activationDetails.hashCode()) * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode())) * 1000003) ^ this.logo.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ (this.description == null ? 0 : this.description.hashCode())) * 1000003) ^ (this.descriptors == null ? 0 : this.descriptors.hashCode())) * 1000003) ^ this.cashBack.hashCode()) * 1000003) ^ (this.urlAction == null ? 0 : this.urlAction.hashCode())) * 1000003) ^ (this.expiration == null ? 0 : this.expiration.hashCode())) * 1000003) ^ (this.textItems == null ? 0 : this.textItems.hashCode());
            // The flag is set after the hash is stored; because both fields are volatile, a thread
            // that sees the flag as true also sees the finished hash.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Reads one complete object from a ResponseReader; it keeps one Mapper per nested type and
     * reuses them for every object and list item it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemActivationDetails> {
        /**
         * Created once per outer Mapper and reused for every call to map.
         */
        final ActivationDetails.Mapper activationDetailsFieldMapper = new ActivationDetails.Mapper();
        final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
        final Logo.Mapper logoFieldMapper = new Logo.Mapper();
        final Descriptor.Mapper descriptorFieldMapper = new Descriptor.Mapper();
        final CashBack.Mapper cashBackFieldMapper = new CashBack.Mapper();
        final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();

        @Override
        public final ContentFeedItemActivationDetails map(ResponseReader reader) {
            // Java evaluates constructor arguments left to right, so the fields are read in index
            // order 0 through 11, which matches the parameter order; if a required value comes
            // back null, the constructor throws and no object is returned.
            return new ContentFeedItemActivationDetails(reader.readString(ContentFeedItemActivationDetails.$responseFields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemActivationDetails.$responseFields[1]), reader.readObject(ContentFeedItemActivationDetails.$responseFields[2], new ResponseReader.ObjectReader<ActivationDetails>() {
                @Override
                public ActivationDetails read(ResponseReader reader) {
                    // The reader passed here is the one Apollo gives for the nested
                    // activationDetails object, so ActivationDetails.Mapper reads its fields from
                    // that object.
                    return Mapper.this.activationDetailsFieldMapper.map(reader);
                }
            }), reader.readList(ContentFeedItemActivationDetails.$responseFields[3], new ResponseReader.ListReader<Analytic>() {
                @Override
                public Analytic read(ResponseReader.ListItemReader listItemReader) {
                    // Each list element is read as an object and handed to the shared Analytic
                    // mapper; the cast just narrows the returned value to Analytic.
                    return (Analytic) listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
                        @Override
                        public Analytic read(ResponseReader reader) {
                            return Mapper.this.analyticFieldMapper.map(reader);
                        }
                    });
                }
            }), reader.readObject(ContentFeedItemActivationDetails.$responseFields[4], new ResponseReader.ObjectReader<Logo>() {
                @Override
                public Logo read(ResponseReader reader) {
                    // Logo is required, so a null result here makes the outer constructor throw
                    // "logo == null".
                    return Mapper.this.logoFieldMapper.map(reader);
                }
            }), reader.readString(ContentFeedItemActivationDetails.$responseFields[5]), reader.readString(ContentFeedItemActivationDetails.$responseFields[6]), reader.readList(ContentFeedItemActivationDetails.$responseFields[7], new ResponseReader.ListReader<Descriptor>() {
                @Override
                public Descriptor read(ResponseReader.ListItemReader listItemReader) {
                    // Each element of descriptors becomes its own Descriptor, all built by the
                    // same descriptorFieldMapper.
                    return (Descriptor) listItemReader.readObject(new ResponseReader.ObjectReader<Descriptor>() {
                        @Override
                        public Descriptor read(ResponseReader reader) {
                            return Mapper.this.descriptorFieldMapper.map(reader);
                        }
                    });
                }
            }), reader.readObject(ContentFeedItemActivationDetails.$responseFields[8], new ResponseReader.ObjectReader<CashBack>() {
                @Override
                public CashBack read(ResponseReader reader) {
                    // cashBack is required, so a null value read here ends mapping with "cashBack
                    // == null".
                    return Mapper.this.cashBackFieldMapper.map(reader);
                }
            }), reader.readObject(ContentFeedItemActivationDetails.$responseFields[9], new ResponseReader.ObjectReader<UrlAction>() {
                @Override
                public UrlAction read(ResponseReader reader) {
                    // urlAction is marked optional in $responseFields, so the outer constructor
                    // accepts a null value here.
                    return Mapper.this.urlActionFieldMapper.map(reader);
                }
            }), (String) reader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemActivationDetails.$responseFields[10]), reader.readList(ContentFeedItemActivationDetails.$responseFields[11], new ResponseReader.ListReader<String>() {
                @Override
                public String read(ResponseReader.ListItemReader listItemReader) {
                    // textItems elements are plain strings, so no nested mapper is involved.
                    return listItemReader.readString();
                }
            }));
        }
    }

    /**
     * Wraps one analytics list element: the element's __typename plus a Fragments holder carrying
     * its AnalyticPropertyDetails fragment.
     */
    public static final class Analytic {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        /**
         * The constructor does not check fragments for null, but equals and hashCode call methods
         * on it, so instances need a non-null Fragments; Mapper always supplies one, because
         * Fragments' own constructor rejects null.
         */
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked here; Mapper passes a Fragments that was already checked when
         * it was built.
         */
        public Analytic(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Analytic{__typename=" + this.__typename + ", fragments=" + this.fragments + '}';
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Analytic)) {
                return false;
            }
            Analytic that = (Analytic) o;
            // Both fields must match; fragments equality compares the wrapped
            // AnalyticPropertyDetails.
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked case: if both field hashes were 0, this gives 1000003 * 1000003 =
                // 1000006000009, which wraps in 32-bit int arithmetic to -721379959.
                this.$hashCode = (((1 * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Maps one analytics element; its single Fragments.Mapper is reused across all elements of
         * the list.
         */
        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Analytic map(ResponseReader reader) {
                // __typename is read first, then the same reader goes to the fragment mapper, so
                // the fragment's fields are read from the same response object rather than from a
                // nested one.
                return new Analytic(reader.readString(Analytic.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Holds the one fragment that is spread into an analytics element; it has no __typename of
         * its own.
         */
        public static final class Fragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
                // A null fragment, for instance a null result from readFragment in Mapper.map,
                // stops construction here with a NullPointerException.
                if (analyticPropertyDetails == null) {
                    throw new NullPointerException("analyticPropertyDetails == null");
                }
                this.analyticPropertyDetails = analyticPropertyDetails;
            }

            public final AnalyticPropertyDetails analyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + '}';
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.analyticPropertyDetails.equals(((Fragments) o).analyticPropertyDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field form of the hash: for a fragment hash of 1 this yields 1000003
                    // ^ 1 = 1000002.
                    this.$hashCode = (1 * 1000003) ^ this.analyticPropertyDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed by "__typename", which readFragment uses to read the
                 * spread fragment out of the current object.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // readFragment passes the reader to the callback below and returns its result,
                    // which is cast to AnalyticPropertyDetails and wrapped; a null result ends in
                    // the constructor's NullPointerException.
                    return new Fragments((AnalyticPropertyDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails read(ResponseReader reader) {
                            // Delegates to AnalyticPropertyDetails.Mapper, created once for this
                            // Fragments.Mapper.
                            return Mapper.this.analyticPropertyDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Wraps the required logo object: its __typename plus a Fragments holder carrying an
     * ImageDetails fragment.
     */
    public static final class Logo {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Logo(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            // Stored unchecked; as with the other wrappers, equals and hashCode expect it to be
            // non-null.
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Logo{__typename=" + this.__typename + ", fragments=" + this.fragments + '}';
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Logo)) {
                return false;
            }
            Logo that = (Logo) o;
            // Two Logo values are equal only when both __typename and the wrapped ImageDetails are
            // equal.
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (((1 * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Logo> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Logo map(ResponseReader reader) {
                // Called through logoFieldMapper with the reader for the logo object; __typename
                // and the ImageDetails fields both come from that one object.
                return new Logo(reader.readString(Logo.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        public static final class Fragments {
            final ImageDetails imageDetails;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            /**
             * Rejects a null ImageDetails, so a logo whose fragment could not be read fails here.
             */
            public Fragments(ImageDetails imageDetails) {
                if (imageDetails == null) {
                    throw new NullPointerException("imageDetails == null");
                }
                this.imageDetails = imageDetails;
            }

            public final ImageDetails imageDetails() {
                return this.imageDetails;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{imageDetails=" + this.imageDetails + '}';
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.imageDetails.equals(((Fragments) o).imageDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = (1 * 1000003) ^ this.imageDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // The ImageDetails result of readFragment is cast and wrapped; a missing
                    // fragment ends in the constructor's NullPointerException.
                    return new Fragments((ImageDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return Mapper.this.imageDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Wraps one descriptors list element with its __typename and a
     * ContentFeedItemCardDescriptorDetails fragment.
     */
    public static final class Descriptor {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Descriptor(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Descriptor{__typename=" + this.__typename + ", fragments=" + this.fragments + '}';
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Descriptor)) {
                return false;
            }
            Descriptor that = (Descriptor) o;
            // __typename is compared first and fragments only if it matches.
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (((1 * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * One instance lives in the outer Mapper and maps every element of the descriptors list.
         */
        public static final class Mapper implements ResponseFieldMapper<Descriptor> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Descriptor map(ResponseReader reader) {
                // Same reader for both steps, so the descriptor fragment is read from the list
                // element's own object.
                return new Descriptor(reader.readString(Descriptor.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        public static final class Fragments {
            final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails) {
                // A null descriptor fragment stops construction of this element and, through it,
                // the whole outer mapping.
                if (contentFeedItemCardDescriptorDetails == null) {
                    throw new NullPointerException("contentFeedItemCardDescriptorDetails == null");
                }
                this.contentFeedItemCardDescriptorDetails = contentFeedItemCardDescriptorDetails;
            }

            public final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails() {
                return this.contentFeedItemCardDescriptorDetails;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedItemCardDescriptorDetails=" + this.contentFeedItemCardDescriptorDetails + '}';
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.contentFeedItemCardDescriptorDetails.equals(((Fragments) o).contentFeedItemCardDescriptorDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = (1 * 1000003) ^ this.contentFeedItemCardDescriptorDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemCardDescriptorDetails.Mapper contentFeedItemCardDescriptorDetailsFieldMapper = new ContentFeedItemCardDescriptorDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // readFragment's result is cast to ContentFeedItemCardDescriptorDetails before
                    // it is wrapped.
                    return new Fragments((ContentFeedItemCardDescriptorDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemCardDescriptorDetails>() {
                        @Override
                        public ContentFeedItemCardDescriptorDetails read(ResponseReader reader) {
                            return Mapper.this.contentFeedItemCardDescriptorDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Wraps the required cashBack object: its __typename plus a Fragments holder carrying a
     * CashBackRepresentableDetails fragment.
     */
    public static final class CashBack {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public CashBack(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "CashBack{__typename=" + this.__typename + ", fragments=" + this.fragments + '}';
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof CashBack)) {
                return false;
            }
            CashBack that = (CashBack) o;
            // Equality reaches down to CashBackRepresentableDetails through Fragments.equals.
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (((1 * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<CashBack> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final CashBack map(ResponseReader reader) {
                // Reads __typename, then the CashBackRepresentableDetails fragment, from the same
                // cashBack object.
                return new CashBack(reader.readString(CashBack.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        public static final class Fragments {
            final CashBackRepresentableDetails cashBackRepresentableDetails;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(CashBackRepresentableDetails cashBackRepresentableDetails) {
                // Rejects a null CashBackRepresentableDetails, so a cashBack whose fragment is
                // absent fails here.
                if (cashBackRepresentableDetails == null) {
                    throw new NullPointerException("cashBackRepresentableDetails == null");
                }
                this.cashBackRepresentableDetails = cashBackRepresentableDetails;
            }

            public final CashBackRepresentableDetails cashBackRepresentableDetails() {
                return this.cashBackRepresentableDetails;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{cashBackRepresentableDetails=" + this.cashBackRepresentableDetails + '}';
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.cashBackRepresentableDetails.equals(((Fragments) o).cashBackRepresentableDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = (1 * 1000003) ^ this.cashBackRepresentableDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CashBackRepresentableDetails.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // The fragment comes back from readFragment through the callback below and is
                    // cast before wrapping.
                    return new Fragments((CashBackRepresentableDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails>() {
                        @Override
                        public CashBackRepresentableDetails read(ResponseReader reader) {
                            return Mapper.this.cashBackRepresentableDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Wraps the optional urlAction object: its __typename plus a Fragments holder carrying a
     * UrlActionDetails fragment.
     */
    public static final class UrlAction {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public UrlAction(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "UrlAction{__typename=" + this.__typename + ", fragments=" + this.fragments + '}';
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof UrlAction)) {
                return false;
            }
            UrlAction that = (UrlAction) o;
            // Returns false on the first field that differs; no null handling, since both fields
            // are expected to be non-null.
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (((1 * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UrlAction> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final UrlAction map(ResponseReader reader) {
                // Reached through urlActionFieldMapper only for the urlAction object; __typename
                // is read before the fragment.
                return new UrlAction(reader.readString(UrlAction.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        public static final class Fragments {
            final UrlActionDetails urlActionDetails;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(UrlActionDetails urlActionDetails) {
                // Even though urlAction is optional in the outer object, a UrlAction that is
                // present must carry a non-null UrlActionDetails.
                if (urlActionDetails == null) {
                    throw new NullPointerException("urlActionDetails == null");
                }
                this.urlActionDetails = urlActionDetails;
            }

            public final UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{urlActionDetails=" + this.urlActionDetails + '}';
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.urlActionDetails.equals(((Fragments) o).urlActionDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = (1 * 1000003) ^ this.urlActionDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // The UrlActionDetails returned through the callback is cast and wrapped; a
                    // null result ends in the constructor's NullPointerException.
                    return new Fragments((UrlActionDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader reader) {
                            return Mapper.this.urlActionDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Wraps the required activationDetails object: its __typename plus a Fragments holder carrying
     * an OfferItemActivationDetails fragment.
     */
    public static final class ActivationDetails {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public ActivationDetails(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "ActivationDetails{__typename=" + this.__typename + ", fragments=" + this.fragments + '}';
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ActivationDetails)) {
                return false;
            }
            ActivationDetails that = (ActivationDetails) o;
            // Equal only when __typename matches and the wrapped OfferItemActivationDetails values
            // are equal.
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (((1 * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ActivationDetails> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final ActivationDetails map(ResponseReader reader) {
                // The reader here is the one for the activationDetails object, so both __typename
                // and the fragment fields are read from it.
                return new ActivationDetails(reader.readString(ActivationDetails.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        public static final class Fragments {
            final OfferItemActivationDetails offerItemActivationDetails;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            /**
             * Rejects a null OfferItemActivationDetails, so an activationDetails object without
             * that fragment makes the outer mapping fail.
             */
            public Fragments(OfferItemActivationDetails offerItemActivationDetails) {
                if (offerItemActivationDetails == null) {
                    throw new NullPointerException("offerItemActivationDetails == null");
                }
                this.offerItemActivationDetails = offerItemActivationDetails;
            }

            public final OfferItemActivationDetails offerItemActivationDetails() {
                return this.offerItemActivationDetails;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{offerItemActivationDetails=" + this.offerItemActivationDetails + '}';
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.offerItemActivationDetails.equals(((Fragments) o).offerItemActivationDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = (1 * 1000003) ^ this.offerItemActivationDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final OfferItemActivationDetails.Mapper offerItemActivationDetailsFieldMapper = new OfferItemActivationDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // Fragment read for activationDetails: the callback delegates to
                    // OfferItemActivationDetails.Mapper, and the cast result is wrapped in a new
                    // Fragments.
                    return new Fragments((OfferItemActivationDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OfferItemActivationDetails>() {
                        @Override
                        public OfferItemActivationDetails read(ResponseReader reader) {
                            return Mapper.this.offerItemActivationDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }
}
