/*
 * Carries card-linking configuration read from a GraphQL response: a client token, a payment
 * method nonce and two optional objects that each hold a link token.
 * CardLinkConfigurationDetails.Mapper reads the scalar strings by index and hands the plaid and
 * plaid_with_account objects to their own nested mappers through readObject. Plaid and
 * Plaid_with_account have the same two fields but are separate types with separate mappers and
 * field arrays, so a change to one does not carry over to the other.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class CardLinkConfigurationDetails {
  public static final String FRAGMENT_DEFINITION = "fragment cardLinkConfigurationDetails on LinkCardConfiguration { __typename clientToken paymentMethodNonce plaid { __typename linkToken } plaid_with_account { __typename linkToken } }";

  /**
   * Index order matches Mapper.map: 0 __typename (non-optional), 1 clientToken, 2
   * paymentMethodNonce, 3 plaid and 4 plaid_with_account. The last two are object fields and are
   * read with readObject.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("clientToken", "clientToken", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("paymentMethodNonce", "paymentMethodNonce", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("plaid", "plaid", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("plaid_with_account", "plaid_with_account", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String clientToken;
  final String paymentMethodNonce;
  final Plaid plaid;
  final Plaid_with_account plaid_with_account;

  public CardLinkConfigurationDetails(String __typename, String clientToken, String paymentMethodNonce, Plaid plaid, Plaid_with_account plaid_with_account) {
    this.__typename = __typename;
    this.clientToken = clientToken;
    this.paymentMethodNonce = paymentMethodNonce;
    this.plaid = plaid;
    this.plaid_with_account = plaid_with_account;
  }

  public String __typename() {
    return this.__typename;
  }

  public String clientToken() {
    return this.clientToken;
  }

  public String paymentMethodNonce() {
    return this.paymentMethodNonce;
  }

  public Plaid plaid() {
    return this.plaid;
  }

  public Plaid_with_account plaid_with_account() {
    return this.plaid_with_account;
  }

  @Override public String toString() {
    return "CardLinkConfigurationDetails{"
      + "__typename=" + __typename + ", "
      + "clientToken=" + clientToken + ", "
      + "paymentMethodNonce=" + paymentMethodNonce + ", "
      + "plaid=" + plaid + ", "
      + "plaid_with_account=" + plaid_with_account
      + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<CardLinkConfigurationDetails> {
    /**
     * Nested mappers are built once per Mapper and reused on every call to map.
     */
    final Plaid.Mapper plaidFieldMapper = new Plaid.Mapper();
    final Plaid_with_account.Mapper plaid_with_accountFieldMapper = new Plaid_with_account.Mapper();

    @Override public CardLinkConfigurationDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String clientToken = reader.readString($responseFields[1]);
      final String paymentMethodNonce = reader.readString($responseFields[2]);
      // plaid is optional; when it is present, its nested reader is mapped by the cached
      // Plaid.Mapper.
      final Plaid plaid = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Plaid>() {
        @Override public Plaid read(ResponseReader reader) {
          return plaidFieldMapper.map(reader);
        }
      });
      // Same pattern for plaid_with_account, which uses its own mapper even though its shape
      // matches Plaid.
      final Plaid_with_account plaid_with_account = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Plaid_with_account>() {
        @Override public Plaid_with_account read(ResponseReader reader) {
          return plaid_with_accountFieldMapper.map(reader);
        }
      });
      return new CardLinkConfigurationDetails(__typename, clientToken, paymentMethodNonce, plaid, plaid_with_account);
    }
  }

  /**
   * The plaid sub-object: its __typename and an optional link token, both read directly from the
   * nested object because no fragment is spread here.
   */
  public static final class Plaid {
    /**
     * Plaid.Mapper resolves $responseFields to this two-entry array, not the outer five-entry one,
     * so index 1 here means linkToken.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("linkToken", "linkToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String linkToken;

    public Plaid(String __typename, String linkToken) {
      this.__typename = __typename;
      this.linkToken = linkToken;
    }

    public String __typename() {
      return this.__typename;
    }

    public String linkToken() {
      return this.linkToken;
    }

    @Override public String toString() {
      return "Plaid{"
        + "__typename=" + __typename + ", "
        + "linkToken=" + linkToken
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Plaid> {

      @Override public Plaid map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String linkToken = reader.readString($responseFields[1]);
        return new Plaid(__typename, linkToken);
      }
    }
  }

  /**
   * Same two fields as Plaid, mapped independently from the plaid_with_account object.
   */
  public static final class Plaid_with_account {
    /**
     * Own copy of the descriptors; Plaid_with_account.Mapper reads index 1 of this array as
     * linkToken.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("linkToken", "linkToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String linkToken;

    public Plaid_with_account(String __typename, String linkToken) {
      this.__typename = __typename;
      this.linkToken = linkToken;
    }

    public String __typename() {
      return this.__typename;
    }

    public String linkToken() {
      return this.linkToken;
    }

    @Override public String toString() {
      return "Plaid_with_account{"
        + "__typename=" + __typename + ", "
        + "linkToken=" + linkToken
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Plaid_with_account> {

      /**
       * Reads both values from the nested plaid_with_account object that readObject supplied.
       */
      @Override public Plaid_with_account map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String linkToken = reader.readString($responseFields[1]);
        return new Plaid_with_account(__typename, linkToken);
      }
    }
  }
}
