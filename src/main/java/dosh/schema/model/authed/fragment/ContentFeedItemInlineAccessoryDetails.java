/*
 * Holds one immutable response object (typename, id, an optional analytics list, a title, a
 * footer, accessory text, an optional URL action and a background colour) and builds it from an
 * Apollo ResponseReader. The outer Mapper reads the eight entries of $responseFields in index
 * order and hands each nested object to the Mapper of that nested type. Each nested type reads its
 * own __typename, then one fragment that it wraps in a Fragments holder. Constructors reject null
 * for required values, so a required field that comes back null fails mapping with a
 * NullPointerException. Every class fills its toString and hashCode caches on first use in
 * volatile fields, which works because all data fields are final.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

/**
 * Top-level value type. A maintainer adding a field must update the constructor, toString, equals,
 * hashCode, the static descriptor array and Mapper.map together, keeping the same order in each.
 */
public final class ContentFeedItemInlineAccessoryDetails {
    /**
     * Descriptors that Mapper.map reads by fixed index, 0 through 7. Reordering this array without
     * changing those index reads would make the mapper read the wrong response keys.
     */
    static final ResponseField[] $responseFields;
    /**
     * Cached result of toString. It stays null until the first call builds it, then it is returned
     * as is on every later call.
     */
    private volatile transient String $toString;
    /**
     * Cached hash. It is only meaningful after $hashCodeMemoized becomes true, because hashCode
     * writes this field before the flag.
     */
    private volatile transient int $hashCode;
    /**
     * Set after $hashCode is stored. With both fields volatile, a thread that reads true here is
     * guaranteed to also see the finished hash value.
     */
    private volatile transient boolean $hashCodeMemoized;

    /**
     * GraphQL type name of the object. It is required and is the first value compared in equals
     * and mixed into hashCode.
     */
    final String __typename;

    /**
     * Read through the ID custom-type adapter and cast to String by Mapper.map before reaching the
     * constructor.
     */
    final String id;

    /**
     * Optional. The descriptor marks it nullable and the constructor stores null unchanged, so
     * equals, hashCode and toString each handle the null case separately.
     */
    final List<Analytic> analytics;

    /**
     * Filled from response key "formattedTitle", which the descriptor maps to schema field
     * "title". The response carries this key, not "title".
     */
    final FormattedTitle formattedTitle;

    /**
     * Filled from response key "footer", aliased to schema field "subtitle" in the descriptor
     * array.
     */
    final Footer footer;

    final AccessoryText accessoryText;

    /**
     * Optional. It is the second nullable field alongside analytics, and the only nullable nested
     * object.
     */
    final UrlAction urlAction;

    final AccessoryBackgroundColor accessoryBackgroundColor;

