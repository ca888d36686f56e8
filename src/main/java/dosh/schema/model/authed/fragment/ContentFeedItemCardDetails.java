/*
 * Turns one GraphQL response object for a content-feed card into a value object, using the Apollo
 * ResponseReader API. Mapper.map reads the thirteen entries of $responseFields by index and passes
 * them, in the same order, to the constructor. Each nested object (titleColor, urlAction,
 * descriptor, cardImage, border, itemCashBack, and each analytics element) goes through a small
 * inner ObjectReader to its own nested Mapper. That nested Mapper reads __typename and then gives
 * the same reader to a Fragments.Mapper, which builds one detail fragment through that fragment
 * type's own mapper. Every class caches its toString and hashCode in volatile fields the first
 * time they are called.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

/**
 * All data fields are final and set only in the constructor. The three transient volatile fields
 * hold cached toString and hashCode output and take no part in equals.
 */
public final class ContentFeedItemCardDetails {
    /**
     * The order here is the contract with Mapper.map and the constructor: entry i is read into
     * argument i, so inserting or moving an entry shifts every later read. The fourth argument
     * marks a field optional. It is false for __typename, id, title, subtitle, isInstantOffer and
     * cardImage, and those are exactly the values the constructor checks for null (isInstantOffer
     * is a primitive, so it cannot be null).
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("titleColor", "titleColor", null, true, Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()), ResponseField.forString("tertiaryTitle", "tertiaryTitle", null, true, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()), ResponseField.forBoolean("isInstantOffer", "isInstantOffer", null, false, Collections.emptyList()), ResponseField.forObject("descriptor", "descriptor", null, true, Collections.emptyList()), ResponseField.forObject("cardImage", "cardImage", null, false, Collections.emptyList()), ResponseField.forObject("border", "border", null, true, Collections.emptyList()), ResponseField.forObject("itemCashBack", "itemCashBack", null, true, Collections.emptyList())};
    /**
     * Optional. It holds null when the response has no analytics list; equals and hashCode test
     * for null before using it.
     */
    final List<Analytic> analytics;
    final Border border;
    final CardImage cardImage;
    final Descriptor descriptor;
    /**
     * Cached hash, valid only once $hashCodeMemoized is true. Both fields are volatile and the
     * value is written before the flag, so a thread that sees the flag set also sees the stored
     * value.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    /**
     * Cached toString result; null means it has not been built yet.
     */
    private transient volatile String $toString;
    final String __typename;
    final String id;
    /**
     * A primitive, so Mapper.map unboxes the reader's Boolean before calling the constructor; a
     * null Boolean would throw NullPointerException during that unboxing.
     */
    final boolean isInstantOffer;
    final ItemCashBack itemCashBack;
    final String subtitle;
    final String tertiaryTitle;
    final String title;
    final TitleColor titleColor;
    final UrlAction urlAction;

    /**
     * Holder for the optional descriptor object: its __typename plus a Fragments wrapper around
     * the parsed ContentFeedItemCardDescriptorDetails. Analytic, CardImage, Border, TitleColor,
     * UrlAction and ItemCashBack below have the same structure, each wrapping a different fragment
     * type.
     */
    public static final class Descriptor {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        /**
         * Set from Fragments.Mapper.map, which always returns a new instance, so a Descriptor
         * built through Mapper never holds null here. equals and hashCode dereference it without a
         * null check.
         */
        private final Fragments fragments;

        public static final class Mapper implements ResponseFieldMapper<Descriptor> {
            /**
             * One fragments mapper per Descriptor.Mapper, kept and reused on every map call.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public final Descriptor map(ResponseReader responseReader) {
                // Reads __typename through index 0, then passes the same reader to the fragments
                // mapper. Both values therefore come from the one response object the caller
                // positioned the reader on.
                return new Descriptor(responseReader.readString(Descriptor.$responseFields[0]), fragmentsFieldMapper.map(responseReader));
            }
        }

        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Built once with this Mapper and reached from the inner reader through
                 * Mapper.this.
                 */
                final ContentFeedItemCardDescriptorDetails.Mapper contentFeedItemCardDescriptorDetailsFieldMapper = new ContentFeedItemCardDescriptorDetails.Mapper();

                /**
                 * An inner, non-static class, so read can reach the enclosing Mapper's detail
                 * mapper through Mapper.this. Each map call creates a new instance bound to that
                 * Mapper.
                 */
                class DescriptorDetailsReader implements ResponseReader.ObjectReader<ContentFeedItemCardDescriptorDetails> {
                    DescriptorDetailsReader() {
                    }

