/*
 * Models one feed item that offers a share action and fills it from a GraphQL response through the
 * Apollo runtime. The outer Mapper reads the nine top-level fields by their index in
 * $responseFields and passes them to the constructor, which rejects null for every field except
 * analytics and offerLogo. The cash-back, logo and analytics sub-objects are built the same way:
 * each reads its __typename, then hands the same reader to a Fragments mapper that reads one named
 * fragment. Equality, hash codes and string forms are built from all fields, and hash codes and
 * strings are computed once and cached.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.CustomTypeField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader;
import com.apollographql.apollo.api.internal.ResponseReader.ListReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemOfferShare {
    /**
     * Field descriptors in the order the Mapper reads them (index 0 is __typename, 8 is
     * offerName), so reordering this array changes which value goes into which constructor
     * argument. The fourth argument marks a field optional: only analytics and offerLogo pass
     * true, matching the two fields the constructor accepts as null.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()), ResponseField.forString("shareText", "shareText", null, false, Collections.emptyList()), ResponseField.forString("buttonTitle", "buttonTitle", null, false, Collections.emptyList()), ResponseField.forObject("offerLogo", "offerLogo", null, true, Collections.emptyList()), ResponseField.forCustomType("offerId", "offerId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("offerName", "offerName", null, false, Collections.emptyList())};
    /**
     * Nullable: stays null when the response has no analytics list.
     */
    final List<Analytic> analytics;
    final String buttonTitle;
    final CashBack cashBack;
    final String id;
    final String offerId;
    /**
     * Nullable: the constructor stores it without a null check.
     */
    final OfferLogo offerLogo;
    final String offerName;
    final String shareText;
    final String __typename;
    /**
     * Cache fields: transient keeps them out of Java serialization, and volatile makes a value
     * written by one thread visible to others. Two threads may both compute the value, but they
     * store the same result.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;

    /**
     * Turns one response object into a ContentFeedItemOfferShare. Its three sub-mappers are
     * created once per Mapper and reused for every list item and nested object.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemOfferShare> {
        final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
        final CashBack.Mapper cashBackFieldMapper = new CashBack.Mapper();
        final OfferLogo.Mapper offerLogoFieldMapper = new OfferLogo.Mapper();

        /**
         * Arguments follow the constructor's parameter order, which is also descriptor indexes 0
         * through 8. Both ID fields are read through readCustomType and cast to String to match
         * the constructor's parameter types. A required field that comes back null makes the
         * constructor throw NullPointerException.
         */
        public ContentFeedItemOfferShare map(ResponseReader responseReader) {
            return new ContentFeedItemOfferShare(responseReader.readString(ContentFeedItemOfferShare.$responseFields[0]), (String) responseReader.readCustomType((CustomTypeField) ContentFeedItemOfferShare.$responseFields[1]), responseReader.readList(ContentFeedItemOfferShare.$responseFields[2], new ListReader<Analytic>() {
                // Called once per element of the analytics list; each element is an object handed
                // to the shared analyticFieldMapper.
                public Analytic read(ListItemReader listItemReader) {
                    return (Analytic) listItemReader.readObject(new ObjectReader<Analytic>() {
                        public Analytic read(ResponseReader responseReader) {
                            return Mapper.this.analyticFieldMapper.map(responseReader);
                        }
                    });
                }
            }), (CashBack) responseReader.readObject(ContentFeedItemOfferShare.$responseFields[3], new ObjectReader<CashBack>() {
                // Reads the required cashBack object with the reused cashBackFieldMapper.
                public CashBack read(ResponseReader responseReader) {
                    return Mapper.this.cashBackFieldMapper.map(responseReader);
                }
            }), responseReader.readString(ContentFeedItemOfferShare.$responseFields[4]), responseReader.readString(ContentFeedItemOfferShare.$responseFields[5]), (OfferLogo) responseReader.readObject(ContentFeedItemOfferShare.$responseFields[6], new ObjectReader<OfferLogo>() {
                // Reads the optional logo object; no null check follows, so a missing logo reaches
                // the constructor as null.
                public OfferLogo read(ResponseReader responseReader) {
                    return Mapper.this.offerLogoFieldMapper.map(responseReader);
                }
            }), (String) responseReader.readCustomType((CustomTypeField) ContentFeedItemOfferShare.$responseFields[7]), responseReader.readString(ContentFeedItemOfferShare.$responseFields[8]));
        }
    }

    /**
     * One analytics entry: its GraphQL __typename plus the AnalyticPropertyDetails fragment that
     * carries its data.
     */
    public static final class Analytic {
        /**
         * The Mapper reads only index 0 of this array.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        private final Fragments fragments;
        final String __typename;

        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * Reads the typename first, then passes the same reader to the Fragments mapper, so
             * the fragment's fields come from this same response object.
             */
            public Analytic map(ResponseReader responseReader) {
                return new Analytic(responseReader.readString(Analytic.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Holds the fragment data for one analytics entry; the constructor requires it to be
         * non-null.
         */
        public static final class Fragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment descriptor keyed on __typename; readFragment uses it to read the
                 * fragment from the current object.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                public Fragments map(ResponseReader responseReader) {
                    // The ObjectReader delegates to the reused details mapper. If readFragment
                    // yields null, the Fragments constructor below throws NullPointerException, so
                    // the whole item fails to map.
                    return new Fragments((AnalyticPropertyDetails) responseReader.readFragment($responseFields[0], new ObjectReader<AnalyticPropertyDetails>() {
                        public AnalyticPropertyDetails read(ResponseReader responseReader) {
                            return Mapper.this.analyticPropertyDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
                if (analyticPropertyDetails == null) {
                    throw new NullPointerException("analyticPropertyDetails == null");
                }
                this.analyticPropertyDetails = analyticPropertyDetails;
            }

            public AnalyticPropertyDetails analyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            /**
             * Two Fragments are equal exactly when their details objects are equal.
             */
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.analyticPropertyDetails.equals(((Fragments) obj).analyticPropertyDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Flips bits of the details hash with the constant 1000003. For example, a
                    // details hash of 0 gives 1000003. The result is stored once, so later calls
                    // skip the work.
                    this.$hashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                // Builds the string on the first call only; the fields are final, so the cached
                // text remains accurate.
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
         * Only the typename is null-checked. equals and hashCode dereference fragments, so they
         * rely on it being non-null; the Mapper always supplies a built Fragments object or throws
         * first.
         */
        public Analytic(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Analytic) {
                Analytic analytic = (Analytic) obj;
                // Typename and fragments must both match; the typename is compared first and
                // short-circuits the check.
                if (this.__typename.equals(analytic.__typename) && this.fragments.equals(analytic.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // In int arithmetic that wraps on overflow, this computes ((typenameHash ^
                // 1000003) * 1000003) ^ fragmentsHash, which mixes the two fields so that swapping
                // their hashes gives a different result.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Built and cached on the first call. The nested fragments text comes from
            // Fragments.toString, which is cached too.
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
     * The item's cash-back data: a __typename plus the CashBackRepresentableDetails fragment. It
     * follows the same reading and equality rules as Analytic.
     */
    public static final class CashBack {
        /**
         * Only index 0 is read, by the Mapper below.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        private final Fragments fragments;
        final String __typename;

        public static final class Mapper implements ResponseFieldMapper<CashBack> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * Reads the typename, then the fragment from the same reader. The outer constructor
             * rejects a null CashBack, but this mapper always returns an instance or throws.
             */
            public CashBack map(ResponseReader responseReader) {
                return new CashBack(responseReader.readString(CashBack.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Wraps the required cash-back details fragment.
         */
        public static final class Fragments {
            final CashBackRepresentableDetails cashBackRepresentableDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CashBackRepresentableDetails.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails.Mapper();

                public Fragments map(ResponseReader responseReader) {
                    // A null fragment result reaches the constructor below, which throws
                    // NullPointerException.
                    return new Fragments((CashBackRepresentableDetails) responseReader.readFragment($responseFields[0], new ObjectReader<CashBackRepresentableDetails>() {
                        public CashBackRepresentableDetails read(ResponseReader responseReader) {
                            return Mapper.this.cashBackRepresentableDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Rejects null so that equals, hashCode and toString can dereference the details
             * without checks.
             */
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
                    // Equality depends only on the wrapped details.
                    return this.cashBackRepresentableDetails.equals(((Fragments) obj).cashBackRepresentableDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // The same single-field mix as the other Fragments classes, cached after the
                    // first call.
                    this.$hashCode = this.cashBackRepresentableDetails.hashCode() ^ 1000003;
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
         * As with Analytic, only the typename is checked; the Mapper provides the fragments.
         */
        public CashBack(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof CashBack) {
                CashBack cashBack = (CashBack) obj;
                // Both fields must match; a different typename fails before fragments are
                // compared.
                if (this.__typename.equals(cashBack.__typename) && this.fragments.equals(cashBack.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // ((typenameHash ^ 1000003) * 1000003) ^ fragmentsHash, computed once.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Cached after the first build, like the other toString methods here.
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
     * The optional offer logo: a __typename plus an ImageDetails fragment, read and compared like
     * the other nested types.
     */
    public static final class OfferLogo {
        /**
         * The Mapper reads index 0 only.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class Mapper implements ResponseFieldMapper<OfferLogo> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public OfferLogo map(ResponseReader responseReader) {
                // Runs only when the response has a logo object. The outer Mapper reads logos
                // through readObject, so a missing logo is passed on as null.
                return new OfferLogo(responseReader.readString(OfferLogo.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public static final class Fragments {
            final ImageDetails imageDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment descriptor used to read the ImageDetails fragment from the logo object.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                public Fragments map(ResponseReader responseReader) {
                    // A null fragment result makes the constructor below throw
                    // NullPointerException.
                    return new Fragments((ImageDetails) responseReader.readFragment($responseFields[0], new ObjectReader<ImageDetails>() {
                        public ImageDetails read(ResponseReader responseReader) {
                            return Mapper.this.imageDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Requires image details; a logo without them cannot be built.
             */
            public Fragments(ImageDetails imageDetails) {
                if (imageDetails == null) {
                    throw new NullPointerException("imageDetails == null");
                }
                this.imageDetails = imageDetails;
            }

            public ImageDetails imageDetails() {
                return this.imageDetails;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Equality depends only on the image details.
                    return this.imageDetails.equals(((Fragments) obj).imageDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // The image details hash XORed with 1000003, stored after the first call.
                    this.$hashCode = this.imageDetails.hashCode() ^ 1000003;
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
         * Typename is checked and fragments are taken as given from the Mapper.
         */
        public OfferLogo(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof OfferLogo) {
                OfferLogo offerLogo = (OfferLogo) obj;
                // The logo's typename and fragments must both match.
                if (this.__typename.equals(offerLogo.__typename) && this.fragments.equals(offerLogo.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same two-field hash as Analytic and CashBack, cached in $hashCode.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Built once and then reused.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("OfferLogo{__typename=");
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
     * Checks the required fields in parameter order, so the first null among them decides which
     * message the NullPointerException carries. analytics and offerLogo are stored without checks.
     */
    public ContentFeedItemOfferShare(String typename, String id, List<Analytic> analytics, CashBack cashBack, String shareText, String buttonTitle, OfferLogo offerLogo, String offerId, String offerName) {
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        // Kept as passed, including null.
        this.analytics = analytics;
        if (cashBack == null) {
            throw new NullPointerException("cashBack == null");
        }
        this.cashBack = cashBack;
        if (shareText == null) {
            throw new NullPointerException("shareText == null");
        }
        this.shareText = shareText;
        if (buttonTitle == null) {
            throw new NullPointerException("buttonTitle == null");
        }
        this.buttonTitle = buttonTitle;
        // May be null; equals, hashCode and toString handle that case.
        this.offerLogo = offerLogo;
        if (offerId == null) {
            throw new NullPointerException("offerId == null");
        }
        this.offerId = offerId;
        if (offerName == null) {
            throw new NullPointerException("offerName == null");
        }
        this.offerName = offerName;
    }

    public String id() {
        return this.id;
    }

    /**
     * Returns null when the response had no analytics.
     */
    public List<Analytic> analytics() {
        return this.analytics;
    }

    public CashBack cashBack() {
        return this.cashBack;
    }

    public String shareText() {
        return this.shareText;
    }

    public String buttonTitle() {
        return this.buttonTitle;
    }

    public OfferLogo offerLogo() {
        // Returns null when the item has no logo.
        return this.offerLogo;
    }

    public String offerId() {
        return this.offerId;
    }

    public String offerName() {
        return this.offerName;
    }

    /**
     * Compares all nine fields. The two nullable fields use null-safe checks, and a null value
     * equals only another null.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ContentFeedItemOfferShare) {
            ContentFeedItemOfferShare contentFeedItemOfferShare = (ContentFeedItemOfferShare) obj;
            List<Analytic> list = this.analytics;
            // Stops at the first mismatch. A null analytics list here matches only a null list on
            // the other side.
            if (!this.__typename.equals(contentFeedItemOfferShare.__typename) || !this.id.equals(contentFeedItemOfferShare.id) || (list != null ? !list.equals(contentFeedItemOfferShare.analytics) : contentFeedItemOfferShare.analytics != null) || !this.cashBack.equals(contentFeedItemOfferShare.cashBack) || !this.shareText.equals(contentFeedItemOfferShare.shareText) || !this.buttonTitle.equals(contentFeedItemOfferShare.buttonTitle)) {
                return false;
            }
            OfferLogo offerLogo = this.offerLogo;
            // A null logo matches only a null logo, and a present logo uses OfferLogo.equals. Only
            // then are the two offer fields compared.
            if (offerLogo != null ? offerLogo.equals(contentFeedItemOfferShare.offerLogo) : contentFeedItemOfferShare.offerLogo == null) {
                if (this.offerId.equals(contentFeedItemOfferShare.offerId) && this.offerName.equals(contentFeedItemOfferShare.offerName)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Each field step XORs the running hash with the field's hash, then multiplies by
            // 1000003, with int overflow wrapping. This line covers typename and id.
            int headHash = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
            List<Analytic> list = this.analytics;
            int offerLogoHash = 0;
            // Folds in analytics (0 when null), cashBack, shareText and buttonTitle, in the same
            // order equals compares them.
            int bodyHash = (((((((headHash ^ (list == null ? 0 : list.hashCode())) * 1000003) ^ this.cashBack.hashCode()) * 1000003) ^ this.shareText.hashCode()) * 1000003) ^ this.buttonTitle.hashCode()) * 1000003;
            OfferLogo offerLogo = this.offerLogo;
            if (offerLogo != null) {
                // A null logo contributes 0, keeping the hash consistent with equals treating two
                // null logos as equal.
                offerLogoHash = offerLogo.hashCode();
            }
            // Final mix adds offerId and offerName. Every field feeds the hash, so equal objects
            // always hash alike.
            this.$hashCode = ((((bodyHash ^ offerLogoHash) * 1000003) ^ this.offerId.hashCode()) * 1000003) ^ this.offerName.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public String toString() {
        // Lists all nine fields in declaration order. Null fields print as "null", and the text is
        // cached after the first call.
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("ContentFeedItemOfferShare{__typename=");
            sb.append(this.__typename);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", analytics=");
            sb.append(this.analytics);
            sb.append(", cashBack=");
            sb.append(this.cashBack);
            sb.append(", shareText=");
            sb.append(this.shareText);
            sb.append(", buttonTitle=");
            sb.append(this.buttonTitle);
            sb.append(", offerLogo=");
            sb.append(this.offerLogo);
            sb.append(", offerId=");
            sb.append(this.offerId);
            sb.append(", offerName=");
            sb.append(this.offerName);
            sb.append("}");
            this.$toString = sb.toString();
        }
        return this.$toString;
    }
}
