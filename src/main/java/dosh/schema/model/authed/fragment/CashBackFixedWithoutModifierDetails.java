/*
 * Models a GraphQL fragment on CashBackFixed and turns one response object into a typed value. The
 * outer Mapper tries two type-gated fragments in a fixed order, percentage first and then money.
 * When neither matches, it builds a bare object that holds only the type name. Each variant pairs
 * its own field table with a nested Mapper that reads those fields by index and passes them to the
 * constructor. The money variant reads its amount through Amount, whose Fragments part reads the
 * moneyDetails fragment from the same reader.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Arrays;
import java.util.Collections;

public interface CashBackFixedWithoutModifierDetails {
  /**
   * Query text for the fragment. Each inline fragment's selections match the field table of
   * AsCashBackPercentage or AsCashBackMoney, so a field added here also needs a table entry, a
   * field and a read in that variant's Mapper.
   */
  String FRAGMENT_DEFINITION = "fragment cashBackFixedWithoutModifierDetails on CashBackFixed { __typename ... on CashBackPercentage { basisPoints display label } ... on CashBackMoney { amount { __typename ... moneyDetails } label display } }";

  /**
   * Every variant returns the type name read from the response, so callers can branch on it or on
   * instanceof.
   */
  String __typename();

  /**
   * Picks the concrete variant for one response object. Its three sub-mappers are held as fields
   * and keep no per-call state, so one Mapper instance can serve repeated map calls.
   */
  final class Mapper implements ResponseFieldMapper<CashBackFixedWithoutModifierDetails> {
    /**
     * Index 0 gates the percentage branch and index 1 the money branch. Both use the response name
     * __typename and differ only in their type condition.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"CashBackPercentage"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"CashBackMoney"})))
    };

    final AsCashBackPercentage.Mapper asCashBackPercentageFieldMapper = new AsCashBackPercentage.Mapper();
    final AsCashBackMoney.Mapper asCashBackMoneyFieldMapper = new AsCashBackMoney.Mapper();
    final AsCashBackFixed.Mapper asCashBackFixedFieldMapper = new AsCashBackFixed.Mapper();

    /**
     * Tries each type-conditioned fragment in turn and returns the first non-null result, because
     * readFragment yields null when the object's __typename is not in the condition. For example,
     * __typename CashBackMoney makes the first read return null and the second return an
     * AsCashBackMoney. A type name that matches neither condition falls through to
     * AsCashBackFixed.
     */
    @Override public CashBackFixedWithoutModifierDetails map(ResponseReader reader) {
      final AsCashBackPercentage asCashBackPercentage = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsCashBackPercentage>() {
        @Override public AsCashBackPercentage read(ResponseReader reader) {
          return asCashBackPercentageFieldMapper.map(reader);
        }
      });
      if (asCashBackPercentage != null) {
        return asCashBackPercentage;
      }
      final AsCashBackMoney asCashBackMoney = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsCashBackMoney>() {
        @Override public AsCashBackMoney read(ResponseReader reader) {
          return asCashBackMoneyFieldMapper.map(reader);
        }
      });
      if (asCashBackMoney != null) {
        return asCashBackMoney;
      }
      // This fallback keeps the result non-null for any other type name, but every field except
      // __typename is dropped.
      return asCashBackFixedFieldMapper.map(reader);
    }
  }

  public static final class AsCashBackPercentage implements CashBackFixedWithoutModifierDetails {
    /**
     * __typename is non-optional, while basisPoints, display and label are optional and can be
     * null in a parsed object. The Mapper reads by index, so this order must match its reads.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("basisPoints", "basisPoints", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display", "display", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * Boxed, so a null basisPoints in the response stays null instead of becoming zero.
     */
    final Integer basisPoints;
    final String display;
    final String label;

    public AsCashBackPercentage(String __typename, Integer basisPoints, String display, String label) {
      this.__typename = __typename;
      this.basisPoints = basisPoints;
      this.display = display;
      this.label = label;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer basisPoints() {
      return this.basisPoints;
    }

    public String display() {
      return this.display;
    }

    public String label() {
      return this.label;
    }

    @Override public String toString() {
      return "AsCashBackPercentage{"
        + "__typename=" + __typename + ", "
        + "basisPoints=" + basisPoints + ", "
        + "display=" + display + ", "
        + "label=" + label
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsCashBackPercentage> {

      /**
       * Reads by fixed index into $responseFields; reordering that array without changing these
       * indices would put values into the wrong constructor slots.
       */
      @Override public AsCashBackPercentage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer basisPoints = reader.readInt($responseFields[1]);
        final String display = reader.readString($responseFields[2]);
        final String label = reader.readString($responseFields[3]);
        return new AsCashBackPercentage(__typename, basisPoints, display, label);
      }
    }
  }

  /**
   * Wraps the amount object of a money cash back: its own __typename plus the moneyDetails
   * fragment read from the same object.
   */
  public static final class Amount {
    /**
     * Only __typename is listed; the money fields are read through Fragments.Mapper instead.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Amount(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override public String toString() {
      return "Amount{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final MoneyDetails moneyDetails;

      public Fragments(MoneyDetails moneyDetails) {
        this.moneyDetails = moneyDetails;
      }

      public MoneyDetails moneyDetails() {
        return this.moneyDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "moneyDetails=" + moneyDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * With an empty condition list, the moneyDetails fragment is read for every amount object
         * whatever its type name.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final MoneyDetails.Mapper moneyDetailsFieldMapper = new MoneyDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final MoneyDetails moneyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MoneyDetails>() {
            @Override public MoneyDetails read(ResponseReader reader) {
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
       * Reads __typename and then hands the same reader to Fragments.Mapper, so both views come
       * from one JSON object rather than from a nested key.
       */
      @Override public Amount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Amount(__typename, fragments);
      }
    }
  }

  public static final class AsCashBackMoney implements CashBackFixedWithoutModifierDetails {
    /**
     * amount is an object field read through Amount.Mapper. It and the two strings are optional
     * and may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("display", "display", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Amount amount;
    final String label;
    final String display;

    public AsCashBackMoney(String __typename, Amount amount, String label, String display) {
      this.__typename = __typename;
      this.amount = amount;
      this.label = label;
      this.display = display;
    }

    public String __typename() {
      return this.__typename;
    }

    public Amount amount() {
      return this.amount;
    }

    public String label() {
      return this.label;
    }

    public String display() {
      return this.display;
    }

    @Override public String toString() {
      return "AsCashBackMoney{"
        + "__typename=" + __typename + ", "
        + "amount=" + amount + ", "
        + "label=" + label + ", "
        + "display=" + display
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsCashBackMoney> {
      final Amount.Mapper amountFieldMapper = new Amount.Mapper();

      @Override public AsCashBackMoney map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null amount in the response yields null here without calling Amount.Mapper.
        final Amount amount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Amount>() {
          @Override public Amount read(ResponseReader reader) {
            return amountFieldMapper.map(reader);
          }
        });
        final String label = reader.readString($responseFields[2]);
        final String display = reader.readString($responseFields[3]);
        return new AsCashBackMoney(__typename, amount, label, display);
      }
    }
  }

  /**
   * Fallback variant built when neither type condition in the outer Mapper matches; it holds
   * nothing beyond the type name.
   */
  public static final class AsCashBackFixed implements CashBackFixedWithoutModifierDetails {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsCashBackFixed(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsCashBackFixed{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsCashBackFixed> {

      @Override public AsCashBackFixed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsCashBackFixed(__typename);
      }
    }
  }
}
