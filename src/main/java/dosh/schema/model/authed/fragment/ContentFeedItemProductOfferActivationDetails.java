/*
 * Turns one GraphQL response object into an immutable Java value and gives it value-style
 * equality, hashing and printing. The outer Mapper reads the nine entries of the outer field table
 * in index order from an Apollo ResponseReader and passes each nested object to the mapper of a
 * matching nested type. Each of the five nested types reads its own __typename. It then hands the
 * same reader to a Fragments mapper, which reads a single fragment object through readFragment.
 * Constructors reject null for every required field. hashCode and toString are computed on first
 * use and kept in volatile transient fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

/**
 * Immutable value for one response object. Every field is final and set once in the constructor.
 * Only analytics and urlAction may be null, and the outer field table marks exactly those two
 * entries as optional.
 */
public final class ContentFeedItemProductOfferActivationDetails {
    final ActivationDetails activationDetails;
    /**
     * May be null when the response omits the list, because the constructor assigns it without a
     * null check. equals and hashCode handle that case on their own.
     */
    final List<Analytic> analytics;
    final CashBack cashBack;
    final String id;
    final Image image;
    final String subtitle;
    final String title;
    /**
     * Kept on the object and used by equals, hashCode and toString, but no accessor returns it.
     */
    final String __typename;
    /**
     * The only object-typed field that may be null. Callers of urlAction() must check it.
     */
    final UrlAction urlAction;

