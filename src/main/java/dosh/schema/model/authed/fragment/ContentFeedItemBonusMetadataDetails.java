/*
 * Represents one GraphQL fragment result for a content-feed bonus item as an immutable tree of
 * value objects, and builds that tree from an Apollo ResponseReader. The top-level Mapper reads
 * the seven fields in the outer $responseFields in index order. It hands each nested object to the
 * Mapper of TitleColor, Image or Alert, and Alert in turn hands its nested objects to the Body and
 * ActionButton mappers. TitleColor, Image, Body and ActionButton each pair a __typename with a
 * Fragments holder, whose mapper reads a separately defined fragment type from the same reader
 * level. Constructors reject null for required fields, and each data class gives value equality
 * plus a hash code and string that are computed on first use and then cached.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.ContentFeedItemBonusState;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;

/**
 * The data fields are all final, so the object cannot change after construction. Only the three
 * cache fields are ever written later, and only by the first hashCode or toString call.
 */
public final class ContentFeedItemBonusMetadataDetails {
    /**
     * Field descriptors, in the exact order the Mapper reads them. The indices 0 to 6 are
     * hard-coded in map, so inserting or reordering an entry changes which descriptor each read
     * uses. The fourth argument marks a field optional: it is false for __typename, state and
     * title, matching the constructor's null checks, and true for the other four, which may be
     * null.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("state", "state", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("titleColor", "titleColor", null, true, Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()), ResponseField.forObject("image", "image", null, true, Collections.emptyList()), ResponseField.forObject("alert", "alert", null, true, Collections.emptyList())};
    /**
     * Optional nested alert. The constructor does not check it, so equals, hashCode and toString
     * each handle a null value explicitly.
     */
    final Alert alert;

    final String __typename;
    final Image image;
    final String subtitle;

    final ContentFeedItemBonusState state;
    final String title;
    final TitleColor titleColor;
    /**
     * Cached hash code. It is only meaningful once $hashCodeMemoized is true, because 0 is also a
     * valid hash and cannot mark "not yet computed".
     */
    private transient volatile int $hashCode;
    /**
     * Set only after $hashCode has been written. Because the field is volatile, a thread that sees
     * true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;
    /**
     * Null until the first toString call; afterwards the same string is returned. Reusing it is
     * correct only because every field it prints is final.
     */
    private transient volatile String $toString;

