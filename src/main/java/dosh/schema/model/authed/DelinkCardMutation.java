/*
 * Builds a GraphQL mutation that removes a linked card by its ID, and turns the server's reply
 * into immutable value objects. The constructor checks the card ID and stores it in a Variables
 * object. The request composer then reads the minified document, the fixed operation ID and the
 * variables, whose marshaller writes the card ID as an ID scalar. Parsing runs the reply through
 * Data.Mapper, which passes removeLinkedCard to RemoveLinkedCard.Mapper to read its __typename and
 * cardId. Every level throws NullPointerException on a null field, so any Data the mappers build
 * has every field set.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import dosh.schema.model.authed.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class DelinkCardMutation implements Mutation<DelinkCardMutation.Data, DelinkCardMutation.Data, DelinkCardMutation.Variables> {
  /**
   * The $cardId variable is declared non-null (ID!), and the constructor enforces the same rule on
   * the Java side.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation DelinkCard($cardId: ID!) {\n"
          + "  removeLinkedCard(cardId: $cardId) {\n"
          + "    __typename\n"
          + "    cardId\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DelinkCard";
    }
  };

  /**
   * Set once in the constructor and handed out by variables(), so the same Variables object backs
   * every request built from this mutation.
   */
  private final DelinkCardMutation.Variables variables;

  public DelinkCardMutation(String cardId) {
    // The check happens here because the Variables constructor stores whatever it is given without
    // checking.
    if (cardId == null) {
      throw new NullPointerException("cardId == null");
    }
    variables = new DelinkCardMutation.Variables(cardId);
  }

  @Override
  public String operationId() {
    // A fixed ID for this exact document. It can stand in for the text in persisted-query
    // requests, so it must change when the document does.
    return "fb4b446c95e430f1c345a1e70300477037b88fb7ab5bd028636ce6d4ed7c2070";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DelinkCardMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DelinkCardMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The parsed type and the returned type are the same class, so the value passes through
    // unchanged.
    return (Data) data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio buffer so that the stream overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no automatic persisted query and the full document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }


  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed through to the composer, which takes the variables from variables() in
    // every case.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Data implements Operation.Data {

    public ResponseFieldMarshaller marshaller() {
      // The clients keep no normalized cache, the only reader of response marshallers.
      throw new UnsupportedOperationException("responses are not written back");
    }

    /**
     * The argument map binds removeLinkedCard's cardId argument to the $cardId variable, using
     * kind Variable and a variable name. It does not hold a literal value.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("removeLinkedCard", "removeLinkedCard", new UnmodifiableMapBuilder<String, Object>(1)
          .put("cardId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "cardId")
            .build())
          .build(), false, Collections.emptyList())
    };

    final RemoveLinkedCard removeLinkedCard;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(RemoveLinkedCard removeLinkedCard) {
      if (removeLinkedCard == null) {
        throw new NullPointerException("removeLinkedCard == null");
      }
      this.removeLinkedCard = removeLinkedCard;
    }

    public RemoveLinkedCard removeLinkedCard() {
      return this.removeLinkedCard;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.removeLinkedCard.equals(that.removeLinkedCard);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= removeLinkedCard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "removeLinkedCard=" + removeLinkedCard
            + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final RemoveLinkedCard.Mapper removeLinkedCardFieldMapper = new RemoveLinkedCard.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader gives the nested JSON object to RemoveLinkedCard.Mapper. A null result makes
        // the Data constructor throw.
        final RemoveLinkedCard removeLinkedCard = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RemoveLinkedCard>() {
          @Override
          public RemoveLinkedCard read(ResponseReader reader) {
            return removeLinkedCardFieldMapper.map(reader);
          }
        });
        return new Data(removeLinkedCard);
      }
    }
  }

  public static final class RemoveLinkedCard {
    /**
     * Index 1 is built with forCustomType, and the mapper relies on that when it casts the entry
     * to CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("cardId", "cardId", null, false, CustomType.ID, Collections.emptyList())
    };

    final String __typename;

    final String cardId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RemoveLinkedCard(String __typename, String cardId) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (cardId == null) {
        throw new NullPointerException("cardId == null");
      }
      this.cardId = cardId;
    }

    public String cardId() {
      return this.cardId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveLinkedCard) {
        RemoveLinkedCard that = (RemoveLinkedCard) o;
        // __typename takes part in equality, so equal card IDs with different type names are not
        // equal.
        return this.__typename.equals(that.__typename)
            && this.cardId.equals(that.cardId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same fold as in Data: 1000003 times the running value, XOR each field's hash in order,
        // with silent int overflow.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= cardId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RemoveLinkedCard{"
            + "__typename=" + __typename + ", "
            + "cardId=" + cardId
            + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveLinkedCard> {
      @Override
      public RemoveLinkedCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value is decoded through the scalar adapter registered for CustomType.ID and
        // assigned as a String.
        final String cardId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new RemoveLinkedCard(__typename, cardId);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String cardId;

    /**
     * Transient, so it is not serialized. The LinkedHashMap keeps keys in insertion order for
     * anyone iterating valueMap.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String cardId) {
      this.cardId = cardId;
      // Stores the value under the same name the document declares, cardId, so the key must match
      // $cardId.
      this.valueMap.put("cardId", cardId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map can only be changed through this class.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the name cardId with the ID scalar type, matching the $cardId:
          // ID! declaration in the document.
          writer.writeCustom("cardId", CustomType.ID, cardId);
        }
      };
    }
  }
}
