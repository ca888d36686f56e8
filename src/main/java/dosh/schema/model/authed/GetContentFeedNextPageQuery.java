/*
 * Defines one GraphQL query that fetches a further page of content feed sections and turns the
 * JSON reply into immutable Java objects. A caller builds the query from five Input wrappers. The
 * Apollo runtime then asks it for the minified document, the variables and a request body, and
 * feeds the reply bytes back through parse. Parsing walks Data.Mapper, ContentFeed.Mapper,
 * SectionsResponse.Mapper and Fragments.Mapper in that nesting order. The innermost level hands
 * the section payload to ContentFeedSectionsResponseDetails, so the classes here only model the
 * wrapper around it. Each model class caches its toString and hashCode in volatile fields once
 * they are first computed.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Operation;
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

import dosh.schema.model.authed.fragment.ContentFeedSectionsResponseDetails;
import dosh.schema.model.authed.type.ContentFeedContextInput;
import dosh.schema.model.authed.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Query used to load paginated content feed sections.
 */
@SuppressWarnings("ALL") public final class GetContentFeedNextPageQuery implements Query<GetContentFeedNextPageQuery.Data, GetContentFeedNextPageQuery.Data, GetContentFeedNextPageQuery.Variables> {
  /**
   * Built once in the constructor and never replaced, so every call to variables() returns this
   * same object. Its valueMap and its marshallers are derived from the inputs stored inside it.
   */
  private final Variables variables;

  /**
   * Each argument must be a non-null Input wrapper, because Variables reads .defined on all five
   * at once; passing null where Input.absent() was meant throws NullPointerException here. The
   * document passes after and first to sectionsResponse, and its pagination fragment selects
   * endCursor and hasNextPage. A caller can therefore send one page's endCursor as the next call's
   * after.
   */
  public GetContentFeedNextPageQuery(final Input<String> id,
      final Input<String> session, final Input<ContentFeedContextInput> context,
      final Input<String> after, final Input<Integer> first) {
    // isWeb is not a parameter: Variables fixes it itself, so callers cannot turn on the web-only
    // selection through this constructor.
    this.variables = new Variables(id, session, context, after, first);
  }

