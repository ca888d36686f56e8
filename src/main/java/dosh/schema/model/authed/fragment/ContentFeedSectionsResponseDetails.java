package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Arrays;
import java.util.Collections;

/**
 * A content feed section response becomes one of three variants, picked by the type the server
 * reports.
 */
public interface ContentFeedSectionsResponseDetails {
    /**
     * Tries the type conditions in declared order and returns the first variant that matches, so
     * the order decides which variant wins.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedSectionsResponseDetails> {

        final AsContentFeedSections.Mapper asContentFeedSectionsFieldMapper = new AsContentFeedSections.Mapper();

        final AsContentFeedSectionsEmpty.Mapper asContentFeedSectionsEmptyFieldMapper = new AsContentFeedSectionsEmpty.Mapper();

        final AsContentFeedSectionsResponse.Mapper asContentFeedSectionsResponseFieldMapper = new AsContentFeedSectionsResponse.Mapper();

        /**
         * Index 0 matches only ContentFeedSections and index 1 only ContentFeedSectionsEmpty. The
         * map method reads them by index, so keep the two in step if either is reordered.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedSections"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedSectionsEmpty"})}))};

        public ContentFeedSectionsResponseDetails map(final ResponseReader responseReader) {
            // A null result means the type condition did not match, and the next variant is tried.
            AsContentFeedSections asContentFeedSections = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedSections>() {
                @Override
                public AsContentFeedSections read(ResponseReader reader) {
                    return asContentFeedSectionsFieldMapper.map(reader);
                }
            });
            if (asContentFeedSections != null) {
                return asContentFeedSections;
            }
            // Reached only when the response is not a ContentFeedSections.
            AsContentFeedSectionsEmpty asContentFeedSectionsEmpty = responseReader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsContentFeedSectionsEmpty>() {
                @Override
                public AsContentFeedSectionsEmpty read(ResponseReader reader) {
                    return asContentFeedSectionsEmptyFieldMapper.map(reader);
                }
            });
            if (asContentFeedSectionsEmpty != null) {
                return asContentFeedSectionsEmpty;
            }
            // No type condition matched: fall back to the plain response type.
            return asContentFeedSectionsResponseFieldMapper.map(responseReader);
        }
    }

    /**
     * Variant for ContentFeedSections. Its content lives entirely in the spread fragment held by
     * Fragments.
     */
    public static final class AsContentFeedSections implements ContentFeedSectionsResponseDetails {
        /**
         * Both entries are __typename. Only index 0 is read; the fragment is read through
         * Fragments.Mapper's own field.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String __typename;

        private final Fragments fragments;

        /**
         * The memo fields are transient, so they are not serialized and are rebuilt on first use.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * fragments is not checked here, but equals and hashCode dereference it, so callers must
         * pass a non-null value. The Mapper always does.
         */
        public AsContentFeedSections(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Threads racing here build equal strings from final fields, so whichever write lands last
         * gives the same text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedSections{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj != this) {
                if (obj instanceof AsContentFeedSections) {
                    AsContentFeedSections asContentFeedSections = (AsContentFeedSections) obj;
                    if (this.__typename.equals(asContentFeedSections.__typename) && this.fragments.equals(asContentFeedSections.fragments)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // $hashCode is written before the volatile flag is set, so a thread that sees the flag
            // also sees the finished hash. Keep that order.
            if (!this.$hashCodeMemoized) {
                // Int arithmetic wraps on overflow; only consistency with equals matters.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedSections> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public AsContentFeedSections map(ResponseReader responseReader) {
                // A missing __typename reaches the constructor as null and throws. A null fragment
                // makes the Fragments constructor throw, so a mapped instance never has null
                // fragments.
                return new AsContentFeedSections(responseReader.readString($responseFields[0]), new Fragments((ContentFeedSectionsDetails) responseReader.readFragment(Fragments.Mapper.$responseFields[0], new AsContentFeedSectionsFragmentsReader(fragmentsFieldMapper))));
            }
        }

        /**
         * Wraps the required ContentFeedSectionsDetails fragment. Construction fails without it.
         */
        public static final class Fragments {
            final ContentFeedSectionsDetails contentFeedSectionsDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ContentFeedSectionsDetails contentFeedSectionsDetails) {
                if (contentFeedSectionsDetails == null) {
                    throw new NullPointerException("contentFeedSectionsDetails == null");
                }
                this.contentFeedSectionsDetails = contentFeedSectionsDetails;
            }

            public ContentFeedSectionsDetails contentFeedSectionsDetails() {
                return this.contentFeedSectionsDetails;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedSectionsDetails=" + this.contentFeedSectionsDetails + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj != this) {
                    if (obj instanceof Fragments) {
                        return this.contentFeedSectionsDetails.equals(((Fragments) obj).contentFeedSectionsDetails);
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // For example, a details hash of 0 gives 1000003.
                    this.$hashCode = this.contentFeedSectionsDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                final ContentFeedSectionsDetails.Mapper contentFeedSectionsDetailsFieldMapper = new ContentFeedSectionsDetails.Mapper();

                /**
                 * The empty condition list means this fragment applies whatever the type.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public Fragments map(ResponseReader responseReader) {
                    // Passing this makes the reader use this mapper's details mapper.
                    return new Fragments((ContentFeedSectionsDetails) responseReader.readFragment($responseFields[0], new AsContentFeedSectionsFragmentsReader(this)));
                }
            }
        }
    }

    /**
     * Variant for ContentFeedSectionsEmpty. title and description are required; button may be
     * absent.
     */
    public static final class AsContentFeedSectionsEmpty implements ContentFeedSectionsResponseDetails {
        /**
         * The true flag on button marks it optional; the three string fields are required.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, false, Collections.emptyList()), ResponseField.forObject("button", "button", null, true, Collections.emptyList())};

        final String __typename;

        final String title;

        final String description;

        final Button button;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The checks run in field order, so the message names the first missing required field.
         */
        public AsContentFeedSectionsEmpty(String typename, String title, String description, Button button) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
            if (title == null) {
                throw new NullPointerException("title == null");
            }
            this.title = title;
            if (description == null) {
                throw new NullPointerException("description == null");
            }
            this.description = description;
            // button may be null; equals and hashCode both handle that case.
            this.button = button;
        }

        public String title() {
            return this.title;
        }

        public String description() {
            return this.description;
        }

        public Button button() {
            return this.button;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedSectionsEmpty{__typename=" + this.__typename + ", title=" + this.title + ", description=" + this.description + ", button=" + this.button + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj != this) {
                if (obj instanceof AsContentFeedSectionsEmpty) {
                    AsContentFeedSectionsEmpty asContentFeedSectionsEmpty = (AsContentFeedSectionsEmpty) obj;
                    // button is compared only after the required fields match.
                    if (this.__typename.equals(asContentFeedSectionsEmpty.__typename) && this.title.equals(asContentFeedSectionsEmpty.title) && this.description.equals(asContentFeedSectionsEmpty.description)) {
                        Button button = this.button;
                        Button button2 = asContentFeedSectionsEmpty.button;
                        // A null button equals only another null button.
                        if (button != null) {
                            if (button.equals(button2)) {
                                return true;
                            }
                        } else {
                            if (button2 == null) {
                                return true;
                            }
                            return false;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // A null button contributes 0, leaving the running product unchanged.
                int hashCode = (((((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003;
                Button button = this.button;
                this.$hashCode = hashCode ^ (button == null ? 0 : button.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionsEmpty> {
            final Button.Mapper buttonFieldMapper = new Button.Mapper();

            public AsContentFeedSectionsEmpty map(ResponseReader responseReader) {
                // Fields are read in $responseFields order. A required string that is missing
                // arrives as null and fails in the constructor.
                return new AsContentFeedSectionsEmpty(responseReader.readString($responseFields[0]), responseReader.readString($responseFields[1]), responseReader.readString($responseFields[2]), (Button) responseReader.readObject($responseFields[3], new ResponseReader.ObjectReader<Button>() {
                    @Override
                    public Button read(ResponseReader reader) {
                        return buttonFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * Fallback variant for any other type. It keeps nothing but __typename.
     */
    public static final class AsContentFeedSectionsResponse implements ContentFeedSectionsResponseDetails {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String __typename;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AsContentFeedSectionsResponse(String typename) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedSectionsResponse{__typename=" + this.__typename + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsContentFeedSectionsResponse) {
                return this.__typename.equals(((AsContentFeedSectionsResponse) obj).__typename);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, a typename with hash 65 gives 1000003 ^ 65 = 999938.
                this.$hashCode = 1000003 ^ this.__typename.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionsResponse> {
            public AsContentFeedSectionsResponse map(ResponseReader responseReader) {
                return new AsContentFeedSectionsResponse(responseReader.readString($responseFields[0]));
            }
        }
    }

    /**
     * A button whose content is the required UrlActionButtonDetails fragment held by Fragments.
     */
    public static final class Button {
        /**
         * Both entries are __typename. Only index 0 is read; the fragment goes through
         * Fragments.Mapper's field.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * fragments is not checked here, yet equals and hashCode dereference it. The Mapper always
         * supplies one.
         */
        public Button(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Button{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj != this) {
                if (obj instanceof Button) {
                    Button button = (Button) obj;
                    if (this.__typename.equals(button.__typename) && this.fragments.equals(button.fragments)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Fragments {
            final UrlActionButtonDetails urlActionButtonDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
                if (urlActionButtonDetails == null) {
                    throw new NullPointerException("urlActionButtonDetails == null");
                }
                this.urlActionButtonDetails = urlActionButtonDetails;
            }

            public UrlActionButtonDetails urlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{urlActionButtonDetails=" + this.urlActionButtonDetails + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj != this) {
                    if (obj instanceof Fragments) {
                        return this.urlActionButtonDetails.equals(((Fragments) obj).urlActionButtonDetails);
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // For example, a details hash of 0 gives 1000003.
                    this.$hashCode = this.urlActionButtonDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public Fragments map(ResponseReader responseReader) {
                    // The fragment field has no conditions. A null result makes the Fragments
                    // constructor throw.
                    return new Fragments((UrlActionButtonDetails) responseReader.readFragment($responseFields[0], new ButtonFragmentsReader(this)));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Button> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Button map(ResponseReader responseReader) {
                // Builds Fragments directly instead of calling fragmentsFieldMapper.map. The
                // reader still routes to that mapper's details mapper, so the result is the same.
                return new Button(responseReader.readString($responseFields[0]), new Fragments((UrlActionButtonDetails) responseReader.readFragment(Fragments.Mapper.$responseFields[0], new ButtonFragmentsReader(fragmentsFieldMapper))));
            }
        }
    }
}
