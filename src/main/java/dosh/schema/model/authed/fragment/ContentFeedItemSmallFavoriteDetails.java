/*
 * Holds one GraphQL response object for a small favoritable feed item as an immutable value, and
 * builds it from an Apollo ResponseReader. The outer Mapper reads the seven fields listed in
 * $responseFields by index. It hands urlAction, each analytics entry and logo to nested mappers.
 * Each nested type reads its own __typename, then passes the same reader to a Fragments mapper,
 * which fills one fragment object (UrlActionDetails, AnalyticPropertyDetails or ImageDetails) from
 * that same object level. Constructors reject null required values with a NullPointerException
 * naming the field. Each value class caches its toString text and hash code after first use; since
 * all data fields are final, the cached values stay consistent with them.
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

public final class ContentFeedItemSmallFavoriteDetails {
    /**
     * Field descriptors in the exact order Mapper.map indexes them: [0] __typename, [1] id, [2]
     * urlAction, [3] analytics, [4] favorited, [5] logo, [6] title. The boolean argument marks a
     * field optional, and the four marked false (__typename, id, logo, title) are exactly the ones
     * the constructor rejects as null. Reordering or inserting entries shifts the indexes
     * Mapper.map relies on.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()),
            ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
            ResponseField.forBoolean("favorited", "favorited", null, true, Collections.emptyList()),
            ResponseField.forObject("logo", "logo", null, false, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList())};
    /**
     * Cached result of hashCode, meaningful only once $hashCodeMemoized is true, because 0 is also
     * a legal hash and cannot serve as a "not computed" marker.
     */
    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    /**
     * Cached toString text; null means it has not been built yet.
     */
    private volatile transient String $toString;

    /**
     * Data fields are final and set once in the constructor. analytics, favorited and urlAction
     * may be null, while logo, title, __typename and id never are.
     */
    final List<Analytic> analytics;
    final Boolean favorited;
    final Logo logo;
    final String title;
    final String __typename;
    final String id;
    final UrlAction urlAction;

    /**
     * Checks the required values in the order __typename, id, logo, title and throws at the first
     * null, so with both id and title null the message reads "id == null". The analytics list is
     * kept by reference, not copied, so later changes to it show through analytics() while the
     * cached hash code and text keep their first values.
     */
    public ContentFeedItemSmallFavoriteDetails(String __typename, String id, UrlAction urlAction, List<Analytic> analytics, Boolean favorited, Logo logo, String title) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        } else {
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            } else {
                this.id = id;
                this.urlAction = urlAction;
                this.analytics = analytics;
                this.favorited = favorited;
                if (logo == null) {
                    throw new NullPointerException("logo == null");
                } else {
                    this.logo = logo;
                    if (title == null) {
                        throw new NullPointerException("title == null");
                    } else {
                        this.title = title;
                    }
                }
            }
        }
    }

    public String id() {
        return this.id;
    }

    public UrlAction urlAction() {
        return this.urlAction;
    }

    /**
     * Returns null when no analytics list was given, otherwise the same list instance passed to
     * the constructor.
     */
    public List<Analytic> analytics() {
        return this.analytics;
    }

    /**
     * Boxed so that an absent value stays null instead of turning into false.
     */
    public Boolean favorited() {
        return this.favorited;
    }

    public Logo logo() {
        return this.logo;
    }

    public String title() {
        return this.title;
    }

    @Override
    public String toString() {
        // Built once and then reused. String concatenation prints absent optional members as
        // "null", and nested objects contribute their own cached toString text.
        if (this.$toString == null) {
            this.$toString = "ContentFeedItemSmallFavoriteDetails{__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "urlAction=" + this.urlAction + ", " + "analytics=" + this.analytics + ", " + "favorited=" + this.favorited + ", " + "logo=" + this.logo + ", " + "title=" + this.title + "}";
        }

        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ContentFeedItemSmallFavoriteDetails) {
            ContentFeedItemSmallFavoriteDetails that = (ContentFeedItemSmallFavoriteDetails)o;
            // Required fields are compared with equals directly because the constructor rules out
            // null for them; the three optional ones use a null-aware check, so two instances that
            // both lack urlAction still count as equal. instanceof is an exact type test here
            // because the class is final.
            return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.urlAction != null ? this.urlAction.equals(that.urlAction) : that.urlAction == null) && (this.analytics != null ? this.analytics.equals(that.analytics) : that.analytics == null) && (this.favorited != null ? this.favorited.equals(that.favorited) : that.favorited == null) && this.logo.equals(that.logo) && this.title.equals(that.title);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Computes once, then returns the cached value; if two threads both compute it, they reach
        // the same number because every input field is final.
        if (!this.$hashCodeMemoized) {
            // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs
            // in that field's hash, with int overflow wrapping silently. For example, after the
            // first step h is 1 * 1000003 = 1000003, which is then XORed with
            // __typename.hashCode(). Swapping the order of two steps would change the result.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            // An absent optional field XORs in 0, so that step only multiplies h by 1000003.
            h ^= this.urlAction == null ? 0 : this.urlAction.hashCode();
            h *= 1000003;
            h ^= this.analytics == null ? 0 : this.analytics.hashCode();
            h *= 1000003;
            h ^= this.favorited == null ? 0 : this.favorited.hashCode();
            h *= 1000003;
            h ^= this.logo.hashCode();
            h *= 1000003;
            h ^= this.title.hashCode();
            // The hash is written before the flag; because both are volatile, a thread that sees
            // the flag as true also sees the stored hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
    }

    /**
     * Turns one response object into a ContentFeedItemSmallFavoriteDetails. The three sub-mappers
     * are created once per Mapper instance and reused for every object it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemSmallFavoriteDetails> {
        final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();
        final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
        final Logo.Mapper logoFieldMapper = new Logo.Mapper();

        public Mapper() {
        }

        @Override
        public ContentFeedItemSmallFavoriteDetails map(ResponseReader reader) {
            // Java evaluates constructor arguments left to right, so the descriptors are read in
            // index order 0 to 6. The custom ID value is cast to String, so that custom type must
            // come back as a String or this line throws ClassCastException. A null read for
            // urlAction, analytics or favorited is accepted, while a null for a required field
            // reaches the constructor and throws there.
            return new ContentFeedItemSmallFavoriteDetails(reader.readString(ContentFeedItemSmallFavoriteDetails.$responseFields[0]), (String)reader.readCustomType((CustomTypeField)ContentFeedItemSmallFavoriteDetails.$responseFields[1]), (UrlAction)reader.readObject(ContentFeedItemSmallFavoriteDetails.$responseFields[2], new ObjectReader<UrlAction>() {
                @Override
                public UrlAction read(ResponseReader reader) {
                    return Mapper.this.urlActionFieldMapper.map(reader);
                }
            }), (List)reader.readList(ContentFeedItemSmallFavoriteDetails.$responseFields[3], new ListReader<Analytic>() {
                // Called once per list element. Each element is read as an object and mapped by
                // the shared analyticFieldMapper, so a failure in any one element aborts the whole
                // map call.
                @Override
                public Analytic read(ListItemReader listItemReader) {
                    return (Analytic)listItemReader.readObject(new ObjectReader<Analytic>() {
                        @Override
                        public Analytic read(ResponseReader reader) {
                            return Mapper.this.analyticFieldMapper.map(reader);
                        }
                    });
                }
            }), reader.readBoolean(ContentFeedItemSmallFavoriteDetails.$responseFields[4]), (Logo)reader.readObject(ContentFeedItemSmallFavoriteDetails.$responseFields[5], new ObjectReader<Logo>() {
                // Logo is read like urlAction, but it is marked required, so a null result here
                // ends in the constructor's logo check.
                @Override
                public Logo read(ResponseReader reader) {
                    return Mapper.this.logoFieldMapper.map(reader);
                }
            }), reader.readString(ContentFeedItemSmallFavoriteDetails.$responseFields[6]));
        }
    }

    /**
     * Wraps the logo object: its __typename plus a Fragments holder whose ImageDetails is read
     * from that same object.
     */
    public static final class Logo {
        static final ResponseField[] $responseFields;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        private final Fragments fragments;

        /**
         * Only __typename is checked; fragments is stored as given. Instances built by Logo.Mapper
         * always receive a non-null Fragments, which equals and hashCode dereference.
         */
        public Logo(String __typename, ContentFeedItemSmallFavoriteDetails.Logo.Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            } else {
                this.__typename = __typename;
                this.fragments = fragments;
            }
        }

        public ContentFeedItemSmallFavoriteDetails.Logo.Fragments fragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Logo{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof ContentFeedItemSmallFavoriteDetails.Logo) {
                ContentFeedItemSmallFavoriteDetails.Logo that = (ContentFeedItemSmallFavoriteDetails.Logo)o;
                // Compares __typename and fragments directly, relying on both being non-null, as
                // they are when built by the Mapper.
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Same scheme as the outer hashCode with two inputs: ((1 * 1000003) ^ typenameHash) *
            // 1000003 ^ fragmentsHash, cached after the first call.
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

        static {
            // Holds two identical __typename descriptors; Logo.Mapper reads only index 0.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        /**
         * Holds the fragment data read for a logo. The constructor requires ImageDetails, so an
         * existing Fragments always carries one.
         */
        public static final class Fragments {
            final ImageDetails imageDetails;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;

            public Fragments(ImageDetails imageDetails) {
                if (imageDetails == null) {
                    throw new NullPointerException("imageDetails == null");
                } else {
                    this.imageDetails = imageDetails;
                }
            }

            public ImageDetails imageDetails() {
                return this.imageDetails;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{imageDetails=" + this.imageDetails + "}";
                }

                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof ContentFeedItemSmallFavoriteDetails.Logo.Fragments) {
                    ContentFeedItemSmallFavoriteDetails.Logo.Fragments that = (ContentFeedItemSmallFavoriteDetails.Logo.Fragments)o;
                    // Only the fragment is compared, since Fragments has no __typename of its own.
                    return this.imageDetails.equals(that.imageDetails);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.imageDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<ContentFeedItemSmallFavoriteDetails.Logo.Fragments> {
                /**
                 * A single fragment descriptor keyed as __typename; the empty list means it
                 * carries no conditions.
                 */
                static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                public Mapper() {
                }

                @Override
                public ContentFeedItemSmallFavoriteDetails.Logo.Fragments map(ResponseReader reader) {
                    // readFragment passes the same reader to ImageDetails.Mapper, so ImageDetails
                    // is filled from the logo object's own fields rather than from a nested key. A
                    // null result reaches the Fragments constructor and throws.
                    return new ContentFeedItemSmallFavoriteDetails.Logo.Fragments((ImageDetails)reader.readFragment(ContentFeedItemSmallFavoriteDetails.Logo.Fragments.Mapper.$responseFields[0], new ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return Mapper.this.imageDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Logo> {
            /**
             * Kept per Logo.Mapper, so one Fragments.Mapper serves every logo it maps.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public ContentFeedItemSmallFavoriteDetails.Logo map(ResponseReader reader) {
                // Reads __typename with descriptor 0, then passes the same reader, not a nested
                // one, to the fragments mapper, so the fragment's fields come from the logo object
                // itself. The Fragments result is never null here, because its constructor throws
                // first.
                return new ContentFeedItemSmallFavoriteDetails.Logo(reader.readString(ContentFeedItemSmallFavoriteDetails.Logo.$responseFields[0]), (ContentFeedItemSmallFavoriteDetails.Logo.Fragments)this.fragmentsFieldMapper.map(reader));
            }
        }
    }

    /**
     * One analytics entry, built the same way as Logo: its __typename plus a Fragments holder
     * whose AnalyticPropertyDetails is read from the same object.
     */
    public static final class Analytic {
        static final ResponseField[] $responseFields;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        private final Fragments fragments;

        /**
         * Only __typename is checked for null. Analytic.Mapper always supplies a non-null
         * Fragments, which equals and hashCode rely on.
         */
        public Analytic(String __typename, ContentFeedItemSmallFavoriteDetails.Analytic.Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            } else {
                this.__typename = __typename;
                this.fragments = fragments;
            }
        }

        public ContentFeedItemSmallFavoriteDetails.Analytic.Fragments fragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Analytic{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof ContentFeedItemSmallFavoriteDetails.Analytic) {
                ContentFeedItemSmallFavoriteDetails.Analytic that = (ContentFeedItemSmallFavoriteDetails.Analytic)o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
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

        static {
            // The same two duplicate __typename descriptors as in Logo; only index 0 is read.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public static final class Fragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;

            /**
             * AnalyticPropertyDetails is required. A null here throws inside the list reader,
             * which stops mapping of the whole analytics list and the enclosing item.
             */
            public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
                if (analyticPropertyDetails == null) {
                    throw new NullPointerException("analyticPropertyDetails == null");
                } else {
                    this.analyticPropertyDetails = analyticPropertyDetails;
                }
            }

            public AnalyticPropertyDetails analyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
                }

                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof ContentFeedItemSmallFavoriteDetails.Analytic.Fragments) {
                    ContentFeedItemSmallFavoriteDetails.Analytic.Fragments that = (ContentFeedItemSmallFavoriteDetails.Analytic.Fragments)o;
                    return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.analyticPropertyDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<ContentFeedItemSmallFavoriteDetails.Analytic.Fragments> {
                /**
                 * Fragment descriptor with no conditions; the fragment is read from the analytics
                 * entry's own level.
                 */
                static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                public Mapper() {
                }

                @Override
                public ContentFeedItemSmallFavoriteDetails.Analytic.Fragments map(ResponseReader reader) {
                    // Delegates to the shared AnalyticPropertyDetails.Mapper with the same reader,
                    // so the property details come from the entry's own fields.
                    return new ContentFeedItemSmallFavoriteDetails.Analytic.Fragments((AnalyticPropertyDetails)reader.readFragment(ContentFeedItemSmallFavoriteDetails.Analytic.Fragments.Mapper.$responseFields[0], new ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails read(ResponseReader reader) {
                            return Mapper.this.analyticPropertyDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public ContentFeedItemSmallFavoriteDetails.Analytic map(ResponseReader reader) {
                // Reads the entry's __typename with descriptor 0 first, then maps the fragments
                // from that same reader.
                return new ContentFeedItemSmallFavoriteDetails.Analytic(reader.readString(ContentFeedItemSmallFavoriteDetails.Analytic.$responseFields[0]), (ContentFeedItemSmallFavoriteDetails.Analytic.Fragments)this.fragmentsFieldMapper.map(reader));
            }
        }
    }

    /**
     * Optional action attached to the feed item. It has the same shape as Logo and Analytic, with
     * UrlActionDetails as its single fragment.
     */
    public static final class UrlAction {
        static final ResponseField[] $responseFields;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        private final Fragments fragments;

        /**
         * Requires __typename only. UrlAction.Mapper always passes a non-null Fragments, which
         * equals and hashCode dereference.
         */
        public UrlAction(String __typename, ContentFeedItemSmallFavoriteDetails.UrlAction.Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            } else {
                this.__typename = __typename;
                this.fragments = fragments;
            }
        }

        public ContentFeedItemSmallFavoriteDetails.UrlAction.Fragments fragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "UrlAction{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof ContentFeedItemSmallFavoriteDetails.UrlAction) {
                ContentFeedItemSmallFavoriteDetails.UrlAction that = (ContentFeedItemSmallFavoriteDetails.UrlAction)o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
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

        static {
            // Two identical __typename descriptors; UrlAction.Mapper reads only index 0.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        }

        public static final class Fragments {
            final UrlActionDetails urlActionDetails;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;

            /**
             * UrlActionDetails is required, so a mapped urlAction either carries its details or
             * mapping fails here with a NullPointerException.
             */
            public Fragments(UrlActionDetails urlActionDetails) {
                if (urlActionDetails == null) {
                    throw new NullPointerException("urlActionDetails == null");
                } else {
                    this.urlActionDetails = urlActionDetails;
                }
            }

            public UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
                }

                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof ContentFeedItemSmallFavoriteDetails.UrlAction.Fragments) {
                    ContentFeedItemSmallFavoriteDetails.UrlAction.Fragments that = (ContentFeedItemSmallFavoriteDetails.UrlAction.Fragments)o;
                    return this.urlActionDetails.equals(that.urlActionDetails);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                // The hash is (1 * 1000003) ^ urlActionDetails.hashCode(), computed on the first
                // call and cached afterwards.
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.urlActionDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<ContentFeedItemSmallFavoriteDetails.UrlAction.Fragments> {
                static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

                public Mapper() {
                }

                @Override
                public ContentFeedItemSmallFavoriteDetails.UrlAction.Fragments map(ResponseReader reader) {
                    // Same-reader delegation as in the other Fragments mappers: UrlActionDetails
                    // is filled from the urlAction object's own fields.
                    return new ContentFeedItemSmallFavoriteDetails.UrlAction.Fragments((UrlActionDetails)reader.readFragment(ContentFeedItemSmallFavoriteDetails.UrlAction.Fragments.Mapper.$responseFields[0], new ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader reader) {
                            return Mapper.this.urlActionDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<UrlAction> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public ContentFeedItemSmallFavoriteDetails.UrlAction map(ResponseReader reader) {
                // Reads __typename with descriptor 0, then maps the fragments from the same
                // reader, giving a UrlAction whose Fragments is never null.
                return new ContentFeedItemSmallFavoriteDetails.UrlAction(reader.readString(ContentFeedItemSmallFavoriteDetails.UrlAction.$responseFields[0]), (ContentFeedItemSmallFavoriteDetails.UrlAction.Fragments)this.fragmentsFieldMapper.map(reader));
            }
        }
    }
}
