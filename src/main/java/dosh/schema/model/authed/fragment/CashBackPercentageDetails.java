/*
 * Holds one parsed GraphQL fragment for a percentage-based cash-back value. It has a type name, an
 * int basisPoints, display and label strings, and an optional Modifier, and it cannot change once
 * built. Mapper reads the outer $responseFields by index and delegates the modifier object to
 * Modifier.Mapper. That mapper reads the type name, then passes the same reader to
 * Fragments.Mapper to parse a CashBackModifierDetails fragment. Each class computes toString and
 * hashCode on first call and caches them in volatile fields, with the memoized flag written after
 * the hash.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class CashBackPercentageDetails {
  /**
   * Index order is 0 __typename, 1 basisPoints, 2 display, 3 label, 4 modifier, matching Mapper's
   * reads. Only modifier is flagged optional.
   */
  static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("basisPoints", "basisPoints", null, false, Collections.emptyList()), ResponseField.forString("display", "display", null, false, Collections.emptyList()), ResponseField.forString("label", "label", null, false, Collections.emptyList()), ResponseField.forObject("modifier", "modifier", null, true, Collections.emptyList()) };

  final String __typename;

  /**
   * A primitive, so it needs no null check and compares with == in equals.
   */
  final int basisPoints;

  final String display;

  final String label;

  final Modifier modifier;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * basisPoints accepts any int, including zero and negatives. The three strings are checked in
   * order __typename, display, label, and modifier may be null.
   */
  public CashBackPercentageDetails(String __typename, int basisPoints,
      String display, String label, Modifier modifier) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    this.basisPoints = basisPoints;
    if (display == null) {
      throw new NullPointerException("display == null");
    }
    this.display = display;
    if (label == null) {
      throw new NullPointerException("label == null");
    }
    this.label = label;
    this.modifier = modifier;
  }

  public final int basisPoints() {
    return this.basisPoints;
  }

  public final String display() {
    return this.display;
  }

  public final String label() {
    return this.label;
  }

  public final Modifier modifier() {
    return this.modifier;
  }

  @Override
  public final String toString() {
    if ($toString == null) {
      $toString = "CashBackPercentageDetails{"
        + "__typename=" + __typename + ", "
        + "basisPoints=" + basisPoints + ", "
        + "display=" + display + ", "
        + "label=" + label + ", "
        + "modifier=" + modifier
        + "}";
    }
    return $toString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CashBackPercentageDetails) {
      CashBackPercentageDetails that = (CashBackPercentageDetails) o;
      // Equal only to another CashBackPercentageDetails whose int, three strings and null-aware
      // modifier all match.
      return this.__typename.equals(that.__typename)
       && this.basisPoints == that.basisPoints
       && this.display.equals(that.display)
       && this.label.equals(that.label)
       && (this.modifier == null ? that.modifier == null : this.modifier.equals(that.modifier));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // basisPoints is XORed in as its own raw value rather than through a hash method. For example,
    // if h is 2 before that step, it becomes 2 * 1000003 = 2000006, then 2000006 ^ 250 = 1999996.
    // A null modifier contributes 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.basisPoints;
      h *= 1000003;
      h ^= this.display.hashCode();
      h *= 1000003;
      h ^= this.label.hashCode();
      h *= 1000003;
      h ^= (modifier == null) ? 0 : modifier.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Same structure as CashBackMoneyDetails.Modifier, but a separate type, so instances of the two
   * never compare equal.
   */
  public static final class Modifier {
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; fragments is stored as given.
     */
    public Modifier(String __typename, Fragments fragments) {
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
    public final String toString() {
      if ($toString == null) {
        $toString = "Modifier{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Modifier) {
        Modifier that = (Modifier) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Multiply-by-1000003-then-XOR over the type name and the fragments holder.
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

    /**
     * Wraps the CashBackModifierDetails fragment and rejects null for it.
     */
    public static final class Fragments {
      final CashBackModifierDetails cashBackModifierDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CashBackModifierDetails cashBackModifierDetails) {
        if (cashBackModifierDetails == null) {
          throw new NullPointerException("cashBackModifierDetails == null");
        }
        this.cashBackModifierDetails = cashBackModifierDetails;
      }

      public final CashBackModifierDetails cashBackModifierDetails() {
        return this.cashBackModifierDetails;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cashBackModifierDetails=" + cashBackModifierDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cashBackModifierDetails.equals(that.cashBackModifierDetails);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.cashBackModifierDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

        final CashBackModifierDetails.Mapper cashBackModifierDetailsFieldMapper = new CashBackModifierDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // The callback delegates to CashBackModifierDetails.Mapper; a null result throws in the
          // Fragments constructor below.
          final CashBackModifierDetails cashBackModifierDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackModifierDetails>() {
            @Override
            public CashBackModifierDetails read(ResponseReader reader) {
              return cashBackModifierDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackModifierDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Modifier> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final Modifier map(ResponseReader reader) {
        // Reads the type name first, then gives the same reader to Fragments.Mapper for the
        // fragment.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Modifier(__typename, fragments);
      }
    }
  }

  /**
   * Needs only a Modifier.Mapper, because basisPoints is a scalar read directly.
   */
  public static final class Mapper implements ResponseFieldMapper<CashBackPercentageDetails> {
    final Modifier.Mapper modifierFieldMapper = new Modifier.Mapper();

    @Override
    public final CashBackPercentageDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The read value is assigned to an int. If the reader hands back null, unboxing throws
      // NullPointerException here, before the constructor runs.
      final int basisPoints = reader.readInt($responseFields[1]);
      final String display = reader.readString($responseFields[2]);
      final String label = reader.readString($responseFields[3]);
      // The modifier result may be null, which the constructor stores as-is.
      final Modifier modifier = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Modifier>() {
        @Override
        public Modifier read(ResponseReader reader) {
          return modifierFieldMapper.map(reader);
        }
      });
      // A null __typename, display or label read above surfaces here as a NullPointerException
      // from the constructor.
      return new CashBackPercentageDetails(__typename, basisPoints, display, label, modifier);
    }
  }
}
