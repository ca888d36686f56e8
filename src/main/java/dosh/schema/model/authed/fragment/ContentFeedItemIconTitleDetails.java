/*
 * Holds one parsed content feed item, with an id, a title, an optional list of analytics entries,
 * an optional URL action and a required icon, and builds it from an Apollo ResponseReader. The
 * top-level Mapper reads the six fields in the order of $responseFields and hands each analytics
 * element, the urlAction object and the icon object to a nested mapper. Each nested mapper reads
 * that object's __typename and then passes the same reader to its Fragments.Mapper, which reads an
 * AnalyticPropertyDetails, UrlActionDetails or ImageDetails fragment. Constructors reject null for
 * required fields, so a missing required value surfaces as a NullPointerException during mapping.
 * Every class caches its toString and hashCode in volatile fields on first use.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemIconTitleDetails {

    /**
     * Field descriptors indexed by Mapper.map: 0 __typename, 1 id (read as the ID custom type), 2
     * analytics, 3 title, 4 urlAction, 5 icon. The fourth argument is Apollo's optional flag, so
     * only analytics and urlAction are declared nullable, which matches the constructor leaving
     * exactly those two unchecked. Reordering this array means changing the indexes used in
     * Mapper.map.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()), ResponseField.forObject("icon", "icon", null, false, Collections.emptyList())};

    final String __typename;
    final List<Analytic> analytics;
    /**
     * Cached hash; transient keeps it out of serialized form and volatile makes a value written by
     * one thread visible to others. It is valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    /**
     * Lazily built toString result; null means it has not been built yet.
     */
    private transient volatile String $toString;
    final Icon icon;
    final String id;
    final String title;
    final UrlAction urlAction;

    /**
     * Required fields are checked in parameter order, so when several are null the exception names
     * the first one reached, e.g. a null __typename and a null title report "__typename == null".
     * analytics and urlAction are stored as given and may be null.
     */
    public ContentFeedItemIconTitleDetails(String __typename, String id, List<Analytic> analytics, String title, UrlAction urlAction, Icon icon) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        this.analytics = analytics;
        if (title == null) {
            throw new NullPointerException("title == null");
        }
        this.title = title;
        this.urlAction = urlAction;
        if (icon == null) {
            throw new NullPointerException("icon == null");
        }
        this.icon = icon;
    }

    public final String id() {
        return this.id;
    }

    public final List<Analytic> analytics() {
        return this.analytics;
    }

    public final String title() {
        return this.title;
    }

    public final UrlAction urlAction() {
        return this.urlAction;
    }

    public final Icon icon() {
        return this.icon;
    }

    /**
     * Built on the first call and reused afterwards; the text embeds the nested objects' own
     * toString output. Two threads racing here may each build the string, but both produce the
     * same text.
     */
    public final String toString() {
        if (this.$toString == null) {
            this.$toString = "ContentFeedItemIconTitleDetails{__typename=" + this.__typename + ", id=" + this.id + ", analytics=" + this.analytics + ", title=" + this.title + ", urlAction=" + this.urlAction + ", icon=" + this.icon + "}";
        }
        return this.$toString;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ContentFeedItemIconTitleDetails) {
            ContentFeedItemIconTitleDetails that = (ContentFeedItemIconTitleDetails) obj;
            // analytics and urlAction may be null, so they use a null-aware comparison; the other
            // four were null-checked in the constructor and are dereferenced directly. List
            // equality compares elements in order, so the same analytics in a different order make
            // two items unequal.
            return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.analytics != null ? this.analytics.equals(that.analytics) : that.analytics == null) && this.title.equals(that.title) && (this.urlAction != null ? this.urlAction.equals(that.urlAction) : that.urlAction == null) && this.icon.equals(that.icon);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // computed once; all fields are immutable
        if (!this.$hashCodeMemoized) {
            // Each step XORs the running value with the next field's hash and multiplies by
            // 1000003, letting int overflow wrap; a null optional field contributes 0. For
            // example, if __typename hashed to 0, the first step gives (0 ^ 1000003) * 1000003 =
            // 1000006000009, which wraps to -721379959 before id's hash is XORed in.
            this.$hashCode = ((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode())) * 1000003) ^ this.title.hashCode()) * 1000003) ^ (this.urlAction != null ? this.urlAction.hashCode() : 0)) * 1000003) ^ this.icon.hashCode();
            // The flag is written only after $hashCode; with both volatile, a thread that sees the
            // flag true also sees the stored hash, so swapping these two writes could expose a
            // stale 0.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * One element of the analytics list: the element's __typename plus the AnalyticPropertyDetails
     * fragment read from that same response object.
     */
    public static final class Analytic {

        /**
         * Analytic.Mapper reads only index 0, to get __typename.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Only __typename is checked here. When built by Analytic.Mapper, fragments is never null,
         * because Fragments.Mapper either returns a new Fragments or throws.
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

        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Analytic{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Analytic) {
                Analytic that = (Analytic) obj;
                // __typename must match as well as the fragment, so entries with equal property
                // details but different __typename are unequal.
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same mixing as the outer hashCode, over two fields: the typename hash is XORed
                // with 1000003 and multiplied, then the fragments hash is XORed in.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Wraps the fragment data that shares its response object with Analytic; the constructor
         * rejects null, so a Fragments always holds an AnalyticPropertyDetails.
         */
        public static final class Fragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
                if (analyticPropertyDetails == null) {
                    throw new NullPointerException("analyticPropertyDetails == null");
                }
                this.analyticPropertyDetails = analyticPropertyDetails;
            }

            public final AnalyticPropertyDetails analyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
                }
                return this.$toString;
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
                }
                return false;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // A single field is mixed only by XOR with 1000003, e.g. an inner hash of 5
                    // gives 5 ^ 1000003 = 1000006.
                    this.$hashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                /**
                 * Descriptor handed to readFragment; its condition list is empty.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per Fragments.Mapper and reused for every map call.
                 */
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public final Fragments map(ResponseReader reader) {
                    // The fragment's fields are read from the same response object as the
                    // enclosing __typename, not from a nested one, which is why Analytic.Mapper
                    // passes its own reader straight through to this method.
                    return new Fragments((AnalyticPropertyDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public AnalyticPropertyDetails read(ResponseReader reader2) {
                            // Mapper.this reaches the enclosing mapper's stored field mapper from
                            // inside the anonymous callback.
                            return Mapper.this.analyticPropertyDetailsFieldMapper.map(reader2);
                        }
                    }));
                }
            }
        }

        /**
         * Reads one analytics element: __typename first, then the fragment from the same reader.
         */
        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public final Analytic map(ResponseReader reader) {
                // Java evaluates constructor arguments left to right, so __typename is read before
                // any fragment field.
                return new Analytic(reader.readString(Analytic.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }
    }

    /**
     * The optional URL action; same shape as Analytic but carrying a UrlActionDetails fragment.
     * The outer item stores null here when the response has none.
     */
    public static final class UrlAction {

        /**
         * UrlAction.Mapper reads only index 0, for __typename.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * As with Analytic, fragments is unchecked here, but UrlAction.Mapper always supplies a
         * non-null Fragments or throws first.
         */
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

        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "UrlAction{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof UrlAction) {
                UrlAction that = (UrlAction) obj;
                // Both the typename and the wrapped UrlActionDetails must be equal.
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds the UrlActionDetails fragment; a null fragment is rejected in the constructor.
         */
        public static final class Fragments {
            final UrlActionDetails urlActionDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public Fragments(UrlActionDetails urlActionDetails) {
                if (urlActionDetails == null) {
                    throw new NullPointerException("urlActionDetails == null");
                }
                this.urlActionDetails = urlActionDetails;
            }

            public final UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
                }
                return this.$toString;
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    return this.urlActionDetails.equals(that.urlActionDetails);
                }
                return false;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Same single-field mixing as Analytic.Fragments, so equal UrlActionDetails
                    // give equal hashes here.
                    this.$hashCode = this.urlActionDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Built once per Fragments.Mapper and reused on each map call.
                 */
                final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public final Fragments map(ResponseReader reader) {
                    // UrlActionDetails fields are read from the urlAction object itself, alongside
                    // its __typename.
                    return new Fragments((UrlActionDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public UrlActionDetails read(ResponseReader reader2) {
                            return Mapper.this.urlActionDetailsFieldMapper.map(reader2);
                        }
                    }));
                }
            }
        }

        /**
         * Reads the urlAction object: its __typename, then its fragment, both from the reader
         * scoped to that object.
         */
        public static final class Mapper implements ResponseFieldMapper<UrlAction> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public final UrlAction map(ResponseReader reader) {
                return new UrlAction(reader.readString(UrlAction.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }
    }

    /**
     * The required icon; the outer constructor rejects a null Icon, so mapping fails when the
     * response lacks it.
     */
    public static final class Icon {

        /**
         * Icon.Mapper reads only index 0, for __typename.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * fragments is not checked here; Icon.Mapper passes a Fragments that has already rejected
         * a null ImageDetails.
         */
        public Icon(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Icon{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Icon) {
                Icon that = (Icon) obj;
                // An Icon equals another only when both typename and image fragment match.
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds the ImageDetails fragment read from the icon object.
         */
        public static final class Fragments {
            final ImageDetails imageDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public Fragments(ImageDetails imageDetails) {
                if (imageDetails == null) {
                    throw new NullPointerException("imageDetails == null");
                }
                this.imageDetails = imageDetails;
            }

            public final ImageDetails imageDetails() {
                return this.imageDetails;
            }

            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{imageDetails=" + this.imageDetails + "}";
                }
                return this.$toString;
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    return this.imageDetails.equals(that.imageDetails);
                }
                return false;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field mixing, e.g. an ImageDetails hash of 5 gives 1000006.
                    this.$hashCode = this.imageDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Built once per Fragments.Mapper and reused across calls.
                 */
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public final Fragments map(ResponseReader reader) {
                    // ImageDetails fields come from the icon object itself, next to its
                    // __typename.
                    return new Fragments((ImageDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public ImageDetails read(ResponseReader reader2) {
                            return Mapper.this.imageDetailsFieldMapper.map(reader2);
                        }
                    }));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Icon> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public final Icon map(ResponseReader reader) {
                // __typename is read first, then the image fragment, from the same reader.
                return new Icon(reader.readString(Icon.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }
    }

    /**
     * Entry point for mapping a whole item; one instance can be reused for many responses.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemIconTitleDetails> {
        /**
         * Child mappers are created once per outer Mapper and shared by every list element and
         * every map call.
         */
        final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
        final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();
        final Icon.Mapper iconFieldMapper = new Icon.Mapper();

        @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
        public final ContentFeedItemIconTitleDetails map(ResponseReader responseReader) {
            // Arguments are evaluated left to right, so fields are read in $responseFields order,
            // ending with icon. The id is cast to String, so the ID custom type must arrive as a
            // String. readList calls the ListReader once per element. If a required field comes
            // back null, the constructor throws NullPointerException naming it.
            return new ContentFeedItemIconTitleDetails(responseReader.readString(ContentFeedItemIconTitleDetails.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemIconTitleDetails.$responseFields[1]), responseReader.readList(ContentFeedItemIconTitleDetails.$responseFields[2], new ResponseReader.ListReader<Analytic>() {
                @Override // com.apollographql.apollo.api.internal.ResponseReader.ListReader
                public Analytic read(ResponseReader.ListItemReader reader) {
                    // Each list element is an object, so readObject opens it and gives
                    // Analytic.Mapper a reader scoped to that element.
                    return (Analytic) reader.readObject(new ResponseReader.ObjectReader<Analytic>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public Analytic read(ResponseReader reader2) {
                            return Mapper.this.analyticFieldMapper.map(reader2);
                        }
                    });
                }
            }), responseReader.readString(ContentFeedItemIconTitleDetails.$responseFields[3]), (UrlAction) responseReader.readObject(ContentFeedItemIconTitleDetails.$responseFields[4], new ResponseReader.ObjectReader<UrlAction>() {
                @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                public UrlAction read(ResponseReader reader) {
                    // The reader here is scoped to the urlAction object, so UrlAction.Mapper reads
                    // that object's own fields.
                    return Mapper.this.urlActionFieldMapper.map(reader);
                }
            }), (Icon) responseReader.readObject(ContentFeedItemIconTitleDetails.$responseFields[5], new ResponseReader.ObjectReader<Icon>() {
                @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                public Icon read(ResponseReader reader) {
                    // Scoped to the icon object; Icon.Mapper reads its __typename and image
                    // fragment from it.
                    return Mapper.this.iconFieldMapper.map(reader);
                }
            }));
        }
    }
}
