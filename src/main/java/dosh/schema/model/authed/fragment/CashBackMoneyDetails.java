/*
 * Holds one parsed GraphQL fragment for a money-based cash-back value. It has a required type
 * name, an amount object, display and label strings, and an optional modifier object, and it
 * cannot change once built. Mapper builds an instance from a ResponseReader by reading the outer
 * $responseFields in index order. It delegates the amount object to Amount.Mapper and the modifier
 * object to Modifier.Mapper. Each of those reads its own type name, then passes the same reader to
 * a Fragments.Mapper, which parses a nested MoneyDetails or CashBackModifierDetails fragment. Each
 * class computes toString and hashCode on first call and caches them in volatile fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class CashBackMoneyDetails {
  /**
   * Mapper reads these descriptors by index: 0 type name, 1 amount, 2 display, 3 label, 4
   * modifier. The fourth constructor argument marks only modifier as optional, which matches the
   * constructor accepting null for modifier alone.
   */
  static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("amount", "amount", null, false, Collections.emptyList()), ResponseField.forString("display", "display", null, false, Collections.emptyList()), ResponseField.forString("label", "label", null, false, Collections.emptyList()), ResponseField.forObject("modifier", "modifier", null, true, Collections.emptyList()) };

  final String __typename;

  final Amount amount;

  final String display;

  final String label;

  final Modifier modifier;

  /**
   * Written on the first toString call and returned as-is afterwards; volatile so a string cached
   * by one thread is seen by the others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been stored. Because both fields are volatile, a thread that
   * reads true also sees the stored hash. A hash that happens to be 0 is still told apart from one
   * not yet computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Checks the arguments in the order __typename, amount, display, label, so the
   * NullPointerException message names the first null one; modifier is stored without a check.
   */
  public CashBackMoneyDetails(String __typename, Amount amount,
      String display, String label, Modifier modifier) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (amount == null) {
      throw new NullPointerException("amount == null");
    }
    this.amount = amount;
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

  public final Amount amount() {
    return this.amount;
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
    // Two threads may both see null and build the text, but both read the same final fields, so
    // they produce equal strings and either write can stand.
    if ($toString == null) {
      $toString = "CashBackMoneyDetails{"
        + "__typename=" + __typename + ", "
        + "amount=" + amount + ", "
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
    if (o instanceof CashBackMoneyDetails) {
      CashBackMoneyDetails that = (CashBackMoneyDetails) o;
      // Four fields are never null after construction and are compared directly. Modifier is
      // compared null-aware, so two instances that both lack a modifier are equal when the other
      // four fields match.
      return this.__typename.equals(that.__typename)
       && this.amount.equals(that.amount)
       && this.display.equals(that.display)
       && this.label.equals(that.label)
       && (this.modifier == null ? that.modifier == null : this.modifier.equals(that.modifier));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts from 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // a null modifier adding 0. With a single field whose hash is 5, this gives 1 * 1000003 =
    // 1000003, then 1000003 ^ 5 = 1000006. Overflow in the multiplications wraps around, which
    // only mixes the bits further.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.amount.hashCode();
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
   * Object value of the amount field: keeps the raw type name plus a Fragments holder carrying the
   * MoneyDetails fragment read from the same response object.
   */
  public static final class Amount {
    /**
     * Both entries describe __typename; Mapper reads index 0 only.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; fragments is stored as given.
     */
    public Amount(String __typename, Fragments fragments) {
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
        $toString = "Amount{"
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
      if (o instanceof Amount) {
        Amount that = (Amount) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Same multiply-and-XOR scheme as the outer class, over the type name and the fragments
      // holder.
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
     * Wraps the MoneyDetails fragment. The constructor requires it to be non-null, so a parse that
     * yields null fails here with NullPointerException.
     */
    public static final class Fragments {
      final MoneyDetails moneyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(MoneyDetails moneyDetails) {
        if (moneyDetails == null) {
          throw new NullPointerException("moneyDetails == null");
        }
        this.moneyDetails = moneyDetails;
      }

      public final MoneyDetails moneyDetails() {
        return this.moneyDetails;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "moneyDetails=" + moneyDetails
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
          return this.moneyDetails.equals(that.moneyDetails);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        // With a moneyDetails hash of 5 this yields 1000003 ^ 5 = 1000006.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.moneyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment descriptor keyed on __typename, with an empty condition list.
         */
        static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

        /**
         * Built once per Fragments.Mapper and reused on every map call.
         */
        final MoneyDetails.Mapper moneyDetailsFieldMapper = new MoneyDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // The callback hands the reader to MoneyDetails.Mapper. Whatever readFragment returns
          // goes straight into the Fragments constructor, which throws if it is null.
          final MoneyDetails moneyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MoneyDetails>() {
            @Override
            public MoneyDetails read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Amount> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename first, then gives the same reader to Fragments.Mapper, so the type name
       * and the fragment come from one response object.
       */
      @Override
      public final Amount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Amount(__typename, fragments);
      }
    }
  }

  /**
   * Object value of the optional modifier field. It has the same shape as Amount but wraps a
   * CashBackModifierDetails fragment instead of MoneyDetails.
   */
  public static final class Modifier {
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()) };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * As with Amount, only __typename is null-checked and fragments is stored as given.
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
        // Matches only another CashBackMoneyDetails.Modifier, never the same-named nested type of
        // another class.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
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
     * Wraps the CashBackModifierDetails fragment and rejects null for it in the constructor.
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
          // Delegates parsing to CashBackModifierDetails.Mapper; a null result throws in the
          // Fragments constructor.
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
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Modifier(__typename, fragments);
      }
    }
  }

  /**
   * Holds one Amount.Mapper and one Modifier.Mapper, created with this mapper and reused for every
   * response it maps.
   */
  public static final class Mapper implements ResponseFieldMapper<CashBackMoneyDetails> {
    final Amount.Mapper amountFieldMapper = new Amount.Mapper();

    final Modifier.Mapper modifierFieldMapper = new Modifier.Mapper();

    @Override
    public final CashBackMoneyDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Amount amount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Amount>() {
        @Override
        public Amount read(ResponseReader reader) {
          return amountFieldMapper.map(reader);
        }
      });
      final String display = reader.readString($responseFields[2]);
      final String label = reader.readString($responseFields[3]);
      final Modifier modifier = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Modifier>() {
        @Override
        public Modifier read(ResponseReader reader) {
          return modifierFieldMapper.map(reader);
        }
      });
      // A null __typename, amount, display or label read above surfaces here as a
      // NullPointerException from the constructor.
      return new CashBackMoneyDetails(__typename, amount, display, label, modifier);
    }
  }
}
