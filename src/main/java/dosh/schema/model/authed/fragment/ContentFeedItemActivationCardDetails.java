/*
 * Maps one GraphQL response object into a value object with final fields and value-based equality.
 * The top-level Mapper reads the ten entries of $responseFields in index order and passes them by
 * position to the constructor, which rejects null for the six entries not marked optional. Each
 * object-valued field has its own nested class (ActivationDetails, Analytic, CashBack, Logo,
 * UrlAction). Each nested Mapper reads __typename and then hands the same reader to a
 * Fragments.Mapper, which reads exactly one fragment. Every value class, nested ones included,
 * builds its hashCode and toString once on first use and caches them in transient volatile fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

/**
 * Built by Mapper.map from a ResponseReader. Equality, hashing and printing take in every field
 * and, through the nested classes, each wrapped fragment.
 */
public final class ContentFeedItemActivationCardDetails {
    /**
     * Lists the ten response keys in the order Mapper.map reads them. The index of each entry must
     * match both its read call and the constructor parameter in that position, so inserting or
     * reordering an entry shifts every later read. The fourth argument is the optional flag:
     * analytics, description, urlAction and expiration are optional, and these are exactly the
     * four the constructor accepts as null. The description entry reads the schema field
     * "descriptor" under the response key "description". id and expiration are custom-type fields
     * (ID and DATETIME).
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forObject("activationDetails", "activationDetails", null, false, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forObject("logo", "logo", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("description", "descriptor", null, true, Collections.emptyList()), ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()), ResponseField.forCustomType("expiration", "expiration", null, true, CustomType.DATETIME, Collections.emptyList())};
    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true. Transient keeps it out of any
     * serialized form.
     */
    private transient volatile int $hashCode;
    /**
     * Written after $hashCode, so a thread that reads true through this volatile flag also sees
     * the hash stored before it.
     */
    private transient volatile boolean $hashCodeMemoized;
    /**
     * Cached toString result. Null means not built yet. Because every field is assigned once in
     * the constructor, the first string built is reused for all later calls.
     */
    private transient volatile String $toString;
    /**
     * activationDetails, cashBack and logo are checked for null by the constructor. urlAction and
     * the analytics list are not checked.
     */
    final ActivationDetails activationDetails;
    /**
     * Holds the same List reference the constructor received. It is null when the response carries
     * no list.
     */
    final List<Analytic> analytics;
    final CashBack cashBack;
    final String description;
    /**
     * The DATETIME custom-type value as a String. Mapper.map casts whatever readCustomType returns
     * to String, so a non-String result fails with ClassCastException. Null when the optional
     * field is absent.
     */
    final String expiration;
    /**
     * Required ID value, also read through readCustomType and cast to String.
     */
    final String id;
    final Logo logo;
    final String title;
    final String __typename;
    final UrlAction urlAction;

    /**
     * Builds a card from a ResponseReader positioned on the card object. One child mapper per
     * object-valued field is created with this Mapper and reused on every map call, so a single
     * Mapper can map many cards.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemActivationCardDetails> {
        /**
         * Field initializers run once per Mapper instance. The anonymous readers in map reach
         * these through Mapper.this instead of creating new mappers per call.
         */
        final ActivationDetails.Mapper activationDetailsFieldMapper = new ActivationDetails.Mapper();
        final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
        final CashBack.Mapper cashBackFieldMapper = new CashBack.Mapper();
        final Logo.Mapper logoFieldMapper = new Logo.Mapper();
        final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();

