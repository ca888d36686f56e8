/*
 * Defines one GraphQL query that fetches an educational alert response by ID and turns the JSON
 * reply into immutable value objects. A caller builds the query with an ID. The ID is kept in
 * Variables and written as the `id` argument when the request body is composed. parse runs the
 * reply through Data.Mapper, which reads the single nullable root field and passes it to
 * EducationalAlertResponse.Mapper. That mapper picks a concrete class by trying the
 * EducationalAlert and ListEducationalAlert type conditions in turn, and falls back to an object
 * that keeps only the type name. Each matched variant hands the body to a fragment mapper from the
 * fragment package.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import dosh.schema.model.authed.fragment.EducationalAlertDetails;
import dosh.schema.model.authed.fragment.ListEducationalAlertDetails;
import dosh.schema.model.authed.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Implements Query with Data as both the raw and the wrapped result type, so there is no separate
 * wrapper class and wrapData only passes its argument through.
 */
public final class GetEducationalAlertResponseQuery implements Query<GetEducationalAlertResponseQuery.Data, GetEducationalAlertResponseQuery.Data, GetEducationalAlertResponseQuery.Variables> {
  /**
   * The document selects __typename at every level so the readers below can choose a class by
   * type. It defines every fragment it spreads, directly or through other fragments, because the
   * server rejects a document that spreads an undefined fragment. Adding or removing a field here
   * needs a matching change in the mappers that read it, since they look fields up by the names
   * selected here.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetEducationalAlertResponse($id: ID!) {\n"
      + "  educationalAlertResponse(id: $id) {\n"
      + "    __typename\n"
      + "    ... on EducationalAlert {\n"
      + "      ... educationalAlertDetails\n"
      + "    }\n"
      + "    ... on ListEducationalAlert {\n"
      + "      ... listEducationalAlertDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment educationalAlertDetails on EducationalAlert {\n"
      + "  __typename\n"
      + "  title\n"
      + "  cards {\n"
      + "    __typename\n"
      + "    ... educationalAlertCardDetails\n"
      + "  }\n"
      + "  navBarLeftAction {\n"
      + "    __typename\n"
      + "    ... urlActionButtonDetails\n"
      + "  }\n"
      + "  navBarRightAction {\n"
      + "    __typename\n"
      + "    ... urlActionButtonDetails\n"
      + "  }\n"
      + "  primaryAction {\n"
      + "    __typename\n"
      + "    ... urlActionButtonDetails\n"
      + "  }\n"
      + "  additionalInfo {\n"
      + "    __typename\n"
      + "    ... formattedTextDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment educationalAlertCardDetails on EducationalAlertCard {\n"
      + "  __typename\n"
      + "  image {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  subtitle\n"
      + "  body {\n"
      + "    __typename\n"
      + "    ... formattedTextDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment imageDetails on Image {\n"
      + "  __typename\n"
      + "  url\n"
      + "  scalingMode\n"
      + "  text {\n"
      + "    __typename\n"
      + "    ... accessibilityStringDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment accessibilityStringDetails on AccessibilityString {\n"
      + "  __typename\n"
      + "  text\n"
      + "  accessibilityLabel\n"
      + "}\n"
      + "fragment formattedTextDetails on FormattedString {\n"
      + "  __typename\n"
      + "  plainText\n"
      + "  htmlText\n"
      + "  markdownText\n"
      + "}\n"
      + "fragment urlActionButtonDetails on URLActionButton {\n"
      + "  __typename\n"
      + "  text {\n"
      + "    __typename\n"
      + "    ... accessibilityStringDetails\n"
      + "  }\n"
      + "  action {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment urlActionDetails on URLAction {\n"
      + "  __typename\n"
      + "  analytic {\n"
      + "    __typename\n"
      + "    name\n"
      + "    properties {\n"
      + "      __typename\n"
      + "      ... analyticPropertyDetails\n"
      + "    }\n"
      + "  }\n"
      + "  url\n"
      + "}\n"
      + "fragment analyticPropertyDetails on AnalyticProperty {\n"
      + "  __typename\n"
      + "  key\n"
      + "  value\n"
      + "}\n"
      + "fragment listEducationalAlertDetails on ListEducationalAlert {\n"
      + "  __typename\n"
      + "  title\n"
      + "  subtitle\n"
      + "  items {\n"
      + "    __typename\n"
      + "    ... educationalAlertCardDetails\n"
      + "  }\n"
      + "  navBarLeftAction {\n"
      + "    __typename\n"
      + "    ... urlActionButtonDetails\n"
      + "  }\n"
      + "  navBarRightAction {\n"
      + "    __typename\n"
      + "    ... urlActionButtonDetails\n"
      + "  }\n"
      + "  primaryAction {\n"
      + "    __typename\n"
      + "    ... urlActionButtonDetails\n"
      + "  }\n"
      + "  additionalInfo {\n"
      + "    __typename\n"
      + "    ... formattedTextDetails\n"
      + "  }\n"
      + "}");

  /**
   * Must agree with the operation name written in QUERY_DOCUMENT, because both are sent with the
   * request.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetEducationalAlertResponse";
    }
  };

  /**
   * Set once in the constructor; the same instance backs valueMap and the marshaller that writes
   * the request arguments.
   */
  private final GetEducationalAlertResponseQuery.Variables variables;

