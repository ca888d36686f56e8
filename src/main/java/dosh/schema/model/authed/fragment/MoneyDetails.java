/*
 * Holds one money value from a GraphQL response as an immutable object compared by value. The
 * nested Mapper reads each field from an Apollo ResponseReader using the descriptors in
 * $responseFields by array position, then passes the values to the constructor, which rejects null
 * strings. toString and hashCode compute their result once from the final fields and cache it in
 * transient volatile fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class MoneyDetails {
    /**
     * Mapper.map reads these by index, so entries 0 to 6 must stay in the order of the constructor
     * parameters. The false argument marks each field as non-optional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("currency", "currency", null, false, Collections.emptyList()), ResponseField.forInt("amount", "amount", null, false, Collections.emptyList()), ResponseField.forInt("scaleFactor", "scaleFactor", null, false, Collections.emptyList()), ResponseField.forString("display", "display", null, false, Collections.emptyList()), ResponseField.forString("formattingLocale", "formattingLocale", null, false, Collections.emptyList()), ResponseField.forBoolean("isFiat", "isFiat", null, false, Collections.emptyList())};
    final int amount;
    final String currency;
    final String display;
    final String formattingLocale;
    final boolean isFiat;
    final int scaleFactor;
    final String __typename;

    /**
     * Lazily filled caches. If two threads race to fill one, both compute the same value from the
     * final fields.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each string is checked before it is assigned, so a null fails at once with a
     * NullPointerException that names the parameter.
     */
    public MoneyDetails(String __typename, String currency, int amount, int scaleFactor, String display, String formattingLocale, boolean isFiat) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (currency == null) {
            throw new NullPointerException("currency == null");
        }
        this.currency = currency;
        this.amount = amount;
        this.scaleFactor = scaleFactor;
        if (display == null) {
            throw new NullPointerException("display == null");
        }
        this.display = display;
        if (formattingLocale == null) {
            throw new NullPointerException("formattingLocale == null");
        }
        this.formattingLocale = formattingLocale;
        this.isFiat = isFiat;
    }

    public String currency() {
        return this.currency;
    }

    public int amount() {
        return this.amount;
    }

    public int scaleFactor() {
        return this.scaleFactor;
    }

    public String display() {
        return this.display;
    }

    public String formattingLocale() {
        return this.formattingLocale;
    }

    public boolean isFiat() {
        return this.isFiat;
    }

    public String toString() {
        if (this.$toString == null) {
            this.$toString = "MoneyDetails{__typename=" + this.__typename + ", currency=" + this.currency + ", amount=" + this.amount + ", scaleFactor=" + this.scaleFactor + ", display=" + this.display + ", formattingLocale=" + this.formattingLocale + ", isFiat=" + this.isFiat + "}";
        }
        return this.$toString;
    }

    /**
     * Starts from __typename.hashCode() ^ 1000003 and folds in each later field as h = (h *
     * 1000003) ^ next, letting int overflow wrap. The boolean adds Boolean.hashCode, 1231 for true
     * and 1237 for false, so two objects that differ only in isFiat always hash differently. The
     * flag is written after $hashCode, so a thread that sees it true also sees the stored hash.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            this.$hashCode = ((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.currency.hashCode()) * 1000003) ^ this.amount) * 1000003) ^ this.scaleFactor) * 1000003) ^ this.display.hashCode()) * 1000003) ^ this.formattingLocale.hashCode()) * 1000003) ^ Boolean.valueOf(this.isFiat).hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Compares the same fields that hashCode uses, so equal objects hash alike. A null argument
     * fails instanceof and returns false.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MoneyDetails)) {
            return false;
        }
        MoneyDetails that = (MoneyDetails) o;
        if (this.__typename.equals(that.__typename) && this.currency.equals(that.currency) && this.amount == that.amount && this.scaleFactor == that.scaleFactor && this.display.equals(that.display) && this.formattingLocale.equals(that.formattingLocale) && this.isFiat == that.isFiat) {
            return true;
        }
        return false;
    }

    public static final class Mapper implements ResponseFieldMapper<MoneyDetails> {
        public MoneyDetails map(ResponseReader reader) {
            // amount, scaleFactor and isFiat are not optional, so the reader rejects a null before
            // intValue() or booleanValue() unboxes it.
            return new MoneyDetails(reader.readString(MoneyDetails.$responseFields[0]), reader.readString(MoneyDetails.$responseFields[1]), reader.readInt(MoneyDetails.$responseFields[2]).intValue(), reader.readInt(MoneyDetails.$responseFields[3]).intValue(), reader.readString(MoneyDetails.$responseFields[4]), reader.readString(MoneyDetails.$responseFields[5]), reader.readBoolean(MoneyDetails.$responseFields[6]).booleanValue());
        }
    }
}
