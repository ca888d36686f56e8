/*
 * Turns one GraphQL response object for a cash-back calculator feed item into an immutable tree of
 * value objects, and gives each object value equality, a hash code and a string form. The
 * top-level Mapper reads the item's own fields in the order of its $responseFields table. It hands
 * each nested object, and each element of the two lists, to a child Mapper that it creates once
 * and reuses. Each nested wrapper (CashBack, MinSpend, MaxSpend, InitialSpend, Analytic,
 * Disclaimer) reads its __typename and then passes the same reader to its Fragments.Mapper, which
 * builds exactly one fragment object. Every object computes its hash code and string on first use
 * and caches them in volatile fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemCashBackCalculatorDetails {
    /**
     * This is the item's only nullable field. Its table entry at index 4 is marked optional, and
     * the constructor stores it without a check, so equals, hashCode and toString all allow for
     * null here.
     */
    final List<Analytic> analytics;
    final String id;
    final String title;
    /**
     * Hash cache. hashCode writes $hashCode before it writes this flag, and both fields are
     * volatile, so a thread that reads the flag as true also sees the stored hash. Two threads
     * calling hashCode for the first time can both compute it, and both store the same value
     * because every field read is final.
     */
    private transient volatile boolean $hashCodeMemoized = false;
    private transient volatile int $hashCode = 0;
    /**
     * The Mapper reads this table by index, and map passes each read straight into the
     * constructor, so entries 0 to 5 must stay in the constructor's parameter order. In each entry
     * the fourth argument is the optional flag, which is true only for analytics. id is read as
     * the schema's ID custom type, not as a plain string.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("disclaimer", "disclaimer", null, false, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forList("offers", "offers", null, false, Collections.emptyList())};
    final String __typename;
    final Disclaimer disclaimer;
    final List<Offer> offers;
    /**
     * toString builds this string lazily. If two threads race on the first call, each may build it
     * before one write wins.
     */
    private transient volatile String $toString = null;

    /**
     * Maps one item from a ResponseReader. The three child mappers are created once per Mapper
     * instance and reused for every nested object and every list element that this Mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemCashBackCalculatorDetails> {
        final Disclaimer.Mapper disclaimerFieldMapper = new Disclaimer.Mapper();
        final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
        final Offer.Mapper offerFieldMapper = new Offer.Mapper();

        @Override
        public final ContentFeedItemCashBackCalculatorDetails map(ResponseReader responseReader) {
            // Java evaluates constructor arguments left to right, so the reader is asked for
            // __typename, id, title, disclaimer, analytics and offers in that order. The value
            // read for id is cast to String. Each object field and list element goes through an
            // anonymous reader that delegates to the matching child mapper. A null for any
            // required field makes the constructor throw rather than return a partial item.
            return new ContentFeedItemCashBackCalculatorDetails(responseReader.readString(ContentFeedItemCashBackCalculatorDetails.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemCashBackCalculatorDetails.$responseFields[1]), responseReader.readString(ContentFeedItemCashBackCalculatorDetails.$responseFields[2]), (Disclaimer) responseReader.readObject(ContentFeedItemCashBackCalculatorDetails.$responseFields[3], new ResponseReader.ObjectReader<Disclaimer>() {
                @Override
                public final Disclaimer read(ResponseReader reader) {
                    // Mapper.this reaches the enclosing Mapper instance from inside the anonymous
                    // class, so every disclaimer read reuses the same Disclaimer.Mapper.
                    return Mapper.this.disclaimerFieldMapper.map(reader);
                }
            }), responseReader.readList(ContentFeedItemCashBackCalculatorDetails.$responseFields[4], new ResponseReader.ListReader<Analytic>() {
                @Override
                public final Analytic read(ResponseReader.ListItemReader listItemReader) {
                    // This runs once for each element of the analytics list. Every element is an
                    // object, so it is read through a nested ObjectReader rather than as a scalar.
                    return (Analytic) listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
                        @Override
                        public final Analytic read(ResponseReader reader) {
                            return Mapper.this.analyticFieldMapper.map(reader);
                        }
                    });
                }
            }), responseReader.readList(ContentFeedItemCashBackCalculatorDetails.$responseFields[5], new ResponseReader.ListReader<Offer>() {
                @Override
                public final Offer read(ResponseReader.ListItemReader listItemReader) {
                    // Uses the same per-element pattern as analytics and produces one Offer for
                    // each list entry, through the single Offer.Mapper held by this Mapper.
                    return (Offer) listItemReader.readObject(new ResponseReader.ObjectReader<Offer>() {
                        @Override
                        public final Offer read(ResponseReader reader) {
                            return Mapper.this.offerFieldMapper.map(reader);
                        }
                    });
                }
            }));
        }
    }

    /**
     * Checks run in parameter order, so when several arguments are null the message names the
     * first one. For example, a null id together with a null title throws "id == null". analytics
     * is the only parameter stored without a check. Both lists are stored by reference, just as
     * they were passed in.
     */
    public ContentFeedItemCashBackCalculatorDetails(String __typename, String id, String title, Disclaimer disclaimer, List<Analytic> analytics, List<Offer> offers) {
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
        if (disclaimer == null) {
            throw new NullPointerException("disclaimer == null");
        }
        this.disclaimer = disclaimer;
        // There is no null check here, which matches the optional flag on the analytics entry in
        // the field table.
        this.analytics = analytics;
        if (offers == null) {
            throw new NullPointerException("offers == null");
        }
        this.offers = offers;
    }

    public final List<Analytic> analytics() {
        return this.analytics;
    }

    public final Disclaimer disclaimer() {
        return this.disclaimer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ContentFeedItemCashBackCalculatorDetails) {
            ContentFeedItemCashBackCalculatorDetails contentFeedItemCashBackCalculatorDetails = (ContentFeedItemCashBackCalculatorDetails) obj;
            // Compares every field, __typename included, so two items with the same data under
            // different GraphQL type names are not equal. analytics is the one field compared in a
            // null-aware way. The other fields can be dereferenced directly because the
            // constructor rejects nulls for them.
            return this.__typename.equals(contentFeedItemCashBackCalculatorDetails.__typename) && this.id.equals(contentFeedItemCashBackCalculatorDetails.id) && this.title.equals(contentFeedItemCashBackCalculatorDetails.title) && this.disclaimer.equals(contentFeedItemCashBackCalculatorDetails.disclaimer) && (this.analytics != null ? this.analytics.equals(contentFeedItemCashBackCalculatorDetails.analytics) : contentFeedItemCashBackCalculatorDetails.analytics == null) && this.offers.equals(contentFeedItemCashBackCalculatorDetails.offers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed once and cached; the optional analytics list contributes 0 when absent.
        if (!this.$hashCodeMemoized) {
            // Each step multiplies the running value by 1000003, letting int overflow wrap, and
            // then XORs in the next field's hash. For example, a __typename of "A" has hash 65, so
            // the first step gives 65 ^ 1000003 = 999938 before the multiply.
            this.$hashCode = (((((this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.title.hashCode()) * 1000003 ^ this.disclaimer.hashCode()) * 1000003 ^ (this.analytics == null ? 0 : this.analytics.hashCode())) * 1000003 ^ this.offers.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public final String id() {
        return this.id;
    }

    public final List<Offer> offers() {
        return this.offers;
    }

    public final String title() {
        return this.title;
    }

    @Override
    public final String toString() {
        // Only the first string built is cached. The lists are held by reference, so a list
        // changed after that first call does not show up in the cached text, and the same holds
        // for a hash that is already cached.
        if (this.$toString == null) {
            this.$toString = "ContentFeedItemCashBackCalculatorDetails{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", disclaimer=" + this.disclaimer + ", analytics=" + this.analytics + ", offers=" + this.offers + "}";
        }
        return this.$toString;
    }

    /**
     * One offer within the item. It holds a scalar id and title plus four wrapper objects. All
     * seven fields are required, and each wrapper holds exactly one fragment.
     */
    public static final class Offer {
        final CashBack cashBack;
        final String id;
        final InitialSpend initialSpend;
        final MaxSpend maxSpend;
        final MinSpend minSpend;
        final String title;
        private transient volatile boolean $hashCodeMemoized = false;
        private transient volatile int $hashCode = 0;
        /**
         * Offer.Mapper reads these seven entries in index order. All of them have the optional
         * flag set to false. Indexes 3 to 6 are object fields, and their order matches the
         * constructor's cashBack, minSpend, maxSpend and initialSpend parameters.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()), ResponseField.forObject("minSpend", "minSpend", null, false, Collections.emptyList()), ResponseField.forObject("maxSpend", "maxSpend", null, false, Collections.emptyList()), ResponseField.forObject("initialSpend", "initialSpend", null, false, Collections.emptyList())};
        final String __typename;
        private transient volatile String $toString = null;

        /**
         * Owns one child mapper per wrapper type. The outer Mapper keeps a single Offer.Mapper and
         * reuses it for every element of the offers list, so these child mappers are shared across
         * all offers in one item.
         */
        public static final class Mapper implements ResponseFieldMapper<Offer> {
            final CashBack.Mapper cashBackFieldMapper = new CashBack.Mapper();
            final MinSpend.Mapper minSpendFieldMapper = new MinSpend.Mapper();
            final MaxSpend.Mapper maxSpendFieldMapper = new MaxSpend.Mapper();
            final InitialSpend.Mapper initialSpendFieldMapper = new InitialSpend.Mapper();

            @Override
            public final Offer map(ResponseReader responseReader) {
                // Arguments are read left to right in table order. Each of the four object fields
                // goes through an anonymous ObjectReader, which forwards the nested reader to the
                // matching child mapper held by this Mapper.
                return new Offer(responseReader.readString(Offer.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Offer.$responseFields[1]), responseReader.readString(Offer.$responseFields[2]), (CashBack) responseReader.readObject(Offer.$responseFields[3], new ResponseReader.ObjectReader<CashBack>() {
                    @Override
                    public final CashBack read(ResponseReader reader) {
                        return Mapper.this.cashBackFieldMapper.map(reader);
                    }
                }), (MinSpend) responseReader.readObject(Offer.$responseFields[4], new ResponseReader.ObjectReader<MinSpend>() {
                    @Override
                    public final MinSpend read(ResponseReader reader) {
                        return Mapper.this.minSpendFieldMapper.map(reader);
                    }
                }), (MaxSpend) responseReader.readObject(Offer.$responseFields[5], new ResponseReader.ObjectReader<MaxSpend>() {
                    @Override
                    public final MaxSpend read(ResponseReader reader) {
                        return Mapper.this.maxSpendFieldMapper.map(reader);
                    }
                }), (InitialSpend) responseReader.readObject(Offer.$responseFields[6], new ResponseReader.ObjectReader<InitialSpend>() {
                    @Override
                    public final InitialSpend read(ResponseReader reader) {
                        return Mapper.this.initialSpendFieldMapper.map(reader);
                    }
                }));
            }
        }

        /**
         * Rejects every null argument and throws for the first null in parameter order, so a
         * constructed Offer always holds all seven fields and its equals and hashCode need no null
         * branches.
         */
        public Offer(String __typename, String id, String title, CashBack cashBack, MinSpend minSpend, MaxSpend maxSpend, InitialSpend initialSpend) {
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
            if (cashBack == null) {
                throw new NullPointerException("cashBack == null");
            }
            this.cashBack = cashBack;
            if (minSpend == null) {
                throw new NullPointerException("minSpend == null");
            }
            this.minSpend = minSpend;
            if (maxSpend == null) {
                throw new NullPointerException("maxSpend == null");
            }
            this.maxSpend = maxSpend;
            if (initialSpend == null) {
                throw new NullPointerException("initialSpend == null");
            }
            this.initialSpend = initialSpend;
        }

        public final CashBack cashBack() {
            return this.cashBack;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Offer) {
                Offer offer = (Offer) obj;
                // Equality checks every field in declaration order, __typename included. The &&
                // chain stops at the first difference, so the costlier nested wrapper comparisons
                // run only after id and title match.
                return this.__typename.equals(offer.__typename) && this.id.equals(offer.id) && this.title.equals(offer.title) && this.cashBack.equals(offer.cashBack) && this.minSpend.equals(offer.minSpend) && this.maxSpend.equals(offer.maxSpend) && this.initialSpend.equals(offer.initialSpend);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Uses the same multiply-and-XOR chain as the outer item, over seven fields that
                // can never be null, so every step dereferences directly.
                this.$hashCode = ((((((this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.title.hashCode()) * 1000003 ^ this.cashBack.hashCode()) * 1000003 ^ this.minSpend.hashCode()) * 1000003 ^ this.maxSpend.hashCode()) * 1000003 ^ this.initialSpend.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public final String id() {
            return this.id;
        }

        public final InitialSpend initialSpend() {
            return this.initialSpend;
        }

        public final MaxSpend maxSpend() {
            return this.maxSpend;
        }

        public final MinSpend minSpend() {
            return this.minSpend;
        }

        public final String title() {
            return this.title;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // The nested wrappers are printed through their own cached toString methods, so
                // the first call to Offer.toString also fills the string caches of its four
                // wrappers and their Fragments.
                this.$toString = "Offer{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", cashBack=" + this.cashBack + ", minSpend=" + this.minSpend + ", maxSpend=" + this.maxSpend + ", initialSpend=" + this.initialSpend + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Pairs the object's __typename with its Fragments holder. The money data itself sits in the
     * single fragment that Fragments holds, and it is reached as fragments().moneyDetails().
     */
    public static final class InitialSpend {
        private transient volatile boolean $hashCodeMemoized = false;
        private transient volatile int $hashCode = 0;
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString = null;

        public static final class Mapper implements ResponseFieldMapper<InitialSpend> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final InitialSpend map(ResponseReader responseReader) {
                // Reads __typename first and then passes the same reader, which still reads this
                // object, to Fragments.Mapper. The fragment is therefore built from this object's
                // own fields, not from a nested child field.
                return new InitialSpend(responseReader.readString(InitialSpend.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Only __typename is checked here. Any __typename value, "" included, is accepted as long
         * as it is not null.
         */
        public InitialSpend(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof InitialSpend) {
                InitialSpend initialSpend = (InitialSpend) obj;
                // Two InitialSpend objects are equal when their type names match and
                // Fragments.equals finds their single fragment objects equal.
                return this.__typename.equals(initialSpend.__typename) && this.fragments.equals(initialSpend.fragments);
            }
            return false;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With a __typename hash h and a fragments hash f, the result is ((h ^ 1000003) *
                // 1000003) ^ f, wrapped to 32 bits. For h = 65 the inner value is 999938, which is
                // then multiplied, overflows and is XORed with f.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "InitialSpend{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Groups the fragment object under fragments(). It holds one field, so its equality and
         * hash depend on that one object alone.
         */
        public static final class Fragments {
            final MoneyDetails moneyDetails;
            private transient volatile boolean $hashCodeMemoized = false;
            private transient volatile int $hashCode = 0;
            private transient volatile String $toString = null;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The single fragment entry is keyed on __typename and has no conditions.
                 * readFragment uses it to read the fragment from the current object and passes the
                 * reader to the ObjectReader below.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final MoneyDetails.Mapper moneyDetailsFieldMapper = new MoneyDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // The result of readFragment is cast to MoneyDetails and passed to the
                    // constructor, which throws if the reader yields null.
                    return new Fragments((MoneyDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MoneyDetails>() {
                        @Override
                        public final MoneyDetails read(ResponseReader reader) {
                            return Mapper.this.moneyDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }

            /**
             * A null moneyDetails is rejected here, so the Fragments methods below can dereference
             * it directly.
             */
            public Fragments(MoneyDetails moneyDetails) {
                if (moneyDetails == null) {
                    throw new NullPointerException("moneyDetails == null");
                }
                this.moneyDetails = moneyDetails;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.moneyDetails.equals(((Fragments) obj).moneyDetails);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // The hash comes from one field: the fragment's hash XORed with 1000003. For
                    // example, a fragment hash of 1 gives 1 ^ 1000003 = 1000002, because 1000003
                    // is odd and the XOR clears its low bit.
                    this.$hashCode = this.moneyDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public final MoneyDetails moneyDetails() {
                return this.moneyDetails;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    // Built once and then reused. The enclosing wrapper's toString embeds this
                    // text.
                    this.$toString = "Fragments{moneyDetails=" + this.moneyDetails + "}";
                }
                return this.$toString;
            }
        }
    }

    /**
     * Has the same shape as InitialSpend but is its own final class. equals uses instanceof on the
     * exact class, so a MaxSpend never equals an InitialSpend, even with identical contents.
     */
    public static final class MaxSpend {
        final String __typename;
        private final Fragments fragments;
        private transient volatile boolean $hashCodeMemoized = false;
        private transient volatile int $hashCode = 0;
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString = null;

        public static final class Mapper implements ResponseFieldMapper<MaxSpend> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final MaxSpend map(ResponseReader responseReader) {
                // Uses the same two-step read as the other wrappers: __typename from index 0, then
                // the MoneyDetails fragment read through the same reader by the child
                // Fragments.Mapper.
                return new MaxSpend(responseReader.readString(MaxSpend.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * __typename must be non-null, and fragments is stored as passed in. Offer.Mapper builds
         * this wrapper from table index 5.
         */
        public MaxSpend(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof MaxSpend) {
                MaxSpend maxSpend = (MaxSpend) obj;
                // Compares the type name first, then delegates to MaxSpend.Fragments.equals, which
                // compares the wrapped MoneyDetails objects.
                return this.__typename.equals(maxSpend.__typename) && this.fragments.equals(maxSpend.fragments);
            }
            return false;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // If the two hashes were only XORed together, swapping them would give the same
                // result. Multiplying the first term by 1000003 before the XOR removes that
                // symmetry.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "MaxSpend{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * This is a separate class from InitialSpend.Fragments and MinSpend.Fragments, even though
         * all three wrap MoneyDetails. Their instanceof checks therefore never match across
         * wrappers.
         */
        public static final class Fragments {
            final MoneyDetails moneyDetails;
            private transient volatile boolean $hashCodeMemoized = false;
            private transient volatile int $hashCode = 0;
            private transient volatile String $toString = null;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final MoneyDetails.Mapper moneyDetailsFieldMapper = new MoneyDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // Reads the fragment from the same object that MaxSpend.Mapper was given and
                    // delegates the building to the MoneyDetails.Mapper held by this Mapper.
                    return new Fragments((MoneyDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MoneyDetails>() {
                        @Override
                        public final MoneyDetails read(ResponseReader reader) {
                            return Mapper.this.moneyDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }

            /**
             * A null fragment object throws here, before any field is assigned.
             */
            public Fragments(MoneyDetails moneyDetails) {
                if (moneyDetails == null) {
                    throw new NullPointerException("moneyDetails == null");
                }
                this.moneyDetails = moneyDetails;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.moneyDetails.equals(((Fragments) obj).moneyDetails);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Computed from the fragment alone. Once memoized it does not change, because
                    // the moneyDetails field is final.
                    this.$hashCode = this.moneyDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public final MoneyDetails moneyDetails() {
                return this.moneyDetails;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    // The text names only the fragment. The wrapper's toString adds the MaxSpend
                    // name and its __typename around it.
                    this.$toString = "Fragments{moneyDetails=" + this.moneyDetails + "}";
                }
                return this.$toString;
            }
        }
    }

    /**
     * The money-carrying wrapper that Offer reads from table index 4. Its layout matches MaxSpend,
     * and both are required on every Offer.
     */
    public static final class MinSpend {
        final String __typename;
        private final Fragments fragments;
        private transient volatile boolean $hashCodeMemoized = false;
        private transient volatile int $hashCode = 0;
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString = null;

        public static final class Mapper implements ResponseFieldMapper<MinSpend> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final MinSpend map(ResponseReader responseReader) {
                // Reads __typename and then the fragment from the same reader. Because Java
                // evaluates the arguments left to right, __typename is always read before the
                // fragment.
                return new MinSpend(responseReader.readString(MinSpend.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Only __typename goes through a null check. fragments is stored as passed in.
         */
        public MinSpend(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof MinSpend) {
                MinSpend minSpend = (MinSpend) obj;
                // Two MinSpend objects are equal only when both the type name and the wrapped
                // MoneyDetails match.
                return this.__typename.equals(minSpend.__typename) && this.fragments.equals(minSpend.fragments);
            }
            return false;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Uses the same two-term formula as the other wrappers. The result is cached, so
                // later calls skip both nested hashCode calls.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "MinSpend{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holds the MoneyDetails fragment for MinSpend. Its Mapper keeps its own
         * MoneyDetails.Mapper, separate from the ones used by the other two spend wrappers.
         */
        public static final class Fragments {
            final MoneyDetails moneyDetails;
            private transient volatile boolean $hashCodeMemoized = false;
            private transient volatile int $hashCode = 0;
            private transient volatile String $toString = null;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final MoneyDetails.Mapper moneyDetailsFieldMapper = new MoneyDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // The ObjectReader forwards the reader to the shared MoneyDetails.Mapper. The
                    // returned value is cast and then checked by the constructor.
                    return new Fragments((MoneyDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MoneyDetails>() {
                        @Override
                        public final MoneyDetails read(ResponseReader reader) {
                            return Mapper.this.moneyDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(MoneyDetails moneyDetails) {
                if (moneyDetails == null) {
                    throw new NullPointerException("moneyDetails == null");
                }
                this.moneyDetails = moneyDetails;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.moneyDetails.equals(((Fragments) obj).moneyDetails);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Fragment hash XOR 1000003, as in the other Fragments classes. Two
                    // MinSpend.Fragments built from equal MoneyDetails therefore hash the same.
                    this.$hashCode = this.moneyDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public final MoneyDetails moneyDetails() {
                return this.moneyDetails;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    // Caches the first text built. Later calls return the same String instance.
                    this.$toString = "Fragments{moneyDetails=" + this.moneyDetails + "}";
                }
                return this.$toString;
            }
        }
    }

    /**
     * Unlike the three spend wrappers, its fragment is CashBackRepresentableDetails rather than
     * MoneyDetails. The wrapper logic is otherwise the same, and Offer reads it from table index
     * 3.
     */
    public static final class CashBack {
        final String __typename;
        private final Fragments fragments;
        private transient volatile boolean $hashCodeMemoized = false;
        private transient volatile int $hashCode = 0;
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString = null;

        public static final class Mapper implements ResponseFieldMapper<CashBack> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final CashBack map(ResponseReader responseReader) {
                // Reads __typename, then lets Fragments.Mapper build the
                // CashBackRepresentableDetails fragment from this same object.
                return new CashBack(responseReader.readString(CashBack.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * __typename must be non-null. Offer's constructor separately requires that the CashBack
         * itself is non-null.
         */
        public CashBack(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof CashBack) {
                CashBack cashBack = (CashBack) obj;
                // Compares the type name and then the CashBackRepresentableDetails held by each
                // Fragments.
                return this.__typename.equals(cashBack.__typename) && this.fragments.equals(cashBack.fragments);
            }
            return false;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Cached after the first call. The two-term multiply-and-XOR matches the spend
                // wrappers, so the hash scheme is uniform across all wrappers.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "CashBack{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holds the one CashBackRepresentableDetails fragment. Callers reach it through
         * fragments().cashBackRepresentableDetails().
         */
        public static final class Fragments {
            final CashBackRepresentableDetails cashBackRepresentableDetails;
            private transient volatile boolean $hashCodeMemoized = false;
            private transient volatile int $hashCode = 0;
            private transient volatile String $toString = null;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry keyed on __typename with an empty conditions list. It is read
                 * from the same object that the CashBack wrapper came from.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final CashBackRepresentableDetails.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // The cast narrows the value read to CashBackRepresentableDetails, and the
                    // constructor then rejects a null result.
                    return new Fragments((CashBackRepresentableDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails>() {
                        @Override
                        public final CashBackRepresentableDetails read(ResponseReader reader) {
                            return Mapper.this.cashBackRepresentableDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }

            /**
             * Rejects a null fragment, so equals, hashCode and toString here can all dereference
             * it without a check.
             */
            public Fragments(CashBackRepresentableDetails cashBackRepresentableDetails) {
                if (cashBackRepresentableDetails == null) {
                    throw new NullPointerException("cashBackRepresentableDetails == null");
                }
                this.cashBackRepresentableDetails = cashBackRepresentableDetails;
            }

            public final CashBackRepresentableDetails cashBackRepresentableDetails() {
                return this.cashBackRepresentableDetails;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Equality rests only on the one fragment object, because Fragments has no
                    // other fields.
                    return this.cashBackRepresentableDetails.equals(((Fragments) obj).cashBackRepresentableDetails);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // For example, a fragment hash of 1 yields 1000002, the same formula used by
                    // the MoneyDetails holders.
                    this.$hashCode = this.cashBackRepresentableDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    // The cached text embeds the fragment's own toString output.
                    this.$toString = "Fragments{cashBackRepresentableDetails=" + this.cashBackRepresentableDetails + "}";
                }
                return this.$toString;
            }
        }
    }

    /**
     * One element of the optional analytics list. Each element wraps one AnalyticPropertyDetails
     * fragment, and the outer Mapper builds every element through a single Analytic.Mapper.
     */
    public static final class Analytic {
        private transient volatile boolean $hashCodeMemoized = false;
        private transient volatile int $hashCode = 0;
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString = null;

        public static final class Mapper implements ResponseFieldMapper<Analytic> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Analytic map(ResponseReader responseReader) {
                // Reads __typename from index 0, then reuses the reader for the
                // AnalyticPropertyDetails fragment.
                return new Analytic(responseReader.readString(Analytic.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * __typename must be non-null, and fragments is stored as passed in.
         */
        public Analytic(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Analytic) {
                Analytic analytic = (Analytic) obj;
                // Equal when both the type names and the wrapped AnalyticPropertyDetails match.
                // The outer item's analytics comparison runs this check on each list element in
                // turn.
                return this.__typename.equals(analytic.__typename) && this.fragments.equals(analytic.fragments);
            }
            return false;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The outer item's list hash combines these element hashes, so caching them here
                // saves repeated work when the item is hashed.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Analytic{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holds the AnalyticPropertyDetails fragment for one analytics element.
         */
        public static final class Fragments {
            final AnalyticPropertyDetails analyticPropertyDetails;
            private transient volatile boolean $hashCodeMemoized = false;
            private transient volatile int $hashCode = 0;
            private transient volatile String $toString = null;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // The anonymous reader's parameter shadows the outer responseReader. The value
                    // passed on is the reader for the fragment, not the enclosing one.
                    return new Fragments((AnalyticPropertyDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public final AnalyticPropertyDetails read(ResponseReader responseReader) {
                            return Mapper.this.analyticPropertyDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * A null fragment is rejected, so every Analytic.Fragments instance carries a fragment
             * object.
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
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.analyticPropertyDetails.equals(((Fragments) obj).analyticPropertyDetails);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Fragment hash XOR 1000003, cached on first use.
                    this.$hashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    // The cached text is embedded in Analytic.toString and, through the list's
                    // toString, in the item's text.
                    this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
                }
                return this.$toString;
            }
        }
    }

    /**
     * A required object on the item, read from table index 3. Its content is a
     * FormattedTextDetails fragment.
     */
    public static final class Disclaimer {
        private transient volatile boolean $hashCodeMemoized = false;
        private transient volatile int $hashCode = 0;
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString = null;

        public static final class Mapper implements ResponseFieldMapper<Disclaimer> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public final Disclaimer map(ResponseReader responseReader) {
                // Uses the same read order as the other wrappers: __typename, then the fragment
                // from the same reader.
                return new Disclaimer(responseReader.readString(Disclaimer.$responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Only __typename is checked here. The outer constructor separately rejects a null
         * Disclaimer.
         */
        public Disclaimer(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Disclaimer) {
                Disclaimer disclaimer = (Disclaimer) obj;
                // Compares the type name and then the FormattedTextDetails inside Fragments.
                return this.__typename.equals(disclaimer.__typename) && this.fragments.equals(disclaimer.fragments);
            }
            return false;
        }

        public final Fragments fragments() {
            return this.fragments;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same two-term formula as the other wrappers. It feeds the fourth step of the
                // item's hash chain.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Disclaimer{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Holds the single FormattedTextDetails fragment of the disclaimer.
         */
        public static final class Fragments {
            final FormattedTextDetails formattedTextDetails;
            private transient volatile boolean $hashCodeMemoized = false;
            private transient volatile int $hashCode = 0;
            private transient volatile String $toString = null;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final FormattedTextDetails.Mapper formattedTextDetailsFieldMapper = new FormattedTextDetails.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // The reader passed in shadows the outer responseReader and is forwarded to
                    // the shared FormattedTextDetails.Mapper.
                    return new Fragments((FormattedTextDetails) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
                        @Override
                        public final FormattedTextDetails read(ResponseReader responseReader) {
                            return Mapper.this.formattedTextDetailsFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * A null fragment throws here, so formattedTextDetails() never returns null.
             */
            public Fragments(FormattedTextDetails formattedTextDetails) {
                if (formattedTextDetails == null) {
                    throw new NullPointerException("formattedTextDetails == null");
                }
                this.formattedTextDetails = formattedTextDetails;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Equality depends only on the FormattedTextDetails object.
                    return this.formattedTextDetails.equals(((Fragments) obj).formattedTextDetails);
                }
                return false;
            }

            public final FormattedTextDetails formattedTextDetails() {
                return this.formattedTextDetails;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // For example, a fragment hash of 1 gives 1 ^ 1000003 = 1000002. The value is
                    // cached after the first call.
                    this.$hashCode = this.formattedTextDetails.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    // Caches the first string built. Disclaimer.toString and the item's toString
                    // embed this text.
                    this.$toString = "Fragments{formattedTextDetails=" + this.formattedTextDetails + "}";
                }
                return this.$toString;
            }
        }
    }
}
