/*
 * Immutable model of a cash-back range read from a GraphQL response: a type name, a min bound, a
 * max bound, and display and label strings. Mapper.map reads each field through a ResponseReader,
 * using the index of that field in responseFields. It hands the min and max sub-objects to
 * Min.Mapper and Max.Mapper. Each of those reads its own __typename and then lets its
 * Fragments.Mapper read a CashBackFixedDetails fragment from the same reader. Every class here
 * builds its toString text and hash code on first use and keeps them in transient volatile fields,
 * which relies on all model fields being final and set once in the constructor.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class CashBackRangeDetails  {
  /**
   * Descriptors indexed by Mapper.map: 0 __typename, 1 min, 2 max, 3 display, 4 label. Each is
   * declared non-optional through the false argument and has no conditions. Reordering the entries
   * changes which descriptor each read in map uses.
   */
  static final ResponseField[] responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("min", "min", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("max", "max", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("display", "display", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String display;

  final String label;

  final dosh.schema.model.authed.fragment.CashBackRangeDetails.Min min;

  final dosh.schema.model.authed.fragment.CashBackRangeDetails.Max max;

  /**
   * Cached toString result; null means it has not been built yet.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag, so that a computed hash of 0 is still cached; a zero check on $hashCode alone
   * would recompute that hash on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  public CashBackRangeDetails(String __typename, dosh.schema.model.authed.fragment.CashBackRangeDetails.Min min,
      dosh.schema.model.authed.fragment.CashBackRangeDetails.Max max, String display,
      String label) {
    // Each argument is null-checked in parameter order and rejected with a NullPointerException
    // naming it, so equals, hashCode and toString can dereference every field without checks.
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (min == null) {
      throw new NullPointerException("min == null");
    }
    this.min = min;
    if (max == null) {
      throw new NullPointerException("max == null");
    }
    this.max = max;
    if (display == null) {
      throw new NullPointerException("display == null");
    }
    this.display = display;
    if (label == null) {
      throw new NullPointerException("label == null");
    }
    this.label = label;
  }

  public final dosh.schema.model.authed.fragment.CashBackRangeDetails.Min min() {
    return this.min;
  }

  public final dosh.schema.model.authed.fragment.CashBackRangeDetails.Max max() {
    return this.max;
  }

  public final String display() {
    return this.display;
  }

  public final String label() {
    return this.label;
  }

  @Override
  public final String toString() {
    // Concurrent first calls may each build the string. The results are equal, so whichever
    // volatile write a later call sees gives the same text.
    if (this.$toString == null) {
      this.$toString = "CashBackRangeDetails{"
        + "__typename=" + __typename + ", "
        + "min=" + min + ", "
        + "max=" + max + ", "
        + "display=" + display + ", "
        + "label=" + label
        + "}";
    }
    return this.$toString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CashBackRangeDetails) {
      CashBackRangeDetails that = (CashBackRangeDetails) o;
      // Field-by-field value equality. min and max compare through Min.equals and Max.equals,
      // which go on to compare the wrapped CashBackFixedDetails fragments.
      return ((this.__typename.equals(that.__typename)) && (this.min.equals(that.min)) && (this.max.equals(that.max)) && (this.display.equals(that.display)) && (this.label.equals(that.label)));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (!$hashCodeMemoized) {
      // The hash starts at 1, and for each field it multiplies by 1000003 and XORs in that field's
      // hash, with int overflow wrapping. With two fields of hash a and b the result is ((1 *
      // 1000003) ^ a) * 1000003 ^ b, so changing the field order changes the hash.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= min.hashCode();
      h *= 1000003;
      h ^= max.hashCode();
      h *= 1000003;
      h ^= display.hashCode();
      h *= 1000003;
      h ^= label.hashCode();
      // $hashCode is written before the flag. Both are volatile, so a thread that sees the flag
      // true also sees the stored hash. Swapping the two writes could let another thread return
      // the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @SuppressWarnings("unchecked")
  public static final class Mapper implements ResponseFieldMapper<CashBackRangeDetails> {
    /**
     * The child mappers are created once per Mapper and reused by every map call.
     */
    final dosh.schema.model.authed.fragment.CashBackRangeDetails.Min.Mapper minFieldMapper = new dosh.schema.model.authed.fragment.CashBackRangeDetails.Min.Mapper();

    final dosh.schema.model.authed.fragment.CashBackRangeDetails.Max.Mapper maxFieldMapper = new dosh.schema.model.authed.fragment.CashBackRangeDetails.Max.Mapper();

    @Override
    public final CashBackRangeDetails map(ResponseReader reader) {
      // Each read must use the responseFields index that matches its field; readString returns
      // that field's value in the current response object.
      final String __typename = reader.readString(responseFields[0]);
      // readObject descends into the min object and runs the ObjectReader on a reader for that
      // object, so Min.Mapper reads min's own __typename rather than this object's.
      final dosh.schema.model.authed.fragment.CashBackRangeDetails.Min min = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<dosh.schema.model.authed.fragment.CashBackRangeDetails.Min>() {
        @Override
        public dosh.schema.model.authed.fragment.CashBackRangeDetails.Min read(ResponseReader reader) {
          return minFieldMapper.map(reader);
        }
      });
      final dosh.schema.model.authed.fragment.CashBackRangeDetails.Max max = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<dosh.schema.model.authed.fragment.CashBackRangeDetails.Max>() {
        @Override
        public dosh.schema.model.authed.fragment.CashBackRangeDetails.Max read(ResponseReader reader) {
          return maxFieldMapper.map(reader);
        }
      });
      final String display = reader.readString(responseFields[3]);
      final String label = reader.readString(responseFields[4]);
      // If the response left any of these values null, the constructor throws instead of returning
      // a partial object.
      return new CashBackRangeDetails(__typename, min, max, display, label);
    }
  }

  public static final class Min {
    /**
     * Min.Mapper.map reads only index 0; the fragment's descriptor is kept in
     * Fragments.Mapper.responseFields.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Fragment data read from the same response object as __typename.
     */
    private final dosh.schema.model.authed.fragment.CashBackRangeDetails.Min.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Min(String __typename, dosh.schema.model.authed.fragment.CashBackRangeDetails.Min.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final dosh.schema.model.authed.fragment.CashBackRangeDetails.Min.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public final String toString() {
      if (this.$toString == null) {
        this.$toString = "Min{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Min) {
        Min that = (Min) o;
        return ((this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public final int hashCode() {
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

    @SuppressWarnings("unchecked")
    public static final class Mapper implements ResponseFieldMapper<Min> {
      final dosh.schema.model.authed.fragment.CashBackRangeDetails.Min.Fragments.Mapper fragmentsFieldMapper = new dosh.schema.model.authed.fragment.CashBackRangeDetails.Min.Fragments.Mapper();

      @Override
      public final Min map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Fragments.Mapper gets the same reader rather than a nested one, because a fragment's
        // fields sit directly on the min object beside __typename.
        final dosh.schema.model.authed.fragment.CashBackRangeDetails.Min.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Min(__typename, fragments);
      }
    }

    /**
     * Wraps the CashBackFixedDetails fragment spread on a min value. Its constructor requires that
     * fragment to be non-null.
     */
    public static final class Fragments {
      final CashBackFixedDetails cashBackFixedDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CashBackFixedDetails cashBackFixedDetails) {
        if (cashBackFixedDetails == null) {
          throw new NullPointerException("cashBackFixedDetails == null");
        }
        this.cashBackFixedDetails = cashBackFixedDetails;
      }

      public final CashBackFixedDetails cashBackFixedDetails() {
        return this.cashBackFixedDetails;
      }

      @Override
      public final String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "cashBackFixedDetails=" + cashBackFixedDetails
            + "}";
        }
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return ((this.cashBackFixedDetails.equals(that.cashBackFixedDetails)));
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // For one field the hash is (1 * 1000003) ^ h, where h is the fragment's hash; for
          // example, it is 1000003 when h is 0.
          h ^= cashBackFixedDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @SuppressWarnings("unchecked")
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment descriptor with an empty condition list, so no type condition is
         * attached to this fragment.
         */
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackFixedDetails.Mapper cashBackFixedDetailsFieldMapper = new CashBackFixedDetails.Mapper();

        @Override
        public final Fragments map(final ResponseReader reader) {
          // The ObjectReader passes the reader for the current object to
          // CashBackFixedDetails.Mapper. A null result makes the Fragments constructor throw.
          final CashBackFixedDetails cashBackFixedDetails = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<CashBackFixedDetails>() {
            @Override
            public CashBackFixedDetails read(ResponseReader reader) {
              return cashBackFixedDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackFixedDetails);
        }
      }
    }
  }

  public static final class Max {
    /**
     * Same layout as Min.responseFields; Max.Mapper.map reads only index 0.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final dosh.schema.model.authed.fragment.CashBackRangeDetails.Max.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Max(String __typename, dosh.schema.model.authed.fragment.CashBackRangeDetails.Max.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final dosh.schema.model.authed.fragment.CashBackRangeDetails.Max.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public final String toString() {
      if (this.$toString == null) {
        this.$toString = "Max{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Max) {
        Max that = (Max) o;
        return ((this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public final int hashCode() {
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

    @SuppressWarnings("unchecked")
    public static final class Mapper implements ResponseFieldMapper<Max> {
      final dosh.schema.model.authed.fragment.CashBackRangeDetails.Max.Fragments.Mapper fragmentsFieldMapper = new dosh.schema.model.authed.fragment.CashBackRangeDetails.Max.Fragments.Mapper();

      @Override
      public final Max map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // As in Min.Mapper, the fragment is read from the same reader as __typename, since its
        // fields sit on the max object itself.
        final dosh.schema.model.authed.fragment.CashBackRangeDetails.Max.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Max(__typename, fragments);
      }
    }

    /**
     * Same shape as Min.Fragments: it wraps the non-null CashBackFixedDetails fragment of a max
     * value.
     */
    public static final class Fragments {
      final CashBackFixedDetails cashBackFixedDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CashBackFixedDetails cashBackFixedDetails) {
        if (cashBackFixedDetails == null) {
          throw new NullPointerException("cashBackFixedDetails == null");
        }
        this.cashBackFixedDetails = cashBackFixedDetails;
      }

      public final CashBackFixedDetails cashBackFixedDetails() {
        return this.cashBackFixedDetails;
      }

      @Override
      public final String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "cashBackFixedDetails=" + cashBackFixedDetails
            + "}";
        }
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return ((this.cashBackFixedDetails.equals(that.cashBackFixedDetails)));
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cashBackFixedDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @SuppressWarnings("unchecked")
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackFixedDetails.Mapper cashBackFixedDetailsFieldMapper = new CashBackFixedDetails.Mapper();

        @Override
        public final Fragments map(final ResponseReader reader) {
          // The reader for the max object is passed on, so CashBackFixedDetails.Mapper reads the
          // fixed-amount fields of the max bound.
          final CashBackFixedDetails cashBackFixedDetails = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<CashBackFixedDetails>() {
            @Override
            public CashBackFixedDetails read(ResponseReader reader) {
              return cashBackFixedDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackFixedDetails);
        }
      }
    }
  }
}