        @Override
        public ContentFeedItemActivationCardDetails map(ResponseReader responseReader) {
            // Java evaluates constructor arguments left to right, so the reads happen in
            // $responseFields index order 0 through 9, which is also the constructor's parameter
            // order. Each object field passes an anonymous ObjectReader that forwards the nested
            // reader to the matching child mapper. If a required object comes back null, the
            // constructor throws NullPointerException naming that field, and the exception leaves
            // map uncaught.
            return new ContentFeedItemActivationCardDetails(responseReader.readString(ContentFeedItemActivationCardDetails.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemActivationCardDetails.$responseFields[1]), (ActivationDetails) responseReader.readObject(ContentFeedItemActivationCardDetails.$responseFields[2], new ResponseReader.ObjectReader<ActivationDetails>() {
                @Override
                public ActivationDetails read(ResponseReader responseReader) {
                    // Mapper.this reaches the enclosing Mapper's reused child mapper from inside
                    // the anonymous reader class.
                    return Mapper.this.activationDetailsFieldMapper.map(responseReader);
                }
            }), responseReader.readList(ContentFeedItemActivationCardDetails.$responseFields[3], new ResponseReader.ListReader<Analytic>() {
                // Invoked per list element. Each element is read as an object and mapped through
                // analyticFieldMapper, producing a List of Analytic.
                @Override
                public Analytic read(ResponseReader.ListItemReader listItemReader) {
                    // readObject on the item reader opens the element, so analyticFieldMapper
                    // receives a reader scoped to that element's fields.
                    return (Analytic) listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
                        @Override
                        public Analytic read(ResponseReader responseReader) {
                            return Mapper.this.analyticFieldMapper.map(responseReader);
                        }
                    });
                }
            }), (Logo) responseReader.readObject(ContentFeedItemActivationCardDetails.$responseFields[4], new ResponseReader.ObjectReader<Logo>() {
                // Maps the required logo object. A null logo makes the card constructor throw
                // rather than reaching here.
                @Override
                public Logo read(ResponseReader responseReader) {
                    return Mapper.this.logoFieldMapper.map(responseReader);
                }
            }), responseReader.readString(ContentFeedItemActivationCardDetails.$responseFields[5]), responseReader.readString(ContentFeedItemActivationCardDetails.$responseFields[6]), (CashBack) responseReader.readObject(ContentFeedItemActivationCardDetails.$responseFields[7], new ResponseReader.ObjectReader<CashBack>() {
                // Maps the required cashBack object through the shared CashBack mapper.
                @Override
                public CashBack read(ResponseReader responseReader) {
                    return Mapper.this.cashBackFieldMapper.map(responseReader);
                }
            }), (UrlAction) responseReader.readObject(ContentFeedItemActivationCardDetails.$responseFields[8], new ResponseReader.ObjectReader<UrlAction>() {
                // Maps the optional urlAction object. The card constructor accepts null for it.
                @Override
                public UrlAction read(ResponseReader responseReader) {
                    return Mapper.this.urlActionFieldMapper.map(responseReader);
                }
            }), (String) responseReader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemActivationCardDetails.$responseFields[9]));
        }
    }

    /**
     * Wraps the activationDetails object: its __typename plus a Fragments holder carrying the
     * OfferItemActivationDetails fragment read from the same reader.
     */
    public static final class ActivationDetails {
        /**
         * Mapper.map reads __typename through entry 0. Both entries describe the same key.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        /**
         * When built by Mapper it is never null, because Fragments.Mapper either returns a new
         * Fragments or throws. equals and hashCode call methods on it without a null check.
         */
        private final Fragments fragments;
        final String __typename;

        /**
         * Holds the single OfferItemActivationDetails fragment. The constructor requires it to be
         * non-null, so every Fragments instance carries one.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            /**
             * The wrapped fragment. All of this holder's equality, hash and text come from it.
             */
            final OfferItemActivationDetails offerItemActivationDetails;

            /**
             * Receives the same reader the parent ActivationDetails.Mapper was given, and reads
             * the fragment through one fragment-typed response field.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry keyed on __typename with an empty condition list.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final OfferItemActivationDetails.Mapper offerItemActivationDetailsFieldMapper = new OfferItemActivationDetails.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // If readFragment yields null, the Fragments constructor throws
                    // NullPointerException, so a missing fragment stops mapping of the whole card.
                    return new Fragments((OfferItemActivationDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OfferItemActivationDetails>() {
                        @Override
                        public OfferItemActivationDetails read(ResponseReader responseReader) {
                            return Mapper.this.offerItemActivationDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Rejects a null fragment with a message naming the parameter. The reference is stored
             * as given.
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

            @Override
            public boolean equals(Object obj) {
                // Identity short-cut first. After that, equality rests entirely on the wrapped
                // fragment's equals. instanceof is false for a null argument, so null falls
                // through to false.
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.offerItemActivationDetails.equals(((Fragments) obj).offerItemActivationDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // The fragment hash XOR 1000003. A fragment hash of 0 gives 1000003, and a
                    // hash of 1 gives 1000002, because 1000003 is odd and XOR flips its low bit.
                    this.$hashCode = 1000003 ^ this.offerItemActivationDetails.hashCode();
                    // Two threads may both compute the hash before either sets the flag. They
                    // store the same number, so the race only costs repeated work.
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                // Built once and cached. The fragment's own toString is embedded, so the text
                // shows the fragment as it printed on the first call.
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{offerItemActivationDetails=");
                    stringBuilder.append(this.offerItemActivationDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Combines __typename with the fragment data. Both are read from the reader this mapper
         * receives, without stepping into a child object.
         */
        public static final class Mapper implements ResponseFieldMapper<ActivationDetails> {
            /**
             * One Fragments.Mapper per ActivationDetails.Mapper, reused for every
             * activationDetails object mapped.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public ActivationDetails map(ResponseReader responseReader) {
                // Left-to-right argument evaluation reads __typename before the fragment. A null
                // __typename makes the constructor throw.
                return new ActivationDetails(responseReader.readString(ActivationDetails.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Only __typename is checked here. fragments is stored as given.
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

        @Override
        public boolean equals(Object obj) {
            // z starts true and is cleared when either __typename or fragments differs. It is
            // returned only for ActivationDetails arguments.
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof ActivationDetails) {
                ActivationDetails activationDetails = (ActivationDetails) obj;
                if (!this.__typename.equals(activationDetails.__typename) || !this.fragments.equals(activationDetails.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Takes __typename's hash XOR 1000003, multiplies by 1000003 in int arithmetic
                // (overflow wraps), then XORs the fragments hash. For __typename "A" (hash 65): 65
                // ^ 1000003 = 999938, and 999938 * 1000003 wraps to -786380154 before the
                // fragments hash is mixed in.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            // Cached after the first call. The nested Fragments text comes from that object's own
            // cached toString.
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ActivationDetails{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Same shape as ActivationDetails, built once per element of the analytics list. Its Fragments
     * holds an AnalyticPropertyDetails fragment.
     */
    public static final class Analytic {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        /**
         * Supplied by Analytic.Mapper from Fragments.Mapper, so non-null on the mapping path.
         */
        private final Fragments fragments;
        final String __typename;

        public static final class Fragments {
            /**
             * Required fragment. The Fragments constructor throws if it is null.
             */
            final AnalyticPropertyDetails analyticPropertyDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            /**
             * Reads the AnalyticPropertyDetails fragment from the reader handed down by
             * Analytic.Mapper, which here is scoped to one list element.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // A null fragment result ends in the constructor's NullPointerException,
                    // aborting the list and the card.
                    return new Fragments((AnalyticPropertyDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails read(ResponseReader responseReader) {
                            return Mapper.this.analyticPropertyDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Non-null check on the only field. No copy is made.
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

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Two Analytic fragment holders match exactly when their
                    // AnalyticPropertyDetails values are equal.
                    return this.analyticPropertyDetails.equals(((Fragments) obj).analyticPropertyDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Same scheme as the other fragment holders: the fragment hash XOR 1000003,
                    // computed once.
                    this.$hashCode = 1000003 ^ this.analyticPropertyDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                // First call builds and stores the text. Later calls return the stored string.
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{analyticPropertyDetails=");
                    stringBuilder.append(this.analyticPropertyDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Analytic map(ResponseReader responseReader) {
                // Reads __typename from the element reader, then maps the fragment from that same
                // reader.
                return new Analytic(responseReader.readString(Analytic.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Requires __typename. fragments is taken as supplied.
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

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Analytic) {
                Analytic analytic = (Analytic) obj;
                // Both __typename and fragments must match. The || short-circuits on the first
                // mismatch.
                if (!this.__typename.equals(analytic.__typename) || !this.fragments.equals(analytic.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same mixing as ActivationDetails.hashCode, so an Analytic and an
                // ActivationDetails with equal parts hash alike. equals still tells them apart by
                // class.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            // Caches the text on first use, as the other value classes do.
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Analytic{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Wraps the required cashBack object: its __typename plus a Fragments holder with a
     * CashBackRepresentableDetails fragment.
     */
    public static final class CashBack {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        private final Fragments fragments;
        final String __typename;

        public static final class Fragments {
            /**
             * The one fragment this holder carries. It is never null once constructed.
             */
            final CashBackRepresentableDetails cashBackRepresentableDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CashBackRepresentableDetails.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // A missing CashBackRepresentableDetails fragment makes the constructor throw,
                    // which fails mapping of the card.
                    return new Fragments((CashBackRepresentableDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails>() {
                        @Override
                        public CashBackRepresentableDetails read(ResponseReader responseReader) {
                            return Mapper.this.cashBackRepresentableDetailsFieldMapper.map(responseReader);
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

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Equality is that of the wrapped CashBackRepresentableDetails.
                    return this.cashBackRepresentableDetails.equals(((Fragments) obj).cashBackRepresentableDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Fragment hash XOR 1000003, stored before the flag is set.
                    this.$hashCode = 1000003 ^ this.cashBackRepresentableDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{cashBackRepresentableDetails=");
                    stringBuilder.append(this.cashBackRepresentableDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<CashBack> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public CashBack map(ResponseReader responseReader) {
                // __typename first, then the fragment, both from the cashBack object's reader.
                return new CashBack(responseReader.readString(CashBack.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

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

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof CashBack) {
                CashBack cashBack = (CashBack) obj;
                // Returns false as soon as __typename differs. fragments is compared only when the
                // __typename values are equal.
                if (!this.__typename.equals(cashBack.__typename) || !this.fragments.equals(cashBack.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // int overflow in the multiply wraps silently. Only consistency with equals
                // matters, not the magnitude.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("CashBack{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Wraps the required logo object: its __typename plus a Fragments holder with an ImageDetails
     * fragment.
     */
    public static final class Logo {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        private final Fragments fragments;
        final String __typename;

        public static final class Fragments {
            /**
             * Required ImageDetails fragment, checked in the constructor below.
             */
            final ImageDetails imageDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The ImageDetails mapper reads from the logo object's reader. A null result
                    // throws in the Fragments constructor.
                    return new Fragments((ImageDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader responseReader) {
                            return Mapper.this.imageDetailsFieldMapper.map(responseReader);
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

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.imageDetails.equals(((Fragments) obj).imageDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Hash of the wrapped ImageDetails XOR 1000003, cached after the first call.
                    this.$hashCode = 1000003 ^ this.imageDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{imageDetails=");
                    stringBuilder.append(this.imageDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Logo> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Logo map(ResponseReader responseReader) {
                // Reads __typename, then the ImageDetails fragment, from the same reader.
                return new Logo(responseReader.readString(Logo.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public Logo(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Logo) {
                Logo logo = (Logo) obj;
                // Equal only when both __typename and the ImageDetails holder match.
                if (!this.__typename.equals(logo.__typename) || !this.fragments.equals(logo.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same formula as the other wrappers, so equal Logo values give equal hashes.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Logo{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Wraps the optional urlAction object. The card may hold null here, but when the object is
     * present its Fragments must still carry a UrlActionDetails.
     */
    public static final class UrlAction {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        /**
         * Declared after __typename here, unlike the sibling classes. Field order has no effect on
         * mapping, which follows $responseFields indices.
         */
        private final Fragments fragments;

        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final UrlActionDetails urlActionDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Maps the UrlActionDetails fragment. A null result throws in the Fragments
                    // constructor.
                    return new Fragments((UrlActionDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader responseReader) {
                            return Mapper.this.urlActionDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(UrlActionDetails urlActionDetails) {
                if (urlActionDetails == null) {
                    throw new NullPointerException("urlActionDetails == null");
                }
                this.urlActionDetails = urlActionDetails;
            }

            public UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.urlActionDetails.equals(((Fragments) obj).urlActionDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Hash of the wrapped UrlActionDetails XOR 1000003.
                    this.$hashCode = 1000003 ^ this.urlActionDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{urlActionDetails=");
                    stringBuilder.append(this.urlActionDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<UrlAction> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public UrlAction map(ResponseReader responseReader) {
                // Reads __typename, then the fragment, from the urlAction object's reader.
                return new UrlAction(responseReader.readString(UrlAction.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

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

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof UrlAction) {
                UrlAction urlAction = (UrlAction) obj;
                // Both parts must be equal for two UrlAction values to match.
                if (!this.__typename.equals(urlAction.__typename) || !this.fragments.equals(urlAction.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Cached after first computation, like every other hash in this class.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("UrlAction{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Checks and assigns in parameter order, throwing NullPointerException with the field's name
     * for the first required argument that is null. For example, with both id and logo null, the
     * message is "id == null", because id is checked first and __typename has already been
     * assigned.
     */
    public ContentFeedItemActivationCardDetails(String __typename, String id, ActivationDetails activationDetails, List<Analytic> analytics, Logo logo, String title, String description, CashBack cashBack, UrlAction urlAction, String expiration) {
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
        // Optional fields are assigned without checks. analytics keeps the caller's List
        // reference, so later changes to that list show through the getter.
        this.analytics = analytics;
        if (logo == null) {
            throw new NullPointerException("logo == null");
        }
        this.logo = logo;
        if (title == null) {
            throw new NullPointerException("title == null");
        }
        this.title = title;
        // Optional description, assigned as given.
        this.description = description;
        if (cashBack == null) {
            throw new NullPointerException("cashBack == null");
        }
        this.cashBack = cashBack;
        // urlAction and expiration are optional and may be null.
        this.urlAction = urlAction;
        this.expiration = expiration;
    }

    public String id() {
        return this.id;
    }

    public ActivationDetails activationDetails() {
        return this.activationDetails;
    }

    /**
     * Returns the stored list itself, possibly null.
     */
    public List<Analytic> analytics() {
        return this.analytics;
    }

    public Logo logo() {
        return this.logo;
    }

    public String title() {
        return this.title;
    }

    /**
     * May be null. It comes from the response key description, which reads the schema field
     * descriptor.
     */
    public String description() {
        return this.description;
    }

    public CashBack cashBack() {
        return this.cashBack;
    }

    public UrlAction urlAction() {
        return this.urlAction;
    }

    /**
     * The DATETIME value as the String produced during mapping. It is not parsed here.
     */
    public String expiration() {
        return this.expiration;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Required fields are compared directly, since the constructor guarantees they are
        // non-null. The && chain stops at the first differing field.
        if (obj instanceof ContentFeedItemActivationCardDetails) {
            ContentFeedItemActivationCardDetails that = (ContentFeedItemActivationCardDetails) obj;
            // Optional fields (analytics, description, urlAction, expiration) may be null on either side
            return this.__typename.equals(that.__typename)
                    && this.id.equals(that.id)
                    && this.activationDetails.equals(that.activationDetails)
                    && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
                    && this.logo.equals(that.logo)
                    && this.title.equals(that.title)
                    && (this.description == null ? that.description == null : this.description.equals(that.description))
                    && this.cashBack.equals(that.cashBack)
                    && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction))
                    && (this.expiration == null ? that.expiration == null : this.expiration.equals(that.expiration));
        }
        // Any object that is not a card, including null, is unequal.
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Starts at 1 and folds each field in declaration order with h = (h * 1000003) ^
            // fieldHash, using 0 for a null optional field. For example, if __typename hashes to
            // 0, h becomes 1000003 after the first step.
            int h = 1;
            h = (h * 1000003) ^ this.__typename.hashCode();
            h = (h * 1000003) ^ this.id.hashCode();
            h = (h * 1000003) ^ this.activationDetails.hashCode();
            // A null list contributes 0, while an empty List contributes 1 under the List hashCode
            // contract. This matches equals, which also treats null and an empty list as
            // different.
            h = (h * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode());
            h = (h * 1000003) ^ this.logo.hashCode();
            h = (h * 1000003) ^ this.title.hashCode();
            h = (h * 1000003) ^ (this.description == null ? 0 : this.description.hashCode());
            h = (h * 1000003) ^ this.cashBack.hashCode();
            h = (h * 1000003) ^ (this.urlAction == null ? 0 : this.urlAction.hashCode());
            h = (h * 1000003) ^ (this.expiration == null ? 0 : this.expiration.hashCode());
            // Stored before the flag, so any thread seeing the flag true through the volatile read
            // gets this value.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        // A null optional field appears as the text null, since StringBuilder.append(Object)
        // writes "null" for null.
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ContentFeedItemActivationCardDetails{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", id=");
            stringBuilder.append(this.id);
            stringBuilder.append(", activationDetails=");
            stringBuilder.append(this.activationDetails);
            stringBuilder.append(", analytics=");
            // The list prints through its own toString, so element order and format come from the
            // List implementation.
            stringBuilder.append(this.analytics);
            stringBuilder.append(", logo=");
            stringBuilder.append(this.logo);
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", description=");
            stringBuilder.append(this.description);
            stringBuilder.append(", cashBack=");
            stringBuilder.append(this.cashBack);
            stringBuilder.append(", urlAction=");
            stringBuilder.append(this.urlAction);
            stringBuilder.append(", expiration=");
            stringBuilder.append(this.expiration);
            stringBuilder.append("}");
            // Cached for the object's lifetime. Later calls skip rebuilding the text.
            this.$toString = stringBuilder.toString();
        }
        return this.$toString;
    }
}
