/*
 * Describes one GraphQL mutation that links a card from a required nonce plus an optional card
 * name and affiliate, and turns the reply into typed, read-only objects. The caller builds it with
 * its variables. The Apollo runtime then takes the minified query text, operation id and variables
 * to compose the request body. It calls parse, which hands the reply to Data.Mapper. That mapper
 * reads linkCard through LinkCard.Mapper, which reads card, alert and infoAlert, and each of those
 * fills its fields through a mapper from the fragment package.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import dosh.schema.model.authed.fragment.BasicAlertDetails;
import dosh.schema.model.authed.fragment.LinkedCardDetails;
import dosh.schema.model.authed.type.AffiliateInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data is used both as the raw and the wrapped result type, so wrapData has nothing to convert.
 */
public final class LinkCardMutation implements Mutation<LinkCardMutation.Data, LinkCardMutation.Data, LinkCardMutation.Variables> {
  /**
   * Minified once at class load, this holds the mutation plus every fragment it spreads, directly
   * or nested: linkedCardDetails spreads base64ImageDetails, which spreads
   * accessibilityStringDetails and dynamicColorDetails. A selection added here is not read unless
   * the matching mapper also reads it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation LinkCard($nonce: String!, $cardName: String, $affiliate: AffiliateInput) { linkCard(nonce: $nonce, cardName: $cardName, affiliate: $affiliate) { __typename card { __typename ...linkedCardDetails } alert { __typename ...basicAlertDetails } infoAlert { __typename ...basicAlertDetails } } }\nfragment accessibilityStringDetails on AccessibilityString { __typename text accessibilityLabel }\nfragment base64ImageDetails on Base64Image { __typename base64 scaleFactor text { __typename ... accessibilityStringDetails } tintColor { __typename ... dynamicColorDetails } }\nfragment basicAlertDetails on BasicAlert { __typename title body bodyAlignment button }\nfragment dynamicColorDetails on DynamicColor { __typename ... on HexColorType { hexColor alpha } ... on ThemeColorType { themeColor alpha } }\nfragment linkedCardDetails on LinkedCard { __typename cardId cardName network last4 description thumbnailImage { __typename ... base64ImageDetails } }");

  /**
   * Reported as the operation's name and matches the name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "LinkCard";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so one instance always
   * sends the same values.
   */
  private final LinkCardMutation.Variables variables;

  /**
   * No null checks happen here. cardName and affiliate must be non-null Input wrappers because
   * Variables reads their defined flag, so pass Input.absent() to leave one out.
   */
  public LinkCardMutation(String nonce, Input<String> cardName, Input<AffiliateInput> affiliate) {
    variables = new LinkCardMutation.Variables(nonce, cardName, affiliate);
  }

