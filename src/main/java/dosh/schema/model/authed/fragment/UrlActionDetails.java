/*
 * Holds a parsed GraphQL response object with a required type name, a required url and an optional
 * analytic, and builds that object tree from reader output. The outer Mapper reads the fields in
 * the order of $responseFields and hands the analytic object to Analytic.Mapper. Analytic.Mapper
 * reads a list whose items each go through Property.Mapper, and each Property passes the same
 * reader on to Fragments.Mapper to pull in an AnalyticPropertyDetails fragment. Constructors
 * reject null for required values, so a missing required field surfaces as NullPointerException
 * when the object is built. hashCode and toString cache their first result.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;
import java.util.List;

public final class UrlActionDetails {

  /**
   * Field descriptors indexed by position: Mapper.map reads index 0 as the type name, 1 as
   * analytic and 2 as url, so reordering this array changes which field each read targets. Only
   * analytic is marked optional (the fourth argument is true).
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.emptyList()),
      ResponseField.forObject("analytic", "analytic", null, true,
          Collections.emptyList()),
      ResponseField.forString("url", "url", null, false,
          Collections.emptyList())
  };

  final String __typename;

  /**
   * May be null, matching its optional descriptor; equals treats two null analytics as equal, and
   * hashCode mixes in 0 for null.
   */
  final Analytic analytic;

  final String url;

  public UrlActionDetails(String __typename, Analytic analytic,
      String url) {
    // Checks run in field order, so if both __typename and url are null the exception names
    // __typename.
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    this.analytic = analytic;
    if (url == null) {
      throw new NullPointerException("url == null");
    }
    this.url = url;
  }

  public Analytic analytic() {
    return analytic;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal only when type name, url and analytic all match; analytic goes through the null-aware
    // comparison because it is the one nullable field.
    if (o instanceof UrlActionDetails) {
      UrlActionDetails that = (UrlActionDetails) o;
      return this.__typename.equals(that.__typename)
        && ((this.analytic == null) ? (that.analytic == null) : this.analytic.equals(that.analytic))
        && this.url.equals(that.url);
    }
    return false;
  }

  /**
   * Memo pair for hashCode: the hash is written before the flag, and because both are volatile, a
   * thread that sees the flag set also sees the stored hash. A race on the first call only makes
   * two threads compute the same value from the final fields.
   */
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next field's hash, wrapping on int
      // overflow; with a null analytic the middle XOR adds 0, so only the multiply changes h at
      // that step.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (analytic == null) ? 0 : analytic.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Built once and then reused, so later changes inside referenced objects, such as the properties
   * list under analytic, do not show up in repeat calls.
   */
  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "UrlActionDetails{"
        + "__typename=" + __typename + ", "
        + "analytic=" + analytic + ", "
        + "url=" + url
        + "}";
    }
    return $toString;
  }

  public String url() {
    return url;
  }

  public static final class Analytic {

    /**
     * Analytic.Mapper reads these in order: type name, name, then the properties list. None is
     * optional, and the constructor enforces non-null for all three.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false,
            Collections.emptyList()),
        ResponseField.forString("name", "name", null, false,
            Collections.emptyList()),
        ResponseField.forList("properties", "properties", null, false,
            Collections.emptyList())
    };

    final String __typename;

    final String name;

    /**
     * Stored as passed, with no copy made here, so equals, hashCode and properties() all work on
     * the caller's list.
     */
    final List<Property> properties;

    public Analytic(String __typename, String name,
        List<Property> properties) {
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Analytic) {
        Analytic that = (Analytic) o;
        return this.__typename.equals(that.__typename)
          && this.name.equals(that.name)
          && this.properties.equals(that.properties);
      }
      return false;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= properties.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Analytic{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "properties=" + properties
          + "}";
      }
      return $toString;
    }

    public String name() {
      return name;
    }

    public List<Property> properties() {
      return properties;
    }

    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final Property.Mapper propertyFieldMapper = new Property.Mapper();

      @Override
      public Analytic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // Each list element is read as an object and converted by the shared propertyFieldMapper.
        // The finished list goes straight to the constructor, which throws if the reader produced
        // null for it.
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
        return new Analytic(__typename, name, properties);
      }
    }
  }

  public static final class Property {

    /**
     * Property.Mapper reads only index 0, for the type name.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false,
            Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false,
            Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    public Property(String __typename, Fragments fragments) {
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
      if (o instanceof Property) {
        Property that = (Property) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public Fragments fragments() {
      return fragments;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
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

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Property{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Property> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Property map(ResponseReader reader) {
        // The same reader is passed to Fragments.Mapper, so the fragment's fields come from this
        // list item's own object rather than from a child object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Property(__typename, fragments);
      }
    }

    public static final class Fragments {

      final AnalyticPropertyDetails analyticPropertyDetails;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        if (analyticPropertyDetails == null) {
          throw new NullPointerException("analyticPropertyDetails == null");
        }
        this.analyticPropertyDetails = analyticPropertyDetails;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 XOR the fragment's hash; for example, a fragment
          // hash of 0 gives 1000003.
          h ^= analyticPropertyDetails.hashCode();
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
            + "analyticPropertyDetails=" + analyticPropertyDetails
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment descriptor keyed on the type name. readFragment uses it to drive
         * analyticPropertyDetailsFieldMapper, and the Fragments constructor throws if the result
         * is null.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", 
              Collections.emptyList()
            )
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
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

  public static final class Mapper implements ResponseFieldMapper<UrlActionDetails> {
    /**
     * Created once per Mapper and reused for every map call, along with the Property mapper chain
     * it holds.
     */
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();

    @Override
    public UrlActionDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readObject gives Analytic.Mapper a reader scoped to the nested analytic object. Because
      // analytic is optional, a null result here is accepted by the constructor.
      final Analytic analytic = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Analytic>() {
        @Override
        public Analytic read(ResponseReader reader) {
          return analyticFieldMapper.map(reader);
        }
      });
      final String url = reader.readString($responseFields[2]);
      return new UrlActionDetails(__typename, analytic, url);
    }
  }
}