    /**
     * Holds one nested mapper per object-typed field. They are created once per Mapper and reused
     * on every map call, so map keeps no per-call state in this class.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemProductOfferActivationDetails> {
        final ActivationDetails.Mapper activationDetailsFieldMapper = new ActivationDetails.Mapper();
        final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
        final CashBack.Mapper cashBackFieldMapper = new CashBack.Mapper();
        final Image.Mapper imageFieldMapper = new Image.Mapper();
        final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();

        /**
         * Java evaluates constructor arguments left to right. The reader is therefore asked for
         * fields in index order, 0 through 8, which is also the constructor's parameter order.
         * Reordering the arguments would change both the read order and which table entry feeds
         * which parameter.
         */
        public ContentFeedItemProductOfferActivationDetails map(ResponseReader reader) {
            // id is read as a custom scalar and cast to String, so whatever the reader returns for
            // that type must be a String or the cast fails. Each readObject call gets an anonymous
            // ObjectReader that passes the sub-reader to the matching nested mapper.
            return new ContentFeedItemProductOfferActivationDetails(reader.readString(ContentFeedItemProductOfferActivationDetails.$responseFields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemProductOfferActivationDetails.$responseFields[1]), (ActivationDetails) reader.readObject(ContentFeedItemProductOfferActivationDetails.$responseFields[2], new ResponseReader.ObjectReader<ActivationDetails>() {
                public ActivationDetails read(ResponseReader reader) {
                    // Mapper.this reaches the enclosing Mapper instance, so every nested object
                    // shares the single ActivationDetails mapper held in the field.
                    return Mapper.this.activationDetailsFieldMapper.map(reader);
                }
            }), reader.readList(ContentFeedItemProductOfferActivationDetails.$responseFields[3], new ResponseReader.ListReader<Analytic>() {
                // Called once per list element. Each element is itself an object, so the item
                // reader reads it with readObject and maps it through the shared Analytic mapper.
                // For a three-element list this runs three times, and the list keeps the elements
                // in response order.
                public Analytic read(ResponseReader.ListItemReader listItemReader) {
                    return (Analytic) listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
                        public Analytic read(ResponseReader reader) {
                            return Mapper.this.analyticFieldMapper.map(reader);
                        }
                    });
                }
            }), (Image) reader.readObject(ContentFeedItemProductOfferActivationDetails.$responseFields[4], new ResponseReader.ObjectReader<Image>() {
                // Image is required. A null coming back here makes the outer constructor throw
                // NullPointerException("image == null").
                public Image read(ResponseReader reader) {
                    return Mapper.this.imageFieldMapper.map(reader);
                }
            }), reader.readString(ContentFeedItemProductOfferActivationDetails.$responseFields[5]), reader.readString(ContentFeedItemProductOfferActivationDetails.$responseFields[6]), (CashBack) reader.readObject(ContentFeedItemProductOfferActivationDetails.$responseFields[7], new ResponseReader.ObjectReader<CashBack>() {
                // The cashBack object is read only after title and subtitle, because those two
                // readString calls at indices 5 and 6 come before it in the argument list.
                public CashBack read(ResponseReader reader) {
                    return Mapper.this.cashBackFieldMapper.map(reader);
                }
            }), (UrlAction) reader.readObject(ContentFeedItemProductOfferActivationDetails.$responseFields[8], new ResponseReader.ObjectReader<UrlAction>() {
                // urlAction is flagged optional in the field table, and the constructor stores
                // whatever comes back here without checking for null.
                public UrlAction read(ResponseReader reader) {
                    return Mapper.this.urlActionFieldMapper.map(reader);
                }
            }));
        }
    }

    /**
     * The index of each entry is the index that map reads. The fourth argument is the optional
     * flag: it is true only for analytics (3) and urlAction (8). That matches the two constructor
     * parameters that are not null-checked. The response name and field name are the same, there
     * are no arguments (null) and no conditions (empty list).
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forObject("activationDetails", "activationDetails", null, false, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forObject("image", "image", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()), ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList())};
    /**
     * Cached hash code. It is meaningful only once $hashCodeMemoized is true, since 0 could also
     * be a real hash.
     */
    private volatile transient int $hashCode;
    /**
     * A separate flag marks the cache as filled. Without it, an object whose real hash is 0 would
     * be recomputed on every call.
     */
    private volatile transient boolean $hashCodeMemoized;
    /**
     * Cached toString result, null until first use. transient keeps these caches out of Java
     * serialization, and volatile makes a stored value visible to other threads.
     */
    private volatile transient String $toString;

    /**
     * Pairs the object's __typename with a Fragments holder that carries the fragment data parsed
     * from the same JSON object.
     */
    public static final class ActivationDetails {
        /**
         * The Mapper reads __typename through entry 0 of this table.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        /**
         * Set straight from the constructor argument. equals, hashCode and toString all use it.
         */
        private final Fragments fragments;

        public static final class Mapper implements ResponseFieldMapper<ActivationDetails> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * __typename is read first. The same reader, not a sub-reader, then goes to the
             * Fragments mapper, so the fragment is read from the fields of this same object rather
             * than a child object.
             */
            public ActivationDetails map(ResponseReader reader) {
                return new ActivationDetails(reader.readString(ActivationDetails.$responseFields[0]), Mapper.this.fragmentsFieldMapper.map(reader));
            }
        }

        public static final class Fragments {
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            /**
             * The one fragment this holder carries. The constructor guarantees it is non-null.
             */
            final OfferItemActivationDetails offerItemActivationDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry keyed on __typename. readFragment uses it to decide whether and
                 * how to read the fragment from the current object.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final OfferItemActivationDetails.Mapper offerItemActivationDetailsFieldMapper = new OfferItemActivationDetails.Mapper();

                public Fragments map(ResponseReader reader) {
                    // The result of readFragment goes straight into the constructor. If the reader
                    // yields null here, mapping fails with
                    // NullPointerException("offerItemActivationDetails == null").
                    return new Fragments((OfferItemActivationDetails) reader.readFragment(Mapper.$responseFields[0], new ResponseReader.ObjectReader<OfferItemActivationDetails>() {
                        public OfferItemActivationDetails read(ResponseReader reader) {
                            return Mapper.this.offerItemActivationDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }

            /**
             * Enforces the non-null invariant that equals and hashCode rely on when they call
             * methods on the field without checking it.
             */
            public Fragments(OfferItemActivationDetails offerItemActivationDetails) {
                if (offerItemActivationDetails == null) {
                    throw new NullPointerException("offerItemActivationDetails == null");
                }
                this.offerItemActivationDetails = offerItemActivationDetails;
            }

            public OfferItemActivationDetails offerItemActivationDetails() {
                return this.offerItemActivationDetails;
            }

            /**
             * Equality is decided entirely by the wrapped fragment's own equals. instanceof is
             * false for null, so equals(null) returns false.
             */
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.offerItemActivationDetails.equals(((Fragments) obj).offerItemActivationDetails);
                }
                return false;
            }

            /**
             * Example: if the fragment's hash is 5, the result is 1000003 ^ 5 = 1000006. Two
             * threads may both compute this before the flag is set, but both get the same value
             * because the input is a final field.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.offerItemActivationDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Built once and reused. A racing thread can build an equal string and overwrite the
             * cache, and the output stays the same either way.
             */
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{offerItemActivationDetails=");
                    sb.append(this.offerItemActivationDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Only __typename is null-checked. fragments is stored as given.
         */
        public ActivationDetails(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * z starts true and is cleared as soon as either field differs. The || operators stop at
         * the first mismatch, so fragments is not compared when the type names already differ.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof ActivationDetails) {
                ActivationDetails that = (ActivationDetails) obj;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * Two-field mix, where int multiplication wraps on overflow. With both hashes 0, the
         * result is 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Prints as ActivationDetails{__typename=...,
         * fragments=Fragments{offerItemActivationDetails=...}}, and the nested part comes from the
         * Fragments toString.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("ActivationDetails{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Type of each element in the analytics list. It has the same shape as ActivationDetails: a
     * __typename plus a holder for one fragment read from the same object.
     */
    public static final class Analytic {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        /**
         * Carries the fragment data used for this list element's equality and hash.
         */
        private final Fragments fragments;

        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Analytic map(ResponseReader reader) {
                // Runs once per list element, called from the outer list reader through its
                // ObjectReader. Each call yields a new Analytic.
                return new Analytic(reader.readString(Analytic.$responseFields[0]), Mapper.this.fragmentsFieldMapper.map(reader));
            }
        }

        public static final class Fragments {
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            /**
             * Non-null once constructed, enforced by the Fragments constructor.
             */
            final AnalyticPropertyDetails analyticPropertyDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                public Fragments map(ResponseReader reader) {
                    // The same reader that produced this element's __typename is passed on, so the
                    // fragment fields come from the list element itself.
                    return new Fragments((AnalyticPropertyDetails) reader.readFragment(Mapper.$responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        public AnalyticPropertyDetails read(ResponseReader reader) {
                            return Mapper.this.analyticPropertyDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }

            /**
             * Throws on null, so an element whose fragment cannot be read stops the whole outer
             * map call instead of yielding a partial list.
             */
            public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
                if (analyticPropertyDetails == null) {
                    throw new NullPointerException("analyticPropertyDetails == null");
                }
                this.analyticPropertyDetails = analyticPropertyDetails;
            }

            public AnalyticPropertyDetails analyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.analyticPropertyDetails.equals(((Fragments) obj).analyticPropertyDetails);
                }
                return false;
            }

            /**
             * Computed once per instance on the first call. Later calls return the cached value
             * even if another thread computed it first.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.analyticPropertyDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{analyticPropertyDetails=");
                    sb.append(this.analyticPropertyDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Stores fragments without checking it. Only __typename is required here.
         */
        public Analytic(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Two elements are equal only when both the type name and the fragment match. The outer
         * equals relies on this when it compares whole analytics lists.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Analytic) {
                Analytic that = (Analytic) obj;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * Same mix as the other wrappers. List.hashCode in the outer object then combines these
         * element hashes in list order.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Used when the outer toString prints the list, since List.toString calls toString on each
         * element.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Analytic{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Wraps the required cashBack object: a __typename plus a holder for one fragment read from
     * the same object.
     */
    public static final class CashBack {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        private final Fragments fragments;

        public static final class Mapper implements ResponseFieldMapper<CashBack> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public CashBack map(ResponseReader reader) {
                // Reads __typename first and then the fragment, both from the sub-reader that the
                // outer readObject call passed in for the cashBack entry.
                return new CashBack(reader.readString(CashBack.$responseFields[0]), Mapper.this.fragmentsFieldMapper.map(reader));
            }
        }

        public static final class Fragments {
            /**
             * Required. The constructor below throws if it is null.
             */
            final CashBackRepresentableDetails cashBackRepresentableDetails;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CashBackRepresentableDetails.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails.Mapper();

                public Fragments map(ResponseReader reader) {
                    // If this yields null, the Fragments constructor throws and no CashBack is
                    // built.
                    return new Fragments((CashBackRepresentableDetails) reader.readFragment(Mapper.$responseFields[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails>() {
                        public CashBackRepresentableDetails read(ResponseReader reader) {
                            return Mapper.this.cashBackRepresentableDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(CashBackRepresentableDetails cashBackRepresentableDetails) {
                if (cashBackRepresentableDetails == null) {
                    throw new NullPointerException("cashBackRepresentableDetails == null");
                }
                this.cashBackRepresentableDetails = cashBackRepresentableDetails;
            }

            public CashBackRepresentableDetails cashBackRepresentableDetails() {
                return this.cashBackRepresentableDetails;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.cashBackRepresentableDetails.equals(((Fragments) obj).cashBackRepresentableDetails);
                }
                return false;
            }

            /**
             * With a fragment hash of 0, the result is 1000003 ^ 0 = 1000003.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.cashBackRepresentableDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{cashBackRepresentableDetails=");
                    sb.append(this.cashBackRepresentableDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Only __typename is checked. The outer constructor separately requires the CashBack
         * object itself to be non-null.
         */
        public CashBack(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Compares __typename and then fragments, stopping at the first difference.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof CashBack) {
                CashBack that = (CashBack) obj;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * Cached after the first call. The inputs are final, so the value never changes for an
         * instance.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("CashBack{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Wraps the required image object in the same way: a __typename plus a fragment holder filled
     * from the same reader.
     */
    public static final class Image {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        private final Fragments fragments;

        public static final class Mapper implements ResponseFieldMapper<Image> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Image map(ResponseReader reader) {
                // The reader passed in is the sub-reader for the image entry, so both reads see
                // only that nested object.
                return new Image(reader.readString(Image.$responseFields[0]), Mapper.this.fragmentsFieldMapper.map(reader));
            }
        }

        public static final class Fragments {
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            /**
             * Non-null once constructed, enforced by the Fragments constructor.
             */
            final ImageDetails imageDetails;
            private volatile transient String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                public Fragments map(ResponseReader reader) {
                    // A null result here turns into NullPointerException("imageDetails == null")
                    // from the constructor below.
                    return new Fragments((ImageDetails) reader.readFragment(Mapper.$responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        public ImageDetails read(ResponseReader reader) {
                            return Mapper.this.imageDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(ImageDetails imageDetails) {
                if (imageDetails == null) {
                    throw new NullPointerException("imageDetails == null");
                }
                this.imageDetails = imageDetails;
            }

            public ImageDetails imageDetails() {
                return this.imageDetails;
            }

            /**
             * The outcome depends entirely on the wrapped fragment's equals.
             */
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.imageDetails.equals(((Fragments) obj).imageDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.imageDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{imageDetails=");
                    sb.append(this.imageDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Only __typename is checked here. The outer constructor separately requires the Image
         * object itself to be non-null.
         */
        public Image(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Image) {
                Image that = (Image) obj;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * Example: a __typename hash of 1 and a fragment hash of 0 give (1000003 ^ 1) * 1000003 =
         * 1000002 * 1000003, which wraps like the all-zero case.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Prints as Image{__typename=..., fragments=Fragments{imageDetails=...}}.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Image{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Wraps the optional urlAction object. When the response carries the object, it is built like
     * the other wrappers. When it does not, the outer object may hold null instead.
     */
    public static final class UrlAction {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        private final Fragments fragments;

        public static final class Mapper implements ResponseFieldMapper<UrlAction> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public UrlAction map(ResponseReader reader) {
                // Runs only when the outer readObject call for entry 8 invokes its ObjectReader.
                return new UrlAction(reader.readString(UrlAction.$responseFields[0]), Mapper.this.fragmentsFieldMapper.map(reader));
            }
        }

        public static final class Fragments {
            /**
             * Non-null once constructed, even though the UrlAction that holds it is optional in
             * the outer object.
             */
            final UrlActionDetails urlActionDetails;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

                public Fragments map(ResponseReader reader) {
                    // Same reader as the __typename read just before, so the fragment is parsed
                    // from the urlAction object's own fields.
                    return new Fragments((UrlActionDetails) reader.readFragment(Mapper.$responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        public UrlActionDetails read(ResponseReader reader) {
                            return Mapper.this.urlActionDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }

            /**
             * Throws on null, so a UrlAction, when present, always carries its fragment data.
             */
            public Fragments(UrlActionDetails urlActionDetails) {
                if (urlActionDetails == null) {
                    throw new NullPointerException("urlActionDetails == null");
                }
                this.urlActionDetails = urlActionDetails;
            }

            public UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.urlActionDetails.equals(((Fragments) obj).urlActionDetails);
                }
                return false;
            }

            /**
             * One-field hash. The result is never 0 unless the fragment's hash equals 1000003
             * exactly.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.urlActionDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{urlActionDetails=");
                    sb.append(this.urlActionDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Only __typename is required here. Whether the whole UrlAction may be null is decided in
         * the outer constructor.
         */
        public UrlAction(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Type name and fragment must both match.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof UrlAction) {
                UrlAction that = (UrlAction) obj;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * Called from the outer hashCode only when urlAction is non-null. A missing urlAction
         * contributes 0 there.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("UrlAction{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Each required argument is checked just before it is assigned, in parameter order. For
     * example, if title is null, the exception names title even when later arguments are also
     * null. analytics and urlAction are assigned without checks.
     */
    public ContentFeedItemProductOfferActivationDetails(String __typename, String id, ActivationDetails activationDetails, List<Analytic> analytics, Image image, String title, String subtitle, CashBack cashBack, UrlAction urlAction) {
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
        this.analytics = analytics;
        if (image == null) {
            throw new NullPointerException("image == null");
        }
        this.image = image;
        if (title == null) {
            throw new NullPointerException("title == null");
        }
        this.title = title;
        if (subtitle == null) {
            throw new NullPointerException("subtitle == null");
        }
        this.subtitle = subtitle;
        if (cashBack == null) {
            throw new NullPointerException("cashBack == null");
        }
        this.cashBack = cashBack;
        this.urlAction = urlAction;
    }

    /**
     * id is non-null, and it holds whatever the reader returned for the custom ID type, cast to
     * String.
     */
    public String id() {
        return this.id;
    }

    public ActivationDetails activationDetails() {
        return this.activationDetails;
    }

    /**
     * Returns the stored reference itself, which may be null when the response had no list.
     */
    public List<Analytic> analytics() {
        return this.analytics;
    }

    public Image image() {
        return this.image;
    }

    public String title() {
        return this.title;
    }

    public String subtitle() {
        return this.subtitle;
    }

    public CashBack cashBack() {
        return this.cashBack;
    }

    /**
     * May return null, since urlAction is optional in both the field table and the constructor.
     */
    public UrlAction urlAction() {
        return this.urlAction;
    }

    /**
     * Fields are compared in constructor order, and the first mismatch stops the chain. analytics
     * and urlAction use null-aware checks, so two objects that both lack one of them still compare
     * equal.
     */
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ContentFeedItemProductOfferActivationDetails) {
            ContentFeedItemProductOfferActivationDetails that = (ContentFeedItemProductOfferActivationDetails) obj;
            // For analytics, a null on this side matches only a null on the other side. A non-null
            // list is compared with List.equals, which needs equal elements in the same order.
            if (!this.__typename.equals(that.__typename) || !this.id.equals(that.id) || !this.activationDetails.equals(that.activationDetails) || ((this.analytics != null ? !this.analytics.equals(that.analytics) : that.analytics != null) || !this.image.equals(that.image) || !this.title.equals(that.title) || !this.subtitle.equals(that.subtitle) || !this.cashBack.equals(that.cashBack))) {
                z = false;
            } else {
                // Same null-aware rule for urlAction. Example: this.urlAction == null with
                // that.urlAction present gives false, and both null leaves z true.
                if (this.urlAction != null) {
                    if (!this.urlAction.equals(that.urlAction)) {
                        z = false;
                    }
                } else if (that.urlAction != null) {
                    z = false;
                }
                return z;
            }
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Chains all nine fields in constructor order with the same xor-then-multiply step used by the
     * nested types. Null analytics and null urlAction each contribute 0. Objects equal under
     * equals therefore get equal hashes.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Covers the first six fields, from __typename through title. The multiplications wrap
            // silently on int overflow.
            int result = ((((((((((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.activationDetails.hashCode()) * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode())) * 1000003) ^ this.image.hashCode()) * 1000003) ^ this.title.hashCode();
            // Continues from result with subtitle, cashBack and then urlAction. Splitting the
            // expression across two statements does not change the value.
            this.$hashCode = (1000003 * ((1000003 * ((1000003 * result) ^ this.subtitle.hashCode())) ^ this.cashBack.hashCode())) ^ (this.urlAction == null ? 0 : this.urlAction.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Built once per instance. StringBuilder.append prints a null analytics or urlAction as the
     * text null, and the nested wrappers supply their own memoized strings.
     */
    public String toString() {
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("ContentFeedItemProductOfferActivationDetails{__typename=");
            sb.append(this.__typename);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", activationDetails=");
            sb.append(this.activationDetails);
            sb.append(", analytics=");
            sb.append(this.analytics);
            sb.append(", image=");
            sb.append(this.image);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", subtitle=");
            sb.append(this.subtitle);
            sb.append(", cashBack=");
            sb.append(this.cashBack);
            sb.append(", urlAction=");
            sb.append(this.urlAction);
            sb.append("}");
            this.$toString = sb.toString();
        }
        return this.$toString;
    }
}
