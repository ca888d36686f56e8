/*
 * Model of a cash-back value that can be a fixed amount or a range, read from a GraphQL response.
 * Mapper.map reads __typename and then passes the same reader to Fragments.Mapper.
 * Fragments.Mapper reads the CashBackFixedDetails fragment under a type condition for
 * CashBackPercentage or CashBackMoney, and the CashBackRangeDetails fragment under a condition for
 * CashBackRange. Because either fragment can be absent, Fragments accepts nulls and compares and
 * hashes them null-aware. The outer class caches its toString and hash code the same way the
 * fragment classes do.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Arrays;
import java.util.Collections;

public final class CashBackRepresentableDetails  {
  /**
   * map reads only index 0; each fragment has its own descriptor in
   * Fragments.Mapper.responseFields.
   */
  static final ResponseField[] responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  private final dosh.schema.model.authed.fragment.CashBackRepresentableDetails.Fragments fragments;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public CashBackRepresentableDetails(String __typename, dosh.schema.model.authed.fragment.CashBackRepresentableDetails.Fragments fragments) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    this.fragments = fragments;
  }

  public final dosh.schema.model.authed.fragment.CashBackRepresentableDetails.Fragments fragments() {
    return this.fragments;
  }

  @Override
  public final String toString() {
    if (this.$toString == null) {
      this.$toString = "CashBackRepresentableDetails{"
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
    if (o instanceof CashBackRepresentableDetails) {
      CashBackRepresentableDetails that = (CashBackRepresentableDetails) o;
      // Two values are equal only when their type names match and their Fragments hold equal
      // fragments, including the same absent ones.
      return ((this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments)));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Uses the same multiply-by-1000003-and-XOR hash as the fragment classes: ((1 * 1000003) ^
      // typeNameHash) * 1000003 ^ fragmentsHash, with int overflow wrapping.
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
  public static final class Mapper implements ResponseFieldMapper<CashBackRepresentableDetails> {
    final dosh.schema.model.authed.fragment.CashBackRepresentableDetails.Fragments.Mapper fragmentsFieldMapper = new dosh.schema.model.authed.fragment.CashBackRepresentableDetails.Fragments.Mapper();

    @Override
    public final CashBackRepresentableDetails map(ResponseReader reader) {
      final String __typename = reader.readString(responseFields[0]);
      final dosh.schema.model.authed.fragment.CashBackRepresentableDetails.Fragments fragments = fragmentsFieldMapper.map(reader);
      return new CashBackRepresentableDetails(__typename, fragments);
    }
  }

  /**
   * Holds the fragments read for one cash-back object; either field may be null when its fragment
   * was not read.
   */
  public static final class Fragments {
    final CashBackFixedDetails cashBackFixedDetails;

    final CashBackRangeDetails cashBackRangeDetails;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(CashBackFixedDetails cashBackFixedDetails,
        CashBackRangeDetails cashBackRangeDetails) {
      this.cashBackFixedDetails = cashBackFixedDetails;
      this.cashBackRangeDetails = cashBackRangeDetails;
    }

    /**
     * This can be either all or some of: [CashBackPercentage, CashBackMoney, CashBackPercentage, CashBackMoney]
     */
    public final CashBackFixedDetails cashBackFixedDetails() {
      return this.cashBackFixedDetails;
    }

    /**
     * This can be either all or some of: [CashBackRange, CashBackRange]
     */
    public final CashBackRangeDetails cashBackRangeDetails() {
      return this.cashBackRangeDetails;
    }

    @Override
    public final String toString() {
      if (this.$toString == null) {
        this.$toString = "Fragments{"
          + "cashBackFixedDetails=" + cashBackFixedDetails + ", "
          + "cashBackRangeDetails=" + cashBackRangeDetails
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
        // Null-aware comparison: two absent fragments count as equal, and a present fragment never
        // equals an absent one.
        return ((this.cashBackFixedDetails == null) ? (that.cashBackFixedDetails == null) : this.cashBackFixedDetails.equals(that.cashBackFixedDetails))
         && ((this.cashBackRangeDetails == null) ? (that.cashBackRangeDetails == null) : this.cashBackRangeDetails.equals(that.cashBackRangeDetails));
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // An absent fragment contributes 0. For example, with only the range fragment present the
        // hash is (1000003 ^ 0) * 1000003 ^ rangeHash, which wraps on int overflow.
        h ^= (cashBackFixedDetails == null) ? 0 : cashBackFixedDetails.hashCode();
        h *= 1000003;
        h ^= (cashBackRangeDetails == null) ? 0 : cashBackRangeDetails.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @SuppressWarnings("unchecked")
    public static final class Mapper implements ResponseFieldMapper<Fragments> {
      /**
       * Index 0 carries a type condition listing CashBackPercentage and CashBackMoney, and index 1
       * one listing CashBackRange. Each fragment's mapper is tied to one of these descriptors.
       */
      static final ResponseField[] responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"CashBackPercentage", "CashBackMoney"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"CashBackRange"})))
      };

      final CashBackFixedDetails.Mapper cashBackFixedDetailsFieldMapper = new CashBackFixedDetails.Mapper();

      final CashBackRangeDetails.Mapper cashBackRangeDetailsFieldMapper = new CashBackRangeDetails.Mapper();

      @Override
      public final Fragments map(final ResponseReader reader) {
        // Both fragments are read from the same reader in this order, so the one object's fields
        // feed whichever mapper its type condition admits.
        final CashBackFixedDetails cashBackFixedDetails = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<CashBackFixedDetails>() {
          @Override
          public CashBackFixedDetails read(ResponseReader reader) {
            return cashBackFixedDetailsFieldMapper.map(reader);
          }
        });
        // CashBackRangeDetails.Mapper then reads min, max, display and label from this same
        // object, and its constructor throws if any of them is null.
        final CashBackRangeDetails cashBackRangeDetails = reader.readFragment(responseFields[1], new ResponseReader.ObjectReader<CashBackRangeDetails>() {
          @Override
          public CashBackRangeDetails read(ResponseReader reader) {
            return cashBackRangeDetailsFieldMapper.map(reader);
          }
        });
        return new Fragments(cashBackFixedDetails, cashBackRangeDetails);
      }
    }
  }
}
