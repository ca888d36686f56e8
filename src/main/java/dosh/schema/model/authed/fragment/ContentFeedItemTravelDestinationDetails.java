/*
 * Maps one travel destination item from an Apollo GraphQL response into an immutable value object,
 * with nested wrappers for its analytics list, title color, travel action and card image. The
 * top-level Mapper reads the eight fields in the order of $responseFields and hands each nested
 * object to a sub-mapper. Each sub-mapper reads that object's __typename and then passes the same
 * reader to a Fragments mapper, which reads a single fragment type from it. Every value class
 * checks its required fields in the constructor and caches its hashCode and toString lazily in
 * volatile fields, so nothing changes after construction except those caches.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

/**
 * Immutable value for one travel destination card. The constructor rejects null for every required
 * field but accepts null for analytics and titleColor, which matches the optional flags in
 * $responseFields.
 */
public final class ContentFeedItemTravelDestinationDetails {
    /**
     * Field descriptors in the exact order Mapper.map reads them. Mapper picks each descriptor by
     * its index, so reordering this array changes which value lands in which field. The fourth
     * argument marks a field optional, and only analytics and titleColor set it to true. The
     * travelAction entry reads the response key travelAction for the schema field urlAction, so
     * the value is found in the response under that alias.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.emptyList()),
            ResponseField.forObject("titleColor", "titleColor", null, true, Collections.emptyList()),
            ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
            ResponseField.forObject("travelAction", "urlAction", null, false, Collections.emptyList()),
            ResponseField.forObject("cardImage", "cardImage", null, false, Collections.emptyList())
    };
    /**
     * Memoized hash. It is only meaningful once $hashCodeMemoized is true, and transient keeps it
     * out of Java serialization.
     */
    private transient volatile int $hashCode;
    /**
     * Written after $hashCode. Both fields are volatile, so a thread that sees true here also sees
     * the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;
    /**
     * Cached result of toString. It stays null until the first call.
     */
    private transient volatile String $toString;
    /**
     * Null when the response carries no analytics. Equals and hashCode treat null as different
     * from an empty list.
     */
    final List<Analytic> analytics;
    final CardImage cardImage;
    final String id;
    /**
     * Optional, so it may be null. Equals and hashCode handle that case with a null-safe check.
     */
    final TitleColor titleColor;
    final TravelAction travelAction;
    final String subtitle;
    final String title;
    final String __typename;

    /**
     * Checks the required fields in argument order, so when several are null the exception names
     * the first one, __typename before id and so on. The analytics list reference is kept exactly
     * as passed. It should not be changed afterwards, because the hash and the text are cached on
     * first use.
     */
    public ContentFeedItemTravelDestinationDetails(String __typename, String id, List<Analytic> analytics, String title, TitleColor titleColor, String subtitle, TravelAction travelAction, CardImage cardImage) {
        super();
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
        this.titleColor = titleColor;
        if (subtitle == null) {
            throw new NullPointerException("subtitle == null");
        }
        this.subtitle = subtitle;
        if (travelAction == null) {
            throw new NullPointerException("travelAction == null");
        }
        this.travelAction = travelAction;
        if (cardImage == null) {
            throw new NullPointerException("cardImage == null");
        }
        this.cardImage = cardImage;
    }

    /**
     * Returns null when the response had no analytics.
     */
    public final List<Analytic> analytics() {
        return this.analytics;
    }

    public final CardImage cardImage() {
        return this.cardImage;
    }

