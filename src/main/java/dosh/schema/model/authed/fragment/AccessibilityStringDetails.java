/*
 * Holds a fragment's type name, display text and accessibility label, all of them required, and
 * builds it from a response through Mapper. Mapper reads the three strings by index from
 * $responseFields, and the constructor throws NullPointerException if any of them is null. The
 * hash code and string form are computed once and then cached.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class AccessibilityStringDetails {
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof AccessibilityStringDetails) {
            AccessibilityStringDetails that = (AccessibilityStringDetails) o;

            // The constructor rejects nulls, so all three fields are compared without null checks.
            return this.__typename.equals(that.__typename)
                    && this.text.equals(that.text)
                    && this.accessibilityLabel.equals(that.accessibilityLabel);
        }
        return false;
    }

    @Override public int hashCode() {
        // For each field in turn, the running value is multiplied by 1000003 and then XORed with
        // that field's hash, in the same order as equals; overflow wraps.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= text.hashCode();
            h *= 1000003;
            h ^= accessibilityLabel.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    final String __typename;
    final String text;
    final String accessibilityLabel;

    public AccessibilityStringDetails(String __typename, String text, String accessibilityLabel) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (text == null) {
            throw new NullPointerException("text == null");
        }
        this.text = text;
        if (accessibilityLabel == null) {
            throw new NullPointerException("accessibilityLabel == null");
        }
        this.accessibilityLabel = accessibilityLabel;
    }

    /**
     * Indexes 0 to 2 match the reads in Mapper.map, and false marks each field as non-nullable.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("accessibilityLabel", "accessibilityLabel", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public String text() {
        return this.text;
    }

    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @Override public String toString() {
        // Built only once; the fields are final, so the cached string stays accurate.
        if ($toString == null) {
            $toString = "AccessibilityStringDetails{"
                    + "__typename=" + __typename + ", "
                    + "text=" + text + ", "
                    + "accessibilityLabel=" + accessibilityLabel
                    + "}";
        }
        return $toString;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<AccessibilityStringDetails> {
        @Override
        public AccessibilityStringDetails map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final String text = reader.readString($responseFields[1]);
            final String accessibilityLabel = reader.readString($responseFields[2]);
            // A missing string in the reply makes this constructor throw NullPointerException,
            // which aborts the whole mapping.
            return new AccessibilityStringDetails(__typename, text, accessibilityLabel);
        }
    }
}
