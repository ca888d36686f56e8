/*
 * Builds the GraphQL query that asks the server for the Braintree token in the app configuration,
 * and turns the reply into immutable value objects. The request composer takes the minified
 * document, the fixed operation ID and the empty variables from the query object. A reply is
 * parsed by Data.Mapper, which passes the appConfiguration object to AppConfiguration.Mapper,
 * which in turn passes braintree to Braintree.Mapper. Each level throws NullPointerException on a
 * null field, so any Data the mappers build has every field set down to the token.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import okio.BufferedSource;
import okio.Buffer;
import java.io.IOException;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

import okio.ByteString;

public final class BraintreeConfigurationQuery implements Query<BraintreeConfigurationQuery.Data, BraintreeConfigurationQuery.Data, Operation.Variables> {
  /**
   * Minified once when the class loads. Every selection asks for __typename because each nested
   * type's constructor rejects a null __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query BraintreeConfiguration {\n"
          + "  appConfiguration {\n"
          + "    __typename\n"
          + "    braintree {\n"
          + "      __typename\n"
          + "      token\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "BraintreeConfiguration";
    }
  };

  @Override
  public String operationId() {
    // A fixed ID for this exact document. The composer can send it in place of the text when
    // automatic persisted queries are requested, so it must change whenever the document changes.
    return "4497e37e46ad070cd47b9a2697b8f3f2681c228cbd1e6c753875ac71fad35cbc";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    // The query declares no variables, so the shared empty instance is all the composer needs.
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public ResponseFieldMapper<BraintreeConfigurationQuery.Data> responseFieldMapper() {
    // A new mapper tree on each call. Its nested field mappers are built with it and reused for
    // that parse.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The parsed type and the returned type are the same class, so the data passes through
    // unchanged.
    return (Data) data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The library reads the JSON envelope and calls
    // responseFieldMapper for the data part.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio buffer so that the stream overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no automatic persisted query and the full document in the body. The
    // no-argument overload sends the same with default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }


  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Data implements Operation.Data {
    public ResponseFieldMarshaller marshaller() {
      // The clients keep no normalized cache, the only reader of response marshallers.
      throw new UnsupportedOperationException("responses are not written back");
    }

    /**
     * The mapper reads fields by their position in this array, so the order must stay in step with
     * the reads in Mapper.map.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("appConfiguration", "appConfiguration", null, false, Collections.emptyList())
    };

    final AppConfiguration appConfiguration;

    /**
     * These caches are transient and volatile. They are safe to keep because every field is final,
     * and two threads racing here only compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AppConfiguration appConfiguration) {
      // Fails at construction, so that equals, hashCode and toString can dereference the field
      // without checks.
      if (appConfiguration == null) {
        throw new NullPointerException("appConfiguration == null");
      }
      this.appConfiguration = appConfiguration;
    }

    public AppConfiguration appConfiguration() {
      return this.appConfiguration;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BraintreeConfigurationQuery.Data) {
        BraintreeConfigurationQuery.Data that = (BraintreeConfigurationQuery.Data) o;
        return this.appConfiguration.equals(that.appConfiguration);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag. A thread that sees the flag set also sees
      // the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With one field, the result is 1000003 XOR the field's hash. For example, a field hash of
        // 0 gives 1000003.
        h *= 1000003;
        h ^= appConfiguration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "appConfiguration=" + appConfiguration
            + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and shared by every read of the nested object in that parse.
       */
      final AppConfiguration.Mapper appConfigurationFieldMapper = new AppConfiguration.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader hands a nested reader for the JSON object to this callback. If it gives back
        // null, the Data constructor throws.
        final AppConfiguration appConfiguration = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AppConfiguration>() {
          @Override
          public AppConfiguration read(ResponseReader reader) {
            return appConfigurationFieldMapper.map(reader);
          }
        });
        return new Data(appConfiguration);
      }
    }
  }

  public static final class AppConfiguration {
    /**
     * __typename is at index 0 and braintree at index 1, matching the reads in
     * AppConfiguration.Mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("braintree", "braintree", null, false, Collections.emptyList())
    };

    final String __typename;

    final Braintree braintree;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AppConfiguration(String __typename, Braintree braintree) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (braintree == null) {
        throw new NullPointerException("braintree == null");
      }
      this.braintree = braintree;
    }

    public Braintree braintree() {
      return this.braintree;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AppConfiguration) {
        AppConfiguration that = (AppConfiguration) o;
        // __typename takes part in equality, so two replies with the same token but different type
        // names are not equal.
        return this.__typename.equals(that.__typename)
            && this.braintree.equals(that.braintree);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The multiply and XOR wrap silently on int overflow. For example, when both field hashes
        // are 0, the result is 1000003 × 1000003 truncated to an int, which is -721379959.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= braintree.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AppConfiguration{"
            + "__typename=" + __typename + ", "
            + "braintree=" + braintree
            + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<AppConfiguration> {
      final Braintree.Mapper braintreeFieldMapper = new Braintree.Mapper();

      @Override
      public AppConfiguration map(ResponseReader reader) {
        // Reads follow array order. A null __typename or braintree makes the constructor throw
        // NullPointerException.
        final String __typename = reader.readString($responseFields[0]);
        final Braintree braintree = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Braintree>() {
          @Override
          public Braintree read(ResponseReader reader) {
            return braintreeFieldMapper.map(reader);
          }
        });
        return new AppConfiguration(__typename, braintree);
      }
    }
  }

  public static final class Braintree {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("token", "token", null, false, Collections.emptyList())
    };

    final String __typename;

    final String token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Braintree(String __typename, String token) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      // A reply without a token cannot be turned into a Braintree object at all.
      if (token == null) {
        throw new NullPointerException("token == null");
      }
      this.token = token;
    }

    /**
     * The only accessor for the credential. toString also prints it in full.
     */
    public String token() {
      return this.token;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Braintree) {
        Braintree that = (Braintree) o;
        return this.__typename.equals(that.__typename)
            && this.token.equals(that.token);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Braintree{"
            + "__typename=" + __typename + ", "
            + "token=" + token
            + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Braintree> {
      @Override
      public Braintree map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Both fields are plain strings read by position, with __typename at index 0 and token at
        // index 1.
        final String token = reader.readString($responseFields[1]);
        return new Braintree(__typename, token);
      }
    }
  }
}
