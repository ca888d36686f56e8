/*
 * Sends the ActivateOfferItem GraphQL mutation through Apollo with one activationContext string
 * and reads back whether it succeeded. The constructor stores the string in Variables, whose
 * marshaller writes it as the activationContext input when composeRequestBody builds the request.
 * Parsing runs SimpleOperationResponseParser with Data.Mapper. Data.Mapper reads the nullable
 * activateOfferItem object and passes its reader to ActivateOfferItem.Mapper for __typename and
 * success. QUERY_DOCUMENT, OPERATION_NAME and the $responseFields arrays describe the same
 * operation and fields, so a change to one has to be matched in the others.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ActivateOfferItemMutation implements Mutation<ActivateOfferItemMutation.Data, ActivateOfferItemMutation.Data, ActivateOfferItemMutation.Variables> {
  /**
   * Minified at class load; its String! type means the server expects activationContext to be
   * non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ActivateOfferItem($activationContext: String!) { activateOfferItem(activationContext: $activationContext) { __typename success } }");

  /**
   * The name reported with the request, the same as the one in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "ActivateOfferItem";
    }
  };

  private final ActivateOfferItemMutation.Variables variables;

  /**
   * The value is stored without any check here; whatever is passed goes into the request.
   */
  public ActivateOfferItemMutation(String activationContext) {
    variables = new ActivateOfferItemMutation.Variables(activationContext);
  }

  /**
   * A constant id of this operation, used when composeRequestBody auto-persists queries instead of
   * relying only on the query text.
   */
  @Override public String operationId() {
    return "d3ade3cde68c371adc062d8ab754392897a04cf5f037f2180e3949776b7ff965";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is the wrapped type too, so the parsed data is passed through as is.
   */
  @Override public ActivateOfferItemMutation.Data wrapData(ActivateOfferItemMutation.Data data) {
    return data;
  }

  @Override public ActivateOfferItemMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper on each call, each with its own nested mapper.
   */
  @Override public ResponseFieldMapper<ActivateOfferItemMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other parse overloads all funnel here: bytes are copied into a Buffer first, and DEFAULT
   * adapters fill in when none are given.
   */
  @Override public Response<ActivateOfferItemMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public Response<ActivateOfferItemMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override public Response<ActivateOfferItemMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<ActivateOfferItemMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The short forms fix autoPersistQueries to false and withQueryDocument to true, so the query
   * text is always included.
   */
  @Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static final class Variables extends Operation.Variables {
    private final String activationContext;
    /**
     * Transient, so Java serialization skips it; valueMap() exposes it read-only with its single
     * entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String activationContext) {
      this.activationContext = activationContext;
      this.valueMap.put("activationContext", activationContext);
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // A single scalar input, written under the same name the query declares.
          writer.writeString("activationContext", activationContext);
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
     * The true flag makes activateOfferItem nullable, so activateOfferItem() can return null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("activateOfferItem", "activateOfferItem", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final ActivateOfferItem activateOfferItem;

    public Data(ActivateOfferItem activateOfferItem) {
      this.activateOfferItem = activateOfferItem;
    }

    public ActivateOfferItem activateOfferItem() {
      return this.activateOfferItem;
    }

    @Override public String toString() {
      return "Data{"
        + "activateOfferItem=" + activateOfferItem
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, reused for every response it maps.
       */
      final ActivateOfferItem.Mapper activateOfferItemFieldMapper = new ActivateOfferItem.Mapper();

      @Override public Data map(ResponseReader reader) {
        // The nested mapper reads __typename and success from the object's reader.
        final ActivateOfferItem activateOfferItem = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ActivateOfferItem>() {
          @Override public ActivateOfferItem read(ResponseReader reader) {
            return activateOfferItemFieldMapper.map(reader);
          }
        });
        return new Data(activateOfferItem);
      }
    }
  }

  public static final class ActivateOfferItem {
    /**
     * Only __typename is declared non-null; success may be null even when the object exists.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Boolean success;

    public ActivateOfferItem(String __typename, Boolean success) {
      this.__typename = __typename;
      this.success = success;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean success() {
      return this.success;
    }

    @Override public String toString() {
      return "ActivateOfferItem{"
        + "__typename=" + __typename + ", "
        + "success=" + success
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<ActivateOfferItem> {

      @Override public ActivateOfferItem map(ResponseReader reader) {
        // The fields are read by index in the order they are declared.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        return new ActivateOfferItem(__typename, success);
      }
    }
  }
}
