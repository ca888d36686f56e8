/*
 * Maps a response object with a type name, an event name and a required list of properties into
 * immutable values. AnalyticEventDetails.Mapper reads the two strings, then reads each list item
 * with Property.Mapper. Property.Mapper reads the item's __typename and hands the same reader to
 * Fragments.Mapper, which reads the AnalyticPropertyDetails fragment from that item.
 * AnalyticEventDetails and Fragments reject missing required values with NullPointerException, and
 * every class caches its hash code and string form on first use.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;
import java.util.List;

public final class AnalyticEventDetails {
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof AnalyticEventDetails) {
            AnalyticEventDetails that = (AnalyticEventDetails) o;

            // properties is compared with List.equals, so the lists are checked element by element
            // through Property.equals.
            return this.__typename.equals(that.__typename)
                    && this.name.equals(that.name)
                    && this.properties.equals(that.properties);
        }
        return false;
    }

    @Override public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            // The list is stored as passed, so a hash code or string cached on first call does not
            // follow later changes to that list.
            h ^= properties.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    final String __typename;
    final String name;
    final List<Property> properties;

    /**
     * All three values are required; an empty properties list is accepted, while a null one
     * throws.
     */
    public AnalyticEventDetails(String __typename, String name, List<Property> properties) {
        if (__typename == null) {
            throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        this.name = name;
        if (properties == null) {
            throw new NullPointerException("properties == null");
        }
        this.properties = properties;
    }

    /**
     * properties is declared as a list field, so Mapper reads index 2 with readList rather than
     * readString.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("properties", "properties", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public String name() {
        return this.name;
    }

    public List<Property> properties() {
        return this.properties;
    }

    @Override public String toString() {
        if ($toString == null) {
            $toString = "AnalyticEventDetails{"
                    + "__typename=" + __typename + ", "
                    + "name=" + name + ", "
                    + "properties=" + properties
                    + "}";
        }
        return $toString;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<AnalyticEventDetails> {
        /**
         * One Property.Mapper is reused for every item in the list.
         */
        final Property.Mapper propertyFieldMapper = new Property.Mapper();

        @Override
        public AnalyticEventDetails map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final String name = reader.readString($responseFields[1]);
            // readList calls this ListReader once per element, and each element is read as an
            // object through the nested ObjectReader.
            final List<Property> properties = reader.readList($responseFields[2], new ResponseReader.ListReader<Property>() {
                @Override
                public Property read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Property>() {
                        @Override
                        public Property read(ResponseReader reader) {
                            return propertyFieldMapper.map(reader);
                        }
                    });
                }
            });
            return new AnalyticEventDetails(__typename, name, properties);
        }
    }

    /**
     * One entry of the properties list: its type name plus the fragment data read from the same
     * JSON object.
     */
    public static final class Property {
        @Override public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Property) {
                Property that = (Property) o;

                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        final String __typename;
        /**
         * Unlike __typename, the constructor does not check this field; Property.Mapper always
         * supplies a value built by Fragments.Mapper.
         */
        private final Fragments fragments;

        public Property(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        /**
         * Property.Mapper reads only index 0.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public Fragments fragments() {
            return this.fragments;
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Property{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<Property> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Property map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Fragments.Mapper gets the same reader as the property, so the fragment's fields
                // are read from this item itself rather than from a nested object.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Property(__typename, fragments);
            }
        }

        /**
         * Groups the fragment spread on a property item; its single AnalyticPropertyDetails is
         * required.
         */
        public static final class Fragments {
            @Override public boolean equals(Object o) {
                if (o == this) return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;

                    return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
                }
                return false;
            }

            @Override public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // h = 1000003 ^ analyticPropertyDetails.hashCode(), computed once and then
                    // cached.
                    h ^= analyticPropertyDetails.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            final AnalyticPropertyDetails analyticPropertyDetails;

            public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
                if (analyticPropertyDetails == null) {
                    throw new NullPointerException("analyticPropertyDetails == null");
                }
                this.analyticPropertyDetails = analyticPropertyDetails;
            }

            public AnalyticPropertyDetails analyticPropertyDetails() {
                return this.analyticPropertyDetails;
            }

            @Override public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "analyticPropertyDetails=" + analyticPropertyDetails
                            + "}";
                }
                return $toString;
            }

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The fragment is located through a field named __typename with an empty condition
                 * list, and its fields are then read by AnalyticPropertyDetails.Mapper from the
                 * reader it receives.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // If readFragment yields null, the Fragments constructor throws
                    // NullPointerException, so one property item without the fragment fails the
                    // whole AnalyticEventDetails mapping.
                    final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                        @Override
                        public AnalyticPropertyDetails read(ResponseReader reader) {
                            return analyticPropertyDetailsFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(analyticPropertyDetails);
                }
            }
        }
    }
}