  /**
   * The document declares $id as ID!, so a null ID is rejected here instead of building a request
   * the server would refuse.
   */
  public GetEducationalAlertResponseQuery(String id) {
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    variables = new GetEducationalAlertResponseQuery.Variables(id);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier for this operation, which the request composer can send instead
    // of, or beside, the document text.
    return "ec5832e70c52081e190fd6dae3644e74870dc8fc5b2e2b4542541c29560ab3dd";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetEducationalAlertResponseQuery.Data wrapData(GetEducationalAlertResponseQuery.Data data) {
    // Identity, because Data is also the wrapped type in the Query signature.
    return data;
  }

  @Override
  public GetEducationalAlertResponseQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetEducationalAlertResponseQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call; mappers hold only their child mappers in final fields and
    // keep no per-response state.
    return new GetEducationalAlertResponseQuery.Data.Mapper();
  }

  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser reads the JSON reply and builds Data through
    // responseFieldMapper, using the given adapters for custom scalars such as ID.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response parse(BufferedSource source) throws IOException {
    // Uses the default adapters, which suit callers that register no custom scalar mappings.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // document text; the no-argument overload below does the same with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }


  /**
   * Lets the caller set both flags; the fixed overloads above are this call with false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single $id argument in two forms: a map for callers that inspect variables, and a
   * marshaller that writes it into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * Insertion-ordered, so the keys keep their declaration order; transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the ID custom type, so the adapters passed to composeRequestBody
          // decide its JSON form.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  /**
   * Root of a parsed reply. Its one field is null when the server returns null for
   * educationalAlertResponse.
   */
  public static final class Data implements Operation.Data {

    public ResponseFieldMarshaller marshaller() {
      // The clients keep no normalized cache, the only reader of response marshallers.
      throw new UnsupportedOperationException("responses are not written back");
    }

    /**
     * One entry for the root field. Its argument map binds the id argument to the $id variable
     * rather than to a literal, and true marks the field optional, so a JSON null is accepted as
     * null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("educationalAlertResponse", "educationalAlertResponse", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null; equals and hashCode below check for null explicitly.
     */
    final EducationalAlertResponse educationalAlertResponse;

    /**
     * Lazily filled caches. They stay valid because every field they read is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value, so $hashCode alone cannot mark
     * "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(EducationalAlertResponse educationalAlertResponse) {
      this.educationalAlertResponse = educationalAlertResponse;
    }

    public EducationalAlertResponse educationalAlertResponse() {
      return this.educationalAlertResponse;
    }

    @Override
    public String toString() {
      // Two racing threads may both build the string, but they build equal strings from the same
      // final field, so either result may be kept.
      if ($toString == null) {
        $toString = "Data{"
          + "educationalAlertResponse=" + educationalAlertResponse
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEducationalAlertResponseQuery.Data) {
        GetEducationalAlertResponseQuery.Data that = (GetEducationalAlertResponseQuery.Data) o;
        // Two Data objects whose responses are both null are equal; otherwise the comparison goes
        // to the response's own equals.
        return ((this.educationalAlertResponse == null) ? (that.educationalAlertResponse == null) : this.educationalAlertResponse.equals(that.educationalAlertResponse));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null response h becomes 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003 XOR
        // the response's hash.
        int h = 1;
        h *= 1000003;
        h ^= (educationalAlertResponse == null) ? 0 : educationalAlertResponse.hashCode();
        // The value is stored before the volatile flag, so a thread that sees the flag set also
        // sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetEducationalAlertResponseQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every read it performs.
       */
      final EducationalAlertResponse.Mapper educationalAlertResponseFieldMapper = new EducationalAlertResponse.Mapper();

