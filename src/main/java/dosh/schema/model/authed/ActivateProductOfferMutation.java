/*
 * Defines the ActivateProductOffer GraphQL mutation together with its one required variable, the
 * request-body composer and the typed response model. A caller builds it with an activationContext
 * string and then composes a request body. The response bytes go back through parse, where
 * SimpleOperationResponseParser drives Data.Mapper. Data.Mapper reads the activateProductOffer
 * object through a separate ObjectReader class and builds immutable Data and ActivateProductOffer
 * values. Those values memoize their hash codes and string forms.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class ActivateProductOfferMutation implements Mutation<ActivateProductOfferMutation.Data, ActivateProductOfferMutation.Data, Operation.Variables> {
  /**
   * The operation text is stored in compacted form and is sent in the body when the query document
   * is included.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ActivateProductOffer($activationContext: String!) {\n"
      + "  activateProductOffer(activationContext: $activationContext) {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}"
  );


  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ActivateProductOffer";
    }
  };

  /**
   * Set once in the constructor and returned by variables(), so every request body composed from
   * this instance carries the same activationContext.
   */
  private final ActivateProductOfferMutation.Variables variables;

  /**
   * A null activationContext is rejected here, so Variables never holds a null value for this
   * non-null argument.
   */
  public ActivateProductOfferMutation(String activationContext) {
    if (activationContext == null) {
      throw new NullPointerException("activationContext == null");
    }
    variables = new ActivateProductOfferMutation.Variables(activationContext);
  }

  /**
   * Returns a fixed identifier string for this operation, which the composer can use in place of
   * the full document when persisted queries are requested.
   */
  @Override
  public String operationId() {
    return "106c270096cdaa3d5719f5052c0002d5bffa912cefb1bfc920a864dbc5908474";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the parsed value unchanged, because Data serves as both the raw and the wrapped result
   * type of this mutation.
   */
  @Override
  public ActivateProductOfferMutation.Data wrapData(ActivateProductOfferMutation.Data data) {
    return (ActivateProductOfferMutation.Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ActivateProductOfferMutation.Data> responseFieldMapper() {
    return new ActivateProductOfferMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends in this method, which hands the source, this operation and the
   * adapters to SimpleOperationResponseParser, and that parser in turn uses responseFieldMapper().
   */
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the ByteString into a fresh okio Buffer so that it can be read as a BufferedSource.
   */
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters take part in parsing.
   */
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for auto-persisting and true for including the document, so the body carries the
   * full query text.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }


  /**
   * Callers pick both flags here, for example autoPersistQueries true with withQueryDocument false
   * to send the body without the document text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the single activationContext value in two forms: valueMap for generic inspection and
   * marshaller for writing the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    private final String activationContext;

    /**
     * Keeps insertion order and is marked transient, so it is left out of Java serialization, and
     * valueMap() exposes it only through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String activationContext) {
      this.activationContext = activationContext;
      this.valueMap.put("activationContext", activationContext);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new marshaller that writes activationContext as a plain string field.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("activationContext", activationContext);
        }
      };
    }
  }

  /**
   * Root of the response: it requires a non-null activateProductOffer object.
   */
  public static final class Data implements Operation.Data {

    public ResponseFieldMarshaller marshaller() {
      // The clients keep no normalized cache, the only reader of response marshallers.
      throw new UnsupportedOperationException("responses are not written back");
    }

    /**
     * The argument map binds the activationContext argument to the operation variable of that name
     * instead of a literal, and the false flag marks the object as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("activateProductOffer", "activateProductOffer", new UnmodifiableMapBuilder<String, Object>(1)
      .put("activationContext", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "activationContext")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final ActivateProductOffer activateProductOffer;

    /**
     * The $toString, $hashCode and $hashCodeMemoized caches are computed lazily and are transient,
     * so they are recomputed after deserialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws on null, which matches the non-optional response field.
     */
    public Data(ActivateProductOffer activateProductOffer) {
      if (activateProductOffer == null) {
        throw new NullPointerException("activateProductOffer == null");
      }
      this.activateProductOffer = activateProductOffer;
    }

    public ActivateProductOffer activateProductOffer() {
      return activateProductOffer;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivateProductOfferMutation.Data) {
        ActivateProductOfferMutation.Data that = (ActivateProductOfferMutation.Data) o;
        return this.activateProductOffer.equals(that.activateProductOffer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Threads may race here, but each computes the same value from the final field, so at worst
      // the work is done twice.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        // With one field the result is 1000003 ^ activateProductOffer.hashCode(), computed in
        // wrapping int arithmetic.
        h$ *= 1000003;
        h$ ^= activateProductOffer.hashCode();
        // The value is written before the volatile flag, so a thread that sees the flag set also
        // sees the finished hash.
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once and reused; a racing thread may build an equal string, which is harmless.
      if ($toString == null) {
        $toString = "Data{"
          + "activateProductOffer=" + activateProductOffer
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivateProductOfferMutation.Data> {
      final ActivateProductOfferMutation.ActivateProductOffer.Mapper activateProductOfferFieldMapper = new ActivateProductOfferMutation.ActivateProductOffer.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader builds the nested value from its own reader, and the cast narrows the
        // Object that readObject returns.
        final ActivateProductOffer activateProductOffer = (ActivateProductOffer) reader.readObject($responseFields[0],
            new ActivateProductOfferMutation$Data$Mapper$1(this));
        return new ActivateProductOfferMutation.Data(activateProductOffer);
      }
    }
  }

  /**
   * Payload of the mutation: the GraphQL type name plus a success flag, both required.
   */
  public static final class ActivateProductOffer {
    /**
     * Index order here is the order the mappers read in: __typename first, then success.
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
     * Only __typename needs a null check, because success is a primitive.
     */
    public ActivateProductOffer(String __typename, boolean success) {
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
      if (o instanceof ActivateProductOfferMutation.ActivateProductOffer) {
        ActivateProductOfferMutation.ActivateProductOffer that = (ActivateProductOfferMutation.ActivateProductOffer) o;
        // Two payloads are equal only when both the type name and the success flag match.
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
        // success is true and 1237 when it is false (Boolean.hashCode values).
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
      if ($toString == null) {
        $toString = "ActivateProductOffer{"
          + "__typename=" + __typename + ", "
          + "success=" + success
          + "}";
      }
      return $toString;
    }

    /**
     * Builds a payload from a reader set on the object, the same reads that the ObjectReader class
     * performs.
     */
    public static final class Mapper implements ResponseFieldMapper<ActivateProductOffer> {
      @Override
      public ActivateProductOffer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean success = reader.readBoolean($responseFields[1]);
        return new ActivateProductOffer(__typename, success);
      }
    }
  }
}