    /**
     * Compares all eight fields in declaration order and stops at the first mismatch. The cached
     * hash and text are not compared, so two equal objects may differ in whether their caches are
     * filled.
     */
    @Override
    public final boolean equals(Object obj) {
        // z holds the result only after every field up to travelAction has matched. It stays true
        // only if cardImage also matches.
        boolean z = true;
        if (obj != this) {
            if (!(obj instanceof ContentFeedItemTravelDestinationDetails)) {
                return false;
            }
            if (this.__typename.equals(((ContentFeedItemTravelDestinationDetails) obj).__typename)) {
                if (this.id.equals(((ContentFeedItemTravelDestinationDetails) obj).id)) {
                    List<Analytic> list = this.analytics;
                    List<Analytic> list1 = ((ContentFeedItemTravelDestinationDetails) obj).analytics;
                    // Null-safe check: null matches only null. Otherwise List.equals compares the
                    // lists element by element, using Analytic.equals on each pair.
                    if (list != null ? list.equals(list1) : list1 == null) {
                        if (this.title.equals(((ContentFeedItemTravelDestinationDetails) obj).title)) {
                            TitleColor titleColor = this.titleColor;
                            TitleColor titleColor1 = ((ContentFeedItemTravelDestinationDetails) obj).titleColor;
                            // Same null-safe pattern as analytics, because titleColor is the other
                            // optional field.
                            if (titleColor != null ? titleColor.equals(titleColor1) : titleColor1 == null) {
                                if (this.subtitle.equals(((ContentFeedItemTravelDestinationDetails) obj).subtitle) && this.travelAction.equals(((ContentFeedItemTravelDestinationDetails) obj).travelAction)) {
                                    if (this.cardImage.equals(((ContentFeedItemTravelDestinationDetails) obj).cardImage)) {
                                        return z;
                                    }
                                    z = false;
                                    return z;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals. It starts at 1, and for each field multiplies
     * by 0xF4243 (1000003) and then XORs that field's hash. A null analytics list or titleColor
     * contributes 0. For example, a null analytics list XORs 0 at the third step, while an empty
     * list XORs 1, which is its List hashCode. The two cases therefore hash differently, just as
     * equals tells them apart. Int overflow simply wraps around.
     */
    @Override
    public final int hashCode() {
        int h = 1;
        // Two threads may compute the hash at the same time. All inputs are final, so both write
        // the same value and the result does not depend on which write lands last.
        if (!this.$hashCodeMemoized) {
            // partial covers __typename, id, analytics and title. The next statement continues the
            // same fold from it over the remaining four fields.
            int partial = ((((h * 0xF4243 ^ this.__typename.hashCode()) * 0xF4243 ^ this.id.hashCode()) * 0xF4243 ^ (this.analytics == null ? 0 : this.analytics.hashCode())) * 0xF4243) ^ this.title.hashCode();
            TitleColor titleColor = this.titleColor;
            this.$hashCode = (((((partial * 0xF4243 ^ (titleColor == null ? 0 : titleColor.hashCode())) * 0xF4243 ^ this.subtitle.hashCode()) * 0xF4243 ^ this.travelAction.hashCode()) * 0xF4243 ^ this.cardImage.hashCode()));
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public final String id() {
        return this.id;
    }

    public final String subtitle() {
        return this.subtitle;
    }

    public final String title() {
        return this.title;
    }

    /**
     * Builds the text once and reuses it afterwards. Nested values print through their own cached
     * toString, and a null analytics list or titleColor prints as null.
     */
    @Override
    public final String toString() {
        if (this.$toString == null) {
            this.$toString = "ContentFeedItemTravelDestinationDetails{__typename=" + this.__typename + ", id=" + this.id + ", analytics=" + this.analytics + ", title=" + this.title + ", titleColor=" + this.titleColor + ", subtitle=" + this.subtitle + ", travelAction=" + this.travelAction + ", cardImage=" + this.cardImage + '}';
        }
        return this.$toString;
    }

    public final TravelAction travelAction() {
        return this.travelAction;
    }

    /**
     * Wrapper for the optional title color object. It holds the object's __typename and a
     * Fragments holder for the DynamicColorDetails read from the same response object.
     */
    public static final class TitleColor {
        /**
         * TitleColor.Mapper reads only entry 0. The fragment is read through the descriptor in
         * Fragments.Mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        /**
         * Stored without a null check, yet equals and hashCode call methods on it. Callers
         * therefore pass a non-null value, as Mapper always does.
         */
        private final Fragments fragments;

        public TitleColor(String __typename, Fragments fragments) {
            super();
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        /**
         * Equal only when both __typename and fragments match. Fragments equality in turn compares
         * the DynamicColorDetails values.
         */
        @Override
        public final boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TitleColor)) {
                return false;
            }
            if (this.__typename.equals(((TitleColor) obj).__typename)) {
                if (this.fragments.equals(((TitleColor) obj).fragments)) {
                    return z;
                }
                z = false;
                return z;
            }
            return false;
        }

        /**
         * Same 1000003 fold as the outer class, over two fields: (1000003 ^ typename hash) *
         * 1000003 ^ fragments hash.
         */
        @Override
        public final int hashCode() {
            int h = 1;
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (h * 0xF4243 ^ this.__typename.hashCode()) * 0xF4243 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "TitleColor{__typename=" + this.__typename + ", fragments=" + this.fragments + '}';
            }
            return this.$toString;
        }

        /**
         * Holds the fragment read for a title color. The DynamicColorDetails value is required,
         * and the constructor rejects null.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final DynamicColorDetails dynamicColorDetails;

            public Fragments(DynamicColorDetails dynamicColorDetails) {
                super();
                if (dynamicColorDetails == null) {
                    throw new NullPointerException("dynamicColorDetails == null");
                }
                this.dynamicColorDetails = dynamicColorDetails;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    if (this.dynamicColorDetails.equals(((Fragments) obj).dynamicColorDetails)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }

            /**
             * With h = 1 the hash is 1000003 XOR the fragment's hash. For example, a fragment hash
             * of 0 gives 1000003.
             */
            @Override
            public final int hashCode() {
                int h = 1;
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = h * 0xF4243 ^ this.dynamicColorDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{dynamicColorDetails=" + this.dynamicColorDetails + '}';
                }
                return this.$toString;
            }

            /**
             * Reads the fragment through a fragment-type descriptor keyed on __typename. The
             * callback delegates to a single DynamicColorDetails.Mapper, which is built once per
             * Mapper and reused on every map call.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper;

                public Mapper() {
                    super();
                    this.dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();
                }

                @Override
                public final Fragments map(ResponseReader reader) {
                    // The anonymous ObjectReader calls back into the enclosing Mapper's field, so
                    // each read goes through that one sub-mapper.
                    DynamicColorDetails details = reader.readFragment(Mapper.$responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
                        @Override
                        public DynamicColorDetails read(ResponseReader reader) {
                            return Mapper.this.dynamicColorDetailsFieldMapper.map(reader);
                        }
                    });
                    // If readFragment yields null, this constructor throws NullPointerException,
                    // so the fragment is effectively required.
                    return new Fragments(details);
                }
            }

        }

        /**
         * Reads __typename first and then lets Fragments.Mapper read the fragment from the same
         * reader, so both values come from one response object.
         */
        public static final class Mapper implements ResponseFieldMapper<TitleColor> {
            final Fragments.Mapper fragmentsFieldMapper;

            public Mapper() {
                super();
                this.fragmentsFieldMapper = new Fragments.Mapper();
            }

            @Override
            public final TitleColor map(ResponseReader reader) {
                // Entry 0 is a required string descriptor. A null result makes the TitleColor
                // constructor throw.
                String typename = reader.readString(TitleColor.$responseFields[0]);
                return new TitleColor(typename, this.fragmentsFieldMapper.map(reader));
            }
        }

    }

    /**
     * Wrapper for the required travel action. It pairs the action object's __typename with its
     * UrlActionDetails fragment.
     */
    public static final class TravelAction {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        /**
         * Stored without a null check, like the other wrappers. Mapper always supplies a non-null
         * Fragments.
         */
        private final Fragments fragments;

        public TravelAction(String __typename, Fragments fragments) {
            super();
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        /**
         * Equal only when __typename and the fragments holder both match.
         */
        @Override
        public final boolean equals(Object other) {
            boolean z = true;
            if (other == this) {
                return true;
            }
            if (!(other instanceof TravelAction)) {
                return false;
            }
            if (this.__typename.equals(((TravelAction) other).__typename)) {
                if (this.fragments.equals(((TravelAction) other).fragments)) {
                    return z;
                }
                z = false;
                return z;
            }
            return false;
        }

        /**
         * Written differently from the sibling classes but equal in value. (typename hash ^
         * 1000003) * 1000003 ^ fragments hash is the same as starting from h = 1, because XOR does
         * not depend on operand order.
         */
        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = this.__typename.hashCode();
                // The chained assignment only updates the local h. The value that callers see is
                // the one stored in $hashCode.
                this.$hashCode = h = (h ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "TravelAction{__typename=" + this.__typename + ", fragments=" + this.fragments + '}';
            }

            return this.$toString;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        /**
         * Holds the UrlActionDetails fragment for a travel action. The constructor rejects null.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final UrlActionDetails urlActionDetails;

            public Fragments(UrlActionDetails urlActionDetails) {
                super();
                if (urlActionDetails == null) {
                    throw new NullPointerException("urlActionDetails == null");
                }

                this.urlActionDetails = urlActionDetails;
            }

            /**
             * Matches only another TravelAction.Fragments whose UrlActionDetails is equal.
             */
            @Override
            public final boolean equals(Object other) {
                if (other == this) {
                    return true;
                } else {
                    return other instanceof TravelAction.Fragments && this.urlActionDetails.equals(((TravelAction.Fragments) other).urlActionDetails);
                }
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // XOR with 1000003 gives the same value as the h = 1 fold used by the other
                    // Fragments classes.
                    this.$hashCode = this.urlActionDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{urlActionDetails=" + this.urlActionDetails + '}';
                }

                return this.$toString;
            }

            public final UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            /**
             * Uses a single UrlActionDetails.Mapper, created once in the constructor, for every
             * travel action it maps.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.Mapper urlActionDetailsFieldMapper;

                public Mapper() {
                    super();
                    this.urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();
                }

                @Override
                public final TravelAction.Fragments map(ResponseReader reader) {
                    // The result of readFragment goes straight into the constructor, so a null
                    // fragment surfaces there as a NullPointerException.
                    return new TravelAction.Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader reader) {
                            return Mapper.this.urlActionDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }

        /**
         * Reads __typename from entry 0 before the fragment mapper runs. Java evaluates
         * constructor arguments left to right, which fixes that read order.
         */
        public static final class Mapper implements ResponseFieldMapper<TravelAction> {
            final Fragments.Mapper fragmentsFieldMapper;

            public Mapper() {
                super();
                this.fragmentsFieldMapper = new Fragments.Mapper();
            }

            @Override
            public final TravelAction map(ResponseReader reader) {
                return new TravelAction(reader.readString(TravelAction.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }
    }

    /**
     * One element of the optional analytics list. It pairs the element's __typename with its
     * AnalyticPropertyDetails fragment.
     */
    public static final class Analytic {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public Analytic(String __typename, Fragments fragments) {
            super();
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        /**
         * Equal only when __typename and fragments both match. List.equals in the outer class
         * relies on this method for each element.
         */
        @Override
        public final boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Analytic)) {
                return false;
            }
            if (this.__typename.equals(((Analytic) obj).__typename)) {
                if (this.fragments.equals(((Analytic) obj).fragments)) {
                    return z;
                }
                z = false;
                return z;
            }
            return false;
        }

        /**
         * Same two-field 1000003 fold as TitleColor and CardImage.
         */
        @Override
        public final int hashCode() {
            int h = 1;
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (h * 0xF4243 ^ this.__typename.hashCode()) * 0xF4243 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Analytic{__typename=" + this.__typename + ", fragments=" + this.fragments + '}';
            }
            return this.$toString;
        }

        /**
         * Holds the AnalyticPropertyDetails fragment for one analytics element. The constructor
         * rejects null.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final AnalyticPropertyDetails analyticPropertyDetails;

            public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
                super();
                if (analyticPropertyDetails == null) {
                    throw new NullPointerException("analyticPropertyDetails == null");
                }
                this.analyticPropertyDetails = analyticPropertyDetails;
            }

            public final AnalyticPropertyDetails analyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    if (this.analyticPropertyDetails.equals(((Fragments) obj).analyticPropertyDetails)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                int h = 1;
                if (!this.$hashCodeMemoized) {
                    // With h = 1 this is 1000003 XOR the fragment's hash.
                    this.$hashCode = h * 0xF4243 ^ this.analyticPropertyDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + '}';
                }
                return this.$toString;
            }

            /**
             * Because the outer Mapper keeps a single Analytic.Mapper, this one
             * AnalyticPropertyDetails.Mapper serves every element of the list.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper;

                public Mapper() {
                    super();
                    this.analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();
                }

                @Override
                public final Fragments map(ResponseReader reader) {
                    // Reads the fragment from the same reader that Analytic.Mapper has just used
                    // for __typename.
                    AnalyticPropertyDetails details = reader.readFragment(Mapper.$responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails read(ResponseReader reader) {
                            return Mapper.this.analyticPropertyDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(details);
                }
            }

        }

        /**
         * Maps one list element. Its __typename is read before the fragment mapper runs on the
         * same reader.
         */
        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            final Fragments.Mapper fragmentsFieldMapper;

            public Mapper() {
                super();
                this.fragmentsFieldMapper = new Fragments.Mapper();
            }

            @Override
            public final Analytic map(ResponseReader reader) {
                String typename = reader.readString(Analytic.$responseFields[0]);
                return new Analytic(typename, this.fragmentsFieldMapper.map(reader));
            }
        }

    }

    /**
     * Builds the whole item from one response object. Its four sub-mappers are created once and
     * reused on every map call, including once for each element of the analytics list.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemTravelDestinationDetails> {
        final Analytic.Mapper analyticFieldMapper;
        final CardImage.Mapper cardImageFieldMapper;
        final TitleColor.Mapper titleColorFieldMapper;
        final TravelAction.Mapper travelActionFieldMapper;

        public Mapper() {
            super();
            this.analyticFieldMapper = new Analytic.Mapper();
            this.titleColorFieldMapper = new TitleColor.Mapper();
            this.travelActionFieldMapper = new TravelAction.Mapper();
            this.cardImageFieldMapper = new CardImage.Mapper();
        }

        @Override
        public final ContentFeedItemTravelDestinationDetails map(ResponseReader reader) {
            // Reads the fields strictly in $responseFields order, indices 0 to 7, and passes them
            // to the constructor. The constructor throws NullPointerException for any required
            // value that came back null.
            ResponseField[] fields = ContentFeedItemTravelDestinationDetails.$responseFields;
            String typename = reader.readString(fields[0]);
            // The ID custom type value is cast to String. The cast fails if the reader returns
            // another type, and a null fails in the constructor, because id is required.
            String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
            // readList calls the ListReader once per element, and each element is read as an
            // object by Analytic.Mapper. When the reader returns null for this optional field,
            // analytics stays null, which the constructor accepts.
            List<Analytic> analytics = reader.readList(fields[2], new ResponseReader.ListReader<Analytic>() {
                @Override
                public Analytic read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
                        @Override
                        public Analytic read(ResponseReader reader) {
                            return Mapper.this.analyticFieldMapper.map(reader);
                        }
                    });
                }
            });
            String title = reader.readString(fields[3]);
            // titleColor is optional, so a null result is passed through unchanged.
            TitleColor titleColor = reader.readObject(fields[4], new ResponseReader.ObjectReader<TitleColor>() {
                @Override
                public TitleColor read(ResponseReader reader) {
                    return Mapper.this.titleColorFieldMapper.map(reader);
                }
            });
            String subtitle = reader.readString(fields[5]);
            // Read under the response key travelAction. It is required, so a null here is rejected
            // by the constructor.
            TravelAction travelAction = reader.readObject(fields[6], new ResponseReader.ObjectReader<TravelAction>() {
                @Override
                public TravelAction read(ResponseReader reader) {
                    return Mapper.this.travelActionFieldMapper.map(reader);
                }
            });
            // cardImage is required, and a null result is rejected by the constructor.
            CardImage cardImage = reader.readObject(fields[7], new ResponseReader.ObjectReader<CardImage>() {
                @Override
                public CardImage read(ResponseReader reader) {
                    return Mapper.this.cardImageFieldMapper.map(reader);
                }
            });
            // The argument order must match the constructor's parameter order. Title and subtitle
            // are both Strings, so swapping them would still compile.
            return new ContentFeedItemTravelDestinationDetails(typename, id, analytics, title, titleColor, subtitle, travelAction, cardImage);
        }
    }

    /**
     * Wrapper for the required card image. It pairs the image object's __typename with its
     * ImageDetails fragment.
     */
    public static final class CardImage {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        /**
         * Stored without a null check. CardImage.Mapper always supplies a non-null holder.
         */
        private final Fragments fragments;

        public CardImage(String __typename, Fragments fragments) {
            super();
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        /**
         * Equal only when __typename and the ImageDetails fragment both match.
         */
        @Override
        public final boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CardImage)) {
                return false;
            }
            if (this.__typename.equals(((CardImage) obj).__typename)) {
                if (this.fragments.equals(((CardImage) obj).fragments)) {
                    return z;
                }
                z = false;
                return z;
            }
            return false;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        /**
         * Two-field fold: (1000003 ^ typename hash) * 1000003 ^ fragments hash, cached after the
         * first call.
         */
        @Override
        public final int hashCode() {
            int h = 1;
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (h * 0xF4243 ^ this.__typename.hashCode()) * 0xF4243 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "CardImage{__typename=" + this.__typename + ", fragments=" + this.fragments + '}';
            }
            return this.$toString;
        }

        /**
         * Holds the ImageDetails fragment for the card image. The constructor rejects null.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final ImageDetails imageDetails;

            public Fragments(ImageDetails imageDetails) {
                super();
                if (imageDetails == null) {
                    throw new NullPointerException("imageDetails == null");
                }
                this.imageDetails = imageDetails;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    if (this.imageDetails.equals(((Fragments) obj).imageDetails)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                int h = 1;
                if (!this.$hashCodeMemoized) {
                    // With h = 1 this is 1000003 XOR the ImageDetails hash. For example, an
                    // ImageDetails hash of 1 gives 1000002.
                    this.$hashCode = h * 0xF4243 ^ this.imageDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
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

            /**
             * Reads the ImageDetails fragment through a fragment-type descriptor keyed on
             * __typename. A single ImageDetails.Mapper is reused for every call.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.Mapper imageDetailsFieldMapper;

                public Mapper() {
                    super();
                    this.imageDetailsFieldMapper = new ImageDetails.Mapper();
                }

                @Override
                public final Fragments map(ResponseReader reader) {
                    ImageDetails details = reader.readFragment(Mapper.$responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return Mapper.this.imageDetailsFieldMapper.map(reader);
                        }
                    });
                    // A null ImageDetails from readFragment makes this constructor throw
                    // NullPointerException.
                    return new Fragments(details);
                }
            }
        }

        /**
         * Reads __typename and then the fragment from the same reader, mirroring the other wrapper
         * mappers.
         */
        public static final class Mapper implements ResponseFieldMapper<CardImage> {
            final Fragments.Mapper fragmentsFieldMapper;

            public Mapper() {
                super();
                this.fragmentsFieldMapper = new Fragments.Mapper();
            }

            @Override
            public final CardImage map(ResponseReader reader) {
                String typename = reader.readString(CardImage.$responseFields[0]);
                return new CardImage(typename, this.fragmentsFieldMapper.map(reader));
            }
        }
    }

}
