/*
 * Holds the values read for an offer-details fragment: a required cash-back object, an optional
 * datetime string, an optional activation-details object and the __typename. The nested Mapper
 * classes build this tree from a ResponseReader. The top Mapper reads each field in the order of
 * $responseFields and hands the cashBack and activationDetails sub-objects to their own Mappers.
 * Those Mappers read __typename and then pass the same reader to a Fragments.Mapper, which reads a
 * whole separate fragment type from it. Each of the five value classes keeps its data in final
 * fields and caches hashCode and toString on the first call.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;

public final class OfferRepresentableDetails {
    /**
     * Field descriptors that Mapper.map reads by index: 0 is __typename, 1 cashBack, 2 expiration
     * and 3 activationDetails. The fourth argument marks a field optional, so only expiration and
     * activationDetails are declared nullable. Index 2 must stay a custom-type field, because map
     * casts it to ResponseField.CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()),
            ResponseField.forCustomType("expiration", "expiration", null, true, CustomType.DATETIME, Collections.emptyList()),
            ResponseField.forObject("activationDetails", "activationDetails", null, true, Collections.emptyList())
    };
    /**
     * Never null; the constructor rejects a missing value.
     */
    final CashBack cashBack;
    final ActivationDetails activationDetails;
    /**
     * Datetime value, kept as the String that the reader returns for the DATETIME custom type; may
     * be null.
     */
    final String expiration;
    /**
     * Name of the concrete response type; never null.
     */
    final String __typename;

    /**
     * Requires non-null __typename and cashBack, checked in that order, so a call with both null
     * reports __typename. expiration and activationDetails may be null, matching their optional
     * descriptors.
     */
    public OfferRepresentableDetails(String __typename, CashBack cashBack, String expiration,
                                     ActivationDetails activationDetails) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (cashBack == null) {
            throw new NullPointerException("cashBack == null");
        }
        this.cashBack = cashBack;
        this.expiration = expiration;
        this.activationDetails = activationDetails;
    }

    public ActivationDetails activationDetails() {
        return this.activationDetails;
    }

    public CashBack cashBack() {
        return this.cashBack;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OfferRepresentableDetails) {
            OfferRepresentableDetails that = (OfferRepresentableDetails) o;
            // The two required fields are compared directly. For the two nullable ones, two nulls
            // count as equal, and a null against a value counts as different.
            return this.__typename.equals(that.__typename) && this.cashBack.equals(that.cashBack) &&
                    (this.expiration == null ? that.expiration == null : this.expiration.equals(that.expiration)) &&
                    (this.activationDetails == null ? that.activationDetails == null : this.activationDetails.equals(that.activationDetails));
        }
        return false;
    }

    /**
     * Returns null when no expiration was read.
     */
    public String expiration() {
        return this.expiration;
    }

    /**
     * Cache for hashCode. The value is written before the flag and both are volatile, so a thread
     * that reads the flag as true also reads the stored hash. Two threads racing on the first call
     * just compute the same number twice. Transient keeps the cache out of any serialized form.
     */
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile int $hashCode;

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Each field is folded in as h = h * 1000003 ^ fieldHash, with int overflow wrapping,
            // so the order of the fields changes the result. A null nullable field contributes 0,
            // so two equal objects that both lack expiration still fold in the same value, which
            // keeps this consistent with equals.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.cashBack.hashCode();
            h *= 1000003;
            h ^= (this.expiration == null) ? 0 : this.expiration.hashCode();
            h *= 1000003;
            h ^= (this.activationDetails == null) ? 0 : this.activationDetails.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Built on the first call and reused; this works because every field it prints is final.
     * Concurrent first calls may each build an equal string.
     */
    private transient volatile String $toString;

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "OfferRepresentableDetails{"
                    + "__typename=" + __typename + ", "
                    + "cashBack=" + cashBack + ", "
                    + "expiration=" + expiration + ", "
                    + "activationDetails=" + activationDetails
                    + "}";
        }
        return $toString;
    }

    /**
     * Builds one OfferRepresentableDetails from the current response object. The two child mappers
     * are created once per Mapper and reused on every map call, so one Mapper can parse many
     * objects.
     */
    public static final class Mapper implements ResponseFieldMapper<OfferRepresentableDetails> {
        final CashBack.Mapper cashBackFieldMapper = new CashBack.Mapper();
        final ActivationDetails.Mapper activationDetailsFieldMapper = new ActivationDetails.Mapper();

        @Override
        public OfferRepresentableDetails map(ResponseReader reader) {
            // If the reader returns null for __typename or cashBack, the constructor at the end
            // throws NullPointerException.
            final String __typename = reader.readString($responseFields[0]);
            // readObject gives this callback a reader for the nested cashBack object, and the
            // callback forwards it to the shared CashBack mapper.
            final CashBack cashBack = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CashBack>() {
                @Override
                public CashBack read(ResponseReader reader) {
                    return cashBackFieldMapper.map(reader);
                }
            });
            // The cast holds only because index 2 was built with forCustomType. The result is
            // assigned to String, the Java type this class uses for DATETIME.
            final String expiration = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
            final ActivationDetails activationDetails = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ActivationDetails>() {
                @Override
                public ActivationDetails read(ResponseReader reader) {
                    return activationDetailsFieldMapper.map(reader);
                }
            });
            // All four values are gathered before construction, so a read that throws leaves no
            // partly built object.
            return new OfferRepresentableDetails(__typename, cashBack, expiration, activationDetails);
        }
    }

    /**
     * Wrapper for the cashBack field: its own __typename plus a Fragments holder carrying the
     * parsed CashBackRepresentableDetails.
     */
    public static final class CashBack {
        /**
         * Index 0 supplies the __typename read in Mapper.map.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String __typename;
        private final Fragments fragments;

        public CashBack(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CashBack) {
                CashBack that = (CashBack) o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;

        /**
         * Same folding as the outer hashCode over __typename and then fragments.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CashBack{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<CashBack> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public CashBack map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The same reader, not a nested one, goes to the Fragments mapper, so the
                // fragment's fields come from the very object that held __typename.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new CashBack(__typename, fragments);
            }
        }

        /**
         * Holds the fragment read for cashBack. The constructor requires it to be non-null, so a
         * null result from readFragment fails here with NullPointerException.
         */
        public static final class Fragments {
            final CashBackRepresentableDetails cashBackRepresentableDetails;

            public Fragments(CashBackRepresentableDetails cashBackRepresentableDetails) {
                if (cashBackRepresentableDetails == null) {
                    throw new NullPointerException("cashBackRepresentableDetails == null");
                }
                this.cashBackRepresentableDetails = cashBackRepresentableDetails;
            }

            public CashBackRepresentableDetails cashBackRepresentableDetails() {
                return this.cashBackRepresentableDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.cashBackRepresentableDetails.equals(that.cashBackRepresentableDetails);
                }
                return false;
            }

            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;

            /**
             * With a single field, the hash is 1000003 ^ fieldHash. For example, a field hash of 0
             * gives 1000003, and a field hash of 5 gives 1000003 ^ 5 = 1000006.
             */
            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.cashBackRepresentableDetails.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            private transient volatile String $toString;

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "cashBackRepresentableDetails=" + cashBackRepresentableDetails
                            + "}";
                }
                return $toString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment descriptor passed to readFragment, which calls the ObjectReader in map
                 * to build the CashBackRepresentableDetails.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                /**
                 * Created once per Fragments.Mapper and shared across map calls.
                 */
                final CashBackRepresentableDetails.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Whatever the callback returns goes straight into the Fragments constructor,
                    // which throws if it is null.
                    final CashBackRepresentableDetails cashBackRepresentableDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails>() {
                        @Override
                        public CashBackRepresentableDetails read(ResponseReader reader) {
                            return cashBackRepresentableDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(cashBackRepresentableDetails);
                }
            }
        }
    }

    /**
     * Same shape as CashBack, but its Fragments holder wraps an OfferItemActivationDetails. The
     * parent accepts null for this whole object, since activationDetails is optional.
     */
    public static final class ActivationDetails {
        /**
         * Index 0 supplies the __typename read in Mapper.map.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String __typename;
        private final Fragments fragments;

        /**
         * Only __typename is checked. fragments is stored as given, and equals and hashCode then
         * call methods on it.
         */
        public ActivationDetails(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivationDetails) {
                ActivationDetails that = (ActivationDetails) o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;

        /**
         * Same folding as the outer hashCode over __typename and then fragments.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ActivationDetails{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<ActivationDetails> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public ActivationDetails map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The shared reader is handed on unchanged, so the OfferItemActivationDetails
                // fields are read from the same object as __typename.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new ActivationDetails(__typename, fragments);
            }
        }

        /**
         * Holds the fragment read for activationDetails. The constructor requires a non-null
         * value.
         */
        public static final class Fragments {
            final OfferItemActivationDetails offerItemActivationDetails;

            public Fragments(OfferItemActivationDetails offerItemActivationDetails) {
                if (offerItemActivationDetails == null) {
                    throw new NullPointerException("offerItemActivationDetails == null");
                }
                this.offerItemActivationDetails = offerItemActivationDetails;
            }

            public OfferItemActivationDetails offerItemActivationDetails() {
                return this.offerItemActivationDetails;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.offerItemActivationDetails.equals(that.offerItemActivationDetails);
                }
                return false;
            }

            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;

            /**
             * Single-field hash, 1000003 ^ offerItemActivationDetails.hashCode(), cached like the
             * others.
             */
            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.offerItemActivationDetails.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            private transient volatile String $toString;

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "offerItemActivationDetails=" + offerItemActivationDetails
                            + "}";
                }
                return $toString;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment descriptor passed to readFragment in map below.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                final OfferItemActivationDetails.Mapper offerItemActivationDetailsFieldMapper = new OfferItemActivationDetails.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The callback delegates to the shared OfferItemActivationDetails mapper, and
                    // the result must be non-null for the constructor that follows.
                    final OfferItemActivationDetails offerItemActivationDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OfferItemActivationDetails>() {
                        @Override
                        public OfferItemActivationDetails read(ResponseReader reader) {
                            return offerItemActivationDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(offerItemActivationDetails);
                }
            }
        }
    }
}
