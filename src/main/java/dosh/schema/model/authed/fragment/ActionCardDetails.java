/*
 * Turns one GraphQL response object into an immutable action-card value made of a title, a
 * required body, and an optional icon, secondary action and primary action. The outer Mapper reads
 * the scalar fields through a ResponseReader and hands each nested object to the matching nested
 * Mapper. Each nested Mapper reads that object's __typename and then reads a fragment from the
 * same reader, so the fragment's fields come from that object. Every type checks its required
 * values in its constructor and caches its hash code and string form after the first call.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class ActionCardDetails {
    /**
     * The array order is the read contract: Mapper.map reads index 0 as __typename, 1 as title, 2
     * as titleIconBase64, 3 as body, 4 as secondaryAction and 5 as primaryAction. Reordering
     * entries without changing those indices would feed values into the wrong constructor
     * arguments. The boolean after the null argument marks whether the field may be null, and it
     * is true only for the icon and the two actions.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("titleIconBase64", "titleIconBase64", null, true, Collections.emptyList()), ResponseField.forObject("body", "body", null, false, Collections.emptyList()), ResponseField.forObject("secondaryAction", "secondaryAction", null, true, Collections.emptyList()), ResponseField.forObject("primaryAction", "primaryAction", null, true, Collections.emptyList())};
    /**
     * Required. The constructor throws if it is null, so equals and hashCode dereference it
     * without a null check.
     */
    final Body body;
    final String title;
    final String __typename;
    /**
     * Either action and the icon may be null, so equals and hashCode treat each of them
     * null-aware.
     */
    final PrimaryAction primaryAction;
    final SecondaryAction secondaryAction;
    final TitleIconBase64 titleIconBase64;
    /**
     * The three cache fields start at their defaults (0, false, null) and are filled lazily.
     * Because they are volatile, a cached value written by one thread is visible to the others.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;

    /**
     * Wraps the icon object. It keeps the object's GraphQL type name next to one decoded image
     * fragment read from the same object.
     */
    public static final class TitleIconBase64 {
        /**
         * Both entries describe __typename, and only index 0 is read by TitleIconBase64.Mapper.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        /**
         * Taken from the constructor argument as given. equals, hashCode and toString all read it.
         */
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Holds the fragments spread into the icon object. Here that is exactly one, the image
         * details, which the constructor requires to be non-null.
         */
        public static final class Fragments {
            final Base64ImageDetails base64ImageDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename with an empty condition list, so
                 * readFragment is asked for the fragment without any type condition attached here.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per Mapper instance and reused on every map call.
                 * TitleIconBase64.Mapper also reaches into this field.
                 */
                final Base64ImageDetails.Mapper base64ImageDetailsFieldMapper = new Base64ImageDetails.Mapper();

                /**
                 * Reads the fragment through an anonymous ObjectReader that delegates to the child
                 * mapper. The cast is needed because readFragment returns the reader's generic
                 * result.
                 */
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments((Base64ImageDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
                        public Base64ImageDetails read(ResponseReader responseReader) {
                            return Mapper.this.base64ImageDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Fails fast on a missing fragment, so equals, hashCode and toString can use the field
             * without null checks.
             */
            public Fragments(Base64ImageDetails base64ImageDetails) {
                if (base64ImageDetails == null) {
                    throw new NullPointerException("base64ImageDetails == null");
                }
                this.base64ImageDetails = base64ImageDetails;
            }

            public Base64ImageDetails base64ImageDetails() {
                return this.base64ImageDetails;
            }

            /**
             * Equality depends only on the wrapped fragment. The local flag starts true and is
             * cleared when the fragments differ.
             */
            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) obj;
                if (!this.base64ImageDetails.equals(fragments.base64ImageDetails)) {
                    equal = false;
                }
                return equal;
            }

            /**
             * The hash is the fragment's hash XOR 1000003. For example, a fragment hash of 5 gives
             * 5 ^ 1000003 = 1000006. It is computed once, stored, and only then marked memoized,
             * so a reader that sees the flag set also sees the stored value.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.base64ImageDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Built on the first call and returned from the cache afterwards. The output looks
             * like Fragments{base64ImageDetails=…} with the fragment's own toString inside.
             */
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{base64ImageDetails=");
                    sb.append(this.base64ImageDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Builds a TitleIconBase64 from the icon object the outer reader passes in.
         */
        public static final class Mapper implements ResponseFieldMapper<TitleIconBase64> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * Reads __typename first and then the fragment from the same reader. It builds
             * Fragments directly instead of calling Fragments.Mapper.map, but it still borrows
             * that mapper's image-details child mapper.
             */
            public TitleIconBase64 map(ResponseReader responseReader) {
                String typename = responseReader.readString(TitleIconBase64.$responseFields[0]);
                // Copied into a local variable so the anonymous ObjectReader below can capture it.
                Fragments.Mapper mapper = this.fragmentsFieldMapper;
                return new TitleIconBase64(typename, new Fragments((Base64ImageDetails) responseReader.readFragment(Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
                    public Base64ImageDetails read(ResponseReader responseReader) {
                        return mapper.base64ImageDetailsFieldMapper.map(responseReader);
                    }
                })));
            }
        }

        /**
         * Only the type name is checked for null. The fragments argument is stored as passed.
         */
        public TitleIconBase64(String __typename, Fragments fragments) {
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
         * Two icons are equal when both the type name and the fragments match. Any other class,
         * including Body or the action types, is never equal.
         */
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TitleIconBase64)) {
                return false;
            }
            TitleIconBase64 titleIconBase64 = (TitleIconBase64) obj;
            if (!this.__typename.equals(titleIconBase64.__typename) || !this.fragments.equals(titleIconBase64.fragments)) {
                equal = false;
            }
            return equal;
        }

        /**
         * Combines the two parts in the same way for every wrapper here: (typename hash ^
         * 1000003), multiplied by 1000003, then XORed with the fragments hash. Integer overflow in
         * the multiply wraps silently, which Java allows.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Cached after the first build. The output looks like TitleIconBase64{__typename=…,
         * fragments=Fragments{…}}.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("TitleIconBase64{__typename=");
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
     * Wraps the required body object. It pairs the object's type name with one formatted-text
     * fragment read from the same object.
     */
    public static final class Body {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Holds the single formatted-text fragment, which must not be null.
         */
        public static final class Fragments {
            final FormattedTextDetails formattedTextDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Uses the same unconditioned __typename fragment key as the other wrappers.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final FormattedTextDetails.Mapper formattedTextDetailsFieldMapper = new FormattedTextDetails.Mapper();

                /**
                 * Delegates the read to the formatted-text child mapper through an anonymous
                 * ObjectReader.
                 */
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments((FormattedTextDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
                        public FormattedTextDetails read(ResponseReader responseReader) {
                            return Mapper.this.formattedTextDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Rejects null, so the equals and hashCode below can use the field without a null
             * check.
             */
            public Fragments(FormattedTextDetails formattedTextDetails) {
                if (formattedTextDetails == null) {
                    throw new NullPointerException("formattedTextDetails == null");
                }
                this.formattedTextDetails = formattedTextDetails;
            }

            public FormattedTextDetails formattedTextDetails() {
                return this.formattedTextDetails;
            }

            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) obj;
                if (!this.formattedTextDetails.equals(fragments.formattedTextDetails)) {
                    equal = false;
                }
                return equal;
            }

            /**
             * Same scheme as the icon fragment: the formatted-text hash XOR 1000003, cached after
             * the first call.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.formattedTextDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Output looks like Fragments{formattedTextDetails=…}.
             */
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{formattedTextDetails=");
                    sb.append(this.formattedTextDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Builds a Body from the body object the outer reader passes in.
         */
        public static final class Mapper implements ResponseFieldMapper<Body> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Body map(ResponseReader responseReader) {
                // Reads the type name inline as the first constructor argument, then reads the
                // fragment. Unlike the other wrapper mappers, the callback reaches the child
                // mapper through Mapper.this instead of a captured local.
                return new Body(responseReader.readString(Body.$responseFields[0]), new Fragments((FormattedTextDetails) responseReader.readFragment(Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
                    public FormattedTextDetails read(ResponseReader responseReader) {
                        return Mapper.this.fragmentsFieldMapper.formattedTextDetailsFieldMapper.map(responseReader);
                    }
                })));
            }
        }

        /**
         * Only the type name is null-checked. The fragments argument is kept as passed.
         */
        public Body(String __typename, Fragments fragments) {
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
         * Compares the type name and then the fragments, and stops at the first mismatch through
         * the short-circuit OR.
         */
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Body)) {
                return false;
            }
            Body body = (Body) obj;
            if (!this.__typename.equals(body.__typename) || !this.fragments.equals(body.fragments)) {
                equal = false;
            }
            return equal;
        }

        /**
         * The type name and the fragments hash are mixed with the 1000003 multiplier and cached,
         * matching the fields equals compares.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Output looks like Body{__typename=…, fragments=Fragments{formattedTextDetails=…}}.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Body{__typename=");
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
     * Wraps the optional secondary action object. It pairs the object's type name with one
     * URL-action-button fragment.
     */
    public static final class SecondaryAction {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Holds the single button fragment. It has the same shape as PrimaryAction.Fragments but
         * is a separate class, so instances of the two are never equal to each other.
         */
        public static final class Fragments {
            final UrlActionButtonDetails urlActionButtonDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditioned fragment key on __typename, read by SecondaryAction.Mapper through
                 * Fragments.Mapper.$responseFields[0].
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

                /**
                 * Delegates to the button child mapper and wraps the result, whose null-check
                 * happens in the constructor.
                 */
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments((UrlActionButtonDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        public UrlActionButtonDetails read(ResponseReader responseReader) {
                            return Mapper.this.urlActionButtonDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * A null button fragment throws here, so a response without that fragment cannot
             * produce a SecondaryAction.
             */
            public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
                if (urlActionButtonDetails == null) {
                    throw new NullPointerException("urlActionButtonDetails == null");
                }
                this.urlActionButtonDetails = urlActionButtonDetails;
            }

            public UrlActionButtonDetails urlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }

            /**
             * Equality rests only on the button fragment.
             */
            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) obj;
                if (!this.urlActionButtonDetails.equals(fragments.urlActionButtonDetails)) {
                    equal = false;
                }
                return equal;
            }

            /**
             * Button hash XOR 1000003, computed once and then cached.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.urlActionButtonDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Output looks like Fragments{urlActionButtonDetails=…}.
             */
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{urlActionButtonDetails=");
                    sb.append(this.urlActionButtonDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Called by the outer Mapper only when the secondaryAction value in the response is an
         * object.
         */
        public static final class Mapper implements ResponseFieldMapper<SecondaryAction> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * Reads the type name before the fragment and captures the child Fragments.Mapper in a
             * local for the anonymous reader, as TitleIconBase64.Mapper does.
             */
            public SecondaryAction map(ResponseReader responseReader) {
                String typename = responseReader.readString(SecondaryAction.$responseFields[0]);
                Fragments.Mapper mapper = this.fragmentsFieldMapper;
                return new SecondaryAction(typename, new Fragments((UrlActionButtonDetails) responseReader.readFragment(Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                    public UrlActionButtonDetails read(ResponseReader responseReader) {
                        return mapper.urlActionButtonDetailsFieldMapper.map(responseReader);
                    }
                })));
            }
        }

        /**
         * The type name must be present. The fragments argument is not checked.
         */
        public SecondaryAction(String __typename, Fragments fragments) {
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
         * Requires the same type name and equal fragments. A PrimaryAction with identical content
         * is still unequal because the instanceof check fails.
         */
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SecondaryAction)) {
                return false;
            }
            SecondaryAction secondaryAction = (SecondaryAction) obj;
            if (!this.__typename.equals(secondaryAction.__typename) || !this.fragments.equals(secondaryAction.fragments)) {
                equal = false;
            }
            return equal;
        }

        /**
         * Uses the same two-part mix as the other wrappers.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Output looks like SecondaryAction{__typename=…, fragments=…}.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("SecondaryAction{__typename=");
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
     * Wraps the optional primary action object. It is built the same way as SecondaryAction but
     * stays a distinct type.
     */
    public static final class PrimaryAction {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Holds the primary action's button fragment and rejects null at construction.
         */
        public static final class Fragments {
            final UrlActionButtonDetails urlActionButtonDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditioned fragment key on __typename for the primary button.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

                /**
                 * Returns a Fragments wrapping whatever the button child mapper produced from the
                 * same reader.
                 */
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments((UrlActionButtonDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        public UrlActionButtonDetails read(ResponseReader responseReader) {
                            return Mapper.this.urlActionButtonDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Throws when the button fragment is missing.
             */
            public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
                if (urlActionButtonDetails == null) {
                    throw new NullPointerException("urlActionButtonDetails == null");
                }
                this.urlActionButtonDetails = urlActionButtonDetails;
            }

            public UrlActionButtonDetails urlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }

            /**
             * Compares only the wrapped button fragment.
             */
            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) obj;
                if (!this.urlActionButtonDetails.equals(fragments.urlActionButtonDetails)) {
                    equal = false;
                }
                return equal;
            }

            /**
             * Button hash XOR 1000003, cached after the first call.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.urlActionButtonDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Output looks like Fragments{urlActionButtonDetails=…}.
             */
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{urlActionButtonDetails=");
                    sb.append(this.urlActionButtonDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Called by the outer Mapper for the primaryAction object.
         */
        public static final class Mapper implements ResponseFieldMapper<PrimaryAction> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * The type name is read before the fragment, and the child mapper is captured in a
             * local so the anonymous reader can use it.
             */
            public PrimaryAction map(ResponseReader responseReader) {
                String typename = responseReader.readString(PrimaryAction.$responseFields[0]);
                Fragments.Mapper mapper = this.fragmentsFieldMapper;
                return new PrimaryAction(typename, new Fragments((UrlActionButtonDetails) responseReader.readFragment(Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                    public UrlActionButtonDetails read(ResponseReader responseReader) {
                        return mapper.urlActionButtonDetailsFieldMapper.map(responseReader);
                    }
                })));
            }
        }

        /**
         * Only the type name is required here.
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

        /**
         * Matches on type name and then fragments, and stops early on the first difference.
         */
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PrimaryAction)) {
                return false;
            }
            PrimaryAction primaryAction = (PrimaryAction) obj;
            if (!this.__typename.equals(primaryAction.__typename) || !this.fragments.equals(primaryAction.fragments)) {
                equal = false;
            }
            return equal;
        }

        /**
         * Same hash mix as SecondaryAction, so two actions with equal content share a hash even
         * though they are not equal.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Output looks like PrimaryAction{__typename=…, fragments=…}.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("PrimaryAction{__typename=");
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
     * Entry point for turning a response object into an ActionCardDetails. It holds one child
     * mapper per nested object, created once and reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<ActionCardDetails> {
        final Body.Mapper bodyFieldMapper = new Body.Mapper();
        final PrimaryAction.Mapper primaryActionFieldMapper = new PrimaryAction.Mapper();
        final SecondaryAction.Mapper secondaryActionFieldMapper = new SecondaryAction.Mapper();
        final TitleIconBase64.Mapper titleIconBase64FieldMapper = new TitleIconBase64.Mapper();

        /**
         * Constructor arguments follow the $responseFields indices 0 to 5 in order. Each nested
         * object is read with readObject and an anonymous reader that delegates to its child
         * mapper. If readObject yields null for the body, the constructor throws
         * NullPointerException. A null icon or action is stored as null.
         */
        public ActionCardDetails map(ResponseReader responseReader) {
            return new ActionCardDetails(responseReader.readString(ActionCardDetails.$responseFields[0]), responseReader.readString(ActionCardDetails.$responseFields[1]), (TitleIconBase64) responseReader.readObject(ActionCardDetails.$responseFields[2], new ResponseReader.ObjectReader<TitleIconBase64>() {
                public TitleIconBase64 read(ResponseReader responseReader) {
                    return Mapper.this.titleIconBase64FieldMapper.map(responseReader);
                }
            }), (Body) responseReader.readObject(ActionCardDetails.$responseFields[3], new ResponseReader.ObjectReader<Body>() {
                public Body read(ResponseReader responseReader) {
                    return Mapper.this.bodyFieldMapper.map(responseReader);
                }
            }), (SecondaryAction) responseReader.readObject(ActionCardDetails.$responseFields[4], new ResponseReader.ObjectReader<SecondaryAction>() {
                public SecondaryAction read(ResponseReader responseReader) {
                    return Mapper.this.secondaryActionFieldMapper.map(responseReader);
                }
            }), (PrimaryAction) responseReader.readObject(ActionCardDetails.$responseFields[5], new ResponseReader.ObjectReader<PrimaryAction>() {
                public PrimaryAction read(ResponseReader responseReader) {
                    return Mapper.this.primaryActionFieldMapper.map(responseReader);
                }
            }));
        }
    }

    /**
     * Checks run in a fixed order: __typename, then title, then body. The first null among them
     * decides the exception message. The icon and both actions may be null and are stored as
     * given.
     */
    public ActionCardDetails(String __typename, String title, TitleIconBase64 titleIconBase64, Body body, SecondaryAction secondaryAction, PrimaryAction primaryAction) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        } else if (title == null) {
            throw new NullPointerException("title == null");
        } else if (body != null) {
            this.__typename = __typename;
            this.title = title;
            this.titleIconBase64 = titleIconBase64;
            this.body = body;
            this.secondaryAction = secondaryAction;
            this.primaryAction = primaryAction;
        } else {
            throw new NullPointerException("body == null");
        }
    }

    public String title() {
        return this.title;
    }

    public TitleIconBase64 titleIconBase64() {
        return this.titleIconBase64;
    }

    public Body body() {
        return this.body;
    }

    public SecondaryAction secondaryAction() {
        return this.secondaryAction;
    }

    public PrimaryAction primaryAction() {
        return this.primaryAction;
    }

    /**
     * Fields are compared in declaration-response order. The icon and both actions compare
     * null-aware, so two nulls match while null and non-null do not. Body is compared directly
     * because the constructor guarantees it is non-null.
     */
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActionCardDetails)) {
            return false;
        }
        ActionCardDetails actionCardDetails = (ActionCardDetails) obj;
        // Both strings are non-null by constructor contract, so equals is called on them directly.
        if (!this.__typename.equals(actionCardDetails.__typename) || !this.title.equals(actionCardDetails.title)) {
            return false;
        }
        // Copied into a local before the null test. When this side is null, the other side must
        // also be null to stay equal.
        TitleIconBase64 titleIconBase64 = this.titleIconBase64;
        if (titleIconBase64 == null) {
            if (actionCardDetails.titleIconBase64 != null) {
                return false;
            }
        } else if (!titleIconBase64.equals(actionCardDetails.titleIconBase64)) {
            return false;
        }
        if (!this.body.equals(actionCardDetails.body)) {
            return false;
        }
        SecondaryAction secondaryAction = this.secondaryAction;
        if (secondaryAction == null) {
            if (actionCardDetails.secondaryAction != null) {
                return false;
            }
        } else if (!secondaryAction.equals(actionCardDetails.secondaryAction)) {
            return false;
        }
        // The last comparison returns the flag directly. Equal is true unless this side is null
        // and the other is not.
        PrimaryAction primaryAction = this.primaryAction;
        PrimaryAction otherPrimaryAction = actionCardDetails.primaryAction;
        if (primaryAction == null) {
            if (otherPrimaryAction != null) {
                equal = false;
            }
            return equal;
        } else if (!primaryAction.equals(otherPrimaryAction)) {
            return false;
        } else {
            return equal;
        }
    }

    /**
     * Folds all six fields with the same multiplier, using 0 for a null icon or action so that
     * equal objects hash equally. The result is computed once and cached.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Starts from (typename hash ^ 1000003) * 1000003, XORs in the title hash, and
            // multiplies again so the next field lands in a shifted position.
            int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003;
            TitleIconBase64 titleIconBase64 = this.titleIconBase64;
            int primaryActionHash = 0;
            // XORs in the icon hash or 0, multiplies, XORs in the body hash, and multiplies again.
            // Body needs no null guard because it is always set.
            int hashCode2 = (((hashCode ^ (titleIconBase64 == null ? 0 : titleIconBase64.hashCode())) * 1000003) ^ this.body.hashCode()) * 1000003;
            SecondaryAction secondaryAction = this.secondaryAction;
            // Adds the secondary action the same way, with 0 standing in for null.
            int hashCode3 = (hashCode2 ^ (secondaryAction == null ? 0 : secondaryAction.hashCode())) * 1000003;
            PrimaryAction primaryAction = this.primaryAction;
            if (primaryAction != null) {
                primaryActionHash = primaryAction.hashCode();
            }
            // The final XOR with the primary action hash, or 0 when it is absent, is stored before
            // the memoized flag is set.
            this.$hashCode = hashCode3 ^ primaryActionHash;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Cached after the first build. Null optional parts print as "null", as in
     * titleIconBase64=null.
     */
    public String toString() {
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionCardDetails{__typename=");
            sb.append(this.__typename);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", titleIconBase64=");
            sb.append(this.titleIconBase64);
            sb.append(", body=");
            sb.append(this.body);
            sb.append(", secondaryAction=");
            sb.append(this.secondaryAction);
            sb.append(", primaryAction=");
            sb.append(this.primaryAction);
            sb.append("}");
            this.$toString = sb.toString();
        }
        return this.$toString;
    }
}
