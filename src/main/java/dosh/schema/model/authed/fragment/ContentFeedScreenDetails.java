/*
 * Turns one GraphQL response object into a tree of immutable value classes: a screen holding a
 * header, a feed and an analytics screen name. Each concrete class pairs a static $responseFields
 * list with a nested Mapper. That Mapper's map method reads the listed fields from an Apollo
 * ResponseReader in list order and passes them to a constructor that rejects nulls for required
 * fields. Header, TitleView and RightItem are interfaces whose mappers try type-conditioned
 * fragments in turn and fall back to a plain variant. Wrapper classes keep a shared detail
 * fragment inside a Fragments holder, and every concrete class caches its hashCode and toString
 * after first use.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Arrays;
import java.util.Collections;

/**
 * Root value for the screen. All four fields are required. The root Mapper near the end of the
 * class is the only code shown that builds one from a response; it reads the header through the
 * Header type dispatch and the feed through Feed.Mapper.
 */
public final class ContentFeedScreenDetails {
    /**
     * Read order for the root Mapper: index 0 is __typename, 1 header, 2 feed and 3
     * analyticScreen. Every entry passes false as the optional flag, matching the four null checks
     * in the constructor. Mapper.map looks entries up by index, so reordering this array without
     * changing map would send values to the wrong constructor parameters.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("header", "header", null, false, Collections.emptyList()), ResponseField.forObject("feed", "feed", null, false, Collections.emptyList()), ResponseField.forString("analyticScreen", "analyticScreen", null, false, Collections.emptyList())};
    final String __typename;
    final String analyticScreen;
    final Feed feed;
    final Header header;
    /**
     * Cache for toString. Null means not yet built, which works because string concatenation never
     * yields null.
     */
    private transient volatile String $toString;
    /**
     * Cached hash value, meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;
    /**
     * A separate flag is needed because 0 is a legitimate hash result and so cannot mark the
     * not-yet-computed state.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Optional card attached to a Feed. It carries the object's own __typename plus an
     * ActionCardDetails fragment inside Fragments. Feed stores null when the response has no card,
     * and Feed's equals and hashCode handle that null.
     */
    public static final class FloatingActionCard {
        /**
         * Both entries name __typename. The mappers shown read only index 0 for the type name,
         * while the fragment is read through Fragments.Mapper's own one-entry list.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; fragments is stored as given. equals and hashCode call
         * methods on fragments, so callers must pass a non-null Fragments, and both mappers that
         * build this class always construct one.
         */
        public FloatingActionCard(String __typename, Fragments fragments2) {
            if (__typename != null) {
                this.__typename = __typename;
                this.fragments = fragments2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object o) {
            // Identity shortcut first. For distinct objects, the class is final, so the instanceof
            // test accepts only another FloatingActionCard; both fields are then compared by
            // value.
            if (o == this) {
                return true;
            }
            if (!(o instanceof FloatingActionCard)) {
                return false;
            }
            FloatingActionCard that = (FloatingActionCard) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computed once as ((1000003 ^ h(__typename)) * 1000003) ^ h(fragments) in int
            // arithmetic, where overflow wraps silently. $hashCode is written before the flag, and
            // both are volatile, so a thread that reads the flag as true also reads the stored
            // hash.
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            // Built on the first call and cached, so later calls return the same String instance.
            // The nested fragments print through their own cached toString.
            if (this.$toString == null) {
                this.$toString = "FloatingActionCard{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the one fragment this card spreads. Unlike its owner, it refuses a null
         * detail, so a card built by a mapper always has an ActionCardDetails.
         */
        public static final class Fragments {
            final ActionCardDetails actionCardDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * One fragment entry with an empty condition list, so the fragment is read for
                 * every card whatever its __typename. This differs from the conditioned entries in
                 * Header.Mapper, which apply only to named types.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per Fragments.Mapper and reused for each read. Feed.Mapper reaches
                 * this field directly, through floatingActionCardFieldMapper.fragmentsFieldMapper,
                 * when it builds cards inline.
                 */
                final ActionCardDetails.Mapper actionCardDetailsFieldMapper = new ActionCardDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // readFragment runs the anonymous reader against the current object and
                    // returns its result. The cast matches the reader's type, and a null result
                    // makes the Fragments constructor throw "actionCardDetails == null".
                    return new Fragments((ActionCardDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ActionCardDetails>() {
                        @Override
                        public ActionCardDetails read(ResponseReader responseReader) {
                            return Mapper.this.actionCardDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(ActionCardDetails actionCardDetails2) {
                // A missing fragment fails here, at construction, instead of later inside equals,
                // hashCode or toString.
                if (actionCardDetails2 != null) {
                    this.actionCardDetails = actionCardDetails2;
                    return;
                }
                throw new NullPointerException("actionCardDetails == null");
            }

            public final ActionCardDetails actionCardDetails() {
                return this.actionCardDetails;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                // Only the detail takes part. Fragments has no __typename of its own, so two
                // holders with equal details are equal.
                if (!this.actionCardDetails.equals(((Fragments) o).actionCardDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // With a single field the hash is just 1000003 ^ h(detail). There is no
                    // trailing multiply because nothing else is folded in after it.
                    this.$hashCode = 1000003 ^ this.actionCardDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    // Cached like the other toString caches, so the detail's toString runs only on
                    // the first call.
                    this.$toString = "Fragments{actionCardDetails=" + this.actionCardDetails + "}";
                }
                return this.$toString;
            }
        }

        /**
         * Standalone path for building a card. It reads __typename and then passes the same reader
         * to fragmentsFieldMapper, because the fragment's fields sit on the card object itself
         * rather than in a nested object.
         */
        public static final class Mapper implements ResponseFieldMapper<FloatingActionCard> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final FloatingActionCard map(ResponseReader responseReader) {
                // __typename is read before the fragment, the same order Feed.Mapper uses when it
                // builds a card inline.
                return new FloatingActionCard(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Required part of a Feed, wrapping a ContentFeedSectionsResponseDetails fragment. Its
     * constructor checks __typename with an early throw instead of the if-then-return shape of its
     * siblings; the outcome is the same.
     */
    public static final class SectionsResponse {
        /**
         * Same two-entry shape as the other wrappers. The mappers take the object's type name from
         * index 0.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * fragments is not checked here. The Feed.Mapper path always passes a Fragments whose own
         * constructor has already refused a null detail.
         */
        public SectionsResponse(String __typename, Fragments fragments) {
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
            if (o == this) {
                return true;
            }
            if (!(o instanceof SectionsResponse)) {
                return false;
            }
            SectionsResponse that = (SectionsResponse) o;
            // The || chain stops at the first mismatch, so fragments is compared only when the
            // type names agree.
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With field hashes a for __typename and b for fragments, the result is ((1000003
                // ^ a) * 1000003) ^ b, and the multiply wraps on overflow.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // The output nests the holder's own string, giving
                // SectionsResponse{__typename=...,
                // fragments=Fragments{contentFeedSectionsResponseDetails=...}}.
                this.$toString = "SectionsResponse{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holds the required sections detail. Feed.Mapper reaches its Mapper through
         * sectionsResponseFieldMapper.fragmentsFieldMapper instead of calling
         * SectionsResponse.Mapper.map.
         */
        public static final class Fragments {
            final ContentFeedSectionsResponseDetails contentFeedSectionsResponseDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry with no type condition, so the detail mapper runs
                 * for every sections object.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedSectionsResponseDetails.Mapper contentFeedSectionsResponseDetailsFieldMapper = new ContentFeedSectionsResponseDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // The anonymous reader only forwards to the stored detail mapper. Mapper.this
                    // is how the anonymous class reaches that field of the enclosing mapper.
                    return new Fragments((ContentFeedSectionsResponseDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionsResponseDetails>() {
                        @Override
                        public ContentFeedSectionsResponseDetails read(ResponseReader responseReader) {
                            return Mapper.this.contentFeedSectionsResponseDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(ContentFeedSectionsResponseDetails contentFeedSectionsResponseDetails2) {
                // A null here would mean the fragment read produced nothing. The constructor turns
                // that into an immediate NullPointerException naming the field.
                if (contentFeedSectionsResponseDetails2 != null) {
                    this.contentFeedSectionsResponseDetails = contentFeedSectionsResponseDetails2;
                    return;
                }
                throw new NullPointerException("contentFeedSectionsResponseDetails == null");
            }

            public final ContentFeedSectionsResponseDetails contentFeedSectionsResponseDetails() {
                return this.contentFeedSectionsResponseDetails;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                // The detail is guaranteed non-null by the constructor, so it is compared without
                // a null guard.
                if (!this.contentFeedSectionsResponseDetails.equals(((Fragments) o).contentFeedSectionsResponseDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash, 1000003 ^ h(detail), computed once and cached behind the
                    // flag.
                    this.$hashCode = 1000003 ^ this.contentFeedSectionsResponseDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    // The detail's toString is embedded once and then reused from the cache.
                    this.$toString = "Fragments{contentFeedSectionsResponseDetails=" + this.contentFeedSectionsResponseDetails + "}";
                }
                return this.$toString;
            }
        }

        /**
         * Reads __typename and then lets fragmentsFieldMapper read the fragment from the same
         * object. Feed.Mapper performs the same two steps inline with the same field entries.
         */
        public static final class Mapper implements ResponseFieldMapper<SectionsResponse> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final SectionsResponse map(ResponseReader responseReader) {
                // The type name is read before the fragment, and the constructor then checks only
                // the type name.
                return new SectionsResponse(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Optional header inside the feed, wrapping a ContentFeedInlineHeaderDetails fragment. Feed
     * keeps null when the response has none, and Feed.equals compares it null-safely.
     */
    public static final class InlineHeader {
        /**
         * Read by InlineHeader.Mapper and by the inline reader in Feed.Mapper, both taking the
         * type name from index 0.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Same contract as the other wrappers: __typename is required, and fragments is stored
         * unchecked but later dereferenced by equals and hashCode.
         */
        public InlineHeader(String __typename, Fragments fragments2) {
            if (__typename != null) {
                this.__typename = __typename;
                this.fragments = fragments2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof InlineHeader)) {
                return false;
            }
            InlineHeader that = (InlineHeader) o;
            // Both fields are non-null whenever a mapper built the object, so plain equals calls
            // are used without null guards.
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Hash inputs are folded in field order, __typename then fragments, so equal
                // objects always produce equal hashes.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // Built once; the fragments part uses the holder's own cached string.
                this.$toString = "InlineHeader{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the inline header detail. It rejects null, so an InlineHeader built by a
         * mapper always has content.
         */
        public static final class Fragments {
            final ContentFeedInlineHeaderDetails contentFeedInlineHeaderDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry, read for every inline header object.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedInlineHeaderDetails.Mapper contentFeedInlineHeaderDetailsFieldMapper = new ContentFeedInlineHeaderDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // Forwards the reader to the detail mapper unchanged. The cast matches the
                    // anonymous reader's declared type.
                    return new Fragments((ContentFeedInlineHeaderDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails>() {
                        @Override
                        public ContentFeedInlineHeaderDetails read(ResponseReader responseReader) {
                            return Mapper.this.contentFeedInlineHeaderDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(ContentFeedInlineHeaderDetails contentFeedInlineHeaderDetails2) {
                // A null detail throws at once with a message naming the field.
                if (contentFeedInlineHeaderDetails2 != null) {
                    this.contentFeedInlineHeaderDetails = contentFeedInlineHeaderDetails2;
                    return;
                }
                throw new NullPointerException("contentFeedInlineHeaderDetails == null");
            }

            public final ContentFeedInlineHeaderDetails contentFeedInlineHeaderDetails() {
                return this.contentFeedInlineHeaderDetails;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                // Equality is decided by the detail alone.
                if (!this.contentFeedInlineHeaderDetails.equals(((Fragments) o).contentFeedInlineHeaderDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash, 1000003 ^ h(detail).
                    this.$hashCode = 1000003 ^ this.contentFeedInlineHeaderDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedInlineHeaderDetails=" + this.contentFeedInlineHeaderDetails + "}";
                }
                return this.$toString;
            }
        }

        /**
         * Standalone mapper. Feed.Mapper does not call its map method but reuses its
         * fragmentsFieldMapper field when it builds the inline header itself.
         */
        public static final class Mapper implements ResponseFieldMapper<InlineHeader> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final InlineHeader map(ResponseReader responseReader) {
                // The type name comes first, then the fragment from the same reader.
                return new InlineHeader(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Required context of a Feed, wrapping a ContentFeedContextDetails fragment. Feed.Mapper
     * builds it inline, reusing contextFieldMapper only for its fragments mapper.
     */
    public static final class Context {
        /**
         * Index 0 gives the inline builder in Feed.Mapper the type name it reads before the
         * fragment.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is null-checked. The Fragments passed in comes from the inline builder,
         * whose Fragments constructor has already checked the detail.
         */
        public Context(String __typename, Fragments fragments2) {
            if (__typename != null) {
                this.__typename = __typename;
                this.fragments = fragments2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Context)) {
                return false;
            }
            Context that = (Context) o;
            // __typename is compared first; fragments is compared only when the type names match.
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same two-step fold as the other wrappers. A different field order here would
                // change hash values, but equal objects would still hash alike.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // Cached on first use like the other toString implementations.
                this.$toString = "Context{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the context detail. Its constructor refuses null, so
         * Context.fragments().contentFeedContextDetails() never returns null for an object built
         * by the mappers.
         */
        public static final class Fragments {
            final ContentFeedContextDetails contentFeedContextDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * One unconditional fragment entry. Feed.Mapper passes this same entry to
                 * readFragment in its inline context reader.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Reused for every context read. Feed.Mapper reaches it as
                 * contextFieldMapper.fragmentsFieldMapper.contentFeedContextDetailsFieldMapper.
                 */
                final ContentFeedContextDetails.Mapper contentFeedContextDetailsFieldMapper = new ContentFeedContextDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // The anonymous reader hands the current reader to the detail mapper. A null
                    // result fails in the Fragments constructor.
                    return new Fragments((ContentFeedContextDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedContextDetails>() {
                        @Override
                        public ContentFeedContextDetails read(ResponseReader responseReader) {
                            return Mapper.this.contentFeedContextDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(ContentFeedContextDetails contentFeedContextDetails2) {
                // Throws "contentFeedContextDetails == null" when the fragment read gave nothing.
                if (contentFeedContextDetails2 != null) {
                    this.contentFeedContextDetails = contentFeedContextDetails2;
                    return;
                }
                throw new NullPointerException("contentFeedContextDetails == null");
            }

            public final ContentFeedContextDetails contentFeedContextDetails() {
                return this.contentFeedContextDetails;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                // Equality is delegated entirely to the detail.
                if (!this.contentFeedContextDetails.equals(((Fragments) o).contentFeedContextDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash, 1000003 ^ h(detail).
                    this.$hashCode = 1000003 ^ this.contentFeedContextDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedContextDetails=" + this.contentFeedContextDetails + "}";
                }
                return this.$toString;
            }
        }

        /**
         * Standalone mapper for a context object. Its map method reads the same two fields, in the
         * same order, as the inline builder in Feed.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Context> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Context map(ResponseReader responseReader) {
                // The type name is read before the fragment mapper runs on the same reader.
                return new Context(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Feed body: id, session, context and sectionsResponse are required, while inlineHeader and
     * floatingActionCard may be null. Feed.Mapper builds each nested object inline instead of
     * calling that object's own Mapper.map.
     */
    public static final class Feed {
        /**
         * Index map: 0 is __typename, 1 id (ID custom type), 2 session, 3 context, 4 inlineHeader,
         * 5 sectionsResponse and 6 floatingActionCard. Only indexes 4 and 6 pass true as the
         * optional flag, matching the two fields the constructor leaves unchecked.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("session", "session", null, false, Collections.emptyList()), ResponseField.forObject("context", "context", null, false, Collections.emptyList()), ResponseField.forObject("inlineHeader", "inlineHeader", null, true, Collections.emptyList()), ResponseField.forObject("sectionsResponse", "sectionsResponse", null, false, Collections.emptyList()), ResponseField.forObject("floatingActionCard", "floatingActionCard", null, true, Collections.emptyList())};
        final String __typename;
        final Context context;
        /**
         * floatingActionCard and inlineHeader are the only Feed fields that may hold null; every
         * other field is checked in the constructor.
         */
        final FloatingActionCard floatingActionCard;
        final String id;
        final InlineHeader inlineHeader;
        final SectionsResponse sectionsResponse;
        final String session;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Holds one mapper per nested object. map uses only each one's fragmentsFieldMapper
         * member, reached through Mapper.this from inside the anonymous readers.
         */
        public static final class Mapper implements ResponseFieldMapper<Feed> {
            final Context.Mapper contextFieldMapper = new Context.Mapper();
            final FloatingActionCard.Mapper floatingActionCardFieldMapper = new FloatingActionCard.Mapper();
            final InlineHeader.Mapper inlineHeaderFieldMapper = new InlineHeader.Mapper();
            final SectionsResponse.Mapper sectionsResponseFieldMapper = new SectionsResponse.Mapper();

            @Override
            public final Feed map(ResponseReader responseReader) {
                // Java evaluates constructor arguments left to right, so the reader is asked for
                // fields in index order 0 to 6. id comes back from readCustomType and is cast to
                // String; a value of another Java type would make this cast throw
                // ClassCastException.
                return new Feed(responseReader.readString($responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]), responseReader.readString($responseFields[2]), (Context) responseReader.readObject($responseFields[3], new ResponseReader.ObjectReader<Context>() {
                    @Override
                    public Context read(ResponseReader responseReader) {
                        // Builds the Context in place instead of calling Context.Mapper.map, whose
                        // override takes a ResponseReader. Only that mapper's
                        // fragmentsFieldMapper is used. __typename is read before the fragment,
                        // both from this nested reader.
                        final Context.Fragments.Mapper fragmentsFieldMapper = Mapper.this.contextFieldMapper.fragmentsFieldMapper;
                        String typename = responseReader.readString(Context.$responseFields[0]);
                        ContentFeedContextDetails details = responseReader.readFragment(Context.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<ContentFeedContextDetails>() {
                            @Override
                            public ContentFeedContextDetails read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.contentFeedContextDetailsFieldMapper.map(fragmentReader);
                            }
                        });
                        // Context.Fragments rejects a null detail, so a context whose fragment
                        // read yields nothing throws here, before Feed is constructed.
                        return new Context(typename, new Context.Fragments(details));
                    }
                }), (InlineHeader) responseReader.readObject($responseFields[4], new ResponseReader.ObjectReader<InlineHeader>() {
                    @Override
                    public InlineHeader read(ResponseReader responseReader) {
                        // Builds the inline header in place, reusing only
                        // inlineHeaderFieldMapper's fragments mapper. A null inlineHeader is
                        // accepted by the Feed constructor because the field is optional.
                        final InlineHeader.Fragments.Mapper fragmentsFieldMapper = Mapper.this.inlineHeaderFieldMapper.fragmentsFieldMapper;
                        // The type name is read from the inline header object itself, before its
                        // fragment, in the same order as InlineHeader.Mapper.map.
                        String typename = responseReader.readString(InlineHeader.$responseFields[0]);
                        ContentFeedInlineHeaderDetails details = responseReader.readFragment(InlineHeader.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails>() {
                            @Override
                            public ContentFeedInlineHeaderDetails read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.contentFeedInlineHeaderDetailsFieldMapper.map(fragmentReader);
                            }
                        });
                        // The detail is wrapped in a new Fragments, whose constructor throws if
                        // the fragment read produced null.
                        return new InlineHeader(typename, new InlineHeader.Fragments(details));
                    }
                }), (SectionsResponse) responseReader.readObject($responseFields[5], new ResponseReader.ObjectReader<SectionsResponse>() {
                    @Override
                    public SectionsResponse read(ResponseReader responseReader) {
                        // Builds the sections object in place through
                        // sectionsResponseFieldMapper's fragments mapper. The field is required,
                        // so if this argument ends up null, the Feed constructor throws
                        // "sectionsResponse == null".
                        final SectionsResponse.Fragments.Mapper fragmentsFieldMapper = Mapper.this.sectionsResponseFieldMapper.fragmentsFieldMapper;
                        // The type name first, then the fragment from the same nested reader.
                        String typename = responseReader.readString(SectionsResponse.$responseFields[0]);
                        ContentFeedSectionsResponseDetails details = responseReader.readFragment(SectionsResponse.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionsResponseDetails>() {
                            @Override
                            public ContentFeedSectionsResponseDetails read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.contentFeedSectionsResponseDetailsFieldMapper.map(fragmentReader);
                            }
                        });
                        // A null details value fails in the SectionsResponse.Fragments constructor
                        // rather than in SectionsResponse itself.
                        return new SectionsResponse(typename, new SectionsResponse.Fragments(details));
                    }
                }), (FloatingActionCard) responseReader.readObject($responseFields[6], new ResponseReader.ObjectReader<FloatingActionCard>() {
                    @Override
                    public FloatingActionCard read(ResponseReader responseReader) {
                        // Builds the optional card in place, reusing
                        // floatingActionCardFieldMapper's fragments mapper and its
                        // ActionCardDetails mapper.
                        final FloatingActionCard.Fragments.Mapper fragmentsFieldMapper = Mapper.this.floatingActionCardFieldMapper.fragmentsFieldMapper;
                        // The card's type name is read before its fragment, matching
                        // FloatingActionCard.Mapper.map.
                        String typename = responseReader.readString(FloatingActionCard.$responseFields[0]);
                        ActionCardDetails details = responseReader.readFragment(FloatingActionCard.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<ActionCardDetails>() {
                            @Override
                            public ActionCardDetails read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.actionCardDetailsFieldMapper.map(fragmentReader);
                            }
                        });
                        // The result becomes the last constructor argument, after
                        // sectionsResponse, in line with index 6 of $responseFields.
                        return new FloatingActionCard(typename, new FloatingActionCard.Fragments(details));
                    }
                }));
            }
        }

        /**
         * Required arguments are checked in parameter order, so the first null wins: with id and
         * session both null, the message is "id == null". The optional inlineHeader and
         * floatingActionCard are stored without checks between the required ones.
         */
        public Feed(String __typename2, String id2, String session2, Context context2, InlineHeader inlineHeader2, SectionsResponse sectionsResponse2, FloatingActionCard floatingActionCard2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                if (id2 != null) {
                    this.id = id2;
                    if (session2 != null) {
                        this.session = session2;
                        if (context2 != null) {
                            this.context = context2;
                            this.inlineHeader = inlineHeader2;
                            if (sectionsResponse2 != null) {
                                this.sectionsResponse = sectionsResponse2;
                                this.floatingActionCard = floatingActionCard2;
                                return;
                            }
                            throw new NullPointerException("sectionsResponse == null");
                        }
                        throw new NullPointerException("context == null");
                    }
                    throw new NullPointerException("session == null");
                }
                throw new NullPointerException("id == null");
            }
            throw new NullPointerException("__typename == null");
        }

        public final String id() {
            return this.id;
        }

        public final String session() {
            return this.session;
        }

        public final Context context() {
            return this.context;
        }

        /**
         * May return null, since inlineHeader is optional in the response and unchecked in the
         * constructor.
         */
        public final InlineHeader inlineHeader() {
            return this.inlineHeader;
        }

        public final SectionsResponse sectionsResponse() {
            return this.sectionsResponse;
        }

        /**
         * May return null for feeds without a card.
         */
        public final FloatingActionCard floatingActionCard() {
            return this.floatingActionCard;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Feed)) {
                return false;
            }
            Feed that = (Feed) o;
            // Required fields are compared directly and stop at the first mismatch, in the order
            // __typename, id, session, context.
            if (!this.__typename.equals(that.__typename) || !this.id.equals(that.id) || !this.session.equals(that.session) || !this.context.equals(that.context)) {
                return false;
            }
            // The optional header uses a null-safe comparison. Two feeds that match everywhere
            // else, where one has a null inlineHeader and the other does not, are unequal.
            InlineHeader inlineHeader2 = this.inlineHeader;
            if (inlineHeader2 == null) {
                if (that.inlineHeader != null) {
                    return false;
                }
            } else if (!inlineHeader2.equals(that.inlineHeader)) {
                return false;
            }
            // sectionsResponse is required, so it is compared without a null guard.
            if (!this.sectionsResponse.equals(that.sectionsResponse)) {
                return false;
            }
            FloatingActionCard floatingActionCard2 = this.floatingActionCard;
            // Same null-safe rule for the card: both null counts as equal, and exactly one null
            // counts as unequal.
            return floatingActionCard2 == null ? that.floatingActionCard == null : floatingActionCard2.equals(that.floatingActionCard);
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each required field folds in as h = (h ^ fieldHash) * 1000003, starting from
                // 1000003 ^ h(__typename). All arithmetic wraps on int overflow.
                int h = (((((((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.session.hashCode()) * 1000003) ^ this.context.hashCode()) * 1000003;
                InlineHeader inlineHeader2 = this.inlineHeader;
                // A null inlineHeader contributes 0, and h ^ 0 is h, so with no header this step
                // is ((h * 1000003) ^ h(sectionsResponse)) * 1000003.
                int h2 = (((h ^ (inlineHeader2 == null ? 0 : inlineHeader2.hashCode())) * 1000003) ^ this.sectionsResponse.hashCode()) * 1000003;
                FloatingActionCard floatingActionCard2 = this.floatingActionCard;
                // The card's hash, or 0 when it is absent, is xored in last without a further
                // multiply.
                this.$hashCode = (floatingActionCard2 != null ? floatingActionCard2.hashCode() : 0) ^ h2;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // Null optionals print as "null" through string concatenation, for example
                // inlineHeader=null.
                this.$toString = "Feed{__typename=" + this.__typename + ", id=" + this.id + ", session=" + this.session + ", context=" + this.context + ", inlineHeader=" + this.inlineHeader + ", sectionsResponse=" + this.sectionsResponse + ", floatingActionCard=" + this.floatingActionCard + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Fallback Header built by Header.Mapper when none of its four type conditions matches. It
     * keeps only __typename and the optional title.
     */
    public static final class AsContentFeedScreenHeader implements Header {
        /**
         * title passes true as the optional flag, so a missing title yields a header with a null
         * title rather than an exception.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only the type name is required; title may be null.
         */
        public AsContentFeedScreenHeader(String __typename2, String title2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.title = title2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        @Override
        public final String title() {
            return this.title;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsContentFeedScreenHeader)) {
                return false;
            }
            AsContentFeedScreenHeader that = (AsContentFeedScreenHeader) o;
            // The nested branches treat two null titles as equal and a null against a non-null
            // title as unequal; every mismatch falls through to the final return false.
            if (this.__typename.equals(that.__typename)) {
                String str = this.title;
                String str2 = that.title;
                if (str != null) {
                    if (str.equals(str2)) {
                        return true;
                    }
                } else if (str2 == null) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With a null title the hash reduces to (1000003 ^ h(__typename)) * 1000003, since
                // xoring with 0 changes nothing.
                int h = (1000003 ^ this.__typename.hashCode()) * 1000003;
                String str = this.title;
                this.$hashCode = (str == null ? 0 : str.hashCode()) ^ h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // Cached after the first call; a null title prints as "null".
                this.$toString = "AsContentFeedScreenHeader{__typename=" + this.__typename + ", title=" + this.title + "}";
            }
            return this.$toString;
        }

        /**
         * The ResponseReader override reads the same two fields that Header.Mapper reads
         * inline for the fallback.
         */
        public static final class Mapper implements ResponseFieldMapper<AsContentFeedScreenHeader> {
            @Override
            public final AsContentFeedScreenHeader map(ResponseReader responseReader) {
                // Reads __typename and then title, the same order Header.Mapper uses for its
                // inline fallback.
                return new AsContentFeedScreenHeader(responseReader.readString($responseFields[0]), responseReader.readString($responseFields[1]));
            }
        }
    }

    /**
     * Header variant for objects matching the ContentFeedScreenHeaderTitleView condition. It adds
     * an optional right item and title view, each itself polymorphic and resolved by the RightItem
     * and TitleView mappers.
     */
    public static final class AsContentFeedScreenHeaderTitleView implements Header {
        /**
         * Every entry after __typename passes true as the optional flag, so any of title,
         * rightItem and titleView may be null.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forObject("rightItem", "rightItem", null, true, Collections.emptyList()), ResponseField.forObject("titleView", "titleView", null, true, Collections.emptyList())};
        final String __typename;
        final RightItem rightItem;
        final String title;
        final TitleView titleView;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedScreenHeaderTitleView> {
            /**
             * Both dispatch mappers are created once per header mapper and reused for every header
             * read.
             */
            final RightItem.Mapper rightItemFieldMapper = new RightItem.Mapper();
            final TitleView.Mapper titleViewFieldMapper = new TitleView.Mapper();

            @Override
            public final AsContentFeedScreenHeaderTitleView map(ResponseReader responseReader) {
                // rightItem and titleView go through readObject, so each is read from its own
                // nested object. The dispatch mappers then try their type-conditioned fragments
                // against that nested object.
                return new AsContentFeedScreenHeaderTitleView(responseReader.readString($responseFields[0]), responseReader.readString($responseFields[1]), (RightItem) responseReader.readObject($responseFields[2], new ResponseReader.ObjectReader<RightItem>() {
                    @Override
                    public RightItem read(ResponseReader responseReader) {
                        return Mapper.this.rightItemFieldMapper.map(responseReader);
                    }
                }), (TitleView) responseReader.readObject($responseFields[3], new ResponseReader.ObjectReader<TitleView>() {
                    @Override
                    public TitleView read(ResponseReader responseReader) {
                        return Mapper.this.titleViewFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        /**
         * Only __typename is checked; the other three are optional and stored as given.
         */
        public AsContentFeedScreenHeaderTitleView(String __typename2, String title2, RightItem rightItem2, TitleView titleView2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.title = title2;
                this.rightItem = rightItem2;
                this.titleView = titleView2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        @Override
        public final String title() {
            return this.title;
        }

        public final RightItem rightItem() {
            return this.rightItem;
        }

        public final TitleView titleView() {
            return this.titleView;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsContentFeedScreenHeaderTitleView)) {
                return false;
            }
            AsContentFeedScreenHeaderTitleView that = (AsContentFeedScreenHeaderTitleView) o;
            if (this.__typename.equals(that.__typename)) {
                String str = this.title;
                String str2 = that.title;
                // Fields are compared in declaration order, stopping at the first mismatch. Each
                // optional uses the null-safe ternary, so null matches only null.
                if (str != null ? str.equals(str2) : str2 == null) {
                    RightItem rightItem2 = this.rightItem;
                    RightItem rightItem3 = that.rightItem;
                    if (rightItem2 != null ? rightItem2.equals(rightItem3) : rightItem3 == null) {
                        TitleView titleView2 = this.titleView;
                        TitleView titleView3 = that.titleView;
                        if (titleView2 == null) {
                            if (titleView3 == null) {
                                return true;
                            }
                        } else if (titleView2.equals(titleView3)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Fold of four fields in order: __typename, title, rightItem, titleView. Each null
                // optional contributes 0, and the last field is xored without a trailing multiply.
                int h = (1000003 ^ this.__typename.hashCode()) * 1000003;
                String str = this.title;
                int h2 = (h ^ (str == null ? 0 : str.hashCode())) * 1000003;
                RightItem rightItem2 = this.rightItem;
                int h3 = (h2 ^ (rightItem2 == null ? 0 : rightItem2.hashCode())) * 1000003;
                TitleView titleView2 = this.titleView;
                this.$hashCode = h3 ^ (titleView2 != null ? titleView2.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // Nested rightItem and titleView print through the toString of their concrete
                // variant classes.
                this.$toString = "AsContentFeedScreenHeaderTitleView{__typename=" + this.__typename + ", title=" + this.title + ", rightItem=" + this.rightItem + ", titleView=" + this.titleView + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Richest header variant. Every field after __typename is optional, including the hero and
     * logo image wrappers, a favorited brand, a button, share details and a separator.
     */
    public static final class AsContentFeedScreenHeaderLogo implements Header {
        /**
         * Nine entries. map reads them strictly by index 0 to 8, and the constructor takes them in
         * the same order, so indexes and parameter positions must stay aligned.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forObject("hero", "hero", null, true, Collections.emptyList()), ResponseField.forObject("logo", "logo", null, true, Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()), ResponseField.forObject("favoritedBrand", "favoritedBrand", null, true, Collections.emptyList()), ResponseField.forObject("button", "button", null, true, Collections.emptyList()), ResponseField.forObject("offerShareDetails", "offerShareDetails", null, true, Collections.emptyList()), ResponseField.forObject("separator", "separator", null, true, Collections.emptyList())};
        final String __typename;
        final Button button;
        final FavoritedBrand favoritedBrand;
        final Hero hero;
        final Logo logo;
        final OfferShareDetails offerShareDetails;
        final String title;
        final String subtitle;
        final Separator separator;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * One mapper per nested object, created once and reused. map uses only their fragments
         * mappers, except that FavoritedBrand is built with a fresh mapper per read.
         */
        public static final class Mapper implements ResponseFieldMapper<AsContentFeedScreenHeaderLogo> {
            final Button.Mapper buttonFieldMapper = new Button.Mapper();
            final FavoritedBrand.Mapper favoritedBrandFieldMapper = new FavoritedBrand.Mapper();
            final Hero.Mapper heroFieldMapper = new Hero.Mapper();
            final Logo.Mapper logoFieldMapper = new Logo.Mapper();
            final OfferShareDetails.Mapper offerShareDetailsFieldMapper = new OfferShareDetails.Mapper();
            final Separator.Mapper separatorFieldMapper = new Separator.Mapper();

            @Override
            public final AsContentFeedScreenHeaderLogo map(ResponseReader responseReader) {
                // hero and logo both carry an ImageDetails fragment, but each is read through its
                // own Fragments.Mapper, reached through heroFieldMapper and logoFieldMapper
                // respectively.
                return new AsContentFeedScreenHeaderLogo(responseReader.readString($responseFields[0]), responseReader.readString($responseFields[1]), (Hero) responseReader.readObject($responseFields[2], new ResponseReader.ObjectReader<Hero>() {
                    @Override
                    public Hero read(ResponseReader responseReader) {
                        // The hero's type name is read before its image fragment, matching
                        // Hero.Mapper.map.
                        final Hero.Fragments.Mapper fragmentsFieldMapper = Mapper.this.heroFieldMapper.fragmentsFieldMapper;
                        String typename = responseReader.readString(Hero.$responseFields[0]);
                        ImageDetails details = responseReader.readFragment(Hero.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                            @Override
                            public ImageDetails read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.imageDetailsFieldMapper.map(fragmentReader);
                            }
                        });
                        return new Hero(typename, new Hero.Fragments(details));
                    }
                }), (Logo) responseReader.readObject($responseFields[3], new ResponseReader.ObjectReader<Logo>() {
                    @Override
                    public Logo read(ResponseReader responseReader) {
                        final Logo.Fragments.Mapper fragmentsFieldMapper = Mapper.this.logoFieldMapper.fragmentsFieldMapper;
                        // The logo's type name is taken from Logo's own field list, then the
                        // fragment from the same nested reader.
                        String typename = responseReader.readString(Logo.$responseFields[0]);
                        ImageDetails details = responseReader.readFragment(Logo.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                            @Override
                            public ImageDetails read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.imageDetailsFieldMapper.map(fragmentReader);
                            }
                        });
                        return new Logo(typename, new Logo.Fragments(details));
                    }
                }), responseReader.readString($responseFields[4]), (FavoritedBrand) responseReader.readObject($responseFields[5], new ResponseReader.ObjectReader<FavoritedBrand>() {
                    @Override
                    public FavoritedBrand read(ResponseReader responseReader) {
                        // A new FavoritedBrand.Mapper is created on every read. It holds no
                        // fields, so each instance behaves identically.
                        return new FavoritedBrand.Mapper().map(responseReader);
                    }
                }), (Button) responseReader.readObject($responseFields[6], new ResponseReader.ObjectReader<Button>() {
                    @Override
                    public Button read(ResponseReader responseReader) {
                        // The button's type name is read before its fragment; a null fragment
                        // fails in Button.Fragments' constructor.
                        final Button.Fragments.Mapper fragmentsFieldMapper = Mapper.this.buttonFieldMapper.fragmentsFieldMapper;
                        String typename = responseReader.readString(Button.$responseFields[0]);
                        UrlActionButtonDetails details = responseReader.readFragment(Button.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                            @Override
                            public UrlActionButtonDetails read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.urlActionButtonDetailsFieldMapper.map(fragmentReader);
                            }
                        });
                        return new Button(typename, new Button.Fragments(details));
                    }
                }), (OfferShareDetails) responseReader.readObject($responseFields[7], new ResponseReader.ObjectReader<OfferShareDetails>() {
                    @Override
                    public OfferShareDetails read(ResponseReader responseReader) {
                        // Share details are read in the same typename-then-fragment order as the
                        // other wrappers, using a ContentFeedItemOfferShare fragment.
                        final OfferShareDetails.Fragments.Mapper fragmentsFieldMapper = Mapper.this.offerShareDetailsFieldMapper.fragmentsFieldMapper;
                        String typename = responseReader.readString(OfferShareDetails.$responseFields[0]);
                        ContentFeedItemOfferShare share = responseReader.readFragment(OfferShareDetails.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemOfferShare>() {
                            @Override
                            public ContentFeedItemOfferShare read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.contentFeedItemOfferShareFieldMapper.map(fragmentReader);
                            }
                        });
                        return new OfferShareDetails(typename, new OfferShareDetails.Fragments(share));
                    }
                }), (Separator) responseReader.readObject($responseFields[8], new ResponseReader.ObjectReader<Separator>() {
                    @Override
                    public Separator read(ResponseReader responseReader) {
                        final Separator.Fragments.Mapper fragmentsFieldMapper = Mapper.this.separatorFieldMapper.fragmentsFieldMapper;
                        // The separator is the last argument, matching index 8, and follows the
                        // same two-step read.
                        String typename = responseReader.readString(Separator.$responseFields[0]);
                        SeparatorItemDetails details = responseReader.readFragment(Separator.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<SeparatorItemDetails>() {
                            @Override
                            public SeparatorItemDetails read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.separatorItemDetailsFieldMapper.map(fragmentReader);
                            }
                        });
                        return new Separator(typename, new Separator.Fragments(details));
                    }
                }));
            }
        }

        /**
         * Only __typename is checked. All eight other arguments may be null and are stored as
         * given.
         */
        public AsContentFeedScreenHeaderLogo(String __typename2, String title2, Hero hero2, Logo logo2, String subtitle2, FavoritedBrand favoritedBrand2, Button button2, OfferShareDetails offerShareDetails2, Separator separator2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.title = title2;
                this.hero = hero2;
                this.logo = logo2;
                this.subtitle = subtitle2;
                this.favoritedBrand = favoritedBrand2;
                this.button = button2;
                this.offerShareDetails = offerShareDetails2;
                this.separator = separator2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        @Override
        public final String title() {
            return this.title;
        }

        public final Hero hero() {
            return this.hero;
        }

        public final Logo logo() {
            return this.logo;
        }

        public final String subtitle() {
            return this.subtitle;
        }

        public final FavoritedBrand favoritedBrand() {
            return this.favoritedBrand;
        }

        public final Button button() {
            return this.button;
        }

        public final OfferShareDetails offerShareDetails() {
            return this.offerShareDetails;
        }

        public final Separator separator() {
            return this.separator;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsContentFeedScreenHeaderLogo)) {
                return false;
            }
            AsContentFeedScreenHeaderLogo that = (AsContentFeedScreenHeaderLogo) o;
            // A nine-level chain compared in field order; any mismatch at any level falls through
            // to the final return false.
            if (this.__typename.equals(that.__typename)) {
                String str = this.title;
                String str2 = that.title;
                if (str != null ? str.equals(str2) : str2 == null) {
                    Hero hero2 = this.hero;
                    Hero hero3 = that.hero;
                    if (hero2 != null ? hero2.equals(hero3) : hero3 == null) {
                        Logo logo2 = this.logo;
                        Logo logo3 = that.logo;
                        if (logo2 != null ? logo2.equals(logo3) : logo3 == null) {
                            String str3 = this.subtitle;
                            String str4 = that.subtitle;
                            if (str3 != null ? str3.equals(str4) : str4 == null) {
                                FavoritedBrand favoritedBrand2 = this.favoritedBrand;
                                FavoritedBrand favoritedBrand3 = that.favoritedBrand;
                                if (favoritedBrand2 != null ? favoritedBrand2.equals(favoritedBrand3) : favoritedBrand3 == null) {
                                    Button button2 = this.button;
                                    Button button3 = that.button;
                                    if (button2 != null ? button2.equals(button3) : button3 == null) {
                                        OfferShareDetails offerShareDetails2 = this.offerShareDetails;
                                        OfferShareDetails offerShareDetails3 = that.offerShareDetails;
                                        if (offerShareDetails2 != null ? offerShareDetails2.equals(offerShareDetails3) : offerShareDetails3 == null) {
                                            Separator separator2 = this.separator;
                                            Separator separator3 = that.separator;
                                            if (separator2 == null) {
                                                if (separator3 == null) {
                                                    return true;
                                                }
                                            } else if (separator2.equals(separator3)) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With every optional null, each later step only multiplies, so the result is
                // (1000003 ^ h(__typename)) multiplied by 1000003 eight times in total, wrapping
                // on overflow.
                int h = (1000003 ^ this.__typename.hashCode()) * 1000003;
                String str = this.title;
                int h2 = (h ^ (str == null ? 0 : str.hashCode())) * 1000003;
                Hero hero2 = this.hero;
                int h3 = (h2 ^ (hero2 == null ? 0 : hero2.hashCode())) * 1000003;
                Logo logo2 = this.logo;
                int h4 = (h3 ^ (logo2 == null ? 0 : logo2.hashCode())) * 1000003;
                String str2 = this.subtitle;
                int h5 = (h4 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                FavoritedBrand favoritedBrand2 = this.favoritedBrand;
                int h6 = (h5 ^ (favoritedBrand2 == null ? 0 : favoritedBrand2.hashCode())) * 1000003;
                Button button2 = this.button;
                int h7 = (h6 ^ (button2 == null ? 0 : button2.hashCode())) * 1000003;
                OfferShareDetails offerShareDetails2 = this.offerShareDetails;
                int h8 = (h7 ^ (offerShareDetails2 == null ? 0 : offerShareDetails2.hashCode())) * 1000003;
                Separator separator2 = this.separator;
                // The separator hash, or 0, is the last term and is xored without a further
                // multiply.
                this.$hashCode = h8 ^ (separator2 != null ? separator2.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // Long but cached; every nested object contributes its own cached string.
                this.$toString = "AsContentFeedScreenHeaderLogo{__typename=" + this.__typename + ", title=" + this.title + ", hero=" + this.hero + ", logo=" + this.logo + ", subtitle=" + this.subtitle + ", favoritedBrand=" + this.favoritedBrand + ", button=" + this.button + ", offerShareDetails=" + this.offerShareDetails + ", separator=" + this.separator + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Banner header variant. Besides __typename, image is the only required field; title and
     * detail may be null.
     */
    public static final class AsContentFeedScreenHeaderBanner implements Header {
        /**
         * Index 2, image, passes false as the optional flag and is the field the constructor
         * checks after __typename.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forObject("image", "image", null, false, Collections.emptyList()), ResponseField.forString("detail", "detail", null, true, Collections.emptyList())};
        final String __typename;
        final String detail;
        final Image image;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedScreenHeaderBanner> {
            final Image.Mapper imageFieldMapper = new Image.Mapper();

            @Override
            public final AsContentFeedScreenHeaderBanner map(ResponseReader responseReader) {
                // image is read through readObject. A null image makes the constructor throw
                // "image == null", with title already assigned on the discarded instance.
                return new AsContentFeedScreenHeaderBanner(responseReader.readString($responseFields[0]), responseReader.readString($responseFields[1]), (Image) responseReader.readObject($responseFields[2], new ResponseReader.ObjectReader<Image>() {
                    @Override
                    public Image read(ResponseReader responseReader) {
                        // The image's type name is read before its ImageDetails fragment, as in
                        // Image.Mapper.map.
                        final Image.Fragments.Mapper fragmentsFieldMapper = Mapper.this.imageFieldMapper.fragmentsFieldMapper;
                        String typename = responseReader.readString(Image.$responseFields[0]);
                        ImageDetails details = responseReader.readFragment(Image.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                            @Override
                            public ImageDetails read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.imageDetailsFieldMapper.map(fragmentReader);
                            }
                        });
                        return new Image(typename, new Image.Fragments(details));
                    }
                }), responseReader.readString($responseFields[3]));
            }
        }

        /**
         * Checks __typename, then image; title and detail are stored unchecked.
         */
        public AsContentFeedScreenHeaderBanner(String __typename2, String title2, Image image2, String detail2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.title = title2;
                if (image2 != null) {
                    this.image = image2;
                    this.detail = detail2;
                    return;
                }
                throw new NullPointerException("image == null");
            }
            throw new NullPointerException("__typename == null");
        }

        @Override
        public final String title() {
            return this.title;
        }

        public final Image image() {
            return this.image;
        }

        public final String detail() {
            return this.detail;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsContentFeedScreenHeaderBanner)) {
                return false;
            }
            AsContentFeedScreenHeaderBanner that = (AsContentFeedScreenHeaderBanner) o;
            if (this.__typename.equals(that.__typename)) {
                String str = this.title;
                String str2 = that.title;
                if (str != null ? str.equals(str2) : str2 == null) {
                    // image cannot be null, so it is compared with a plain equals call and returns
                    // false early on a mismatch.
                    if (!this.image.equals(that.image)) {
                        return false;
                    }
                    String str3 = this.detail;
                    String str4 = that.detail;
                    if (str3 != null) {
                        if (str3.equals(str4)) {
                            return true;
                        }
                    } else if (str4 == null) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = (1000003 ^ this.__typename.hashCode()) * 1000003;
                String str = this.title;
                // The fold runs __typename, title (0 when null), then image; detail is xored last,
                // with 0 when it is null.
                int h2 = (((h ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.image.hashCode()) * 1000003;
                String str2 = this.detail;
                this.$hashCode = (str2 == null ? 0 : str2.hashCode()) ^ h2;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedScreenHeaderBanner{__typename=" + this.__typename + ", title=" + this.title + ", image=" + this.image + ", detail=" + this.detail + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Basic header variant, the first candidate tried by Header.Mapper. It has the same two fields
     * as the fallback header but is a different class, so a Basic header never equals an
     * AsContentFeedScreenHeader with the same values.
     */
    public static final class AsContentFeedScreenHeaderBasic implements Header {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required; title may be null.
         */
        public AsContentFeedScreenHeaderBasic(String __typename2, String title2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.title = title2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        @Override
        public final String title() {
            return this.title;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsContentFeedScreenHeaderBasic)) {
                return false;
            }
            AsContentFeedScreenHeaderBasic that = (AsContentFeedScreenHeaderBasic) o;
            // Returns false early on a type-name mismatch, then compares titles null-safely.
            if (!this.__typename.equals(that.__typename)) {
                return false;
            }
            String str = this.title;
            String str2 = that.title;
            if (str != null) {
                if (str.equals(str2)) {
                    return true;
                }
            } else if (str2 == null) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same hash formula as the fallback header, so two objects of the two classes with
                // the same values share a hash while still being unequal.
                int h = (1000003 ^ this.__typename.hashCode()) * 1000003;
                String str = this.title;
                this.$hashCode = (str == null ? 0 : str.hashCode()) ^ h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedScreenHeaderBasic{__typename=" + this.__typename + ", title=" + this.title + "}";
            }
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<AsContentFeedScreenHeaderBasic> {
            @Override
            public final AsContentFeedScreenHeaderBasic map(ResponseReader responseReader) {
                // Reads the same two fields, in the same order, as the inline Basic branch of
                // Header.Mapper.
                return new AsContentFeedScreenHeaderBasic(responseReader.readString($responseFields[0]), responseReader.readString($responseFields[1]));
            }
        }
    }

    /**
     * Optional separator of the logo header, wrapping a SeparatorItemDetails fragment.
     */
    public static final class Separator {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; fragments must still be non-null for equals and hashCode to
         * work.
         */
        public Separator(String __typename2, Fragments fragments2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.fragments = fragments2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Separator)) {
                return false;
            }
            Separator that = (Separator) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field fold like the other wrappers, cached behind the flag.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Separator{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the separator detail, which must be non-null.
         */
        public static final class Fragments {
            final SeparatorItemDetails separatorItemDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry, shared with the inline separator reader in the
                 * logo header's mapper.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final SeparatorItemDetails.Mapper separatorItemDetailsFieldMapper = new SeparatorItemDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    return new Fragments((SeparatorItemDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SeparatorItemDetails>() {
                        @Override
                        public SeparatorItemDetails read(ResponseReader responseReader) {
                            // Forwards the current reader to the detail mapper.
                            return Mapper.this.separatorItemDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(SeparatorItemDetails separatorItemDetails2) {
                // Throws at construction when the detail is missing.
                if (separatorItemDetails2 != null) {
                    this.separatorItemDetails = separatorItemDetails2;
                    return;
                }
                throw new NullPointerException("separatorItemDetails == null");
            }

            public final SeparatorItemDetails separatorItemDetails() {
                return this.separatorItemDetails;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.separatorItemDetails.equals(((Fragments) o).separatorItemDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash, 1000003 ^ h(detail).
                    this.$hashCode = 1000003 ^ this.separatorItemDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{separatorItemDetails=" + this.separatorItemDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Separator> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Separator map(ResponseReader responseReader) {
                // The type name first, then the fragment from the same reader.
                return new Separator(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Optional share details of the logo header, wrapping a ContentFeedItemOfferShare fragment.
     */
    public static final class OfferShareDetails {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Same wrapper contract: __typename required, fragments stored unchecked but dereferenced
         * later.
         */
        public OfferShareDetails(String __typename2, Fragments fragments2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.fragments = fragments2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof OfferShareDetails)) {
                return false;
            }
            OfferShareDetails that = (OfferShareDetails) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field fold of __typename and fragments.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "OfferShareDetails{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the share fragment; rejects null.
         */
        public static final class Fragments {
            final ContentFeedItemOfferShare contentFeedItemOfferShare;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry, also passed to readFragment by the logo header's
                 * inline reader.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ContentFeedItemOfferShare.Mapper contentFeedItemOfferShareFieldMapper = new ContentFeedItemOfferShare.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // A null fragment result fails in the constructor below.
                    return new Fragments((ContentFeedItemOfferShare) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemOfferShare>() {
                        @Override
                        public ContentFeedItemOfferShare read(ResponseReader responseReader) {
                            return Mapper.this.contentFeedItemOfferShareFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(ContentFeedItemOfferShare contentFeedItemOfferShare2) {
                // Null check with a message naming the field.
                if (contentFeedItemOfferShare2 != null) {
                    this.contentFeedItemOfferShare = contentFeedItemOfferShare2;
                    return;
                }
                throw new NullPointerException("contentFeedItemOfferShare == null");
            }

            public final ContentFeedItemOfferShare contentFeedItemOfferShare() {
                return this.contentFeedItemOfferShare;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.contentFeedItemOfferShare.equals(((Fragments) o).contentFeedItemOfferShare)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash of the share fragment.
                    this.$hashCode = 1000003 ^ this.contentFeedItemOfferShare.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{contentFeedItemOfferShare=" + this.contentFeedItemOfferShare + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<OfferShareDetails> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final OfferShareDetails map(ResponseReader responseReader) {
                // The type name first, then the fragment.
                return new OfferShareDetails(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Optional button of the logo header, wrapping a UrlActionButtonDetails fragment.
     */
    public static final class Button {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the mappers always supply a non-null Fragments.
         */
        public Button(String __typename2, Fragments fragments2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.fragments = fragments2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Button)) {
                return false;
            }
            Button that = (Button) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field fold, computed once.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Button{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the button detail; rejects null.
         */
        public static final class Fragments {
            final UrlActionButtonDetails urlActionButtonDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry, read for every button object.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // The anonymous reader only forwards to the button detail mapper.
                    return new Fragments((UrlActionButtonDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
                        @Override
                        public UrlActionButtonDetails read(ResponseReader responseReader) {
                            return Mapper.this.urlActionButtonDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(UrlActionButtonDetails urlActionButtonDetails2) {
                // Throws "urlActionButtonDetails == null" when the fragment is missing.
                if (urlActionButtonDetails2 != null) {
                    this.urlActionButtonDetails = urlActionButtonDetails2;
                    return;
                }
                throw new NullPointerException("urlActionButtonDetails == null");
            }

            public final UrlActionButtonDetails urlActionButtonDetails() {
                return this.urlActionButtonDetails;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.urlActionButtonDetails.equals(((Fragments) o).urlActionButtonDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash of the button detail.
                    this.$hashCode = 1000003 ^ this.urlActionButtonDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{urlActionButtonDetails=" + this.urlActionButtonDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Button> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Button map(ResponseReader responseReader) {
                // The type name first, then the fragment from the same reader.
                return new Button(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Brand shown in the logo header. All four fields are required, and favorited is held as a
     * primitive boolean.
     */
    public static final class FavoritedBrand {
        /**
         * brandId uses the ID custom type and is cast to String in map. favorited is read with
         * readBoolean and unboxed to a primitive.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("brandId", "brandId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("brandName", "brandName", null, false, Collections.emptyList()), ResponseField.forBoolean("favorited", "favorited", null, false, Collections.emptyList())};
        final String __typename;
        final String brandId;
        final String brandName;
        final boolean favorited;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The ResponseReader override casts up to ResponseReader and delegates to the static
         * map. Both entry points produce the same object.
         */
        public static final class Mapper implements ResponseFieldMapper<FavoritedBrand> {

            @Override
      public FavoritedBrand map(ResponseReader responseReader) {
                // readBoolean returns a Boolean, and booleanValue() unboxes it, so a null
                // favorited throws NullPointerException inside map before the constructor runs.
                // Reads follow index order 0 to 3.
                return new FavoritedBrand(responseReader.readString($responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]), responseReader.readString($responseFields[2]), responseReader.readBoolean($responseFields[3]).booleanValue());
            }
        }

        /**
         * Three string checks, in the order __typename, brandId, brandName. favorited, as a
         * primitive, cannot be null and needs no check.
         */
        public FavoritedBrand(String __typename2, String brandId2, String brandName2, boolean favorited2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                if (brandId2 != null) {
                    this.brandId = brandId2;
                    if (brandName2 != null) {
                        this.brandName = brandName2;
                        this.favorited = favorited2;
                        return;
                    }
                    throw new NullPointerException("brandName == null");
                }
                throw new NullPointerException("brandId == null");
            }
            throw new NullPointerException("__typename == null");
        }

        public final String brandId() {
            return this.brandId;
        }

        public final String brandName() {
            return this.brandName;
        }

        public final boolean favorited() {
            return this.favorited;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof FavoritedBrand)) {
                return false;
            }
            FavoritedBrand that = (FavoritedBrand) o;
            // All four are compared. favorited uses ==, being a primitive, and the strings use
            // equals.
            if (this.__typename.equals(that.__typename) && this.brandId.equals(that.brandId) && this.brandName.equals(that.brandName) && this.favorited == that.favorited) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Boolean.valueOf(favorited).hashCode() is 1231 for true and 1237 for false. That
                // value is the last term, xored without a further multiply.
                this.$hashCode = ((((((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.brandId.hashCode()) * 1000003) ^ this.brandName.hashCode()) * 1000003) ^ Boolean.valueOf(this.favorited).hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // A StringBuilder chain produces the same text as concatenation; the boolean
                // appends as true or false, giving, for example, "..., favorited=true}".
                StringBuilder append = new StringBuilder().append("FavoritedBrand{__typename=").append(this.__typename).append(", brandId=").append(this.brandId).append(", brandName=").append(this.brandName).append(", favorited=");
                this.$toString = append.append(this.favorited).append("}").toString();
            }
            return this.$toString;
        }
    }

    /**
     * Optional logo image of the logo header, wrapping an ImageDetails fragment.
     */
    public static final class Logo {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; fragments is stored as given.
         */
        public Logo(String __typename2, Fragments fragments2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.fragments = fragments2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Logo)) {
                return false;
            }
            Logo that = (Logo) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field fold of __typename and fragments.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Logo{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the logo image detail; rejects null.
         */
        public static final class Fragments {
            final ImageDetails imageDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry, also used by the logo header's inline reader.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // Forwards the reader to the ImageDetails mapper and passes the result to the
                    // null-checking constructor.
                    return new Fragments((ImageDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader responseReader) {
                            return Mapper.this.imageDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(ImageDetails imageDetails2) {
                if (imageDetails2 != null) {
                    this.imageDetails = imageDetails2;
                    return;
                }
                throw new NullPointerException("imageDetails == null");
            }

            public final ImageDetails imageDetails() {
                return this.imageDetails;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.imageDetails.equals(((Fragments) o).imageDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash of the image detail.
                    this.$hashCode = 1000003 ^ this.imageDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{imageDetails=" + this.imageDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Logo> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Logo map(ResponseReader responseReader) {
                // The type name first, then the fragment.
                return new Logo(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Optional hero image of the logo header. Its structure matches Logo, but it is a separate
     * class, so a Hero never equals a Logo with the same detail.
     */
    public static final class Hero {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Hero(String __typename2, Fragments fragments2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.fragments = fragments2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Hero)) {
                return false;
            }
            Hero that = (Hero) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field fold of __typename and fragments.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Hero{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the hero image detail; rejects null.
         */
        public static final class Fragments {
            final ImageDetails imageDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // A null ImageDetails result fails in the constructor below.
                    return new Fragments((ImageDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader responseReader) {
                            return Mapper.this.imageDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(ImageDetails imageDetails2) {
                if (imageDetails2 != null) {
                    this.imageDetails = imageDetails2;
                    return;
                }
                throw new NullPointerException("imageDetails == null");
            }

            public final ImageDetails imageDetails() {
                return this.imageDetails;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.imageDetails.equals(((Fragments) o).imageDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash of the image detail.
                    this.$hashCode = 1000003 ^ this.imageDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{imageDetails=" + this.imageDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Hero> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Hero map(ResponseReader responseReader) {
                // The type name first, then the fragment from the same reader.
                return new Hero(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Required image of the banner header, wrapping an ImageDetails fragment.
     */
    public static final class Image {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked here; the banner header separately refuses a null Image.
         */
        public Image(String __typename2, Fragments fragments2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.fragments = fragments2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Image)) {
                return false;
            }
            Image that = (Image) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field fold, cached behind the flag.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Image{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the banner image detail; rejects null.
         */
        public static final class Fragments {
            final ImageDetails imageDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry, reused by the banner header's inline image reader.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // Forwards the current reader to the ImageDetails mapper.
                    return new Fragments((ImageDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader responseReader) {
                            return Mapper.this.imageDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(ImageDetails imageDetails2) {
                if (imageDetails2 != null) {
                    this.imageDetails = imageDetails2;
                    return;
                }
                throw new NullPointerException("imageDetails == null");
            }

            public final ImageDetails imageDetails() {
                return this.imageDetails;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.imageDetails.equals(((Fragments) o).imageDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash of the image detail.
                    this.$hashCode = 1000003 ^ this.imageDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{imageDetails=" + this.imageDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Image> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Image map(ResponseReader responseReader) {
                // The type name first, then the fragment.
                return new Image(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Polymorphic title view of the title-view header. Its implementations are the Title and
     * Subtitle variants, plus AsNavBarTitleView as the fallback for any other type.
     */
    public interface TitleView {
        final class Mapper implements ResponseFieldMapper<TitleView> {
            /**
             * Index 0 applies only to objects of type NavBarTitleViewTitle, and index 1 only to
             * NavBarTitleViewSubtitle.
             */
            static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"NavBarTitleViewTitle"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"NavBarTitleViewSubtitle"})))};
            final AsNavBarTitleView.Mapper asNavBarTitleViewFieldMapper = new AsNavBarTitleView.Mapper();
            final AsNavBarTitleViewSubtitle.Mapper asNavBarTitleViewSubtitleFieldMapper = new AsNavBarTitleViewSubtitle.Mapper();
            final AsNavBarTitleViewTitle.Mapper asNavBarTitleViewTitleFieldMapper = new AsNavBarTitleViewTitle.Mapper();

            @Override
            public final TitleView map(ResponseReader responseReader) {
                // The Title condition is tried first, with a new AsNavBarTitleViewTitle.Mapper
                // created for this call. A null result is taken to mean the condition did not
                // apply.
                AsNavBarTitleViewTitle asNavBarTitleViewTitle = (AsNavBarTitleViewTitle) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsNavBarTitleViewTitle>() {
                    @Override
                    public AsNavBarTitleViewTitle read(ResponseReader responseReader) {
                        return new AsNavBarTitleViewTitle.Mapper().map(responseReader);
                    }
                });
                if (asNavBarTitleViewTitle != null) {
                    return asNavBarTitleViewTitle;
                }
                // Second candidate, the Subtitle variant, read through the stored subtitle mapper.
                AsNavBarTitleViewSubtitle asNavBarTitleViewSubtitle = (AsNavBarTitleViewSubtitle) responseReader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsNavBarTitleViewSubtitle>() {
                    @Override
                    public AsNavBarTitleViewSubtitle read(ResponseReader responseReader) {
                        return Mapper.this.asNavBarTitleViewSubtitleFieldMapper.map(responseReader);
                    }
                });
                if (asNavBarTitleViewSubtitle != null) {
                    return asNavBarTitleViewSubtitle;
                }
                // Neither condition matched, so only __typename is read and a plain
                // AsNavBarTitleView is returned. An unrecognised type therefore still yields a
                // non-null TitleView.
                return new AsNavBarTitleView(responseReader.readString(AsNavBarTitleView.$responseFields[0]));
            }
        }
    }

    /**
     * Title variant of TitleView. useProgramNameForTitle is a required boolean, and dynamicTitle
     * is an optional string.
     */
    public static final class AsNavBarTitleViewTitle implements TitleView {
        /**
         * The response order is __typename, useProgramNameForTitle, dynamicTitle, which differs
         * from the constructor's parameter order of typename, dynamicTitle, flag.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("useProgramNameForTitle", "useProgramNameForTitle", null, false, Collections.emptyList()), ResponseField.forString("dynamicTitle", "dynamicTitle", null, true, Collections.emptyList())};
        final String __typename;
        final String dynamicTitle;
        final boolean useProgramNameForTitle;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * dynamicTitle comes before the flag in the parameter list, unlike in $responseFields.
         * Only __typename is checked.
         */
        public AsNavBarTitleViewTitle(String __typename2, String dynamicTitle2, boolean useProgramNameForTitle2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.useProgramNameForTitle = useProgramNameForTitle2;
                this.dynamicTitle = dynamicTitle2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final boolean useProgramNameForTitle() {
            return this.useProgramNameForTitle;
        }

        public final String dynamicTitle() {
            return this.dynamicTitle;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsNavBarTitleViewTitle)) {
                return false;
            }
            AsNavBarTitleViewTitle that = (AsNavBarTitleViewTitle) o;
            // The flag is compared with == together with the type name; dynamicTitle is then
            // compared null-safely.
            if (this.__typename.equals(that.__typename) && this.useProgramNameForTitle == that.useProgramNameForTitle) {
                String str = this.dynamicTitle;
                String str2 = that.dynamicTitle;
                if (str != null) {
                    if (str.equals(str2)) {
                        return true;
                    }
                } else if (str2 == null) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The flag's Boolean hash, 1231 for true or 1237 for false, is folded in field
                // order before dynamicTitle, which is xored last and contributes 0 when null.
                int h = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ Boolean.valueOf(this.useProgramNameForTitle).hashCode();
                String str = this.dynamicTitle;
                this.$hashCode = (str == null ? 0 : str.hashCode()) ^ (h * 1000003);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // The boolean appends as true or false; dynamicTitle prints as "null" when absent.
                StringBuilder append = new StringBuilder().append("AsNavBarTitleViewTitle{__typename=").append(this.__typename).append(", useProgramNameForTitle=").append(this.useProgramNameForTitle).append(", dynamicTitle=");
                this.$toString = append.append(this.dynamicTitle).append("}").toString();
            }
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<AsNavBarTitleViewTitle> {

            @Override
      public AsNavBarTitleViewTitle map(ResponseReader responseReader) {
                // Values are read into locals in response order and then reordered for the
                // constructor call below, which is what allows the two orders to differ.
                String typename = responseReader.readString($responseFields[0]);
                // booleanValue() unboxes the result, so a null flag throws NullPointerException
                // here.
                boolean useProgramNameForTitle = responseReader.readBoolean($responseFields[1]).booleanValue();
                String dynamicTitle = responseReader.readString($responseFields[2]);
                return new AsNavBarTitleViewTitle(typename, dynamicTitle, useProgramNameForTitle);
            }
        }
    }

    /**
     * Subtitle variant of TitleView. title and useProgramNameForSubtitle are required;
     * dynamicSubtitle, subtitleRightIcon and subtitleAction are optional.
     */
    public static final class AsNavBarTitleViewSubtitle implements TitleView {
        /**
         * Six entries read in index order 0 to 5, matching the constructor's parameter order.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forBoolean("useProgramNameForSubtitle", "useProgramNameForSubtitle", null, false, Collections.emptyList()), ResponseField.forString("dynamicSubtitle", "dynamicSubtitle", null, true, Collections.emptyList()), ResponseField.forObject("subtitleRightIcon", "subtitleRightIcon", null, true, Collections.emptyList()), ResponseField.forObject("subtitleAction", "subtitleAction", null, true, Collections.emptyList())};
        final SubtitleAction subtitleAction;
        final String dynamicSubtitle;
        final String __typename;
        final SubtitleRightIcon subtitleRightIcon;
        final boolean useProgramNameForSubtitle;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<AsNavBarTitleViewSubtitle> {
            final SubtitleAction.Mapper subtitleActionFieldMapper = new SubtitleAction.Mapper();
            final SubtitleRightIcon.Mapper subtitleRightIconFieldMapper = new SubtitleRightIcon.Mapper();

            @Override
            public final AsNavBarTitleViewSubtitle map(ResponseReader responseReader) {
                // The flag at index 2 is unboxed with booleanValue(), so a null value throws
                // NullPointerException inside map. The two object fields follow as readObject
                // calls.
                return new AsNavBarTitleViewSubtitle(responseReader.readString($responseFields[0]), responseReader.readString($responseFields[1]), responseReader.readBoolean($responseFields[2]).booleanValue(), responseReader.readString($responseFields[3]), (SubtitleRightIcon) responseReader.readObject($responseFields[4], new ResponseReader.ObjectReader<SubtitleRightIcon>() {
                    @Override
                    public SubtitleRightIcon read(ResponseReader responseReader) {
                        // Builds the right icon in place, reusing subtitleRightIconFieldMapper's
                        // fragments mapper and its Base64ImageDetails mapper.
                        final SubtitleRightIcon.Fragments.Mapper fragmentsFieldMapper = Mapper.this.subtitleRightIconFieldMapper.fragmentsFieldMapper;
                        String typename = responseReader.readString(SubtitleRightIcon.$responseFields[0]);
                        Base64ImageDetails details = responseReader.readFragment(SubtitleRightIcon.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
                            @Override
                            public Base64ImageDetails read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.base64ImageDetailsFieldMapper.map(fragmentReader);
                            }
                        });
                        return new SubtitleRightIcon(typename, new SubtitleRightIcon.Fragments(details));
                    }
                }), (SubtitleAction) responseReader.readObject($responseFields[5], new ResponseReader.ObjectReader<SubtitleAction>() {
                    @Override
                    public SubtitleAction read(ResponseReader responseReader) {
                        // Builds the subtitle action in place. Its UrlActionDetails fragment is
                        // read after the action's own type name.
                        final SubtitleAction.Fragments.Mapper fragmentsFieldMapper = Mapper.this.subtitleActionFieldMapper.fragmentsFieldMapper;
                        String typename = responseReader.readString(SubtitleAction.$responseFields[0]);
                        UrlActionDetails details = responseReader.readFragment(SubtitleAction.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                            @Override
                            public UrlActionDetails read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.urlActionDetailsFieldMapper.map(fragmentReader);
                            }
                        });
                        return new SubtitleAction(typename, new SubtitleAction.Fragments(details));
                    }
                }));
            }
        }

        /**
         * __typename, then title, are checked. The primitive flag needs no check, and the three
         * optionals are stored as given.
         */
        public AsNavBarTitleViewSubtitle(String __typename2, String title2, boolean useProgramNameForSubtitle2, String dynamicSubtitle2, SubtitleRightIcon subtitleRightIcon2, SubtitleAction subtitleAction2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                if (title2 != null) {
                    this.title = title2;
                    this.useProgramNameForSubtitle = useProgramNameForSubtitle2;
                    this.dynamicSubtitle = dynamicSubtitle2;
                    this.subtitleRightIcon = subtitleRightIcon2;
                    this.subtitleAction = subtitleAction2;
                    return;
                }
                throw new NullPointerException("title == null");
            }
            throw new NullPointerException("__typename == null");
        }

        public final String title() {
            return this.title;
        }

        public final boolean useProgramNameForSubtitle() {
            return this.useProgramNameForSubtitle;
        }

        public final String dynamicSubtitle() {
            return this.dynamicSubtitle;
        }

        public final SubtitleRightIcon subtitleRightIcon() {
            return this.subtitleRightIcon;
        }

        public final SubtitleAction subtitleAction() {
            return this.subtitleAction;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsNavBarTitleViewSubtitle)) {
                return false;
            }
            AsNavBarTitleViewSubtitle that = (AsNavBarTitleViewSubtitle) o;
            // The required fields and flag are compared first in one && chain, and the optionals
            // follow, each null-safe.
            if (this.__typename.equals(that.__typename) && this.title.equals(that.title) && this.useProgramNameForSubtitle == that.useProgramNameForSubtitle) {
                String str = this.dynamicSubtitle;
                String str2 = that.dynamicSubtitle;
                if (str != null ? str.equals(str2) : str2 == null) {
                    SubtitleRightIcon subtitleRightIcon2 = this.subtitleRightIcon;
                    SubtitleRightIcon subtitleRightIcon3 = that.subtitleRightIcon;
                    if (subtitleRightIcon2 != null ? subtitleRightIcon2.equals(subtitleRightIcon3) : subtitleRightIcon3 == null) {
                        SubtitleAction subtitleAction2 = this.subtitleAction;
                        SubtitleAction subtitleAction3 = that.subtitleAction;
                        if (subtitleAction2 == null) {
                            if (subtitleAction3 == null) {
                                return true;
                            }
                        } else if (subtitleAction2.equals(subtitleAction3)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The fold runs __typename, title, then the flag's Boolean hash (1231 or 1237).
                // Each optional after that contributes 0 when null.
                int h = ((((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ Boolean.valueOf(this.useProgramNameForSubtitle).hashCode();
                String str = this.dynamicSubtitle;
                int h2 = (h * 1000003) ^ (str == null ? 0 : str.hashCode());
                SubtitleRightIcon subtitleRightIcon2 = this.subtitleRightIcon;
                int h3 = (h2 * 1000003) ^ (subtitleRightIcon2 == null ? 0 : subtitleRightIcon2.hashCode());
                SubtitleAction subtitleAction2 = this.subtitleAction;
                // subtitleAction's hash, or 0, is xored with the last multiplied value, with no
                // trailing multiply.
                this.$hashCode = (subtitleAction2 != null ? subtitleAction2.hashCode() : 0) ^ (h3 * 1000003);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // Built once with a StringBuilder chain; absent optionals print as "null".
                StringBuilder append = new StringBuilder().append("AsNavBarTitleViewSubtitle{__typename=").append(this.__typename).append(", title=").append(this.title).append(", useProgramNameForSubtitle=").append(this.useProgramNameForSubtitle).append(", dynamicSubtitle=").append(this.dynamicSubtitle).append(", subtitleRightIcon=").append(this.subtitleRightIcon).append(", subtitleAction=");
                this.$toString = append.append(this.subtitleAction).append("}").toString();
            }
            return this.$toString;
        }
    }

    /**
     * Fallback TitleView holding only __typename. Two instances are equal exactly when their type
     * names match.
     */
    public static final class AsNavBarTitleView implements TitleView {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The only field is required.
         */
        public AsNavBarTitleView(String __typename2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsNavBarTitleView)) {
                return false;
            }
            if (!this.__typename.equals(((AsNavBarTitleView) o).__typename)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For a __typename of "A", "A".hashCode() is 65, and 1000003 ^ 65 is 999938, since
                // the bits of 65 are a subset of those of 1000003.
                this.$hashCode = 1000003 ^ this.__typename.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "AsNavBarTitleView{__typename=" + this.__typename + "}";
            }
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<AsNavBarTitleView> {
            @Override
            public final AsNavBarTitleView map(ResponseReader responseReader) {
                // Reads just the type name, the same read TitleView.Mapper performs inline for its
                // fallback.
                return new AsNavBarTitleView(responseReader.readString($responseFields[0]));
            }
        }
    }

    /**
     * Optional icon beside the subtitle, wrapping a Base64ImageDetails fragment.
     */
    public static final class SubtitleRightIcon {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public SubtitleRightIcon(String __typename2, Fragments fragments2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.fragments = fragments2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof SubtitleRightIcon)) {
                return false;
            }
            SubtitleRightIcon that = (SubtitleRightIcon) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field fold of __typename and fragments.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "SubtitleRightIcon{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the icon detail; rejects null.
         */
        public static final class Fragments {
            final Base64ImageDetails base64ImageDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry, also used by the subtitle variant's inline icon
                 * reader.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final Base64ImageDetails.Mapper base64ImageDetailsFieldMapper = new Base64ImageDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // Forwards the reader to the Base64ImageDetails mapper.
                    return new Fragments((Base64ImageDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
                        @Override
                        public Base64ImageDetails read(ResponseReader responseReader) {
                            return Mapper.this.base64ImageDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(Base64ImageDetails base64ImageDetails2) {
                if (base64ImageDetails2 != null) {
                    this.base64ImageDetails = base64ImageDetails2;
                    return;
                }
                throw new NullPointerException("base64ImageDetails == null");
            }

            public final Base64ImageDetails base64ImageDetails() {
                return this.base64ImageDetails;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.base64ImageDetails.equals(((Fragments) o).base64ImageDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash of the icon detail.
                    this.$hashCode = 1000003 ^ this.base64ImageDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{base64ImageDetails=" + this.base64ImageDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<SubtitleRightIcon> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final SubtitleRightIcon map(ResponseReader responseReader) {
                // The type name first, then the fragment.
                return new SubtitleRightIcon(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Optional subtitle action, wrapping a UrlActionDetails fragment.
     */
    public static final class SubtitleAction {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public SubtitleAction(String __typename2, Fragments fragments2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.fragments = fragments2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof SubtitleAction)) {
                return false;
            }
            SubtitleAction that = (SubtitleAction) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field fold of __typename and fragments.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "SubtitleAction{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the action detail; rejects null.
         */
        public static final class Fragments {
            final UrlActionDetails urlActionDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry, shared with the subtitle variant's inline action
                 * reader.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // A null detail from readFragment fails in the constructor below.
                    return new Fragments((UrlActionDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader responseReader) {
                            return Mapper.this.urlActionDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(UrlActionDetails urlActionDetails2) {
                if (urlActionDetails2 != null) {
                    this.urlActionDetails = urlActionDetails2;
                    return;
                }
                throw new NullPointerException("urlActionDetails == null");
            }

            public final UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.urlActionDetails.equals(((Fragments) o).urlActionDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash of the action detail.
                    this.$hashCode = 1000003 ^ this.urlActionDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<SubtitleAction> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final SubtitleAction map(ResponseReader responseReader) {
                // The type name first, then the fragment.
                return new SubtitleAction(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Polymorphic right-hand item of the title-view header. Its implementations are the icon and
     * text variants, plus AsNavBarItem as the fallback.
     */
    public interface RightItem {
        final class Mapper implements ResponseFieldMapper<RightItem> {
            /**
             * Index 0 applies only to NavBarItemIcon objects, and index 1 only to NavBarItemText.
             */
            static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"NavBarItemIcon"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"NavBarItemText"})))};
            final AsNavBarItem.Mapper asNavBarItemFieldMapper = new AsNavBarItem.Mapper();
            final AsNavBarItemIcon.Mapper asNavBarItemIconFieldMapper = new AsNavBarItemIcon.Mapper();
            final AsNavBarItemText.Mapper asNavBarItemTextFieldMapper = new AsNavBarItemText.Mapper();

            @Override
            public final RightItem map(ResponseReader responseReader) {
                // The icon variant is tried first; a null result sends the code on to the text
                // variant.
                AsNavBarItemIcon asNavBarItemIcon = (AsNavBarItemIcon) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsNavBarItemIcon>() {
                    @Override
                    public AsNavBarItemIcon read(ResponseReader responseReader) {
                        return Mapper.this.asNavBarItemIconFieldMapper.map(responseReader);
                    }
                });
                if (asNavBarItemIcon != null) {
                    return asNavBarItemIcon;
                }
                // Second candidate, read through the stored text mapper.
                AsNavBarItemText asNavBarItemText = (AsNavBarItemText) responseReader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsNavBarItemText>() {
                    @Override
                    public AsNavBarItemText read(ResponseReader responseReader) {
                        return Mapper.this.asNavBarItemTextFieldMapper.map(responseReader);
                    }
                });
                if (asNavBarItemText != null) {
                    return asNavBarItemText;
                }
                // Neither condition matched, so only __typename is read and a plain AsNavBarItem
                // is returned.
                return new AsNavBarItem(responseReader.readString(AsNavBarItem.$responseFields[0]));
            }
        }
    }

    /**
     * Fallback RightItem holding only __typename; equality and hash depend on that one string.
     */
    public static final class AsNavBarItem implements RightItem {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsNavBarItem(String __typename2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsNavBarItem)) {
                return false;
            }
            if (!this.__typename.equals(((AsNavBarItem) o).__typename)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same single-field formula as AsNavBarTitleView. The two classes can share a hash
                // but are never equal to each other.
                this.$hashCode = 1000003 ^ this.__typename.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "AsNavBarItem{__typename=" + this.__typename + "}";
            }
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<AsNavBarItem> {
            @Override
            public final AsNavBarItem map(ResponseReader responseReader) {
                // Reads just the type name, matching the fallback read in RightItem.Mapper.
                return new AsNavBarItem(responseReader.readString($responseFields[0]));
            }
        }
    }

    /**
     * Text variant of RightItem. title is required; action and badge may be null.
     */
    public static final class AsNavBarItemText implements RightItem {
        /**
         * Four entries in the same order as the constructor parameters: __typename, action, badge,
         * title.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("action", "action", null, true, Collections.emptyList()), ResponseField.forString("badge", "badge", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList())};
        final Action1 action;
        final String badge;
        final String __typename;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<AsNavBarItemText> {
            final Action1.Mapper action1FieldMapper = new Action1.Mapper();

            @Override
            public final AsNavBarItemText map(ResponseReader responseReader) {
                // Arguments are read in index order. action goes through readObject into its own
                // nested reader, while badge and title are plain strings.
                return new AsNavBarItemText(responseReader.readString($responseFields[0]), (Action1) responseReader.readObject($responseFields[1], new ResponseReader.ObjectReader<Action1>() {
                    @Override
                    public Action1 read(ResponseReader responseReader) {
                        // Builds the action in place, reusing action1FieldMapper's fragments
                        // mapper and its UrlActionDetails mapper.
                        final Action1.Fragments.Mapper fragmentsFieldMapper = Mapper.this.action1FieldMapper.fragmentsFieldMapper;
                        String typename = responseReader.readString(Action1.$responseFields[0]);
                        UrlActionDetails details = responseReader.readFragment(Action1.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                            @Override
                            public UrlActionDetails read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.urlActionDetailsFieldMapper.map(fragmentReader);
                            }
                        });
                        return new Action1(typename, new Action1.Fragments(details));
                    }
                }), responseReader.readString($responseFields[2]), responseReader.readString($responseFields[3]));
            }
        }

        /**
         * action and badge are assigned before the title check. If title is null the constructor
         * throws, so no partly built object is ever returned.
         */
        public AsNavBarItemText(String __typename2, Action1 action2, String badge2, String title2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.action = action2;
                this.badge = badge2;
                if (title2 != null) {
                    this.title = title2;
                    return;
                }
                throw new NullPointerException("title == null");
            }
            throw new NullPointerException("__typename == null");
        }

        public final Action1 action() {
            return this.action;
        }

        public final String badge() {
            return this.badge;
        }

        public final String title() {
            return this.title;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsNavBarItemText)) {
                return false;
            }
            AsNavBarItemText that = (AsNavBarItemText) o;
            // The type name is compared first, then action and badge null-safely, and title, which
            // is required, last.
            if (this.__typename.equals(that.__typename)) {
                Action1 action2 = this.action;
                Action1 action3 = that.action;
                if (action2 != null ? action2.equals(action3) : action3 == null) {
                    String str = this.badge;
                    String str2 = that.badge;
                    if (str != null ? str.equals(str2) : str2 == null) {
                        if (this.title.equals(that.title)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = (1000003 ^ this.__typename.hashCode()) * 1000003;
                Action1 action2 = this.action;
                int h2 = (h ^ (action2 == null ? 0 : action2.hashCode())) * 1000003;
                String str = this.badge;
                // badge contributes 0 when null. title's hash is xored last without a further
                // multiply.
                this.$hashCode = (((str == null ? 0 : str.hashCode()) ^ h2) * 1000003) ^ this.title.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "AsNavBarItemText{__typename=" + this.__typename + ", action=" + this.action + ", badge=" + this.badge + ", title=" + this.title + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Action wrapper used by the text item. It has the same shape as Action, used by the icon
     * item, but is a separate class, so an Action1 never equals an Action.
     */
    public static final class Action1 {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Action1(String __typename2, Fragments fragments2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.fragments = fragments2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Action1)) {
                return false;
            }
            Action1 that = (Action1) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field fold of __typename and fragments.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Action1{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the text item's action detail; rejects null.
         */
        public static final class Fragments {
            final UrlActionDetails urlActionDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry, reused by the text item's inline action reader.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // Forwards the reader to the UrlActionDetails mapper.
                    return new Fragments((UrlActionDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader responseReader) {
                            return Mapper.this.urlActionDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(UrlActionDetails urlActionDetails2) {
                if (urlActionDetails2 != null) {
                    this.urlActionDetails = urlActionDetails2;
                    return;
                }
                throw new NullPointerException("urlActionDetails == null");
            }

            public final UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.urlActionDetails.equals(((Fragments) o).urlActionDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash of the action detail.
                    this.$hashCode = 1000003 ^ this.urlActionDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Action1> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Action1 map(ResponseReader responseReader) {
                // The type name first, then the fragment.
                return new Action1(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Icon variant of RightItem. accessibilityTitle and icon are required; action and badge may be
     * null.
     */
    public static final class AsNavBarItemIcon implements RightItem {
        /**
         * Five entries read in index order: __typename, accessibilityTitle, action, badge, icon,
         * matching the constructor parameters.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("accessibilityTitle", "accessibilityTitle", null, false, Collections.emptyList()), ResponseField.forObject("action", "action", null, true, Collections.emptyList()), ResponseField.forString("badge", "badge", null, true, Collections.emptyList()), ResponseField.forObject("icon", "icon", null, false, Collections.emptyList())};
        final Action action;
        final String accessibilityTitle;
        final String badge;
        final String __typename;
        final Icon icon;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<AsNavBarItemIcon> {
            final Action.Mapper actionFieldMapper = new Action.Mapper();
            final Icon.Mapper iconFieldMapper = new Icon.Mapper();

            @Override
            public final AsNavBarItemIcon map(ResponseReader responseReader) {
                // action and icon each go through readObject with their own nested reader, and
                // badge is read between them, as index 3.
                return new AsNavBarItemIcon(responseReader.readString($responseFields[0]), responseReader.readString($responseFields[1]), (Action) responseReader.readObject($responseFields[2], new ResponseReader.ObjectReader<Action>() {
                    @Override
                    public Action read(ResponseReader responseReader) {
                        // Builds the action in place, reusing actionFieldMapper's fragments
                        // mapper.
                        final Action.Fragments.Mapper fragmentsFieldMapper = Mapper.this.actionFieldMapper.fragmentsFieldMapper;
                        String typename = responseReader.readString(Action.$responseFields[0]);
                        UrlActionDetails details = responseReader.readFragment(Action.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                            @Override
                            public UrlActionDetails read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.urlActionDetailsFieldMapper.map(fragmentReader);
                            }
                        });
                        return new Action(typename, new Action.Fragments(details));
                    }
                }), responseReader.readString($responseFields[3]), (Icon) responseReader.readObject($responseFields[4], new ResponseReader.ObjectReader<Icon>() {
                    @Override
                    public Icon read(ResponseReader responseReader) {
                        // Builds the icon in place from a Base64ImageDetails fragment. icon is
                        // required, so a null here ends in "icon == null" from the constructor.
                        final Icon.Fragments.Mapper fragmentsFieldMapper = Mapper.this.iconFieldMapper.fragmentsFieldMapper;
                        String typename = responseReader.readString(Icon.$responseFields[0]);
                        Base64ImageDetails details = responseReader.readFragment(Icon.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
                            @Override
                            public Base64ImageDetails read(ResponseReader fragmentReader) {
                                return fragmentsFieldMapper.base64ImageDetailsFieldMapper.map(fragmentReader);
                            }
                        });
                        return new Icon(typename, new Icon.Fragments(details));
                    }
                }));
            }
        }

        /**
         * Checks, in order, __typename, accessibilityTitle and icon. If icon is null, the optional
         * action and badge have already been assigned, but the throw discards the instance.
         */
        public AsNavBarItemIcon(String __typename2, String accessibilityTitle2, Action action2, String badge2, Icon icon2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                if (accessibilityTitle2 != null) {
                    this.accessibilityTitle = accessibilityTitle2;
                    this.action = action2;
                    this.badge = badge2;
                    if (icon2 != null) {
                        this.icon = icon2;
                        return;
                    }
                    throw new NullPointerException("icon == null");
                }
                throw new NullPointerException("accessibilityTitle == null");
            }
            throw new NullPointerException("__typename == null");
        }

        public final String accessibilityTitle() {
            return this.accessibilityTitle;
        }

        public final Action action() {
            return this.action;
        }

        public final String badge() {
            return this.badge;
        }

        public final Icon icon() {
            return this.icon;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsNavBarItemIcon)) {
                return false;
            }
            AsNavBarItemIcon that = (AsNavBarItemIcon) o;
            // The two required strings are compared first, then the optionals null-safely, and
            // icon last with a plain equals.
            if (this.__typename.equals(that.__typename) && this.accessibilityTitle.equals(that.accessibilityTitle)) {
                Action action2 = this.action;
                Action action3 = that.action;
                if (action2 != null ? action2.equals(action3) : action3 == null) {
                    String str = this.badge;
                    String str2 = that.badge;
                    if (str != null ? str.equals(str2) : str2 == null) {
                        if (this.icon.equals(that.icon)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The fold runs __typename and accessibilityTitle, then action and badge, each
                // contributing 0 when null. icon's hash is xored last.
                int h = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.accessibilityTitle.hashCode();
                Action action2 = this.action;
                int h2 = (h * 1000003) ^ (action2 == null ? 0 : action2.hashCode());
                String str = this.badge;
                int h3 = ((h2 * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003;
                this.$hashCode = h3 ^ this.icon.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "AsNavBarItemIcon{__typename=" + this.__typename + ", accessibilityTitle=" + this.accessibilityTitle + ", action=" + this.action + ", badge=" + this.badge + ", icon=" + this.icon + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Action wrapper used by the icon item, holding a UrlActionDetails fragment.
     */
    public static final class Action {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Action(String __typename2, Fragments fragments2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.fragments = fragments2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Action)) {
                return false;
            }
            Action that = (Action) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field fold of __typename and fragments.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Action{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the icon item's action detail; rejects null.
         */
        public static final class Fragments {
            final UrlActionDetails urlActionDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry, reused by the icon item's inline action reader.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // Forwards the reader to the UrlActionDetails mapper.
                    return new Fragments((UrlActionDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                        @Override
                        public UrlActionDetails read(ResponseReader responseReader) {
                            return Mapper.this.urlActionDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(UrlActionDetails urlActionDetails2) {
                if (urlActionDetails2 != null) {
                    this.urlActionDetails = urlActionDetails2;
                    return;
                }
                throw new NullPointerException("urlActionDetails == null");
            }

            public final UrlActionDetails urlActionDetails() {
                return this.urlActionDetails;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.urlActionDetails.equals(((Fragments) o).urlActionDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash of the action detail.
                    this.$hashCode = 1000003 ^ this.urlActionDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Action> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Action map(ResponseReader responseReader) {
                // The type name first, then the fragment.
                return new Action(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Required icon image of the icon item, wrapping a Base64ImageDetails fragment.
     */
    public static final class Icon {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Icon(String __typename2, Fragments fragments2) {
            if (__typename2 != null) {
                this.__typename = __typename2;
                this.fragments = fragments2;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Icon)) {
                return false;
            }
            Icon that = (Icon) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field fold of __typename and fragments.
                this.$hashCode = ((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Icon{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holder for the icon's image detail; rejects null.
         */
        public static final class Fragments {
            final Base64ImageDetails base64ImageDetails;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unconditional fragment entry, reused by the icon item's inline icon reader.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final Base64ImageDetails.Mapper base64ImageDetailsFieldMapper = new Base64ImageDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // A null detail fails in the constructor below.
                    return new Fragments((Base64ImageDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
                        @Override
                        public Base64ImageDetails read(ResponseReader responseReader) {
                            return Mapper.this.base64ImageDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            public Fragments(Base64ImageDetails base64ImageDetails2) {
                if (base64ImageDetails2 != null) {
                    this.base64ImageDetails = base64ImageDetails2;
                    return;
                }
                throw new NullPointerException("base64ImageDetails == null");
            }

            public final Base64ImageDetails base64ImageDetails() {
                return this.base64ImageDetails;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (!this.base64ImageDetails.equals(((Fragments) o).base64ImageDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash of the image detail.
                    this.$hashCode = 1000003 ^ this.base64ImageDetails.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{base64ImageDetails=" + this.base64ImageDetails + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Icon> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Icon map(ResponseReader responseReader) {
                // The type name first, then the fragment.
                return new Icon(responseReader.readString($responseFields[0]), (Fragments) this.fragmentsFieldMapper.map(responseReader));
            }
        }
    }

    /**
     * Common view of the five header classes. title() is the only shared accessor, and any
     * implementation may return null from it, since title is optional in each.
     */
    public interface Header {
        String title();

        final class Mapper implements ResponseFieldMapper<Header> {
            /**
             * Four conditional fragments, tried by map in index order: Basic, Banner, Logo,
             * TitleView. The first non-null result is returned.
             */
            static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedScreenHeaderBasic"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedScreenHeaderBanner"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedScreenHeaderLogo"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedScreenHeaderTitleView"})))};
            final AsContentFeedScreenHeaderBanner.Mapper asContentFeedScreenHeaderBannerFieldMapper = new AsContentFeedScreenHeaderBanner.Mapper();
            final AsContentFeedScreenHeaderBasic.Mapper asContentFeedScreenHeaderBasicFieldMapper = new AsContentFeedScreenHeaderBasic.Mapper();
            final AsContentFeedScreenHeaderLogo.Mapper asContentFeedScreenHeaderLogoFieldMapper = new AsContentFeedScreenHeaderLogo.Mapper();
            final AsContentFeedScreenHeaderTitleView.Mapper asContentFeedScreenHeaderTitleViewFieldMapper = new AsContentFeedScreenHeaderTitleView.Mapper();
            final AsContentFeedScreenHeader.Mapper asContentFeedScreenHeaderFieldMapper = new AsContentFeedScreenHeader.Mapper();

            @Override
            public final Header map(ResponseReader responseReader) {
                // The Basic branch reads its two fields inline rather than through a mapper; the
                // fields and their order are the same as in
                // AsContentFeedScreenHeaderBasic.Mapper.map.
                AsContentFeedScreenHeaderBasic asContentFeedScreenHeaderBasic = (AsContentFeedScreenHeaderBasic) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedScreenHeaderBasic>() {
                    @Override
                    public AsContentFeedScreenHeaderBasic read(ResponseReader responseReader) {
                        String typename = responseReader.readString(AsContentFeedScreenHeaderBasic.$responseFields[0]);
                        String title = responseReader.readString(AsContentFeedScreenHeaderBasic.$responseFields[1]);
                        return new AsContentFeedScreenHeaderBasic(typename, title);
                    }
                });
                // A null result is taken to mean the object is not a Basic header, and the Banner
                // condition is tried next.
                if (asContentFeedScreenHeaderBasic != null) {
                    return asContentFeedScreenHeaderBasic;
                }
                // For a header whose __typename is ContentFeedScreenHeaderLogo, the code expects
                // this read and the Basic read to give null, and the third read to return the logo
                // variant.
                AsContentFeedScreenHeaderBanner asContentFeedScreenHeaderBanner = (AsContentFeedScreenHeaderBanner) responseReader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsContentFeedScreenHeaderBanner>() {
                    @Override
                    public AsContentFeedScreenHeaderBanner read(ResponseReader responseReader) {
                        return Mapper.this.asContentFeedScreenHeaderBannerFieldMapper.map(responseReader);
                    }
                });
                if (asContentFeedScreenHeaderBanner != null) {
                    return asContentFeedScreenHeaderBanner;
                }
                // Third candidate, the logo variant, built by the stored logo mapper with its nine
                // fields.
                AsContentFeedScreenHeaderLogo asContentFeedScreenHeaderLogo = (AsContentFeedScreenHeaderLogo) responseReader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsContentFeedScreenHeaderLogo>() {
                    @Override
                    public AsContentFeedScreenHeaderLogo read(ResponseReader responseReader) {
                        return Mapper.this.asContentFeedScreenHeaderLogoFieldMapper.map(responseReader);
                    }
                });
                if (asContentFeedScreenHeaderLogo != null) {
                    return asContentFeedScreenHeaderLogo;
                }
                // Last conditioned candidate before the fallback below.
                AsContentFeedScreenHeaderTitleView asContentFeedScreenHeaderTitleView = (AsContentFeedScreenHeaderTitleView) responseReader.readFragment($responseFields[3], new ResponseReader.ObjectReader<AsContentFeedScreenHeaderTitleView>() {
                    @Override
                    public AsContentFeedScreenHeaderTitleView read(ResponseReader responseReader) {
                        return Mapper.this.asContentFeedScreenHeaderTitleViewFieldMapper.map(responseReader);
                    }
                });
                if (asContentFeedScreenHeaderTitleView != null) {
                    return asContentFeedScreenHeaderTitleView;
                }
                // No type condition matched: read the plain header type.
                String typename = responseReader.readString(AsContentFeedScreenHeader.$responseFields[0]);
                String title = responseReader.readString(AsContentFeedScreenHeader.$responseFields[1]);
                return new AsContentFeedScreenHeader(typename, title);
            }
        }
    }

    /**
     * Checks, in order, __typename, header, feed and analyticScreen, so the first null wins: a
     * response missing both feed and analyticScreen fails with "feed == null".
     */
    public ContentFeedScreenDetails(String __typename2, Header header2, Feed feed2, String analyticScreen2) {
        if (__typename2 != null) {
            this.__typename = __typename2;
            if (header2 != null) {
                this.header = header2;
                if (feed2 != null) {
                    this.feed = feed2;
                    if (analyticScreen2 != null) {
                        this.analyticScreen = analyticScreen2;
                        return;
                    }
                    throw new NullPointerException("analyticScreen == null");
                }
                throw new NullPointerException("feed == null");
            }
            throw new NullPointerException("header == null");
        }
        throw new NullPointerException("__typename == null");
    }

    public final Header header() {
        return this.header;
    }

    public final Feed feed() {
        return this.feed;
    }

    public final String analyticScreen() {
        return this.analyticScreen;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContentFeedScreenDetails)) {
            return false;
        }
        ContentFeedScreenDetails that = (ContentFeedScreenDetails) o;
        // All four fields are required, so they are compared without null guards. header compares
        // through its concrete class, so headers of different variants are unequal.
        if (!this.__typename.equals(that.__typename) || !this.header.equals(that.header) || !this.feed.equals(that.feed) || !this.analyticScreen.equals(that.analyticScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Four-field fold: (((((1000003 ^ a) * 1000003) ^ b) * 1000003 ^ c) * 1000003) ^ d for
            // __typename, header, feed and analyticScreen, wrapping on overflow.
            this.$hashCode = (((((((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.header.hashCode()) * 1000003) ^ this.feed.hashCode()) * 1000003) ^ this.analyticScreen.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public final String toString() {
        if (this.$toString == null) {
            // Includes the whole nested tree's cached strings, built once on the first call.
            this.$toString = "ContentFeedScreenDetails{__typename=" + this.__typename + ", header=" + this.header + ", feed=" + this.feed + ", analyticScreen=" + this.analyticScreen + "}";
        }
        return this.$toString;
    }

    /**
     * Entry point for this fragment. header goes through Header.Mapper's type dispatch and feed
     * through Feed.Mapper, each inside its own nested reader from readObject.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedScreenDetails> {
        final Feed.Mapper feedFieldMapper = new Feed.Mapper();
        final Header.Mapper headerFieldMapper = new Header.Mapper();

        @Override
        public final ContentFeedScreenDetails map(ResponseReader responseReader) {
            // Arguments are read in index order 0 to 3. A null header or feed reaches the
            // constructor and throws there.
            return new ContentFeedScreenDetails(responseReader.readString($responseFields[0]), (Header) responseReader.readObject($responseFields[1], new ResponseReader.ObjectReader<Header>() {
                @Override
                public Header read(ResponseReader responseReader) {
                    return Mapper.this.headerFieldMapper.map(responseReader);
                }
            }), (Feed) responseReader.readObject($responseFields[2], new ResponseReader.ObjectReader<Feed>() {
                @Override
                public Feed read(ResponseReader responseReader) {
                    return Mapper.this.feedFieldMapper.map(responseReader);
                }
            }), responseReader.readString($responseFields[3]));
        }
    }
}
