/*
 * Turns one GraphQL response object for a content feed card descriptor into an immutable Java
 * value, choosing the concrete shape from the object's __typename. The interface's Mapper tries
 * four type-conditioned fragments in a fixed order: pill, string, icon-text, then expiration. If
 * none matches, it falls back to AsContentFeedItemCardDescriptor, which keeps only __typename. The
 * icon and text colour sub-objects (Icon/Icon1, TextColor/TextColor1) wrap Base64ImageDetails or
 * DynamicColorDetails in a Fragments holder that is read from the same JSON object as their
 * __typename. The value classes throw NullPointerException on a null __typename and cache hashCode
 * and toString in volatile fields after first use.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Arrays;
import java.util.Collections;

/**
 * Common type for every descriptor shape. It declares no methods, so callers test the concrete
 * class with instanceof before reading any fields. The nested Mapper at the end is the entry point
 * that builds one.
 */
public interface ContentFeedItemCardDescriptorDetails {
    /**
     * Icon sub-object of the expiration descriptor. It holds the object's __typename plus a
     * Fragments holder whose Base64ImageDetails comes from the same JSON object rather than a
     * nested one. It has the same shape as Icon but is a distinct type, so each descriptor keeps
     * its own.
     */
    final class Icon1 {
        /**
         * Mapper.map reads __typename through index 0. The fragment itself is read by
         * Fragments.Mapper through that class's own field array.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * $hashCode is meaningful only once $hashCodeMemoized is true. hashCode writes the value
         * before the flag, and because both fields are volatile, a thread that sees the flag set
         * also sees the stored hash. transient keeps these caches out of Java serialization, so a
         * deserialized copy recomputes them.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * Cached toString text. Null means it has not been built yet, so the first call builds it.
         */
        private transient volatile String $toString;
        final String __typename;
        /**
         * Fragment data read from the same response object as __typename. equals, hashCode and
         * toString all include it.
         */
        private final Fragments fragments;

