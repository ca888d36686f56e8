/*
 * Turns one image-card object from a GraphQL response into an immutable value tree with value
 * equality. The outer Mapper reads seven fields from a ResponseReader in the order of
 * $responseFields and passes them to the constructor, which rejects null for __typename, id and
 * cardImage. Analytic, UrlAction, CardImage and Border each read their __typename and then let a
 * nested Fragments mapper read one fragment from the same reader. CardText reads two plain strings
 * instead. Every class caches its hashCode and toString in volatile fields on first use, which
 * works because all of its data fields are final.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemImageCardDetails {
    /**
     * Mapper.map reads these entries by index, 0 to 6, and passes the results to the constructor
     * in that same order, so reordering the array without changing both breaks parsing. The fourth
     * argument marks a field optional: only analytics, urlAction, cardText and border are
     * optional, which matches the fields the constructor lets be null. id is read through the
     * CustomType.ID scalar rather than as a plain string.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()), ResponseField.forObject("cardImage", "cardImage", null, false, Collections.emptyList()), ResponseField.forObject("cardText", "cardText", null, true, Collections.emptyList()), ResponseField.forObject("border", "border", null, true, Collections.emptyList())};

    final String __typename;
    final List<Analytic> analytics;
    final Border border;
    final CardImage cardImage;
    final CardText cardText;

    final String id;
    final UrlAction urlAction;
    /**
     * Lazy caches used by hashCode and toString. A separate flag marks the hash as computed
     * because 0 is a possible hash value and cannot also mean "not yet computed".
     */
    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    private volatile transient String $toString;

    /**
     * Holds one child mapper per nested type. Each is created once with this Mapper and reused on
     * every map call, so a single Mapper instance can parse many items.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemImageCardDetails> {
        final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
        final Border.Mapper borderFieldMapper = new Border.Mapper();
        final CardImage.Mapper cardImageFieldMapper = new CardImage.Mapper();
        final CardText.Mapper cardTextFieldMapper = new CardText.Mapper();
        final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();

        @Override
        public final ContentFeedItemImageCardDetails map(ResponseReader responseReader) {
            // Builds the whole object in one constructor call. The arguments are evaluated left to
            // right, so fields are read in array order. Each nested object is handed to its child
            // mapper through an anonymous reader callback. The ID scalar comes back as Object and
            // is cast to String, so an adapter yielding any other type fails with
            // ClassCastException here.
            return new ContentFeedItemImageCardDetails(responseReader.readString(ContentFeedItemImageCardDetails.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemImageCardDetails.$responseFields[1]), responseReader.readList(ContentFeedItemImageCardDetails.$responseFields[2], new ResponseReader.ListReader<Analytic>() {
                @Override
                public final Analytic read(ResponseReader.ListItemReader listItemReader) {
                    // Each list element is read as an object and mapped by the shared Analytic
                    // mapper. readList collects the results into the List that the constructor
                    // stores as analytics.
                    return (Analytic) listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
                        @Override
                        public final Analytic read(ResponseReader responseReader) {
                            return Mapper.this.analyticFieldMapper.map(responseReader);
                        }
                    });
                }
            }), responseReader.readObject(ContentFeedItemImageCardDetails.$responseFields[3], new ResponseReader.ObjectReader<UrlAction>() {
                @Override
                public final UrlAction read(ResponseReader responseReader) {
                    return Mapper.this.urlActionFieldMapper.map(responseReader);
                }
            }), responseReader.readObject(ContentFeedItemImageCardDetails.$responseFields[4], new ResponseReader.ObjectReader<CardImage>() {
                @Override
                public final CardImage read(ResponseReader responseReader) {
                    return Mapper.this.cardImageFieldMapper.map(responseReader);
                }
            }), responseReader.readObject(ContentFeedItemImageCardDetails.$responseFields[5], new ResponseReader.ObjectReader<CardText>() {
                @Override
                public final CardText read(ResponseReader responseReader) {
                    return Mapper.this.cardTextFieldMapper.map(responseReader);
                }
            }), responseReader.readObject(ContentFeedItemImageCardDetails.$responseFields[6], new ResponseReader.ObjectReader<Border>() {
                @Override
                public final Border read(ResponseReader responseReader) {
                    return Mapper.this.borderFieldMapper.map(responseReader);
                }
            }));
        }
    }

    /**
     * One analytics entry: its __typename plus an AnalyticPropertyDetails fragment that is read
     * from the same response object, not from a child object.
     */
    public static final class Analytic {
        /**
         * Analytic.Mapper reads __typename through entry 0. The fragment is located through
         * Fragments.Mapper's own field array, not through this one.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String __typename;
        private final Fragments fragments;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;

        /**
         * Holds the single fragment found on an analytics object. Its constructor requires the
         * fragment to be non-null, so a parse that produces no fragment ends in
         * NullPointerException rather than an empty holder.
         */
        public static final class Fragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename. readFragment is given this entry together
                 * with a callback that maps the fragment with AnalyticPropertyDetails.Mapper.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // The callback's result is passed straight to the constructor. A null result
                    // from readFragment therefore throws there, instead of producing a Fragments
                    // with no data.
                    return new Fragments((AnalyticPropertyDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public final AnalyticPropertyDetails read(ResponseReader responseReader) {
                            return Mapper.this.analyticPropertyDetailsFieldMapper.map(responseReader);
                        }
                    }));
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

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Equality depends only on the wrapped fragment, so two holders around equal
                // AnalyticPropertyDetails values are equal.
                return this.analyticPropertyDetails.equals(((Fragments) obj).analyticPropertyDetails);
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Worked example: if analyticPropertyDetails.hashCode() is 3, the cached value
                    // is 1000003 ^ 3 = 1000000. The value is written before the flag, and both are
                    // volatile, so a thread that reads the flag as true also reads the stored
                    // hash. Threads that race here compute the same number from the same final
                    // field.
                    this.$hashCode = 1000003 ^ this.analyticPropertyDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                // A null cache means the string has not been built yet. The string is built once
                // from final fields and then reused; two threads that race simply build the same
                // text twice.
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{analyticPropertyDetails=");
                    sb.append(this.analyticPropertyDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Reads __typename and then hands the same reader to the fragments mapper, so both values
         * come from one response object.
         */
        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Analytic map(ResponseReader responseReader) {
                // The typename is read first, and the Fragments mapper then reads from the same
                // reader.
                return new Analytic(responseReader.readString(Analytic.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Only __typename is checked for null, and a null one throws before any field is assigned.
         * fragments is stored as given.
         */
        public Analytic(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Analytic)) {
                return false;
            }
            Analytic analytic = (Analytic) obj;
            // Compares __typename first and stops at the first mismatch, then compares the
            // fragments holders by their own equals.
            if (!this.__typename.equals(analytic.__typename) || !this.fragments.equals(analytic.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The hash is (h(__typename) ^ 1000003) * 1000003, with int overflow wrapping
                // silently, then XOR h(fragments). The outer class extends the same
                // multiply-then-XOR step across seven fields.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Analytic{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Same shape as Analytic but wraps a BorderStyleDetails fragment. It backs the optional border
     * field, so the outer object may hold no Border at all.
     */
    public static final class Border {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String __typename;
        private final Fragments fragments;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;

        /**
         * Holds the BorderStyleDetails fragment read from the border object; the constructor
         * rejects a null fragment.
         */
        public static final class Fragments {
            final BorderStyleDetails borderStyleDetails;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final BorderStyleDetails.Mapper borderStyleDetailsFieldMapper = new BorderStyleDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // Delegates to BorderStyleDetails.Mapper through the callback. The result goes
                    // straight into the constructor, which throws on null.
                    return new Fragments((BorderStyleDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BorderStyleDetails>() {
                        @Override
                        public final BorderStyleDetails read(ResponseReader responseReader) {
                            return Mapper.this.borderStyleDetailsFieldMapper.map(responseReader);
                        }
                    }));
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

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.borderStyleDetails.equals(((Fragments) obj).borderStyleDetails);
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // If borderStyleDetails.hashCode() is 1000003, this gives 1000003 ^ 1000003 =
                    // 0. That case is why a separate $hashCodeMemoized flag, not a zero check,
                    // marks the cache as filled.
                    this.$hashCode = 1000003 ^ this.borderStyleDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{borderStyleDetails=");
                    sb.append(this.borderStyleDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Reads __typename and then the border fragment from the same reader.
         */
        public static final class Mapper implements ResponseFieldMapper<Border> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Border map(ResponseReader responseReader) {
                return new Border(responseReader.readString(Border.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Rejects a null __typename. fragments is stored without a check.
         */
        public Border(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Border)) {
                return false;
            }
            Border border = (Border) obj;
            // Both __typename and the fragments holder must match; the comparison stops at the
            // first one that differs.
            if (!this.__typename.equals(border.__typename) || !this.fragments.equals(border.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same formula as the other wrappers: the typename hash is XORed and multiplied by
                // 1000003, then the fragments hash is XORed in.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Border{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * The only nested object the outer constructor requires. It wraps an ImageDetails fragment
     * read from the cardImage object.
     */
    public static final class CardImage {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String __typename;
        private final Fragments fragments;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;

        public static final class Fragments {
            final ImageDetails imageDetails;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field on __typename that tells readFragment where the ImageDetails
                 * data sits.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // Maps the fragment with ImageDetails.Mapper. A null result makes the
                    // Fragments constructor throw, so a card cannot be built without image
                    // details.
                    return new Fragments((ImageDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public final ImageDetails read(ResponseReader responseReader) {
                            return Mapper.this.imageDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Requires imageDetails, so every CardImage built through its Mapper carries a
             * non-null fragment.
             */
            public Fragments(ImageDetails imageDetails) {
                if (imageDetails == null) {
                    throw new NullPointerException("imageDetails == null");
                }
                this.imageDetails = imageDetails;
            }

            public final ImageDetails imageDetails() {
                return this.imageDetails;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.imageDetails.equals(((Fragments) obj).imageDetails);
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Caches 1000003 ^ imageDetails.hashCode(). For example, an inner hash of 3
                    // gives 1000000.
                    this.$hashCode = 1000003 ^ this.imageDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{imageDetails=");
                    sb.append(this.imageDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Reads __typename and then the ImageDetails fragment, both from the reader positioned on
         * cardImage.
         */
        public static final class Mapper implements ResponseFieldMapper<CardImage> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final CardImage map(ResponseReader responseReader) {
                return new CardImage(responseReader.readString(CardImage.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Rejects a null __typename. fragments is stored without a check.
         */
        public CardImage(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CardImage)) {
                return false;
            }
            CardImage cardImage = (CardImage) obj;
            // Equal only when both __typename and the image fragment holder are equal.
            if (!this.__typename.equals(cardImage.__typename) || !this.fragments.equals(cardImage.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Combines the typename hash and the fragments hash with the shared 1000003
                // multiply-then-XOR scheme, using int wraparound.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("CardImage{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Unlike the other nested types, it carries a plain text string instead of a fragment, so its
     * Mapper needs no child mapper.
     */
    public static final class CardText {
        /**
         * Both entries are required strings. Entry 1 reads the text field and feeds the
         * constructor's second argument.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("text", "text", null, false, Collections.emptyList())};

        final String __typename;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String text;

        public static final class Mapper implements ResponseFieldMapper<CardText> {
            @Override
            public final CardText map(ResponseReader responseReader) {
                // Reads __typename and then text by index, matching the constructor's argument
                // order.
                return new CardText(responseReader.readString(CardText.$responseFields[0]), responseReader.readString(CardText.$responseFields[1]));
            }
        }

        public CardText(String __typename, String text) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            // text is required as well. A null text throws after __typename has already been
            // assigned, so no CardText is ever returned with a missing text.
            if (text == null) {
                throw new NullPointerException("text == null");
            }
            this.text = text;
        }

        public final String text() {
            return this.text;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CardText)) {
                return false;
            }
            CardText cardText = (CardText) obj;
            // Compares __typename and then text, both by String.equals, so the comparison is
            // case-sensitive and exact.
            if (!this.__typename.equals(cardText.__typename) || !this.text.equals(cardText.text)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The hash is ((h(__typename) ^ 1000003) * 1000003) ^ text.hashCode(). For a text
                // of "A", whose hash is 65, the last step XORs 65 into the product.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.text.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            // Builds the string on first call and reuses the cached one afterwards. Because both
            // fields are final Strings, the cached text always matches the fields.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("CardText{__typename=");
                sb.append(this.__typename);
                sb.append(", text=");
                sb.append(this.text);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Wraps a UrlActionDetails fragment for the optional urlAction field.
     */
    public static final class UrlAction {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String __typename;
        private final Fragments fragments;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;

        public static final class Fragments {
            final UrlActionDetails urlActionDetails;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename; readFragment pairs it with the
                 * UrlActionDetails callback below.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // Maps the fragment with UrlActionDetails.Mapper. A null result makes the
                    // constructor below throw.
                    return new Fragments((UrlActionDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public final UrlActionDetails read(ResponseReader responseReader) {
                            return Mapper.this.urlActionDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Requires the fragment, so a UrlAction that parses always carries action details.
             */
            public Fragments(UrlActionDetails urlActionDetails) {
                if (urlActionDetails == null) {
                    throw new NullPointerException("urlActionDetails == null");
                }
                this.urlActionDetails = urlActionDetails;
            }

            public final UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.urlActionDetails.equals(((Fragments) obj).urlActionDetails);
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Caches 1000003 ^ urlActionDetails.hashCode(); the flag is set only after the
                    // value is stored.
                    this.$hashCode = 1000003 ^ this.urlActionDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{urlActionDetails=");
                    sb.append(this.urlActionDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Reads __typename and then the UrlActionDetails fragment from the same reader.
         */
        public static final class Mapper implements ResponseFieldMapper<UrlAction> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final UrlAction map(ResponseReader responseReader) {
                return new UrlAction(responseReader.readString(UrlAction.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Rejects a null __typename. fragments is stored without a check.
         */
        public UrlAction(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UrlAction)) {
                return false;
            }
            UrlAction urlAction = (UrlAction) obj;
            // Equal only when __typename and the fragments holder both match.
            if (!this.__typename.equals(urlAction.__typename) || !this.fragments.equals(urlAction.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same two-step hash as the other nested wrappers, with silent int overflow.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            // Appends the fragments holder through its own cached toString, so the nested text is
            // built only once per holder.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("UrlAction{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * The required fields are checked in argument order, so if id and cardImage are both null the
     * exception message names id. The optional fields are stored without checks.
     */
    public ContentFeedItemImageCardDetails(String __typename, String id, List<Analytic> analytics, UrlAction urlAction, CardImage cardImage, CardText cardText, Border border) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        // The list is stored as passed, without a copy. null is allowed and stands for an absent
        // or null analytics field.
        this.analytics = analytics;
        this.urlAction = urlAction;
        if (cardImage == null) {
            throw new NullPointerException("cardImage == null");
        }
        this.cardImage = cardImage;
        this.cardText = cardText;
        this.border = border;
    }

    public final String id() {
        return this.id;
    }

    /**
     * Returns the stored list itself, which may be null, and not a copy.
     */
    public final List<Analytic> analytics() {
        return this.analytics;
    }

    public final UrlAction urlAction() {
        return this.urlAction;
    }

    public final CardImage cardImage() {
        return this.cardImage;
    }

    public final CardText cardText() {
        return this.cardText;
    }

    public final Border border() {
        return this.border;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContentFeedItemImageCardDetails)) {
            return false;
        }
        ContentFeedItemImageCardDetails contentFeedItemImageCardDetails = (ContentFeedItemImageCardDetails) obj;
        // Required fields are compared directly. Each optional field counts as equal only when
        // both sides are null, or when this side is non-null and equals holds. The checks run in
        // field order and the first mismatch ends the comparison.
        if (!this.__typename.equals(contentFeedItemImageCardDetails.__typename) || !this.id.equals(contentFeedItemImageCardDetails.id) || ((this.analytics == null ? contentFeedItemImageCardDetails.analytics != null : !this.analytics.equals(contentFeedItemImageCardDetails.analytics)) || ((this.urlAction == null ? contentFeedItemImageCardDetails.urlAction != null : !this.urlAction.equals(contentFeedItemImageCardDetails.urlAction)) || !this.cardImage.equals(contentFeedItemImageCardDetails.cardImage) || ((this.cardText == null ? contentFeedItemImageCardDetails.cardText != null : !this.cardText.equals(contentFeedItemImageCardDetails.cardText)) || (this.border == null ? contentFeedItemImageCardDetails.border != null : !this.border.equals(contentFeedItemImageCardDetails.border)))))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Folds seven field hashes in order, each step multiplying by 1000003 and XORing in
            // the next hash, with int wraparound. A null optional field adds 0, so an object with
            // a null border hashes as if the border's hash were 0.
            this.$hashCode = ((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode())) * 1000003) ^ (this.urlAction == null ? 0 : this.urlAction.hashCode())) * 1000003) ^ this.cardImage.hashCode()) * 1000003) ^ (this.cardText == null ? 0 : this.cardText.hashCode())) * 1000003) ^ (this.border == null ? 0 : this.border.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public final String toString() {
        // Each nested value is printed through its own toString, so a null optional field appears
        // as "null" in the text.
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("ContentFeedItemImageCardDetails{__typename=");
            sb.append(this.__typename);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", analytics=");
            sb.append(this.analytics);
            sb.append(", urlAction=");
            sb.append(this.urlAction);
            sb.append(", cardImage=");
            sb.append(this.cardImage);
            sb.append(", cardText=");
            sb.append(this.cardText);
            sb.append(", border=");
            sb.append(this.border);
            sb.append("}");
            this.$toString = sb.toString();
        }
        return this.$toString;
    }
}
