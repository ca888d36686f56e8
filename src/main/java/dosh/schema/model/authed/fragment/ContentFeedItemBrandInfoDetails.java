/*
 * Holds one brand-info item of a content feed as read from a GraphQL response, and builds it from
 * an Apollo ResponseReader. The top-level Mapper walks the fifteen entries of $responseFields in
 * order. It reads scalars directly and hands each nested object or list element to the Mapper of
 * one of seven wrapper classes: Descriptor, CashBack, Activation, UrlAction, Modifier, Analytic
 * and Logo. Each wrapper Mapper reads the object's __typename, then passes the same reader to a
 * Fragments Mapper, which reads one shared fragment type through readFragment. All fields are
 * final; toString and hashCode are computed on first use and cached in volatile fields, and equals
 * compares every field.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.ContentFeedItemDisplayPreference;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Value type produced by the nested Mapper. The constructor enforces the non-null fields, and the
 * Object methods below treat a nullable field as adding 0 to the hash and as equal only to another
 * null.
 */
public final class ContentFeedItemBrandInfoDetails {
    /**
     * Field descriptors indexed by position: Mapper.map reads entry 0 (__typename) through entry
     * 14 (modifier), so inserting or reordering an entry shifts every later read. The fourth
     * argument is the optional flag; for example, entry 7, numberOfOffers, is optional while entry
     * 8, hasInstantOffer, is not. Entry 1 is read through CustomType.ID rather than as a plain
     * string.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forObject("activation", "activation", null, true, Collections.emptyList()), ResponseField.forObject("logo", "logo", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()), ResponseField.forInt("numberOfOffers", "numberOfOffers", null, true, Collections.emptyList()), ResponseField.forBoolean("hasInstantOffer", "hasInstantOffer", null, false, Collections.emptyList()), ResponseField.forList("descriptors", "descriptors", null, true, Collections.emptyList()), ResponseField.forString("additionalInfo", "additionalInfo", null, true, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()), ResponseField.forBoolean("favorited", "favorited", null, true, Collections.emptyList()), ResponseField.forString("displayPreference", "displayPreference", null, false, Collections.emptyList()), ResponseField.forObject("modifier", "modifier", null, true, Collections.emptyList())};
    /**
     * Null when the response has no activation object; logo and cashBack, by contrast, are
     * rejected by the constructor if null.
     */
    final Activation activation;
    /**
     * Null when the list is absent, which equals and hashCode keep distinct from an empty list:
     * under the List contract an empty list hashes to 1, while null adds 0.
     */
    final List<Analytic> analytics;
    final String additionalInfo;
    final CashBack cashBack;

    /**
     * Boxed so that a missing value stays null, giving three states: true, false or absent.
     */
    @Nullable
    final Boolean favorited;
    /**
     * Primitive: Mapper.map unboxes the reader's Boolean into it, so this field has no absent
     * state.
     */
    final boolean hasInstantOffer;
    /**
     * Holds the ID custom scalar, which Mapper.map reads with readCustomType and casts to String.
     */
    final String id;
    final Logo logo;
    final Modifier modifier;
    /**
     * Mapper.map stores a missing count as 0, so a stored 0 cannot be told apart from an absent
     * value.
     */
    final int numberOfOffers;
    final String title;

    /**
     * Mapped from the raw response string by safeValueOf in Mapper.map; the constructor refuses
     * null.
     */
    @NotNull
    final ContentFeedItemDisplayPreference displayPreference;
    @Nullable
    final UrlAction urlAction;

    @Nullable
    final List<Descriptor> descriptors;

    @NotNull
    final String __typename;
    /**
     * The three fields below cache derived values. Volatile makes a value written by one thread
     * visible to another, and transient keeps the caches out of Java serialization.
     */
    private transient volatile String $toString;
    /**
     * A separate flag is needed because 0 is a legitimate hash and cannot serve as a "not yet
     * computed" marker.
     */
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile int $hashCode;

    @Override
    public final String toString() {
        // Built on the first call and returned from the cache afterwards. Two threads racing here
        // may both build the string; they produce equal text, so whichever write lands last does
        // not change the result.
        if (this.$toString == null) {
            this.$toString = "ContentFeedItemBrandInfoDetails{__typename=" + this.__typename + ", id=" + this.id + ", analytics=" + this.analytics + ", activation=" + this.activation + ", logo=" + this.logo + ", title=" + this.title + ", cashBack=" + this.cashBack + ", numberOfOffers=" + this.numberOfOffers + ", hasInstantOffer=" + this.hasInstantOffer + ", descriptors=" + this.descriptors + ", additionalInfo=" + this.additionalInfo + ", urlAction=" + this.urlAction + ", favorited=" + this.favorited + ", displayPreference=" + this.displayPreference + ", modifier=" + this.modifier + "}";
        }
        return this.$toString;
    }