  /**
   * Returns the minified text that was built once at class load. A request composed with
   * withQueryDocument true carries exactly this string in its query field.
   */
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Reads the whole JSON reply from source and builds a Response whose data comes from the mapper
   * tree supplied by responseFieldMapper(). GraphQL errors listed in the reply are carried in the
   * Response rather than thrown. Malformed JSON or a failing source surfaces as IOException. The
   * scalar adapters decide how custom scalars such as the ID type are converted while reading.
   */
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a new okio Buffer so that the ByteString overloads share the streaming path
   * above; the Buffer is used only for this one parse.
   */
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. A client that registered its own adapters for custom scalars
   * must call the two-argument form, or those adapters are skipped.
   */
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Chains two overloads: the bytes go into a Buffer and the default adapters are filled in before
   * SimpleOperationResponseParser runs.
   */
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The flags false and true mean no persisted-query extension and the full QUERY_DOCUMENT in the
   * body. The request therefore does not depend on the server already knowing operationId().
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Repeats the compose call instead of delegating to the overload above. The two produce
   * identical bodies only while their flag values stay the same.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }


  /**
   * Lets the caller choose the persisted-query mode. With autoPersistQueries true the composer
   * adds an extension that carries operationId(). With withQueryDocument false it leaves
   * QUERY_DOCUMENT out, so the server receives only the identifier and the variables.
   */
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Exposes the single Variables object built in the constructor; the request composer reads its
   * marshaller to write the variables JSON.
   */
  public Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. Each mapper builds its own chain of child mappers in
   * its field initializers, so two parses do not share mapper objects.
   */
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data fills both the raw and the wrapped type parameters of Query, so no conversion is needed
   * and the parsed object is returned unchanged.
   */
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Returns the shared constant defined near the end of the class. Its text GetContentFeedNextPage
   * must stay equal to the operation name written in QUERY_DOCUMENT, because a request body sends
   * both.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The fixed identifier is returned verbatim. The composer uses it only when autoPersistQueries
   * is true, as the key a server looks up in place of reading the document text. It stays
   * meaningful only while it remains paired with the document text below.
   */
  @Override
  public String operationId() {
    return "9c747ae86eb211f1717d00c125a12d18af0d218eddfe79d4195982453e638633";
  }

  /**
   * Models the sectionsResponse object of the feed: its __typename plus the parsed fragment. In
   * the document this object can be a ContentFeedSections or a ContentFeedSectionsEmpty, and the
   * typename tells which one arrived. The fields of either kind are parsed by the fragment model
   * inside Fragments, not by this class.
   */
  public static final class SectionsResponse {
    /**
     * SectionsResponse.Mapper reads index 0 as a required string to fetch __typename. The array is
     * static, so every instance and every mapper share it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required: the constructor rejects null, and equals and hashCode call methods on it directly.
     */
    final String __typename;

    /**
     * Mapper always supplies a Fragments object here, because Fragments.Mapper.map returns a new
     * instance on every call or throws.
     */
    private final Fragments fragments;

    /**
     * Holds the cached toString result. It is transient so it is left out of any serialized form,
     * and volatile so a string built on one thread becomes visible to others.
     */
    private transient volatile String $toString;

    /**
     * Holds the memoized hash. It means nothing until $hashCodeMemoized is true; before that it
     * holds the default 0.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode in hashCode(). Because both fields are volatile, a thread that reads
     * true here also sees the stored hash. Two threads may both compute the hash the first time,
     * which does no harm because the result depends only on final fields.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Builds one sections-response node. The typename is checked before any field is assigned, so
     * a call with null fails without producing a half-built object.
     */
    public SectionsResponse(final String __typename, final Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * The only route to the parsed section data: callers go through
     * fragments().contentFeedSectionsResponseDetails().
     */
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Builds the string once from __typename and the nested Fragments string, which is cached in
     * the same way. The first call walks the nested tree once, and later calls return the stored
     * string. A race can build it twice, and both strings are equal.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SectionsResponse{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Value equality over both fields. The identity check is a shortcut. null and objects of other
     * classes fail instanceof and are unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SectionsResponse) {
        SectionsResponse that = (SectionsResponse) o;
        // Compares in declaration order. Both sides have a non-null __typename because the
        // constructor guarantees it.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines fields in declaration order with the multiply-and-xor scheme: start at h = 1,
      // multiply by 1000003, then xor in the next field's hash. For a typename hash of 5, h
      // becomes 1000003, then 1000003 ^ 5 = 1000006. Multiplying 1000006 by 1000003 then exceeds
      // int range and wraps silently before the fragments hash is xored in. Equal objects give
      // equal results because equals uses the same two fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // Stored before the flag is raised, so a reader that sees the flag set never gets the
        // default 0 by mistake.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the result of the one named fragment spread on the sections response. This keeps the
     * fragment's parsed model apart from the __typename that this query selects directly.
     */
    public static final class Fragments {
      /**
       * Required: the constructor rejects null. Its mapper parses the fragment text that
       * QUERY_DOCUMENT spreads under sectionsResponse, including the sections, their items and the
       * pagination cursor.
       */
      final ContentFeedSectionsResponseDetails contentFeedSectionsResponseDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The only place the non-null rule for the fragment is enforced. A null that comes back from
       * readFragment in Mapper ends here as NullPointerException.
       */
      public Fragments(
          final ContentFeedSectionsResponseDetails contentFeedSectionsResponseDetails) {
        if (contentFeedSectionsResponseDetails == null) {
          throw new NullPointerException("contentFeedSectionsResponseDetails == null");
        }
        this.contentFeedSectionsResponseDetails = contentFeedSectionsResponseDetails;
      }

      public ContentFeedSectionsResponseDetails contentFeedSectionsResponseDetails() {
        return this.contentFeedSectionsResponseDetails;
      }

      /**
       * Cached the same way as SectionsResponse.toString, and nested inside it, so printing a
       * ContentFeed also prints the whole parsed fragment once.
       */
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedSectionsResponseDetails=" + contentFeedSectionsResponseDetails
            + "}";
        }
        return $toString;
      }

      /**
       * Value equality over the single fragment field, with an identity shortcut first; null and
       * other classes are unequal.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.contentFeedSectionsResponseDetails.equals(that.contentFeedSectionsResponseDetails);
        }
        return false;
      }

      /**
       * With one field, the result is 1000003 ^ details.hashCode(). For example, a details hash of
       * 1 gives 1000002, because the low bits 011 xor 001 give 010.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedSectionsResponseDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment from the JSON object the reader is already on; it is called by
       * SectionsResponse.Mapper after the typename has been read.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment pseudo-field keyed on __typename. The empty condition list puts no type
         * restriction on this spread, matching the unconditional spread in the document.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every object this mapper reads.
         */
        final ContentFeedSectionsResponseDetails.Mapper contentFeedSectionsResponseDetailsFieldMapper = new ContentFeedSectionsResponseDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the object reader a reader on the same JSON object as the sections
          // response, not on a child object. The fragment mapper therefore sees the same fields
          // that SectionsResponse.Mapper sees.
          ContentFeedSectionsResponseDetails contentFeedSectionsResponseDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionsResponseDetails>() {
            @Override
            public ContentFeedSectionsResponseDetails read(ResponseReader reader) {
              return contentFeedSectionsResponseDetailsFieldMapper.map(reader);
            }
          });
          // If readFragment gave null, this constructor throws NullPointerException, so a parsed
          // SectionsResponse always carries fragment data.
          return new Fragments(contentFeedSectionsResponseDetails);
        }
      }
    }

    /**
     * Maps one sectionsResponse JSON object. It is called by ContentFeed.Mapper through
     * readObject, so the reader here is already scoped to that object.
     */
    public static final class Mapper implements ResponseFieldMapper<SectionsResponse> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SectionsResponse map(ResponseReader reader) {
        // A missing or null __typename fails with NullPointerException, either in the reader for a
        // non-optional field or in the constructor below.
        final String __typename = reader.readString($responseFields[0]);
        // Runs on the same reader without a nested readObject, since the fragment's fields sit on
        // the same JSON object as the typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SectionsResponse(__typename, fragments);
      }
    }
  }

  /**
   * Models the contentFeed object: its typename, its ID and one page of sections. All three are
   * required once a feed object is present.
   */
  public static final class ContentFeed {
    /**
     * Mapper reads these by index: 0 is the typename, 1 is the id as the custom ID scalar, 2 is
     * the sectionsResponse object. The array order must therefore match those indices. Entry 2's
     * argument map states that after and first take their values from the operation variables of
     * the same names, matching sectionsResponse(after: $after, first: $first). Every entry is
     * marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sectionsResponse", "sectionsResponse", new UnmodifiableMapBuilder<String, Object>(2)
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
          .build())
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
          .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Kept as the String form of the ID scalar, which is the value readCustomType returns for
     * entry 1.
     */
    final String id;

    final SectionsResponse sectionsResponse;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks each value just before assigning it, in field order, so the first null found decides
     * which message is thrown.
     */
    public ContentFeed(final String __typename, final String id,
        final SectionsResponse sectionsResponse) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (id == null) {
        throw new NullPointerException("id == null");
      }
      this.id = id;
      if (sectionsResponse == null) {
        throw new NullPointerException("sectionsResponse == null");
      }
      this.sectionsResponse = sectionsResponse;
    }

    /**
     * This is the only accessor on ContentFeed; __typename and id are reachable only as
     * package-visible fields.
     */
    public SectionsResponse sectionsResponse() {
      return this.sectionsResponse;
    }

    /**
     * Concatenates the three fields, where sectionsResponse expands into its own cached string,
     * and stores the result for later calls.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContentFeed{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "sectionsResponse=" + sectionsResponse
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all three fields by value. Each side is non-null by construction, so no null guards
     * are needed inside the comparison.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentFeed) {
        ContentFeed that = (ContentFeed) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.sectionsResponse.equals(that.sectionsResponse);
      }
      return false;
    }

    /**
     * Three rounds of the same scheme: h = 1 * 1000003 ^ typename hash, then times 1000003 ^ id
     * hash, then times 1000003 ^ sections hash. From the second multiplication on, the product
     * usually exceeds int range and wraps, which Java defines and the hash tolerates.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= sectionsResponse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps one contentFeed JSON object, which Data.Mapper hands over through readObject, then
     * builds the nested section data through its child mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeed> {
      /**
       * Created once per ContentFeed.Mapper and reused for every feed object it maps.
       */
      final SectionsResponse.Mapper sectionsResponseFieldMapper = new SectionsResponse.Mapper();

      @Override
      public ContentFeed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Converts the raw id through the scalar adapter for CustomType.ID. The cast holds only
        // while entry 1 stays a field built with forCustomType.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Descends into the sectionsResponse JSON object and passes a reader scoped to that object
        // to the nested mapper.
        final SectionsResponse sectionsResponse = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<SectionsResponse>() {
          @Override
          public SectionsResponse read(ResponseReader reader) {
            return sectionsResponseFieldMapper.map(reader);
          }
        });
        // Any of the three values arriving as null makes this constructor throw
        // NullPointerException, which aborts the parse of the whole reply.
        return new ContentFeed(__typename, id, sectionsResponse);
      }
    }
  }

  /**
   * Root of the parsed reply. It holds the single contentFeed field the operation selects, and
   * that field may be null.
   */
  public static final class Data implements Operation.Data {

    /**
     * Any caller that asks for a marshaller, for instance to write this data back out through
     * Apollo, receives an UnsupportedOperationException instead of a writer.
     */
    public ResponseFieldMarshaller marshaller() {
      // The clients keep no normalized cache, the only reader of response marshallers.
      throw new UnsupportedOperationException("responses are not written back");
    }

    /**
     * contentFeed is marked optional (true), so a null value in the reply is accepted and Data
     * keeps null. Its three arguments come from the variables id, session and context, while after
     * and first belong to the nested sectionsResponse field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("contentFeed", "contentFeed", new UnmodifiableMapBuilder<String, Object>(3)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .put("session", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "session")
          .build())
        .put("context", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "context")
          .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, unlike the required nested fields, so every method of Data below guards against
     * null before using it.
     */
    final ContentFeed contentFeed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null without a check, because the reply may legitimately hold no feed.
     */
    public Data(final ContentFeed contentFeed) {
      this.contentFeed = contentFeed;
    }

    /**
     * Callers must check for null before descending into sectionsResponse().
     */
    public ContentFeed contentFeed() {
      return this.contentFeed;
    }

    /**
     * A null feed prints as Data{contentFeed=null}; the string is cached after the first call
     * either way.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "contentFeed=" + contentFeed
          + "}";
      }
      return $toString;
    }

    /**
     * Null-safe value equality: two Data objects that both hold null are equal, while null and a
     * present feed are unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.contentFeed == null) ? (that.contentFeed == null) : this.contentFeed.equals(that.contentFeed);
      }
      return false;
    }

    /**
     * A null feed contributes 0, so its hash is 1000003 ^ 0 = 1000003. A present feed contributes
     * its own cached hash instead.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (contentFeed == null) ? 0 : contentFeed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of parsing: SimpleOperationResponseParser calls this mapper with a reader on the
     * reply's data object.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper, which responseFieldMapper() creates new for each parse.
       */
      final ContentFeed.Mapper contentFeedFieldMapper = new ContentFeed.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // When the reply's contentFeed is null, readObject returns null without calling the object
        // reader. Data is then built with null instead of failing.
        final ContentFeed contentFeed = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ContentFeed>() {
          @Override
          public ContentFeed read(ResponseReader reader) {
            return contentFeedFieldMapper.map(reader);
          }
        });
        return new Data(contentFeed);
      }
    }
  }

  /**
   * Holds the five caller inputs plus the fixed isWeb flag. It exposes them in two forms: valueMap
   * as plain values, and marshaller as typed writes into the request's variables JSON.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Each Input records whether the caller supplied the variable at all (defined) separately from
     * its value, which may itself be null.
     */
    private final Input<String> id;

    private final Input<String> session;

    private final Input<ContentFeedContextInput> context;

    private final Input<String> after;

    private final Input<Integer> first;

    /**
     * Declared Boolean! in the document, so it must be present in every request. Both valueMap and
     * the marshaller write it without any condition.
     */
    private final boolean isWeb;

    /**
     * Filled only in the constructor. LinkedHashMap keeps insertion order, so keys appear as id,
     * session, context, after, first and then isWeb, skipping any that were absent.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Only defined inputs enter valueMap, so an absent input produces no key, while a defined
     * input with a null value produces a key mapped to null. For example, absent id, session
     * defined as "s", context defined as null and the rest absent give {session=s, context=null,
     * isWeb=false}.
     */
    Variables(final Input<String> id, final Input<String> session,
        final Input<ContentFeedContextInput> context, final Input<String> after,
        final Input<Integer> first) {
      this.id = id;
      this.session = session;
      this.context = context;
      this.after = after;
      this.first = first;
      // The web-only variations are never requested from this client.
      this.isWeb = false;
      // Reads id directly, so a null Input reference fails here with NullPointerException before
      // any key is stored.
      if (id.defined) {
        valueMap.put("id", id.value);
      }
      if (session.defined) {
        valueMap.put("session", session.value);
      }
      if (context.defined) {
        valueMap.put("context", context.value);
      }
      if (after.defined) {
        valueMap.put("after", after.value);
      }
      if (first.defined) {
        valueMap.put("first", first.value);
      }
      // Added after the optional variables, so isWeb is always the last key and is present even
      // when all five inputs are absent.
      valueMap.put("isWeb", isWeb);
    }

    /**
     * Returns a read-only view, not a copy. It reflects the one map filled in the constructor,
     * which nothing changes afterwards.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new anonymous marshaller that reads the final Input fields when marshal
     * runs. It writes the same keys in the same order as valueMap, but through typed writer calls
     * so that each value is encoded by its GraphQL type.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
            // Goes through the scalar adapter for the ID type. A defined input whose value is null
            // is written as JSON null rather than being left out.
            writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
          }
          if (session.defined) {
            // An explicit null session is sent as JSON null, which differs from omitting the
            // variable when session is absent.
            writer.writeString("session", session.value);
          }
          if (context.defined) {
            // The nested input object writes its own fields through its marshaller. A null value
            // becomes JSON null instead of an object.
            writer.writeObject("context", context.value != null ? context.value.marshaller() : null);
          }
          if (after.defined) {
            // For a next page this is the cursor the server returned as endCursor; a defined null
            // is sent as null, and an absent one is left out.
            writer.writeString("after", after.value);
          }
          if (first.defined) {
            // writeInt takes the boxed Integer, so a defined null page size is written as JSON
            // null.
            writer.writeInt("first", first.value);
          }
          // Written outside any defined check because the document declares $isWeb as Boolean!,
          // and a server rejects a request that omits a non-null variable.
          writer.writeBoolean("isWeb", isWeb);
        }
      };
    }
  }

  /**
   * Shared constant returned by name(), built as an anonymous class that implements the single
   * name() method.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must match the operation name written in the first line of QUERY_DOCUMENT.
      return "GetContentFeedNextPage";
    }
  };

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetContentFeedNextPage($id: ID, $session: String, $context: ContentFeedContextInput, $after: String, $first: Int, $isWeb: Boolean!) {\n"
      + "  contentFeed(id: $id, session: $session, context: $context) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    sectionsResponse(after: $after, first: $first) {\n"
      + "      __typename\n"
      + "      ... contentFeedSectionsResponseDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedSectionsResponseDetails on ContentFeedSectionsResponse {\n"
      + "  __typename\n"
      + "  ... on ContentFeedSections {\n"
      + "    ... contentFeedSectionsDetails\n"
      + "  }\n"
      + "  ... on ContentFeedSectionsEmpty {\n"
      + "    title\n"
      + "    description\n"
      + "    button {\n"
      + "      __typename\n"
      + "      ... urlActionButtonDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedSectionsDetails on ContentFeedSections {\n"
      + "  __typename\n"
      + "  pagination {\n"
      + "    __typename\n"
      + "    ... cursorPaginationDetails\n"
      + "  }\n"
      + "  sections {\n"
      + "    __typename\n"
      + "    ... contentFeedSectionDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment cursorPaginationDetails on CursorPageInfo {\n"
      + "  __typename\n"
      + "  endCursor\n"
      + "  hasNextPage\n"
      + "}\n"
      + "fragment contentFeedSectionDetails on ContentFeedSection {\n"
      + "  __typename\n"
      + "  id\n"
      + "  layout {\n"
      + "    __typename\n"
      + "    ... on ContentFeedSectionLayoutBasic {\n"
      + "      ... contentFeedSectionLayoutBasicDetails\n"
      + "    }\n"
      + "    ... on ContentFeedSectionLayoutGrid {\n"
      + "      __typename\n"
      + "      direction\n"
      + "      numRowsOrColumns\n"
      + "    }\n"
      + "  }\n"
      + "  fallbackLayout {\n"
      + "    __typename\n"
      + "    ... contentFeedSectionLayoutBasicDetails\n"
      + "  }\n"
      + "  title\n"
      + "  description\n"
      + "  button {\n"
      + "    __typename\n"
      + "    ... urlActionButtonDetails\n"
      + "  }\n"
      + "  canFallbackToInterface\n"
      + "  separator {\n"
      + "    __typename\n"
      + "    ... separatorItemDetails\n"
      + "  }\n"
      + "  content {\n"
      + "    __typename\n"
      + "    ... contentFeedSectionContentDetails\n"
      + "  }\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  shouldAutoScroll\n"
      + "  showsExpiredItems\n"
      + "  ... on ContentFeedSectionStandard {\n"
      + "    __typename\n"
      + "    id\n"
      + "    pill {\n"
      + "      __typename\n"
      + "      ... contentFeedSectionPillDetails\n"
      + "    }\n"
      + "    titleIconBase64 {\n"
      + "      __typename\n"
      + "      ... base64ImageDetails\n"
      + "    }\n"
      + "    titleLeftIconBase64 {\n"
      + "      __typename\n"
      + "      ... base64ImageDetails\n"
      + "    }\n"
      + "    titleAction {\n"
      + "      __typename\n"
      + "      ... urlActionDetails\n"
      + "    }\n"
      + "  }\n"
      + "  ... on ContentFeedSectionTimed {\n"
      + "    __typename\n"
      + "    expiration\n"
      + "  }\n"
      + "  backgroundColor {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "  titleColor {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "  secondaryTextColor {\n"
      + "    __typename\n"
      + "    ...dynamicColorDetails\n"
      + "  }\n"
      + "  disclaimer\n"
      + "  disablePageControl\n"
      + "}\n"
      + "fragment contentFeedSectionLayoutBasicDetails on ContentFeedSectionLayoutBasic {\n"
      + "  __typename\n"
      + "  direction\n"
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
      + "fragment accessibilityStringDetails on AccessibilityString {\n"
      + "  __typename\n"
      + "  text\n"
      + "  accessibilityLabel\n"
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
      + "fragment separatorItemDetails on SeparatorItem {\n"
      + "  __typename\n"
      + "  color {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "  height\n"
      + "  insets {\n"
      + "    __typename\n"
      + "    ... insetsDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment dynamicColorDetails on DynamicColor {\n"
      + "  __typename\n"
      + "  ... on HexColorType {\n"
      + "    hexColor\n"
      + "    alpha\n"
      + "  }\n"
      + "  ... on ThemeColorType {\n"
      + "    themeColor\n"
      + "    alpha\n"
      + "  }\n"
      + "}\n"
      + "fragment insetsDetails on Insets {\n"
      + "  __typename\n"
      + "  left\n"
      + "  right\n"
      + "  top\n"
      + "  bottom\n"
      + "}\n"
      + "fragment contentFeedSectionContentDetails on ContentFeedSectionContent {\n"
      + "  __typename\n"
      + "  pagination {\n"
      + "    __typename\n"
      + "    ... cursorPaginationDetails\n"
      + "  }\n"
      + "  items {\n"
      + "    __typename\n"
      + "    ... on ContentFeedItemAccountSummary {\n"
      + "      ... contentFeedItemAccountSummaryDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemActivation {\n"
      + "      ... contentFeedItemActivationDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemActivationCard {\n"
      + "      ... contentFeedItemActivationCardDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemBlank {\n"
      + "      ... contentFeedItemBlankDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemBrandInfo {\n"
      + "      ... contentFeedItemBrandInfoDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemCard {\n"
      + "      ... contentFeedItemCardDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemCardTypeInfo {\n"
      + "      ... contentFeedItemCardTypeInfo\n"
      + "    }\n"
      + "    ... on ContentFeedItemEducationCard {\n"
      + "      ... contentFeedItemEducationCard\n"
      + "    }\n"
      + "    ... on ContentFeedItemFeatured {\n"
      + "      ... contentFeedItemFeatured\n"
      + "    }\n"
      + "    ... on ContentFeedItemHTMLText {\n"
      + "      ... contentFeedItemHTMLText\n"
      + "    }\n"
      + "    ... on ContentFeedItemIconLarge {\n"
      + "      ... contentFeedItemIconLargeDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemIconTitle {\n"
      + "      ... contentFeedItemIconTitleDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemImageCard {\n"
      + "      ... contentFeedItemImageCardDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemImageCardFullWidth {\n"
      + "      ... contentFeedItemImageCardFullWidthDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemMap {\n"
      + "      ... contentFeedItemMapDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemOfferShare {\n"
      + "      ... contentFeedItemOfferShare\n"
      + "    }\n"
      + "    ... on ContentFeedItemSearchBar {\n"
      + "      ... contentFeedItemSearchBarDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemSettingsRow {\n"
      + "      ... contentFeedItemSettingsRowDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemSlideToReveal {\n"
      + "      ... contentFeedItemSlideToRevealDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemSmallLogo {\n"
      + "      ... contentFeedItemSmallLogoDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemSmallFavorite {\n"
      + "      ... contentFeedItemSmallFavoriteDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemTimeBasedOfferCard {\n"
      + "      ... contentFeedItemTimeBasedOfferCardDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemBonus {\n"
      + "      ... contentFeedItemBonusDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemFeaturedShort {\n"
      + "      ...contentFeedItemFeaturedShort\n"
      + "    }\n"
      + "    ... on ContentFeedItemVenues {\n"
      + "      ... contentFeedItemVenues\n"
      + "    }\n"
      + "    ... on ContentFeedItemWelcomeOffer {\n"
      + "      ... contentFeedItemWelcomeOfferDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemCallout {\n"
      + "      ... contentFeedItemCalloutDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemHeroOffer {\n"
      + "      ... contentFeedItemHeroOfferDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemInlineCTA {\n"
      + "      ... contentFeedItemInlineCTADetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemInlineOffer {\n"
      + "      ... contentFeedItemInlineOfferDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemProductOfferActivation {\n"
      + "      ... contentFeedItemProductOfferActivationDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemHeroProductOfferActivation {\n"
      + "      ... contentFeedItemHeroProductOfferActivationDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemCashBackCalculator {\n"
      + "      ... contentFeedItemCashBackCalculatorDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemCardImage {\n"
      + "      ... contentFeedItemCardImageDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemTravelDestination {\n"
      + "      ... contentFeedItemTravelDestinationDetails\n"
      + "    }\n"
      + "    ... on ContentFeedItemInlineAccessory {\n"
      + "      ... contentFeedItemInlineAccessoryDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemAccountSummaryDetails on ContentFeedItemAccountSummary {\n"
      + "  __typename\n"
      + "  id\n"
      + "  nullableSubtitle: subtitle\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  lifetimeReward {\n"
      + "    __typename\n"
      + "    title\n"
      + "    money {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "  }\n"
      + "  currentYearReward {\n"
      + "    __typename\n"
      + "    title\n"
      + "    money {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment moneyDetails on Money {\n"
      + "  __typename\n"
      + "  currency\n"
      + "  amount\n"
      + "  scaleFactor\n"
      + "  display\n"
      + "  formattingLocale\n"
      + "  isFiat\n"
      + "}\n"
      + "fragment contentFeedItemActivationDetails on ContentFeedItemActivation {\n"
      + "  __typename\n"
      + "  id\n"
      + "  activationDetails {\n"
      + "    __typename\n"
      + "    ... offerItemActivationDetails\n"
      + "  }\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  logo {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  title\n"
      + "  description: descriptor\n"
      + "  descriptors {\n"
      + "    __typename\n"
      + "    ... contentFeedItemCardDescriptorDetails\n"
      + "  }\n"
      + "  cashBack {\n"
      + "    __typename\n"
      + "    ... cashBackRepresentableDetails\n"
      + "  }\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  expiration\n"
      + "  textItems\n"
      + "}\n"
      + "fragment offerItemActivationDetails on OfferItemActivationDetail {\n"
      + "  __typename\n"
      + "  activated\n"
      + "  activationContext\n"
      + "  activationId\n"
      + "  before {\n"
      + "    __typename\n"
      + "    ... cashBackRepresentableDetails\n"
      + "  }\n"
      + "  analyticEvent {\n"
      + "    __typename\n"
      + "    ... analyticEventDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment cashBackRepresentableDetails on CashBackRepresentable {\n"
      + "  __typename\n"
      + "  ... cashBackFixedDetails\n"
      + "  ... cashBackRangeDetails\n"
      + "}\n"
      + "fragment cashBackFixedDetails on CashBackFixed {\n"
      + "  __typename\n"
      + "  ... on CashBackPercentage {\n"
      + "    ... cashBackPercentageDetails\n"
      + "  }\n"
      + "  ... on CashBackMoney {\n"
      + "    ... cashBackMoneyDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment cashBackRangeDetails on CashBackRange {\n"
      + "  __typename\n"
      + "  min {\n"
      + "    __typename\n"
      + "    ... cashBackFixedDetails\n"
      + "  }\n"
      + "  max {\n"
      + "    __typename\n"
      + "    ... cashBackFixedDetails\n"
      + "  }\n"
      + "  display\n"
      + "  label\n"
      + "}\n"
      + "fragment cashBackPercentageDetails on CashBackPercentage {\n"
      + "  __typename\n"
      + "  basisPoints\n"
      + "  display\n"
      + "  label\n"
      + "  modifier {\n"
      + "    __typename\n"
      + "    ... cashBackModifierDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment cashBackModifierDetails on CashBackModifier {\n"
      + "  __typename\n"
      + "  ... on CashBackAmplifiedTimeRange {\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackFixedWithoutModifierDetails\n"
      + "    }\n"
      + "    start\n"
      + "    end\n"
      + "  }\n"
      + "  ... on CashBackAmplifiedCountdown {\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackFixedWithoutModifierDetails\n"
      + "    }\n"
      + "    end\n"
      + "  }\n"
      + "  ... on CashBackAmplified {\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackFixedWithoutModifierDetails\n"
      + "    }\n"
      + "  }\n"
      + "  ... on CashBackAmplifiedPromotion {\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackFixedWithoutModifierDetails\n"
      + "    }\n"
      + "    promoType\n"
      + "  }\n"
      + "}\n"
      + "fragment cashBackFixedWithoutModifierDetails on CashBackFixed {\n"
      + "  __typename\n"
      + "  ... on CashBackPercentage {\n"
      + "    basisPoints\n"
      + "    display\n"
      + "    label\n"
      + "  }\n"
      + "  ... on CashBackMoney {\n"
      + "    amount {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "    label\n"
      + "    display\n"
      + "  }\n"
      + "}\n"
      + "fragment cashBackMoneyDetails on CashBackMoney {\n"
      + "  __typename\n"
      + "  amount {\n"
      + "    __typename\n"
      + "    ... moneyDetails\n"
      + "  }\n"
      + "  display\n"
      + "  label\n"
      + "  modifier {\n"
      + "    __typename\n"
      + "    ... cashBackModifierDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment analyticEventDetails on AnalyticEvent {\n"
      + "  __typename\n"
      + "  name\n"
      + "  properties {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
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
      + "fragment contentFeedItemCardDescriptorDetails on ContentFeedItemCardDescriptor {\n"
      + "  __typename\n"
      + "  ... on FeedItemPill {\n"
      + "    ... feedItemPillDetails\n"
      + "  }\n"
      + "  ... on ContentFeedItemCardStringDescriptor {\n"
      + "    text\n"
      + "  }\n"
      + "  ... on ContentFeedIconTextDescriptor {\n"
      + "    icon {\n"
      + "      __typename\n"
      + "      ... base64ImageDetails\n"
      + "    }\n"
      + "    text\n"
      + "    textColor {\n"
      + "      __typename\n"
      + "      ... dynamicColorDetails\n"
      + "    }\n"
      + "  }\n"
      + "  ... on ContentFeedExpirationDescriptor {\n"
      + "    icon {\n"
      + "      __typename\n"
      + "      ... base64ImageDetails\n"
      + "    }\n"
      + "    expiration\n"
      + "    textColor {\n"
      + "      __typename\n"
      + "      ... dynamicColorDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment feedItemPillDetails on FeedItemPill {\n"
      + "  __typename\n"
      + "  text\n"
      + "  style\n"
      + "}\n"
      + "fragment base64ImageDetails on Base64Image {\n"
      + "  __typename\n"
      + "  base64\n"
      + "  scaleFactor\n"
      + "  text {\n"
      + "    __typename\n"
      + "    ... accessibilityStringDetails\n"
      + "  }\n"
      + "  tintColor {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemActivationCardDetails on ContentFeedItemActivationCard {\n"
      + "  __typename\n"
      + "  id\n"
      + "  activationDetails {\n"
      + "    __typename\n"
      + "    ... offerItemActivationDetails\n"
      + "  }\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  logo {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  title\n"
      + "  description: descriptor\n"
      + "  cashBack {\n"
      + "    __typename\n"
      + "    ... cashBackRepresentableDetails\n"
      + "  }\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  expiration\n"
      + "}\n"
      + "fragment contentFeedItemBlankDetails on ContentFeedItemBlank {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemBrandInfoDetails on ContentFeedItemBrandInfo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  activation {\n"
      + "    __typename\n"
      + "    ... offerItemActivationDetails\n"
      + "  }\n"
      + "  logo {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  title\n"
      + "  cashBack {\n"
      + "    __typename\n"
      + "    ... cashBackRepresentableDetails\n"
      + "  }\n"
      + "  numberOfOffers\n"
      + "  hasInstantOffer\n"
      + "  descriptors {\n"
      + "    __typename\n"
      + "    ... contentFeedItemCardDescriptorDetails\n"
      + "  }\n"
      + "  additionalInfo\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  favorited\n"
      + "  displayPreference\n"
      + "  modifier {\n"
      + "    __typename\n"
      + "    ... brandInfoModifierDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment brandInfoModifierDetails on BrandInfoModifier {\n"
      + "  __typename\n"
      + "  background {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemCardDetails on ContentFeedItemCard {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  title\n"
      + "  titleColor {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "  subtitle\n"
      + "  tertiaryTitle\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  isInstantOffer\n"
      + "  descriptor {\n"
      + "    __typename\n"
      + "    ... contentFeedItemCardDescriptorDetails\n"
      + "  }\n"
      + "  cardImage {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  border {\n"
      + "    __typename\n"
      + "    ... borderStyleDetails\n"
      + "  }\n"
      + "  itemCashBack {\n"
      + "    __typename\n"
      + "    ... cashBackRepresentableDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment borderStyleDetails on BorderStyle {\n"
      + "  __typename\n"
      + "  color {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "  thickness\n"
      + "  text\n"
      + "  textColor {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemCardTypeInfo on ContentFeedItemCardTypeInfo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  nullableTitle: title\n"
      + "  supportedCardTypes {\n"
      + "    __typename\n"
      + "    ... cardTypeDetails\n"
      + "  }\n"
      + "  allPossibleCardTypes {\n"
      + "    __typename\n"
      + "    ... cardTypeDetails\n"
      + "  }\n"
      + "  nullableAction: action {\n"
      + "    __typename\n"
      + "    ... urlActionButtonDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment cardTypeDetails on CardType {\n"
      + "  __typename\n"
      + "  name\n"
      + "  icon {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemEducationCard on ContentFeedItemEducationCard {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  dismissable\n"
      + "  dismissableType\n"
      + "  nullableTitle: title\n"
      + "  requiredDescription: description\n"
      + "  button {\n"
      + "    __typename\n"
      + "    ... urlActionButtonDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemFeatured on ContentFeedItemFeatured {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  nullableTitle: title\n"
      + "  nullableSubtitle: subtitle\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  nullableIcon: icon {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  background {\n"
      + "    __typename\n"
      + "    ... contentFeedItemFeaturedBackground\n"
      + "  }\n"
      + "  details {\n"
      + "    __typename\n"
      + "    ... contentFeedItemFeaturedDetails\n"
      + "  }\n"
      + "  pill {\n"
      + "    __typename\n"
      + "    ... contentFeedItemOverlayPillDetails\n"
      + "  }\n"
      + "  layout\n"
      + "  description\n"
      + "  border {\n"
      + "    __typename\n"
      + "    ... borderStyleDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemFeaturedBackground on ContentFeedItemFeaturedBackground {\n"
      + "  __typename\n"
      + "  ... on Image {\n"
      + "    ...imageDetails\n"
      + "  }\n"
      + "  ... on FeaturedContentVideo {\n"
      + "    playlist\n"
      + "    thumbnail {\n"
      + "      __typename\n"
      + "      ...imageDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemFeaturedDetails on ContentFeedItemFeaturedDetails {\n"
      + "  __typename\n"
      + "  ... on ContentFeedItemFeaturedCallout {\n"
      + "    button {\n"
      + "      __typename\n"
      + "      ...urlActionButtonDetails\n"
      + "    }\n"
      + "    subtitle\n"
      + "  }\n"
      + "  ... on ContentFeedItemFeaturedCashBack {\n"
      + "    activationDetails {\n"
      + "      __typename\n"
      + "      ... offerItemActivationDetails\n"
      + "    }\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ...cashBackRepresentableDetails\n"
      + "    }\n"
      + "    cashBackPreface\n"
      + "    expiration\n"
      + "  }\n"
      + "  ... on ContentFeedItemFeaturedCashBackShop {\n"
      + "    actionButton {\n"
      + "      __typename\n"
      + "      ...urlActionButtonDetails\n"
      + "    }\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ...cashBackRepresentableDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemOverlayPillDetails on ContentFeedItemOverlayPill {\n"
      + "  __typename\n"
      + "  icon {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  title\n"
      + "}\n"
      + "fragment contentFeedItemHTMLText on ContentFeedItemHTMLText {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  html\n"
      + "}\n"
      + "fragment contentFeedItemIconLargeDetails on ContentFeedItemIconLarge {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  nullableTitle: title\n"
      + "  nullableSubtitle: subtitle\n"
      + "  icon {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemIconTitleDetails on ContentFeedItemIconTitle {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  title\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  icon {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemImageCardDetails on ContentFeedItemImageCard {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  cardImage {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  cardText {\n"
      + "    __typename\n"
      + "    text\n"
      + "  }\n"
      + "  border {\n"
      + "    __typename\n"
      + "    ... borderStyleDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemImageCardFullWidthDetails on ContentFeedItemImageCardFullWidth {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  cardImage {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  aspectRatio {\n"
      + "    __typename\n"
      + "    height\n"
      + "    width\n"
      + "  }\n"
      + "  variations @include(if: $isWeb) {\n"
      + "    __typename\n"
      + "    desktop {\n"
      + "      __typename\n"
      + "      ... fullWidthAssetDetails\n"
      + "    }\n"
      + "    tablet {\n"
      + "      __typename\n"
      + "      ... fullWidthAssetDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment fullWidthAssetDetails on ContentFeedItemImageCardFullWidthAsset {\n"
      + "  __typename\n"
      + "  cardImage {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  aspectRatio {\n"
      + "    __typename\n"
      + "    height\n"
      + "    width\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemMapDetails on ContentFeedItemMap {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  venues {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      ... venueMapDetails\n"
      + "    }\n"
      + "  }\n"
      + "  expandable\n"
      + "  distance {\n"
      + "    __typename\n"
      + "    ... distanceDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment distanceDetails on Distance {\n"
      + "  __typename\n"
      + "  formatted\n"
      + "}\n"
      + "fragment venueMapDetails on Venue {\n"
      + "  __typename\n"
      + "  id\n"
      + "  brand {\n"
      + "    __typename\n"
      + "    ... coreBrandDetails\n"
      + "  }\n"
      + "  distance {\n"
      + "    __typename\n"
      + "    ... distanceDetails\n"
      + "  }\n"
      + "  location {\n"
      + "    __typename\n"
      + "    geoPoint {\n"
      + "      __typename\n"
      + "      lat\n"
      + "      lng\n"
      + "    }\n"
      + "  }\n"
      + "  offer {\n"
      + "    __typename\n"
      + "    ... brandOfferNearbyDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment coreBrandDetails on Brand {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  logo {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment brandOfferNearbyDetails on BrandOfferNearby {\n"
      + "  __typename\n"
      + "  id\n"
      + "  cashBack {\n"
      + "    __typename\n"
      + "    ... cashBackRepresentableDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemOfferShare on ContentFeedItemOfferShare {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  cashBack {\n"
      + "    __typename\n"
      + "    ... cashBackRepresentableDetails\n"
      + "  }\n"
      + "  shareText\n"
      + "  buttonTitle\n"
      + "  offerLogo {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  offerId\n"
      + "  offerName\n"
      + "}\n"
      + "fragment contentFeedItemSearchBarDetails on ContentFeedItemSearchBar {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  feedPlaceholder\n"
      + "  feedValueTitle\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemSettingsRowDetails on ContentFeedItemSettingsRow {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  title\n"
      + "  nullableSubtitle: subtitle\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemSlideToRevealDetails on ContentFeedItemSlideToReveal {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  preface\n"
      + "  title\n"
      + "  backgroundColor\n"
      + "  logo {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  cashBack {\n"
      + "    __typename\n"
      + "    ... cashBackFixedDetails\n"
      + "  }\n"
      + "  activated\n"
      + "}\n"
      + "fragment contentFeedItemSmallLogoDetails on ContentFeedItemSmallLogo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  title\n"
      + "  nullableSubtitle: subtitle\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  logo {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemSmallFavoriteDetails on ContentFeedItemSmallFavorite {\n"
      + "  __typename\n"
      + "  id\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  favorited\n"
      + "  logo {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  title\n"
      + "}\n"
      + "fragment contentFeedItemTimeBasedOfferCardDetails on ContentFeedItemTimeBasedOfferCard {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  title\n"
      + "  formattedSubtitle {\n"
      + "    __typename\n"
      + "    ... formattedTextDetails\n"
      + "  }\n"
      + "  tertiaryTitle\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  isInstantOffer\n"
      + "  cardImage {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  cashBack {\n"
      + "    __typename\n"
      + "    ... cashBackFixedDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment formattedTextDetails on FormattedString {\n"
      + "  __typename\n"
      + "  plainText\n"
      + "  htmlText\n"
      + "  markdownText\n"
      + "}\n"
      + "fragment contentFeedItemBonusDetails on ContentFeedItemBonus {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  bonus {\n"
      + "    __typename\n"
      + "    ... on ContentFeedItemBonusShare {\n"
      + "      metadata {\n"
      + "        __typename\n"
      + "        ... contentFeedItemBonusMetadataDetails\n"
      + "      }\n"
      + "    }\n"
      + "    ... on ContentFeedItemBonusTransact {\n"
      + "      metadata {\n"
      + "        __typename\n"
      + "        ... contentFeedItemBonusMetadataDetails\n"
      + "      }\n"
      + "    }\n"
      + "    ... on ContentFeedItemBonusStart {\n"
      + "      metadata {\n"
      + "        __typename\n"
      + "        ... contentFeedItemBonusMetadataDetails\n"
      + "      }\n"
      + "      metadataAfterActivation {\n"
      + "        __typename\n"
      + "        ... contentFeedItemBonusMetadataDetails\n"
      + "      }\n"
      + "      nextBonusMetadataAfterActivation {\n"
      + "        __typename\n"
      + "        ... contentFeedItemBonusMetadataDetails\n"
      + "      }\n"
      + "    }\n"
      + "    ... on ContentFeedItemBonusReward {\n"
      + "      metadata {\n"
      + "        __typename\n"
      + "        ... contentFeedItemBonusMetadataDetails\n"
      + "      }\n"
      + "      cashBack {\n"
      + "        __typename\n"
      + "        ... cashBackMoneyDetails\n"
      + "      }\n"
      + "    }\n"
      + "    ... on ContentFeedItemBonusBrand {\n"
      + "      metadata {\n"
      + "        __typename\n"
      + "        ... contentFeedItemBonusMetadataDetails\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemBonusMetadataDetails on ContentFeedItemBonusMetadata {\n"
      + "  __typename\n"
      + "  state\n"
      + "  title\n"
      + "  titleColor {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "  subtitle\n"
      + "  image {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  alert {\n"
      + "    __typename\n"
      + "    title\n"
      + "    body {\n"
      + "      __typename\n"
      + "      ... formattedTextDetails\n"
      + "    }\n"
      + "    expiration\n"
      + "    actionButton {\n"
      + "      __typename\n"
      + "      ... urlActionButtonDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemFeaturedShort on ContentFeedItemFeaturedShort {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ...analyticPropertyDetails\n"
      + "  }\n"
      + "  nullableTitle: title\n"
      + "  nullableSubtitle: subtitle\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  nullableIcon: icon {\n"
      + "    __typename\n"
      + "    ...imageDetails\n"
      + "  }\n"
      + "  background {\n"
      + "    __typename\n"
      + "    ...contentFeedItemFeaturedBackground\n"
      + "  }\n"
      + "  details {\n"
      + "    __typename\n"
      + "    ...contentFeedItemFeaturedDetails\n"
      + "  }\n"
      + "  iconActionButton {\n"
      + "    __typename\n"
      + "    ... iconActionButtonDetails\n"
      + "  }\n"
      + "  pill {\n"
      + "    __typename\n"
      + "    ... contentFeedItemOverlayPillDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment iconActionButtonDetails on IconActionButton {\n"
      + "  __typename\n"
      + "  title\n"
      + "  icon {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  action {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemVenues on ContentFeedItemVenues {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  items: venues {\n"
      + "    __typename\n"
      + "    ... venueDetails\n"
      + "  }\n"
      + "  loadMoreTitle\n"
      + "  showSupportedCardTypes\n"
      + "  showVenuesOnMap {\n"
      + "    __typename\n"
      + "    title\n"
      + "    mapPinItemName\n"
      + "  }\n"
      + "  offerId\n"
      + "  offerName\n"
      + "}\n"
      + "fragment venueDetails on Venue {\n"
      + "  __typename\n"
      + "  id\n"
      + "  location {\n"
      + "    __typename\n"
      + "    address {\n"
      + "      __typename\n"
      + "      displayableAddress\n"
      + "    }\n"
      + "    geoPoint {\n"
      + "      __typename\n"
      + "      lat\n"
      + "      lng\n"
      + "    }\n"
      + "  }\n"
      + "  phone {\n"
      + "    __typename\n"
      + "    ... phoneDetails\n"
      + "  }\n"
      + "  hours {\n"
      + "    __typename\n"
      + "    ... hoursOfOperationDetails\n"
      + "  }\n"
      + "  offer {\n"
      + "    __typename\n"
      + "    ... brandOfferNearbyDetails\n"
      + "  }\n"
      + "  supportedCardTypes {\n"
      + "    __typename\n"
      + "    ... cardTypeDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment phoneDetails on Phone {\n"
      + "  __typename\n"
      + "  countryCode\n"
      + "  phoneNumber\n"
      + "  displayablePhoneNumber\n"
      + "}\n"
      + "fragment hoursOfOperationDetails on DailyHours {\n"
      + "  __typename\n"
      + "  dayOfTheWeek\n"
      + "  displayableDayOfTheWeek\n"
      + "  hours\n"
      + "}\n"
      + "fragment contentFeedItemWelcomeOfferDetails on ContentFeedItemWelcomeOffer {\n"
      + "  __typename\n"
      + "  id\n"
      + "  offers {\n"
      + "    __typename\n"
      + "    id\n"
      + "    title\n"
      + "    analytics {\n"
      + "      __typename\n"
      + "      ... analyticPropertyDetails\n"
      + "    }\n"
      + "    logo {\n"
      + "      __typename\n"
      + "      ... imageDetails\n"
      + "    }\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackPercentageDetails\n"
      + "    }\n"
      + "    urlAction {\n"
      + "      __typename\n"
      + "      ...urlActionDetails\n"
      + "    }\n"
      + "  }\n"
      + "  button {\n"
      + "    __typename\n"
      + "    ... urlActionButtonDetails\n"
      + "  }\n"
      + "  subtext {\n"
      + "    __typename\n"
      + "    ... formattedTextDetails\n"
      + "  }\n"
      + "  selectedOfferBrandId\n"
      + "}\n"
      + "fragment contentFeedItemCalloutDetails on ContentFeedItemCallout {\n"
      + "  __typename\n"
      + "  id\n"
      + "  dynamicBackgroundColor: backgroundColor {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  body {\n"
      + "    __typename\n"
      + "    ... formattedTextDetails\n"
      + "  }\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ... urlActionDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemHeroOfferDetails on ContentFeedItemHeroOffer {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  nullableTitle: title\n"
      + "  description\n"
      + "  tertiaryTitle\n"
      + "  titleIconBase64 {\n"
      + "    __typename\n"
      + "    ... base64ImageDetails\n"
      + "  }\n"
      + "  actionButton {\n"
      + "    __typename\n"
      + "    ... iconActionButtonDetails\n"
      + "  }\n"
      + "  nullableOffer: offer {\n"
      + "    __typename\n"
      + "    ... offerRepresentableDetails\n"
      + "  }\n"
      + "  offerRules {\n"
      + "    __typename\n"
      + "    activatable\n"
      + "    description\n"
      + "    icon {\n"
      + "      __typename\n"
      + "      ...base64ImageDetails\n"
      + "    }\n"
      + "    title\n"
      + "  }\n"
      + "}\n"
      + "fragment offerRepresentableDetails on OfferRepresentable {\n"
      + "  __typename\n"
      + "  cashBack {\n"
      + "    __typename\n"
      + "    ... cashBackRepresentableDetails\n"
      + "  }\n"
      + "  expiration\n"
      + "  activationDetails {\n"
      + "    __typename\n"
      + "    ... offerItemActivationDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemInlineCTADetails on ContentFeedItemInlineCTA {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  action {\n"
      + "    __typename\n"
      + "    ...urlActionButtonDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemInlineOfferDetails on ContentFeedItemInlineOffer {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  title\n"
      + "  description\n"
      + "  moreInfo {\n"
      + "    __typename\n"
      + "    ... offerMoreInfoDetails\n"
      + "  }\n"
      + "  actionButton {\n"
      + "    __typename\n"
      + "    ... iconActionButtonDetails\n"
      + "  }\n"
      + "  offer {\n"
      + "    __typename\n"
      + "    ... offerRepresentableDetails\n"
      + "  }\n"
      + "  instant\n"
      + "  descriptor {\n"
      + "    __typename\n"
      + "    ... on FeedItemPill {\n"
      + "      ... feedItemPillDetails\n"
      + "    }\n"
      + "  }\n"
      + "  separator {\n"
      + "    __typename\n"
      + "    ... separatorItemDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment offerMoreInfoDetails on OfferMoreInfo {\n"
      + "  __typename\n"
      + "  title\n"
      + "  html\n"
      + "  analyticEvent {\n"
      + "    __typename\n"
      + "    ... analyticEventDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemProductOfferActivationDetails on ContentFeedItemProductOfferActivation {\n"
      + "  __typename\n"
      + "  id\n"
      + "  activationDetails {\n"
      + "    __typename\n"
      + "    ... offerItemActivationDetails\n"
      + "  }\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  image {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  title\n"
      + "  subtitle\n"
      + "  cashBack {\n"
      + "    __typename\n"
      + "    ... cashBackRepresentableDetails\n"
      + "  }\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemHeroProductOfferActivationDetails on ContentFeedItemHeroProductOfferActivation {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  description\n"
      + "}\n"
      + "fragment contentFeedItemCashBackCalculatorDetails on ContentFeedItemCashBackCalculator {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  disclaimer {\n"
      + "    __typename\n"
      + "    ... formattedTextDetails\n"
      + "  }\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  offers {\n"
      + "    __typename\n"
      + "    id\n"
      + "    title\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackRepresentableDetails\n"
      + "    }\n"
      + "    minSpend {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "    maxSpend {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "    initialSpend {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemCardImageDetails on ContentFeedItemCardImage {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  icon {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemTravelDestinationDetails on ContentFeedItemTravelDestination {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  title\n"
      + "  titleColor {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "  subtitle\n"
      + "  travelAction: urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  cardImage {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemInlineAccessoryDetails on ContentFeedItemInlineAccessory {\n"
      + "  __typename\n"
      + "  id\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  formattedTitle: title {\n"
      + "    __typename\n"
      + "    ... formattedTextDetails\n"
      + "  }\n"
      + "  footer: subtitle {\n"
      + "    __typename\n"
      + "    ... contentFeedItemCardDescriptorDetails\n"
      + "  }\n"
      + "  accessoryText {\n"
      + "    __typename\n"
      + "    ... formattedTextDetails\n"
      + "  }\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ... urlActionDetails\n"
      + "  }\n"
      + "  accessoryBackgroundColor {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedSectionPillDetails on ContentFeedSectionPill {\n"
      + "  __typename\n"
      + "  text\n"
      + "  textColor {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "  backgroundColor {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "}"
  );
}