        /**
         * Wraps the Base64ImageDetails fragment so callers reach it as
         * icon.fragments().base64ImageDetails(). The constructor makes the fragment mandatory.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final Base64ImageDetails base64ImageDetails;

            /**
             * Reads the Base64ImageDetails fragment spread from the object the reader is currently
             * positioned on.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The field carries an empty condition list, so no __typename type test filters
                 * this fragment.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per Mapper and reused for every object this mapper reads.
                 */
                final Base64ImageDetails.Mapper base64ImageDetailsFieldMapper = new Base64ImageDetails.Mapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public final Fragments map(ResponseReader responseReader) {
                    // The anonymous ObjectReader defers to the shared Base64ImageDetails mapper.
                    // If the read yields null, the Fragments constructor throws
                    // NullPointerException, so a missing image fragment fails the whole parse.
                    return new Fragments((Base64ImageDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public final Base64ImageDetails read(ResponseReader responseReader2) {
                            // Mapper.this reaches the enclosing mapper's field from inside the
                            // anonymous class.
                            return Mapper.this.base64ImageDetailsFieldMapper.map(responseReader2);
                        }
                    }));
                }
            }

            public Fragments(Base64ImageDetails base64ImageDetails) {
                // Rejecting null here lets equals, hashCode and toString use base64ImageDetails
                // without further checks.
                if (base64ImageDetails == null) {
                    throw new NullPointerException("base64ImageDetails == null");
                }
                this.base64ImageDetails = base64ImageDetails;
            }

            public final Base64ImageDetails base64ImageDetails() {
                return this.base64ImageDetails;
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                // Identity is checked first as a shortcut. Otherwise equality rests only on the
                // wrapped fragment's own equals.
                if (obj == this) {
                    return true;
                }
                // instanceof is false for null, so equals(null) returns false rather than
                // throwing.
                if (obj instanceof Fragments) {
                    return this.base64ImageDetails.equals(((Fragments) obj).base64ImageDetails);
                }
                return false;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash: the fragment's hash XOR 1000003. For a fragment hash of
                    // 65 this gives 999938, because 1000003 is 0xF4243 and the low byte 0x43 XOR
                    // 0x41 becomes 0x02.
                    this.$hashCode = this.base64ImageDetails.hashCode() ^ 1000003;
                    // The flag is set only after the hash is stored. Two threads racing here each
                    // compute the same number, since it depends only on a final field.
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override // java.lang.Object
            public final String toString() {
                // Built lazily by string concatenation, which calls the fragment's toString. Later
                // calls return the cached text.
                if (this.$toString == null) {
                    this.$toString = "Fragments{base64ImageDetails=" + this.base64ImageDetails + "}";
                }
                return this.$toString;
            }
        }

        /**
         * Builds an Icon1 from the icon object the reader is positioned on. It is used by the
         * expiration descriptor's mapper through readObject.
         */
        public static final class Mapper implements ResponseFieldMapper<Icon1> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public final Icon1 map(ResponseReader responseReader) {
                // Java evaluates arguments left to right, so __typename is read before the
                // fragment. Both reads use the same reader, which means the fragment's fields sit
                // beside __typename in one JSON object.
                return new Icon1(responseReader.readString(Icon1.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public Icon1(String str, Fragments fragments) {
            // __typename is required. The message names the GraphQL field rather than the
            // parameter name str.
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Icon1) {
                Icon1 icon = (Icon1) obj;
                // Both __typename and the fragment holder must match. Two icons with equal image
                // details but different __typename values are unequal.
                return this.__typename.equals(icon.__typename) && this.fragments.equals(icon.fragments);
            }
            return false;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field hash: ((h(__typename) ^ 1000003) * 1000003) ^ h(fragments), in int
                // arithmetic that wraps on overflow. With h(__typename)=65 the first step gives
                // 999938. 999938 * 1000003 already exceeds Integer.MAX_VALUE, so the product wraps
                // before the final XOR.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override // java.lang.Object
        public final String toString() {
            if (this.$toString == null) {
                // The output nests the holder's own text, e.g. Icon1{__typename=...,
                // fragments=Fragments{base64ImageDetails=...}}.
                StringBuilder t = new StringBuilder("Icon1{__typename=");
                t.append(this.__typename);
                t.append(", fragments=");
                t.append(this.fragments);
                t.append("}");
                this.$toString = t.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Text colour sub-object of the expiration descriptor. It holds __typename plus a Fragments
     * holder carrying DynamicColorDetails read from the same object. It mirrors TextColor but is
     * kept as a distinct type.
     */
    final class TextColor1 {
        /**
         * Mapper.map reads only index 0, the __typename string. The colour fragment is read by
         * Fragments.Mapper with its own array.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        /**
         * Colour fragment holder read from the same response object as __typename. It takes part
         * in equals and hashCode.
         */
        private final Fragments fragments;

        /**
         * Holder giving access as textColor.fragments().dynamicColorDetails(). The constructor
         * rejects a null fragment.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final DynamicColorDetails dynamicColorDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * An unconditioned fragment field: the DynamicColorDetails spread is read from the
                 * current object without a type test.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * One DynamicColorDetails mapper per Fragments.Mapper, reused across reads.
                 */
                final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public final Fragments map(ResponseReader responseReader) {
                    // The reader's result goes straight into the constructor. A null there ends in
                    // NullPointerException with the message "dynamicColorDetails == null".
                    return new Fragments((DynamicColorDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public final DynamicColorDetails read(ResponseReader responseReader2) {
                            return Mapper.this.dynamicColorDetailsFieldMapper.map(responseReader2);
                        }
                    }));
                }
            }

            public Fragments(DynamicColorDetails dynamicColorDetails) {
                // Guarantees the holder always carries a colour, which equals and hashCode depend
                // on.
                if (dynamicColorDetails == null) {
                    throw new NullPointerException("dynamicColorDetails == null");
                }
                this.dynamicColorDetails = dynamicColorDetails;
            }

            public final DynamicColorDetails dynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Equality is delegated entirely to DynamicColorDetails.equals.
                    return this.dynamicColorDetails.equals(((Fragments) obj).dynamicColorDetails);
                }
                return false;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Same single-field scheme as the icon holder: fragment hash XOR 1000003.
                    this.$hashCode = this.dynamicColorDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override // java.lang.Object
            public final String toString() {
                if (this.$toString == null) {
                    // Produces Fragments{dynamicColorDetails=...}, using the colour fragment's
                    // toString.
                    StringBuilder t = new StringBuilder("Fragments{dynamicColorDetails=");
                    t.append(this.dynamicColorDetails);
                    t.append("}");
                    this.$toString = t.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Builds a TextColor1 for the expiration descriptor's textColor field.
         */
        public static final class Mapper implements ResponseFieldMapper<TextColor1> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public final TextColor1 map(ResponseReader responseReader) {
                // __typename is read first, then the colour fragment from the same reader, because
                // arguments are evaluated left to right.
                return new TextColor1(responseReader.readString(TextColor1.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public TextColor1(String str, Fragments fragments) {
            // __typename is required. The fragments argument is stored as given.
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof TextColor1) {
                TextColor1 textColor = (TextColor1) obj;
                // Matching requires the same __typename and an equal colour holder.
                return this.__typename.equals(textColor.__typename) && this.fragments.equals(textColor.fragments);
            }
            return false;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Combines __typename and fragments with the multiply-by-1000003-then-XOR scheme.
                // Overflow wraps silently in int arithmetic.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override // java.lang.Object
        public final String toString() {
            if (this.$toString == null) {
                // Format is TextColor1{__typename=..., fragments=...}.
                StringBuilder t = new StringBuilder("TextColor1{__typename=");
                t.append(this.__typename);
                t.append(", fragments=");
                t.append(this.fragments);
                t.append("}");
                this.$toString = t.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Expiration variant of the descriptor. It holds an icon, an expiration DATETIME value kept as
     * a String, and a text colour, and all of them are required.
     */
    final class AsContentFeedExpirationDescriptor implements ContentFeedItemCardDescriptorDetails {
        /**
         * Index order must match the reads in Mapper.map: 0 __typename, 1 icon, 2 expiration, 3
         * textColor. Index 2 must stay a custom-type field, because map casts it to
         * ResponseField.CustomTypeField.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("icon", "icon", null, false, Collections.emptyList()), ResponseField.forCustomType("expiration", "expiration", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forObject("textColor", "textColor", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        /**
         * Holds the DATETIME scalar exactly as the reader returns it after the String cast. No
         * parsing or validation of the date happens here.
         */
        final String expiration;
        /**
         * Icon1 rather than Icon, so the expiration descriptor's icon type is independent of the
         * icon-text descriptor's.
         */
        final Icon1 icon;
        final TextColor1 textColor;

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedExpirationDescriptor> {
            /**
             * Child mappers are created once with this Mapper and shared by every map call.
             */
            final Icon1.Mapper icon1FieldMapper = new Icon1.Mapper();
            final TextColor1.Mapper textColor1FieldMapper = new TextColor1.Mapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public final AsContentFeedExpirationDescriptor map(ResponseReader responseReader) {
                // Local alias for the static field array. The four reads then happen in argument
                // order: __typename, icon, expiration, textColor.
                ResponseField[] responseFieldArr = AsContentFeedExpirationDescriptor.$responseFields;
                // icon and textColor are nested objects, so readObject hands a reader for each
                // sub-object to the Icon1 or TextColor1 mapper. expiration goes through
                // readCustomType, and the (String) cast requires the client's DATETIME handling to
                // yield a String; anything else throws ClassCastException.
                return new AsContentFeedExpirationDescriptor(responseReader.readString(responseFieldArr[0]), (Icon1) responseReader.readObject(responseFieldArr[1], new ResponseReader.ObjectReader<Icon1>() {
                    @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                    public final Icon1 read(ResponseReader responseReader2) {
                        // Delegates to the shared Icon1 mapper for the icon sub-object.
                        return Mapper.this.icon1FieldMapper.map(responseReader2);
                    }
                }), (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[2]), (TextColor1) responseReader.readObject(responseFieldArr[3], new ResponseReader.ObjectReader<TextColor1>() {
                    @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                    public final TextColor1 read(ResponseReader responseReader2) {
                        // Delegates to the shared TextColor1 mapper for the textColor sub-object.
                        return Mapper.this.textColor1FieldMapper.map(responseReader2);
                    }
                }));
            }
        }

        /**
         * Each argument is checked and stored in parameter order, so the first null found names
         * the failing field. For example, a valid __typename with a null icon throws "icon ==
         * null" before expiration is examined.
         */
        public AsContentFeedExpirationDescriptor(String str, Icon1 icon, String str2, TextColor1 textColor) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            if (icon == null) {
                throw new NullPointerException("icon == null");
            }
            this.icon = icon;
            if (str2 == null) {
                throw new NullPointerException("expiration == null");
            }
            this.expiration = str2;
            if (textColor == null) {
                throw new NullPointerException("textColor == null");
            }
            this.textColor = textColor;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsContentFeedExpirationDescriptor) {
                AsContentFeedExpirationDescriptor asContentFeedExpirationDescriptor = (AsContentFeedExpirationDescriptor) obj;
                // All four fields must be equal, and comparison stops at the first mismatch
                // because && short-circuits.
                return this.__typename.equals(asContentFeedExpirationDescriptor.__typename) && this.icon.equals(asContentFeedExpirationDescriptor.icon) && this.expiration.equals(asContentFeedExpirationDescriptor.expiration) && this.textColor.equals(asContentFeedExpirationDescriptor.textColor);
            }
            return false;
        }

        public final String expiration() {
            return this.expiration;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Extends the two-field scheme: for each further field, the running value is
                // multiplied by 1000003 and then XORed with that field's hash, in the order
                // __typename, icon, expiration, textColor. Equal objects always hash equally
                // because equals compares the same four fields.
                this.$hashCode = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.icon.hashCode()) * 1000003) ^ this.expiration.hashCode()) * 1000003) ^ this.textColor.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public final Icon1 icon() {
            return this.icon;
        }

        public final TextColor1 textColor() {
            return this.textColor;
        }

        @Override // java.lang.Object
        public final String toString() {
            if (this.$toString == null) {
                // Lists the fields in declaration order as name=value pairs, using each
                // sub-object's toString.
                StringBuilder t = new StringBuilder("AsContentFeedExpirationDescriptor{__typename=");
                t.append(this.__typename);
                t.append(", icon=");
                t.append(this.icon);
                t.append(", expiration=");
                t.append(this.expiration);
                t.append(", textColor=");
                t.append(this.textColor);
                t.append("}");
                this.$toString = t.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Icon sub-object of the icon-text descriptor. It holds __typename and a Fragments holder
     * carrying Base64ImageDetails read from the same object.
     */
    final class Icon {
        /**
         * Only index 0 is read here, by Mapper.map for __typename.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        /**
         * Image fragment holder. It takes part in equals, hashCode and toString.
         */
        private final Fragments fragments;

        /**
         * Gives access as icon.fragments().base64ImageDetails(). The image fragment must be
         * present, or construction fails.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final Base64ImageDetails base64ImageDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The fragment field has no type condition, so the spread is read from the current
                 * object regardless of __typename.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final Base64ImageDetails.Mapper base64ImageDetailsFieldMapper = new Base64ImageDetails.Mapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public final Fragments map(ResponseReader responseReader) {
                    // A null image fragment from the reader makes the Fragments constructor throw,
                    // which aborts mapping of the enclosing descriptor.
                    return new Fragments((Base64ImageDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public final Base64ImageDetails read(ResponseReader responseReader2) {
                            return Mapper.this.base64ImageDetailsFieldMapper.map(responseReader2);
                        }
                    }));
                }
            }

            public Fragments(Base64ImageDetails base64ImageDetails) {
                // Rejecting null keeps base64ImageDetails non-null for every later call on this
                // holder.
                if (base64ImageDetails == null) {
                    throw new NullPointerException("base64ImageDetails == null");
                }
                this.base64ImageDetails = base64ImageDetails;
            }

            public final Base64ImageDetails base64ImageDetails() {
                return this.base64ImageDetails;
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Equality depends only on the wrapped image fragment.
                    return this.base64ImageDetails.equals(((Fragments) obj).base64ImageDetails);
                }
                return false;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Fragment hash XOR 1000003, computed once and then cached.
                    this.$hashCode = this.base64ImageDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override // java.lang.Object
            public final String toString() {
                if (this.$toString == null) {
                    // Produces Fragments{base64ImageDetails=...}.
                    StringBuilder t = new StringBuilder("Fragments{base64ImageDetails=");
                    t.append(this.base64ImageDetails);
                    t.append("}");
                    this.$toString = t.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Builds an Icon for the icon-text descriptor from the reader positioned on the icon
         * object.
         */
        public static final class Mapper implements ResponseFieldMapper<Icon> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public final Icon map(ResponseReader responseReader) {
                // __typename is read first, then the image fragment from the same reader, in
                // left-to-right argument order.
                return new Icon(responseReader.readString(Icon.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public Icon(String str, Fragments fragments) {
            // Only __typename is checked here; fragments is stored as passed.
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Icon) {
                Icon icon = (Icon) obj;
                // Both __typename and the holder must be equal for two icons to match.
                return this.__typename.equals(icon.__typename) && this.fragments.equals(icon.fragments);
            }
            return false;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field hash over __typename and fragments, wrapping on int overflow.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override // java.lang.Object
        public final String toString() {
            if (this.$toString == null) {
                // Format is Icon{__typename=..., fragments=...}.
                StringBuilder t = new StringBuilder("Icon{__typename=");
                t.append(this.__typename);
                t.append(", fragments=");
                t.append(this.fragments);
                t.append("}");
                this.$toString = t.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Text colour sub-object of the icon-text descriptor. It holds __typename and a Fragments
     * holder carrying DynamicColorDetails read from the same object.
     */
    final class TextColor {
        /**
         * Mapper.map reads index 0, the __typename string. The colour fragment uses
         * Fragments.Mapper's own array.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        /**
         * Colour fragment holder. It takes part in equals, hashCode and toString.
         */
        private final Fragments fragments;

        /**
         * Gives access as textColor.fragments().dynamicColorDetails(). The colour fragment is
         * required by the constructor.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final DynamicColorDetails dynamicColorDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * An unconditioned fragment field, read from the current object.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public final Fragments map(ResponseReader responseReader) {
                    // The ObjectReader hands the current reader to the DynamicColorDetails mapper.
                    // A null result causes the Fragments constructor to throw.
                    return new Fragments((DynamicColorDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public final DynamicColorDetails read(ResponseReader responseReader2) {
                            return Mapper.this.dynamicColorDetailsFieldMapper.map(responseReader2);
                        }
                    }));
                }
            }

            public Fragments(DynamicColorDetails dynamicColorDetails) {
                // Null is refused here, so equals and hashCode can dereference the colour
                // directly.
                if (dynamicColorDetails == null) {
                    throw new NullPointerException("dynamicColorDetails == null");
                }
                this.dynamicColorDetails = dynamicColorDetails;
            }

            public final DynamicColorDetails dynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Equality rests entirely on the colour fragment.
                    return this.dynamicColorDetails.equals(((Fragments) obj).dynamicColorDetails);
                }
                return false;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Colour hash XOR 1000003. For example, a colour hash of 65 gives 999938.
                    this.$hashCode = this.dynamicColorDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override // java.lang.Object
            public final String toString() {
                if (this.$toString == null) {
                    // Produces Fragments{dynamicColorDetails=...}.
                    StringBuilder t = new StringBuilder("Fragments{dynamicColorDetails=");
                    t.append(this.dynamicColorDetails);
                    t.append("}");
                    this.$toString = t.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Builds a TextColor for the icon-text descriptor's textColor field.
         */
        public static final class Mapper implements ResponseFieldMapper<TextColor> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public final TextColor map(ResponseReader responseReader) {
                // Reads __typename, then the colour fragment from the same object.
                return new TextColor(responseReader.readString(TextColor.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public TextColor(String str, Fragments fragments) {
            // __typename is required. The message names the GraphQL field.
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof TextColor) {
                TextColor textColor = (TextColor) obj;
                // Two colours match only when both __typename and the colour holder are equal.
                return this.__typename.equals(textColor.__typename) && this.fragments.equals(textColor.fragments);
            }
            return false;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same two-field multiply-then-XOR hash as the other sub-objects.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override // java.lang.Object
        public final String toString() {
            if (this.$toString == null) {
                // Format is TextColor{__typename=..., fragments=...}.
                StringBuilder t = new StringBuilder("TextColor{__typename=");
                t.append(this.__typename);
                t.append(", fragments=");
                t.append(this.fragments);
                t.append("}");
                this.$toString = t.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Icon-text variant of the descriptor. It holds an icon, a plain text string and a text
     * colour, and all are required. Its layout matches the expiration variant, with text in place
     * of expiration and Icon/TextColor in place of Icon1/TextColor1.
     */
    final class AsContentFeedIconTextDescriptor implements ContentFeedItemCardDescriptorDetails {
        /**
         * Indices used by Mapper.map: 0 __typename, 1 icon, 2 text, 3 textColor. Unlike the
         * expiration variant, index 2 is a plain string field.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("icon", "icon", null, false, Collections.emptyList()), ResponseField.forString("text", "text", null, false, Collections.emptyList()), ResponseField.forObject("textColor", "textColor", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final Icon icon;
        /**
         * Free text read with readString. Only null is rejected, so an empty value is stored as it
         * arrives.
         */
        final String text;
        final TextColor textColor;

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedIconTextDescriptor> {
            /**
             * Shared child mappers for the icon and textColor sub-objects.
             */
            final Icon.Mapper iconFieldMapper = new Icon.Mapper();
            final TextColor.Mapper textColorFieldMapper = new TextColor.Mapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public final AsContentFeedIconTextDescriptor map(ResponseReader responseReader) {
                // Alias for the static array. Reads happen in argument order: __typename, icon,
                // text, textColor.
                ResponseField[] responseFieldArr = AsContentFeedIconTextDescriptor.$responseFields;
                // icon and textColor are read as nested objects through readObject, and text
                // through readString. Any null result makes the constructor throw with that
                // field's name.
                return new AsContentFeedIconTextDescriptor(responseReader.readString(responseFieldArr[0]), (Icon) responseReader.readObject(responseFieldArr[1], new ResponseReader.ObjectReader<Icon>() {
                    @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                    public final Icon read(ResponseReader responseReader2) {
                        // Delegates the icon sub-object to the shared Icon mapper.
                        return Mapper.this.iconFieldMapper.map(responseReader2);
                    }
                }), responseReader.readString(responseFieldArr[2]), (TextColor) responseReader.readObject(responseFieldArr[3], new ResponseReader.ObjectReader<TextColor>() {
                    @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                    public final TextColor read(ResponseReader responseReader2) {
                        // Delegates the textColor sub-object to the shared TextColor mapper.
                        return Mapper.this.textColorFieldMapper.map(responseReader2);
                    }
                }));
            }
        }

        /**
         * Checks and stores arguments in parameter order. A null text with a valid icon throws
         * "text == null" before textColor is checked.
         */
        public AsContentFeedIconTextDescriptor(String str, Icon icon, String str2, TextColor textColor) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            if (icon == null) {
                throw new NullPointerException("icon == null");
            }
            this.icon = icon;
            if (str2 == null) {
                throw new NullPointerException("text == null");
            }
            this.text = str2;
            if (textColor == null) {
                throw new NullPointerException("textColor == null");
            }
            this.textColor = textColor;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsContentFeedIconTextDescriptor) {
                AsContentFeedIconTextDescriptor asContentFeedIconTextDescriptor = (AsContentFeedIconTextDescriptor) obj;
                // All four fields must be equal. Evaluation stops at the first differing field.
                return this.__typename.equals(asContentFeedIconTextDescriptor.__typename) && this.icon.equals(asContentFeedIconTextDescriptor.icon) && this.text.equals(asContentFeedIconTextDescriptor.text) && this.textColor.equals(asContentFeedIconTextDescriptor.textColor);
            }
            return false;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Four-field hash in the order __typename, icon, text, textColor, multiplying by
                // 1000003 between fields.
                this.$hashCode = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.icon.hashCode()) * 1000003) ^ this.text.hashCode()) * 1000003) ^ this.textColor.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public final Icon icon() {
            return this.icon;
        }

        public final String text() {
            return this.text;
        }

        public final TextColor textColor() {
            return this.textColor;
        }

        @Override // java.lang.Object
        public final String toString() {
            if (this.$toString == null) {
                // Lists __typename, icon, text and textColor using each value's toString.
                StringBuilder t = new StringBuilder("AsContentFeedIconTextDescriptor{__typename=");
                t.append(this.__typename);
                t.append(", icon=");
                t.append(this.icon);
                t.append(", text=");
                t.append(this.text);
                t.append(", textColor=");
                t.append(this.textColor);
                t.append("}");
                this.$toString = t.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Fallback shape that the interface's Mapper returns when none of the four type conditions
     * matches. It keeps only __typename, so callers can still see which server type arrived.
     */
    final class AsContentFeedItemCardDescriptor implements ContentFeedItemCardDescriptorDetails {
        /**
         * A single entry, because this shape reads nothing beyond __typename.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;

        /**
         * Stateless mapper: it holds no child mappers, since there are no sub-objects to read.
         */
        public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemCardDescriptor> {
            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public final AsContentFeedItemCardDescriptor map(ResponseReader responseReader) {
                // Reads only __typename from the object the reader is on.
                return new AsContentFeedItemCardDescriptor(responseReader.readString(AsContentFeedItemCardDescriptor.$responseFields[0]));
            }
        }

        public AsContentFeedItemCardDescriptor(String str) {
            // The only check this class performs. A null __typename makes the fallback throw as
            // well.
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsContentFeedItemCardDescriptor) {
                // Equality is by __typename alone, so any two fallback values for the same server
                // type are equal.
                return this.__typename.equals(((AsContentFeedItemCardDescriptor) obj).__typename);
            }
            return false;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Hash is h(__typename) ^ 1000003. For __typename "A" (hash 65) the result is
                // 999938.
                this.$hashCode = this.__typename.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override // java.lang.Object
        public final String toString() {
            if (this.$toString == null) {
                // Produces AsContentFeedItemCardDescriptor{__typename=...}.
                this.$toString = "AsContentFeedItemCardDescriptor{__typename=" + this.__typename + "}";
            }
            return this.$toString;
        }
    }

    /**
     * String variant of the descriptor: a single required text besides __typename.
     */
    final class AsContentFeedItemCardStringDescriptor implements ContentFeedItemCardDescriptorDetails {
        /**
         * Index 0 is __typename and index 1 is text, matching the two reads in Mapper.map.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("text", "text", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final String text;

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemCardStringDescriptor> {
            /**
             * Stateless mapper: both fields are plain strings, so no child mappers are needed.
             */
            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public final AsContentFeedItemCardStringDescriptor map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = AsContentFeedItemCardStringDescriptor.$responseFields;
                // Reads __typename first, then text. A null text makes the constructor throw "text
                // == null".
                return new AsContentFeedItemCardStringDescriptor(responseReader.readString(responseFieldArr[0]), responseReader.readString(responseFieldArr[1]));
            }
        }

        public AsContentFeedItemCardStringDescriptor(String str, String str2) {
            // __typename is checked before text, so when both are null the message names
            // __typename.
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            if (str2 == null) {
                throw new NullPointerException("text == null");
            }
            this.text = str2;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsContentFeedItemCardStringDescriptor) {
                AsContentFeedItemCardStringDescriptor asContentFeedItemCardStringDescriptor = (AsContentFeedItemCardStringDescriptor) obj;
                // Two values match when both __typename and text are equal.
                return this.__typename.equals(asContentFeedItemCardStringDescriptor.__typename) && this.text.equals(asContentFeedItemCardStringDescriptor.text);
            }
            return false;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field hash: ((h(__typename) ^ 1000003) * 1000003) ^ h(text), with int
                // overflow wrapping.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.text.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public final String text() {
            return this.text;
        }

        @Override // java.lang.Object
        public final String toString() {
            if (this.$toString == null) {
                // Format is AsContentFeedItemCardStringDescriptor{__typename=..., text=...}.
                StringBuilder t = new StringBuilder("AsContentFeedItemCardStringDescriptor{__typename=");
                t.append(this.__typename);
                t.append(", text=");
                t.append(this.text);
                t.append("}");
                this.$toString = t.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Pill variant of the descriptor. It has no fields of its own beyond __typename; its content
     * comes from the FeedItemPillDetails fragment read from the same object.
     */
    final class AsFeedItemPill implements ContentFeedItemCardDescriptorDetails {
        /**
         * Mapper.map reads index 0 for __typename. The pill fragment goes through Fragments.Mapper
         * and its own array.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        /**
         * Pill fragment holder. It takes part in equals, hashCode and toString.
         */
        private final Fragments fragments;

        /**
         * Gives access as pill.fragments().feedItemPillDetails(). The pill fragment is required by
         * the constructor.
         */
        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final FeedItemPillDetails feedItemPillDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * No type condition is attached here. The outer Mapper has already matched
                 * FeedItemPill before this runs.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final FeedItemPillDetails.Mapper feedItemPillDetailsFieldMapper = new FeedItemPillDetails.Mapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public final Fragments map(ResponseReader responseReader) {
                    // The reader's result is passed straight to the constructor. A null pill
                    // fragment aborts with "feedItemPillDetails == null".
                    return new Fragments((FeedItemPillDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FeedItemPillDetails>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public final FeedItemPillDetails read(ResponseReader responseReader2) {
                            return Mapper.this.feedItemPillDetailsFieldMapper.map(responseReader2);
                        }
                    }));
                }
            }

            public Fragments(FeedItemPillDetails feedItemPillDetails) {
                // Keeps feedItemPillDetails non-null for equals, hashCode and toString.
                if (feedItemPillDetails == null) {
                    throw new NullPointerException("feedItemPillDetails == null");
                }
                this.feedItemPillDetails = feedItemPillDetails;
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Equality rests on FeedItemPillDetails.equals alone.
                    return this.feedItemPillDetails.equals(((Fragments) obj).feedItemPillDetails);
                }
                return false;
            }

            public final FeedItemPillDetails feedItemPillDetails() {
                return this.feedItemPillDetails;
            }

            @Override // java.lang.Object
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Pill fragment hash XOR 1000003, computed once and cached.
                    this.$hashCode = this.feedItemPillDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override // java.lang.Object
            public final String toString() {
                if (this.$toString == null) {
                    // Produces Fragments{feedItemPillDetails=...}.
                    StringBuilder t = new StringBuilder("Fragments{feedItemPillDetails=");
                    t.append(this.feedItemPillDetails);
                    t.append("}");
                    this.$toString = t.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Builds an AsFeedItemPill. The outer Mapper calls it only after the FeedItemPill type
         * condition has matched.
         */
        public static final class Mapper implements ResponseFieldMapper<AsFeedItemPill> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public final AsFeedItemPill map(ResponseReader responseReader) {
                // Reads __typename, then the pill fragment from the same object, in left-to-right
                // argument order.
                return new AsFeedItemPill(responseReader.readString(AsFeedItemPill.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public AsFeedItemPill(String str, Fragments fragments) {
            // Only __typename is checked; fragments is stored as passed.
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsFeedItemPill) {
                AsFeedItemPill asFeedItemPill = (AsFeedItemPill) obj;
                // Pills match when both __typename and the fragment holder are equal.
                return this.__typename.equals(asFeedItemPill.__typename) && this.fragments.equals(asFeedItemPill.fragments);
            }
            return false;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field multiply-then-XOR hash over __typename and fragments.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override // java.lang.Object
        public final String toString() {
            if (this.$toString == null) {
                // Format is AsFeedItemPill{__typename=..., fragments=...}.
                StringBuilder t = new StringBuilder("AsFeedItemPill{__typename=");
                t.append(this.__typename);
                t.append(", fragments=");
                t.append(this.fragments);
                t.append("}");
                this.$toString = t.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Entry point that picks the concrete descriptor for one response object, then delegates to
     * that shape's mapper.
     */
    final class Mapper implements ResponseFieldMapper<ContentFeedItemCardDescriptorDetails> {
        /**
         * Four fragment fields, each guarded by a type condition naming one GraphQL type. The
         * array order is the order map tries them: FeedItemPill,
         * ContentFeedItemCardStringDescriptor, ContentFeedIconTextDescriptor,
         * ContentFeedExpirationDescriptor.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"FeedItemPill"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemCardStringDescriptor"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedIconTextDescriptor"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedExpirationDescriptor"})))};
        /**
         * One child mapper per shape, created with this Mapper and reused on every call. The last
         * one serves as the fallback.
         */
        final AsFeedItemPill.Mapper asFeedItemPillFieldMapper = new AsFeedItemPill.Mapper();
        final AsContentFeedItemCardStringDescriptor.Mapper asContentFeedItemCardStringDescriptorFieldMapper = new AsContentFeedItemCardStringDescriptor.Mapper();
        final AsContentFeedIconTextDescriptor.Mapper asContentFeedIconTextDescriptorFieldMapper = new AsContentFeedIconTextDescriptor.Mapper();
        final AsContentFeedExpirationDescriptor.Mapper asContentFeedExpirationDescriptorFieldMapper = new AsContentFeedExpirationDescriptor.Mapper();
        final AsContentFeedItemCardDescriptor.Mapper asContentFeedItemCardDescriptorFieldMapper = new AsContentFeedItemCardDescriptor.Mapper();

        @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
        public final ContentFeedItemCardDescriptorDetails map(ResponseReader responseReader) {
            ResponseField[] responseFieldArr = $responseFields;
            // readFragment returns null when the object's __typename is not named in the field's
            // type condition. Each step therefore either yields a value or falls through to the
            // next.
            AsFeedItemPill asFeedItemPill = (AsFeedItemPill) responseReader.readFragment(responseFieldArr[0], new ResponseReader.ObjectReader<AsFeedItemPill>() {
                @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                public final AsFeedItemPill read(ResponseReader responseReader2) {
                    return Mapper.this.asFeedItemPillFieldMapper.map(responseReader2);
                }
            });
            // A match returns at once, so later conditions are not evaluated.
            if (asFeedItemPill != null) {
                return asFeedItemPill;
            }
            // Second check: the string descriptor, tried only when the object is not a
            // FeedItemPill.
            AsContentFeedItemCardStringDescriptor asContentFeedItemCardStringDescriptor = (AsContentFeedItemCardStringDescriptor) responseReader.readFragment(responseFieldArr[1], new ResponseReader.ObjectReader<AsContentFeedItemCardStringDescriptor>() {
                @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                public final AsContentFeedItemCardStringDescriptor read(ResponseReader responseReader2) {
                    return Mapper.this.asContentFeedItemCardStringDescriptorFieldMapper.map(responseReader2);
                }
            });
            if (asContentFeedItemCardStringDescriptor != null) {
                return asContentFeedItemCardStringDescriptor;
            }
            // For __typename "ContentFeedIconTextDescriptor", steps one and two return null and
            // this third step returns the icon-text value, so the expiration check is never
            // reached.
            AsContentFeedIconTextDescriptor asContentFeedIconTextDescriptor = (AsContentFeedIconTextDescriptor) responseReader.readFragment(responseFieldArr[2], new ResponseReader.ObjectReader<AsContentFeedIconTextDescriptor>() {
                @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                public final AsContentFeedIconTextDescriptor read(ResponseReader responseReader2) {
                    return Mapper.this.asContentFeedIconTextDescriptorFieldMapper.map(responseReader2);
                }
            });
            if (asContentFeedIconTextDescriptor != null) {
                return asContentFeedIconTextDescriptor;
            }
            // Last conditioned check, for the expiration descriptor with its DATETIME field.
            AsContentFeedExpirationDescriptor asContentFeedExpirationDescriptor = (AsContentFeedExpirationDescriptor) responseReader.readFragment(responseFieldArr[3], new ResponseReader.ObjectReader<AsContentFeedExpirationDescriptor>() {
                @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                public final AsContentFeedExpirationDescriptor read(ResponseReader responseReader2) {
                    return Mapper.this.asContentFeedExpirationDescriptorFieldMapper.map(responseReader2);
                }
            });
            if (asContentFeedExpirationDescriptor != null) {
                return asContentFeedExpirationDescriptor;
            }
            // No condition matched. For example, an unrecognised __typename fails all four checks
            // and yields an AsContentFeedItemCardDescriptor holding just that name. This last step
            // always returns a value or throws, so map never returns null.
            return this.asContentFeedItemCardDescriptorFieldMapper.map(responseReader);
        }
    }
}
