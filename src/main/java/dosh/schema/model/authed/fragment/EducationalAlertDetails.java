/*
 * Immutable value objects hold one parsed GraphQL response selection: a type name, an optional
 * title, a required list of cards, two optional navigation-bar actions, a required primary action
 * and optional additional info. Each nested holder pairs its own __typename with a Fragments
 * object that wraps one fragment type defined in another class. Parsing runs top-down:
 * EducationalAlertDetails.Mapper reads each field through an Apollo ResponseReader in the order of
 * $responseFields and hands each nested object to that holder's Mapper. That Mapper reads
 * __typename and then passes the same reader to its Fragments.Mapper, which reads the wrapped
 * fragment. Every value class builds its toString and hashCode lazily on first use and caches the
 * result.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;
import java.util.List;

public final class EducationalAlertDetails {
    /**
     * Field descriptors, used by position: Mapper.map reads indices 0 through 6 in this order to
     * fill the constructor arguments. The fourth argument of each descriptor is the optional flag.
     * It is false for __typename, cards and primaryAction, which are the three values the
     * constructor rejects when null, and true for the rest. Reordering entries here without
     * changing the indices in Mapper.map would feed a value into the wrong constructor parameter.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("cards", "cards", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("navBarLeftAction", "navBarLeftAction", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("navBarRightAction", "navBarRightAction", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("primaryAction", "primaryAction", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("additionalInfo", "additionalInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * GraphQL type name of this object; required, so equals and hashCode use it without a null
     * guard.
     */
    final String __typename;

    /**
     * Optional and may be null, so equals and hashCode guard it.
     */
    final String title;

    /**
     * Required list with one Card per response list element, in response order; an empty list is
     * accepted and only null is rejected.
     */
    final List<Card> cards;

    /**
     * Optional; a null value contributes 0 to hashCode.
     */
    final NavBarLeftAction navBarLeftAction;

    /**
     * Optional, handled like navBarLeftAction but a distinct type, so the two actions never
     * compare equal to each other.
     */
    final NavBarRightAction navBarRightAction;

    /**
     * Required; the constructor throws if it is null, which lets equals and hashCode call it
     * directly.
     */
    final PrimaryAction primaryAction;

    /**
     * Optional wrapper around formatted text; may be null.
     */
    final AdditionalInfo additionalInfo;

    /**
     * Cached result of toString; null means it has not been built yet.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true, because 0 is also a possible real
     * hash and cannot mark "not computed".
     */
    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written, so reading true here means the cached hash is
     * ready.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks the three required values in parameter order and throws NullPointerException naming
     * the first one found null. Example: with __typename set but cards null, the message is "cards
     * == null" and no object is returned. title, both navigation actions and additionalInfo are
     * stored as given, including null.
     */
    public EducationalAlertDetails(String __typename, String title,
                                   List<Card> cards, NavBarLeftAction navBarLeftAction,
                                   NavBarRightAction navBarRightAction, PrimaryAction primaryAction,
                                   AdditionalInfo additionalInfo) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        this.title = title;
        if (cards == null) {
            throw new NullPointerException("cards == null");
        }
        // Stored by reference, not copied, so the list passed in is the one that equals, hashCode
        // and cards() use.
        this.cards = cards;
        this.navBarLeftAction = navBarLeftAction;
        this.navBarRightAction = navBarRightAction;
        if (primaryAction == null) {
            throw new NullPointerException("primaryAction == null");
        }
        this.primaryAction = primaryAction;
        this.additionalInfo = additionalInfo;
    }

    public String title() {
        return this.title;
    }

    /**
     * Returns the same list the constructor received, not a copy.
     */
    public List<Card> cards() {
        return this.cards;
    }

    public NavBarLeftAction navBarLeftAction() {
        return this.navBarLeftAction;
    }

    public NavBarRightAction navBarRightAction() {
        return this.navBarRightAction;
    }

    public PrimaryAction primaryAction() {
        return this.primaryAction;
    }

    public AdditionalInfo additionalInfo() {
        return this.additionalInfo;
    }

    /**
     * Lists every field, including __typename, which has no public accessor in this class.
     */
    public String toString() {
        // Two threads may both see null and build the string, but they produce identical text, so
        // either write is acceptable; volatile makes the finished string visible to other threads.
        if (this.$toString == null)
            this.$toString = "EducationalAlertDetails{__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "cards=" + this.cards + ", " + "navBarLeftAction=" + this.navBarLeftAction + ", " + "navBarRightAction=" + this.navBarRightAction + ", " + "primaryAction=" + this.primaryAction + ", " + "additionalInfo=" + this.additionalInfo + "}";
        return this.$toString;
    }

    public boolean equals(Object o) {
        // Identity shortcut; it also makes equals reflexive without comparing fields.
        if (o == this)
            return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (o instanceof EducationalAlertDetails) {
            EducationalAlertDetails that = (EducationalAlertDetails)o;
            // Required fields are compared directly because the constructor guarantees they are
            // non-null; each optional field matches only when both sides are null or both are
            // equal. The && chain stops at the first mismatch.
            return (this.__typename.equals(that.__typename) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)) && this.cards.equals(that.cards) && ((this.navBarLeftAction == null) ? (that.navBarLeftAction == null) : this.navBarLeftAction.equals(that.navBarLeftAction)) && ((this.navBarRightAction == null) ? (that.navBarRightAction == null) : this.navBarRightAction.equals(that.navBarRightAction)) && this.primaryAction.equals(that.primaryAction) && ((this.additionalInfo == null) ? (that.additionalInfo == null) : this.additionalInfo.equals(that.additionalInfo)));
        }
        return false;
    }

    /**
     * Uses the same fields as equals, so equal objects produce equal hashes.
     */
    public int hashCode() {
        // Computed once; every field is final, so the result cannot change for this object
        // afterwards.
        if (!this.$hashCodeMemoized) {
            // Each step multiplies by 1000003 and then XORs in the next field's hash, with int
            // overflow wrapping silently; a null optional field contributes 0. Example: a
            // __typename whose hashCode is 5 gives 1 * 1000003 = 1000003, then 1000003 ^ 5 =
            // 1000006 before the next multiply.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (this.title == null) ? 0 : this.title.hashCode();
            h *= 1000003;
            h ^= this.cards.hashCode();
            h *= 1000003;
            h ^= (this.navBarLeftAction == null) ? 0 : this.navBarLeftAction.hashCode();
            h *= 1000003;
            h ^= (this.navBarRightAction == null) ? 0 : this.navBarRightAction.hashCode();
            h *= 1000003;
            h ^= this.primaryAction.hashCode();
            h *= 1000003;
            h ^= (this.additionalInfo == null) ? 0 : this.additionalInfo.hashCode();
            // The hash is written before the flag, and both fields are volatile, so a thread that
            // sees the flag true also sees the hash. Reversing these two writes could let another
            // thread return the default 0.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Builds an EducationalAlertDetails from a ResponseReader positioned on the object that holds
     * these seven fields.
     */
    public static final class Mapper implements ResponseFieldMapper<EducationalAlertDetails> {
        /**
         * Child mappers are created once per Mapper and reused on every map call, including for
         * each element of cards.
         */
        final EducationalAlertDetails.Card.Mapper cardFieldMapper = new EducationalAlertDetails.Card.Mapper();

        final EducationalAlertDetails.NavBarLeftAction.Mapper navBarLeftActionFieldMapper = new EducationalAlertDetails.NavBarLeftAction.Mapper();

        final EducationalAlertDetails.NavBarRightAction.Mapper navBarRightActionFieldMapper = new EducationalAlertDetails.NavBarRightAction.Mapper();

        final EducationalAlertDetails.PrimaryAction.Mapper primaryActionFieldMapper = new EducationalAlertDetails.PrimaryAction.Mapper();

        final EducationalAlertDetails.AdditionalInfo.Mapper additionalInfoFieldMapper = new EducationalAlertDetails.AdditionalInfo.Mapper();

        /**
         * Reads the fields in constructor-argument order. Java evaluates arguments left to right,
         * so descriptors 0 through 6 are consumed in sequence. A required value that comes back
         * null makes the constructor throw NullPointerException, which aborts the whole map call.
         */
        public EducationalAlertDetails map(ResponseReader reader) {
            // cards is read as a list; the ListReader runs once per element and turns each element
            // object into a Card through cardFieldMapper.
            return new EducationalAlertDetails(reader.readString(EducationalAlertDetails.$responseFields[0]), reader.readString(EducationalAlertDetails.$responseFields[1]), reader.readList(EducationalAlertDetails.$responseFields[2], new ResponseReader.ListReader<EducationalAlertDetails.Card>() {
                public EducationalAlertDetails.Card read(ResponseReader.ListItemReader listItemReader) {
                    return (EducationalAlertDetails.Card)listItemReader.readObject(new ResponseReader.ObjectReader<EducationalAlertDetails.Card>() {
                        public EducationalAlertDetails.Card read(ResponseReader reader) {
                            // The qualified this reaches the enclosing Mapper's cached card mapper
                            // from inside the two nested anonymous readers.
                            return EducationalAlertDetails.Mapper.this.cardFieldMapper.map(reader);
                        }
                    });
                }
            }), (EducationalAlertDetails.NavBarLeftAction)reader.readObject(EducationalAlertDetails.$responseFields[3], new ResponseReader.ObjectReader<EducationalAlertDetails.NavBarLeftAction>() {
                // Each object field from here on follows the same pattern: readObject with that
                // field's descriptor, and an ObjectReader that delegates to the matching cached
                // child mapper.
                public EducationalAlertDetails.NavBarLeftAction read(ResponseReader reader) {
                    return EducationalAlertDetails.Mapper.this.navBarLeftActionFieldMapper.map(reader);
                }
            }), (EducationalAlertDetails.NavBarRightAction)reader.readObject(EducationalAlertDetails.$responseFields[4], new ResponseReader.ObjectReader<EducationalAlertDetails.NavBarRightAction>() {
                public EducationalAlertDetails.NavBarRightAction read(ResponseReader reader) {
                    return EducationalAlertDetails.Mapper.this.navBarRightActionFieldMapper.map(reader);
                }
            }), (EducationalAlertDetails.PrimaryAction)reader.readObject(EducationalAlertDetails.$responseFields[5], new ResponseReader.ObjectReader<EducationalAlertDetails.PrimaryAction>() {
                public EducationalAlertDetails.PrimaryAction read(ResponseReader reader) {
                    return EducationalAlertDetails.Mapper.this.primaryActionFieldMapper.map(reader);
                }
            }), (EducationalAlertDetails.AdditionalInfo)reader.readObject(EducationalAlertDetails.$responseFields[6], new ResponseReader.ObjectReader<EducationalAlertDetails.AdditionalInfo>() {
                public EducationalAlertDetails.AdditionalInfo read(ResponseReader reader) {
                    return EducationalAlertDetails.Mapper.this.additionalInfoFieldMapper.map(reader);
                }
            }));
        }
    }

    /**
     * Holds the additionalInfo object: its __typename plus a Fragments wrapper around a
     * FormattedTextDetails fragment. PrimaryAction, NavBarRightAction, NavBarLeftAction and Card
     * have the same structure, caching and equality, and differ only in the fragment type and the
     * class name.
     */
    public static final class AdditionalInfo {
        /**
         * AdditionalInfo.Mapper reads __typename through index 0 of this array.
         */
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()) };

        final String __typename;

        /**
         * The shown Mapper passes a non-null value here, because Fragments.Mapper.map either
         * returns a new Fragments or throws.
         */
        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked here; the Fragments constructor rejects a null fragment.
         */
        public AdditionalInfo(String __typename, Fragments fragments) {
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
         * Cached the same way as the outer toString; the fragment text comes from the wrapper's
         * own cached toString.
         */
        public String toString() {
            if (this.$toString == null)
                this.$toString = "AdditionalInfo{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof AdditionalInfo) {
                AdditionalInfo that = (AdditionalInfo)o;
                // Equality delegates to the wrapper, whose equals in turn compares the wrapped
                // fragment.
                return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        public int hashCode() {
            // Same scheme as the outer hashCode over two fields: h = (1000003 ^ typeHash) *
            // 1000003 ^ fragmentsHash, with int overflow wrapping.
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

        /**
         * Wraps the single FormattedTextDetails fragment read from the same response object as
         * AdditionalInfo.
         */
        public static final class Fragments {
            final FormattedTextDetails formattedTextDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(FormattedTextDetails formattedTextDetails) {
                // Rejecting null here means that when readFragment yields no fragment, mapping
                // fails with NullPointerException instead of building a wrapper with nothing in
                // it.
                if (formattedTextDetails == null) {
                    throw new NullPointerException("formattedTextDetails == null");
                }
                this.formattedTextDetails = formattedTextDetails;
            }

            public FormattedTextDetails formattedTextDetails() {
                return this.formattedTextDetails;
            }

            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{formattedTextDetails=" + this.formattedTextDetails + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    // The constructor guarantees the fragment is non-null, so it is compared
                    // without a guard.
                    return this.formattedTextDetails.equals(that.formattedTextDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // With one field the hash is 1000003 ^ fragmentHash; a fragment hash of 0
                    // gives 1000003.
                    int h = 1;
                    h *= 1000003;
                    h ^= this.formattedTextDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Reads the fragment from the same object that the parent Mapper's reader is
             * positioned on.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Single fragment descriptor, consumed by readFragment in map.
                 */
                static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };

                /**
                 * Created once and reused on every map call.
                 */
                final FormattedTextDetails.Mapper formattedTextDetailsFieldMapper = new FormattedTextDetails.Mapper();

                public EducationalAlertDetails.AdditionalInfo.Fragments map(ResponseReader reader) {
                    // readFragment calls back into the ObjectReader, which delegates to the cached
                    // FormattedTextDetails.Mapper; its result goes straight to the Fragments
                    // constructor.
                    final FormattedTextDetails formattedTextDetails = (FormattedTextDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
                        public FormattedTextDetails read(ResponseReader reader) {
                            return EducationalAlertDetails.AdditionalInfo.Fragments.Mapper.this.formattedTextDetailsFieldMapper.map(reader);
                        }
                    });
                    return new EducationalAlertDetails.AdditionalInfo.Fragments(formattedTextDetails);
                }
            }
        }

        /**
         * Maps one additionalInfo object; the outer Mapper calls it only through readObject.
         */
        public static final class Mapper implements ResponseFieldMapper<AdditionalInfo> {
            final EducationalAlertDetails.AdditionalInfo.Fragments.Mapper fragmentsFieldMapper = new EducationalAlertDetails.AdditionalInfo.Fragments.Mapper();

            public EducationalAlertDetails.AdditionalInfo map(ResponseReader reader) {
                // __typename is read first, from the object that the enclosing readObject call
                // positioned the reader on.
                String __typename = reader.readString(EducationalAlertDetails.AdditionalInfo.$responseFields[0]);
                // The same reader is passed down, so the fragment's fields come from this object
                // and not from a nested one.
                final EducationalAlertDetails.AdditionalInfo.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new EducationalAlertDetails.AdditionalInfo(__typename, fragments);
            }
        }
    }

    /**
     * Holds the required primaryAction and wraps a UrlActionButtonDetails fragment.
     * NavBarRightAction and NavBarLeftAction have the same shape and fragment type but are
     * separate classes, so instances of different holders never compare equal even when their
     * contents match.
     */
    public static final class PrimaryAction {
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()) };

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is validated; the wrapper validates its own fragment.
         */
        public PrimaryAction(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "PrimaryAction{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof PrimaryAction) {
                PrimaryAction that = (PrimaryAction)o;
                // Compares type name first and only then the wrapped fragment.
                return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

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

        /**
         * Wraps the UrlActionButtonDetails fragment of the primary action.
         */
        public static final class Fragments {
            final UrlActionButtonDetails urlActionButtonDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
                // Null is rejected here, so a primary action that yields no button fragment fails
                // mapping with NullPointerException.
                if (urlActionButtonDetails == null) {
                    throw new NullPointerException("urlActionButtonDetails == null");
                }
                this.urlActionButtonDetails = urlActionButtonDetails;
            }

            public UrlActionButtonDetails urlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }

            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{urlActionButtonDetails=" + this.urlActionButtonDetails + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    return this.urlActionButtonDetails.equals(that.urlActionButtonDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.urlActionButtonDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Same read path as the AdditionalInfo fragment mapper, but built around
             * UrlActionButtonDetails.Mapper.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };

                final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

                /**
                 * Runs on the reader positioned on the primaryAction object and returns a new
                 * wrapper; it never returns null.
                 */
                public EducationalAlertDetails.PrimaryAction.Fragments map(ResponseReader reader) {
                    final UrlActionButtonDetails urlActionButtonDetails = (UrlActionButtonDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        public UrlActionButtonDetails read(ResponseReader reader) {
                            return EducationalAlertDetails.PrimaryAction.Fragments.Mapper.this.urlActionButtonDetailsFieldMapper.map(reader);
                        }
                    });
                    return new EducationalAlertDetails.PrimaryAction.Fragments(urlActionButtonDetails);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<PrimaryAction> {
            final EducationalAlertDetails.PrimaryAction.Fragments.Mapper fragmentsFieldMapper = new EducationalAlertDetails.PrimaryAction.Fragments.Mapper();

            /**
             * Reads __typename and then the fragment from the same reader, in that order, as the
             * AdditionalInfo mapper does.
             */
            public EducationalAlertDetails.PrimaryAction map(ResponseReader reader) {
                String __typename = reader.readString(EducationalAlertDetails.PrimaryAction.$responseFields[0]);
                final EducationalAlertDetails.PrimaryAction.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new EducationalAlertDetails.PrimaryAction(__typename, fragments);
            }
        }
    }

    /**
     * Holds the optional right navigation action; the outer Mapper builds it only through
     * readObject on descriptor index 4.
     */
    public static final class NavBarRightAction {
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()) };

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; a null fragments value is stored as given.
         */
        public NavBarRightAction(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "NavBarRightAction{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof NavBarRightAction) {
                NavBarRightAction that = (NavBarRightAction)o;
                // instanceof NavBarRightAction means a PrimaryAction or NavBarLeftAction with
                // identical contents is not equal to this object.
                return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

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

        /**
         * Wraps the UrlActionButtonDetails fragment of the right navigation action.
         */
        public static final class Fragments {
            final UrlActionButtonDetails urlActionButtonDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
                // Rejecting null here turns a missing fragment into NullPointerException during
                // mapping.
                if (urlActionButtonDetails == null) {
                    throw new NullPointerException("urlActionButtonDetails == null");
                }
                this.urlActionButtonDetails = urlActionButtonDetails;
            }

            public UrlActionButtonDetails urlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }

            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{urlActionButtonDetails=" + this.urlActionButtonDetails + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    return this.urlActionButtonDetails.equals(that.urlActionButtonDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.urlActionButtonDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Has its own cached UrlActionButtonDetails.Mapper, separate from the ones in the
             * other action holders.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };

                final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

                /**
                 * Reads the button fragment from the right action's object and returns a new
                 * wrapper or throws.
                 */
                public EducationalAlertDetails.NavBarRightAction.Fragments map(ResponseReader reader) {
                    final UrlActionButtonDetails urlActionButtonDetails = (UrlActionButtonDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        public UrlActionButtonDetails read(ResponseReader reader) {
                            return EducationalAlertDetails.NavBarRightAction.Fragments.Mapper.this.urlActionButtonDetailsFieldMapper.map(reader);
                        }
                    });
                    return new EducationalAlertDetails.NavBarRightAction.Fragments(urlActionButtonDetails);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<NavBarRightAction> {
            final EducationalAlertDetails.NavBarRightAction.Fragments.Mapper fragmentsFieldMapper = new EducationalAlertDetails.NavBarRightAction.Fragments.Mapper();

            /**
             * Reads __typename first and then the fragment, both from the reader positioned on the
             * right action object.
             */
            public EducationalAlertDetails.NavBarRightAction map(ResponseReader reader) {
                String __typename = reader.readString(EducationalAlertDetails.NavBarRightAction.$responseFields[0]);
                final EducationalAlertDetails.NavBarRightAction.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new EducationalAlertDetails.NavBarRightAction(__typename, fragments);
            }
        }
    }

    /**
     * Holds the optional left navigation action, read by the outer Mapper through descriptor index
     * 3.
     */
    public static final class NavBarLeftAction {
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()) };

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the Fragments constructor rejects a null fragment.
         */
        public NavBarLeftAction(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "NavBarLeftAction{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof NavBarLeftAction) {
                NavBarLeftAction that = (NavBarLeftAction)o;
                // Type name and wrapped fragment must both match; instances of the other action
                // holders never compare equal.
                return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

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

        /**
         * Wraps the UrlActionButtonDetails fragment of the left navigation action.
         */
        public static final class Fragments {
            final UrlActionButtonDetails urlActionButtonDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
                // Rejecting null here makes a missing button fragment fail mapping instead of
                // building an empty wrapper.
                if (urlActionButtonDetails == null) {
                    throw new NullPointerException("urlActionButtonDetails == null");
                }
                this.urlActionButtonDetails = urlActionButtonDetails;
            }

            public UrlActionButtonDetails urlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }

            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{urlActionButtonDetails=" + this.urlActionButtonDetails + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    return this.urlActionButtonDetails.equals(that.urlActionButtonDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.urlActionButtonDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Its cached child mapper is created once per instance and reused for every left
             * action it maps.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };

                final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

                /**
                 * Reads the fragment from the reader positioned on the left action object; it
                 * never returns null.
                 */
                public EducationalAlertDetails.NavBarLeftAction.Fragments map(ResponseReader reader) {
                    final UrlActionButtonDetails urlActionButtonDetails = (UrlActionButtonDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        public UrlActionButtonDetails read(ResponseReader reader) {
                            return EducationalAlertDetails.NavBarLeftAction.Fragments.Mapper.this.urlActionButtonDetailsFieldMapper.map(reader);
                        }
                    });
                    return new EducationalAlertDetails.NavBarLeftAction.Fragments(urlActionButtonDetails);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<NavBarLeftAction> {
            final EducationalAlertDetails.NavBarLeftAction.Fragments.Mapper fragmentsFieldMapper = new EducationalAlertDetails.NavBarLeftAction.Fragments.Mapper();

            /**
             * Same order as the other holder mappers: __typename first, then the fragment from the
             * same reader.
             */
            public EducationalAlertDetails.NavBarLeftAction map(ResponseReader reader) {
                String __typename = reader.readString(EducationalAlertDetails.NavBarLeftAction.$responseFields[0]);
                final EducationalAlertDetails.NavBarLeftAction.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new EducationalAlertDetails.NavBarLeftAction(__typename, fragments);
            }
        }
    }

    /**
     * One element of the cards list, built for each list item by Card.Mapper through the outer
     * ListReader; it wraps an EducationalAlertCardDetails fragment.
     */
    public static final class Card {
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()) };

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; a card whose fragment read fails has already thrown inside
         * Fragments.Mapper before this runs.
         */
        public Card(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "Card{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Card) {
                Card that = (Card)o;
                // Card equality drives list equality in the outer equals, so two card lists match
                // only when every card matches at the same position.
                return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // Card hashes feed the cards list hash, which in turn feeds the outer hashCode.
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Wraps the EducationalAlertCardDetails fragment of one card.
         */
        public static final class Fragments {
            final EducationalAlertCardDetails educationalAlertCardDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(EducationalAlertCardDetails educationalAlertCardDetails) {
                // A card element with no readable fragment fails here, which aborts the whole list
                // read and the outer map call.
                if (educationalAlertCardDetails == null) {
                    throw new NullPointerException("educationalAlertCardDetails == null");
                }
                this.educationalAlertCardDetails = educationalAlertCardDetails;
            }

            public EducationalAlertCardDetails educationalAlertCardDetails() {
                return this.educationalAlertCardDetails;
            }

            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{educationalAlertCardDetails=" + this.educationalAlertCardDetails + "}";
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    return this.educationalAlertCardDetails.equals(that.educationalAlertCardDetails);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.educationalAlertCardDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * One instance is held per Card.Mapper and is reused for every element of the cards
             * list.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };

                final EducationalAlertCardDetails.Mapper educationalAlertCardDetailsFieldMapper = new EducationalAlertCardDetails.Mapper();

                /**
                 * Reads the card fragment from the reader positioned on the current list element.
                 */
                public EducationalAlertDetails.Card.Fragments map(ResponseReader reader) {
                    final EducationalAlertCardDetails educationalAlertCardDetails = (EducationalAlertCardDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EducationalAlertCardDetails>() {
                        public EducationalAlertCardDetails read(ResponseReader reader) {
                            return EducationalAlertDetails.Card.Fragments.Mapper.this.educationalAlertCardDetailsFieldMapper.map(reader);
                        }
                    });
                    return new EducationalAlertDetails.Card.Fragments(educationalAlertCardDetails);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Card> {
            final EducationalAlertDetails.Card.Fragments.Mapper fragmentsFieldMapper = new EducationalAlertDetails.Card.Fragments.Mapper();

            /**
             * Called once per list element through the outer ListReader; it reads __typename and
             * then the fragment from that element's reader.
             */
            public EducationalAlertDetails.Card map(ResponseReader reader) {
                String __typename = reader.readString(EducationalAlertDetails.Card.$responseFields[0]);
                final EducationalAlertDetails.Card.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new EducationalAlertDetails.Card(__typename, fragments);
            }
        }
    }
}
