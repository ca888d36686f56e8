/*
 * Sends the ActivateFeatures GraphQL mutation through Apollo with a list of feature names and
 * reads back whether it succeeded. The constructor wraps the list in Variables. Its marshaller
 * writes the list into the body that composeRequestBody builds, and its valueMap exposes the list
 * by name. A response is parsed by SimpleOperationResponseParser with the mapper from
 * responseFieldMapper. Data.Mapper reads the activateFeatures object and hands it to
 * ActivateFeatures.Mapper, which reads __typename and success. The query text, the $responseFields
 * arrays and the mappers have to name the same fields, so a change to one must be matched in the
 * others.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ActivateFeaturesMutation implements Mutation<ActivateFeaturesMutation.Data, ActivateFeaturesMutation.Data, ActivateFeaturesMutation.Variables> {
  /**
   * Minified once when the class loads and sent unless withQueryDocument is false; $features must
   * be a non-null list of non-null strings.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ActivateFeatures($features: [String!]!) { activateFeatures(features: $features) { __typename success } }");

  /**
   * The operation name reported with the request, matching the one inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "ActivateFeatures";
    }
  };

  private final ActivateFeaturesMutation.Variables variables;

  /**
   * The list is stored as given, not copied, so changing it before the body is composed changes
   * what is sent.
   */
  public ActivateFeaturesMutation(List<String> features) {
    variables = new ActivateFeaturesMutation.Variables(features);
  }

  /**
   * A fixed id for this operation, sent with or instead of the text when composeRequestBody is
   * asked to auto-persist queries.
   */
  @Override public String operationId() {
    return "ec7f0f01a1d32558aae0225cadf6d4b45e848361a4da2de142251a5780a6b265";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is also the wrapped type, so the parsed data is returned unchanged.
   */
  @Override public ActivateFeaturesMutation.Data wrapData(ActivateFeaturesMutation.Data data) {
    return data;
  }

  @Override public ActivateFeaturesMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call; each mapper holds its own nested mapper.
   */
  @Override public ResponseFieldMapper<ActivateFeaturesMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here: a ByteString is first written into a Buffer, and a call
   * without adapters uses ScalarTypeAdapters.DEFAULT.
   */
  @Override public Response<ActivateFeaturesMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public Response<ActivateFeaturesMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override public Response<ActivateFeaturesMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<ActivateFeaturesMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Both short forms pass autoPersistQueries false and withQueryDocument true, so the full query
   * text goes with the request.
   */
  @Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static final class Variables extends Operation.Variables {
    private final List<String> features;
    /**
     * Transient, so Java serialization of the variables leaves it out; entries keep insertion
     * order, and valueMap() hands out only a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<String> features) {
      this.features = features;
      this.valueMap.put("features", features);
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes each feature as a string in list order; an empty list writes an empty list.
          writer.writeList("features", new InputFieldWriter.ListWriter() {
            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String value : features) {
                listItemWriter.writeString(value);
              }
            }
          });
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
     * The true flag marks activateFeatures as nullable, so Data may hold null and
     * activateFeatures() can return null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("activateFeatures", "activateFeatures", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final ActivateFeatures activateFeatures;

    public Data(ActivateFeatures activateFeatures) {
      this.activateFeatures = activateFeatures;
    }

    public ActivateFeatures activateFeatures() {
      return this.activateFeatures;
    }

    @Override public String toString() {
      return "Data{"
        + "activateFeatures=" + activateFeatures
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every response it maps.
       */
      final ActivateFeatures.Mapper activateFeaturesFieldMapper = new ActivateFeatures.Mapper();

      @Override public Data map(ResponseReader reader) {
        // The nested mapper reads the object's own fields from the reader it is handed.
        final ActivateFeatures activateFeatures = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ActivateFeatures>() {
          @Override public ActivateFeatures read(ResponseReader reader) {
            return activateFeaturesFieldMapper.map(reader);
          }
        });
        return new Data(activateFeatures);
      }
    }
  }

  public static final class ActivateFeatures {
    /**
     * __typename is declared non-null and success nullable, so success() may return null even when
     * the object is present.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Boolean success;

    public ActivateFeatures(String __typename, Boolean success) {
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
      return "ActivateFeatures{"
        + "__typename=" + __typename + ", "
        + "success=" + success
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<ActivateFeatures> {

      @Override public ActivateFeatures map(ResponseReader reader) {
        // The fields are read in the order they are declared, index 0 and then index 1.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        return new ActivateFeatures(__typename, success);
      }
    }
  }
}
