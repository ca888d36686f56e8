/*
 * Models a nearby brand offer with an ID and a cash back object whose contents come from the
 * cashBackRepresentableDetails fragment. BrandOfferNearbyDetails.Mapper reads __typename and the
 * ID, then uses readObject to hand the cashBack object to CashBack.Mapper. CashBack.Mapper reads
 * that object's __typename and passes the same reader to Fragments.Mapper, which builds the
 * embedded CashBackRepresentableDetails. Child mappers are created once per parent Mapper and
 * reused.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;

public final class BrandOfferNearbyDetails {
  public static final String FRAGMENT_DEFINITION = "fragment brandOfferNearbyDetails on BrandOfferNearby { __typename id cashBack { __typename ... cashBackRepresentableDetails } }";

  /**
   * Index 1 is a custom-scalar field typed CustomType.ID, which is why the mapper reads it with
   * readCustomType instead of readString; cashBack at index 2 is an optional object field.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("cashBack", "cashBack", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  /**
   * The ID custom scalar is held as a String.
   */
  final String id;
  final CashBack cashBack;

  public BrandOfferNearbyDetails(String __typename, String id, CashBack cashBack) {
    this.__typename = __typename;
    this.id = id;
    this.cashBack = cashBack;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public CashBack cashBack() {
    return this.cashBack;
  }

  @Override public String toString() {
    return "BrandOfferNearbyDetails{"
      + "__typename=" + __typename + ", "
      + "id=" + id + ", "
      + "cashBack=" + cashBack
      + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<BrandOfferNearbyDetails> {
    /**
     * Built once per Mapper and reused for every cashBack object.
     */
    final CashBack.Mapper cashBackFieldMapper = new CashBack.Mapper();

    @Override public BrandOfferNearbyDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast is required because readCustomType takes a CustomTypeField while the array is
      // typed ResponseField. Replacing the descriptor at index 1 with one from another factory
      // would make this cast throw ClassCastException.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // cashBack is optional; when present, its nested reader goes to the cached CashBack.Mapper.
      final CashBack cashBack = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CashBack>() {
        @Override public CashBack read(ResponseReader reader) {
          return cashBackFieldMapper.map(reader);
        }
      });
      return new BrandOfferNearbyDetails(__typename, id, cashBack);
    }
  }

  /**
   * Wrapper for the cashBack object: its __typename plus the representable-details fragment read
   * from that same object.
   */
  public static final class CashBack {
    /**
     * CashBack.Mapper resolves $responseFields to this one-entry array, so index 0 is the cashBack
     * object's __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public CashBack(String __typename, Fragments fragments) {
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
      return "CashBack{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final CashBackRepresentableDetails cashBackRepresentableDetails;

      public Fragments(CashBackRepresentableDetails cashBackRepresentableDetails) {
        this.cashBackRepresentableDetails = cashBackRepresentableDetails;
      }

      public CashBackRepresentableDetails cashBackRepresentableDetails() {
        return this.cashBackRepresentableDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "cashBackRepresentableDetails=" + cashBackRepresentableDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment field with no type condition, read on the cashBack object whatever its concrete
         * type.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackRepresentableDetails.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final CashBackRepresentableDetails cashBackRepresentableDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails>() {
            @Override public CashBackRepresentableDetails read(ResponseReader reader) {
              return cashBackRepresentableDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackRepresentableDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CashBack> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public CashBack map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Uses the same reader, not a nested one, because the fragment's fields belong to the
        // cashBack object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CashBack(__typename, fragments);
      }
    }
  }
}
