/*
 * Holds four integer edge insets plus the GraphQL type name, read from a response by its Mapper.
 * The instance cannot be changed after construction, and toString and hashCode are computed once
 * and cached in volatile fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class InsetsDetails {
    /**
     * All five fields are non-optional. Mapper reads them by these indexes: 0 is the type name,
     * then left, right, top and bottom.
     */
    final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("left", "left", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("right", "right", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("top", "top", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("bottom", "bottom", null, false, Collections.<ResponseField.Condition>emptyList())};
    final String __typename;
    final int left;
    final int right;
    final int top;
    final int bottom;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<InsetsDetails> {
        public InsetsDetails map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final int left = reader.readInt($responseFields[1]);
            final int right = reader.readInt($responseFields[2]);
            final int top = reader.readInt($responseFields[3]);
            final int bottom = reader.readInt($responseFields[4]);
            // The constructor takes the four insets first and the type name last, which differs
            // from the read order, so the arguments are passed in that order.
            return new InsetsDetails(left, right, top, bottom, __typename);
        }
    }

    /**
     * Primitive ints cannot be null, so only __typename is checked, and it throws
     * NullPointerException when null.
     */
    public InsetsDetails(int left, int right, int top, int bottom, String __typename) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
    }

    public String toString() {
        if ($toString == null) {
            $toString = "InsetsDetails{" + "__typename=" + __typename + ", "
                    + "left=" + left + ", "
                    + "right=" + right + ", "
                    + "top=" + top + ", "
                    + "bottom=" + bottom
                    + "}";
        }
        return this.$toString;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InsetsDetails) {
            InsetsDetails that = (InsetsDetails) o;
            // Compares the four int fields with == first and the type name with equals last.
            return this.left == that.left
                    && this.right == that.right
                    && this.top == that.top
                    && this.bottom == that.bottom
                    && this.__typename.equals(that.__typename);
        }
        return false;
    }

    /**
     * Uses the same chain as the other fragment classes: multiply by 1000003, then XOR in each raw
     * inset value. For example, with all insets 0, each XOR leaves h unchanged and only the
     * multiplications act.
     */
    public int hashCode() {
        // The hash is stored before the flag, and both are volatile, so a thread that sees the
        // flag as true also sees the stored hash.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= left;
            h *= 1000003;
            h ^= right;
            h *= 1000003;
            h ^= top;
            h *= 1000003;
            h ^= bottom;
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public int left() {
        return this.left;
    }

    public int right() {
        return this.right;
    }

    public int top() {
        return this.top;
    }

    public int bottom() {
        return this.bottom;
    }
}
