/*
 * Holds one parsed GraphQL response object as an immutable value and builds it from an Apollo
 * ResponseReader. The top-level Mapper reads the eleven entries of $responseFields in index order
 * and hands each nested object to the Mapper of its nested class. Each nested class reads its own
 * __typename, then lets its Fragments.Mapper read a whole fragment from the same reader; a
 * Fragments object wraps the result. Construction rejects null for the fields declared
 * non-optional. equals, hashCode and toString work field by field, and hashCode and toString cache
 * their result in transient volatile fields on first use.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

/**
 * After construction only the three cache fields are ever written; all eleven data fields are
 * final, so an instance can be shared once built.
 */
public final class ContentFeedItemFeaturedShort {
    /**
     * The Mapper reads these descriptors by position, fields[0] through fields[10], so inserting
     * or reordering an entry shifts every later read. The fourth factory argument is the optional
     * flag. Only __typename, id and background pass false, which matches the three null checks in
     * the constructor. The first argument is the key looked up in the response and the second is
     * the schema field. So nullableTitle, nullableSubtitle and nullableIcon are aliases of title,
     * subtitle and icon.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forString("nullableTitle", "title", null, true, Collections.emptyList()), ResponseField.forString("nullableSubtitle", "subtitle", null, true, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()), ResponseField.forObject("nullableIcon", "icon", null, true, Collections.emptyList()), ResponseField.forObject("background", "background", null, false, Collections.emptyList()), ResponseField.forObject("details", "details", null, true, Collections.emptyList()), ResponseField.forObject("iconActionButton", "iconActionButton", null, true, Collections.emptyList()), ResponseField.forObject("pill", "pill", null, true, Collections.emptyList())};
    /**
     * The cached hash is meaningful only once $hashCodeMemoized is true. Both fields are
     * transient, so Java serialization skips them, and volatile, so a value written by one thread
     * is visible to the others.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    /**
     * Filled on the first toString call. A race between threads can only cause the string to be
     * built more than once before one copy sticks.
     */
    private transient volatile String $toString;
    /**
     * May be null when the response carries no analytics list. equals and hashCode treat null as a
     * distinct value and never dereference it.
     */
    final List<Analytic> analytics;
    /**
     * Never null: the constructor throws before assigning anything if it is missing. That is why
     * equals and hashCode use it without a null check.
     */
    final Background background;
    final Details details;
    final IconActionButton iconActionButton;
    /**
     * Holds the ID custom scalar, which the Mapper casts to String. It is required, like
     * __typename and background.
     */
    final String id;
    final NullableIcon nullableIcon;
    final String nullableSubtitle;
    final String nullableTitle;
    final Pill pill;
    final UrlAction urlAction;
    /**
     * Required GraphQL type name of the object. It takes part in equals, hashCode and toString but
     * has no accessor in this class.
     */
    final String __typename;

