/*
 * Turns one GraphQL response object into an immutable value holding a type name and three nested
 * color sets, read from the keys selected, unselected and disabled. The outer Mapper reads the
 * type name and then each nested object in turn, handing the nested object's reader to that
 * object's own Mapper. Each nested Mapper reads its type name and then hands the same reader to a
 * Fragments.Mapper, which reads a DynamicColorDetails fragment from that object. The constructors
 * reject missing required values, so a built instance always has them. Every value class caches
 * its toString and hashCode on first use.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class ToggleColorDetails {
    /**
     * Field descriptors in the order the outer Mapper reads them: index 0 is the type name, and 1
     * to 3 are the nested objects passed to readObject. The last argument, false, marks each field
     * as non-optional, and the constructor enforces the same rule with its null checks.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("selected", "selected", null, false, Collections.emptyList()),
        ResponseField.forObject("unselected", "unselected", null, false, Collections.emptyList()),
        ResponseField.forObject("disabled", "disabled", null, false, Collections.emptyList())
    };
    /**
     * Cache for hashCode, filled on the first call. The separate flag lets a computed hash of 0
     * still count as cached.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    /**
     * Cache for toString, filled on the first call. This is valid because every field it reads is
     * final.
     */
    private transient volatile String $toString;
    /**
     * The GraphQL type name of the response object, read from $responseFields[0].
     */
    final String __typename;
    final Disabled disabled;
    final Selected selected;
    final Unselected unselected;

    /**
     * The nested object read from the disabled key: its type name plus a Fragments wrapper around
     * its color details. Selected and Unselected below have the same layout and differ only in
     * their class name and toString label.
     */
    public static final class Disabled {
        /**
         * Only index 0 is read, by Mapper, as the type name. The second entry is never indexed in
         * this class.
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
         * Unlike __typename, this is not null-checked in the constructor. The Mapper path still
         * always supplies a non-null value, because Fragments.Mapper.map either builds a Fragments
         * or throws.
         */
        private final Fragments fragments;

        /**
         * Keeps a single Fragments.Mapper per instance so each map call reuses it.
         */
        public static final class Mapper implements ResponseFieldMapper<Disabled> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public final Disabled map(ResponseReader responseReader) {
                // Both reads use the same reader, because the fragment's fields sit on the same
                // JSON object as __typename rather than under a separate key.
                return new Disabled(responseReader.readString($responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Holds the fragment data spread into the enclosing object. Here that is only a
         * DynamicColorDetails.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final DynamicColorDetails dynamicColorDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment descriptor keyed on __typename. readFragment uses it to read the
                 * fragment's fields from the current object instead of from a child key.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

                public final Fragments map(ResponseReader responseReader) {
                    // The anonymous ObjectReader delegates to the cached
                    // DynamicColorDetails.Mapper. If readFragment yields null, the constructor
                    // below throws, so a Fragments never holds a null.
                    return new Fragments((DynamicColorDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
                        public final DynamicColorDetails read(ResponseReader responseReader) {
                            return Mapper.this.dynamicColorDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Requires a non-null fragment, which lets hashCode and equals dereference it without
             * checks.
             */
            public Fragments(DynamicColorDetails dynamicColorDetails) {
                if (dynamicColorDetails == null) {
                    throw new NullPointerException("dynamicColorDetails == null");
                }
                this.dynamicColorDetails = dynamicColorDetails;
            }

            public final DynamicColorDetails dynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            /**
             * Built once and cached. For example, it gives Fragments{dynamicColorDetails=X}, where
             * X is the nested object's toString.
             */
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = new StringBuilder("Fragments{dynamicColorDetails=").append(this.dynamicColorDetails).append("}").toString();
                }
                return this.$toString;
            }

            /**
             * Starts from 1 and folds in the one field, so the result is 1000003 XOR the
             * fragment's hash. With a fragment hash of 0 the result is 1000003.
             */
            public final int hashCode() {
                int i = 1;
                if (!this.$hashCodeMemoized) {
                    // Integer multiplication wraps on overflow. This is harmless here because only
                    // the hash bits matter.
                    i = (i * 1000003) ^ this.dynamicColorDetails.hashCode();
                    this.$hashCode = i;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * The instanceof check also returns false for null, so a null argument never reaches
             * the field comparison.
             */
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.dynamicColorDetails.equals(((Fragments) obj).dynamicColorDetails);
            }
        }

        /**
         * The type name must be non-null. The fragments argument is stored as given.
         */
        public Disabled(String str, Fragments fragments) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        /**
         * Cached like the other toString methods. It embeds the fragments' own cached string,
         * giving Disabled{__typename=T, fragments=Fragments{...}}.
         */
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Disabled{__typename=").append(this.__typename).append(", fragments=").append(this.fragments).append("}").toString();
            }
            return this.$toString;
        }

        /**
         * Combines two fields with the same multiply-then-XOR step: ((1*1000003) ^ typenameHash) *
         * 1000003 ^ fragmentsHash. For example, with both hashes 0 this is 1000003 * 1000003,
         * wrapped to int.
         */
        public final int hashCode() {
            int i = 1;
            if (!this.$hashCodeMemoized) {
                i = (((i * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode = i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Two instances are equal only when both the type name and the fragments match. This
         * agrees with hashCode, which uses exactly these two fields.
         */
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Disabled)) {
                return false;
            }
            Disabled disabled = (Disabled) obj;
            // Calls fragments.equals directly, which relies on fragments being non-null as the
            // Mapper path guarantees.
            if (this.__typename.equals(disabled.__typename) && this.fragments.equals(disabled.fragments)) {
                return true;
            }
            return false;
        }
    }

    /**
     * The nested object read from the selected key. It mirrors Disabled field for field, including
     * the single-fragment Fragments wrapper.
     */
    public static final class Selected {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        /**
         * Reads the type name from index 0, then the fragment from the same reader, exactly as
         * Disabled.Mapper does.
         */
        public static final class Mapper implements ResponseFieldMapper<Selected> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public final Selected map(ResponseReader responseReader) {
                return new Selected(responseReader.readString($responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * A separate copy of the fragment wrapper. Its equals rejects Disabled.Fragments and
         * Unselected.Fragments because those are different classes.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final DynamicColorDetails dynamicColorDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

                public final Fragments map(ResponseReader responseReader) {
                    return new Fragments((DynamicColorDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
                        public final DynamicColorDetails read(ResponseReader responseReader) {
                            return Mapper.this.dynamicColorDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(DynamicColorDetails dynamicColorDetails) {
                if (dynamicColorDetails == null) {
                    throw new NullPointerException("dynamicColorDetails == null");
                }
                this.dynamicColorDetails = dynamicColorDetails;
            }

            public final DynamicColorDetails dynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = new StringBuilder("Fragments{dynamicColorDetails=").append(this.dynamicColorDetails).append("}").toString();
                }
                return this.$toString;
            }

            public final int hashCode() {
                int i = 1;
                if (!this.$hashCodeMemoized) {
                    i = (i * 1000003) ^ this.dynamicColorDetails.hashCode();
                    this.$hashCode = i;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.dynamicColorDetails.equals(((Fragments) obj).dynamicColorDetails);
            }
        }

        /**
         * Only the type name is null-checked here.
         */
        public Selected(String str, Fragments fragments) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        public final String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Selected{__typename=").append(this.__typename).append(", fragments=").append(this.fragments).append("}").toString();
            }
            return this.$toString;
        }

        public final int hashCode() {
            int i = 1;
            if (!this.$hashCodeMemoized) {
                i = (((i * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode = i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Selected)) {
                return false;
            }
            Selected selected = (Selected) obj;
            if (this.__typename.equals(selected.__typename) && this.fragments.equals(selected.fragments)) {
                return true;
            }
            return false;
        }
    }

    /**
     * The nested object read from the unselected key. It mirrors Disabled and Selected.
     */
    public static final class Unselected {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        /**
         * Builds an Unselected from the reader positioned on the unselected object.
         */
        public static final class Mapper implements ResponseFieldMapper<Unselected> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public final Unselected map(ResponseReader responseReader) {
                return new Unselected(responseReader.readString($responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final DynamicColorDetails dynamicColorDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

                public final Fragments map(ResponseReader responseReader) {
                    return new Fragments((DynamicColorDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
                        public final DynamicColorDetails read(ResponseReader responseReader) {
                            return Mapper.this.dynamicColorDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(DynamicColorDetails dynamicColorDetails) {
                if (dynamicColorDetails == null) {
                    throw new NullPointerException("dynamicColorDetails == null");
                }
                this.dynamicColorDetails = dynamicColorDetails;
            }

            public final DynamicColorDetails dynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = new StringBuilder("Fragments{dynamicColorDetails=").append(this.dynamicColorDetails).append("}").toString();
                }
                return this.$toString;
            }

            public final int hashCode() {
                int i = 1;
                if (!this.$hashCodeMemoized) {
                    i = (i * 1000003) ^ this.dynamicColorDetails.hashCode();
                    this.$hashCode = i;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.dynamicColorDetails.equals(((Fragments) obj).dynamicColorDetails);
            }
        }

        /**
         * As with the other nested types, only the type name is checked for null.
         */
        public Unselected(String str, Fragments fragments) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        public final String toString() {
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Unselected{__typename=").append(this.__typename).append(", fragments=").append(this.fragments).append("}").toString();
            }
            return this.$toString;
        }

        public final int hashCode() {
            int i = 1;
            if (!this.$hashCodeMemoized) {
                i = (((i * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode = i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Unselected)) {
                return false;
            }
            Unselected unselected = (Unselected) obj;
            if (this.__typename.equals(unselected.__typename) && this.fragments.equals(unselected.fragments)) {
                return true;
            }
            return false;
        }
    }

    /**
     * The entry point for reading a whole ToggleColorDetails. It holds one mapper per nested type
     * and reuses them on every call.
     */
    public static final class Mapper implements ResponseFieldMapper<ToggleColorDetails> {
        final Disabled.Mapper disabledFieldMapper = new Disabled.Mapper();
        final Selected.Mapper selectedFieldMapper = new Selected.Mapper();
        final Unselected.Mapper unselectedFieldMapper = new Unselected.Mapper();

        /**
         * Reads the four fields in descriptor order: type name, selected, unselected, disabled.
         * This matches the constructor's parameter order, not the order the fields are declared
         * in. Each readObject passes a reader scoped to the nested object into the anonymous
         * ObjectReader, which delegates to that type's cached mapper.
         */
        public final ToggleColorDetails map(ResponseReader responseReader) {
            return new ToggleColorDetails(responseReader.readString($responseFields[0]), (Selected) responseReader.readObject($responseFields[1], new ResponseReader.ObjectReader<Selected>() {
                public final Selected read(ResponseReader responseReader) {
                    return Mapper.this.selectedFieldMapper.map(responseReader);
                }
            }), (Unselected) responseReader.readObject($responseFields[2], new ResponseReader.ObjectReader<Unselected>() {
                public final Unselected read(ResponseReader responseReader) {
                    return Mapper.this.unselectedFieldMapper.map(responseReader);
                }
            }), (Disabled) responseReader.readObject($responseFields[3], new ResponseReader.ObjectReader<Disabled>() {
                public final Disabled read(ResponseReader responseReader) {
                    return Mapper.this.disabledFieldMapper.map(responseReader);
                }
            }));
        }
    }

    /**
     * Checks each argument before storing it. A missing nested object, for example a null from
     * readObject, fails here with a message naming the field.
     */
    public ToggleColorDetails(String str, Selected selected, Unselected unselected, Disabled disabled) {
        if (str == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = str;
        if (selected == null) {
            throw new NullPointerException("selected == null");
        }
        this.selected = selected;
        if (unselected == null) {
            throw new NullPointerException("unselected == null");
        }
        this.unselected = unselected;
        if (disabled == null) {
            throw new NullPointerException("disabled == null");
        }
        this.disabled = disabled;
    }

    public final Selected selected() {
        return this.selected;
    }

    public final Disabled disabled() {
        return this.disabled;
    }

    public final Unselected unselected() {
        return this.unselected;
    }

    /**
     * Cached on first call, and lists the fields in constructor order. Each nested object
     * contributes its own cached string.
     */
    public final String toString() {
        if (this.$toString == null) {
            this.$toString = new StringBuilder("ToggleColorDetails{__typename=").append(this.__typename).append(", selected=").append(this.selected).append(", unselected=").append(this.unselected).append(", disabled=").append(this.disabled).append("}").toString();
        }
        return this.$toString;
    }

    /**
     * Folds the four fields in the order type name, selected, unselected, disabled, with the same
     * multiply-by-1000003-then-XOR step used by the nested classes. Reordering the fields would
     * change every hash value but not equality.
     */
    public final int hashCode() {
        int i = 1;
        if (!this.$hashCodeMemoized) {
            // The expansion is h = 1*1000003 ^ t, then h = h*1000003 ^ s, and so on for each
            // field. For example, with all four hashes 0 the result is 1000003 to the fourth
            // power, wrapped to int.
            i = (((((((i * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ this.selected.hashCode()) * 1000003) ^ this.unselected.hashCode()) * 1000003) ^ this.disabled.hashCode();
            this.$hashCode = i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Compares the same four fields that hashCode uses, so equal instances always produce equal
     * hashes.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument, or an object of any other class, ends the comparison here.
        if (!(obj instanceof ToggleColorDetails)) {
            return false;
        }
        ToggleColorDetails toggleColorDetails = (ToggleColorDetails) obj;
        // Fields are compared in order with short-circuit evaluation, so a type name mismatch
        // skips the nested comparisons. All four fields are non-null by construction, so these
        // calls cannot hit null.
        if (this.__typename.equals(toggleColorDetails.__typename) && this.selected.equals(toggleColorDetails.selected) && this.unselected.equals(toggleColorDetails.unselected) && this.disabled.equals(toggleColorDetails.disabled)) {
            return true;
        }
        return false;
    }
}
