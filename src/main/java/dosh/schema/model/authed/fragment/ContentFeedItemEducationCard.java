/*
 * Holds one education card from a GraphQL response and builds it from Apollo's ResponseReader. The
 * outer Mapper reads the eight entries of $responseFields in index order. It hands each analytics
 * list item to Analytic.Mapper and the button object to Button.Mapper. Those read __typename and
 * pass the same reader to their Fragments.Mapper, which resolves an AnalyticPropertyDetails or
 * UrlActionButtonDetails fragment keyed on __typename. Every class here is immutable after
 * construction and lazily caches its toString and hashCode in transient volatile fields, so equal
 * values built from separate responses compare and hash alike.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.ContentFeedItemDismissableType;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemEducationCard {
    /**
     * The first name in each entry is the response name and the second is the schema name, so
     * title arrives under nullableTitle and description under requiredDescription. The boolean
     * passed to each factory says whether the field may be null; the constructor enforces the
     * false ones for __typename, id and description, and dismissable is held as a primitive.
     * Mapper reads these entries by position, so reordering this array means changing every index
     * in map.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forBoolean("dismissable", "dismissable", null, false, Collections.emptyList()), ResponseField.forString("dismissableType", "dismissableType", null, true, Collections.emptyList()), ResponseField.forString("nullableTitle", "title", null, true, Collections.emptyList()), ResponseField.forString("requiredDescription", "description", null, false, Collections.emptyList()), ResponseField.forObject("button", "button", null, true, Collections.emptyList())};
    final String __typename;
    final List<Analytic> analytics;
    final Button button;
    final boolean dismissable;
    final ContentFeedItemDismissableType dismissableType;
    /**
     * $hashCodeMemoized separates a not-yet-computed hash from one that truly equals 0, and since
     * every field is final the cached value never goes stale. Two threads may both compute it, but
     * they store the same number.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    final String id;
    final String nullableTitle;
    final String requiredDescription;
    private transient volatile String $toString;

    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemEducationCard> {
        /**
         * Built once per Mapper and reused for every item in the analytics list, as is
         * buttonFieldMapper for the button.
         */
        final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
        final Button.Mapper buttonFieldMapper = new Button.Mapper();

        @Override
        public final ContentFeedItemEducationCard map(ResponseReader responseReader) {
            // Reads go from index 0 to 7. The last three happen inside the constructor call's
            // argument list, which Java evaluates left to right, so the order still matches
            // $responseFields.
            String typename = responseReader.readString(ContentFeedItemEducationCard.$responseFields[0]);
            // id is declared as the custom scalar CustomType.ID and cast to String, so whatever
            // the reader returns for that scalar must be a String or the cast throws
            // ClassCastException.
            String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemEducationCard.$responseFields[1]);
            // analytics may be null. When present, each element is read as an object and mapped
            // through analyticFieldMapper into an Analytic.
            List<Analytic> analytics = responseReader.readList(ContentFeedItemEducationCard.$responseFields[2], new ResponseReader.ListReader<Analytic>() {
                @Override
                public Analytic read(ResponseReader.ListItemReader listItemReader) {
                    return (Analytic) listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
                        @Override
                        public Analytic read(ResponseReader responseReader) {
                            // Mapper.this reaches the enclosing Mapper, so the shared
                            // analyticFieldMapper is used rather than a new one per item.
                            return Mapper.this.analyticFieldMapper.map(responseReader);
                        }
                    });
                }
            });
            // dismissable is declared non-nullable, so the Boolean is unboxed directly; a null
            // from the reader would raise NullPointerException here.
            boolean booleanValue = responseReader.readBoolean(ContentFeedItemEducationCard.$responseFields[3]).booleanValue();
            // The enum is looked up through safeValueOf only when a name was sent. An absent
            // dismissableType stays null instead of reaching safeValueOf.
            String dismissableTypeName = responseReader.readString(ContentFeedItemEducationCard.$responseFields[4]);
            // Arguments follow the constructor's parameter order. Index 5 (title) feeds
            // nullableTitle, index 6 (description) feeds requiredDescription, and index 7 is the
            // optional button object, mapped by buttonFieldMapper.
            return new ContentFeedItemEducationCard(typename, id, analytics, booleanValue, dismissableTypeName != null ? ContentFeedItemDismissableType.safeValueOf(dismissableTypeName) : null, responseReader.readString(ContentFeedItemEducationCard.$responseFields[5]), responseReader.readString(ContentFeedItemEducationCard.$responseFields[6]), (Button) responseReader.readObject(ContentFeedItemEducationCard.$responseFields[7], new ResponseReader.ObjectReader<Button>() {
                @Override
                public Button read(ResponseReader responseReader) {
                    return Mapper.this.buttonFieldMapper.map(responseReader);
                }
            }));
        }
    }

    public static final class Analytic {
        /**
         * Analytic.Mapper reads only index 0 for the item's __typename. The fragment data comes
         * through Fragments.Mapper's own field list.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        /**
         * Wraps the named fragment read from the same response object, so an analytic's properties
         * are reached through fragments().analyticPropertyDetails().
         */
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class Fragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename with an empty condition list. readFragment
                 * takes it together with the ObjectReader below to produce the
                 * AnalyticPropertyDetails.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // If readFragment yields null, the constructor below throws
                    // NullPointerException, so an analytic item without its fragment data fails
                    // the whole card's mapping.
                    return new Fragments((AnalyticPropertyDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails read(ResponseReader responseReader) {
                            return Mapper.this.analyticPropertyDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * The fragment is required because equals, hashCode and toString use it, and the first
             * two call methods on it without a null check.
             */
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
            public final String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{analyticPropertyDetails=");
                    sb.append(this.analyticPropertyDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Equality rests entirely on the wrapped fragment's equals, so two wrappers
                    // match exactly when their fragments do.
                    return this.analyticPropertyDetails.equals(((Fragments) obj).analyticPropertyDetails);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // For example, a fragment hashing to 65 gives 65 ^ 1000003 = 999938.
                    this.$hashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Analytic map(ResponseReader responseReader) {
                // Reads __typename first, then hands the same reader to the Fragments mapper, so
                // the typename and the fragment both come from one list item's object.
                // fragmentsFieldMapper.map always returns a new, non-null Fragments.
                return new Analytic(responseReader.readString(Analytic.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Only __typename is null-checked; fragments is stored as given. Instances built by Mapper
         * always receive a Fragments, because Fragments' own constructor rejects a missing
         * fragment.
         */
        public Analytic(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final String toString() {
            // Built on the first call and then reused. The text nests the Fragments wrapper's own
            // cached toString.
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

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Analytic) {
                Analytic analytic = (Analytic) obj;
                // Both fields are compared without null checks. This relies on the constructor's
                // __typename check and on Mapper always supplying fragments.
                if (!this.__typename.equals(analytic.__typename) || !this.fragments.equals(analytic.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Starts from __typename ^ 1000003, multiplies by 1000003 with int overflow
                // wrapping silently, then XORs in the fragments hash. With __typename "A" (hash
                // 65), the first step gives 999938 before the multiply.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Button {
        /**
         * As with Analytic, Button.Mapper reads index 0 for __typename and gets the button's
         * content from the UrlActionButtonDetails fragment.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public static final class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            final UrlActionButtonDetails urlActionButtonDetails;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // A missing fragment makes the Fragments constructor throw, so any button
                    // present in the response must carry UrlActionButtonDetails data or the whole
                    // card fails to map.
                    return new Fragments((UrlActionButtonDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        @Override
                        public UrlActionButtonDetails read(ResponseReader responseReader) {
                            return Mapper.this.urlActionButtonDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
                if (urlActionButtonDetails == null) {
                    throw new NullPointerException("urlActionButtonDetails == null");
                }
                this.urlActionButtonDetails = urlActionButtonDetails;
            }

            public final UrlActionButtonDetails urlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }

            @Override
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

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.urlActionButtonDetails.equals(((Fragments) obj).urlActionButtonDetails);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Same scheme as the analytic wrapper: the fragment's hash XOR 1000003,
                    // computed once and cached.
                    this.$hashCode = this.urlActionButtonDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Button> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Button map(ResponseReader responseReader) {
                // Mirrors Analytic.Mapper: the typename comes from this object, then the fragment
                // wrapper is read from the same reader.
                return new Button(responseReader.readString(Button.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public Button(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
            this.fragments = fragments;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Button{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Button) {
                Button button = (Button) obj;
                // fragments is dereferenced without a guard; instances from Button.Mapper always
                // carry one.
                if (!this.__typename.equals(button.__typename) || !this.fragments.equals(button.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds __typename and fragments the same way Analytic does, so two buttons with
                // equal typename and equal fragment always share a hash.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Rejects null only for the three fields declared non-nullable in $responseFields: __typename,
     * id and description. analytics, dismissableType, nullableTitle and button may be null, and
     * the list is stored as the reference passed in.
     */
    public ContentFeedItemEducationCard(String typename, String id, List<Analytic> analytics, boolean dismissable, ContentFeedItemDismissableType dismissableType, String nullableTitle, String requiredDescription, Button button) {
        if (typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = typename;
        if (id == null) {
            throw new NullPointerException("id == null");
        }
        this.id = id;
        this.analytics = analytics;
        this.dismissable = dismissable;
        this.dismissableType = dismissableType;
        this.nullableTitle = nullableTitle;
        if (requiredDescription == null) {
            throw new NullPointerException("requiredDescription == null");
        }
        this.requiredDescription = requiredDescription;
        this.button = button;
    }

    public final String id() {
        return this.id;
    }

    public final List<Analytic> analytics() {
        // Null when the response omitted analytics; otherwise the same list the constructor
        // received.
        return this.analytics;
    }

    public final boolean dismissable() {
        return this.dismissable;
    }

    public final ContentFeedItemDismissableType dismissableType() {
        // Null when the response carried no dismissableType.
        return this.dismissableType;
    }

    public final String nullableTitle() {
        return this.nullableTitle;
    }

    public final String requiredDescription() {
        return this.requiredDescription;
    }

    public final Button button() {
        return this.button;
    }

    @Override
    public final String toString() {
        // Computed once and cached. The analytics list and the button print through their own
        // cached toString methods.
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("ContentFeedItemEducationCard{__typename=");
            sb.append(this.__typename);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", analytics=");
            sb.append(this.analytics);
            sb.append(", dismissable=");
            sb.append(this.dismissable);
            sb.append(", dismissableType=");
            sb.append(this.dismissableType);
            sb.append(", nullableTitle=");
            sb.append(this.nullableTitle);
            sb.append(", requiredDescription=");
            sb.append(this.requiredDescription);
            sb.append(", button=");
            sb.append(this.button);
            sb.append("}");
            this.$toString = sb.toString();
        }
        return this.$toString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ContentFeedItemEducationCard) {
            ContentFeedItemEducationCard contentFeedItemEducationCard = (ContentFeedItemEducationCard) obj;
            // Required fields are compared directly because the constructor guarantees they are
            // non-null.
            if (!this.__typename.equals(contentFeedItemEducationCard.__typename) || !this.id.equals(contentFeedItemEducationCard.id)) {
                return false;
            }
            List<Analytic> list = this.analytics;
            // Nullable fields use the pattern a != null ? a.equals(b) : b == null, so two absent
            // values count as equal. The analytics lists compare element by element through
            // List.equals and Analytic.equals.
            if ((list != null ? list.equals(contentFeedItemEducationCard.analytics) : contentFeedItemEducationCard.analytics == null) && this.dismissable == contentFeedItemEducationCard.dismissable) {
                ContentFeedItemDismissableType contentFeedItemDismissableType = this.dismissableType;
                if (contentFeedItemDismissableType != null ? contentFeedItemDismissableType.equals(contentFeedItemEducationCard.dismissableType) : contentFeedItemEducationCard.dismissableType == null) {
                    String title = this.nullableTitle;
                    if (title != null ? title.equals(contentFeedItemEducationCard.nullableTitle) : contentFeedItemEducationCard.nullableTitle == null) {
                        if (this.requiredDescription.equals(contentFeedItemEducationCard.requiredDescription)) {
                            Button ownButton = this.button;
                            // Reaching here means every other field matched. The result now
                            // depends only on the buttons, and two null buttons count as equal.
                            if (ownButton == null) {
                                if (contentFeedItemEducationCard.button == null) {
                                    return true;
                                }
                            } else if (ownButton.equals(contentFeedItemEducationCard.button)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Each field is folded as h = (h ^ fieldHash) * 1000003, with null contributing 0, in
            // the same field order that equals checks.
            int upToAnalytics = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode())) * 1000003;
            // Boolean.hashCode gives 1231 for true and 1237 for false. Two cards that differ only
            // in dismissable therefore hash differently, because multiplying by the odd 1000003
            // and XOR with equal later fields keep distinct values distinct.
            int upToDismissable = (Boolean.valueOf(this.dismissable).hashCode() ^ upToAnalytics) * 1000003;
            ContentFeedItemDismissableType contentFeedItemDismissableType = this.dismissableType;
            int upToDismissableType = (upToDismissable ^ (contentFeedItemDismissableType == null ? 0 : contentFeedItemDismissableType.hashCode())) * 1000003;
            String title = this.nullableTitle;
            int upToDescription = (((upToDismissableType ^ (title == null ? 0 : title.hashCode())) * 1000003) ^ this.requiredDescription.hashCode()) * 1000003;
            Button ownButton = this.button;
            // The button hash is XORed in last without a further multiply, so a null button leaves
            // upToDescription as the final hash.
            this.$hashCode = upToDescription ^ (ownButton != null ? ownButton.hashCode() : 0);
            // The flag is written after $hashCode. Since both are volatile, a thread that sees the
            // flag set also sees the stored hash.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