    /**
     * Checks the three required arguments in the order __typename, id, background and throws
     * NullPointerException naming the first null one, before any field is set. The other eight
     * arguments may be null. The analytics list reference is stored as given, so caller and
     * instance share the same list.
     */
    public ContentFeedItemFeaturedShort(String __typename, String id, List<Analytic> analytics, String nullableTitle, String nullableSubtitle, UrlAction urlAction, NullableIcon nullableIcon, Background background, Details details, IconActionButton iconActionButton, Pill pill) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        if (background == null) {
            throw new NullPointerException("background == null");
        }
        this.__typename = __typename;
        this.id = id;
        this.analytics = analytics;
        this.nullableTitle = nullableTitle;
        this.nullableSubtitle = nullableSubtitle;
        this.urlAction = urlAction;
        this.nullableIcon = nullableIcon;
        this.background = background;
        this.details = details;
        this.iconActionButton = iconActionButton;
        this.pill = pill;
    }

    public final String id() {
        return this.id;
    }

    /**
     * Returns the stored list reference itself, the same one passed to the constructor, or null if
     * none was.
     */
    public final List<Analytic> analytics() {
        return this.analytics;
    }

    /**
     * May be null, because the aliased title field is declared optional.
     */
    public final String nullableTitle() {
        return this.nullableTitle;
    }

    public final String nullableSubtitle() {
        return this.nullableSubtitle;
    }

    /**
     * May be null. When built by the Mapper, a present value always carries a Fragments holding
     * its UrlActionDetails.
     */
    public final UrlAction urlAction() {
        return this.urlAction;
    }

    public final NullableIcon nullableIcon() {
        return this.nullableIcon;
    }

    /**
     * Never null, since the constructor rejects a null background.
     */
    public final Background background() {
        return this.background;
    }

    public final Details details() {
        return this.details;
    }

    public final IconActionButton iconActionButton() {
        return this.iconActionButton;
    }

    public final Pill pill() {
        return this.pill;
    }

    @Override
    public final String toString() {
        // On the first call, builds the text from all eleven fields, with absent optional fields
        // printed as null by string concatenation. Later calls return the cached string.
        if (this.$toString == null) {
            this.$toString = "ContentFeedItemFeaturedShort{__typename=" + this.__typename + ", id=" + this.id + ", analytics=" + this.analytics + ", nullableTitle=" + this.nullableTitle + ", nullableSubtitle=" + this.nullableSubtitle + ", urlAction=" + this.urlAction + ", nullableIcon=" + this.nullableIcon + ", background=" + this.background + ", details=" + this.details + ", iconActionButton=" + this.iconActionButton + ", pill=" + this.pill + "}";
        }
        return this.$toString;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut avoids walking the nested objects when an instance is compared
        // with itself.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (obj instanceof ContentFeedItemFeaturedShort) {
            ContentFeedItemFeaturedShort contentFeedItemFeaturedShort = (ContentFeedItemFeaturedShort) obj;
            // Required fields are compared with a direct equals call because the constructor
            // guarantees they are non-null. An optional field matches only if both sides are null,
            // or if the left value's equals accepts the right one. For example, two items with the
            // same __typename, id and background that both lack a pill still match on that field.
            return this.__typename.equals(contentFeedItemFeaturedShort.__typename) && this.id.equals(contentFeedItemFeaturedShort.id) && (this.analytics == null ? contentFeedItemFeaturedShort.analytics == null : this.analytics.equals(contentFeedItemFeaturedShort.analytics)) && (this.nullableTitle == null ? contentFeedItemFeaturedShort.nullableTitle == null : this.nullableTitle.equals(contentFeedItemFeaturedShort.nullableTitle)) && (this.nullableSubtitle == null ? contentFeedItemFeaturedShort.nullableSubtitle == null : this.nullableSubtitle.equals(contentFeedItemFeaturedShort.nullableSubtitle)) && (this.urlAction == null ? contentFeedItemFeaturedShort.urlAction == null : this.urlAction.equals(contentFeedItemFeaturedShort.urlAction)) && (this.nullableIcon == null ? contentFeedItemFeaturedShort.nullableIcon == null : this.nullableIcon.equals(contentFeedItemFeaturedShort.nullableIcon)) && this.background.equals(contentFeedItemFeaturedShort.background) && (this.details == null ? contentFeedItemFeaturedShort.details == null : this.details.equals(contentFeedItemFeaturedShort.details)) && (this.iconActionButton == null ? contentFeedItemFeaturedShort.iconActionButton == null : this.iconActionButton.equals(contentFeedItemFeaturedShort.iconActionButton)) && (this.pill == null ? contentFeedItemFeaturedShort.pill == null : this.pill.equals(contentFeedItemFeaturedShort.pill));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes the hash once per instance. A concurrent first call may compute it in more than
        // one thread, and each thread stores its own result.
        if (!this.$hashCodeMemoized) {
            // Folds the fields in the same order as $responseFields: each step XORs in one field's
            // hash and multiplies by 1000003, and int overflow wraps silently. If __typename
            // hashed to 1000003, the first XOR would give 0, so the running value after this line
            // would be id's hash times 1000003.
            int hash = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
            List<Analytic> analytics = this.analytics;
            // A null optional field contributes 0, so for a running value h this step yields h *
            // 1000003. The field's position in the chain still changes the result.
            hash = (hash ^ (analytics == null ? 0 : analytics.hashCode())) * 1000003;
            String nullableTitle = this.nullableTitle;
            hash = (hash ^ (nullableTitle == null ? 0 : nullableTitle.hashCode())) * 1000003;
            String nullableSubtitle = this.nullableSubtitle;
            hash = (hash ^ (nullableSubtitle == null ? 0 : nullableSubtitle.hashCode())) * 1000003;
            UrlAction urlAction = this.urlAction;
            hash = (hash ^ (urlAction == null ? 0 : urlAction.hashCode())) * 1000003;
            NullableIcon nullableIcon = this.nullableIcon;
            // background is required, so its hash is folded in without a null check, directly
            // after nullableIcon.
            hash = (((hash ^ (nullableIcon == null ? 0 : nullableIcon.hashCode())) * 1000003) ^ this.background.hashCode()) * 1000003;
            Details details = this.details;
            hash = (hash ^ (details == null ? 0 : details.hashCode())) * 1000003;
            IconActionButton iconActionButton = this.iconActionButton;
            hash = (hash ^ (iconActionButton == null ? 0 : iconActionButton.hashCode())) * 1000003;
            Pill pill = this.pill;
            // The last field is XORed in without a final multiply. $hashCode is written before
            // $hashCodeMemoized, so a thread whose volatile read sees the flag set also sees the
            // stored hash.
            this.$hashCode = hash ^ (pill != null ? pill.hashCode() : 0);
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Turns one response object into a ContentFeedItemFeaturedShort. It owns one sub-mapper per
     * nested object type; these are created with the Mapper and reused on every map call. The
     * anonymous readers below reach them through Mapper.this.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemFeaturedShort> {
        final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
        final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();
        final NullableIcon.Mapper nullableIconFieldMapper = new NullableIcon.Mapper();
        final Background.Mapper backgroundFieldMapper = new Background.Mapper();
        final Details.Mapper detailsFieldMapper = new Details.Mapper();
        final IconActionButton.Mapper iconActionButtonFieldMapper = new IconActionButton.Mapper();
        final Pill.Mapper pillFieldMapper = new Pill.Mapper();

        @Override
        public final ContentFeedItemFeaturedShort map(ResponseReader reader) {
            // All reads below follow index order 0 to 10, matching the layout of $responseFields.
            ResponseField[] fields = ContentFeedItemFeaturedShort.$responseFields;
            // __typename is declared non-optional. Whatever the reader yields is passed on, and a
            // null reaching the constructor throws NullPointerException.
            String typename = reader.readString(fields[0]);
            // The ID scalar comes back as Object from the custom type adapter. The (String) cast
            // in the constructor call requires it to be a String; any other type throws
            // ClassCastException.
            Object id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
            // Each list element is read as an object and mapped by the shared Analytic.Mapper.
            // Whatever readList returns, including null, is stored as is, because the constructor
            // accepts a null list.
            List<Analytic> analytics = reader.readList(fields[2], new ResponseReader.ListReader<Analytic>() {
                @Override
                public final ContentFeedItemFeaturedShort.Analytic read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<ContentFeedItemFeaturedShort.Analytic>() {
                        @Override
                        public final ContentFeedItemFeaturedShort.Analytic read(ResponseReader reader2) {
                            return ContentFeedItemFeaturedShort.Mapper.this.analyticFieldMapper.map(reader2);
                        }
                    });
                }
            });
            // Read by the response key nullableTitle; the schema field behind it is title, and the
            // subtitle on the next line is aliased the same way.
            String nullableTitle = reader.readString(fields[3]);
            String nullableSubtitle = reader.readString(fields[4]);
            // The anonymous ObjectReader only forwards the reader callback to
            // urlActionFieldMapper. The same bridge is repeated for every object field in this
            // method.
            UrlAction urlAction = reader.readObject(fields[5], new ResponseReader.ObjectReader<UrlAction>() {
                @Override
                public final ContentFeedItemFeaturedShort.UrlAction read(ResponseReader reader2) {
                    return ContentFeedItemFeaturedShort.Mapper.this.urlActionFieldMapper.map(reader2);
                }
            });
            // Read by the response key nullableIcon, which aliases the schema field icon; the
            // result is optional.
            NullableIcon nullableIcon = reader.readObject(fields[6], new ResponseReader.ObjectReader<NullableIcon>() {
                @Override
                public final ContentFeedItemFeaturedShort.NullableIcon read(ResponseReader reader2) {
                    return ContentFeedItemFeaturedShort.Mapper.this.nullableIconFieldMapper.map(reader2);
                }
            });
            // background is required, so if the reader yields null here the constructor throws
            // NullPointerException.
            Background background = reader.readObject(fields[7], new ResponseReader.ObjectReader<Background>() {
                @Override
                public final ContentFeedItemFeaturedShort.Background read(ResponseReader reader2) {
                    return ContentFeedItemFeaturedShort.Mapper.this.backgroundFieldMapper.map(reader2);
                }
            });
            // Java evaluates constructor arguments left to right, so details, iconActionButton and
            // pill are still read after background, at indexes 8, 9 and 10. The id cast runs
            // before those three reads.
            return new ContentFeedItemFeaturedShort(typename, (String) id, analytics, nullableTitle, nullableSubtitle, urlAction, nullableIcon, background, reader.readObject(fields[8], new ResponseReader.ObjectReader<Details>() {
                @Override
                public final ContentFeedItemFeaturedShort.Details read(ResponseReader reader2) {
                    return ContentFeedItemFeaturedShort.Mapper.this.detailsFieldMapper.map(reader2);
                }
            }), reader.readObject(fields[9], new ResponseReader.ObjectReader<IconActionButton>() {
                @Override
                public final ContentFeedItemFeaturedShort.IconActionButton read(ResponseReader reader2) {
                    return ContentFeedItemFeaturedShort.Mapper.this.iconActionButtonFieldMapper.map(reader2);
                }
            }), reader.readObject(fields[10], new ResponseReader.ObjectReader<Pill>() {
                @Override
                public final ContentFeedItemFeaturedShort.Pill read(ResponseReader reader2) {
                    return ContentFeedItemFeaturedShort.Mapper.this.pillFieldMapper.map(reader2);
                }
            }));
        }
    }

    /**
     * Wraps one element of the analytics list: its __typename plus the AnalyticPropertyDetails
     * fragment read from that same element.
     */
    public static final class Analytic {
        /**
         * __typename is declared non-optional here, matching the null check in the constructor.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        /**
         * equals and hashCode dereference this field, so they need it to be non-null. Mapper
         * always supplies one, because Fragments.Mapper either returns a new Fragments or throws.
         */
        private final Fragments fragments;

        /**
         * Only __typename is null-checked; fragments is stored as given.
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
                // Delegates to Fragments.toString, so the text shows the whole nested fragment. It
                // is built once and cached.
                this.$toString = "Analytic{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Analytic) {
                Analytic analytic = (Analytic) obj;
                // Both parts must match. __typename is compared first and short-circuits on a
                // mismatch.
                return this.__typename.equals(analytic.__typename) && this.fragments.equals(analytic.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Uses the same fold as the outer hashCode but with two inputs: (typeHash ^
                // 1000003) * 1000003, then the fragments hash XORed in, with no final multiply.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads __typename, then passes the same reader to the Fragments mapper, so both values
         * come from one list element.
         */
        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Analytic map(ResponseReader reader) {
                ResponseField[] fields = Analytic.$responseFields;
                String typename = reader.readString(fields[0]);
                // Passing reader itself rather than a child reader makes the fragment fields come
                // from the same object as __typename.
                Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Analytic(typename, fragments);
            }
        }

        /**
         * Holds the single fragment on an analytics element. The fragment value is required and
         * checked in the constructor.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final AnalyticPropertyDetails analyticPropertyDetails;

            public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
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
                    this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.analyticPropertyDetails.equals(((Fragments) obj).analyticPropertyDetails);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // With one field, the hash is that field's hash XOR 1000003. For example, a
                    // fragment that hashes to 0 gives 1000003.
                    this.$hashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Reads the fragment through a forFragment descriptor with an empty condition list and
             * maps it with the shared AnalyticPropertyDetails.Mapper.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // If readFragment yields null, the Fragments constructor throws
                    // NullPointerException, and the whole map call fails with it.
                    AnalyticPropertyDetails details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public final AnalyticPropertyDetails read(ResponseReader reader2) {
                            return ContentFeedItemFeaturedShort.Analytic.Fragments.Mapper.this.analyticPropertyDetailsFieldMapper.map(reader2);
                        }
                    });
                    return new Fragments(details);
                }
            }
        }
    }

    /**
     * Has the same shape as Analytic but wraps a UrlActionDetails fragment. The outer item allows
     * this object to be absent.
     */
    public static final class UrlAction {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        /**
         * Not null-checked by the constructor. equals and hashCode still dereference it, so only
         * instances built with a non-null Fragments, as Mapper builds them, can be compared or
         * hashed.
         */
        private final Fragments fragments;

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
                this.$toString = "UrlAction{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof UrlAction) {
                UrlAction urlAction = (UrlAction) obj;
                // Two UrlAction values are equal only when the type names match and their
                // UrlActionDetails are equal through Fragments.equals.
                return this.__typename.equals(urlAction.__typename) && this.fragments.equals(urlAction.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Equal objects yield equal folds because both inputs come from the fields that
                // equals compares, which keeps hash-based collections consistent.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UrlAction> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final UrlAction map(ResponseReader reader) {
                ResponseField[] fields = UrlAction.$responseFields;
                String typename = reader.readString(fields[0]);
                // The fragment mapper shares the reader with the __typename read, so the
                // UrlActionDetails comes from the object that holds the type name.
                Fragments fragments = fragmentsFieldMapper.map(reader);
                return new UrlAction(typename, fragments);
            }
        }

        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final UrlActionDetails urlActionDetails;

            /**
             * Rejects a null UrlActionDetails, so a Fragments built here always has a value to
             * compare and hash.
             */
            public Fragments(UrlActionDetails urlActionDetails) {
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
                    this.$toString = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.urlActionDetails.equals(((Fragments) obj).urlActionDetails);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.urlActionDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // Any failure inside UrlActionDetails.Mapper propagates out through
                    // readFragment and aborts the enclosing item's map call.
                    UrlActionDetails details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public final UrlActionDetails read(ResponseReader reader2) {
                            return ContentFeedItemFeaturedShort.UrlAction.Fragments.Mapper.this.urlActionDetailsFieldMapper.map(reader2);
                        }
                    });
                    return new Fragments(details);
                }
            }
        }
    }

    /**
     * Wraps an ImageDetails fragment read under the response key nullableIcon. The outer item
     * stores null when it is absent.
     */
    public static final class NullableIcon {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public NullableIcon(String __typename, Fragments fragments) {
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
                this.$toString = "NullableIcon{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof NullableIcon) {
                NullableIcon nullableIcon = (NullableIcon) obj;
                // Compares the type name first, then delegates to Fragments.equals, which compares
                // the ImageDetails values.
                return this.__typename.equals(nullableIcon.__typename) && this.fragments.equals(nullableIcon.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<NullableIcon> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final NullableIcon map(ResponseReader reader) {
                // Follows the same two-step read as the other nested mappers: type name first,
                // then the fragment from the same reader.
                ResponseField[] fields = NullableIcon.$responseFields;
                String typename = reader.readString(fields[0]);
                Fragments fragments = fragmentsFieldMapper.map(reader);
                return new NullableIcon(typename, fragments);
            }
        }

        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final ImageDetails imageDetails;

            /**
             * Requires ImageDetails; a null here means the icon fragment could not be read, and
             * construction stops with NullPointerException.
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
                    this.$toString = "Fragments{imageDetails=" + this.imageDetails + "}";
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.imageDetails.equals(((Fragments) obj).imageDetails);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // For example, if imageDetails hashed to 1000003, the XOR would cancel and
                    // this hash would be 0.
                    this.$hashCode = this.imageDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // The anonymous reader forwards to the ImageDetails mapper owned by this
                    // Fragments.Mapper, reached through Mapper.this.
                    ImageDetails details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public final ImageDetails read(ResponseReader reader2) {
                            return ContentFeedItemFeaturedShort.NullableIcon.Fragments.Mapper.this.imageDetailsFieldMapper.map(reader2);
                        }
                    });
                    return new Fragments(details);
                }
            }
        }
    }

    /**
     * The only nested object whose presence the outer item requires. Its Fragments always carries
     * a ContentFeedItemFeaturedBackground when built by Mapper.
     */
    public static final class Background {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public Background(String __typename, Fragments fragments) {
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
                this.$toString = "Background{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Background) {
                Background background = (Background) obj;
                // Because background is required, this comparison always runs when the outer
                // items' type names and ids already match.
                return this.__typename.equals(background.__typename) && this.fragments.equals(background.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Background> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Background map(ResponseReader reader) {
                ResponseField[] fields = Background.$responseFields;
                // The type name is read before the fragment, matching the order used by every
                // other nested mapper in this file.
                String typename = reader.readString(fields[0]);
                Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Background(typename, fragments);
            }
        }

        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final ContentFeedItemFeaturedBackground contentFeedItemFeaturedBackground;

            /**
             * The ContentFeedItemFeaturedBackground argument is mandatory and is checked before
             * the field is assigned.
             */
            public Fragments(ContentFeedItemFeaturedBackground contentFeedItemFeaturedBackground) {
                if (contentFeedItemFeaturedBackground == null) {
                    throw new NullPointerException("contentFeedItemFeaturedBackground == null");
                }
                this.contentFeedItemFeaturedBackground = contentFeedItemFeaturedBackground;
            }

            public final ContentFeedItemFeaturedBackground contentFeedItemFeaturedBackground() {
                return this.contentFeedItemFeaturedBackground;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedItemFeaturedBackground=" + this.contentFeedItemFeaturedBackground + "}";
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.contentFeedItemFeaturedBackground.equals(((Fragments) obj).contentFeedItemFeaturedBackground);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.contentFeedItemFeaturedBackground.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemFeaturedBackground.Mapper contentFeedItemFeaturedBackgroundFieldMapper = new ContentFeedItemFeaturedBackground.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // The fragment result becomes the only value in the returned Fragments; a null
                    // result is rejected by its constructor.
                    ContentFeedItemFeaturedBackground background = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemFeaturedBackground>() {
                        @Override
                        public final ContentFeedItemFeaturedBackground read(ResponseReader reader2) {
                            return ContentFeedItemFeaturedShort.Background.Fragments.Mapper.this.contentFeedItemFeaturedBackgroundFieldMapper.map(reader2);
                        }
                    });
                    return new Fragments(background);
                }
            }
        }
    }

    /**
     * Wraps a ContentFeedItemFeaturedDetails fragment. The outer item treats it as optional and
     * stores null when it is missing.
     */
    public static final class Details {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public Details(String __typename, Fragments fragments) {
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
                this.$toString = "Details{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Details) {
                Details details = (Details) obj;
                // The type name and fragment must both match, so the same details under a
                // different __typename compare unequal.
                return this.__typename.equals(details.__typename) && this.fragments.equals(details.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Details> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Details map(ResponseReader reader) {
                ResponseField[] fields = Details.$responseFields;
                String typename = reader.readString(fields[0]);
                // Built from the same reader as the type name, so the details fragment belongs to
                // this object.
                Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Details(typename, fragments);
            }
        }

        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final ContentFeedItemFeaturedDetails contentFeedItemFeaturedDetails;

            /**
             * Rejects a null details fragment with NullPointerException naming the parameter.
             */
            public Fragments(ContentFeedItemFeaturedDetails contentFeedItemFeaturedDetails) {
                if (contentFeedItemFeaturedDetails == null) {
                    throw new NullPointerException("contentFeedItemFeaturedDetails == null");
                }
                this.contentFeedItemFeaturedDetails = contentFeedItemFeaturedDetails;
            }

            public final ContentFeedItemFeaturedDetails contentFeedItemFeaturedDetails() {
                return this.contentFeedItemFeaturedDetails;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedItemFeaturedDetails=" + this.contentFeedItemFeaturedDetails + "}";
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.contentFeedItemFeaturedDetails.equals(((Fragments) obj).contentFeedItemFeaturedDetails);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.contentFeedItemFeaturedDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemFeaturedDetails.Mapper contentFeedItemFeaturedDetailsFieldMapper = new ContentFeedItemFeaturedDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // Uses the per-instance ContentFeedItemFeaturedDetails mapper. It is created
                    // once with this Fragments.Mapper and reused across calls.
                    ContentFeedItemFeaturedDetails details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemFeaturedDetails>() {
                        @Override
                        public final ContentFeedItemFeaturedDetails read(ResponseReader reader2) {
                            return ContentFeedItemFeaturedShort.Details.Fragments.Mapper.this.contentFeedItemFeaturedDetailsFieldMapper.map(reader2);
                        }
                    });
                    return new Fragments(details);
                }
            }
        }
    }

    /**
     * Wraps an IconActionButtonDetails fragment and is optional on the outer item.
     */
    public static final class IconActionButton {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public IconActionButton(String __typename, Fragments fragments) {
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
                this.$toString = "IconActionButton{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof IconActionButton) {
                IconActionButton iconActionButton = (IconActionButton) obj;
                // Delegates fragment comparison to Fragments.equals, which compares only the
                // IconActionButtonDetails value.
                return this.__typename.equals(iconActionButton.__typename) && this.fragments.equals(iconActionButton.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<IconActionButton> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final IconActionButton map(ResponseReader reader) {
                ResponseField[] fields = IconActionButton.$responseFields;
                String typename = reader.readString(fields[0]);
                // Reads the button's fragment from the same reader as its __typename.
                Fragments fragments = fragmentsFieldMapper.map(reader);
                return new IconActionButton(typename, fragments);
            }
        }

        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final IconActionButtonDetails iconActionButtonDetails;

            /**
             * The fragment must be present; the constructor throws before assignment if it is
             * null.
             */
            public Fragments(IconActionButtonDetails iconActionButtonDetails) {
                if (iconActionButtonDetails == null) {
                    throw new NullPointerException("iconActionButtonDetails == null");
                }
                this.iconActionButtonDetails = iconActionButtonDetails;
            }

            public final IconActionButtonDetails iconActionButtonDetails() {
                return this.iconActionButtonDetails;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{iconActionButtonDetails=" + this.iconActionButtonDetails + "}";
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.iconActionButtonDetails.equals(((Fragments) obj).iconActionButtonDetails);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.iconActionButtonDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final IconActionButtonDetails.Mapper iconActionButtonDetailsFieldMapper = new IconActionButtonDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // Exceptions from IconActionButtonDetails.Mapper propagate unchanged to the
                    // caller of map.
                    IconActionButtonDetails details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<IconActionButtonDetails>() {
                        @Override
                        public final IconActionButtonDetails read(ResponseReader reader2) {
                            return ContentFeedItemFeaturedShort.IconActionButton.Fragments.Mapper.this.iconActionButtonDetailsFieldMapper.map(reader2);
                        }
                    });
                    return new Fragments(details);
                }
            }
        }
    }

    /**
     * Wraps a ContentFeedItemOverlayPillDetails fragment. The outer item allows it to be absent
     * and folds it into its hash last.
     */
    public static final class Pill {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public Pill(String __typename, Fragments fragments) {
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
                this.$toString = "Pill{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Pill) {
                Pill pill = (Pill) obj;
                // The type name and pill details must both match, and the comparison stops at the
                // first mismatch.
                return this.__typename.equals(pill.__typename) && this.fragments.equals(pill.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The pill's own hash then becomes the final input of the outer item's hashCode,
                // XORed in without a trailing multiply.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Pill> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Pill map(ResponseReader reader) {
                ResponseField[] fields = Pill.$responseFields;
                String typename = reader.readString(fields[0]);
                // As in the other nested mappers, the fragment comes from the same reader that
                // supplied the pill's type name.
                Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Pill(typename, fragments);
            }
        }

        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final ContentFeedItemOverlayPillDetails contentFeedItemOverlayPillDetails;

            /**
             * Requires the overlay pill details. A null value stops construction with
             * NullPointerException naming the parameter.
             */
            public Fragments(ContentFeedItemOverlayPillDetails contentFeedItemOverlayPillDetails) {
                if (contentFeedItemOverlayPillDetails == null) {
                    throw new NullPointerException("contentFeedItemOverlayPillDetails == null");
                }
                this.contentFeedItemOverlayPillDetails = contentFeedItemOverlayPillDetails;
            }

            public final ContentFeedItemOverlayPillDetails contentFeedItemOverlayPillDetails() {
                return this.contentFeedItemOverlayPillDetails;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedItemOverlayPillDetails=" + this.contentFeedItemOverlayPillDetails + "}";
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.contentFeedItemOverlayPillDetails.equals(((Fragments) obj).contentFeedItemOverlayPillDetails);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Follows the single-field rule used by every Fragments class here: the inner
                    // hash XOR 1000003.
                    this.$hashCode = this.contentFeedItemOverlayPillDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemOverlayPillDetails.Mapper contentFeedItemOverlayPillDetailsFieldMapper = new ContentFeedItemOverlayPillDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // Maps the pill fragment with the shared ContentFeedItemOverlayPillDetails
                    // mapper. The result is wrapped in a new Fragments on every call.
                    ContentFeedItemOverlayPillDetails details = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemOverlayPillDetails>() {
                        @Override
                        public final ContentFeedItemOverlayPillDetails read(ResponseReader reader2) {
                            return ContentFeedItemFeaturedShort.Pill.Fragments.Mapper.this.contentFeedItemOverlayPillDetailsFieldMapper.map(reader2);
                        }
                    });
                    return new Fragments(details);
                }
            }
        }
    }
}
