/*
 * Immutable Apollo model of a ButtonImpressionPayload fragment. Mapper reads its five fields
 * through ResponseReader using the entries of $responseFields and hands the nested cashBack object
 * to CashBack.Mapper. That mapper reads a typename and then, through a fragment entry with a type
 * condition, a CashBackRepresentableDetails. The constructors reject null references. equals
 * compares every field, and hashCode and toString are each worked out once and cached. The
 * marshaller classes write these objects back through the same $responseFields indices, so the
 * array order is shared by reading and writing.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ButtonImpressionPayloadDetails  {
  /**
   * The indices are fixed: 0 __typename, 1 offerId, 2 url, 3 rank, 4 cashBack. Mapper and
   * ButtonImpressionPayloadDetailsMarshaller both index into this array, so reordering it would
   * mismatch the fields on read and write. Every entry is non-optional and has no conditions.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("offerId", "offerId", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("rank", "rank", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("cashBack", "cashBack", null, false, Collections.<ResponseField.Condition>emptyList())};

  /**
   * The single GraphQL type this fragment applies to.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ButtonImpressionPayload"));

  final CashBack cashBack;

  final String offerId;

  final String url;

  final int rank;

  final String __typename;

  /**
   * Caches for toString and hashCode; transient keeps them out of Java serialization, and volatile
   * makes a stored value visible to other threads.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Marks that $hashCode holds a computed value, since 0 can be a real hash and cannot serve as
   * the "not yet computed" mark.
   */
  private transient volatile boolean $hashCodeMemoized;

  public ButtonImpressionPayloadDetails(String __typename, String offerId, String url, int rank, CashBack cashBack) {
    // Reference fields go through Utils.checkNotNull. rank is a primitive int and needs no
    // check.
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils.checkNotNull(offerId, "offerId == null");
    this.offerId = offerId;
    Utils.checkNotNull(url, "url == null");
    this.url = url;
    this.rank = rank;
    Utils.checkNotNull(cashBack, "cashBack == null");
    this.cashBack = cashBack;
  }

  public CashBack cashBack() {
    return this.cashBack;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Every reference field is non-null by construction, so each equals call below is made on a
    // non-null value.
    if (o instanceof ButtonImpressionPayloadDetails) {
      ButtonImpressionPayloadDetails that = (ButtonImpressionPayloadDetails) o;
      return this.__typename.equals(that.__typename)
       && this.offerId.equals(that.offerId)
       && this.url.equals(that.url)
       && this.rank == that.rank
       && this.cashBack.equals(that.cashBack);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that field's
    // hash, letting int overflow wrap. The first step gives 1000003 ^ __typename.hashCode(). Two
    // threads may both compute it, but they get the same value because the fields are final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= offerId.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
      h *= 1000003;
      // The int rank is XORed in directly as its own hash.
      h ^= rank;
      h *= 1000003;
      h ^= cashBack.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String offerId() {
    return this.offerId;
  }

  public int rank() {
    return this.rank;
  }

  @Override
  public String toString() {
    // Built on the first call only; the fields never change, so the cached string stays accurate.
    if ($toString == null) {
      $toString = "ButtonImpressionPayloadDetails{"
        + "__typename=" + __typename + ", "
        + "offerId=" + offerId + ", "
        + "url=" + url + ", "
        + "rank=" + rank + ", "
        + "cashBack=" + cashBack
        + "}";
    }
    return $toString;
  }

  public String url() {
    return this.url;
  }

  public static final class Mapper implements ResponseFieldMapper<ButtonImpressionPayloadDetails> {
    final CashBack.Mapper cashBackFieldMapper = new CashBack.Mapper();

    @Override
    public ButtonImpressionPayloadDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String offerId = reader.readString($responseFields[1]);
      final String url = reader.readString($responseFields[2]);
      final int rank = reader.readInt($responseFields[3]);
      // The nested reader for the cashBack object is passed to the one CashBack.Mapper this Mapper
      // holds.
      final CashBack cashBack = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<CashBack>() {
        @Override
        public CashBack read(ResponseReader reader) {
          return cashBackFieldMapper.map(reader);
        }
      });
      // A null from the reader for any reference field makes the constructor's checkNotNull reject
      // it here.
      return new ButtonImpressionPayloadDetails(__typename, offerId, url, rank, cashBack);
    }
  }

  public static class CashBack {
    /**
     * Entry 0 reads the typename. Entry 1 is a fragment entry whose condition limits it to
     * CashBackPercentage, CashBackMoney and CashBackRange.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"CashBackPercentage", "CashBackMoney", "CashBackRange"})))};

    final String __typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * fragments itself must be non-null, while the details inside it may be null.
     */
    public CashBack(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CashBack) {
        CashBack that = (CashBack) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public Fragments fragments() {
      return this.fragments;
    }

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
        // Read when the type is one of the three cash back types; otherwise the fragments are null.
        final Fragments fragments = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<Fragments>() {
          @Override
          public Fragments read(ResponseReader reader) {
            // Reads the details with the mapper held by the Fragments.Mapper instance, so one
            // nested mapper is reused for every read.
            final CashBackRepresentableDetails cashBackRepresentableDetails = fragmentsFieldMapper.cashBackRepresentableDetailsFieldMapper.map(reader);
            return new Fragments(cashBackRepresentableDetails);
          }
        });
        return new CashBack(__typename, fragments);
      }
    }

    /**
     * Wraps a CashBackRepresentableDetails that may be null; equals and hashCode treat null as a
     * value of its own.
     */
    public static class Fragments {
      final CashBackRepresentableDetails cashBackRepresentableDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CashBackRepresentableDetails cashBackRepresentableDetails) {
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
          return ((this.cashBackRepresentableDetails == null) ? (that.cashBackRepresentableDetails == null) : this.cashBackRepresentableDetails.equals(that.cashBackRepresentableDetails));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null details contributes 0, giving h = 1 * 1000003 ^ 0 = 1000003.
          h ^= (cashBackRepresentableDetails == null) ? 0 : cashBackRepresentableDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cashBackRepresentableDetails=" + cashBackRepresentableDetails
            + "}";
        }
        return $toString;
      }

      /**
       * Has no map method; CashBack.Mapper reads through the nested mapper in this field.
       */
      public static final class Mapper {
        final CashBackRepresentableDetails.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails.Mapper();
      }
    }
  }
}
