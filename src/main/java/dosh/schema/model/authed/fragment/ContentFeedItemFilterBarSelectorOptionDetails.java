/*
 * Holds one selectable option of a content-feed filter bar: its type name, own id, the id of the
 * selector it belongs to, a title and whether it is currently selected. Mapper reads the five
 * fields in the order of $responseFields and passes them to the constructor, which rejects null
 * for every string. Objects are immutable, and toString and hashCode are computed once and cached.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;

public  final class ContentFeedItemFilterBarSelectorOptionDetails {
    /**
     * Mapper reads these by index 0 to 4, so the array order must stay in step with the reads
     * below.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())  ,

            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())  ,

            ResponseField.forCustomType("selectorId", "selectorId", null, false, CustomType.ID, Collections.emptyList())  ,

            ResponseField.forString("title", "title", null, false, Collections.emptyList())  ,

            ResponseField.forBoolean("isSelected", "isSelected", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String selectorId;

    final String title;

    /**
     * Primitive, so it needs no null check and is compared with == in equals.
     */
    final boolean isSelected;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * isSelected comes first here although it is last in the field list; Mapper passes it first to
     * match this signature.
     */
    public ContentFeedItemFilterBarSelectorOptionDetails(boolean isSelected, String __typename, String id, String selectorId, String title) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        if (selectorId == null) {
            throw new NullPointerException("selectorId == null");
        }
        this.selectorId = selectorId;
        if (title == null) {
            throw new NullPointerException("title == null");
        }
        this.title = title;
        this.isSelected = isSelected;
    }

    public String id() {
        return this.id;
    }

    public String selectorId() {
        return this.selectorId;
    }

    public String title() {
        return this.title;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "ContentFeedItemFilterBarSelectorOptionDetails{" +
                    "__typename=" + this.__typename +
                    ", id=" + this.id +
                    ", selectorId=" + this.selectorId +
                    ", title=" + this.title +
                    ", isSelected=" + this.isSelected +
                    "}";
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ContentFeedItemFilterBarSelectorOptionDetails) {
            ContentFeedItemFilterBarSelectorOptionDetails that = (ContentFeedItemFilterBarSelectorOptionDetails) o;
            // All five fields take part; two options differing only in isSelected are not equal.
            return this.__typename.equals(that.__typename)
                    && this.id.equals(that.id)
                    && this.selectorId.equals(that.selectorId)
                    && this.title.equals(that.title)
                    && this.isSelected == that.isSelected;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.selectorId.hashCode();
            h *= 1000003;
            h ^= this.title.hashCode();
            h *= 1000003;
            // Boolean hash is 1231 for true and 1237 for false, so flipping isSelected always
            // changes the final fold step.
            h ^= Boolean.valueOf(this.isSelected).hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemFilterBarSelectorOptionDetails> {
        @Override
        public ContentFeedItemFilterBarSelectorOptionDetails map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // Cast needed because readCustomType accepts only CustomTypeField; the entry at index
            // 1 was built with forCustomType, which makes the cast hold.
            final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
            final String selectorId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
            final String title = reader.readString($responseFields[3]);
            final boolean isSelected = reader.readBoolean($responseFields[4]);
            // Arguments are reordered to put isSelected first, matching the constructor, which
            // then null-checks the four strings.
            return new ContentFeedItemFilterBarSelectorOptionDetails(isSelected, __typename, id, selectorId, title);
        }
    }
}
