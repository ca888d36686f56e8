/*
 * Defines the ActivateSlideToRevealOffer GraphQL mutation, which takes one required id of the
 * custom ID scalar and returns a payload with a success flag. A caller builds it with the id and
 * composes a request body whose variables are written through the scalar adapters. Parsing sends
 * the response through SimpleOperationResponseParser into Data.Mapper, which reads the nested
 * object with a separate ObjectReader class. Unlike the activation context mutation, the top-level
 * field here is optional, so Data and its equals, hashCode and toString all accept a null payload.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class ActivateSlideToRevealOfferMutation implements Mutation<ActivateSlideToRevealOfferMutation.Data, ActivateSlideToRevealOfferMutation.Data, Operation.Variables> {
  /**
   * The operation text is stored in compacted form; $id is declared as a non-null ID and passed
   * straight to the field argument.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ActivateSlideToRevealOffer($id: ID!) {\n"
      + "  activateSlideToRevealOffer(id: $id) {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}"
  );


  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ActivateSlideToRevealOffer";
    }
  };

  /**
   * Set once by the constructor and shared by every request body this instance composes.
   */
  private final ActivateSlideToRevealOfferMutation.Variables variables;

  /**
   * A null id is rejected before any Variables object exists.
   */
  public ActivateSlideToRevealOfferMutation(String id) {
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    variables = new ActivateSlideToRevealOfferMutation.Variables(id);
  }

  /**
   * A fixed identifier string that the composer can send when persisted queries are requested.
   */
  @Override
  public String operationId() {
    return "9bb2ad09a13baa0991d27c9c89ff4e9fc0f4f90e5d1444a2fdb72defee7799a8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the parsed value unchanged, because Data serves as both the raw and the wrapped result
   * type.
   */
  @Override
  public ActivateSlideToRevealOfferMutation.Data wrapData(ActivateSlideToRevealOfferMutation.Data data) {
    return (ActivateSlideToRevealOfferMutation.Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ActivateSlideToRevealOfferMutation.Data> responseFieldMapper() {
    return new ActivateSlideToRevealOfferMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each parse overload ends here, and SimpleOperationResponseParser uses responseFieldMapper() to
   * build the Data.
   */
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload can read them.
   */
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Composes a body with auto-persisting off and the full query document included.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }


  /**
   * Both flags come from the caller and go straight to OperationRequestBodyComposer.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * Kept in insertion order, transient, and exposed by valueMap() only as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes id through CustomType.ID, so its JSON form depends on the adapter registered
          // for that scalar in the composer's ScalarTypeAdapters, not on a plain string write.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static final class Data implements Operation.Data {

    public ResponseFieldMarshaller marshaller() {
      // The clients keep no normalized cache, the only reader of response marshallers.
      throw new UnsupportedOperationException("responses are not written back");
    }

    /**
     * The id argument refers to the operation variable named id, and the true flag marks the
     * object as optional, so the reader can yield null for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("activateSlideToRevealOffer", "activateSlideToRevealOffer", new UnmodifiableMapBuilder<String, Object>(1)
      .put("id", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final ActivateSlideToRevealOffer activateSlideToRevealOffer;

    /**
     * The cached string and hash are transient and filled in lazily on first use.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, because the response field is optional and a null payload is a valid result.
     */
    public Data(ActivateSlideToRevealOffer activateSlideToRevealOffer) {
      this.activateSlideToRevealOffer = activateSlideToRevealOffer;
    }

    public ActivateSlideToRevealOffer activateSlideToRevealOffer() {
      return this.activateSlideToRevealOffer;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateSlideToRevealOfferMutation.Data) {
        ActivateSlideToRevealOfferMutation.Data that = (ActivateSlideToRevealOfferMutation.Data) o;
        // Two Data values that both have a null payload compare equal.
        return (this.activateSlideToRevealOffer == null) ? (that.activateSlideToRevealOffer == null) : this.activateSlideToRevealOffer.equals(that.activateSlideToRevealOffer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // A null payload adds 0, so its hash is 1 * 1000003 ^ 0 = 1000003.
        h$ ^= (activateSlideToRevealOffer == null) ? 0 : activateSlideToRevealOffer.hashCode();
        // The value is stored before the volatile flag is set, so any thread that sees the flag
        // also reads the finished hash.
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // A null payload prints as "Data{activateSlideToRevealOffer=null}".
        $toString = "Data{"
          + "activateSlideToRevealOffer=" + activateSlideToRevealOffer
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivateSlideToRevealOfferMutation.Data> {
      final ActivateSlideToRevealOfferMutation.ActivateSlideToRevealOffer.Mapper activateSlideToRevealOfferFieldMapper = new ActivateSlideToRevealOfferMutation.ActivateSlideToRevealOffer.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The cast narrows readObject's Object result; when the response holds null for this
        // optional field, null passes through to Data.
        final ActivateSlideToRevealOffer activateSlideToRevealOffer = (ActivateSlideToRevealOffer) reader.readObject($responseFields[0],
            new ActivateSlideToRevealOfferMutation$Data$Mapper$1(this));
        return new ActivateSlideToRevealOfferMutation.Data(activateSlideToRevealOffer);
      }
    }
  }

  /**
   * Required fields of the payload object; they are checked in the constructor, not in the mapper.
   */
  public static final class ActivateSlideToRevealOffer {
    /**
     * The mappers read in the order of these indices: __typename first, then success.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean success;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename can be null, so only it is checked; success is a primitive.
     */
    public ActivateSlideToRevealOffer(String __typename, boolean success) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.success = success;
    }

    public boolean success() {
      return this.success;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateSlideToRevealOfferMutation.ActivateSlideToRevealOffer) {
        ActivateSlideToRevealOfferMutation.ActivateSlideToRevealOffer that = (ActivateSlideToRevealOfferMutation.ActivateSlideToRevealOffer) o;
        // Both the type name and the success flag must match for two payloads to be equal.
        return this.__typename.equals(that.__typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        // Result is ((1000003 ^ __typename.hashCode()) * 1000003) ^ h, where h is 1231 when
        // success is true and 1237 when it is false, in wrapping int arithmetic.
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= Boolean.valueOf(success).hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once; a race can only produce an equal string twice.
      if ($toString == null) {
        $toString = "ActivateSlideToRevealOffer{"
          + "__typename=" + __typename + ", "
          + "success=" + success
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the payload from a reader set on the object, the same steps as the ObjectReader class.
     */
    public static final class Mapper implements ResponseFieldMapper<ActivateSlideToRevealOffer> {
      @Override
      public ActivateSlideToRevealOffer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean success = reader.readBoolean($responseFields[1]);
        return new ActivateSlideToRevealOffer(__typename, success);
      }
    }
  }
}