    @Override
    public final int hashCode() {
        // The flag, not a test of $hashCode against 0, decides whether the hash is already known.
        if (!this.$hashCodeMemoized) {
            // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
            // in the same field order that equals uses. Starting from 1, the first step gives
            // 1000003 ^ __typename.hashCode(). Products wrap on int overflow, which Java defines,
            // so large values are expected and are not an error.
            int h = 1;
            h = (((((h * 1000003) ^ this.__typename.hashCode()) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode());
            h = (((h * 1000003) ^ (this.activation == null ? 0 : this.activation.hashCode())) * 1000003) ^ this.logo.hashCode();
            // numberOfOffers is XORed in as its raw int value, and hasInstantOffer through
            // Boolean.hashCode, which is 1231 for true and 1237 for false. Nullable descriptors
            // and additionalInfo add 0 when null.
            h = (((((((((((h * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.cashBack.hashCode()) * 1000003) ^ this.numberOfOffers) * 1000003) ^ Boolean.valueOf(this.hasInstantOffer).hashCode()) * 1000003) ^ (this.descriptors == null ? 0 : this.descriptors.hashCode())) * 1000003) ^ (this.additionalInfo == null ? 0 : this.additionalInfo.hashCode());
            h = (((h * 1000003) ^ (this.urlAction == null ? 0 : this.urlAction.hashCode())) * 1000003) ^ (this.favorited == null ? 0 : this.favorited.hashCode());
            // displayPreference needs no null guard because the constructor refuses null; modifier
            // does, since it is optional.
            h = (((h * 1000003) ^ this.displayPreference.hashCode()) * 1000003) ^ (this.modifier == null ? 0 : this.modifier.hashCode());
            // $hashCode is written before the volatile flag, so a thread that reads the flag as
            // true also sees the stored hash. Swapping these two lines would let another thread
            // return a stale 0.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @NotNull
    public final String id() {
        return this.id;
    }

    @Nullable
    public final List<Analytic> analytics() {
        return this.analytics;
    }

    @Nullable
    public final Activation activation() {
        return this.activation;
    }

    @NotNull
    public final Logo logo() {
        return this.logo;
    }

    @NotNull
    public final String title() {
        return this.title;
    }

    @NotNull
    public final CashBack cashBack() {
        return this.cashBack;
    }

    /**
     * Returns 0 both for a count of zero and for a count the response left out.
     */
    public final int numberOfOffers() {
        return this.numberOfOffers;
    }

    public final boolean hasInstantOffer() {
        return this.hasInstantOffer;
    }

    @Nullable
    public final List<Descriptor> descriptors() {
        return this.descriptors;
    }

    @Nullable
    public final String additionalInfo() {
        return this.additionalInfo;
    }

    @Nullable
    public final UrlAction urlAction() {
        return this.urlAction;
    }

    @NotNull
    public final ContentFeedItemDisplayPreference displayPreference() {
        return this.displayPreference;
    }

    @Nullable
    public final Modifier modifier() {
        return this.modifier;
    }

    /**
     * Compares the same fifteen fields that hashCode mixes, so equal objects get equal hashes as
     * long as the field types keep that contract themselves. Required fields are compared with
     * equals directly. A nullable field matches only if both sides are null or both are equal. The
     * && chain stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        // Stays false for null and for objects of other types, since instanceof is false for both.
        boolean retorno = false;
        if (obj == this)
            return true;
        if (obj instanceof ContentFeedItemBrandInfoDetails) {
            ContentFeedItemBrandInfoDetails contentFeedItemBrandInfoDetails = (ContentFeedItemBrandInfoDetails) obj;
            retorno = (this.__typename.equals(contentFeedItemBrandInfoDetails.__typename) && this.id.equals(contentFeedItemBrandInfoDetails.id) && (this.analytics == null ? contentFeedItemBrandInfoDetails.analytics == null : this.analytics.equals(contentFeedItemBrandInfoDetails.analytics)) && (this.activation == null ? contentFeedItemBrandInfoDetails.activation == null : this.activation.equals(contentFeedItemBrandInfoDetails.activation)) && this.logo.equals(contentFeedItemBrandInfoDetails.logo) && this.title.equals(contentFeedItemBrandInfoDetails.title) && this.cashBack.equals(contentFeedItemBrandInfoDetails.cashBack) && this.numberOfOffers == contentFeedItemBrandInfoDetails.numberOfOffers && this.hasInstantOffer == contentFeedItemBrandInfoDetails.hasInstantOffer && (this.descriptors == null ? contentFeedItemBrandInfoDetails.descriptors == null : this.descriptors.equals(contentFeedItemBrandInfoDetails.descriptors)) && (this.additionalInfo == null ? contentFeedItemBrandInfoDetails.additionalInfo == null : this.additionalInfo.equals(contentFeedItemBrandInfoDetails.additionalInfo)) && (this.urlAction == null ? contentFeedItemBrandInfoDetails.urlAction == null : this.urlAction.equals(contentFeedItemBrandInfoDetails.urlAction)) && (this.favorited == null ? contentFeedItemBrandInfoDetails.favorited == null : this.favorited.equals(contentFeedItemBrandInfoDetails.favorited)) && this.displayPreference.equals(contentFeedItemBrandInfoDetails.displayPreference) && (this.modifier == null ? contentFeedItemBrandInfoDetails.modifier == null : this.modifier.equals(contentFeedItemBrandInfoDetails.modifier)));
        }
        return retorno;
    }

    /**
     * Wraps one element of the descriptors list: the element's __typename plus a Fragments holder
     * carrying its ContentFeedItemCardDescriptorDetails. The same layout of typename, Fragments,
     * Mapper and Fragments.Mapper repeats in the other six wrapper classes below.
     */
    public static final class Descriptor {
        final String __typename;

        @NotNull
        private final Fragments fragments;
        private transient volatile String $toString;

        /**
         * Only entry 0 is read, by Descriptor.Mapper, to fetch __typename.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;

        /**
         * Rejects a null __typename with NullPointerException before any field is stored.
         */
        public Descriptor(@NotNull String __typename, @NotNull Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = (__typename);
            this.fragments = (fragments);
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            // Cached after the first call; the embedded fragments text comes from the Fragments
            // toString, which is cached as well.
            if (this.$toString == null) {
                this.$toString = "Descriptor{"
                        + "__typename=" + this.__typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.$toString;
        }

        /**
         * Mixes two fields with the same multiply-by-1000003-then-XOR scheme as the outer class.
         * Worked example: if both fields hash to 0, the first step gives 1000003. The second
         * multiplies 1000003 * 1000003 = 1000006000009, which wraps in int arithmetic to
         * -721379959, and XOR with 0 leaves -721379959.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Equal only to another Descriptor whose typename and fragment holder are both equal; a
         * different wrapper type never matches, even with the same contents.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Descriptor) {
                Descriptor that = (Descriptor) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Reads __typename first, then passes the same reader, still on the descriptor object, to
         * the Fragments mapper. The fragment's fields are therefore read from that same object
         * rather than from a nested one.
         */
        public static final class Mapper implements ResponseFieldMapper<Descriptor> {
            /**
             * Created once per Descriptor.Mapper and reused for every list element it maps.
             */
            final ContentFeedItemBrandInfoDetails.Descriptor.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemBrandInfoDetails.Descriptor.Fragments.Mapper();

            public Descriptor map(@NotNull ResponseReader reader) {
                String __typename = reader.readString(ContentFeedItemBrandInfoDetails.Descriptor.$responseFields[0]);
                Descriptor.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new Descriptor(__typename, fragments);
            }
        }

        /**
         * Holds the fragment data for one descriptor. The constructor refuses null, so the
         * accessor, equals and hashCode can use the field without checks.
         */
        public static final class Fragments {
            @NotNull
            final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails;

            private transient volatile String $toString;

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            public Fragments(@NotNull ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails) {
                if (contentFeedItemCardDescriptorDetails == null) {
                    throw new NullPointerException("contentFeedItemCardDescriptorDetails == null");
                }
                this.contentFeedItemCardDescriptorDetails = (contentFeedItemCardDescriptorDetails);
            }

            @NotNull
            public ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails() {
                return this.contentFeedItemCardDescriptorDetails;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "contentFeedItemCardDescriptorDetails=" + this.contentFeedItemCardDescriptorDetails
                            + "}";
                }
                return this.$toString;
            }

            /**
             * With a single field, the hash is 1000003 XOR the fragment's hash.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.contentFeedItemCardDescriptorDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.contentFeedItemCardDescriptorDetails.equals(that.contentFeedItemCardDescriptorDetails);
                }
                return false;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                /**
                 * A single fragment entry keyed by __typename with no conditions; readFragment
                 * uses it to read the fragment's fields from the current object.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemCardDescriptorDetails.Mapper contentFeedItemCardDescriptorDetailsFieldMapper = new ContentFeedItemCardDescriptorDetails.Mapper();

                public ContentFeedItemBrandInfoDetails.Descriptor.Fragments map(ResponseReader reader) {
                    // The anonymous ObjectReader defers to the held fragment mapper, and
                    // Mapper.this names the enclosing Fragments.Mapper. If readFragment yields
                    // null, the Fragments constructor below throws NullPointerException.
                    ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails = (ContentFeedItemCardDescriptorDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemCardDescriptorDetails>() {
                        public ContentFeedItemCardDescriptorDetails read(ResponseReader reader) {
                            return Mapper.this.contentFeedItemCardDescriptorDetailsFieldMapper.map(reader);
                        }
                    });

                    return new ContentFeedItemBrandInfoDetails.Descriptor.Fragments(contentFeedItemCardDescriptorDetails);
                }
            }
        }
    }

    /**
     * Wraps the required cashBack object, pairing its __typename with a
     * CashBackRepresentableDetails fragment; the outer constructor throws if the whole object is
     * null.
     */
    public static final class CashBack {
        final String __typename;

        @NotNull
        private final Fragments fragments;
        private transient volatile String $toString;

        /**
         * CashBack.Mapper reads only entry 0, which supplies __typename.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;

        /**
         * Throws NullPointerException for a null __typename; fragments is assigned as given.
         */
        public CashBack(@NotNull String __typename, @NotNull Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = (__typename);
            this.fragments = (fragments);
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            // Built once and cached, like the outer toString; the result embeds the fragment
            // holder's own cached text.
            if (this.$toString == null) {
                this.$toString = "CashBack{"
                        + "__typename=" + this.__typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.$toString;
        }

        public int hashCode() {
            // Same two-field hash as Descriptor. Equal hashes across wrapper classes are harmless,
            // because equals separates them through its instanceof check.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Two CashBack values are equal when their typenames and fragment holders are equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBack) {
                CashBack that = (CashBack) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Reads __typename before the fragment, matching the order of $responseFields, and builds
         * the CashBack from both.
         */
        public static final class Mapper implements ResponseFieldMapper<CashBack> {
            final ContentFeedItemBrandInfoDetails.CashBack.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemBrandInfoDetails.CashBack.Fragments.Mapper();

            public CashBack map(@NotNull ResponseReader reader) {
                String __typename = reader.readString(ContentFeedItemBrandInfoDetails.CashBack.$responseFields[0]);
                CashBack.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new CashBack(__typename, fragments);
            }
        }

        /**
         * Holder for the cash-back fragment. Null is refused at construction, so equals and
         * hashCode can dereference the field without checks.
         */
        public static final class Fragments {
            @NotNull
            final CashBackRepresentableDetails cashBackRepresentableDetails;

            private transient volatile String $toString;

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            public Fragments(@NotNull CashBackRepresentableDetails cashBackRepresentableDetails) {
                if (cashBackRepresentableDetails == null) {
                    throw new NullPointerException("cashBackRepresentableDetails == null");
                }
                this.cashBackRepresentableDetails = (cashBackRepresentableDetails);
            }

            @NotNull
            public CashBackRepresentableDetails cashBackRepresentableDetails() {
                return this.cashBackRepresentableDetails;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "cashBackRepresentableDetails=" + this.cashBackRepresentableDetails
                            + "}";
                }
                return this.$toString;
            }

            /**
             * With one field, the hash is 1000003 XOR the fragment's hash. Worked example: a
             * fragment hashing to 5 gives 1000003 ^ 5 = 1000006, because the low six bits of
             * 1000003 are 000011.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.cashBackRepresentableDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Equality rests solely on the wrapped CashBackRepresentableDetails.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.cashBackRepresentableDetails.equals(that.cashBackRepresentableDetails);
                }
                return false;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * One CashBackRepresentableDetails.Mapper per Fragments.Mapper, reused on every
                 * map call.
                 */
                final CashBackRepresentableDetails.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails.Mapper();

                public ContentFeedItemBrandInfoDetails.CashBack.Fragments map(ResponseReader reader) {
                    // Reads the CashBackRepresentableDetails fragment from the cashBack object
                    // itself; a null result makes the constructor on the next step throw.
                    CashBackRepresentableDetails cashBackRepresentableDetails = (CashBackRepresentableDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails>() {
                        public CashBackRepresentableDetails read(ResponseReader reader) {
                            return Mapper.this.cashBackRepresentableDetailsFieldMapper.map(reader);
                        }
                    });

                    return new ContentFeedItemBrandInfoDetails.CashBack.Fragments(cashBackRepresentableDetails);
                }
            }
        }
    }

    /**
     * Wraps the optional activation object with its OfferItemActivationDetails fragment. The outer
     * Mapper leaves activation null when the response has none, and the outer hashCode then adds 0
     * for it.
     */
    public static final class Activation {
        final String __typename;

        @NotNull
        private final Fragments fragments;
        private transient volatile String $toString;

        /**
         * Activation.Mapper reads only entry 0, for __typename.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;

        /**
         * Requires a non-null __typename and stores both arguments.
         */
        public Activation(@NotNull String __typename, @NotNull Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = (__typename);
            this.fragments = (fragments);
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            // Computed lazily and cached; later calls return the same string instance.
            if (this.$toString == null) {
                this.$toString = "Activation{"
                        + "__typename=" + this.__typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.$toString;
        }

        public int hashCode() {
            // Typename hash and fragment hash, each folded in after a multiply by 1000003,
            // starting from 1; the memo flag is set only after the value is stored.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Identity short-circuits to true; otherwise both the typename and the fragment holder
         * must be equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Activation) {
                Activation that = (Activation) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Builds an Activation from the reader that the outer Mapper's readObject supplies for
         * entry 3.
         */
        public static final class Mapper implements ResponseFieldMapper<Activation> {
            final ContentFeedItemBrandInfoDetails.Activation.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemBrandInfoDetails.Activation.Fragments.Mapper();

            public Activation map(@NotNull ResponseReader reader) {
                String __typename = reader.readString(ContentFeedItemBrandInfoDetails.Activation.$responseFields[0]);
                Activation.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new Activation(__typename, fragments);
            }
        }

        /**
         * Holds the OfferItemActivationDetails fragment for one activation; the constructor throws
         * on null.
         */
        public static final class Fragments {
            @NotNull
            final OfferItemActivationDetails offerItemActivationDetails;

            private transient volatile String $toString;

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            public Fragments(@NotNull OfferItemActivationDetails offerItemActivationDetails) {
                if (offerItemActivationDetails == null) {
                    throw new NullPointerException("offerItemActivationDetails == null");
                }
                this.offerItemActivationDetails = (offerItemActivationDetails);
            }

            @NotNull
            public OfferItemActivationDetails offerItemActivationDetails() {
                return this.offerItemActivationDetails;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "offerItemActivationDetails=" + this.offerItemActivationDetails
                            + "}";
                }
                return this.$toString;
            }

            public int hashCode() {
                // The hash depends only on the wrapped fragment; two holders with equal fragments
                // therefore hash alike.
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.offerItemActivationDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.offerItemActivationDetails.equals(that.offerItemActivationDetails);
                }
                return false;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once with this mapper and reused across every activation it reads.
                 */
                final OfferItemActivationDetails.Mapper offerItemActivationDetailsFieldMapper = new OfferItemActivationDetails.Mapper();

                public ContentFeedItemBrandInfoDetails.Activation.Fragments map(ResponseReader reader) {
                    // Reads the OfferItemActivationDetails fragment from the activation object
                    // itself; a null result makes the Fragments constructor throw
                    // NullPointerException.
                    OfferItemActivationDetails offerItemActivationDetails = (OfferItemActivationDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OfferItemActivationDetails>() {
                        public OfferItemActivationDetails read(ResponseReader reader) {
                            return Mapper.this.offerItemActivationDetailsFieldMapper.map(reader);
                        }
                    });

                    return new ContentFeedItemBrandInfoDetails.Activation.Fragments(offerItemActivationDetails);
                }
            }
        }
    }

    /**
     * Wraps the optional urlAction object with a UrlActionDetails fragment. The outer hashCode and
     * equals treat a null urlAction as adding 0 and as matching only null.
     */
    public static final class UrlAction {
        final String __typename;

        @NotNull
        private final Fragments fragments;
        private transient volatile String $toString;

        /**
         * Entry 0 supplies __typename to UrlAction.Mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;

        /**
         * Only __typename is checked for null; the Fragments holder is stored as passed.
         */
        public UrlAction(@NotNull String __typename, @NotNull Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = (__typename);
            this.fragments = (fragments);
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "UrlAction{"
                        + "__typename=" + this.__typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.$toString;
        }

        public int hashCode() {
            // Same memoized two-field hash as the other wrappers, so the flag-after-value ordering
            // applies here too.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * True for the same instance, or for another UrlAction with equal typename and fragments.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UrlAction) {
                UrlAction that = (UrlAction) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public static final class Mapper implements ResponseFieldMapper<UrlAction> {
            final ContentFeedItemBrandInfoDetails.UrlAction.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemBrandInfoDetails.UrlAction.Fragments.Mapper();

            /**
             * Reads __typename, then the fragment from the same object, and combines them into one
             * UrlAction.
             */
            public UrlAction map(@NotNull ResponseReader reader) {
                String __typename = reader.readString(ContentFeedItemBrandInfoDetails.UrlAction.$responseFields[0]);
                UrlAction.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new UrlAction(__typename, fragments);
            }
        }

        /**
         * Holder for the UrlActionDetails fragment; construction fails fast on null.
         */
        public static final class Fragments {
            @NotNull
            final UrlActionDetails urlActionDetails;

            private transient volatile String $toString;

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            /**
             * Throws NullPointerException naming urlActionDetails before the field is set.
             */
            public Fragments(@NotNull UrlActionDetails urlActionDetails) {
                if (urlActionDetails == null) {
                    throw new NullPointerException("urlActionDetails == null");
                }
                this.urlActionDetails = urlActionDetails;
            }

            @NotNull
            public UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "urlActionDetails=" + this.urlActionDetails
                            + "}";
                }
                return this.$toString;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.urlActionDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.urlActionDetails.equals(that.urlActionDetails);
                }
                return false;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * One UrlActionDetails.Mapper per Fragments.Mapper, reused across calls.
                 */
                final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();


                @Override
                public Fragments map(ResponseReader reader) {
                    // The mapper field is reached without Mapper.this here, which resolves to the
                    // same enclosing instance. The generic return type of readFragment makes a
                    // cast unnecessary.
                    final UrlActionDetails urlActionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader reader) {
                            return urlActionDetailsFieldMapper.map(reader);
                        }
                    });

                    // A null fragment from the reader is rejected by this constructor call.
                    return new Fragments(urlActionDetails);
                }
            }
        }
    }

    /**
     * Wraps the optional modifier object with a BrandInfoModifierDetails fragment; it is the last
     * field the outer Mapper reads.
     */
    public static final class Modifier {
        final String __typename;

        @NotNull
        private final Fragments fragments;
        private transient volatile String $toString;

        /**
         * Modifier.Mapper reads only entry 0, for __typename.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;

        /**
         * Rejects a null __typename; fragments is taken as given.
         */
        public Modifier(@NotNull String __typename, @NotNull Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = (__typename);
            this.fragments = (fragments);
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Modifier{"
                        + "__typename=" + this.__typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.$toString;
        }

        public int hashCode() {
            // Computed once and memoized: start at 1, multiply by 1000003 and XOR in the typename
            // hash, then repeat with the fragment hash.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Both fields must match for two Modifier values to be equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Modifier) {
                Modifier that = (Modifier) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public static final class Mapper implements ResponseFieldMapper<Modifier> {
            final ContentFeedItemBrandInfoDetails.Modifier.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemBrandInfoDetails.Modifier.Fragments.Mapper();

            /**
             * Reads the typename and the BrandInfoModifierDetails fragment from the modifier
             * object and combines them.
             */
            public Modifier map(@NotNull ResponseReader reader) {
                String __typename = reader.readString(ContentFeedItemBrandInfoDetails.Modifier.$responseFields[0]);
                Modifier.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new Modifier(__typename, fragments);
            }
        }

        /**
         * Holds the BrandInfoModifierDetails fragment; the accessor never returns null on a
         * constructed instance.
         */
        public static final class Fragments {
            @NotNull
            final BrandInfoModifierDetails brandInfoModifierDetails;

            private transient volatile String $toString;

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            public Fragments(@NotNull BrandInfoModifierDetails brandInfoModifierDetails) {
                if (brandInfoModifierDetails == null) {
                    throw new NullPointerException("brandInfoModifierDetails == null");
                }
                this.brandInfoModifierDetails = (brandInfoModifierDetails);
            }

            @NotNull
            public BrandInfoModifierDetails brandInfoModifierDetails() {
                return this.brandInfoModifierDetails;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "brandInfoModifierDetails=" + this.brandInfoModifierDetails
                            + "}";
                }
                return this.$toString;
            }

            public int hashCode() {
                // Single-field hash: 1000003 XOR the fragment hash, cached after the first call.
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.brandInfoModifierDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.brandInfoModifierDetails.equals(that.brandInfoModifierDetails);
                }
                return false;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once with this mapper and shared by every map call.
                 */
                final BrandInfoModifierDetails.Mapper brandInfoModifierDetailsFieldMapper = new BrandInfoModifierDetails.Mapper();


                @Override
                public Fragments map(ResponseReader reader) {
                    // The anonymous ObjectReader calls the shared mapper on the reader it is
                    // given, which is positioned on the modifier object.
                    BrandInfoModifierDetails brandInfoModifierDetails = (BrandInfoModifierDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BrandInfoModifierDetails>() {
                        @Override
                        public BrandInfoModifierDetails read(ResponseReader reader) {
                            return brandInfoModifierDetailsFieldMapper.map(reader);
                        }
                    });

                    return new Fragments(brandInfoModifierDetails);
                }
            }
        }
    }

    /**
     * Wraps one element of the analytics list with an AnalyticPropertyDetails fragment; the outer
     * Mapper builds one Analytic per list item.
     */
    public static final class Analytic {
        final String __typename;

        @NotNull
        private final Fragments fragments;
        private transient volatile String $toString;

        /**
         * Analytic.Mapper reads only entry 0, to get __typename.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;

        /**
         * Requires a non-null __typename and stores both arguments unchanged.
         */
        public Analytic(@NotNull String __typename, @NotNull Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = (__typename);
            this.fragments = (fragments);
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Analytic{"
                        + "__typename=" + this.__typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.$toString;
        }

        public int hashCode() {
            // Memoized hash over typename and fragments, built with the same 1000003 multiplier as
            // the rest of the file.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * True for the same instance, or for another Analytic with equal typename and fragment
         * holder.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Analytic) {
                Analytic that = (Analytic) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            /**
             * One Fragments mapper per Analytic.Mapper, so mapping a long analytics list does not
             * create a new mapper per item.
             */
            final ContentFeedItemBrandInfoDetails.Analytic.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemBrandInfoDetails.Analytic.Fragments.Mapper();

            /**
             * Reads the element's __typename, then its AnalyticPropertyDetails fragment from the
             * same object.
             */
            public Analytic map(@NotNull ResponseReader reader) {
                String __typename = reader.readString(ContentFeedItemBrandInfoDetails.Analytic.$responseFields[0]);
                Analytic.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new Analytic(__typename, fragments);
            }
        }

        /**
         * Holder for the AnalyticPropertyDetails fragment of one list element; null is refused.
         */
        public static final class Fragments {
            @NotNull
            final AnalyticPropertyDetails analyticPropertyDetails;

            private transient volatile String $toString;

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            public Fragments(@NotNull AnalyticPropertyDetails analyticPropertyDetails) {
                if (analyticPropertyDetails == null) {
                    throw new NullPointerException("analyticPropertyDetails == null");
                }
                this.analyticPropertyDetails = (analyticPropertyDetails);
            }

            @NotNull
            public AnalyticPropertyDetails analyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "analyticPropertyDetails=" + this.analyticPropertyDetails
                            + "}";
                }
                return this.$toString;
            }

            public int hashCode() {
                // Hash equals 1000003 XOR the fragment's hash, cached after the first call.
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.analyticPropertyDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
                }
                return false;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                public ContentFeedItemBrandInfoDetails.Analytic.Fragments map(ResponseReader reader) {
                    // Reads the fragment with the held AnalyticPropertyDetails.Mapper; a null
                    // result makes the constructor below throw.
                    AnalyticPropertyDetails analyticPropertyDetails = (AnalyticPropertyDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        public AnalyticPropertyDetails read(ResponseReader reader) {
                            return Mapper.this.analyticPropertyDetailsFieldMapper.map(reader);
                        }
                    });

                    return new ContentFeedItemBrandInfoDetails.Analytic.Fragments(analyticPropertyDetails);
                }
            }
        }
    }

    /**
     * Wraps the required logo object with an ImageDetails fragment; the outer constructor rejects
     * a null logo.
     */
    public static final class Logo {
        final String __typename;

        @NotNull
        private final Fragments fragments;
        private transient volatile String $toString;

        /**
         * Logo.Mapper reads only entry 0, for __typename.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;

        /**
         * Throws NullPointerException for a null __typename before storing anything.
         */
        public Logo(@NotNull String __typename, @NotNull Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = (__typename);
            this.fragments = (fragments);
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Logo{"
                        + "__typename=" + this.__typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.$toString;
        }

        public int hashCode() {
            // Two-step multiply-and-XOR hash over typename and fragments, stored before the memo
            // flag is raised.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Two Logo values are equal when typename and image fragment holder are both equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Logo) {
                Logo that = (Logo) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public static final class Mapper implements ResponseFieldMapper<Logo> {
            final ContentFeedItemBrandInfoDetails.Logo.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemBrandInfoDetails.Logo.Fragments.Mapper();

            /**
             * Reads the logo's __typename and then its ImageDetails fragment from the same object.
             */
            public Logo map(@NotNull ResponseReader reader) {
                String __typename = reader.readString(ContentFeedItemBrandInfoDetails.Logo.$responseFields[0]);
                Logo.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new Logo(__typename, fragments);
            }
        }

        /**
         * Holds the ImageDetails fragment of the logo; the constructor refuses null.
         */
        public static final class Fragments {
            @NotNull
            final ImageDetails imageDetails;

            private transient volatile String $toString;

            private transient volatile boolean $hashCodeMemoized;

            private transient volatile int $hashCode;

            public Fragments(@NotNull ImageDetails imageDetails) {
                if (imageDetails == null) {
                    throw new NullPointerException("imageDetails == null");
                }
                this.imageDetails = (imageDetails);
            }

            @NotNull
            public ImageDetails imageDetails() {
                return this.imageDetails;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "imageDetails=" + this.imageDetails
                            + "}";
                }
                return this.$toString;
            }

            public int hashCode() {
                // Single-field hash: 1000003 XOR the image fragment's hash.
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.imageDetails.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.imageDetails.equals(that.imageDetails);
                }
                return false;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {

                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                public ContentFeedItemBrandInfoDetails.Logo.Fragments map(ResponseReader reader) {
                    // Reads the ImageDetails fragment through the held mapper; the constructor
                    // call that follows rejects a null result.
                    ImageDetails imageDetails = (ImageDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        public ImageDetails read(ResponseReader reader) {
                            return Mapper.this.imageDetailsFieldMapper.map(reader);
                        }
                    });

                    return new ContentFeedItemBrandInfoDetails.Logo.Fragments(imageDetails);
                }
            }
        }
    }

    /**
     * Checks the six required references in parameter order and throws NullPointerException naming
     * the first null one. For example, a null title with a valid logo throws "title == null" after
     * __typename, id and logo have been checked. Nullable references and both lists are stored as
     * passed, without copying, and the two primitives need no check.
     */
    public ContentFeedItemBrandInfoDetails(@NotNull String __typename, @NotNull String id, @Nullable List<Analytic> analytics, @Nullable Activation activation, @NotNull Logo logo, @NotNull String title, @NotNull CashBack cashBack, int numberOfOffers, boolean hasInstantOffer, @Nullable List<Descriptor> descriptors, @Nullable String additionalInfo, @Nullable UrlAction urlAction, @Nullable Boolean favorited, @NotNull ContentFeedItemDisplayPreference displayPreference, @Nullable Modifier modifier) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = (__typename);
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = (id);
        this.analytics = analytics;
        this.activation = activation;
        if (logo == null) {
            throw new NullPointerException("logo == null");
        }
        this.logo = (logo);
        if (title == null) {
            throw new NullPointerException("title == null");
        }
        this.title = (title);
        if (cashBack == null) {
            throw new NullPointerException("cashBack == null");
        }
        this.cashBack = (cashBack);
        // Primitives are stored directly; Mapper.map has already turned an absent count into 0.
        this.numberOfOffers = numberOfOffers;
        this.hasInstantOffer = hasInstantOffer;
        this.descriptors = descriptors;
        this.additionalInfo = additionalInfo;
        this.urlAction = urlAction;
        this.favorited = (favorited);
        if (displayPreference == null) {
            throw new NullPointerException("displayPreference == null");
        }
        this.displayPreference = (displayPreference);
        this.modifier = (modifier);
    }