      @Override
      public GetEducationalAlertResponseQuery.Data map(ResponseReader reader) {
        // readObject returns null without calling the nested reader when the JSON value is null,
        // which the optional field allows.
        final EducationalAlertResponse educationalAlertResponse = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<EducationalAlertResponse>() {
          @Override
          public EducationalAlertResponse read(ResponseReader reader) {
            return educationalAlertResponseFieldMapper.map(reader);
          }
        });
        return new GetEducationalAlertResponseQuery.Data(educationalAlertResponse);
      }
    }
  }

  /**
   * Common type of the three result classes below; callers tell them apart with instanceof.
   */
  public static interface EducationalAlertResponse {
    public static final class Mapper implements ResponseFieldMapper<EducationalAlertResponse> {
      /**
       * Two conditional fragment reads. Each typeCondition names the concrete GraphQL type whose
       * __typename must match before the nested reader runs.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"EducationalAlert"})
        })),

        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"ListEducationalAlert"})
        })),

      };

      final AsEducationalAlert.Mapper asEducationalAlertFieldMapper = new AsEducationalAlert.Mapper();

      final AsListEducationalAlert.Mapper asListEducationalAlertFieldMapper = new AsListEducationalAlert.Mapper();

      /**
       * Fallback for any type this query has no fragment for.
       */
      final AsEducationalAlertResponse.Mapper asEducationalAlertResponseFieldMapper = new AsEducationalAlertResponse.Mapper();

      @Override
      public EducationalAlertResponse map(ResponseReader reader) {
        // Each condition names a different type, so at most one of the first two reads returns an
        // object. For example, a __typename of ListEducationalAlert makes this read return null
        // and the next one return an AsListEducationalAlert. A type such as Foo matches neither
        // and yields AsEducationalAlertResponse("Foo").
        EducationalAlertResponse educationalAlertResponse = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsEducationalAlert>() {
          @Override
          public AsEducationalAlert read(ResponseReader reader) {
            return asEducationalAlertFieldMapper.map(reader);
          }
        });
        if (educationalAlertResponse != null) {
          return educationalAlertResponse;
        }
        educationalAlertResponse = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsListEducationalAlert>() {
          @Override
          public AsListEducationalAlert read(ResponseReader reader) {
            return asListEducationalAlertFieldMapper.map(reader);
          }
        });
        if (educationalAlertResponse != null) {
          return educationalAlertResponse;
        }
        // Reached only when neither type condition matched. It reads just __typename, so an
        // unknown type still produces a non-null value instead of failing the parse.
        return asEducationalAlertResponseFieldMapper.map(reader);
      }
    }
  }

  /**
   * Stands for a response whose type has no fragment in this query; only the type name is kept.
   */
  public static final class AsEducationalAlertResponse implements GetEducationalAlertResponseQuery.EducationalAlertResponse {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsEducationalAlertResponse(String __typename) {
      // The field definition above marks __typename as not optional (false), and a missing value
      // is rejected here as well.
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsEducationalAlertResponse{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEducationalAlertResponseQuery.AsEducationalAlertResponse) {
        GetEducationalAlertResponseQuery.AsEducationalAlertResponse that = (GetEducationalAlertResponseQuery.AsEducationalAlertResponse) o;
        return ((this.__typename.equals(that.__typename)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Single-field hash, which gives 1000003 XOR the type name's hash.
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsEducationalAlertResponse> {
      @Override
      public AsEducationalAlertResponse map(ResponseReader reader) {
        // The only field read, because an unknown type has no selections beyond __typename in the
        // document.
        final String __typename = reader.readString($responseFields[0]);
        return new AsEducationalAlertResponse(__typename);
      }
    }
  }

  /**
   * Result for the EducationalAlert type; its content lives in Fragments rather than in fields of
   * its own.
   */
  public static final class AsEducationalAlert implements GetEducationalAlertResponseQuery.EducationalAlertResponse {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * The Mapper always supplies a non-null value, because Fragments.Mapper either returns a
     * Fragments or throws from its constructor.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsEducationalAlert(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsEducationalAlert{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEducationalAlertResponseQuery.AsEducationalAlert) {
        GetEducationalAlertResponseQuery.AsEducationalAlert that = (GetEducationalAlertResponseQuery.AsEducationalAlert) o;
        // Compares both type name and fragment data, so matching details under different type
        // names are not equal.
        return ((this.__typename.equals(that.__typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two-field hash: ((1000003 ^ typeHash) * 1000003) ^ fragmentsHash, where int overflow
        // wraps silently.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsEducationalAlert> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsEducationalAlert map(ResponseReader reader) {
        // Reads __typename and then the fragment from the same reader, because the fragment's
        // fields sit on the same JSON object as __typename.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsEducationalAlert(__typename, fragments);
      }
    }

    /**
     * Wraps the data read through the educationalAlertDetails fragment; the fragment class does
     * the field-level parsing.
     */
    public static final class Fragments {
      final EducationalAlertDetails educationalAlertDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(EducationalAlertDetails educationalAlertDetails) {
        // Rejecting null here lets equals and hashCode below use the detail without null checks.
        if (educationalAlertDetails == null) {
          throw new NullPointerException("educationalAlertDetails == null");
        }
        this.educationalAlertDetails = educationalAlertDetails;
      }

      public EducationalAlertDetails educationalAlertDetails() {
        return this.educationalAlertDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "educationalAlertDetails=" + educationalAlertDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.educationalAlertDetails.equals(that.educationalAlertDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= educationalAlertDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No conditions: the outer type check has already chosen this branch, so the fragment is
         * read unconditionally.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Reused for each read; the fragment mapper parses title, cards, the three actions and
         * additionalInfo as selected in the document.
         */
        final EducationalAlertDetails.Mapper educationalAlertDetailsFieldMapper = new EducationalAlertDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment is used instead of readObject because the fragment's fields are on the
          // current object, not under a nested key.
          final EducationalAlertDetails educationalAlertDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EducationalAlertDetails>() {
            @Override
            public EducationalAlertDetails read(ResponseReader reader) {
              return educationalAlertDetailsFieldMapper.map(reader);
            }
          });
          // A null detail would throw from the constructor, so callers never receive a Fragments
          // without details.
          return new Fragments(educationalAlertDetails);
        }
      }
    }
  }

  /**
   * Counterpart of AsEducationalAlert for the ListEducationalAlert type, with the same field
   * layout, read order and hashing.
   */
  public static final class AsListEducationalAlert implements GetEducationalAlertResponseQuery.EducationalAlertResponse {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Always non-null when built by the Mapper, for the same reason as in AsEducationalAlert.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsListEducationalAlert(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsListEducationalAlert{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEducationalAlertResponseQuery.AsListEducationalAlert) {
        GetEducationalAlertResponseQuery.AsListEducationalAlert that = (GetEducationalAlertResponseQuery.AsListEducationalAlert) o;
        // Equality needs both the type name and the list fragment data to match.
        return ((this.__typename.equals(that.__typename)))
         && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same two-step mixing as AsEducationalAlert: multiply by 1000003, XOR the type name, then
        // repeat with the fragments hash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsListEducationalAlert> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsListEducationalAlert map(ResponseReader reader) {
        // Same read order as AsEducationalAlert.Mapper: type name first, then the list fragment
        // from the same object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsListEducationalAlert(__typename, fragments);
      }
    }

    /**
     * Wraps the data read through the listEducationalAlertDetails fragment, which adds subtitle
     * and uses items where the single alert has cards.
     */
    public static final class Fragments {
      final ListEducationalAlertDetails listEducationalAlertDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ListEducationalAlertDetails listEducationalAlertDetails) {
        // Rejecting null here lets equals and hashCode below use the detail without null checks.
        if (listEducationalAlertDetails == null) {
          throw new NullPointerException("listEducationalAlertDetails == null");
        }
        this.listEducationalAlertDetails = listEducationalAlertDetails;
      }

      public ListEducationalAlertDetails listEducationalAlertDetails() {
        return this.listEducationalAlertDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "listEducationalAlertDetails=" + listEducationalAlertDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.listEducationalAlertDetails.equals(that.listEducationalAlertDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Gives 1000003 XOR the detail's hash, memoized like the other value classes.
          h ^= listEducationalAlertDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditional fragment read, since the type was already matched before this mapper runs.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ListEducationalAlertDetails.Mapper listEducationalAlertDetailsFieldMapper = new ListEducationalAlertDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Parsing of the list fields selected in listEducationalAlertDetails is left to that
          // fragment's mapper, which reads from the current object.
          final ListEducationalAlertDetails listEducationalAlertDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ListEducationalAlertDetails>() {
            @Override
            public ListEducationalAlertDetails read(ResponseReader reader) {
              return listEducationalAlertDetailsFieldMapper.map(reader);
            }
          });
          // Throws rather than returning a Fragments with a null detail.
          return new Fragments(listEducationalAlertDetails);
        }
      }
    }
  }
}
