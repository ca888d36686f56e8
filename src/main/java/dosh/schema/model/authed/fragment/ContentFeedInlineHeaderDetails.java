/*
 * Maps one GraphQL response object into a tree of value classes: a header with a required list of
 * sticky items and an optional background color. The top-level Mapper reads the header's own
 * fields in array order and hands each list element and nested object to a nested Mapper, which
 * builds its children the same way. Sticky.Mapper picks a concrete sticky class by trying typed
 * fragment reads one after another, and falls back to a class that holds only the type name. Every
 * value class rejects a null type name, and caches its hash code and string form on first use.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;
import dosh.schema.model.authed.type.OptionsSelectionsMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ContentFeedInlineHeaderDetails {
    /**
     * Builds the header from a reader. It holds one child mapper per nested type, so every list
     * element and the background object are mapped by the same instances for the life of this
     * mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedInlineHeaderDetails> {
        /**
         * Shared by every element of the sticky list; for each element it picks one of the
         * concrete sticky classes.
         */
        final Sticky.Mapper stickyFieldMapper = new Sticky.Mapper();
        /**
         * Used at most once per header, because backgroundColor is a single object and not a list.
         */
        final BackgroundColor.Mapper backgroundColorFieldMapper = new BackgroundColor.Mapper();

        @Override
        public final ContentFeedInlineHeaderDetails map(ResponseReader reader) {
            // Reads the type name, then the sticky list, then backgroundColor, using indexes 0, 1
            // and 2 of the outer $responseFields declared near the end of the class. A null type
            // name or sticky list from the reader reaches the constructor and throws
            // NullPointerException. A null backgroundColor is kept, because that field is declared
            // optional.
            return new ContentFeedInlineHeaderDetails(reader.readString($responseFields[0]), reader.readList($responseFields[1], new ResponseReader.ListReader<Sticky>() {
                @Override
                public Sticky read(ResponseReader.ListItemReader listItemReader) {
                    // Each list item is read as a nested object and converted by the shared sticky
                    // mapper; the cast narrows the ObjectReader result to Sticky.
                    return (Sticky) listItemReader.readObject(new ResponseReader.ObjectReader<Sticky>() {
                        @Override
                        public Sticky read(ResponseReader reader) {
                            return Mapper.this.stickyFieldMapper.map(reader);
                        }
                    });
                }
            }), (BackgroundColor) reader.readObject($responseFields[2], new ResponseReader.ObjectReader<BackgroundColor>() {
                @Override
                public BackgroundColor read(ResponseReader reader) {
                    return Mapper.this.backgroundColorFieldMapper.map(reader);
                }
            }));
        }
    }

    /**
     * Sticky variant chosen for the ContentFeedInlineCategoryFilter type condition: a type name
     * plus a required list of categories, each wrapping toggle pill icon details.
     */
    public static final class AsContentFeedInlineCategoryFilter implements Sticky {
        /**
         * Index 0 is the required type name and index 1 the required categories list. The mapper
         * reads them by position, so reordering this array changes what each read returns.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("categories", "categories", null, false, Collections.emptyList())};
        /**
         * $hashCode is valid only once $hashCodeMemoized is true. Both are volatile so that a
         * value cached by one thread is visible to others, and transient so default Java
         * serialization leaves them out.
         */
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        /**
         * Lazily built string form; null means it has not been built yet.
         */
        private volatile transient String $toString;
        final List<Category> categories;
        final String __typename;

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedInlineCategoryFilter> {
            final Category.Mapper categoryFieldMapper = new Category.Mapper();

            @Override
            public final AsContentFeedInlineCategoryFilter map(ResponseReader reader) {
                // Reads the type name first and then the categories list, mapping each list item
                // with the shared Category mapper.
                return new AsContentFeedInlineCategoryFilter(reader.readString(AsContentFeedInlineCategoryFilter.$responseFields[0]), reader.readList(AsContentFeedInlineCategoryFilter.$responseFields[1], new ResponseReader.ListReader<Category>() {
                    @Override
                    public Category read(ResponseReader.ListItemReader listItemReader) {
                        return (Category) listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
                            @Override
                            public Category read(ResponseReader reader) {
                                return Mapper.this.categoryFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }

        /**
         * Both arguments are required. A null for either throws NullPointerException naming that
         * argument, and __typename is checked before categories.
         */
        public AsContentFeedInlineCategoryFilter(String __typename, List<Category> categories) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (categories == null) {
                throw new NullPointerException("categories == null");
            }
            this.categories = categories;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public final List<Category> categories() {
            return this.categories;
        }

        /**
         * Equal only to another instance of this class with an equal type name and an equal
         * categories list. List equality compares the elements pairwise in order with
         * Category.equals.
         */
        @Override
        public final boolean equals(Object o) {
            // z starts true and is cleared only when a field differs.
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof AsContentFeedInlineCategoryFilter) {
                AsContentFeedInlineCategoryFilter that = (AsContentFeedInlineCategoryFilter) o;
                if (!this.__typename.equals(that.__typename) || !this.categories.equals(that.categories)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * Combines the fields with the XOR-then-multiply-by-1000003 pattern, over the same fields
         * that equals compares, so equal objects get equal hashes. The value is computed once and
         * cached. It is not refreshed if the categories list is changed after the first call.
         */
        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For a type name hash h and a list hash L the result is ((h ^ 1000003) * 1000003)
                // ^ L, with the int multiplication wrapping on overflow.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.categories.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Builds the string once. Later calls return the cached text even if the list's contents
         * have changed since.
         */
        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedInlineCategoryFilter{__typename=" + this.__typename + ", " + "categories=" + this.categories + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Sticky variant for ContentFeedInlineDescription: a required type name and togglePillIcons
     * list, plus three optional strings.
     */
    public static final class AsContentFeedInlineDescription implements Sticky {
        /**
         * The response key nullableTitle is read from the schema field title. The fourth argument,
         * true, marks title, description and prefix as optional; the type name and togglePillIcons
         * are required.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("nullableTitle", "title", null, true, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forString("prefix", "prefix", null, true, Collections.emptyList()), ResponseField.forList("togglePillIcons", "togglePillIcons", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String description;
        final String nullableTitle;
        final String prefix;
        final List<TogglePillIcon> togglePillIcons;
        final String __typename;

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedInlineDescription> {
            final TogglePillIcon.Mapper togglePillIconFieldMapper = new TogglePillIcon.Mapper();

            @Override
            public final AsContentFeedInlineDescription map(ResponseReader reader) {
                // Reads the five fields into locals in array order before building the object, so
                // the read order is independent of the constructor's parameter order.
                String __typename = reader.readString(AsContentFeedInlineDescription.$responseFields[0]);
                String nullableTitle = reader.readString(AsContentFeedInlineDescription.$responseFields[1]);
                String description = reader.readString(AsContentFeedInlineDescription.$responseFields[2]);
                String prefix = reader.readString(AsContentFeedInlineDescription.$responseFields[3]);
                // Each icon is read as a nested object and mapped by the shared TogglePillIcon
                // mapper.
                List<TogglePillIcon> togglePillIcons = reader.readList(AsContentFeedInlineDescription.$responseFields[4], new ResponseReader.ListReader<TogglePillIcon>() {
                    @Override
                    public TogglePillIcon read(ResponseReader.ListItemReader listItemReader) {
                        return (TogglePillIcon) listItemReader.readObject(new ResponseReader.ObjectReader<TogglePillIcon>() {
                            @Override
                            public TogglePillIcon read(ResponseReader reader) {
                                return Mapper.this.togglePillIconFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor takes togglePillIcons before prefix, which differs from the read
                // order. The two arguments have different types, so swapping them by mistake would
                // not compile.
                return new AsContentFeedInlineDescription(__typename, nullableTitle, description, togglePillIcons, prefix);
            }
        }

        /**
         * Only __typename and togglePillIcons are checked for null; title, description and prefix
         * are stored as given. If togglePillIcons is null, the throw discards the partly assigned
         * object.
         */
        public AsContentFeedInlineDescription(String __typename, String nullableTitle, String description, List<TogglePillIcon> togglePillIcons, String prefix) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.nullableTitle = nullableTitle;
            this.description = description;
            this.prefix = prefix;
            if (togglePillIcons == null) {
                throw new NullPointerException("togglePillIcons == null");
            }
            this.togglePillIcons = togglePillIcons;
        }

        /**
         * May return null when the response had no title.
         */
        public final String nullableTitle() {
            return this.nullableTitle;
        }

        public final String description() {
            return this.description;
        }

        public final String prefix() {
            return this.prefix;
        }

        public final List<TogglePillIcon> togglePillIcons() {
            return this.togglePillIcons;
        }

        /**
         * The three optional strings are compared null-safely: two nulls count as equal, and a
         * null against a non-null value is unequal.
         */
        @Override
        public final boolean equals(Object o) {
            // Here z starts false and becomes true only when every field matches.
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (o instanceof AsContentFeedInlineDescription) {
                AsContentFeedInlineDescription that = (AsContentFeedInlineDescription) o;
                if (this.__typename.equals(that.__typename) && (this.nullableTitle != null ? this.nullableTitle.equals(that.nullableTitle) : that.nullableTitle == null) && (this.description != null ? this.description.equals(that.description) : that.description == null) && (this.prefix != null ? this.prefix.equals(that.prefix) : that.prefix == null) && this.togglePillIcons.equals(that.togglePillIcons)) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        /**
         * A null optional string contributes 0 to the running hash. Each step XORs a field hash
         * into the running value and multiplies by 1000003, and the list hash is XORed in last
         * without a multiply.
         */
        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.nullableTitle == null ? 0 : this.nullableTitle.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.description == null ? 0 : this.description.hashCode())) * 1000003;
                this.$hashCode = ((hashCode ^ (this.prefix == null ? 0 : this.prefix.hashCode())) * 1000003) ^ this.togglePillIcons.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Absent optional fields print as null, because string concatenation renders a null
         * reference that way.
         */
        @Override
        public final String toString() {
            if (this.$toString == null) {
                String str = "AsContentFeedInlineDescription{__typename=" + this.__typename + ", " + "nullableTitle=" + this.nullableTitle + ", " + "description=" + this.description + ", " + "prefix=" + this.prefix + ", " + "togglePillIcons=" + this.togglePillIcons + "}";
                this.$toString = str;
            }
            return this.$toString;
        }
    }

    /**
     * Sticky variant for ContentFeedInlineHeaderFilterBar: a required title and showByOptions
     * list, and an optional selectedOptions list.
     */
    public static final class AsContentFeedInlineHeaderFilterBar implements Sticky {
        /**
         * Index 3, selectedOptions, is the only optional field here; the other three are required.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forList("showByOptions", "showByOptions", null, false, Collections.emptyList()), ResponseField.forList("selectedOptions", "selectedOptions", null, true, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final List<SelectedOption> selectedOptions;
        final List<ShowByOption> showByOptions;
        final String title;
        final String __typename;

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedInlineHeaderFilterBar> {
            /**
             * Two item mappers, one for each list field, both reused for every element.
             */
            final ShowByOption.Mapper showByOptionFieldMapper = new ShowByOption.Mapper();
            final SelectedOption.Mapper selectedOptionFieldMapper = new SelectedOption.Mapper();

            @Override
            public final AsContentFeedInlineHeaderFilterBar map(ResponseReader reader) {
                // Reads the type name, title, showByOptions and selectedOptions in that order, and
                // each list uses its own item mapper. A null selectedOptions list is passed
                // through to the constructor unchanged.
                return new AsContentFeedInlineHeaderFilterBar(reader.readString(AsContentFeedInlineHeaderFilterBar.$responseFields[0]), reader.readString(AsContentFeedInlineHeaderFilterBar.$responseFields[1]), reader.readList(AsContentFeedInlineHeaderFilterBar.$responseFields[2], new ResponseReader.ListReader<ShowByOption>() {
                    @Override
                    public ShowByOption read(ResponseReader.ListItemReader listItemReader) {
                        return (ShowByOption) listItemReader.readObject(new ResponseReader.ObjectReader<ShowByOption>() {
                            @Override
                            public ShowByOption read(ResponseReader reader) {
                                return Mapper.this.showByOptionFieldMapper.map(reader);
                            }
                        });
                    }
                }), reader.readList(AsContentFeedInlineHeaderFilterBar.$responseFields[3], new ResponseReader.ListReader<SelectedOption>() {
                    @Override
                    public SelectedOption read(ResponseReader.ListItemReader listItemReader) {
                        return (SelectedOption) listItemReader.readObject(new ResponseReader.ObjectReader<SelectedOption>() {
                            @Override
                            public SelectedOption read(ResponseReader reader) {
                                return Mapper.this.selectedOptionFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }

        /**
         * Checks __typename, title and showByOptions for null in that order; selectedOptions may
         * be null.
         */
        public AsContentFeedInlineHeaderFilterBar(String __typename, String title, List<ShowByOption> showByOptions, List<SelectedOption> selectedOptions) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (title == null) {
                throw new NullPointerException("title == null");
            }
            this.title = title;
            if (showByOptions == null) {
                throw new NullPointerException("showByOptions == null");
            }
            this.showByOptions = showByOptions;
            this.selectedOptions = selectedOptions;
        }

        public final String title() {
            return this.title;
        }

        public final List<ShowByOption> showByOptions() {
            return this.showByOptions;
        }

        /**
         * May return null when the response omitted the selected options.
         */
        public final List<SelectedOption> selectedOptions() {
            return this.selectedOptions;
        }

        /**
         * selectedOptions is compared null-safely; the other three fields are required and
         * compared directly with equals.
         */
        @Override
        public final boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof AsContentFeedInlineHeaderFilterBar) {
                AsContentFeedInlineHeaderFilterBar that = (AsContentFeedInlineHeaderFilterBar) o;
                if (!this.__typename.equals(that.__typename) || !this.title.equals(that.title) || !this.showByOptions.equals(that.showByOptions)
                        || !(this.selectedOptions == null ? that.selectedOptions == null : this.selectedOptions.equals(that.selectedOptions))) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * With a null selectedOptions the final XOR uses 0, so the hash equals the running value
         * after showByOptions has been folded in and multiplied.
         */
        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003 ^ this.showByOptions.hashCode()) * 1000003;
                this.$hashCode = hashCode ^ (this.selectedOptions == null ? 0 : this.selectedOptions.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedInlineHeaderFilterBar{__typename=" + this.__typename + ", title=" + this.title + ", showByOptions=" + this.showByOptions + ", selectedOptions=" + this.selectedOptions + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Sticky variant for ContentFeedInlineHeaderSegmentBar: a type name and a required list of
     * segments, each made of an id and a title.
     */
    public static final class AsContentFeedInlineHeaderSegmentBar implements Sticky {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("segments", "segments", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final List<Segment> segments;
        final String __typename;

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedInlineHeaderSegmentBar> {
            final Segment.Mapper segmentFieldMapper = new Segment.Mapper();

            @Override
            public final AsContentFeedInlineHeaderSegmentBar map(ResponseReader reader) {
                // Reads the type name, then the segments list, mapping each item with the shared
                // Segment mapper.
                return new AsContentFeedInlineHeaderSegmentBar(reader.readString(AsContentFeedInlineHeaderSegmentBar.$responseFields[0]), reader.readList(AsContentFeedInlineHeaderSegmentBar.$responseFields[1], new ResponseReader.ListReader<Segment>() {
                    @Override
                    public Segment read(ResponseReader.ListItemReader listItemReader) {
                        return (Segment) listItemReader.readObject(new ResponseReader.ObjectReader<Segment>() {
                            @Override
                            public Segment read(ResponseReader reader) {
                                return Mapper.this.segmentFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }

        /**
         * Both the type name and the segments list are required; an empty list is accepted.
         */
        public AsContentFeedInlineHeaderSegmentBar(String __typename, List<Segment> segments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (segments == null) {
                throw new NullPointerException("segments == null");
            }
            this.segments = segments;
        }

        public final List<Segment> segments() {
            return this.segments;
        }

        @Override
        public final boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof AsContentFeedInlineHeaderSegmentBar) {
                AsContentFeedInlineHeaderSegmentBar that = (AsContentFeedInlineHeaderSegmentBar) o;
                if (!this.__typename.equals(that.__typename) || !this.segments.equals(that.segments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * Same two-field hash as the category filter, with the segments list hash in place of the
         * categories hash.
         */
        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.segments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedInlineHeaderSegmentBar{__typename=" + this.__typename + ", " + "segments=" + this.segments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Fallback sticky variant holding only the type name. Sticky.Mapper returns it when none of
     * the five typed reads produced a value, so its type name can be any type not matched earlier.
     */
    public static final class AsContentFeedInlineHeaderSticky implements Sticky {
        /**
         * A single required field, so the mapper reads only index 0.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedInlineHeaderSticky> {
            @Override
            public final AsContentFeedInlineHeaderSticky map(ResponseReader reader) {
                return new AsContentFeedInlineHeaderSticky(reader.readString(AsContentFeedInlineHeaderSticky.$responseFields[0]));
            }
        }

        /**
         * The only check is that __typename is non-null.
         */
        public AsContentFeedInlineHeaderSticky(String __typename) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
        }

        /**
         * Two fallback instances are equal exactly when their type names are equal.
         */
        @Override
        public final boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof AsContentFeedInlineHeaderSticky) {
                if (!this.__typename.equals(((AsContentFeedInlineHeaderSticky) o).__typename)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * With a single field the hash is __typename.hashCode() ^ 1000003; for the type name "A",
         * whose hash is 65, the result is 999938.
         */
        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = this.__typename.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedInlineHeaderSticky{__typename=" + this.__typename + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Sticky variant for ContentFeedItemSearchBar: a type name plus a Fragments holder carrying
     * the search bar details built by ContentFeedItemSearchBarDetails.Mapper.
     */
    public static final class AsContentFeedItemSearchBar implements Sticky {
        /**
         * Only index 0 is read by this class's mapper; the fragment itself is read through the
         * Fragments mapper's own field array.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        /**
         * Stored by the constructor without a null check. When built through the mapper it is
         * always non-null, because Fragments.Mapper either returns a new Fragments or throws.
         */
        private final Fragments fragments;
        final String __typename;

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemSearchBar> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final AsContentFeedItemSearchBar map(ResponseReader reader) {
                // The type name is read first, then the same reader is passed to the Fragments
                // mapper, which reads the fragment from the current object rather than from a
                // nested field.
                return new AsContentFeedItemSearchBar(reader.readString(AsContentFeedItemSearchBar.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Holder for the fragment spread on this object. It requires the details and bases its
         * equality, hash and string form on that single value.
         */
        public static final class Fragments {
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            final ContentFeedItemSearchBarDetails contentFeedItemSearchBarDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on the type name with no type conditions attached.
                 */
                static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemSearchBarDetails.Mapper contentFeedItemSearchBarDetailsFieldMapper = new ContentFeedItemSearchBarDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // Delegates the fragment's fields to ContentFeedItemSearchBarDetails.Mapper.
                    // If the reader yields null, the Fragments constructor below throws
                    // NullPointerException.
                    ContentFeedItemSearchBarDetails contentFeedItemSearchBarDetails = (ContentFeedItemSearchBarDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemSearchBarDetails>() {
                        @Override
                        public ContentFeedItemSearchBarDetails read(ResponseReader reader) {
                            return Mapper.this.contentFeedItemSearchBarDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(contentFeedItemSearchBarDetails);
                }
            }

            /**
             * The details are required; a null throws NullPointerException naming the argument.
             */
            public Fragments(ContentFeedItemSearchBarDetails contentFeedItemSearchBarDetails) {
                if (contentFeedItemSearchBarDetails == null) {
                    throw new NullPointerException("contentFeedItemSearchBarDetails == null");
                }
                this.contentFeedItemSearchBarDetails = contentFeedItemSearchBarDetails;
            }

            public final ContentFeedItemSearchBarDetails contentFeedItemSearchBarDetails() {
                return this.contentFeedItemSearchBarDetails;
            }

            @Override
            public final boolean equals(Object o) {
                boolean z = true;
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    if (!this.contentFeedItemSearchBarDetails.equals(((Fragments) o).contentFeedItemSearchBarDetails)) {
                        z = false;
                    }
                    return z;
                }
                return false;
            }

            /**
             * A single field, so the hash is the details' hash XORed with 1000003.
             */
            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.contentFeedItemSearchBarDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedItemSearchBarDetails=" + this.contentFeedItemSearchBarDetails + "}";
                }
                return this.$toString;
            }
        }

        /**
         * Only __typename is checked; fragments is stored as given.
         */
        public AsContentFeedItemSearchBar(String __typename, Fragments fragments) {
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
         * Equal to another search bar variant with an equal type name and an equal Fragments
         * holder, which in turn compares its details.
         */
        @Override
        public final boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof AsContentFeedItemSearchBar) {
                AsContentFeedItemSearchBar that = (AsContentFeedItemSearchBar) o;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * Two-field pattern: the type name hash XOR 1000003, multiplied by 1000003, then XORed
         * with the Fragments hash.
         */
        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedItemSearchBar{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Optional background color object of the header. It wraps DynamicColorDetails in a Fragments
     * holder, with the same layout as the search bar variant.
     */
    public static final class BackgroundColor {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        private final Fragments fragments;
        final String __typename;

        public static final class Mapper implements ResponseFieldMapper<BackgroundColor> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final BackgroundColor map(ResponseReader reader) {
                // Reads the type name first, then the dynamic color fragment from the same reader.
                return new BackgroundColor(reader.readString(BackgroundColor.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Holds the required DynamicColorDetails read from the background color object.
         */
        public static final class Fragments {
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            final DynamicColorDetails dynamicColorDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // Delegates to DynamicColorDetails.Mapper; a null result reaches the
                    // constructor below and throws.
                    DynamicColorDetails dynamicColorDetails = (DynamicColorDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
                        @Override
                        public DynamicColorDetails read(ResponseReader reader) {
                            return Mapper.this.dynamicColorDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(dynamicColorDetails);
                }
            }

            /**
             * The color details are required; a null throws NullPointerException.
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

            @Override
            public final boolean equals(Object o) {
                boolean z = true;
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    if (!this.dynamicColorDetails.equals(((Fragments) o).dynamicColorDetails)) {
                        z = false;
                    }
                    return z;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.dynamicColorDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{dynamicColorDetails=" + this.dynamicColorDetails + "}";
                }
                return this.$toString;
            }
        }

        /**
         * Only the type name is checked; fragments is stored without a check.
         */
        public BackgroundColor(String __typename, Fragments fragments) {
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
        public final boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof BackgroundColor) {
                BackgroundColor that = (BackgroundColor) o;
                // Compares the type name first; fragments is compared only when the type names
                // match, because of the short-circuit ||.
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "BackgroundColor{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Element type of the category filter's list. It wraps TogglePillIconDetails in a Fragments
     * holder.
     */
    public static final class Category {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        private final Fragments fragments;
        final String __typename;

        /**
         * Holds the required toggle pill icon details for one category.
         */
        public static final class Fragments {
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            final TogglePillIconDetails togglePillIconDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final TogglePillIconDetails.Mapper togglePillIconDetailsFieldMapper = new TogglePillIconDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // Reads the fragment through TogglePillIconDetails.Mapper; a null result makes
                    // the constructor below throw.
                    TogglePillIconDetails togglePillIconDetails = (TogglePillIconDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<TogglePillIconDetails>() {
                        @Override
                        public TogglePillIconDetails read(ResponseReader reader) {
                            return Mapper.this.togglePillIconDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(togglePillIconDetails);
                }
            }

            /**
             * The details are required; a null throws NullPointerException.
             */
            public Fragments(TogglePillIconDetails togglePillIconDetails) {
                if (togglePillIconDetails == null) {
                    throw new NullPointerException("togglePillIconDetails == null");
                }
                this.togglePillIconDetails = togglePillIconDetails;
            }

            public final TogglePillIconDetails togglePillIconDetails() {
                return this.togglePillIconDetails;
            }

            @Override
            public final boolean equals(Object o) {
                boolean z = true;
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    if (!this.togglePillIconDetails.equals(((Fragments) o).togglePillIconDetails)) {
                        z = false;
                    }
                    return z;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.togglePillIconDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{togglePillIconDetails=" + this.togglePillIconDetails + "}";
                }
                return this.$toString;
            }
        }

        /**
         * Builds one Category per list item by reading its type name and then its fragment from
         * the same reader.
         */
        public static final class Mapper implements ResponseFieldMapper<Category> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Category map(ResponseReader reader) {
                return new Category(reader.readString(Category.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Only __typename is checked; fragments is stored as given.
         */
        public Category(String __typename, Fragments fragments) {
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
        public final boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Category) {
                Category that = (Category) o;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The type name hash is mixed in first and the Fragments hash last, in the same
                // order equals compares them.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Category{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Element of a ShowByOption's options list. It wraps
     * ContentFeedItemFilterBarSelectorOptionDetails in a Fragments holder.
     */
    public static final class Option {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        private final Fragments fragments;
        final String __typename;

        public static final class Fragments {
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            /**
             * The required option details this holder exists to carry.
             */
            final ContentFeedItemFilterBarSelectorOptionDetails contentFeedItemFilterBarSelectorOptionDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemFilterBarSelectorOptionDetails.Mapper contentFeedItemFilterBarSelectorOptionDetailsFieldMapper = new ContentFeedItemFilterBarSelectorOptionDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // Delegates to the option details mapper; a null result reaches the
                    // constructor and throws NullPointerException.
                    ContentFeedItemFilterBarSelectorOptionDetails contentFeedItemFilterBarSelectorOptionDetails = (ContentFeedItemFilterBarSelectorOptionDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemFilterBarSelectorOptionDetails>() {
                        @Override
                        public ContentFeedItemFilterBarSelectorOptionDetails read(ResponseReader reader) {
                            return Mapper.this.contentFeedItemFilterBarSelectorOptionDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(contentFeedItemFilterBarSelectorOptionDetails);
                }
            }

            /**
             * The option details are required; a null throws NullPointerException naming the
             * argument.
             */
            public Fragments(ContentFeedItemFilterBarSelectorOptionDetails contentFeedItemFilterBarSelectorOptionDetails) {
                if (contentFeedItemFilterBarSelectorOptionDetails == null) {
                    throw new NullPointerException("contentFeedItemFilterBarSelectorOptionDetails == null");
                }
                this.contentFeedItemFilterBarSelectorOptionDetails = contentFeedItemFilterBarSelectorOptionDetails;
            }

            public final ContentFeedItemFilterBarSelectorOptionDetails contentFeedItemFilterBarSelectorOptionDetails() {
                return this.contentFeedItemFilterBarSelectorOptionDetails;
            }

            @Override
            public final boolean equals(Object o) {
                boolean z = true;
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    if (!this.contentFeedItemFilterBarSelectorOptionDetails.equals(((Fragments) o).contentFeedItemFilterBarSelectorOptionDetails)) {
                        z = false;
                    }
                    return z;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.contentFeedItemFilterBarSelectorOptionDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedItemFilterBarSelectorOptionDetails=" + this.contentFeedItemFilterBarSelectorOptionDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Option> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Option map(ResponseReader reader) {
                // Reads the type name, then the option's fragment from the same reader.
                return new Option(reader.readString(Option.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Only __typename is checked; fragments is stored as given.
         */
        public Option(String __typename, Fragments fragments) {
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
        public final boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Option) {
                Option that = (Option) o;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Option{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * One segment of a segment bar, with a required id and title.
     */
    public static final class Segment {
        /**
         * id is read as the custom scalar CustomType.ID. The mapper casts the field to
         * CustomTypeField and the returned value to String, so the scalar's adapter must yield a
         * String or the cast throws ClassCastException.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        final String id;
        final String title;

        public static final class Mapper implements ResponseFieldMapper<Segment> {
            @Override
            public final Segment map(ResponseReader reader) {
                // Reads the type name, id and title in array order and passes them straight to the
                // constructor, which rejects any null among them.
                return new Segment(reader.readString(Segment.$responseFields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) Segment.$responseFields[1]), reader.readString(Segment.$responseFields[2]));
            }
        }

        /**
         * All three fields are required and checked in order: __typename, then id, then title.
         */
        public Segment(String __typename, String id, String title) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            if (title == null) {
                throw new NullPointerException("title == null");
            }
            this.title = title;
        }

        public final String id() {
            return this.id;
        }

        public final String title() {
            return this.title;
        }

        @Override
        public final boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Segment) {
                Segment that = (Segment) o;
                if (!this.__typename.equals(that.__typename) || !this.id.equals(that.id) || !this.title.equals(that.title)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * For hashes h0, h1 and h2 of the type name, id and title the value is ((((h0 ^ 1000003) *
         * 1000003) ^ h1) * 1000003) ^ h2.
         */
        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.title.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Segment{__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Element of the filter bar's optional selectedOptions list. It holds the same option details
     * type as Option, but it is a separate class, so a SelectedOption never equals an Option with
     * the same content.
     */
    public static final class SelectedOption {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        private final Fragments fragments;
        final String __typename;

        public static final class Fragments {
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            /**
             * The required option details, read through the same details mapper as Option uses.
             */
            final ContentFeedItemFilterBarSelectorOptionDetails contentFeedItemFilterBarSelectorOptionDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemFilterBarSelectorOptionDetails.Mapper contentFeedItemFilterBarSelectorOptionDetailsFieldMapper = new ContentFeedItemFilterBarSelectorOptionDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // Delegates to the option details mapper; a null result makes the constructor
                    // below throw.
                    ContentFeedItemFilterBarSelectorOptionDetails contentFeedItemFilterBarSelectorOptionDetails = (ContentFeedItemFilterBarSelectorOptionDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemFilterBarSelectorOptionDetails>() {
                        @Override
                        public ContentFeedItemFilterBarSelectorOptionDetails read(ResponseReader reader) {
                            return Mapper.this.contentFeedItemFilterBarSelectorOptionDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(contentFeedItemFilterBarSelectorOptionDetails);
                }
            }

            /**
             * The option details are required; a null throws NullPointerException naming the
             * argument.
             */
            public Fragments(ContentFeedItemFilterBarSelectorOptionDetails contentFeedItemFilterBarSelectorOptionDetails) {
                if (contentFeedItemFilterBarSelectorOptionDetails == null) {
                    throw new NullPointerException("contentFeedItemFilterBarSelectorOptionDetails == null");
                }
                this.contentFeedItemFilterBarSelectorOptionDetails = contentFeedItemFilterBarSelectorOptionDetails;
            }

            public final ContentFeedItemFilterBarSelectorOptionDetails contentFeedItemFilterBarSelectorOptionDetails() {
                return this.contentFeedItemFilterBarSelectorOptionDetails;
            }

            @Override
            public final boolean equals(Object o) {
                boolean z = true;
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    if (!this.contentFeedItemFilterBarSelectorOptionDetails.equals(((Fragments) o).contentFeedItemFilterBarSelectorOptionDetails)) {
                        z = false;
                    }
                    return z;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.contentFeedItemFilterBarSelectorOptionDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedItemFilterBarSelectorOptionDetails=" + this.contentFeedItemFilterBarSelectorOptionDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<SelectedOption> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final SelectedOption map(ResponseReader reader) {
                // Reads the type name, then the fragment from the same reader.
                return new SelectedOption(reader.readString(SelectedOption.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Only __typename is checked; fragments is stored as given.
         */
        public SelectedOption(String __typename, Fragments fragments) {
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
        public final boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            // The instanceof check ties equality to this class, which is what keeps selected
            // options apart from plain options.
            if (o instanceof SelectedOption) {
                SelectedOption that = (SelectedOption) o;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "SelectedOption{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * One selector group of the filter bar: an id, a title, a selection mode and a required list
     * of options.
     */
    public static final class ShowByOption {
        /**
         * type is declared as a string field and converted to OptionsSelectionsMode in the mapper;
         * all five fields are required, and id uses the ID custom scalar.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forList("options", "options", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        final String id;
        final List<Option> options;
        final String title;
        final OptionsSelectionsMode type;

        public static final class Mapper implements ResponseFieldMapper<ShowByOption> {
            /**
             * Shared by every element of this group's options list.
             */
            final Option.Mapper optionFieldMapper = new Option.Mapper();

            @Override
            public final ShowByOption map(ResponseReader reader) {
                String __typename = reader.readString(ShowByOption.$responseFields[0]);
                // The custom scalar result is cast to String, the same as in Segment.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) ShowByOption.$responseFields[1]);
                String title = reader.readString(ShowByOption.$responseFields[2]);
                // The raw string is kept in typestr so that a null can be detected before
                // conversion.
                String typestr = reader.readString(ShowByOption.$responseFields[3]);
                // A null typestr becomes a null type, which the constructor rejects with
                // NullPointerException; a non-null string is converted by
                // OptionsSelectionsMode.safeValueOf. Arguments are evaluated left to right, so the
                // options list is read after that conversion, as the last field.
                return new ShowByOption(__typename, id, title, typestr != null ? OptionsSelectionsMode.safeValueOf(typestr) : null, reader.readList(ShowByOption.$responseFields[4], new ResponseReader.ListReader<Option>() {
                    @Override
                    public Option read(ResponseReader.ListItemReader listItemReader) {
                        return (Option) listItemReader.readObject(new ResponseReader.ObjectReader<Option>() {
                            @Override
                            public Option read(ResponseReader reader) {
                                return Mapper.this.optionFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }

        /**
         * Checks all five arguments for null in declaration order, so the first null found decides
         * the exception message.
         */
        public ShowByOption(String __typename, String id, String title, OptionsSelectionsMode type, List<Option> options) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            if (title == null) {
                throw new NullPointerException("title == null");
            }
            this.title = title;
            if (type == null) {
                throw new NullPointerException("type == null");
            }
            this.type = type;
            if (options == null) {
                throw new NullPointerException("options == null");
            }
            this.options = options;
        }

        public final String id() {
            return this.id;
        }

        public final String title() {
            return this.title;
        }

        public final OptionsSelectionsMode type() {
            return this.type;
        }

        public final List<Option> options() {
            return this.options;
        }

        /**
         * All five fields are required and compared directly; the short-circuit || ends the check
         * at the first field that differs.
         */
        @Override
        public final boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof ShowByOption) {
                ShowByOption that = (ShowByOption) o;
                if (!this.__typename.equals(that.__typename) || !this.id.equals(that.id) || !this.title.equals(that.title) || !this.type.equals(that.type) || !this.options.equals(that.options)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * Extends the chain to five fields, in the same order equals compares them; each multiply
         * wraps silently on int overflow.
         */
        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.options.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "ShowByOption{__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + ", " + "type=" + this.type + ", " + "options=" + this.options + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Common type of the header's sticky list. It declares no methods, so a variant's fields are
     * reachable only after narrowing an element to its concrete class.
     */
    public interface Sticky {

        public static final class Mapper implements ResponseFieldMapper<Sticky> {
            /**
             * Five fragment fields, each carrying a type condition that names one schema type.
             * Index i pairs with the i-th typed read in map. The fallback class has no entry here
             * because it is used when none of these match.
             */
            static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemSearchBar"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedInlineHeaderSegmentBar"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedInlineHeaderFilterBar"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedInlineDescription"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ContentFeedInlineCategoryFilter"})}))};
            /**
             * One mapper per variant, created with this mapper and reused for every list element.
             */
            final AsContentFeedItemSearchBar.Mapper asContentFeedItemSearchBarFieldMapper = new AsContentFeedItemSearchBar.Mapper();
            final AsContentFeedInlineHeaderSegmentBar.Mapper asContentFeedInlineHeaderSegmentBarFieldMapper = new AsContentFeedInlineHeaderSegmentBar.Mapper();
            final AsContentFeedInlineHeaderFilterBar.Mapper asContentFeedInlineHeaderFilterBarFieldMapper = new AsContentFeedInlineHeaderFilterBar.Mapper();
            final AsContentFeedInlineDescription.Mapper asContentFeedInlineDescriptionFieldMapper = new AsContentFeedInlineDescription.Mapper();
            final AsContentFeedInlineCategoryFilter.Mapper asContentFeedInlineCategoryFilterFieldMapper = new AsContentFeedInlineCategoryFilter.Mapper();
            final AsContentFeedInlineHeaderSticky.Mapper asContentFeedInlineHeaderStickyFieldMapper = new AsContentFeedInlineHeaderSticky.Mapper();

            // Tries each known concrete type in turn; anything else falls back to the plain sticky.
            @Override
            public final Sticky map(ResponseReader reader) {
                // readFragment is given the type condition for ContentFeedItemSearchBar. A null
                // result is taken to mean the object is of another type, and the next condition is
                // tried. The order of these checks decides the result if more than one condition
                // could match.
                AsContentFeedItemSearchBar asContentFeedItemSearchBar = (AsContentFeedItemSearchBar) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedItemSearchBar>() {
                    @Override
                    public AsContentFeedItemSearchBar read(ResponseReader reader) {
                        return Mapper.this.asContentFeedItemSearchBarFieldMapper.map(reader);
                    }
                });
                if (asContentFeedItemSearchBar != null) {
                    return asContentFeedItemSearchBar;
                }
                // Second candidate, the segment bar; it is reached only when the search bar read
                // returned null.
                AsContentFeedInlineHeaderSegmentBar asContentFeedInlineHeaderSegmentBar = (AsContentFeedInlineHeaderSegmentBar) reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsContentFeedInlineHeaderSegmentBar>() {
                    @Override
                    public AsContentFeedInlineHeaderSegmentBar read(ResponseReader reader) {
                        return Mapper.this.asContentFeedInlineHeaderSegmentBarFieldMapper.map(reader);
                    }
                });
                if (asContentFeedInlineHeaderSegmentBar != null) {
                    return asContentFeedInlineHeaderSegmentBar;
                }
                // Third candidate, the filter bar.
                AsContentFeedInlineHeaderFilterBar asContentFeedInlineHeaderFilterBar = (AsContentFeedInlineHeaderFilterBar) reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsContentFeedInlineHeaderFilterBar>() {
                    @Override
                    public AsContentFeedInlineHeaderFilterBar read(ResponseReader reader) {
                        return Mapper.this.asContentFeedInlineHeaderFilterBarFieldMapper.map(reader);
                    }
                });
                if (asContentFeedInlineHeaderFilterBar != null) {
                    return asContentFeedInlineHeaderFilterBar;
                }
                // Fourth candidate, the description.
                AsContentFeedInlineDescription asContentFeedInlineDescription = (AsContentFeedInlineDescription) reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<AsContentFeedInlineDescription>() {
                    @Override
                    public AsContentFeedInlineDescription read(ResponseReader reader) {
                        return Mapper.this.asContentFeedInlineDescriptionFieldMapper.map(reader);
                    }
                });
                if (asContentFeedInlineDescription != null) {
                    return asContentFeedInlineDescription;
                }
                // Fifth and last typed candidate, the category filter.
                AsContentFeedInlineCategoryFilter asContentFeedInlineCategoryFilter = (AsContentFeedInlineCategoryFilter) reader.readFragment($responseFields[4], new ResponseReader.ObjectReader<AsContentFeedInlineCategoryFilter>() {
                    @Override
                    public AsContentFeedInlineCategoryFilter read(ResponseReader reader) {
                        return Mapper.this.asContentFeedInlineCategoryFilterFieldMapper.map(reader);
                    }
                });
                if (asContentFeedInlineCategoryFilter != null) {
                    return asContentFeedInlineCategoryFilter;
                }
                // Reached only when all five typed reads returned null. The fallback reads the
                // type name from the same reader and throws NullPointerException only if that name
                // is missing.
                return this.asContentFeedInlineHeaderStickyFieldMapper.map(reader);
            }
        }
    }

    /**
     * Element of the description's togglePillIcons list. It wraps the same TogglePillIconDetails
     * as Category, but it is a separate class, so the two never compare equal.
     */
    public static final class TogglePillIcon {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        private final Fragments fragments;
        final String __typename;

        public static final class Fragments {
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            /**
             * The required icon details carried by this holder.
             */
            final TogglePillIconDetails togglePillIconDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final TogglePillIconDetails.Mapper togglePillIconDetailsFieldMapper = new TogglePillIconDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // Delegates to TogglePillIconDetails.Mapper; a null result makes the
                    // constructor below throw.
                    TogglePillIconDetails togglePillIconDetails = (TogglePillIconDetails) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<TogglePillIconDetails>() {
                        @Override
                        public TogglePillIconDetails read(ResponseReader reader) {
                            return Mapper.this.togglePillIconDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(togglePillIconDetails);
                }
            }

            /**
             * The icon details are required; a null throws NullPointerException naming the
             * argument.
             */
            public Fragments(TogglePillIconDetails togglePillIconDetails) {
                if (togglePillIconDetails == null) {
                    throw new NullPointerException("togglePillIconDetails == null");
                }
                this.togglePillIconDetails = togglePillIconDetails;
            }

            public final TogglePillIconDetails togglePillIconDetails() {
                return this.togglePillIconDetails;
            }

            @Override
            public final boolean equals(Object o) {
                boolean z = true;
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    if (!this.togglePillIconDetails.equals(((Fragments) o).togglePillIconDetails)) {
                        z = false;
                    }
                    return z;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.togglePillIconDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{togglePillIconDetails=" + this.togglePillIconDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<TogglePillIcon> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final TogglePillIcon map(ResponseReader reader) {
                // Reads the type name, then the icon fragment from the same reader.
                return new TogglePillIcon(reader.readString(TogglePillIcon.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Only __typename is checked; fragments is stored as given.
         */
        public TogglePillIcon(String __typename, Fragments fragments) {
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
        public final boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof TogglePillIcon) {
                TogglePillIcon that = (TogglePillIcon) o;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same two-field hash as Category, so equal content gives equal hashes even across
                // the two classes, while equals still tells them apart by class.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "TogglePillIcon{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Fields of the header itself: a required type name, a required sticky list and an optional
     * backgroundColor object. The outer Mapper reads them by indexes 0 to 2.
     */
    static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("sticky", "sticky", null, false, Collections.emptyList()), ResponseField.forObject("backgroundColor", "backgroundColor", null, true, Collections.emptyList())};
    /**
     * Optional; it stays null when the response has no background color.
     */
    final BackgroundColor backgroundColor;
    private volatile transient int $hashCode;
    private volatile transient boolean $hashCodeMemoized;
    private volatile transient String $toString;
    final List<Sticky> sticky;
    final String __typename;

    /**
     * The type name and the sticky list are required and checked in that order; backgroundColor
     * may be null.
     */
    public ContentFeedInlineHeaderDetails(String __typename, List<Sticky> sticky, BackgroundColor backgroundColor) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (sticky == null) {
            throw new NullPointerException("sticky == null");
        }
        this.sticky = sticky;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Returns the stored list itself, not a copy. When the header is built through the mapper,
     * each element is one of the six sticky variants declared in this class.
     */
    public final List<Sticky> sticky() {
        return this.sticky;
    }

    /**
     * May return null, since backgroundColor is optional.
     */
    public final BackgroundColor backgroundColor() {
        return this.backgroundColor;
    }

    /**
     * Compares the type name and the sticky list first and returns false on either difference.
     * backgroundColor is then compared null-safely: a null on this side requires a null on the
     * other, and otherwise equals decides.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof ContentFeedInlineHeaderDetails) {
            ContentFeedInlineHeaderDetails that = (ContentFeedInlineHeaderDetails) o;
            if (!this.__typename.equals(that.__typename) || !this.sticky.equals(that.sticky)) {
                return false;
            }
            if (this.backgroundColor == null) {
                if (that.backgroundColor != null) {
                    z = false;
                }
                return z;
            } else if (!this.backgroundColor.equals(that.backgroundColor)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    /**
     * A null backgroundColor contributes 0 in the last XOR, so two headers that differ only in
     * having no color or a color hashing to 0 share a hash but are still told apart by equals.
     */
    @Override
    public final int hashCode() {
        if (!this.$hashCodeMemoized) {
            int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.sticky.hashCode()) * 1000003;
            this.$hashCode = hashCode ^ (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Builds the string once from the type name, the sticky list and the color, and returns the
     * cached text on later calls.
     */
    @Override
    public final String toString() {
        if (this.$toString == null) {
            this.$toString = "ContentFeedInlineHeaderDetails{__typename=" + this.__typename + ", " + "sticky=" + this.sticky + ", " + "backgroundColor=" + this.backgroundColor + "}";
        }
        return this.$toString;
    }
}