  /**
   * Returned as the operation id in composed requests, which lets a request name the query by id
   * instead of sending QUERY_DOCUMENT when persisted queries are used.
   */
  @Override public String operationId() {
    return "f06a20710b22e28c5f213b5b3e7dba3d0263b23d8dc296675774145ae549dc01";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public LinkCardMutation.Data wrapData(LinkCardMutation.Data data) {
    return data;
  }

  @Override public LinkCardMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a fresh mapper tree, and every mapper keeps its child mappers as fields, so
   * nested objects reuse one mapper per type within a parse.
   */
  @Override public ResponseFieldMapper<LinkCardMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all funnel here: the ByteString forms copy the bytes into an
   * okio Buffer first, and the forms without adapters supply ScalarTypeAdapters.DEFAULT.
   */
  @Override public Response<LinkCardMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public Response<LinkCardMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override public Response<LinkCardMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<LinkCardMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The two flags choose whether the body carries the persisted-query extension and whether it
   * includes the query text.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fixes persisted queries off and the full document on, so this body always carries
   * QUERY_DOCUMENT.
   */
  @Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the three inputs and exposes them two ways, as valueMap and as a marshaller that writes
   * the JSON variables. Both keep the same rule: nonce is always present, while cardName and
   * affiliate appear only when their Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    private final String nonce;
    private final Input<String> cardName;
    private final Input<AffiliateInput> affiliate;
    /**
     * The LinkedHashMap keeps insertion order, so nonce is listed first, then cardName and
     * affiliate when present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String nonce, Input<String> cardName, Input<AffiliateInput> affiliate) {
      this.nonce = nonce;
      this.cardName = cardName;
      this.affiliate = affiliate;
      // nonce is put unconditionally, even when null, because the query declares it as a required
      // String!.
      this.valueMap.put("nonce", nonce);
      // The defined flag separates leaving a key out from sending it as null. A defined Input
      // whose value is null still puts the key with a null value.
      if (cardName.defined) {
        this.valueMap.put("cardName", cardName.value);
      }
      if (affiliate.defined) {
        this.valueMap.put("affiliate", affiliate.value);
      }
    }

    @Override public Map<String, Object> valueMap() {
      // Gives a read-only view of the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // The marshaller reads the same fields as valueMap and applies the same defined checks,
          // so the JSON body and the value map list the same keys.
          writer.writeString("nonce", nonce);
          if (cardName.defined) {
            writer.writeString("cardName", cardName.value);
          }
          if (affiliate.defined) {
            // affiliate is an input object, so it is written through its own marshaller. A defined
            // but null affiliate writes null under the key instead of calling a marshaller on
            // null.
            writer.writeObject("affiliate", affiliate.value != null ? affiliate.value.marshaller() : null);
          }
        }
      };
    }
  }


  public static final class Data implements Operation.Data {
    @Override public ResponseFieldMarshaller marshaller() {
      // The clients keep no normalized cache, the only reader of response marshallers.
      throw new UnsupportedOperationException("responses are not written back");
    }

    /**
     * The single root field is marked optional (true), so a reply with a null linkCard maps to a
     * Data whose linkCard is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("linkCard", "linkCard", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final LinkCard linkCard;

    public Data(LinkCard linkCard) {
      this.linkCard = linkCard;
    }

    public LinkCard linkCard() {
      return this.linkCard;
    }

    @Override public String toString() {
      return "Data{"
        + "linkCard=" + linkCard
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused each time the linkCard object is read.
       */
      final LinkCard.Mapper linkCardFieldMapper = new LinkCard.Mapper();

      @Override public Data map(ResponseReader reader) {
        // The ObjectReader is given a reader positioned on the linkCard object's own fields, which
        // LinkCard.Mapper then reads by their response names.
        final LinkCard linkCard = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LinkCard>() {
          @Override public LinkCard read(ResponseReader reader) {
            return linkCardFieldMapper.map(reader);
          }
        });
        return new Data(linkCard);
      }
    }
  }

  /**
   * Holds only __typename directly. Every other card field comes from the linkedCardDetails
   * fragment, reached through fragments().
   */
  public static final class Card {
    /**
     * __typename is marked non-optional (false), unlike the object fields in LinkCard.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Card(String __typename, Fragments fragments) {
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
      return "Card{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final LinkedCardDetails linkedCardDetails;

      public Fragments(LinkedCardDetails linkedCardDetails) {
        this.linkedCardDetails = linkedCardDetails;
      }

      public LinkedCardDetails linkedCardDetails() {
        return this.linkedCardDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "linkedCardDetails=" + linkedCardDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment pseudo-field keyed on __typename. readFragment reads the fragment's fields
         * from the same JSON object as the Card, not from a nested one.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LinkedCardDetails.Mapper linkedCardDetailsFieldMapper = new LinkedCardDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // The fragment mapper from the fragment package decodes the card's id, name, network,
          // last4, description and thumbnail image.
          final LinkedCardDetails linkedCardDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LinkedCardDetails>() {
            @Override public LinkedCardDetails read(ResponseReader reader) {
              return linkedCardDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(linkedCardDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Card> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Card map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragments are read from the same reader right after __typename, because fragment fields
        // are merged into this object rather than nested under a key.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Card(__typename, fragments);
      }
    }
  }

  /**
   * Alert and InfoAlert have the same shape, both backed by basicAlertDetails, but they are
   * separate types because they map separate response fields.
   */
  public static final class Alert {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Alert(String __typename, Fragments fragments) {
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
      return "Alert{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final BasicAlertDetails basicAlertDetails;

      public Fragments(BasicAlertDetails basicAlertDetails) {
        this.basicAlertDetails = basicAlertDetails;
      }

      public BasicAlertDetails basicAlertDetails() {
        return this.basicAlertDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "basicAlertDetails=" + basicAlertDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BasicAlertDetails.Mapper basicAlertDetailsFieldMapper = new BasicAlertDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads title, body, bodyAlignment and button for this alert through
          // BasicAlertDetails.Mapper, from the same object that holds __typename.
          final BasicAlertDetails basicAlertDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BasicAlertDetails>() {
            @Override public BasicAlertDetails read(ResponseReader reader) {
              return basicAlertDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(basicAlertDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Alert> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Alert map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Alert(__typename, fragments);
      }
    }
  }

  /**
   * Read from the infoAlert key. Apart from the field it maps and the toString label, it follows
   * the same steps as Alert.
   */
  public static final class InfoAlert {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public InfoAlert(String __typename, Fragments fragments) {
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
      return "InfoAlert{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final BasicAlertDetails basicAlertDetails;

      public Fragments(BasicAlertDetails basicAlertDetails) {
        this.basicAlertDetails = basicAlertDetails;
      }

      public BasicAlertDetails basicAlertDetails() {
        return this.basicAlertDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "basicAlertDetails=" + basicAlertDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BasicAlertDetails.Mapper basicAlertDetailsFieldMapper = new BasicAlertDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Shares the basicAlertDetails fragment with Alert, so a change to that fragment changes
          // both alert types at once.
          final BasicAlertDetails basicAlertDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BasicAlertDetails>() {
            @Override public BasicAlertDetails read(ResponseReader reader) {
              return basicAlertDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(basicAlertDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<InfoAlert> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public InfoAlert map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new InfoAlert(__typename, fragments);
      }
    }
  }

  public static final class LinkCard {
    /**
     * LinkCard.Mapper indexes this array by position, 0 through 3, so reordering or inserting
     * entries means updating those indexes too. All three object fields are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("card", "card", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("alert", "alert", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("infoAlert", "infoAlert", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Card card;
    final Alert alert;
    final InfoAlert infoAlert;

    public LinkCard(String __typename, Card card, Alert alert, InfoAlert infoAlert) {
      this.__typename = __typename;
      this.card = card;
      this.alert = alert;
      this.infoAlert = infoAlert;
    }

    public String __typename() {
      return this.__typename;
    }

    public Card card() {
      return this.card;
    }

    public Alert alert() {
      return this.alert;
    }

    public InfoAlert infoAlert() {
      return this.infoAlert;
    }

    @Override public String toString() {
      return "LinkCard{"
        + "__typename=" + __typename + ", "
        + "card=" + card + ", "
        + "alert=" + alert + ", "
        + "infoAlert=" + infoAlert
        + "}";
    }

    /**
     * Keeps one mapper per child type, created with this mapper and reused for each read.
     */
    public static final class Mapper implements ResponseFieldMapper<LinkCard> {
      final Card.Mapper cardFieldMapper = new Card.Mapper();
      final Alert.Mapper alertFieldMapper = new Alert.Mapper();
      final InfoAlert.Mapper infoAlertFieldMapper = new InfoAlert.Mapper();

      @Override public LinkCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each of card, alert and infoAlert may be null on its own. For example, a reply with a
        // null card and a set alert yields LinkCard(__typename, null, Alert, null), so callers
        // must null-check each accessor.
        final Card card = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Card>() {
          @Override public Card read(ResponseReader reader) {
            return cardFieldMapper.map(reader);
          }
        });
        final Alert alert = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Alert>() {
          @Override public Alert read(ResponseReader reader) {
            return alertFieldMapper.map(reader);
          }
        });
        final InfoAlert infoAlert = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<InfoAlert>() {
          @Override public InfoAlert read(ResponseReader reader) {
            return infoAlertFieldMapper.map(reader);
          }
        });
        // Fields are read in array order, and then all four go to the constructor unchanged.
        return new LinkCard(__typename, card, alert, infoAlert);
      }
    }
  }
}