    /**
     * Builds a ContentFeedItemBonusMetadataDetails from the current response object. The three
     * child mappers are created once per Mapper instance and reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemBonusMetadataDetails> {
        final Alert.Mapper alertFieldMapper = new Alert.Mapper();
        final Image.Mapper imageFieldMapper = new Image.Mapper();
        final TitleColor.Mapper titleColorFieldMapper = new TitleColor.Mapper();

        /**
         * Reads __typename and the raw state string first, then evaluates the constructor
         * arguments left to right, as Java requires. As a result title, titleColor, subtitle,
         * image and alert are read in descriptor order 2 through 6. A null typename, state or
         * title makes the constructor throw NullPointerException, so a missing required field
         * fails the whole mapping instead of producing a partial object.
         */
        public final ContentFeedItemBonusMetadataDetails map(ResponseReader responseReader) {
            String typename = responseReader.readString(ContentFeedItemBonusMetadataDetails.$responseFields[0]);
            // State arrives as a plain string and is converted to the enum only when it is
            // non-null. A null raw value is passed on as null, which the constructor then rejects.
            String rawState = responseReader.readString(ContentFeedItemBonusMetadataDetails.$responseFields[1]);
            // The titleColor, image and alert descriptors were built with forObject. For each one,
            // readObject gives a reader for the nested object to the anonymous ObjectReader, which
            // forwards it to the matching child mapper.
            return new ContentFeedItemBonusMetadataDetails(typename, rawState != null ? ContentFeedItemBonusState.safeValueOf(rawState) : null, responseReader.readString(ContentFeedItemBonusMetadataDetails.$responseFields[2]), (TitleColor) responseReader.readObject(ContentFeedItemBonusMetadataDetails.$responseFields[3], new ResponseReader.ObjectReader<TitleColor>() {
                public TitleColor read(ResponseReader responseReader) {
                    // Mapper.this reaches the enclosing mapper's reusable child mapper instead of
                    // creating a new one for every read.
                    return Mapper.this.titleColorFieldMapper.map(responseReader);
                }
            }), responseReader.readString(ContentFeedItemBonusMetadataDetails.$responseFields[4]), (Image) responseReader.readObject(ContentFeedItemBonusMetadataDetails.$responseFields[5], new ResponseReader.ObjectReader<Image>() {
                public Image read(ResponseReader responseReader) {
                    return Mapper.this.imageFieldMapper.map(responseReader);
                }
            }), (Alert) responseReader.readObject(ContentFeedItemBonusMetadataDetails.$responseFields[6], new ResponseReader.ObjectReader<Alert>() {
                public Alert read(ResponseReader responseReader) {
                    return Mapper.this.alertFieldMapper.map(responseReader);
                }
            }));
        }
    }

    /**
     * Action button inside an alert: the object's __typename plus a Fragments holder that carries
     * the URL action button details, read from the same object.
     */
    public static final class ActionButton {
        /**
         * map reads only index 0 of this array. The fragment content is read through the
         * descriptor held by Fragments.Mapper.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        /**
         * Built by Fragments.Mapper from the same reader that supplied __typename. The constructor
         * stores it as given.
         */
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Holds the single fragment spread for this object. Its constructor rejects null, so an
         * existing Fragments always carries details.
         */
        public static final class Fragments {
            final UrlActionButtonDetails urlActionButtonDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment descriptor keyed on __typename. readFragment uses it to read the
                 * fragment's fields from the current object rather than from a nested one.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

                /**
                 * Wraps the fragment that was read in a Fragments. If readFragment yields null
                 * here, the Fragments constructor throws NullPointerException.
                 */
                public final Fragments map(ResponseReader responseReader) {
                    return new Fragments((UrlActionButtonDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        public UrlActionButtonDetails read(ResponseReader responseReader) {
                            return Mapper.this.urlActionButtonDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * The details are required. That is what lets equals and hashCode below call methods
             * on them without a null test.
             */
            public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
                if (urlActionButtonDetails == null) {
                    throw new NullPointerException("urlActionButtonDetails == null");
                }
                this.urlActionButtonDetails = urlActionButtonDetails;
            }

            public final UrlActionButtonDetails urlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }

            /**
             * Two holders are equal exactly when their details are equal. Any other type,
             * including null, gives false.
             */
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.urlActionButtonDetails.equals(((Fragments) o).urlActionButtonDetails);
                }
                return false;
            }

            /**
             * Hashes the single field by XORing the details' hash with 1000003, computed once and
             * then cached. For example, a details hash of 5 gives 5 ^ 1000003 = 1000006.
             */
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.urlActionButtonDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Built with StringBuilder on the first call. Later calls return the same String
             * instance without rebuilding it.
             */
            public final String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{urlActionButtonDetails=");
                    sb.append(this.urlActionButtonDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Reads an ActionButton without descending into a further object. The Fragments mapper
         * receives the same reader, so the fragment fields are read at the ActionButton's own
         * level.
         */
        public static final class Mapper implements ResponseFieldMapper<ActionButton> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * __typename is read before the fragment, in argument order.
             */
            public final ActionButton map(ResponseReader responseReader) {
                return new ActionButton(responseReader.readString(ActionButton.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * __typename is required and checked. fragments is stored exactly as passed.
         */
        public ActionButton(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        /**
         * Equal when both __typename and fragments are equal. The identity test returns true at
         * once for the same instance.
         */
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ActionButton)) {
                return false;
            }
            ActionButton actionButton = (ActionButton) o;
            if (!this.__typename.equals(actionButton.__typename) || !this.fragments.equals(actionButton.fragments)) {
                return false;
            }
            return true;
        }

        /**
         * Computed and cached on the first call. Later calls return the stored value, which stays
         * valid because both inputs are final.
         */
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the two fields as (typename hash ^ 1000003) * 1000003, using int
                // arithmetic that wraps on overflow, and then XORs in the fragments hash. Example:
                // a typename hash of 1 gives 1000002 * 1000003 = 1000005000006, which wraps to
                // -722379962; XOR with a fragments hash of 2 then yields -722379964.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * The nested fragments are printed through their own cached toString.
         */
        public final String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("ActionButton{__typename=");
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
     * Body of an alert. It has the same shape as ActionButton, but its fragment is
     * FormattedTextDetails.
     */
    public static final class Body {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Holds the required FormattedTextDetails read through the fragment descriptor.
         */
        public static final class Fragments {
            final FormattedTextDetails formattedTextDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final FormattedTextDetails.Mapper formattedTextDetailsFieldMapper = new FormattedTextDetails.Mapper();

                /**
                 * Reads the formatted-text fragment from the body object's reader and wraps it. A
                 * null result makes the constructor throw.
                 */
                public final Fragments map(ResponseReader responseReader) {
                    return new Fragments((FormattedTextDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
                        public FormattedTextDetails read(ResponseReader responseReader) {
                            return Mapper.this.formattedTextDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Requires the details, so equals and hashCode can dereference them directly.
             */
            public Fragments(FormattedTextDetails formattedTextDetails) {
                if (formattedTextDetails == null) {
                    throw new NullPointerException("formattedTextDetails == null");
                }
                this.formattedTextDetails = formattedTextDetails;
            }

            public final FormattedTextDetails formattedTextDetails() {
                return this.formattedTextDetails;
            }

            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.formattedTextDetails.equals(((Fragments) o).formattedTextDetails);
                }
                return false;
            }

            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Written as 1000003 ^ details hash. Because XOR is commutative, this is the
                    // same value the other holders compute with the operands swapped.
                    this.$hashCode = 1000003 ^ this.formattedTextDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public final String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{formattedTextDetails=");
                    sb.append(this.formattedTextDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * The Body mapper reuses one Fragments mapper across all of its map calls.
         */
        public static final class Mapper implements ResponseFieldMapper<Body> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * Reads __typename, then passes the same reader on, so the fragment fields come from
             * the body object itself.
             */
            public final Body map(ResponseReader responseReader) {
                return new Body(responseReader.readString(Body.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Only __typename is checked here; fragments is stored as given.
         */
        public Body(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        /**
         * Compares __typename and then fragments. The || stops at the first mismatch.
         */
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Body)) {
                return false;
            }
            Body body = (Body) o;
            if (!this.__typename.equals(body.__typename) || !this.fragments.equals(body.fragments)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same two-field fold as ActionButton and caches it after the first call.
         */
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public final String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Body{__typename=");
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
     * Alert with a required title and typename and an optional body, expiration and action button.
     * Alert.Mapper builds it from the nested alert object.
     */
    public static final class Alert {
        /**
         * Descriptors 0 to 4 follow the constructor's argument order. Index 3 is created with
         * forCustomType, which is why map can cast it to ResponseField.CustomTypeField for
         * readCustomType.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("body", "body", null, true, Collections.emptyList()), ResponseField.forCustomType("expiration", "expiration", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forObject("actionButton", "actionButton", null, true, Collections.emptyList())};
        final ActionButton actionButton;
        final Body body;
        /**
         * The expiration is kept as a String. The mapper casts the result of readCustomType to
         * String, so anything else returned for that field throws ClassCastException.
         */
        final String expiration;

        final String __typename;
        final String title;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        /**
         * Holds one ActionButton mapper and one Body mapper, shared across every Alert this mapper
         * reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Alert> {
            final ActionButton.Mapper actionButtonFieldMapper = new ActionButton.Mapper();
            final Body.Mapper bodyFieldMapper = new Body.Mapper();

            /**
             * Arguments are evaluated left to right: typename, then title, then body through the
             * Body mapper on a nested reader, then expiration through readCustomType, and finally
             * actionButton through its mapper.
             */
            public final Alert map(ResponseReader responseReader) {
                return new Alert(responseReader.readString(Alert.$responseFields[0]), responseReader.readString(Alert.$responseFields[1]), (Body) responseReader.readObject(Alert.$responseFields[2], new ResponseReader.ObjectReader<Body>() {
                    public Body read(ResponseReader responseReader) {
                        return Mapper.this.bodyFieldMapper.map(responseReader);
                    }
                }), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Alert.$responseFields[3]), (ActionButton) responseReader.readObject(Alert.$responseFields[4], new ResponseReader.ObjectReader<ActionButton>() {
                    // Forwards the nested action button reader to the shared ActionButton mapper.
                    public ActionButton read(ResponseReader responseReader) {
                        return Mapper.this.actionButtonFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        /**
         * A null __typename or title throws NullPointerException. The checks run in that order, so
         * the message names __typename when both are missing.
         */
        public Alert(String __typename, String title, Body body, String expiration, ActionButton actionButton) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (title == null) {
                throw new NullPointerException("title == null");
            }
            this.title = title;
            // body, expiration and actionButton are stored unchecked and may be null.
            this.body = body;
            this.expiration = expiration;
            this.actionButton = actionButton;
        }

        public final String title() {
            return this.title;
        }

        public final Body body() {
            return this.body;
        }

        public final String expiration() {
            return this.expiration;
        }

        public final ActionButton actionButton() {
            return this.actionButton;
        }

        /**
         * Same instance returns true; a non-Alert returns false before any field is read.
         */
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Alert)) {
                return false;
            }
            Alert alert = (Alert) o;
            // The required fields are compared directly, because the constructor guarantees they
            // are non-null.
            if (!this.__typename.equals(alert.__typename) || !this.title.equals(alert.title)) {
                return false;
            }
            // Each optional field below uses a null-aware branch. Two nulls match, while null
            // against non-null does not.
            Body body = this.body;
            if (body == null) {
                if (alert.body != null) {
                    return false;
                }
            } else if (!body.equals(alert.body)) {
                return false;
            }
            String expiration = this.expiration;
            if (expiration == null) {
                if (alert.expiration != null) {
                    return false;
                }
            } else if (!expiration.equals(alert.expiration)) {
                return false;
            }
            ActionButton actionButton = this.actionButton;
            if (actionButton == null) {
                if (alert.actionButton != null) {
                    return false;
                }
            } else if (!actionButton.equals(alert.actionButton)) {
                return false;
            }
            return true;
        }

        /**
         * Computed lazily and cached. Nested body and actionButton hashes come from their own
         * caches.
         */
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each step XORs the next field's hash into the running value and multiplies by
                // 1000003. The order is typename, title, body, expiration and then actionButton,
                // so reordering the steps changes every resulting hash.
                int base = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003;
                Body body = this.body;
                // A null optional field contributes 0. For example, with body null, withBody is
                // simply base * 1000003, with int wraparound.
                int withBody = (base ^ (body == null ? 0 : body.hashCode())) * 1000003;
                String expiration = this.expiration;
                int withExpiration = (withBody ^ (expiration == null ? 0 : expiration.hashCode())) * 1000003;
                ActionButton actionButton = this.actionButton;
                // The last field is XORed in without a final multiply, following the same pattern
                // as the other classes.
                this.$hashCode = withExpiration ^ (actionButton != null ? actionButton.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Null optional fields print as "null", because StringBuilder.append(Object) writes that
         * text for a null reference.
         */
        public final String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Alert{__typename=");
                sb.append(this.__typename);
                sb.append(", title=");
                sb.append(this.title);
                sb.append(", body=");
                sb.append(this.body);
                sb.append(", expiration=");
                sb.append(this.expiration);
                sb.append(", actionButton=");
                sb.append(this.actionButton);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Image wrapper: a __typename plus a Fragments holder carrying the required ImageDetails.
     */
    public static final class Image {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class Fragments {
            final ImageDetails imageDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                /**
                 * Reads the ImageDetails fragment from the image object's reader. A null result
                 * makes the constructor throw.
                 */
                public final Fragments map(ResponseReader responseReader) {
                    return new Fragments((ImageDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        public ImageDetails read(ResponseReader responseReader) {
                            return Mapper.this.imageDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Requires the image details so the value methods can use them without null checks.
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

            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.imageDetails.equals(((Fragments) o).imageDetails);
                }
                return false;
            }

            /**
             * Hashes the single field as the details hash XOR 1000003, cached after the first
             * call.
             */
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.imageDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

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

        public static final class Mapper implements ResponseFieldMapper<Image> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * Reads __typename, then the fragment from the same reader level.
             */
            public final Image map(ResponseReader responseReader) {
                return new Image(responseReader.readString(Image.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * __typename must be non-null; fragments is kept as passed.
         */
        public Image(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        /**
         * Equal when both __typename and fragments are equal.
         */
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Image)) {
                return false;
            }
            Image image = (Image) o;
            if (!this.__typename.equals(image.__typename) || !this.fragments.equals(image.fragments)) {
                return false;
            }
            return true;
        }

        /**
         * The same two-field fold as ActionButton and Body.
         */
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public final String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Image{__typename=");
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
     * Title colour wrapper: a __typename plus a Fragments holder with the required
     * DynamicColorDetails.
     */
    public static final class TitleColor {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class Fragments {
            final DynamicColorDetails dynamicColorDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

                /**
                 * Reads the colour fragment from the titleColor object's reader and wraps it. A
                 * null result throws in the constructor.
                 */
                public final Fragments map(ResponseReader responseReader) {
                    return new Fragments((DynamicColorDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
                        public DynamicColorDetails read(ResponseReader responseReader) {
                            return Mapper.this.dynamicColorDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Requires the colour details, so they can be dereferenced directly later.
             */
            public Fragments(DynamicColorDetails dynamicColorDetails) {
                if (dynamicColorDetails == null) {
                    throw new NullPointerException("dynamicColorDetails == null");
                }
                this.dynamicColorDetails = dynamicColorDetails;
            }

            public final DynamicColorDetails dynamicColorDetails() {
                return this.dynamicColorDetails;
            }

            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.dynamicColorDetails.equals(((Fragments) o).dynamicColorDetails);
                }
                return false;
            }

            /**
             * Hashes the single field as the details hash XOR 1000003, computed once.
             */
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.dynamicColorDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public final String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{dynamicColorDetails=");
                    sb.append(this.dynamicColorDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<TitleColor> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * Reads __typename, then hands the same reader to the Fragments mapper.
             */
            public final TitleColor map(ResponseReader responseReader) {
                return new TitleColor(responseReader.readString(TitleColor.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Rejects a null __typename; fragments is stored unchecked.
         */
        public TitleColor(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        /**
         * Compares __typename and then fragments, stopping at the first difference.
         */
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof TitleColor)) {
                return false;
            }
            TitleColor titleColor = (TitleColor) o;
            if (!this.__typename.equals(titleColor.__typename) || !this.fragments.equals(titleColor.fragments)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the shared two-field fold and keeps the result for later calls.
         */
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public final String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("TitleColor{__typename=");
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
     * Checks run in parameter order, so when several required values are missing the exception
     * names the first one: __typename, then state, then title.
     */
    public ContentFeedItemBonusMetadataDetails(String __typename, ContentFeedItemBonusState state, String title, TitleColor titleColor, String subtitle, Image image, Alert alert) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (state == null) {
            throw new NullPointerException("state == null");
        }
        this.state = state;
        if (title == null) {
            throw new NullPointerException("title == null");
        }
        this.title = title;
        // titleColor, subtitle, image and alert are stored without checks and may be null.
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.image = image;
        this.alert = alert;
    }

    public final ContentFeedItemBonusState state() {
        return this.state;
    }

    public final String title() {
        return this.title;
    }

    public final TitleColor titleColor() {
        return this.titleColor;
    }

    public final String subtitle() {
        return this.subtitle;
    }

    public final Image image() {
        return this.image;
    }

    public final Alert alert() {
        return this.alert;
    }

    /**
     * Required fields are compared first. The optional ones follow in declaration order, each with
     * a null-aware branch.
     */
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContentFeedItemBonusMetadataDetails)) {
            return false;
        }
        ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails = (ContentFeedItemBonusMetadataDetails) o;
        // State is an enum compared with equals. Because state is never null, it can be called
        // directly.
        if (!this.__typename.equals(contentFeedItemBonusMetadataDetails.__typename) || !this.state.equals(contentFeedItemBonusMetadataDetails.state) || !this.title.equals(contentFeedItemBonusMetadataDetails.title)) {
            return false;
        }
        // A null titleColor matches only a null titleColor. Otherwise the comparison goes through
        // TitleColor.equals, which compares its typename and fragments.
        TitleColor titleColor = this.titleColor;
        if (titleColor == null) {
            if (contentFeedItemBonusMetadataDetails.titleColor != null) {
                return false;
            }
        } else if (!titleColor.equals(contentFeedItemBonusMetadataDetails.titleColor)) {
            return false;
        }
        String subtitle = this.subtitle;
        if (subtitle == null) {
            if (contentFeedItemBonusMetadataDetails.subtitle != null) {
                return false;
            }
        } else if (!subtitle.equals(contentFeedItemBonusMetadataDetails.subtitle)) {
            return false;
        }
        Image image = this.image;
        if (image == null) {
            if (contentFeedItemBonusMetadataDetails.image != null) {
                return false;
            }
        } else if (!image.equals(contentFeedItemBonusMetadataDetails.image)) {
            return false;
        }
        Alert alert = this.alert;
        if (alert == null) {
            if (contentFeedItemBonusMetadataDetails.alert != null) {
                return false;
            }
        } else if (!alert.equals(contentFeedItemBonusMetadataDetails.alert)) {
            return false;
        }
        return true;
    }

    /**
     * Computed on the first call and cached. The result includes the cached hashes of the nested
     * objects.
     */
    public final int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Folds the three required fields: the typename hash XOR 1000003, times 1000003, XOR
            // the state hash, times 1000003, XOR the title hash, and a final multiply that
            // prepares for the next field.
            int base = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.state.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003;
            TitleColor titleColor = this.titleColor;
            // A null titleColor adds 0, and every optional step then multiplies by 1000003 again,
            // so the position of a null still shifts the final value.
            int withTitleColor = (base ^ (titleColor == null ? 0 : titleColor.hashCode())) * 1000003;
            String subtitle = this.subtitle;
            int withSubtitle = (withTitleColor ^ (subtitle == null ? 0 : subtitle.hashCode())) * 1000003;
            Image image = this.image;
            int withImage = (withSubtitle ^ (image == null ? 0 : image.hashCode())) * 1000003;
            Alert alert = this.alert;
            // alert is folded in last without a trailing multiply, and the flag is set only after
            // the hash is stored.
            this.$hashCode = withImage ^ (alert != null ? alert.hashCode() : 0);
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Prints every field, including nulls, in declaration order. Nested objects print through
     * their own cached toString.
     */
    public final String toString() {
        // The string is built on the first call and reused afterwards, which is correct because
        // every field it prints is final.
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("ContentFeedItemBonusMetadataDetails{__typename=");
            sb.append(this.__typename);
            sb.append(", state=");
            sb.append(this.state);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", titleColor=");
            sb.append(this.titleColor);
            sb.append(", subtitle=");
            sb.append(this.subtitle);
            sb.append(", image=");
            sb.append(this.image);
            sb.append(", alert=");
            sb.append(this.alert);
            sb.append("}");
            this.$toString = sb.toString();
        }
        return this.$toString;
    }
}
