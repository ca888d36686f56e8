/*
 * Holds a linked payment card as read from a GraphQL response: id, optional display name, network,
 * last four digits, description and a required thumbnail image built from a base64-image fragment.
 * LinkedCardDetails.Mapper reads the flat fields and converts the network string to CardNetwork.
 * It then hands the thumbnail object to ThumbnailImage.Mapper, which reads the type name and
 * passes the same reader to Fragments.Mapper and on to Base64ImageDetails.Mapper. No class here
 * can be changed after its constructor checks the required values. Each class caches toString and
 * hashCode after first use in volatile, transient fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CardNetwork;

import java.util.Collections;

public final class LinkedCardDetails {
    /**
     * Mapper reads by these indexes: 0 is the type name, 1 cardId, 2 cardName, 3 network as a raw
     * string, 4 last4, 5 description and 6 thumbnailImage. cardName is the only entry with the
     * optional flag set to true.
     */
    final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("cardId", "cardId", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("cardName", "cardName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("network", "network", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("last4", "last4", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("thumbnailImage", "thumbnailImage", null, false, Collections.<ResponseField.Condition>emptyList())};
    final String __typename;
    final String cardId;
    final String cardName;
    final CardNetwork network;
    final String last4;
    final String description;
    final ThumbnailImage thumbnailImage;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Wraps the thumbnail object: its type name plus the fragment data read at that same level.
     */
    public static final class ThumbnailImage {
        /**
         * Both entries describe __typename, and ThumbnailImage.Mapper reads only index 0.
         */
        final static ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class Fragments {
            final Base64ImageDetails base64ImageDetails;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            /**
             * Reads the fragment through readFragment keyed on __typename and converts it with the
             * one Base64ImageDetails.Mapper that each Mapper instance holds.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                final static ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
                final Base64ImageDetails.Mapper base64ImageDetailsFieldMapper = new Base64ImageDetails.Mapper();
                public Fragments map(ResponseReader reader) {
                    final Base64ImageDetails base64ImageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
                        @Override
                        public Base64ImageDetails read(ResponseReader reader) {
                            return base64ImageDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(base64ImageDetails);
                }
            }

            /**
             * Throws NullPointerException on a null fragment, so equals and hashCode can call it
             * without a null check.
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

            public String toString() {
                // Concurrent first calls may each build the string. The fields are final, so every
                // build yields the same text.
                if ($toString == null) {
                    $toString = "Fragments{" + "base64ImageDetails=" + base64ImageDetails + "}";
                }

                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.base64ImageDetails.equals(that.base64ImageDetails);
                }
                return false;
            }

            /**
             * For a fragment hash of 5, 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006, because
             * 5 only touches the low three bits, which hold 3.
             */
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= base64ImageDetails.hashCode();
                    // The hash is stored before the flag, and both are volatile, so any thread
                    // that sees the flag as true also sees the stored value.
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ThumbnailImage> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
            /**
             * Passes the same reader to the fragments mapper, so the fragment is read from the
             * thumbnail object's own level.
             */
            public ThumbnailImage map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new ThumbnailImage(__typename, fragments);
            }
        }

        /**
         * Only __typename is null-checked; fragments is stored as passed.
         */
        public ThumbnailImage(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public String toString() {
            if ($toString == null) {
                $toString = "ThumbnailImage{" + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ThumbnailImage) {
                ThumbnailImage that = (ThumbnailImage) o;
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

        public Fragments fragments() {
            return this.fragments;
        }
    }

    public static final class Mapper implements ResponseFieldMapper<LinkedCardDetails> {
        final ThumbnailImage.Mapper thumbnailImageFieldMapper = new ThumbnailImage.Mapper();
        /**
         * Reads the fields in $responseFields index order and passes them to the constructor in
         * that same order.
         */
        public LinkedCardDetails map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final String cardId = reader.readString($responseFields[1]);
            final String cardName = reader.readString($responseFields[2]);
            final String $network = reader.readString($responseFields[3]);
            // A missing network string becomes null, and the constructor then throws
            // NullPointerException. A present string goes through CardNetwork.safeValueOf.
            final CardNetwork network = $network != null ? CardNetwork.safeValueOf($network) : null;
            final String last4 = reader.readString($responseFields[4]);
            final String description = reader.readString($responseFields[5]);
            // readObject invokes the anonymous reader on the nested thumbnail object. The result
            // goes to the constructor, which rejects null.
            final ThumbnailImage thumbnailImage = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ThumbnailImage>() {
                @Override
                public ThumbnailImage read(ResponseReader reader) {
                    return thumbnailImageFieldMapper.map(reader);
                }
            });
            return new LinkedCardDetails(__typename, cardId, cardName, network, last4, description, thumbnailImage);
        }
    }

    /**
     * Checks the required arguments in parameter order and throws NullPointerException naming the
     * first one that is null. cardName is stored without a check and is the only value allowed to
     * be null.
     */
    public LinkedCardDetails(String __typename, String cardId, String cardName, CardNetwork network, String last4, String description, ThumbnailImage thumbnailImage) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (cardId == null) {
            throw new NullPointerException("cardId == null");
        }
        this.cardId = cardId;
        this.cardName = cardName;
        if (network == null) {
            throw new NullPointerException("network == null");
        }
        this.network = network;
        if (last4 == null) {
            throw new NullPointerException("last4 == null");
        }
        this.last4 = last4;
        if (description == null) {
            throw new NullPointerException("description == null");
        }
        this.description = description;
        if (thumbnailImage == null) {
            throw new NullPointerException("thumbnailImage == null");
        }
        this.thumbnailImage = thumbnailImage;
    }

    public String toString() {
        if ($toString == null) {
            $toString = "LinkedCardDetails{" + "__typename=" + __typename + ", "
                    + "cardId=" + cardId + ", "
                    + "cardName=" + cardName + ", "
                    + "network=" + network + ", "
                    + "last4=" + last4 + ", "
                    + "description=" + description + ", "
                    + "thumbnailImage=" + thumbnailImage
                    + "}";
        }
        return this.$toString;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LinkedCardDetails) {
            LinkedCardDetails that = (LinkedCardDetails) o;
            // cardName is compared null-safely, with two nulls counting as equal. The other fields
            // are non-null by construction, so equals is called on them directly.
            return this.__typename.equals(that.__typename)
                    && this.cardId.equals(that.cardId)
                    && (this.cardName == null ? that.cardName == null : this.cardName.equals(that.cardName))
                    && this.network.equals(that.network)
                    && this.last4.equals(that.last4)
                    && this.description.equals(that.description)
                    && this.thumbnailImage.equals(that.thumbnailImage);
        }
        return false;
    }

    /**
     * Chains seven field hashes in declared order, multiplying by 1000003 before each XOR. The int
     * multiply wraps on overflow, and a null cardName contributes 0.
     */
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= cardId.hashCode();
            h *= 1000003;
            h ^= (cardName == null) ? 0 : cardName.hashCode();
            h *= 1000003;
            h ^= network.hashCode();
            h *= 1000003;
            h ^= last4.hashCode();
            h *= 1000003;
            h ^= description.hashCode();
            h *= 1000003;
            h ^= thumbnailImage.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public String cardId() {
        return this.cardId;
    }

    /**
     * The only accessor here that may return null.
     */
    public String cardName() {
        return this.cardName;
    }

    public CardNetwork network() {
        return this.network;
    }

    public String last4() {
        return this.last4;
    }

    public String description() {
        return this.description;
    }

    /**
     * Never returns null, because the constructor rejects a null thumbnail.
     */
    public ThumbnailImage thumbnailImage() {
        return this.thumbnailImage;
    }
}