    /**
     * Turns one brand-info response object into a ContentFeedItemBrandInfoDetails. It holds one
     * mapper per nested wrapper type, created with the Mapper and reused on every call to map.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemBrandInfoDetails> {
        final ContentFeedItemBrandInfoDetails.Analytic.Mapper analyticFieldMapper = new ContentFeedItemBrandInfoDetails.Analytic.Mapper();
        final ContentFeedItemBrandInfoDetails.Activation.Mapper activationFieldMapper = new ContentFeedItemBrandInfoDetails.Activation.Mapper();

        final ContentFeedItemBrandInfoDetails.Logo.Mapper logoFieldMapper = new ContentFeedItemBrandInfoDetails.Logo.Mapper();

        final ContentFeedItemBrandInfoDetails.CashBack.Mapper cashBackFieldMapper = new ContentFeedItemBrandInfoDetails.CashBack.Mapper();

        final ContentFeedItemBrandInfoDetails.Descriptor.Mapper descriptorFieldMapper = new ContentFeedItemBrandInfoDetails.Descriptor.Mapper();

        final ContentFeedItemBrandInfoDetails.UrlAction.Mapper urlActionFieldMapper = new ContentFeedItemBrandInfoDetails.UrlAction.Mapper();

        final ContentFeedItemBrandInfoDetails.Modifier.Mapper modifierFieldMapper = new ContentFeedItemBrandInfoDetails.Modifier.Mapper();

        /**
         * Reads every field strictly by its index in $responseFields, then passes the values to
         * the constructor, which enforces the required ones.
         */
        public ContentFeedItemBrandInfoDetails map(@NotNull ResponseReader reader) {
            // Entry 0 is non-optional; a null typename would be rejected by the constructor.
            final String __typename = reader.readString($responseFields[0]);
            // Entry 1 is declared with forCustomType, so the cast to ResponseField.CustomTypeField
            // holds. The result is cast to String, so the ID adapter must produce a String or this
            // throws ClassCastException.
            final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
            // Each list item is read as an object and handed to the shared Analytic mapper. When
            // the list is absent, analytics is null rather than empty.
            final List<Analytic> analytics = reader
                    .readList($responseFields[2], new ResponseReader.ListReader<Analytic>() {
                        public ContentFeedItemBrandInfoDetails.Analytic read(ResponseReader.ListItemReader reader) {
                            return (ContentFeedItemBrandInfoDetails.Analytic) reader.readObject(new ResponseReader.ObjectReader<ContentFeedItemBrandInfoDetails.Analytic>() {
                                public ContentFeedItemBrandInfoDetails.Analytic read(ResponseReader reader) {
                                    return ContentFeedItemBrandInfoDetails.Mapper.this.analyticFieldMapper.map(reader);
                                }
                            });
                        }
                    });
            // Optional object; activation is null when the response carries none.
            final Activation activation = reader
                    .<ContentFeedItemBrandInfoDetails.Activation>readObject($responseFields[3], new ResponseReader.ObjectReader<ContentFeedItemBrandInfoDetails.Activation>() {
                        public ContentFeedItemBrandInfoDetails.Activation read(ResponseReader reader) {
                            return ContentFeedItemBrandInfoDetails.Mapper.this.activationFieldMapper.map(reader);
                        }
                    });

            // Required object; a null here reaches the constructor's logo check.
            final Logo logo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ContentFeedItemBrandInfoDetails.Logo>() {
                        public ContentFeedItemBrandInfoDetails.Logo read(ResponseReader reader) {
                            return ContentFeedItemBrandInfoDetails.Mapper.this.logoFieldMapper.map(reader);
                        }
                    });
            // Entry 5 is non-optional; a null title is caught by the constructor.
            final String title = reader.readString($responseFields[5]);

