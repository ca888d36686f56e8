/*
 * Holds one image description read from a GraphQL response: a required URL and scaling mode plus
 * an optional text object, whose content comes from an accessibility-string fragment. Each Mapper
 * reads its own level through the Apollo ResponseReader and hands nested levels to a child mapper,
 * so ImageDetails.Mapper calls Text.Mapper, which calls Fragments.Mapper, which calls
 * AccessibilityStringDetails.Mapper. The value classes cannot be changed after their constructors
 * check the required values. Each one computes its toString and hashCode on first use and caches
 * them in volatile fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.ScalingMode;

import java.util.Collections;

public final class ImageDetails {
    /**
     * Mapper reads by these indexes: 0 is the type name, 1 the url, 2 the scalingMode as a raw
     * string and 3 the text object. Only text has the optional flag set to true, so only text may
     * be absent.
     */
    final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("scalingMode", "scalingMode", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("text", "text", null, true, Collections.<ResponseField.Condition>emptyList())};
    final String __typename;
    final String url;
    final ScalingMode scalingMode;
    final Text text;
    /**
     * The three cache fields are transient, so Java serialization skips them. A deserialized copy
     * starts with null and false and rebuilds the values on the first call.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Wraps the nested text object: its own type name plus the fragment data read at that same
     * level.
     */
    public static final class Text {
        /**
         * Both entries describe __typename, and Text.Mapper reads only index 0.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class Fragments {
            final AccessibilityStringDetails accessibilityStringDetails;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            /**
             * Reads the fragment through readFragment keyed on __typename and converts it with the
             * one AccessibilityStringDetails.Mapper that each Mapper instance keeps.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                final static ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
                final AccessibilityStringDetails.Mapper accessibilityStringDetailsFieldMapper = new AccessibilityStringDetails.Mapper();
                public Fragments map(ResponseReader reader) {
                    final AccessibilityStringDetails accessibilityStringDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AccessibilityStringDetails>() {
                        @Override
                        public AccessibilityStringDetails read(ResponseReader reader) {
                            return accessibilityStringDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(accessibilityStringDetails);
                }
            }

            /**
             * Throws NullPointerException on a null fragment, so equals and hashCode below can
             * call it directly.
             */
            public Fragments(AccessibilityStringDetails accessibilityStringDetails) {
                if (accessibilityStringDetails == null) {
                    throw new NullPointerException("accessibilityStringDetails == null");
                }
                this.accessibilityStringDetails = accessibilityStringDetails;
            }

            public AccessibilityStringDetails accessibilityStringDetails() {
                return this.accessibilityStringDetails;
            }

            public String toString() {
                // Two threads may both see null and build the string. The fields are final, so
                // both builds produce the same text and the last write wins.
                if ($toString == null) {
                    $toString = "Fragments{" + "accessibilityStringDetails=" + accessibilityStringDetails + "}";
                }

                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.accessibilityStringDetails.equals(that.accessibilityStringDetails);
                }
                return false;
            }

            public int hashCode() {
                // Starts at 1, multiplies by 1000003 and XORs in the fragment hash. For a fragment
                // hash of 5 the result is 1000003 ^ 5 = 1000006, because 5 only touches the low
                // three bits, which hold 3.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= accessibilityStringDetails.hashCode();
                    // The hash is stored before the flag, and both are volatile, so a thread that
                    // reads the flag as true also sees the stored hash.
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Text> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
            /**
             * Reads __typename first, then passes the same reader to the fragments mapper, so the
             * fragment is taken from this object's level and not from a nested field.
             */
            public Text map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Text(__typename, fragments);
            }
        }

        /**
         * Only __typename is checked for null; fragments is stored as given.
         */
        public Text(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public String toString() {
            if ($toString == null) {
                $toString = "Text{" + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Text) {
                Text that = (Text) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Can return null, because the constructor stores fragments without checking it.
         */
        public Fragments fragments() {
            return this.fragments;
        }
    }

    /**
     * Builds one ImageDetails by reading the fields in $responseFields index order.
     */
    public static final class Mapper implements ResponseFieldMapper<ImageDetails> {
        final Text.Mapper textFieldMapper = new Text.Mapper();
        public ImageDetails map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final String url = reader.readString($responseFields[1]);
            final String $scalingMode = reader.readString($responseFields[2]);
            // A missing scalingMode string becomes null here, and the constructor then rejects it
            // with NullPointerException. A present string goes through ScalingMode.safeValueOf.
            final ScalingMode scalingMode = $scalingMode != null ? ScalingMode.safeValueOf($scalingMode) : null;
            // readObject calls the anonymous reader on the nested text object, and textFieldMapper
            // is reused for each call.
            final Text text = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Text>() {
                @Override
                public Text read(ResponseReader reader) {
                    return textFieldMapper.map(reader);
                }
            });
            return new ImageDetails(__typename, url, scalingMode, text);
        }
    }

    /**
     * Checks each required value in field order and throws NullPointerException naming the first
     * one that is null. text is the only value allowed to be null.
     */
    public ImageDetails(String __typename, String url, ScalingMode scalingMode, Text text) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (url == null) {
            throw new NullPointerException("url == null");
        }
        this.url = url;
        if (scalingMode == null) {
            throw new NullPointerException("scalingMode == null");
        }
        this.scalingMode = scalingMode;
        this.text = text;
    }

    public String toString() {
        if ($toString == null) {
            $toString = "ImageDetails{" + "__typename=" + __typename + ", "
                    + "url=" + url + ", "
                    + "scalingMode=" + scalingMode + ", "
                    + "text=" + text
                    + "}";
        }
        return this.$toString;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImageDetails) {
            ImageDetails that = (ImageDetails) o;
            // text may be null, so it is compared null-safely, with two nulls counting as equal.
            // The other three fields are non-null by construction.
            return this.__typename.equals(that.__typename)
                    && this.url.equals(that.url)
                    && this.scalingMode.equals(that.scalingMode)
                    && (this.text == null ? that.text == null : this.text.equals(that.text));
        }
        return false;
    }

    /**
     * Mixes four fields in declared order. Each step multiplies by 1000003, wrapping on int
     * overflow, then XORs in the next hash, with 0 for a null text, so reordering the steps
     * changes the value.
     */
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= url.hashCode();
            h *= 1000003;
            h ^= scalingMode.hashCode();
            h *= 1000003;
            h ^= (text == null) ? 0 : text.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public String url() {
        return this.url;
    }

    public ScalingMode scalingMode() {
        return this.scalingMode;
    }

    /**
     * Can return null, since text is optional in the response and the constructor does not check
     * it.
     */
    public Text text() {
        return this.text;
    }
}
