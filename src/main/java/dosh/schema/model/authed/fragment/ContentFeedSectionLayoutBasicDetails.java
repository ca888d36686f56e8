/*
 * Holds a layout fragment's GraphQL type name and direction, read from an Apollo response. The
 * nested Mapper reads the two strings in $responseFields order, turns the direction text into its
 * enum and builds an immutable instance whose constructor rejects nulls. Equality, hash code and
 * text form use both fields, and the hash and text are computed once and then cached in volatile
 * fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.ContentFeedSectionLayoutDirection;

import java.util.Collections;

public final class ContentFeedSectionLayoutBasicDetails {
    
    /**
     * Mapper.map reads these by index, with 0 as __typename and 1 as direction, so reordering them
     * changes what each read returns.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("direction", "direction", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final ContentFeedSectionLayoutDirection direction;
    
    public ContentFeedSectionLayoutBasicDetails(String __typename, ContentFeedSectionLayoutDirection direction) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (direction == null) {
            throw new NullPointerException("direction == null");
        }
        this.direction = direction;
    }
    
    public final ContentFeedSectionLayoutDirection direction() {
        return this.direction;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ContentFeedSectionLayoutBasicDetails) {
            ContentFeedSectionLayoutBasicDetails that = (ContentFeedSectionLayoutBasicDetails) obj;
            // The constructor guarantees both fields are non-null, so they can be dereferenced
            // without checks.
            return (this.__typename.equals(that.__typename)) && (this.direction.equals(that.direction));
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        if (!$hashCodeMemoized) {
            // The result is ((1 * 1000003) ^ hash(__typename)) * 1000003 ^ hash(direction); if two
            // threads race here, they only compute the same value twice.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= direction.hashCode();
            // The hash is stored before the volatile flag is set, so any thread that sees the flag
            // as true also sees the stored hash.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }
    
    private transient volatile String $toString;
    
    @Override
    public final String toString() {
        if ($toString == null) {
            $toString = "ContentFeedSectionLayoutBasicDetails{"
                + "__typename=" + __typename + ", "
                + "direction=" + direction
                + "}";
        }
        return $toString;
    }
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public static final class Mapper implements ResponseFieldMapper<ContentFeedSectionLayoutBasicDetails> {
        
        @Override
        public final ContentFeedSectionLayoutBasicDetails map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final String directionStr = reader.readString($responseFields[1]);
            // A missing direction stays null, so the constructor throws NullPointerException
            // instead of building a partial object.
            final ContentFeedSectionLayoutDirection direction = directionStr != null ? ContentFeedSectionLayoutDirection.safeValueOf(directionStr) : null;
            return new ContentFeedSectionLayoutBasicDetails(__typename, direction);
        }
    }
}