            // Required object read with the shared CashBack mapper; the constructor rejects null.
            final CashBack cashBack = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ContentFeedItemBrandInfoDetails.CashBack>() {
                        public ContentFeedItemBrandInfoDetails.CashBack read(ResponseReader reader) {
                            return ContentFeedItemBrandInfoDetails.Mapper.this.cashBackFieldMapper.map(reader);
                        }
                    });

            // The field is a primitive int with no null case, so an absent count is stored as 0.
            final Integer numberOfOffersValue = reader.readInt($responseFields[7]);
            final int numberOfOffers = numberOfOffersValue != null ? numberOfOffersValue : 0;
            // Entry 8 is non-optional. The returned Boolean is unboxed into the primitive, so a
            // null value would throw NullPointerException here rather than in the constructor.
            final boolean hasInstantOffer = reader
                    .readBoolean($responseFields[8]);

            // Same list pattern as analytics: each element goes through the shared Descriptor
            // mapper, and a missing list leaves descriptors null.
            final List<Descriptor> descriptors = reader
                    .readList($responseFields[9], new ResponseReader.ListReader<Descriptor>() {
                        public ContentFeedItemBrandInfoDetails.Descriptor read(ResponseReader.ListItemReader reader) {
                            return (ContentFeedItemBrandInfoDetails.Descriptor) reader.readObject(new ResponseReader.ObjectReader<ContentFeedItemBrandInfoDetails.Descriptor>() {
                                public ContentFeedItemBrandInfoDetails.Descriptor read(ResponseReader reader) {
                                    return ContentFeedItemBrandInfoDetails.Mapper.this.descriptorFieldMapper.map(reader);
                                }
                            });
                        }
                    });
            // Optional string, kept null when absent.
            final String additionalInfo = reader
                    .readString($responseFields[10]);
            // Optional object built with the shared UrlAction mapper.
            final UrlAction urlAction = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<ContentFeedItemBrandInfoDetails.UrlAction>() {
                        public ContentFeedItemBrandInfoDetails.UrlAction read(ResponseReader reader) {
                            return ContentFeedItemBrandInfoDetails.Mapper.this.urlActionFieldMapper.map(reader);
                        }
                    });
            // Kept boxed so that a missing value stays null instead of becoming false.
            final Boolean favorited = reader.readBoolean($responseFields[12]);
            // the raw enum name is read once and mapped; an absent value stays null
            final String displayPreferenceName = reader
                    .readString($responseFields[13]);
            // safeValueOf converts the name into a ContentFeedItemDisplayPreference. A null from
            // an absent name then reaches the constructor's displayPreference check.
            final ContentFeedItemDisplayPreference displayPreference = displayPreferenceName != null ? ContentFeedItemDisplayPreference.safeValueOf(displayPreferenceName) : null;
            // Read last, matching entry 14.
            final Modifier modifier = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<ContentFeedItemBrandInfoDetails.Modifier>() {
                        public ContentFeedItemBrandInfoDetails.Modifier read(ResponseReader reader) {
                            return ContentFeedItemBrandInfoDetails.Mapper.this.modifierFieldMapper.map(reader);
                        }
                    });
            // Arguments follow the constructor's parameter order. __typename, id, title and
            // additionalInfo are all Strings, so the compiler would not catch two of them being
            // swapped.
            return new ContentFeedItemBrandInfoDetails(__typename, id, analytics, activation, logo, title, cashBack, numberOfOffers, hasInstantOffer, descriptors, additionalInfo, urlAction, favorited, displayPreference, modifier);
        }
    }
}
