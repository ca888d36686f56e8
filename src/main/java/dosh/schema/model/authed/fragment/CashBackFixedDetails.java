/*
 * Reads a cash back value whose concrete GraphQL type decides which Java type comes back: a
 * percentage, a money amount, or a bare fallback that carries only __typename.
 * CashBackFixedDetails is the shared interface. Its Mapper tries the CashBackPercentage fragment,
 * then the CashBackMoney fragment, and returns the first non-null result, falling back to
 * AsCashBackFixed. The percentage and money variants each read their __typename and then pass the
 * same reader to a Fragments.Mapper, which builds CashBackPercentageDetails or
 * CashBackMoneyDetails.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Arrays;
import java.util.Collections;

public interface CashBackFixedDetails {
  /**
   * Query text with two type-guarded inline fragments, matching the two conditional fields in
   * Mapper.
   */
  String FRAGMENT_DEFINITION = "fragment cashBackFixedDetails on CashBackFixed { __typename ... on CashBackPercentage { ... cashBackPercentageDetails } ... on CashBackMoney { ... cashBackMoneyDetails } }";

  /**
   * The only member every variant shares, so it is all a caller can reach without checking the
   * concrete class.
   */
  String __typename();

  final class Mapper implements ResponseFieldMapper<CashBackFixedDetails> {
    /**
     * Both entries are fragment fields on __typename guarded by a type condition: index 0 for
     * CashBackPercentage and index 1 for CashBackMoney. map treats a null result from either read
     * as no match and moves on.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"CashBackPercentage"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"CashBackMoney"})))
    };

    /**
     * Each variant's mapper is built once per Mapper instance and reused on every call.
     */
    final AsCashBackPercentage.Mapper asCashBackPercentageFieldMapper = new AsCashBackPercentage.Mapper();
    final AsCashBackMoney.Mapper asCashBackMoneyFieldMapper = new AsCashBackMoney.Mapper();
    final AsCashBackFixed.Mapper asCashBackFixedFieldMapper = new AsCashBackFixed.Mapper();

    @Override public CashBackFixedDetails map(ResponseReader reader) {
      // Tried first: when this yields a value it is returned at once, and the money fragment is
      // never read.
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
      // Example: for __typename CashBackMoney, the percentage read above gives null, this read
      // gives a non-null AsCashBackMoney, and that is returned.
      if (asCashBackMoney != null) {
        return asCashBackMoney;
      }
      // Reached only when both typed reads gave null, for example for a type that is neither
      // percentage nor money; the result keeps only __typename.
      return asCashBackFixedFieldMapper.map(reader);
    }
  }

  /**
   * Variant returned for CashBackPercentage objects, carrying its __typename and the percentage
   * fragment.
   */
  public static final class AsCashBackPercentage implements CashBackFixedDetails {
    /**
     * AsCashBackPercentage.Mapper reads index 0 of this array, not the interface Mapper's
     * conditional fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsCashBackPercentage(String __typename, Fragments fragments) {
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
      return "AsCashBackPercentage{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final CashBackPercentageDetails cashBackPercentageDetails;

      public Fragments(CashBackPercentageDetails cashBackPercentageDetails) {
        this.cashBackPercentageDetails = cashBackPercentageDetails;
      }

      public CashBackPercentageDetails cashBackPercentageDetails() {
        return this.cashBackPercentageDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "cashBackPercentageDetails=" + cashBackPercentageDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditional fragment field, because the interface Mapper has already matched the type
         * before this runs.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackPercentageDetails.Mapper cashBackPercentageDetailsFieldMapper = new CashBackPercentageDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final CashBackPercentageDetails cashBackPercentageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackPercentageDetails>() {
            @Override public CashBackPercentageDetails read(ResponseReader reader) {
              return cashBackPercentageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackPercentageDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsCashBackPercentage> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public AsCashBackPercentage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same reader as the __typename read, since the percentage fragment's fields sit on this
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsCashBackPercentage(__typename, fragments);
      }
    }
  }

  /**
   * Variant returned for CashBackMoney objects, built the same way as the percentage variant but
   * with the money fragment.
   */
  public static final class AsCashBackMoney implements CashBackFixedDetails {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsCashBackMoney(String __typename, Fragments fragments) {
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
      return "AsCashBackMoney{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final CashBackMoneyDetails cashBackMoneyDetails;

      public Fragments(CashBackMoneyDetails cashBackMoneyDetails) {
        this.cashBackMoneyDetails = cashBackMoneyDetails;
      }

      public CashBackMoneyDetails cashBackMoneyDetails() {
        return this.cashBackMoneyDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "cashBackMoneyDetails=" + cashBackMoneyDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditional here as well, since the type was already matched by the CashBackMoney read
         * in the interface Mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackMoneyDetails.Mapper cashBackMoneyDetailsFieldMapper = new CashBackMoneyDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final CashBackMoneyDetails cashBackMoneyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackMoneyDetails>() {
            @Override public CashBackMoneyDetails read(ResponseReader reader) {
              return cashBackMoneyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackMoneyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsCashBackMoney> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public AsCashBackMoney map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the money fragment from this same object, after its __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsCashBackMoney(__typename, fragments);
      }
    }
  }

  /**
   * Fallback variant with no fragment data. The interface Mapper builds it only when both typed
   * reads come back null.
   */
  public static final class AsCashBackFixed implements CashBackFixedDetails {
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
        // Reads __typename from this class's own one-entry array.
        final String __typename = reader.readString($responseFields[0]);
        return new AsCashBackFixed(__typename);
      }
    }
  }
}