                    public final ContentFeedItemCardDescriptorDetails read(ResponseReader responseReader) {
                        return Mapper.this.contentFeedItemCardDescriptorDetailsFieldMapper.map(responseReader);
                    }
                }

                public final Fragments map(ResponseReader responseReader) {
                    // If readFragment yields null, the Fragments constructor throws
                    // NullPointerException, so no Fragments can come out of this path without a
                    // detail.
                    return new Fragments((ContentFeedItemCardDescriptorDetails) responseReader.readFragment(Mapper.$responseFields[0], new DescriptorDetailsReader()));
                }
            }

            /**
             * Requires a non-null detail; the exception message names the parameter that was null.
             */
            public Fragments(ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails) {
                if (contentFeedItemCardDescriptorDetails == null) {
                    throw new NullPointerException("contentFeedItemCardDescriptorDetails == null");
                }
                this.contentFeedItemCardDescriptorDetails = contentFeedItemCardDescriptorDetails;
            }

            public final ContentFeedItemCardDescriptorDetails contentFeedItemCardDescriptorDetails() {
                return this.contentFeedItemCardDescriptorDetails;
            }

            public final String toString() {
                // The string is built on the first call and then reused. If two threads race, each
                // may build the string, and the later write is the one kept.
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder("Fragments{contentFeedItemCardDescriptorDetails=");
                    stringBuilder.append(this.contentFeedItemCardDescriptorDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }

            /**
             * Compares only the wrapped detail, so cached fields never affect the result. The
             * instanceof test also returns false for null.
             */
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.contentFeedItemCardDescriptorDetails.equals(((Fragments) obj).contentFeedItemCardDescriptorDetails);
            }

            /**
             * Example: if the detail's hashCode is 1, the result is 1 ^ 1000003 = 1000002. The
             * value is stored before the flag is set, so a caller that sees the flag true never
             * gets the unset default of 0.
             */
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.contentFeedItemCardDescriptorDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * __typename is required by its field descriptor and rejected here if null; fragments is
         * stored as given.
         */
        public Descriptor(String str, Fragments fragments) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        /**
         * Output shape: Descriptor{__typename=…,
         * fragments=Fragments{contentFeedItemCardDescriptorDetails=…}}, with the inner part
         * produced by Fragments.toString.
         */
        public final String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder("Descriptor{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Descriptor)) {
                return false;
            }
            Descriptor descriptor = (Descriptor) obj;
            // Both parts must match. A different __typename makes two holders unequal even when
            // their fragments are equal.
            if (!this.__typename.equals(descriptor.__typename) || !this.fragments.equals(descriptor.fragments)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Computes ((typenameHash ^ 1000003) * 1000003) ^ fragmentsHash. Java int
                // multiplication wraps on overflow without error, so the result may be negative.
                // Example: for __typename "A" (hash 65), 65 ^ 1000003 = 999938, and 999938 *
                // 1000003 wraps to -786380154 before the fragments hash is XORed in.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Holder for one element of the optional analytics list, wrapping AnalyticPropertyDetails. It
     * is not read as a direct field of the card: the outer Mapper's AnalyticListReader builds one
     * Analytic per list element.
     */
    public static final class Analytic {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public final Analytic map(ResponseReader responseReader) {
                // Runs once per list element with that element's own reader, so __typename and the
                // fragment both come from that element alone.
                return new Analytic(responseReader.readString(Analytic.$responseFields[0]), fragmentsFieldMapper.map(responseReader));
            }
        }

        public static final class Fragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Reused for every list element, because the enclosing Fragments.Mapper lives as
                 * long as Analytic.Mapper does.
                 */
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                /**
                 * Adapts the AnalyticPropertyDetails mapper to readFragment's callback. Each map
                 * call creates a new one.
                 */
                class AnalyticPropertyDetailsReader implements ResponseReader.ObjectReader<AnalyticPropertyDetails> {
                    AnalyticPropertyDetailsReader() {
                    }

                    public final AnalyticPropertyDetails read(ResponseReader responseReader) {
                        return Mapper.this.analyticPropertyDetailsFieldMapper.map(responseReader);
                    }
                }

                public final Fragments map(ResponseReader responseReader) {
                    // Called once per list element. A null fragment makes the constructor throw,
                    // and the NullPointerException leaves this map call, and so the list read,
                    // without a result.
                    return new Fragments((AnalyticPropertyDetails) responseReader.readFragment(Mapper.$responseFields[0], new AnalyticPropertyDetailsReader()));
                }
            }

