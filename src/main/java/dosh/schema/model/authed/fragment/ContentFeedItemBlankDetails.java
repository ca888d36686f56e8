/*
 * Immutable model of a content-feed item that carries only a typename, an id and an optional list
 * of analytics entries, each holding an AnalyticPropertyDetails fragment. Parsing runs top-down:
 * Mapper reads the fields named in $responseFields, reads each list element through
 * AnalyticObjectReader, which calls back into Analytic.Mapper, whose Fragments.Mapper reads the
 * fragment through AnalyticPropertyDetailsReader. Each class caches its toString and hashCode in
 * volatile transient fields on first use, which relies on the objects not changing after
 * construction.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemBlankDetails {
    /**
     * Field descriptors in the order Mapper reads them: index 0 is the required typename, 1 the
     * required id as an ID custom type, and 2 the optional analytics list.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList())};
    /**
     * Lazily filled caches; transient keeps them out of serialized form and volatile makes a
     * filled value visible to other threads, so two threads may both compute the same value and
     * the last write wins.
     */
    private volatile transient String $toString;
    private volatile transient boolean $hashCodeMemoized;
    private volatile transient int $hashCode;
    final String __typename;
    final String id;
    final List<Analytic> analytics;

    /**
     * typename and id throw NullPointerException when null; analytics is stored as given, so an
     * absent list is kept as null.
     */
    public ContentFeedItemBlankDetails(String __typename, String id, List<Analytic> analytics) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        this.analytics = analytics;
    }

    public String id() {
        return this.id;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "ContentFeedItemBlankDetails{__typename=" + this.__typename + ", id=" + this.id + ", analytics=" + this.analytics + "}";
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof ContentFeedItemBlankDetails) {
            ContentFeedItemBlankDetails that = (ContentFeedItemBlankDetails) o;
            // typename and id are compared directly because the constructor guarantees they are
            // non-null; analytics goes through the null checks below, so two null lists count as
            // equal.
            if (!this.__typename.equals(that.__typename) || !this.id.equals(that.id)) {
                return false;
            }
            if (this.analytics != null) {
                if (!this.analytics.equals(that.analytics)) {
                    z = false;
                }
                return z;
            } else if (that.analytics != null) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Mixes the fields with the 1000003 multiplier, with a null analytics list
            // contributing 0; a separate memoized flag is used because 0 is itself a valid hash
            // and cannot mark "not yet computed".
            int h = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode());
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemBlankDetails> {
        /**
         * Created once per Mapper and shared by every list element read through
         * AnalyticObjectReader.
         */
        final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();

        @Override
        public ContentFeedItemBlankDetails map(ResponseReader reader) {
            // Reads typename, id and analytics in field-table order; the id custom type is cast to
            // String, and a missing typename or id makes the constructor throw.
            return new ContentFeedItemBlankDetails(reader.readString(ContentFeedItemBlankDetails.$responseFields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemBlankDetails.$responseFields[1]), reader.readList(ContentFeedItemBlankDetails.$responseFields[2], new ResponseReader.ListReader<Analytic>() {
                @Override
                public Analytic read(ResponseReader.ListItemReader listItemReader) {
                    // Each list element is read as an object by AnalyticObjectReader, which
                    // delegates to this mapper's analyticFieldMapper.
                    return (Analytic) listItemReader.readObject(new AnalyticObjectReader(Mapper.this));
                }
            }));
        }
    }

    public static final class Analytic {
        /**
         * Both entries describe the __typename field; Mapper reads index 0 as the entry's
         * typename, while the fragment is read with Fragments.Mapper's own field table.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private volatile transient String $toString;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient int $hashCode;

        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Analytic map(ResponseReader reader) {
                // Reads the typename first, then hands the same reader to the Fragments mapper to
                // read the fragment.
                return new Analytic(reader.readString(Analytic.$responseFields[0]), fragmentsFieldMapper.map(reader));
            }
        }

        public Analytic(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Analytic{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Analytic) {
                Analytic that = (Analytic) o;
                if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same 1000003 mixing as the enclosing class, applied to typename and fragments.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Fragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            private volatile transient String $toString;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient int $hashCode;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment descriptor keyed on __typename, passed to readFragment when the
                 * fragment is read.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // AnalyticPropertyDetailsReader calls back into this mapper's
                    // analyticPropertyDetailsFieldMapper; the cast is needed because the reader is
                    // untyped, and a null result makes the constructor throw.
                    return new Fragments((AnalyticPropertyDetails) reader.readFragment($responseFields[0], new AnalyticPropertyDetailsReader(this)));
                }
            }

            public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
                if (analyticPropertyDetails == null) {
                    throw new NullPointerException("analyticPropertyDetails == null");
                }
                this.analyticPropertyDetails = analyticPropertyDetails;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.analyticPropertyDetails.equals(((Fragments) o).analyticPropertyDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // XORs the fragment's hash with 1000003, matching the mixing constant of the
                    // enclosing classes.
                    this.$hashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }
    }
}