    /**
     * Checks run in parameter order, so when several required values are missing only the first
     * one is named in the exception. The analytics list is stored by reference, so the cached hash
     * and string reflect its contents at their first computation.
     */
    public ContentFeedItemInlineAccessoryDetails(String __typename, String id, List<Analytic> analytics, FormattedTitle formattedTitle, Footer footer, AccessoryText accessoryText, UrlAction urlAction, AccessoryBackgroundColor accessoryBackgroundColor) {
        super();
        if(__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if(id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        // No null check here, which matches the optional flag on descriptor index 2.
        this.analytics = analytics;
        if(formattedTitle == null) {
            throw new NullPointerException("formattedTitle == null");
        }
        this.formattedTitle = formattedTitle;
        if(footer == null) {
            throw new NullPointerException("footer == null");
        }
        this.footer = footer;
        if(accessoryText == null) {
            throw new NullPointerException("accessoryText == null");
        }
        this.accessoryText = accessoryText;
        // Also left unchecked, matching the optional flag on descriptor index 6.
        this.urlAction = urlAction;
        if(accessoryBackgroundColor == null) {
            throw new NullPointerException("accessoryBackgroundColor == null");
        }
        this.accessoryBackgroundColor = accessoryBackgroundColor;
    }

    @Override
    public String toString() {
        // Two threads may both find the cache empty and build the string. Both build identical
        // text because every field is final, so it does not matter which write lands last.
        if(this.$toString == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("ContentFeedItemInlineAccessoryDetails{__typename=");
            builder.append(this.__typename);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", analytics=");
            // When analytics is null, StringBuilder.append(Object) writes the text "null".
            // Otherwise it uses the list's own toString.
            builder.append(this.analytics);
            builder.append(", formattedTitle=");
            builder.append(this.formattedTitle);
            builder.append(", footer=");
            builder.append(this.footer);
            builder.append(", accessoryText=");
            builder.append(this.accessoryText);
            builder.append(", urlAction=");
            builder.append(this.urlAction);
            builder.append(", accessoryBackgroundColor=");
            builder.append(this.accessoryBackgroundColor);
            builder.append("}");
            this.$toString = builder.toString();
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut, which also keeps x.equals(x) true without comparing any fields.
        if(obj == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here before any cast.
        if(!(obj instanceof ContentFeedItemInlineAccessoryDetails)) {
            return false;
        }
        // Typename is compared first. A mismatch skips all other checks and falls through to the
        // final return false.
        if(this.__typename.equals(((ContentFeedItemInlineAccessoryDetails)obj).__typename)) {
            if(!this.id.equals(((ContentFeedItemInlineAccessoryDetails)obj).id)) {
                return false;
            }
            // Null-safe comparison for the optional list: two nulls count as equal, while null
            // against a list, in either order, counts as unequal.
            if(this.analytics == null) {
                if(((ContentFeedItemInlineAccessoryDetails)obj).analytics != null) {
                    return false;
                }
            }
            else {
                if(!this.analytics.equals(((ContentFeedItemInlineAccessoryDetails)obj).analytics)) {
                    return false;
                }
            }

            // Title equality gates the remaining checks. When titles differ, control reaches the
            // return false after this block.
            if(this.formattedTitle.equals(((ContentFeedItemInlineAccessoryDetails)obj).formattedTitle)) {
                if(!this.footer.equals(((ContentFeedItemInlineAccessoryDetails)obj).footer)) {
                    return false;
                }

                if(!this.accessoryText.equals(((ContentFeedItemInlineAccessoryDetails)obj).accessoryText)) {
                    return false;
                }

                // Same null-safe pattern as analytics: both absent counts as equal, and exactly
                // one absent returns false.
                if(this.urlAction == null) {
                    if(((ContentFeedItemInlineAccessoryDetails)obj).urlAction != null) {
                        return false;
                    }
                }
                else {
                    if(!this.urlAction.equals(((ContentFeedItemInlineAccessoryDetails)obj).urlAction)) {
                        return false;
                    }
                }

                // The background colour is the last required field, so its equality alone decides
                // the result once every earlier field has matched.
                return this.accessoryBackgroundColor.equals(((ContentFeedItemInlineAccessoryDetails)obj).accessoryBackgroundColor) ? true : false;
            }

            return false;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // The volatile flag is read once into a local, so the decision to reuse or recompute rests
        // on a single consistent read.
        boolean memoized = this.$hashCodeMemoized;
        int hash = memoized ? this.$hashCode : 0;
        if(!memoized) {
            // Fields are mixed in constructor order. Each step XORs the next field's hash into the
            // running value and multiplies by 1000003, wrapping on int overflow. A null analytics
            // list contributes 0, which keeps the result consistent with equals treating two nulls
            // as equal.
            hash = ((((((this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode()) * 1000003 ^ (this.analytics == null ? 0 : this.analytics.hashCode())) * 1000003 ^ this.formattedTitle.hashCode()) * 1000003 ^ this.footer.hashCode()) * 1000003 ^ this.accessoryText.hashCode()) * 1000003;
            // A null urlAction contributes 0, mirroring its null-safe branch in equals.
            int withUrlAction = (this.urlAction == null ? 0 : this.urlAction.hashCode()) ^ hash;
            // Multiplication binds tighter than XOR, so this is colour hash ^ (withUrlAction *
            // 1000003). Every field compared in equals is mixed in somewhere, so equal objects get
            // equal hashes.
            hash = this.accessoryBackgroundColor.hashCode() ^ withUrlAction * 1000003;
            // The hash is stored before the flag is raised, so no reader can observe the flag true
            // with a stale hash.
            this.$hashCode = hash;
            this.$hashCodeMemoized = true;
        }

        return hash;
    }

    static {
        // Arguments are response name, schema field name, no arguments, optional flag, and an
        // empty condition list. Only index 2 (analytics) and index 6 (urlAction) pass true for
        // optional, matching the constructor's null checks.
        ResponseField[] fields = new ResponseField[8];
        fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        // Declared as a custom type with CustomType.ID, so Mapper.map must read it with
        // readCustomType and cast the CustomTypeField; a plain string read would not use the ID
        // adapter.
        fields[1] = ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList());
        fields[2] = ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList());
        // Response name and schema name differ: the reader looks up "formattedTitle" in the
        // response while the schema field is "title".
        fields[3] = ResponseField.forObject("formattedTitle", "title", null, false, Collections.emptyList());
        // Same alias pattern: response key "footer", schema field "subtitle".
        fields[4] = ResponseField.forObject("footer", "subtitle", null, false, Collections.emptyList());
        fields[5] = ResponseField.forObject("accessoryText", "accessoryText", null, false, Collections.emptyList());
        fields[6] = ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList());
        fields[7] = ResponseField.forObject("accessoryBackgroundColor", "accessoryBackgroundColor", null, false, Collections.emptyList());
        $responseFields = fields;
    }

    /**
     * Background-colour wrapper. It pairs the object's typename with a Fragments holder that
     * carries the colour details read from the same object.
     */
    public static final class AccessoryBackgroundColor {
        static final ResponseField[] $responseFields;
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        final String __typename;
        private final Fragments fragments;

        /**
         * Only the typename is checked. When built by Mapper, fragments is never null, because
         * Fragments.Mapper.map always returns a newly constructed Fragments.
         */
        public AccessoryBackgroundColor(String __typename, Fragments fragments) {
            super();
            if(__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        /**
         * Cached the same way as the outer class; the text includes the Fragments holder's own
         * toString.
         */
        @Override
        public String toString() {
            if(this.$toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("AccessoryBackgroundColor{__typename=");
                builder.append(this.__typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.$toString = builder.toString();
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }
            if(!(obj instanceof AccessoryBackgroundColor)) {
                return false;
            }

            // The ternary inverts "either field differs": it returns true only when both typename
            // and fragments are equal.
            return !this.__typename.equals(((AccessoryBackgroundColor)obj).__typename) || !this.fragments.equals(((AccessoryBackgroundColor)obj).fragments) ? false : true;

        }

        @Override
        public int hashCode() {
            // Returns the stored hash once the flag is set; otherwise it computes and stores one
            // below.
            int hash = this.$hashCodeMemoized ? this.$hashCode : 0;
            if(!this.$hashCodeMemoized) {
                // Worked example with typename "A", whose hash is 65: 65 ^ 1000003 is 999938, and
                // 999938 * 1000003 wraps in int arithmetic to -786380154, which is then XORed with
                // the fragments hash.
                hash = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return hash;
        }

        static {
            // Mapper.map reads only index 0 of this array, to get the typename.
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            fields[1] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            $responseFields = fields;
        }

        /**
         * One Fragments.Mapper is created per instance and reused for every call to map, so a
         * single Mapper can be shared across many reads.
         */
        public static final class Mapper implements ResponseFieldMapper<AccessoryBackgroundColor> {
            final Fragments.Mapper fragmentsFieldMapper;

            public Mapper() {
                super();
                this.fragmentsFieldMapper = new Fragments.Mapper();
            }

            @Override
            public AccessoryBackgroundColor map(ResponseReader responseReader) {
                // The typename is read first, then the same reader is passed to the fragment
                // mapper, so both values come from the same response object level.
                ResponseField typenameField = AccessoryBackgroundColor.$responseFields[0];
                String typename = responseReader.readString(typenameField);
                Fragments.Mapper fragmentsMapper = this.fragmentsFieldMapper;
                return new AccessoryBackgroundColor(typename, fragmentsMapper.map(responseReader));
            }
        }

        /**
         * Holder for the fragment read from the background-colour object; it always holds a
         * non-null DynamicColorDetails.
         */
        public static final class Fragments {
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Delegate mapper, created once and called from the anonymous reader inside map.
                 */
                final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper;
                /**
                 * Single fragment descriptor, filled in by the static block below before any map
                 * call can run.
                 */
                static final ResponseField[] $responseFields;

                public Mapper() {
                    super();
                    this.dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();
                }

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // readFragment is given the descriptor and a callback. The callback forwards
                    // the nested reader that the library supplies to DynamicColorDetails.Mapper.
                    DynamicColorDetails details = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
                        @Override
                        public DynamicColorDetails read(ResponseReader reader) {
                            return dynamicColorDetailsFieldMapper.map(reader);
                        }
                    });
                    // If readFragment yields null, the Fragments constructor throws
                    // NullPointerException, so a missing fragment aborts mapping of the enclosing
                    // object.
                    return new Fragments(details);
                }

                static {
                    // forFragment receives response name, field name and an empty condition list,
                    // so no type conditions are attached to this fragment read.
                    $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                }
            }

            /**
             * Required. The constructor rejects null, and equals and hashCode dereference it
             * without a null guard.
             */
            final DynamicColorDetails dynamicColorDetails;
            private volatile transient int $hashCode;
            private volatile transient String $toString;
            private volatile transient boolean $hashCodeMemoized;

            public Fragments(DynamicColorDetails dynamicColorDetails) {
                super();
                if(dynamicColorDetails == null) {
                    throw new NullPointerException("dynamicColorDetails == null");
                }
                this.dynamicColorDetails = dynamicColorDetails;
            }

            @Override
            public String toString() {
                if(this.$toString == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{dynamicColorDetails=");
                    builder.append(this.dynamicColorDetails);
                    builder.append("}");
                    this.$toString = builder.toString();
                }

                return this.$toString;
            }

            /**
             * The result starts as true and is cleared only when the details differ. A
             * non-Fragments or null argument returns false at the end.
             */
            @Override
            public boolean equals(Object obj) {
                boolean result = true;
                if(obj == this) {
                    return result;
                }

                if((obj instanceof Fragments)) {
                    if(!this.dynamicColorDetails.equals(((Fragments)obj).dynamicColorDetails)) {
                        result = false;
                    }

                    return result;
                }

                return false;
            }

            @Override
            public int hashCode() {
                int hash = this.$hashCodeMemoized ? this.$hashCode : 0;
                if(!this.$hashCodeMemoized) {
                    // XOR with a constant only flips fixed bits, so distinct detail hashes stay
                    // distinct. For example, a details hash of 0 gives 1000003.
                    hash = this.dynamicColorDetails.hashCode() ^ 1000003;
                    this.$hashCode = hash;
                    this.$hashCodeMemoized = true;
                }

                return hash;
            }
        }
    }

    /**
     * Optional link action on the outer object. When present, it still requires its own typename
     * and carries UrlActionDetails through Fragments.
     */
    public static final class UrlAction {
        static final ResponseField[] $responseFields;
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        final String __typename;
        private final Fragments fragments;

        public UrlAction(String __typename, Fragments fragments) {
            super();
            if(__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            // Stored without a check; Mapper always supplies a non-null Fragments built from the
            // same response object.
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if(this.$toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("UrlAction{__typename=");
                builder.append(this.__typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.$toString = builder.toString();
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }
            if(!(obj instanceof UrlAction)) {
                return false;
            }

            // True only when both typename and fragments match, the same rule as the other wrapper
            // types in this file.
            return !this.__typename.equals(((UrlAction)obj).__typename) || !this.fragments.equals(((UrlAction)obj).fragments) ? false : true;

        }

        @Override
        public int hashCode() {
            int hash = this.$hashCodeMemoized ? this.$hashCode : 0;
            if(!this.$hashCodeMemoized) {
                // Same two-step mix as the other wrappers: (typename hash ^ 1000003) * 1000003
                // with int wrap, then XOR with the fragments hash.
                hash = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return hash;
        }

        static {
            // Mapper.map reads index 0 of this array for the typename.
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            fields[1] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            $responseFields = fields;
        }

        public static final class Fragments {
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Maps the fragment body. It is created once in the constructor and captured by
                 * the anonymous reader in map.
                 */
                final UrlActionDetails.Mapper urlActionDetailsFieldMapper;
                static final ResponseField[] $responseFields;

                public Mapper() {
                    super();
                    this.urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();
                }

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The callback hands the nested reader to UrlActionDetails.Mapper; a null
                    // result is then rejected by the Fragments constructor.
                    UrlActionDetails details = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader reader) {
                            return urlActionDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(details);
                }

                static {
                    // One fragment descriptor with an empty condition list, built during class
                    // initialisation before map can use it.
                    $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                }
            }

            /**
             * Required details. A null here would make the Fragments equals and hashCode below
             * throw, which the constructor check prevents.
             */
            final UrlActionDetails urlActionDetails;
            private volatile transient int $hashCode;
            private volatile transient String $toString;
            private volatile transient boolean $hashCodeMemoized;

            public Fragments(UrlActionDetails urlActionDetails) {
                super();
                if(urlActionDetails == null) {
                    throw new NullPointerException("urlActionDetails == null");
                }
                this.urlActionDetails = urlActionDetails;
            }

            @Override
            public String toString() {
                if(this.$toString == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{urlActionDetails=");
                    builder.append(this.urlActionDetails);
                    builder.append("}");
                    this.$toString = builder.toString();
                }

                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                boolean result = true;
                if(obj == this) {
                    return result;
                }

                if((obj instanceof Fragments)) {
                    if(!this.urlActionDetails.equals(((Fragments)obj).urlActionDetails)) {
                        result = false;
                    }

                    return result;
                }

                return false;
            }

            @Override
            public int hashCode() {
                int hash = this.$hashCodeMemoized ? this.$hashCode : 0;
                if(!this.$hashCodeMemoized) {
                    // Depends only on the details hash, so two holders wrapping equal details hash
                    // alike, matching equals.
                    hash = this.urlActionDetails.hashCode() ^ 1000003;
                    this.$hashCode = hash;
                    this.$hashCodeMemoized = true;
                }

                return hash;
            }
        }

        /**
         * Builds a UrlAction from the object that the outer reader has positioned on. It is
         * reached only through the readObject callback for descriptor index 6.
         */
        public static final class Mapper implements ResponseFieldMapper<UrlAction> {
            final Fragments.Mapper fragmentsFieldMapper;

            public Mapper() {
                super();
                this.fragmentsFieldMapper = new Fragments.Mapper();
            }

            @Override
            public UrlAction map(ResponseReader responseReader) {
                // The typename is read before the fragment, from the same reader level.
                ResponseField typenameField = UrlAction.$responseFields[0];
                String typename = responseReader.readString(typenameField);
                Fragments.Mapper fragmentsMapper = this.fragmentsFieldMapper;
                return new UrlAction(typename, fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * Accessory-text wrapper. It carries the typename and FormattedTextDetails through the same
     * Fragments pattern used by FormattedTitle.
     */
    public static final class AccessoryText {
        static final ResponseField[] $responseFields;
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        final String __typename;
        private final Fragments fragments;

        public AccessoryText(String __typename, Fragments fragments) {
            super();
            if(__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if(this.$toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("AccessoryText{__typename=");
                builder.append(this.__typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.$toString = builder.toString();
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }
            if(!(obj instanceof AccessoryText)) {
                return false;
            }

            // Equal only when typename and fragments both match.
            return !this.__typename.equals(((AccessoryText)obj).__typename) || !this.fragments.equals(((AccessoryText)obj).fragments) ? false : true;

        }

        @Override
        public int hashCode() {
            int hash = this.$hashCodeMemoized ? this.$hashCode : 0;
            if(!this.$hashCodeMemoized) {
                // The formula matches the other wrappers, so an AccessoryText and a FormattedTitle
                // with equal typename and fragment hashes also get equal hashes; equals still
                // tells them apart by class.
                hash = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return hash;
        }

        static {
            // Mapper.map reads index 0 of this array for the typename.
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            fields[1] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            $responseFields = fields;
        }

        public static final class Mapper implements ResponseFieldMapper<AccessoryText> {
            final Fragments.Mapper fragmentsFieldMapper;

            public Mapper() {
                super();
                this.fragmentsFieldMapper = new Fragments.Mapper();
            }

            @Override
            public AccessoryText map(ResponseReader responseReader) {
                // The typename is taken from descriptor 0 before the fragment is read.
                ResponseField typenameField = AccessoryText.$responseFields[0];
                String typename = responseReader.readString(typenameField);
                // Declared final because the anonymous ObjectReader below captures it.
                final Fragments.Mapper fragmentsMapper = this.fragmentsFieldMapper;
                // Reads the fragment descriptor directly instead of calling fragmentsMapper.map.
                // The steps are identical: the same descriptor and the same
                // FormattedTextDetails.Mapper. The array is already filled because the constructor
                // created a Fragments.Mapper, which initialised that class.
                ResponseField fragmentField = Fragments.Mapper.$responseFields[0];
                return new AccessoryText(typename, new Fragments(responseReader.readFragment(fragmentField, new ResponseReader.ObjectReader<FormattedTextDetails>() {
                    @Override
                    public FormattedTextDetails read(ResponseReader reader) {
                        // Reaches into the shared Fragments.Mapper for its details mapper, so no
                        // second FormattedTextDetails.Mapper is created per call.
                        return fragmentsMapper.formattedTextDetailsFieldMapper.map(reader);
                    }
                })));
            }
        }

        public static final class Fragments {
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                final FormattedTextDetails.Mapper formattedTextDetailsFieldMapper;
                static final ResponseField[] $responseFields;

                public Mapper() {
                    super();
                    this.formattedTextDetailsFieldMapper = new FormattedTextDetails.Mapper();
                }

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Same fragment read as the inlined version in AccessoryText.Mapper; either
                    // path yields an equal Fragments for the same response.
                    FormattedTextDetails details = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
                        @Override
                        public FormattedTextDetails read(ResponseReader reader) {
                            return formattedTextDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(details);
                }

                static {
                    // A single unconditioned fragment descriptor, read at index 0 by both this
                    // mapper and AccessoryText.Mapper.
                    $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                }
            }

            /**
             * Required formatted-text details; the constructor below enforces that it is non-null.
             */
            final FormattedTextDetails formattedTextDetails;
            private volatile transient int $hashCode;
            private volatile transient String $toString;
            private volatile transient boolean $hashCodeMemoized;

            public Fragments(FormattedTextDetails formattedTextDetails) {
                super();
                if(formattedTextDetails == null) {
                    throw new NullPointerException("formattedTextDetails == null");
                }
                this.formattedTextDetails = formattedTextDetails;
            }

            @Override
            public String toString() {
                if(this.$toString == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{formattedTextDetails=");
                    builder.append(this.formattedTextDetails);
                    builder.append("}");
                    this.$toString = builder.toString();
                }

                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                boolean result = true;
                if(obj == this) {
                    return result;
                }

                if((obj instanceof Fragments)) {
                    if(!this.formattedTextDetails.equals(((Fragments)obj).formattedTextDetails)) {
                        result = false;
                    }

                    return result;
                }

                return false;
            }

            @Override
            public int hashCode() {
                int hash = this.$hashCodeMemoized ? this.$hashCode : 0;
                if(!this.$hashCodeMemoized) {
                    // Example: a details hash of 1000003 XOR 1000003 gives 0, so the cached hash
                    // itself can be 0. That is why a separate flag, rather than a zero check,
                    // marks it as computed.
                    hash = this.formattedTextDetails.hashCode() ^ 1000003;
                    this.$hashCode = hash;
                    this.$hashCodeMemoized = true;
                }

                return hash;
            }
        }
    }

    /**
     * Footer wrapper, filled from the aliased "subtitle" field. Its fragment holds
     * ContentFeedItemCardDescriptorDetails.
     */
    public static final class Footer {

        public static final class Fragments {
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Delegate for the card-descriptor fragment, created once per Fragments.Mapper.
                 */
                final ContentFeedItemCardDescriptorDetails.Mapper contentFeedItemCardDescriptorDetailsFieldMapper;
                static final ResponseField[] $responseFields;

                public Mapper() {
                    super();
                    this.contentFeedItemCardDescriptorDetailsFieldMapper = new ContentFeedItemCardDescriptorDetails.Mapper();
                }

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Reads the card-descriptor fragment through the delegate; a null result makes
                    // the constructor below throw.
                    ContentFeedItemCardDescriptorDetails details = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemCardDescriptorDetails>() {
                        @Override
                        public ContentFeedItemCardDescriptorDetails read(ResponseReader reader) {
                            return contentFeedItemCardDescriptorDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(details);
                }

                static {
                    // Built during class initialisation with no conditions, like every fragment
                    // descriptor in this file.
                    $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                }
            }

            private volatile transient String $toString;
            private volatile transient int $hashCode;
            /**
             * Required descriptor details; it is the only value compared in equals and hashed
             * below.
             */
            final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails;
            private volatile transient boolean $hashCodeMemoized;

            public Fragments(ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails) {
                super();
                if(contentFeedItemCardDescriptorDetails == null) {
                    throw new NullPointerException("contentFeedItemCardDescriptorDetails == null");
                }
                this.contentFeedItemCardDescriptorDetails = contentFeedItemCardDescriptorDetails;
            }

            @Override
            public String toString() {
                if(this.$toString == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{contentFeedItemCardDescriptorDetails=");
                    builder.append(this.contentFeedItemCardDescriptorDetails);
                    builder.append("}");
                    this.$toString = builder.toString();
                }

                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                boolean result = true;
                if(obj == this) {
                    return result;
                }

                // instanceof rejects both null and other types; only the wrapped details are then
                // compared.
                if((obj instanceof Fragments)) {
                    if(!this.contentFeedItemCardDescriptorDetails.equals(((Fragments)obj).contentFeedItemCardDescriptorDetails)) {
                        result = false;
                    }

                    return result;
                }

                return false;
            }

            @Override
            public int hashCode() {
                int hash = this.$hashCodeMemoized ? this.$hashCode : 0;
                if(!this.$hashCodeMemoized) {
                    // The hash is derived solely from the wrapped details, XORed with 1000003.
                    hash = this.contentFeedItemCardDescriptorDetails.hashCode() ^ 1000003;
                    this.$hashCode = hash;
                    this.$hashCodeMemoized = true;
                }

                return hash;
            }
        }

        /**
         * Mapper.map reads only index 0 of this descriptor array, to get the typename.
         */
        static final ResponseField[] $responseFields;
        final String __typename;
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        private final Fragments fragments;
        private volatile transient boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            int hash = this.$hashCodeMemoized ? this.$hashCode : 0;
            if(!this.$hashCodeMemoized) {
                // Uses the same formula as every other wrapper, so a Footer's hash depends only on
                // its typename and fragment contents.
                hash = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return hash;
        }

        /**
         * Constructor. Only the typename is validated, while the fragments value comes from
         * Footer.Mapper, which always supplies a non-null Fragments.
         */
        public Footer(String __typename, Fragments fragments) {
            super();
            if(__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if(this.$toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Footer{__typename=");
                builder.append(this.__typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.$toString = builder.toString();
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }
            if(!(obj instanceof Footer)) {
                return false;
            }

            // Returns true only when typename and fragments both match.
            return !this.__typename.equals(((Footer)obj).__typename) || !this.fragments.equals(((Footer)obj).fragments) ? false : true;

        }

        static {
            // Descriptor array; Mapper.map reads index 0 for the typename.
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            fields[1] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            $responseFields = fields;
        }

        public static final class Mapper implements ResponseFieldMapper<Footer> {
            final Fragments.Mapper fragmentsFieldMapper;

            public Mapper() {
                super();
                this.fragmentsFieldMapper = new Fragments.Mapper();
            }

            @Override
            public Footer map(ResponseReader responseReader) {
                // The typename is read first, then the same reader is passed on for the fragment.
                ResponseField typenameField = Footer.$responseFields[0];
                String typename = responseReader.readString(typenameField);
                Fragments.Mapper fragmentsMapper = this.fragmentsFieldMapper;
                // Delegates the fragment to the shared Fragments.Mapper rather than inlining it as
                // AccessoryText.Mapper does; the outcome is the same.
                return new Footer(typename, fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * Title wrapper, filled from the aliased "title" field. It holds FormattedTextDetails through
     * its own Fragments class, separate from the one in AccessoryText.
     */
    public static final class FormattedTitle {
        static final ResponseField[] $responseFields;

        final String __typename;

        private volatile transient String $toString;
        private final Fragments fragments;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;

        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }
            if(!(obj instanceof FormattedTitle)) {
                return false;
            }

            // Equal only when both the typename and the fragments holder match.
            return !this.__typename.equals(((FormattedTitle)obj).__typename) || !this.fragments.equals(((FormattedTitle)obj).fragments) ? false : true;

        }

        @Override
        public int hashCode() {
            int hash = this.$hashCodeMemoized ? this.$hashCode : 0;
            if(!this.$hashCodeMemoized) {
                // Same two-step wrapper formula; the result is cached by the flag and value writes
                // below.
                hash = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return hash;
        }

        /**
         * Constructor. Only the typename is checked here; FormattedTitle.Mapper supplies a
         * Fragments whose own constructor has already rejected null details.
         */
        public FormattedTitle(String __typename, Fragments fragments) {
            super();
            if(__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if(this.$toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("FormattedTitle{__typename=");
                builder.append(this.__typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.$toString = builder.toString();
            }

            return this.$toString;
        }

        static {
            // Descriptor array; Mapper.map reads index 0 for the typename.
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            fields[1] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            $responseFields = fields;
        }

        public static final class Mapper implements ResponseFieldMapper<FormattedTitle> {
            final Fragments.Mapper fragmentsFieldMapper;

            public Mapper() {
                super();
                this.fragmentsFieldMapper = new Fragments.Mapper();
            }

            @Override
            public FormattedTitle map(ResponseReader responseReader) {
                ResponseField typenameField = FormattedTitle.$responseFields[0];
                String typename = responseReader.readString(typenameField);
                // Declared final so the anonymous reader below can capture it.
                final Fragments.Mapper fragmentsMapper = this.fragmentsFieldMapper;
                // Inlines Fragments.Mapper.map with the same descriptor and details mapper, giving
                // the same result as calling fragmentsMapper.map(responseReader).
                ResponseField fragmentField = Fragments.Mapper.$responseFields[0];
                return new FormattedTitle(typename, new Fragments(responseReader.readFragment(fragmentField, new ResponseReader.ObjectReader<FormattedTextDetails>() {
                    @Override
                    public FormattedTextDetails read(ResponseReader reader) {
                        return fragmentsMapper.formattedTextDetailsFieldMapper.map(reader);
                    }
                })));
            }
        }

        public static final class Fragments {
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                final FormattedTextDetails.Mapper formattedTextDetailsFieldMapper;
                static final ResponseField[] $responseFields;

                public Mapper() {
                    super();
                    this.formattedTextDetailsFieldMapper = new FormattedTextDetails.Mapper();
                }

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Delegates to the details mapper; a null result is turned into a
                    // NullPointerException by the Fragments constructor.
                    FormattedTextDetails details = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
                        @Override
                        public FormattedTextDetails read(ResponseReader reader) {
                            return formattedTextDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(details);
                }

                static {
                    // A single fragment descriptor with no conditions, read at index 0 by both
                    // this mapper and FormattedTitle.Mapper.
                    $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                }
            }

            /**
             * Required text details; equals and hashCode below rely on it being non-null.
             */
            final FormattedTextDetails formattedTextDetails;
            private volatile transient String $toString;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;

            public Fragments(FormattedTextDetails formattedTextDetails) {
                super();
                if(formattedTextDetails == null) {
                    throw new NullPointerException("formattedTextDetails == null");
                }
                this.formattedTextDetails = formattedTextDetails;
            }

            @Override
            public String toString() {
                if(this.$toString == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{formattedTextDetails=");
                    builder.append(this.formattedTextDetails);
                    builder.append("}");
                    this.$toString = builder.toString();
                }

                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                boolean result = true;
                if(obj == this) {
                    return result;
                }

                if((obj instanceof Fragments)) {
                    if(!this.formattedTextDetails.equals(((Fragments)obj).formattedTextDetails)) {
                        result = false;
                    }

                    return result;
                }

                return false;
            }

            @Override
            public int hashCode() {
                int hash = this.$hashCodeMemoized ? this.$hashCode : 0;
                if(!this.$hashCodeMemoized) {
                    // As in the other holders, the hash is the details hash XORed with 1000003.
                    hash = this.formattedTextDetails.hashCode() ^ 1000003;
                    this.$hashCode = hash;
                    this.$hashCodeMemoized = true;
                }

                return hash;
            }
        }
    }

    /**
     * One element of the optional analytics list. It pairs a typename with AnalyticPropertyDetails
     * read as a fragment of the same list item.
     */
    public static final class Analytic {
        static final ResponseField[] $responseFields;
        private volatile transient String $toString;
        private volatile transient int $hashCode;
        final String __typename;
        private final Fragments fragments;
        private volatile transient boolean $hashCodeMemoized;

        @Override
        public int hashCode() {
            int hash = this.$hashCodeMemoized ? this.$hashCode : 0;
            if(!this.$hashCodeMemoized) {
                // Same typename-then-fragments mix as the other wrappers, computed once and
                // cached.
                hash = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return hash;
        }

        @Override
        public String toString() {
            if(this.$toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Analytic{__typename=");
                builder.append(this.__typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.$toString = builder.toString();
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            }
            if(!(obj instanceof Analytic)) {
                return false;
            }

            // Equal only when typename and fragments both match, so List.equals on two analytics
            // lists compares their elements pairwise with this rule.
            return !this.__typename.equals(((Analytic)obj).__typename) || !this.fragments.equals(((Analytic)obj).fragments) ? false : true;

        }

        static {
            // Index 0 supplies the typename for both Analytic.Mapper and the list reader in the
            // outer Mapper.
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            fields[1] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            $responseFields = fields;
        }

        /**
         * Constructor. Only the typename is checked; the fragments value comes from
         * Fragments.Mapper, which always returns a non-null holder.
         */
        public Analytic(String __typename, Fragments fragments) {
            super();
            if(__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            final Fragments.Mapper fragmentsFieldMapper;

            public Mapper() {
                super();
                this.fragmentsFieldMapper = new Fragments.Mapper();
            }

            /**
             * Builds one Analytic from a single object. The outer Mapper's list reader performs
             * the same two reads inline instead of calling this method.
             */
            @Override
            public Analytic map(ResponseReader responseReader) {
                ResponseField typenameField = Analytic.$responseFields[0];
                String typename = responseReader.readString(typenameField);
                Fragments.Mapper fragmentsMapper = this.fragmentsFieldMapper;
                return new Analytic(typename, fragmentsMapper.map(responseReader));
            }
        }

        public static final class Fragments {
            private volatile transient int $hashCode;
            /**
             * Required property details, enforced non-null by the constructor below.
             */
            final AnalyticPropertyDetails analyticPropertyDetails;
            private volatile transient String $toString;
            private volatile transient boolean $hashCodeMemoized;

            public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
                super();
                if(analyticPropertyDetails == null) {
                    throw new NullPointerException("analyticPropertyDetails == null");
                }
                this.analyticPropertyDetails = analyticPropertyDetails;
            }

            @Override
            public String toString() {
                if(this.$toString == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{analyticPropertyDetails=");
                    builder.append(this.analyticPropertyDetails);
                    builder.append("}");
                    this.$toString = builder.toString();
                }

                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                boolean result = true;
                if(obj == this) {
                    return result;
                }

                if((obj instanceof Fragments)) {
                    if(!this.analyticPropertyDetails.equals(((Fragments)obj).analyticPropertyDetails)) {
                        result = false;
                    }

                    return result;
                }

                return false;
            }

            @Override
            public int hashCode() {
                int hash = this.$hashCodeMemoized ? this.$hashCode : 0;
                if(!this.$hashCodeMemoized) {
                    // The hash depends only on the property details, so equal details give equal
                    // hashes.
                    hash = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.$hashCode = hash;
                    this.$hashCodeMemoized = true;
                }

                return hash;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper;
                static final ResponseField[] $responseFields;

                public Mapper() {
                    super();
                    this.analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();
                }

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The fragment is read through the details mapper; a null result makes the
                    // Fragments constructor throw.
                    AnalyticPropertyDetails details = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails read(ResponseReader reader) {
                            return analyticPropertyDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(details);
                }

                static {
                    // Unconditioned fragment descriptor, set before any map call because static
                    // initialisation runs first.
                    $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                }
            }

        }
    }

    /**
     * Entry point that turns a reader positioned on this object into an instance. It holds one
     * mapper per nested type, created once and reused on every call to map.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemInlineAccessoryDetails> {
        final Analytic.Mapper analyticFieldMapper;
        final FormattedTitle.Mapper formattedTitleFieldMapper;
        final Footer.Mapper footerFieldMapper;
        final AccessoryText.Mapper accessoryTextFieldMapper;
        final UrlAction.Mapper urlActionFieldMapper;
        final AccessoryBackgroundColor.Mapper accessoryBackgroundColorFieldMapper;

        public Mapper() {
            super();
            this.analyticFieldMapper = new Analytic.Mapper();
            this.formattedTitleFieldMapper = new FormattedTitle.Mapper();
            this.footerFieldMapper = new Footer.Mapper();
            this.accessoryTextFieldMapper = new AccessoryText.Mapper();
            this.urlActionFieldMapper = new UrlAction.Mapper();
            this.accessoryBackgroundColorFieldMapper = new AccessoryBackgroundColor.Mapper();
        }

        @Override
        public ContentFeedItemInlineAccessoryDetails map(ResponseReader responseReader) {
            // Fields are read in descriptor index order, 0 to 7, and the same local variable is
            // reassigned for each descriptor.
            ResponseField typenameField = ContentFeedItemInlineAccessoryDetails.$responseFields[0];
            String typename = responseReader.readString(typenameField);
            ResponseField field = ContentFeedItemInlineAccessoryDetails.$responseFields[1];
            // readCustomType returns Object. The cast to String happens at construction, so the ID
            // adapter must produce a String or construction fails with ClassCastException.
            Object idValue = responseReader.readCustomType(((ResponseField.CustomTypeField)field));
            field = ContentFeedItemInlineAccessoryDetails.$responseFields[2];
            // The ListReader is called once per element, and each element is read as an object.
            // The returned list, possibly null because the field is optional, is passed to the
            // constructor as is.
            List<Analytic> analytics = responseReader.readList(field, new ResponseReader.ListReader<Analytic>() {
                @Override
                public Analytic read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
                        @Override
                        public Analytic read(ResponseReader responseReader) {
                            // Performs the same steps as Analytic.Mapper.map (typename from
                            // descriptor 0, then the shared fragments mapper) without calling that
                            // method.
                            Analytic.Mapper mapper = analyticFieldMapper;
                            return new Analytic(responseReader.readString(Analytic.$responseFields[0]), mapper.fragmentsFieldMapper.map(responseReader));
                        }
                    });
                }
            });
            field = ContentFeedItemInlineAccessoryDetails.$responseFields[3];
            // Required nested object. A null result here is rejected by the constructor with
            // "formattedTitle == null".
            FormattedTitle formattedTitle = responseReader.readObject(field, new ResponseReader.ObjectReader<FormattedTitle>() {
                @Override
                public FormattedTitle read(ResponseReader responseReader) {
                    return formattedTitleFieldMapper.map(responseReader);
                }
            });
            field = ContentFeedItemInlineAccessoryDetails.$responseFields[4];
            // Reads the aliased footer object; its typename and fragment come from Footer.Mapper.
            Footer footer = responseReader.readObject(field, new ResponseReader.ObjectReader<Footer>() {
                @Override
                public Footer read(ResponseReader responseReader) {
                    return footerFieldMapper.map(responseReader);
                }
            });
            field = ContentFeedItemInlineAccessoryDetails.$responseFields[5];
            // Required accessory text, built through AccessoryText.Mapper's inlined fragment read.
            AccessoryText accessoryText = responseReader.readObject(field, new ResponseReader.ObjectReader<AccessoryText>() {
                @Override
                public AccessoryText read(ResponseReader responseReader) {
                    return accessoryTextFieldMapper.map(responseReader);
                }
            });
            field = ContentFeedItemInlineAccessoryDetails.$responseFields[6];
            // Optional object. A null result is passed through, and the constructor accepts it.
            UrlAction urlAction = responseReader.readObject(field, new ResponseReader.ObjectReader<UrlAction>() {
                @Override
                public UrlAction read(ResponseReader responseReader) {
                    return urlActionFieldMapper.map(responseReader);
                }
            });
            field = ContentFeedItemInlineAccessoryDetails.$responseFields[7];
            // The last required object; its mapper reads the typename and then the colour
            // fragment.
            AccessoryBackgroundColor accessoryBackgroundColor = responseReader.readObject(field, new ResponseReader.ObjectReader<AccessoryBackgroundColor>() {
                @Override
                public AccessoryBackgroundColor read(ResponseReader responseReader) {
                    return accessoryBackgroundColorFieldMapper.map(responseReader);
                }
            });
            // Required values that came back null cause a NullPointerException here, naming the
            // first missing one in parameter order.
            return new ContentFeedItemInlineAccessoryDetails(typename, ((String)idValue), analytics, formattedTitle, footer, accessoryText, urlAction, accessoryBackgroundColor);
        }
    }

}