            public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
                if (analyticPropertyDetails == null) {
                    throw new NullPointerException("analyticPropertyDetails == null");
                }
                this.analyticPropertyDetails = analyticPropertyDetails;
            }

            public final AnalyticPropertyDetails analyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            public final String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder("Fragments{analyticPropertyDetails=");
                    stringBuilder.append(this.analyticPropertyDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }

            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Defers to AnalyticPropertyDetails.equals, so equality here is exactly as
                // fine-grained as that type defines it.
                return this.analyticPropertyDetails.equals(((Fragments) obj).analyticPropertyDetails);
            }

            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        public Analytic(String str, Fragments fragments) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        public final String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder("Analytic{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Analytic)) {
                return false;
            }
            Analytic analytic = (Analytic) obj;
            // The card's equals compares analytics with List.equals, which calls this method
            // pairwise by position. The same elements in a different order therefore make two
            // cards unequal.
            if (!this.__typename.equals(analytic.__typename) || !this.fragments.equals(analytic.fragments)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Uses the same mixing as Descriptor.hashCode. The card's analytics hash comes
                // from List.hashCode, which combines these element hashes in list order.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Holder for the card image, wrapping ImageDetails. It is the only nested object the card
     * requires: its field descriptor is non-optional and the card constructor rejects a null
     * cardImage.
     */
    public static final class CardImage {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public static final class Mapper implements ResponseFieldMapper<CardImage> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public final CardImage map(ResponseReader responseReader) {
                // Reached through the outer Mapper's CardImageReader whenever readObject has a
                // cardImage object to hand it.
                return new CardImage(responseReader.readString(CardImage.$responseFields[0]), fragmentsFieldMapper.map(responseReader));
            }
        }

        public static final class Fragments {
            final ImageDetails imageDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                /**
                 * Bridges readFragment to the ImageDetails mapper of the enclosing
                 * Fragments.Mapper through Mapper.this.
                 */
                class ImageDetailsReader implements ResponseReader.ObjectReader<ImageDetails> {
                    ImageDetailsReader() {
                    }

                    public final ImageDetails read(ResponseReader responseReader) {
                        return Mapper.this.imageDetailsFieldMapper.map(responseReader);
                    }
                }

                public final Fragments map(ResponseReader responseReader) {
                    // The cast narrows readFragment's generic result to ImageDetails. A null
                    // result is rejected by the constructor below.
                    return new Fragments((ImageDetails) responseReader.readFragment(Mapper.$responseFields[0], new ImageDetailsReader()));
                }
            }

            public Fragments(ImageDetails imageDetails) {
                if (imageDetails == null) {
                    throw new NullPointerException("imageDetails == null");
                }
                this.imageDetails = imageDetails;
            }

            public final ImageDetails imageDetails() {
                return this.imageDetails;
            }

            public final String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder("Fragments{imageDetails=");
                    stringBuilder.append(this.imageDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }

            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Equality of the image holder rests entirely on ImageDetails.equals.
                return this.imageDetails.equals(((Fragments) obj).imageDetails);
            }

            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: if ImageDetails hashes to 1, this gives 1000002. If it hashes to 0,
                    // this gives 1000003.
                    this.$hashCode = this.imageDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Only __typename is null-checked; Mapper always supplies a non-null fragments.
         */
        public CardImage(String str, Fragments fragments) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        public final String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder("CardImage{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CardImage)) {
                return false;
            }
            CardImage cardImage = (CardImage) obj;
            // Uses short-circuit OR on the negated comparisons: a __typename mismatch returns
            // false without comparing the fragments.
            if (!this.__typename.equals(cardImage.__typename) || !this.fragments.equals(cardImage.fragments)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Equal CardImage values have equal __typename and fragments hashes, so this
                // result is equal too, keeping the equals and hashCode contract.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Parses one card. It holds one mapper per nested type, created with this Mapper and reused
     * across map calls. The inner reader classes are created per call and reach these mappers
     * through Mapper.this.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemCardDetails> {
        /**
         * Used only through AnalyticListReader.AnalyticReader, once per analytics element.
         */
        final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
        final Border.Mapper borderFieldMapper = new Border.Mapper();
        final CardImage.Mapper cardImageFieldMapper = new CardImage.Mapper();
        final Descriptor.Mapper descriptorFieldMapper = new Descriptor.Mapper();
        final ItemCashBack.Mapper itemCashBackFieldMapper = new ItemCashBack.Mapper();
        final TitleColor.Mapper titleColorFieldMapper = new TitleColor.Mapper();
        final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();

        /**
         * Passed to readList for the analytics field. read runs once per list element and wraps
         * AnalyticReader, so each element becomes an Analytic through analyticFieldMapper.
         */
        class AnalyticListReader implements ResponseReader.ListReader<Analytic> {
            AnalyticListReader() {
            }

            public final Analytic read(ResponseReader.ListItemReader listItemReader) {
                // readObject hands the element's reader to AnalyticReader and returns what it
                // builds. The cast narrows the generic return.
                return (Analytic) listItemReader.readObject(new AnalyticReader());
            }

            /**
             * Nested inside the list reader but still an inner class of Mapper, so Mapper.this
             * reaches the shared analyticFieldMapper.
             */
            class AnalyticReader implements ResponseReader.ObjectReader<Analytic> {
                AnalyticReader() {
                }

                public final Analytic read(ResponseReader responseReader) {
                    return Mapper.this.analyticFieldMapper.map(responseReader);
                }
            }
        }

        /**
         * Each ObjectReader here adapts one nested Mapper to readObject's callback. They differ
         * only in which mapper they call.
         */
        class TitleColorReader implements ResponseReader.ObjectReader<TitleColor> {
            TitleColorReader() {
            }

            public final TitleColor read(ResponseReader responseReader) {
                return Mapper.this.titleColorFieldMapper.map(responseReader);
            }
        }

        class UrlActionReader implements ResponseReader.ObjectReader<UrlAction> {
            UrlActionReader() {
            }

            public final UrlAction read(ResponseReader responseReader) {
                return Mapper.this.urlActionFieldMapper.map(responseReader);
            }
        }

        class DescriptorReader implements ResponseReader.ObjectReader<Descriptor> {
            DescriptorReader() {
            }

            public final Descriptor read(ResponseReader responseReader) {
                return Mapper.this.descriptorFieldMapper.map(responseReader);
            }
        }

        /**
         * The reader for the one required nested object; its result goes straight to the
         * constructor's cardImage check.
         */
        class CardImageReader implements ResponseReader.ObjectReader<CardImage> {
            CardImageReader() {
            }

            public final CardImage read(ResponseReader responseReader) {
                return Mapper.this.cardImageFieldMapper.map(responseReader);
            }
        }

        class BorderReader implements ResponseReader.ObjectReader<Border> {
            BorderReader() {
            }

            public final Border read(ResponseReader responseReader) {
                return Mapper.this.borderFieldMapper.map(responseReader);
            }
        }

        class ItemCashBackReader implements ResponseReader.ObjectReader<ItemCashBack> {
            ItemCashBackReader() {
            }

            public final ItemCashBack read(ResponseReader responseReader) {
                return Mapper.this.itemCashBackFieldMapper.map(responseReader);
            }
        }

        /**
         * Reads indices 0 to 12 in the constructor's parameter order. id is read through the ID
         * custom type and cast to String, so it depends on that type coming back as a String.
         * readBoolean's result is unboxed here, so a null there throws before the constructor
         * runs. The optional objects and the analytics list may come back null and are passed on
         * unchanged; the required strings and cardImage are checked by the constructor.
         */
        public final ContentFeedItemCardDetails map(ResponseReader responseReader) {
            return new ContentFeedItemCardDetails(responseReader.readString(ContentFeedItemCardDetails.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemCardDetails.$responseFields[1]), responseReader.readList(ContentFeedItemCardDetails.$responseFields[2], new AnalyticListReader()), responseReader.readString(ContentFeedItemCardDetails.$responseFields[3]), (TitleColor) responseReader.readObject(ContentFeedItemCardDetails.$responseFields[4], new TitleColorReader()), responseReader.readString(ContentFeedItemCardDetails.$responseFields[5]), responseReader.readString(ContentFeedItemCardDetails.$responseFields[6]), (UrlAction) responseReader.readObject(ContentFeedItemCardDetails.$responseFields[7], new UrlActionReader()), responseReader.readBoolean(ContentFeedItemCardDetails.$responseFields[8]).booleanValue(), (Descriptor) responseReader.readObject(ContentFeedItemCardDetails.$responseFields[9], new DescriptorReader()), (CardImage) responseReader.readObject(ContentFeedItemCardDetails.$responseFields[10], new CardImageReader()), (Border) responseReader.readObject(ContentFeedItemCardDetails.$responseFields[11], new BorderReader()), (ItemCashBack) responseReader.readObject(ContentFeedItemCardDetails.$responseFields[12], new ItemCashBackReader()));
        }
    }

    /**
     * Holder for the optional border object, wrapping BorderStyleDetails.
     */
    public static final class Border {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public static final class Mapper implements ResponseFieldMapper<Border> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public final Border map(ResponseReader responseReader) {
                // The same two-step read as Descriptor.Mapper: __typename from index 0, then the
                // fragment from the same reader.
                return new Border(responseReader.readString(Border.$responseFields[0]), fragmentsFieldMapper.map(responseReader));
            }
        }

        public static final class Fragments {
            final BorderStyleDetails borderStyleDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per Fragments.Mapper and shared by every BorderStyleDetailsReader
                 * that mapper creates.
                 */
                final BorderStyleDetails.Mapper borderStyleDetailsFieldMapper = new BorderStyleDetails.Mapper();

                class BorderStyleDetailsReader implements ResponseReader.ObjectReader<BorderStyleDetails> {
                    BorderStyleDetailsReader() {
                    }

                    public final BorderStyleDetails read(ResponseReader responseReader) {
                        return Mapper.this.borderStyleDetailsFieldMapper.map(responseReader);
                    }
                }

                public final Fragments map(ResponseReader responseReader) {
                    // The cast narrows to BorderStyleDetails. A null result is rejected in the
                    // constructor, with the message naming borderStyleDetails.
                    return new Fragments((BorderStyleDetails) responseReader.readFragment(Mapper.$responseFields[0], new BorderStyleDetailsReader()));
                }
            }

            public Fragments(BorderStyleDetails borderStyleDetails) {
                if (borderStyleDetails == null) {
                    throw new NullPointerException("borderStyleDetails == null");
                }
                this.borderStyleDetails = borderStyleDetails;
            }

            public final BorderStyleDetails borderStyleDetails() {
                return this.borderStyleDetails;
            }

            public final String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder("Fragments{borderStyleDetails=");
                    stringBuilder.append(this.borderStyleDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }

            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Equality depends only on BorderStyleDetails.equals.
                return this.borderStyleDetails.equals(((Fragments) obj).borderStyleDetails);
            }

            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: a BorderStyleDetails hash of 1 gives 1 ^ 1000003 = 1000002.
                    this.$hashCode = this.borderStyleDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Throws before assigning anything if __typename is null; fragments is stored as given.
         */
        public Border(String str, Fragments fragments) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        public final String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder("Border{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Border)) {
                return false;
            }
            Border border = (Border) obj;
            // Two borders are equal only when both __typename and the border-style fragment match.
            if (!this.__typename.equals(border.__typename) || !this.fragments.equals(border.fragments)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Combines the typename hash and then the fragments hash; the order matters,
                // because swapping the two operands generally gives a different value.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Holder for the optional title colour object, wrapping DynamicColorDetails.
     */
    public static final class TitleColor {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public static final class Mapper implements ResponseFieldMapper<TitleColor> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public final TitleColor map(ResponseReader responseReader) {
                // Called from the outer Mapper's TitleColorReader only when readObject supplies a
                // titleColor object; otherwise the card keeps null.
                return new TitleColor(responseReader.readString(TitleColor.$responseFields[0]), fragmentsFieldMapper.map(responseReader));
            }
        }

        public static final class Fragments {
            final DynamicColorDetails dynamicColorDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Shared by every DynamicColorDetailsReader that this Fragments.Mapper creates.
                 */
                final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

                class DynamicColorDetailsReader implements ResponseReader.ObjectReader<DynamicColorDetails> {
                    DynamicColorDetailsReader() {
                    }

                    public final DynamicColorDetails read(ResponseReader responseReader) {
                        return Mapper.this.dynamicColorDetailsFieldMapper.map(responseReader);
                    }
                }

                public final Fragments map(ResponseReader responseReader) {
                    // The descriptor at index 0 has an empty condition list and is passed with a
                    // new reader that builds the colour detail.
                    return new Fragments((DynamicColorDetails) responseReader.readFragment(Mapper.$responseFields[0], new DynamicColorDetailsReader()));
                }
            }

            public Fragments(DynamicColorDetails dynamicColorDetails) {
                if (dynamicColorDetails == null) {
                    throw new NullPointerException("dynamicColorDetails == null");
                }
                this.dynamicColorDetails = dynamicColorDetails;
            }

            public final DynamicColorDetails dynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            public final String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder("Fragments{dynamicColorDetails=");
                    stringBuilder.append(this.dynamicColorDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }

            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Equality rests on DynamicColorDetails.equals alone.
                return this.dynamicColorDetails.equals(((Fragments) obj).dynamicColorDetails);
            }

            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Cached after the first call, so DynamicColorDetails.hashCode runs at most
                    // once per holder, except when two threads race.
                    this.$hashCode = this.dynamicColorDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Only __typename is null-checked here.
         */
        public TitleColor(String str, Fragments fragments) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        public final String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder("TitleColor{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TitleColor)) {
                return false;
            }
            TitleColor titleColor = (TitleColor) obj;
            // Both the typename and the colour fragment must be equal for two TitleColor values to
            // match.
            if (!this.__typename.equals(titleColor.__typename) || !this.fragments.equals(titleColor.fragments)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The same formula as the other holders. Because this method dereferences
                // fragments, it relies on fragments being non-null, which Mapper always provides.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Holder for the optional URL action, wrapping UrlActionDetails.
     */
    public static final class UrlAction {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public static final class Mapper implements ResponseFieldMapper<UrlAction> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public final UrlAction map(ResponseReader responseReader) {
                // Reached through UrlActionReader; the result goes into the card's urlAction
                // field.
                return new UrlAction(responseReader.readString(UrlAction.$responseFields[0]), fragmentsFieldMapper.map(responseReader));
            }
        }

        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final UrlActionDetails urlActionDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Kept for the life of this Fragments.Mapper and reached from
                 * UrlActionDetailsReader.read.
                 */
                final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

                class UrlActionDetailsReader implements ResponseReader.ObjectReader<UrlActionDetails> {
                    UrlActionDetailsReader() {
                    }

                    public final UrlActionDetails read(ResponseReader responseReader) {
                        return Mapper.this.urlActionDetailsFieldMapper.map(responseReader);
                    }
                }

                public final Fragments map(ResponseReader responseReader) {
                    // A null from readFragment makes the constructor throw with "urlActionDetails
                    // == null".
                    return new Fragments((UrlActionDetails) responseReader.readFragment(Mapper.$responseFields[0], new UrlActionDetailsReader()));
                }
            }

            public Fragments(UrlActionDetails urlActionDetails) {
                if (urlActionDetails == null) {
                    throw new NullPointerException("urlActionDetails == null");
                }
                this.urlActionDetails = urlActionDetails;
            }

            public final UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            public final String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder("Fragments{urlActionDetails=");
                    stringBuilder.append(this.urlActionDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }

            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Equality is delegated to UrlActionDetails.equals.
                return this.urlActionDetails.equals(((Fragments) obj).urlActionDetails);
            }

            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: a UrlActionDetails hash of 1 yields 1000002.
                    this.$hashCode = this.urlActionDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Rejects a null __typename before storing either field.
         */
        public UrlAction(String str, Fragments fragments) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        public final String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder("UrlAction{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UrlAction)) {
                return false;
            }
            UrlAction urlAction = (UrlAction) obj;
            // Two URL actions are equal only when both __typename and the UrlActionDetails
            // fragment are equal.
            if (!this.__typename.equals(urlAction.__typename) || !this.fragments.equals(urlAction.fragments)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // If this holder's typename and fragments are unchanged, the cached value stays
                // valid, because both fields are final.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Holder for the optional cash-back object, wrapping CashBackRepresentableDetails.
     */
    public static final class ItemCashBack {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public static final class Mapper implements ResponseFieldMapper<ItemCashBack> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public final ItemCashBack map(ResponseReader responseReader) {
                // Reached through ItemCashBackReader, which is the last field the outer Mapper
                // reads.
                return new ItemCashBack(responseReader.readString(ItemCashBack.$responseFields[0]), fragmentsFieldMapper.map(responseReader));
            }
        }

        public static final class Fragments {
            final CashBackRepresentableDetails cashBackRepresentableDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * One instance per Fragments.Mapper, reused across calls.
                 */
                final CashBackRepresentableDetails.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails.Mapper();

                class CashBackRepresentableDetailsReader implements ResponseReader.ObjectReader<CashBackRepresentableDetails> {
                    CashBackRepresentableDetailsReader() {
                    }

                    public final CashBackRepresentableDetails read(ResponseReader responseReader) {
                        return Mapper.this.cashBackRepresentableDetailsFieldMapper.map(responseReader);
                    }
                }

                public final Fragments map(ResponseReader responseReader) {
                    // The cast narrows to CashBackRepresentableDetails; the constructor rejects a
                    // null.
                    return new Fragments((CashBackRepresentableDetails) responseReader.readFragment(Mapper.$responseFields[0], new CashBackRepresentableDetailsReader()));
                }
            }

            public Fragments(CashBackRepresentableDetails cashBackRepresentableDetails) {
                if (cashBackRepresentableDetails == null) {
                    throw new NullPointerException("cashBackRepresentableDetails == null");
                }
                this.cashBackRepresentableDetails = cashBackRepresentableDetails;
            }

            public final CashBackRepresentableDetails cashBackRepresentableDetails() {
                return this.cashBackRepresentableDetails;
            }

            public final String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder("Fragments{cashBackRepresentableDetails=");
                    stringBuilder.append(this.cashBackRepresentableDetails);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }

            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Equality depends only on CashBackRepresentableDetails.equals.
                return this.cashBackRepresentableDetails.equals(((Fragments) obj).cashBackRepresentableDetails);
            }

            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: a fragment hash of 1 yields 1 ^ 1000003 = 1000002.
                    this.$hashCode = this.cashBackRepresentableDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * __typename must be non-null; fragments is not checked.
         */
        public ItemCashBack(String str, Fragments fragments) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = str;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        public final String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder("ItemCashBack{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemCashBack)) {
                return false;
            }
            ItemCashBack itemCashBack = (ItemCashBack) obj;
            // Both __typename and the cash-back fragment must match.
            if (!this.__typename.equals(itemCashBack.__typename) || !this.fragments.equals(itemCashBack.fragments)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The same mixing as the other holders. The card's hashCode folds this value in
                // last.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Parameters follow the $responseFields order. The null checks run in parameter order, so when
     * several required values are null, the exception names the first of __typename, id, title,
     * subtitle and cardImage. The partly built object is then discarded.
     */
    public ContentFeedItemCardDetails(String __typename, String id, List<Analytic> analytics, String title, TitleColor titleColor, String subtitle, String tertiaryTitle, UrlAction urlAction, boolean isInstantOffer, Descriptor descriptor, CardImage cardImage, Border border, ItemCashBack itemCashBack) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        // Stored as the reference passed in, with no copy and no null check, so changes to that
        // list afterwards show through analytics().
        this.analytics = analytics;
        if (title == null) {
            throw new NullPointerException("title == null");
        }
        this.title = title;
        this.titleColor = titleColor;
        if (subtitle == null) {
            throw new NullPointerException("subtitle == null");
        }
        this.subtitle = subtitle;
        this.tertiaryTitle = tertiaryTitle;
        this.urlAction = urlAction;
        // A primitive copy, so no null handling is needed here.
        this.isInstantOffer = isInstantOffer;
        this.descriptor = descriptor;
        // The last required check: a card without its image object cannot be built.
        if (cardImage == null) {
            throw new NullPointerException("cardImage == null");
        }
        this.cardImage = cardImage;
        this.border = border;
        this.itemCashBack = itemCashBack;
    }

    public final String id() {
        return this.id;
    }

    /**
     * May be null, so callers must check before iterating.
     */
    public final List<Analytic> analytics() {
        return this.analytics;
    }

    public final String title() {
        return this.title;
    }

    /**
     * May be null when the response has no title colour object.
     */
    public final TitleColor titleColor() {
        return this.titleColor;
    }

    public final String subtitle() {
        return this.subtitle;
    }

    /**
     * May be null, since tertiaryTitle is optional in $responseFields.
     */
    public final String tertiaryTitle() {
        return this.tertiaryTitle;
    }

    public final UrlAction urlAction() {
        return this.urlAction;
    }

    public final boolean isInstantOffer() {
        return this.isInstantOffer;
    }

    public final Descriptor descriptor() {
        return this.descriptor;
    }

    /**
     * Never null for any instance, because the constructor rejects null.
     */
    public final CardImage cardImage() {
        return this.cardImage;
    }

    public final Border border() {
        return this.border;
    }

    public final ItemCashBack itemCashBack() {
        return this.itemCashBack;
    }

    public final String toString() {
        // Built once and cached. Null optional fields print as "null" through
        // StringBuilder.append(Object), and analytics prints through the list's own toString.
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder("ContentFeedItemCardDetails{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", id=");
            stringBuilder.append(this.id);
            stringBuilder.append(", analytics=");
            stringBuilder.append(this.analytics);
            stringBuilder.append(", title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", titleColor=");
            stringBuilder.append(this.titleColor);
            stringBuilder.append(", subtitle=");
            stringBuilder.append(this.subtitle);
            stringBuilder.append(", tertiaryTitle=");
            stringBuilder.append(this.tertiaryTitle);
            stringBuilder.append(", urlAction=");
            stringBuilder.append(this.urlAction);
            stringBuilder.append(", isInstantOffer=");
            stringBuilder.append(this.isInstantOffer);
            stringBuilder.append(", descriptor=");
            stringBuilder.append(this.descriptor);
            stringBuilder.append(", cardImage=");
            stringBuilder.append(this.cardImage);
            stringBuilder.append(", border=");
            stringBuilder.append(this.border);
            stringBuilder.append(", itemCashBack=");
            stringBuilder.append(this.itemCashBack);
            stringBuilder.append("}");
            this.$toString = stringBuilder.toString();
        }
        return this.$toString;
    }

    /**
     * Required fields are compared directly, because the constructor guarantees they are non-null.
     * Optional fields use the null-aware pattern, where both being null counts as equal. The chain
     * stops at the first difference.
     */
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContentFeedItemCardDetails)) {
            return false;
        }
        ContentFeedItemCardDetails that = (ContentFeedItemCardDetails) o;
        if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.analytics != null ? this.analytics.equals(that.analytics) : that.analytics == null) && this.title.equals(that.title) && (this.titleColor != null ? this.titleColor.equals(that.titleColor) : that.titleColor == null) && this.subtitle.equals(that.subtitle) && (this.tertiaryTitle != null ? this.tertiaryTitle.equals(that.tertiaryTitle) : that.tertiaryTitle == null) && (this.urlAction != null ? this.urlAction.equals(that.urlAction) : that.urlAction == null) && this.isInstantOffer == that.isInstantOffer && (this.descriptor != null ? this.descriptor.equals(that.descriptor) : that.descriptor == null) && this.cardImage.equals(that.cardImage) && (this.border != null ? this.border.equals(that.border) : that.border == null)) {
            // itemCashBack is checked outside the chain. Both null, or both equal, returns true;
            // every other case falls through to false.
            if (this.itemCashBack == null) {
                if (that.itemCashBack == null) {
                    return true;
                }
            } else if (this.itemCashBack.equals(that.itemCashBack)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds all thirteen fields in constructor order. Each step multiplies the running value by
     * 1000003 and XORs in the next field's hash, using 0 for a null optional field. isInstantOffer
     * contributes Boolean's hash, 1231 for true and 1237 for false.
     */
    public final int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Holds itemCashBack's hash and stays 0 when it is null, matching the 0 used for the
            // other null optional fields.
            int i = 0;
            // The expression already ends with the multiplication for the last field, so only the
            // XOR with i remains. Overflow wraps silently, as it does in every step.
            int hashCode = (((((((((((((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode())) * 1000003) ^ this.title.hashCode()) * 1000003) ^ (this.titleColor == null ? 0 : this.titleColor.hashCode())) * 1000003) ^ this.subtitle.hashCode()) * 1000003) ^ (this.tertiaryTitle == null ? 0 : this.tertiaryTitle.hashCode())) * 1000003) ^ (this.urlAction == null ? 0 : this.urlAction.hashCode())) * 1000003) ^ Boolean.valueOf(this.isInstantOffer).hashCode()) * 1000003) ^ (this.descriptor == null ? 0 : this.descriptor.hashCode())) * 1000003) ^ this.cardImage.hashCode()) * 1000003) ^ (this.border == null ? 0 : this.border.hashCode())) * 1000003;
            if (this.itemCashBack != null) {
                i = this.itemCashBack.hashCode();
            }
            // Stored before the flag is set, so a thread that reads the flag as true also reads
            // this value.
            this.$hashCode = hashCode ^ i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
