/*
 * Turns an offer item activation entry from a GraphQL response into an immutable tree. The tree
 * holds a required activated flag, context and id, plus two optional nested objects, Before and
 * AnalyticEvent. The top-level Mapper reads the scalars directly and hands each nested object to
 * an ObjectReader, which delegates to that type's Mapper. Each nested Mapper reads __typename and
 * then lets its Fragments.Mapper read one fragment into CashBackRepresentableDetails or
 * AnalyticEventDetails. Every type caches toString and hashCode on first use and compares by
 * value.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class OfferItemActivationDetails {
    /**
     * Mapper.map reads these by index 0 to 5 in constructor order. Only the last two pass true as
     * the optional flag, which is why before and analyticEvent may be null while the three strings
     * are null-checked in the constructor.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("activated", "activated", null, false, Collections.emptyList()), ResponseField.forString("activationContext", "activationContext", null, false, Collections.emptyList()), ResponseField.forString("activationId", "activationId", null, false, Collections.emptyList()), ResponseField.forObject("before", "before", null, true, Collections.emptyList()), ResponseField.forObject("analyticEvent", "analyticEvent", null, true, Collections.emptyList())};
    final AnalyticEvent analyticEvent;
    final boolean activated;
    final String activationContext;
    final String activationId;
    final Before before;
    final String __typename;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Wraps the optional before object. Apart from __typename, it carries only the
     * CashBackRepresentableDetails fragment held in fragments.
     */
    public static final class Before {
        /**
         * Before.Mapper reads index 0 for __typename. The fragment's own descriptor lives in
         * Fragments.Mapper.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Holder that Before compares and hashes, which in turn compares the single fragment by
         * value.
         */
        public static final class Fragments {
            final CashBackRepresentableDetails cashBackRepresentableDetails;

            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once with its Mapper and reused on every map call. The inner reader
                 * class reaches it through Mapper.this.
                 */
                final CashBackRepresentableDetails.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails.Mapper();

                /**
                 * Adapts the fragment's Mapper to the ObjectReader callback that readFragment
                 * takes. It is an inner class so it can use the enclosing Mapper's field.
                 */
                class CashBackRepresentableDetailsReader implements ResponseReader.ObjectReader<CashBackRepresentableDetails> {
                    CashBackRepresentableDetailsReader() {
                    }

                    public CashBackRepresentableDetails read(ResponseReader reader) {
                        return Mapper.this.cashBackRepresentableDetailsFieldMapper.map(reader);
                    }
                }

                /**
                 * readFragment calls the reader's read method and returns its result. A null
                 * result makes the Fragments constructor throw, so any before object that is
                 * mapped must carry this fragment.
                 */
                public Fragments map(ResponseReader reader) {
                    return new Fragments((CashBackRepresentableDetails) reader.readFragment($responseFields[0], new CashBackRepresentableDetailsReader()));
                }
            }

            /**
             * Unlike before itself, the fragment is required, so null throws NullPointerException
             * here.
             */
            public Fragments(CashBackRepresentableDetails cashBackRepresentableDetails) {
                if (cashBackRepresentableDetails == null) {
                    throw new NullPointerException("cashBackRepresentableDetails == null");
                }
                this.cashBackRepresentableDetails = cashBackRepresentableDetails;
            }

            public CashBackRepresentableDetails cashBackRepresentableDetails() {
                return this.cashBackRepresentableDetails;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{cashBackRepresentableDetails=" + this.cashBackRepresentableDetails + "}";
                }
                return this.$toString;
            }

            /**
             * One-field form of the outer fold: the fragment's hash XOR 1000003. For example, a
             * fragment hash of 0 gives 1000003. The result is cached after the first call.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.cashBackRepresentableDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * instanceof also rejects null. Equality then rests entirely on the fragment's own
             * equals.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments) || !this.cashBackRepresentableDetails.equals(((Fragments) o).cashBackRepresentableDetails)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Reads __typename first and then the fragment from the same reader, so both come from the
         * one nested object that BeforeReader was given.
         */
        public static final class Mapper implements ResponseFieldMapper<Before> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Before map(ResponseReader reader) {
                String __typename = reader.readString(Before.$responseFields[0]);
                Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new Before(__typename, fragments);
            }
        }

        /**
         * Only __typename is checked here. Before.Mapper always supplies a Fragments built by
         * Fragments.Mapper, whose constructor already rejects a missing fragment.
         */
        public Before(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Before{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Two-step fold: (__typename.hashCode() ^ 1000003) * 1000003, then XOR the Fragments hash.
         * The result is cached like the outer type's.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * __typename is compared first, so a mismatch there returns false before the fragment
         * holders are compared.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Before)) {
                return false;
            }
            Before that = (Before) o;
            if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Mirrors Before for the optional analyticEvent field, carrying an AnalyticEventDetails
     * fragment instead of a CashBackRepresentableDetails one.
     */
    public static final class AnalyticEvent {
        /**
         * AnalyticEvent.Mapper reads index 0 for __typename. The fragment descriptor sits in
         * Fragments.Mapper.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class Fragments {
            final AnalyticEventDetails analyticEventDetails;

            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * One AnalyticEventDetails.Mapper per Fragments.Mapper, reused across map calls
                 * through the inner reader class.
                 */
                final AnalyticEventDetails.Mapper analyticEventDetailsFieldMapper = new AnalyticEventDetails.Mapper();

                class AnalyticEventDetailsReader implements ResponseReader.ObjectReader<AnalyticEventDetails> {
                    AnalyticEventDetailsReader() {
                    }

                    public AnalyticEventDetails read(ResponseReader reader) {
                        return Mapper.this.analyticEventDetailsFieldMapper.map(reader);
                    }
                }

                /**
                 * As in Before, a null from readFragment makes the constructor below throw
                 * NullPointerException.
                 */
                public Fragments map(ResponseReader reader) {
                    return new Fragments((AnalyticEventDetails) reader.readFragment($responseFields[0], new AnalyticEventDetailsReader()));
                }
            }

            public Fragments(AnalyticEventDetails analyticEventDetails) {
                if (analyticEventDetails == null) {
                    throw new NullPointerException("analyticEventDetails == null");
                }
                this.analyticEventDetails = analyticEventDetails;
            }

            public AnalyticEventDetails analyticEventDetails() {
                return this.analyticEventDetails;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{analyticEventDetails=" + this.analyticEventDetails + "}";
                }
                return this.$toString;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Fragment hash XOR 1000003, cached after the first call.
                    this.$hashCode = this.analyticEventDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // A null argument or a fragment that is not equal yields false.
                if (!(o instanceof Fragments) || !this.analyticEventDetails.equals(((Fragments) o).analyticEventDetails)) {
                    return false;
                }
                return true;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<AnalyticEvent> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * __typename is read before the fragment, and both come from the nested analyticEvent
             * object.
             */
            public AnalyticEvent map(ResponseReader reader) {
                String __typename = reader.readString(AnalyticEvent.$responseFields[0]);
                Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new AnalyticEvent(__typename, fragments);
            }
        }

        /**
         * __typename must be non-null. fragments always comes from Fragments.Mapper when built by
         * the mapper.
         */
        public AnalyticEvent(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AnalyticEvent{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AnalyticEvent)) {
                return false;
            }
            AnalyticEvent that = (AnalyticEvent) o;
            if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Holds one nested Mapper per object field. BeforeReader and AnalyticEventReader are created
     * anew on each map call but delegate to these shared instances.
     */
    public static final class Mapper implements ResponseFieldMapper<OfferItemActivationDetails> {
        final Before.Mapper beforeFieldMapper = new Before.Mapper();
        final AnalyticEvent.Mapper analyticEventFieldMapper = new AnalyticEvent.Mapper();

        /**
         * Callback for readObject. When the optional field is null in the response, readObject
         * returns null without a nested object to map, and the constructor stores that null.
         */
        class BeforeReader implements ResponseReader.ObjectReader<Before> {
            BeforeReader() {
            }

            public Before read(ResponseReader reader) {
                return Mapper.this.beforeFieldMapper.map(reader);
            }
        }

        class AnalyticEventReader implements ResponseReader.ObjectReader<AnalyticEvent> {
            AnalyticEventReader() {
            }

            public AnalyticEvent read(ResponseReader reader) {
                return Mapper.this.analyticEventFieldMapper.map(reader);
            }
        }

        /**
         * Arguments are read in descriptor order 0 to 5. The boolean is unboxed right away, and
         * the two nested objects are built through their readers.
         */
        public OfferItemActivationDetails map(ResponseReader reader) {
            return new OfferItemActivationDetails(reader.readString(OfferItemActivationDetails.$responseFields[0]), reader.readBoolean(OfferItemActivationDetails.$responseFields[1]).booleanValue(), reader.readString(OfferItemActivationDetails.$responseFields[2]), reader.readString(OfferItemActivationDetails.$responseFields[3]), (Before) reader.readObject(OfferItemActivationDetails.$responseFields[4], new BeforeReader()), (AnalyticEvent) reader.readObject(OfferItemActivationDetails.$responseFields[5], new AnalyticEventReader()));
        }
    }

    /**
     * The three strings are required and throw on null. activated is a primitive. before and
     * analyticEvent are stored as given and may be null.
     */
    public OfferItemActivationDetails(String __typename, boolean activated, String activationContext, String activationId, Before before, AnalyticEvent analyticEvent) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        this.activated = activated;
        if (activationContext == null) {
            throw new NullPointerException("activationContext == null");
        }
        this.activationContext = activationContext;
        if (activationId == null) {
            throw new NullPointerException("activationId == null");
        }
        this.activationId = activationId;
        this.before = before;
        this.analyticEvent = analyticEvent;
    }

    public boolean activated() {
        return this.activated;
    }

    public String activationContext() {
        return this.activationContext;
    }

    public String activationId() {
        return this.activationId;
    }

    public Before before() {
        return this.before;
    }

    public AnalyticEvent analyticEvent() {
        return this.analyticEvent;
    }

    public String toString() {
        if (this.$toString == null) {
            this.$toString = "OfferItemActivationDetails{__typename=" + this.__typename + ", " + "activated=" + this.activated + ", " + "activationContext=" + this.activationContext + ", " + "activationId=" + this.activationId + ", " + "before=" + this.before + ", " + "analyticEvent=" + this.analyticEvent + "}";
        }
        return this.$toString;
    }

    /**
     * Same fold as MoneyDetails over six fields, using 0 for a null before or analyticEvent. For
     * example, with both null and h as the value after activationId, the result is h * 1000003 *
     * 1000003, with overflow wrapping. Booleans add 1231 or 1237.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            this.$hashCode = ((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.activated).hashCode()) * 1000003) ^ this.activationContext.hashCode()) * 1000003) ^ this.activationId.hashCode()) * 1000003) ^ (this.before == null ? 0 : this.before.hashCode())) * 1000003) ^ (this.analyticEvent == null ? 0 : this.analyticEvent.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Handles null nested objects the same way hashCode does: a null before or analyticEvent
     * equals only null, and a non-null one defers to its own equals.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OfferItemActivationDetails)) {
            return false;
        }
        OfferItemActivationDetails that = (OfferItemActivationDetails) o;
        if (this.__typename.equals(that.__typename) && this.activated == that.activated && this.activationContext.equals(that.activationContext) && this.activationId.equals(that.activationId) && (this.before != null ? this.before.equals(that.before) : that.before == null)) {
            // analyticEvent is checked last. A non-null one must equal the other side's, and a
            // null one matches only a null on the other side. Every other path falls through to
            // false.
            if (this.analyticEvent != null) {
                if (this.analyticEvent.equals(that.analyticEvent)) {
                    return true;
                }
            } else if (that.analyticEvent == null) {
                return true;
            }
        }
        return false;
    }
}
