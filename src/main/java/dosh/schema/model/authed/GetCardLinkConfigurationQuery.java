/*
 * Maps the GraphQL operation GetCardLinkConfiguration, which takes no variables, onto a tree of
 * Java value classes with final fields, and turns raw response bytes into that tree. The outer
 * class gives Apollo the query text, name and identifier, and hands parsing to
 * SimpleOperationResponseParser, which runs Data.Mapper over the JSON response. Each value class
 * pairs a $responseFields array with a Mapper that reads those fields by index and calls the
 * mappers of nested classes for nested objects and lists. Union-like fields (rules and rejection
 * alerts) are resolved by a type-conditioned fragment read first, with a fallback class that keeps
 * only __typename.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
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
import dosh.schema.model.authed.fragment.FormattedTextDetails;
import dosh.schema.model.authed.fragment.AnalyticPropertyDetails;
import dosh.schema.model.authed.fragment.Base64ImageDetails;
import dosh.schema.model.authed.fragment.BasicAlertDetails;
import dosh.schema.model.authed.fragment.CardLinkConfigurationDetails;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data serves as both the parsed data type and the wrapped type, and the variables are always
 * empty, so the operation needs no input marshalling.
 */
public final class GetCardLinkConfigurationQuery implements Query<GetCardLinkConfigurationQuery.Data, GetCardLinkConfigurationQuery.Data, Operation.Variables> {
  /**
   * The minified text sends the operation first and then every fragment it uses, including the
   * nested ones (accessibilityStringDetails, dynamicColorDetails) that only other fragments
   * spread. The inline "... on CardLinkBINFilter" and "... on BasicAlert" selections are what the
   * Rule and RejectionAlert mappers below test for with type conditions. A field added here is not
   * read unless it also gets a $responseFields entry and a step in the matching Mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetCardLinkConfiguration { linkCardConfiguration { __typename ...cardLinkConfigurationDetails } cardLinkRules { __typename rules { __typename ... on CardLinkBINFilter { bins { __typename prefix cardImageBase64 { __typename ...base64ImageDetails } rejectionAlert { __typename ... on BasicAlert { ...basicAlertDetails } } rejectionAnalytic { __typename properties { __typename ...analyticPropertyDetails } } } rejectionAlert { __typename ... on BasicAlert { ...basicAlertDetails } } rejectionAnalytic { __typename properties { __typename ...analyticPropertyDetails } } } } } cardLinkTerms { __typename title body { __typename ...formattedTextDetails } } }\nfragment accessibilityStringDetails on AccessibilityString { __typename text accessibilityLabel }\nfragment analyticPropertyDetails on AnalyticProperty { __typename key value }\nfragment base64ImageDetails on Base64Image { __typename base64 scaleFactor text { __typename ... accessibilityStringDetails } tintColor { __typename ... dynamicColorDetails } }\nfragment basicAlertDetails on BasicAlert { __typename title body bodyAlignment button }\nfragment cardLinkConfigurationDetails on LinkCardConfiguration { __typename clientToken paymentMethodNonce plaid { __typename linkToken } plaid_with_account { __typename linkToken } }\nfragment dynamicColorDetails on DynamicColor { __typename ... on HexColorType { hexColor alpha } ... on ThemeColorType { themeColor alpha } }\nfragment formattedTextDetails on FormattedString { __typename plainText htmlText markdownText }");

  /**
   * The name returned here must match the operation name written in QUERY_DOCUMENT, since both are
   * sent to the server in the composed request body.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetCardLinkConfiguration";
    }
  };

  /**
   * Set once in the constructor and never changed, so each instance reports the same empty
   * variables.
   */
  private final Operation.Variables variables;

  public GetCardLinkConfigurationQuery() {
    // EMPTY_VARIABLES gives an empty value map, so no variables are written into the request body.
    variables = Operation.EMPTY_VARIABLES;
  }

  @Override public String operationId() {
    // Fixed identifier that OperationRequestBodyComposer sends as the persisted-query key when
    // auto-persisting is asked for; it stays paired with QUERY_DOCUMENT, so changing the document
    // without changing this value lets the two disagree.
    return "e72918101edbcf048f0c95f4f3c5ce3c862970c1fb5a07743319b6a764793bdd";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is already the wrapped type, so the parsed data is handed back unchanged.
   */
  @Override public GetCardLinkConfigurationQuery.Data wrapData(GetCardLinkConfigurationQuery.Data data) {
    return data;
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is made on each call, and it builds its own set of child mappers as fields,
   * so no mapper state is shared between parses.
   */
  @Override public ResponseFieldMapper<GetCardLinkConfigurationQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * SimpleOperationResponseParser reads the response envelope and calls responseFieldMapper() for
   * the data part, so every parse overload ends here.
   */
  @Override public Response<GetCardLinkConfigurationQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public Response<GetCardLinkConfigurationQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into a fresh okio Buffer so it can be read as a BufferedSource by
    // the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override public Response<GetCardLinkConfigurationQuery.Data> parse(BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT covers only the built-in scalar types; callers with custom scalar
    // adapters use the two-argument form.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<GetCardLinkConfigurationQuery.Data> parse(ByteString byteString) throws IOException {
    // Same default adapters as the source overload; the bytes still pass through the Buffer
    // wrapping before parsing.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * autoPersistQueries and withQueryDocument choose whether the body carries the persisted-query
   * extension and whether it carries QUERY_DOCUMENT at all.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: no persisted-query extension, and the full document always included, so the
    // server never has to know the operation in advance.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }


  /**
   * Root of the parsed response; each of its three fields maps one top-level selection of the
   * query.
   */
  public static final class Data implements Operation.Data {
    @Override public ResponseFieldMarshaller marshaller() {
      // The clients keep no normalized cache, the only reader of response marshallers.
      throw new UnsupportedOperationException("responses are not written back");
    }

    /**
     * All three root objects are marked optional, so the server may send null for any of them and
     * the matching Data field is then null; Data.Mapper reads them by these indexes, 0 to 2.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("linkCardConfiguration", "linkCardConfiguration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cardLinkRules", "cardLinkRules", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cardLinkTerms", "cardLinkTerms", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has null for linkCardConfiguration.
     */
    final LinkCardConfiguration linkCardConfiguration;
    /**
     * Null when the response has null for cardLinkRules.
     */
    final CardLinkRules cardLinkRules;
    /**
     * Null when the response has null for cardLinkTerms.
     */
    final CardLinkTerms cardLinkTerms;

    public Data(LinkCardConfiguration linkCardConfiguration, CardLinkRules cardLinkRules, CardLinkTerms cardLinkTerms) {
      this.linkCardConfiguration = linkCardConfiguration;
      this.cardLinkRules = cardLinkRules;
      this.cardLinkTerms = cardLinkTerms;
    }

    public LinkCardConfiguration linkCardConfiguration() {
      return this.linkCardConfiguration;
    }

    public CardLinkRules cardLinkRules() {
      return this.cardLinkRules;
    }

    public CardLinkTerms cardLinkTerms() {
      return this.cardLinkTerms;
    }

    /**
     * Nested values print through their own toString, so one call renders the whole parsed tree.
     */
    @Override public String toString() {
      return "Data{"
        + "linkCardConfiguration=" + linkCardConfiguration + ", "
        + "cardLinkRules=" + cardLinkRules + ", "
        + "cardLinkTerms=" + cardLinkTerms
        + "}";
    }

    /**
     * The three child mappers are made once per Data.Mapper and reused for each object they read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final LinkCardConfiguration.Mapper linkCardConfigurationFieldMapper = new LinkCardConfiguration.Mapper();
      final CardLinkRules.Mapper cardLinkRulesFieldMapper = new CardLinkRules.Mapper();
      final CardLinkTerms.Mapper cardLinkTermsFieldMapper = new CardLinkTerms.Mapper();

      /**
       * The three root objects are read in $responseFields order; for an object whose JSON value
       * is null, the reader returns null without calling the inner reader, so the matching
       * constructor argument is null.
       */
      @Override public Data map(ResponseReader reader) {
        final LinkCardConfiguration linkCardConfiguration = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LinkCardConfiguration>() {
          @Override public LinkCardConfiguration read(ResponseReader reader) {
            return linkCardConfigurationFieldMapper.map(reader);
          }
        });
        // The nested reader gets this mapper so it can reach cardLinkRulesFieldMapper; the cast is
        // needed because the reader's result is not typed.
        final CardLinkRules cardLinkRules = (CardLinkRules) reader.readObject($responseFields[1], new GetCardLinkConfigurationQuery$Data$Mapper$1(this));
        // Same pattern as the line above, reaching cardLinkTermsFieldMapper for the terms object.
        final CardLinkTerms cardLinkTerms = (CardLinkTerms) reader.readObject($responseFields[2], new GetCardLinkConfigurationQuery$Data$Mapper$2(this));
        return new Data(linkCardConfiguration, cardLinkRules, cardLinkTerms);
      }
    }
  }

  /**
   * Holds the configuration object as its __typename plus the cardLinkConfigurationDetails
   * fragment, which carries the actual configuration fields.
   */
  public static final class LinkCardConfiguration {
    /**
     * Only __typename is listed, because the fragment's own fields are read by Fragments.Mapper
     * from the same JSON object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public LinkCardConfiguration(String __typename, Fragments fragments) {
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
      return "LinkCardConfiguration{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Wraps the fragment model so further fragments could be added beside it without changing the
     * outer constructor.
     */
    public static final class Fragments {
      final CardLinkConfigurationDetails cardLinkConfigurationDetails;

      public Fragments(CardLinkConfigurationDetails cardLinkConfigurationDetails) {
        this.cardLinkConfigurationDetails = cardLinkConfigurationDetails;
      }

      public CardLinkConfigurationDetails cardLinkConfigurationDetails() {
        return this.cardLinkConfigurationDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "cardLinkConfigurationDetails=" + cardLinkConfigurationDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment entry has no type conditions, so the fragment is read whatever __typename
         * the object has.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CardLinkConfigurationDetails.Mapper cardLinkConfigurationDetailsFieldMapper = new CardLinkConfigurationDetails.Mapper();

        /**
         * readFragment passes the same object reader, so the fragment mapper sees the fields of
         * this object, not a nested one.
         */
        @Override public Fragments map(ResponseReader reader) {
          final CardLinkConfigurationDetails cardLinkConfigurationDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CardLinkConfigurationDetails>() {
            @Override public CardLinkConfigurationDetails read(ResponseReader reader) {
              return cardLinkConfigurationDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cardLinkConfigurationDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<LinkCardConfiguration> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename is read first, then the fragment fields from the same object; both read from
       * one reader with no nested object step.
       */
      @Override public LinkCardConfiguration map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new LinkCardConfiguration(__typename, fragments);
      }
    }
  }

  /**
   * Image attached to a bin, held as __typename plus the base64ImageDetails fragment.
   */
  public static final class CardImageBase64 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public CardImageBase64(String __typename, Fragments fragments) {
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
      return "CardImageBase64{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final Base64ImageDetails base64ImageDetails;

      public Fragments(Base64ImageDetails base64ImageDetails) {
        this.base64ImageDetails = base64ImageDetails;
      }

      public Base64ImageDetails base64ImageDetails() {
        return this.base64ImageDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "base64ImageDetails=" + base64ImageDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final Base64ImageDetails.Mapper base64ImageDetailsFieldMapper = new Base64ImageDetails.Mapper();

        /**
         * The untyped fragment reader receives this mapper to reach base64ImageDetailsFieldMapper,
         * and its result is cast back to Base64ImageDetails.
         */
        @Override public Fragments map(ResponseReader reader) {
          final Base64ImageDetails base64ImageDetails = (Base64ImageDetails) reader.readFragment($responseFields[0], new GetCardLinkConfigurationQuery$CardImageBase64$Fragments$Mapper$1(this));
          return new Fragments(base64ImageDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CardImageBase64> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Same two-step read as LinkCardConfiguration.Mapper: __typename, then the fragment from the
       * same object.
       */
      @Override public CardImageBase64 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CardImageBase64(__typename, fragments);
      }
    }
  }

  /**
   * Bin-level rejection alert when the server's __typename is BasicAlert; its details live in the
   * basicAlertDetails fragment.
   */
  public static final class AsBasicAlert implements RejectionAlert {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsBasicAlert(String __typename, Fragments fragments) {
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
      return "AsBasicAlert{"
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

        /**
         * Reads the basicAlertDetails fields (title, body, bodyAlignment, button in the query)
         * from the same alert object.
         */
        @Override public Fragments map(ResponseReader reader) {
          final BasicAlertDetails basicAlertDetails = (BasicAlertDetails) reader.readFragment($responseFields[0], new GetCardLinkConfigurationQuery$AsBasicAlert$Fragments$Mapper$1(this));
          return new Fragments(basicAlertDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsBasicAlert> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Called only after RejectionAlert.Mapper's type check passed, so __typename here is
       * BasicAlert.
       */
      @Override public AsBasicAlert map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsBasicAlert(__typename, fragments);
      }
    }
  }

  /**
   * Fallback for a bin-level alert of any other type; the query selects nothing else for those
   * types, so only __typename is kept.
   */
  public static final class AsAlert implements RejectionAlert {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsAlert(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsAlert{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsAlert> {

      /**
       * Reads just __typename, so this mapper cannot fail on fields that non-BasicAlert types
       * lack.
       */
      @Override public AsAlert map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsAlert(__typename);
      }
    }
  }

  /**
   * Common type for the bin-level alert; callers tell the variants apart with instanceof
   * AsBasicAlert or by __typename.
   */
  public interface RejectionAlert {
    String __typename();

    final class Mapper implements ResponseFieldMapper<RejectionAlert> {
      /**
       * The type condition makes readFragment return null unless the object's __typename is one of
       * the listed names, here only BasicAlert.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"BasicAlert"})))
      };

      /**
       * Each alert object is read either as AsBasicAlert or as AsAlert, never both.
       */
      final AsBasicAlert.Mapper asBasicAlertFieldMapper = new AsBasicAlert.Mapper();
      final AsAlert.Mapper asAlertFieldMapper = new AsAlert.Mapper();

      /**
       * Example: {"__typename":"BasicAlert",...} passes the condition and returns an AsBasicAlert;
       * {"__typename":"OtherAlert"} fails it, readFragment returns null, and the fallback builds
       * AsAlert("OtherAlert"). The null check decides the branch, so a non-null result must only
       * come from a matching type.
       */
      @Override public RejectionAlert map(ResponseReader reader) {
        final AsBasicAlert asBasicAlert = (AsBasicAlert) reader.readFragment($responseFields[0], new GetCardLinkConfigurationQuery$RejectionAlert$Mapper$1(this));
        if (asBasicAlert != null) {
          return asBasicAlert;
        }
        return asAlertFieldMapper.map(reader);
      }
    }
  }

  /**
   * One analytic key and value pair sent with a bin-level rejection, held through the
   * analyticPropertyDetails fragment.
   */
  public static final class Property {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Property(String __typename, Fragments fragments) {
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
      return "Property{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = analyticPropertyDetails;
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "analyticPropertyDetails=" + analyticPropertyDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        /**
         * The fragment reader is given this mapper to reach analyticPropertyDetailsFieldMapper;
         * the untyped result is cast.
         */
        @Override public Fragments map(ResponseReader reader) {
          final AnalyticPropertyDetails analyticPropertyDetails = (AnalyticPropertyDetails) reader.readFragment($responseFields[0], new GetCardLinkConfigurationQuery$Property$Fragments$Mapper$1(this));
          return new Fragments(analyticPropertyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Property> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename first, then the key and value fragment from the same object.
       */
      @Override public Property map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Property(__typename, fragments);
      }
    }
  }

  /**
   * Analytic payload for a bin-level rejection; properties is optional, so the list is null when
   * the response has null for it.
   */
  public static final class RejectionAnalytic {
    /**
     * Index 0 is the required __typename, index 1 the optional properties list read by Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("properties", "properties", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final List<Property> properties;

    public RejectionAnalytic(String __typename, List<Property> properties) {
      this.__typename = __typename;
      this.properties = properties;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Property> properties() {
      return this.properties;
    }

    @Override public String toString() {
      return "RejectionAnalytic{"
        + "__typename=" + __typename + ", "
        + "properties=" + properties
        + "}";
    }

    /**
     * propertyFieldMapper is reached through this mapper by the list item reader made in map.
     */
    public static final class Mapper implements ResponseFieldMapper<RejectionAnalytic> {
      final Property.Mapper propertyFieldMapper = new Property.Mapper();

      /**
       * Each list element is handed to the list reader, which reads it as an object; an empty JSON
       * list yields an empty list, and a null list yields null.
       */
      @Override public RejectionAnalytic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The list reader's read returns Object, so the raw result has to be cast to
        // List<Property>.
        final List<Property> properties = (List<Property>) reader.readList($responseFields[1], new GetCardLinkConfigurationQuery$RejectionAnalytic$Mapper$1(this));
        return new RejectionAnalytic(__typename, properties);
      }
    }
  }

  /**
   * One BIN entry of a CardLinkBINFilter: a card-number prefix plus the image, alert and analytic
   * to show when that prefix is rejected.
   */
  public static final class Bin {
    /**
     * Only __typename is required; prefix, cardImageBase64, rejectionAlert and rejectionAnalytic
     * may each be null, and Mapper reads them in this index order 0 to 4.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("prefix", "prefix", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cardImageBase64", "cardImageBase64", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rejectionAlert", "rejectionAlert", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rejectionAnalytic", "rejectionAnalytic", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * Null when the server sends no prefix for this bin.
     */
    final String prefix;
    final CardImageBase64 cardImageBase64;
    /**
     * Typed as the bin-level RejectionAlert, so it holds AsBasicAlert or AsAlert, not the
     * filter-level classes.
     */
    final RejectionAlert rejectionAlert;
    final RejectionAnalytic rejectionAnalytic;

    public Bin(String __typename, String prefix, CardImageBase64 cardImageBase64, RejectionAlert rejectionAlert, RejectionAnalytic rejectionAnalytic) {
      this.__typename = __typename;
      this.prefix = prefix;
      this.cardImageBase64 = cardImageBase64;
      this.rejectionAlert = rejectionAlert;
      this.rejectionAnalytic = rejectionAnalytic;
    }

    public String __typename() {
      return this.__typename;
    }

    public String prefix() {
      return this.prefix;
    }

    public CardImageBase64 cardImageBase64() {
      return this.cardImageBase64;
    }

    public RejectionAlert rejectionAlert() {
      return this.rejectionAlert;
    }

    public RejectionAnalytic rejectionAnalytic() {
      return this.rejectionAnalytic;
    }

    @Override public String toString() {
      return "Bin{"
        + "__typename=" + __typename + ", "
        + "prefix=" + prefix + ", "
        + "cardImageBase64=" + cardImageBase64 + ", "
        + "rejectionAlert=" + rejectionAlert + ", "
        + "rejectionAnalytic=" + rejectionAnalytic
        + "}";
    }

    /**
     * One Bin.Mapper is reused for every element of the bins list, since the list reader reaches
     * it through the filter's mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Bin> {
      final CardImageBase64.Mapper cardImageBase64FieldMapper = new CardImageBase64.Mapper();
      final RejectionAlert.Mapper rejectionAlertFieldMapper = new RejectionAlert.Mapper();
      final RejectionAnalytic.Mapper rejectionAnalyticFieldMapper = new RejectionAnalytic.Mapper();

      /**
       * Scalars are read first, then the three nested objects, each of which yields null when its
       * JSON value is null.
       */
      @Override public Bin map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String prefix = reader.readString($responseFields[1]);
        final CardImageBase64 cardImageBase64 = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CardImageBase64>() {
          @Override public CardImageBase64 read(ResponseReader reader) {
            return cardImageBase64FieldMapper.map(reader);
          }
        });
        // The alert goes through RejectionAlert.Mapper, so its class depends on the alert's
        // __typename as traced there.
        final RejectionAlert rejectionAlert = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<RejectionAlert>() {
          @Override public RejectionAlert read(ResponseReader reader) {
            return rejectionAlertFieldMapper.map(reader);
          }
        });
        final RejectionAnalytic rejectionAnalytic = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<RejectionAnalytic>() {
          @Override public RejectionAnalytic read(ResponseReader reader) {
            return rejectionAnalyticFieldMapper.map(reader);
          }
        });
        // Any null nested field passes straight into the constructor; Bin does not check for
        // nulls.
        return new Bin(__typename, prefix, cardImageBase64, rejectionAlert, rejectionAnalytic);
      }
    }
  }

  /**
   * Filter-level counterpart of AsBasicAlert, used for the alert on the CardLinkBINFilter itself
   * rather than on a bin; it implements RejectionAlert1 and so also RejectionAlert.
   */
  public static final class AsBasicAlert1 implements RejectionAlert1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsBasicAlert1(String __typename, Fragments fragments) {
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
      return "AsBasicAlert1{"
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

        /**
         * Same fragment read as AsBasicAlert.Fragments.Mapper, reaching
         * basicAlertDetailsFieldMapper through the helper reader.
         */
        @Override public Fragments map(ResponseReader reader) {
          final BasicAlertDetails basicAlertDetails = (BasicAlertDetails) reader.readFragment($responseFields[0], new GetCardLinkConfigurationQuery$AsBasicAlert1$Fragments$Mapper$1(this));
          return new Fragments(basicAlertDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsBasicAlert1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Called only for objects whose __typename passed the BasicAlert condition in
       * RejectionAlert1.Mapper.
       */
      @Override public AsBasicAlert1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsBasicAlert1(__typename, fragments);
      }
    }
  }

  /**
   * Filter-level fallback alert for any type other than BasicAlert, keeping only __typename.
   */
  public static final class AsAlert1 implements RejectionAlert1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsAlert1(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsAlert1{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsAlert1> {

      @Override public AsAlert1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsAlert1(__typename);
      }
    }
  }

  /**
   * Extending RejectionAlert lets a filter-level alert be passed wherever a bin-level alert is
   * expected, while the separate type keeps the two parse paths apart.
   */
  public interface RejectionAlert1 extends RejectionAlert {
    String __typename();

    final class Mapper implements ResponseFieldMapper<RejectionAlert1> {
      /**
       * Same BasicAlert type condition as RejectionAlert.Mapper; readFragment returns null for any
       * other __typename.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"BasicAlert"})))
      };

      final AsBasicAlert1.Mapper asBasicAlert1FieldMapper = new AsBasicAlert1.Mapper();
      final AsAlert1.Mapper asAlert1FieldMapper = new AsAlert1.Mapper();

      /**
       * Example: {"__typename":"BasicAlert"} gives AsBasicAlert1, while
       * {"__typename":"OtherAlert"} gives AsAlert1("OtherAlert"); the null result of the
       * conditioned read picks the fallback.
       */
      @Override public RejectionAlert1 map(ResponseReader reader) {
        final AsBasicAlert1 asBasicAlert1 = (AsBasicAlert1) reader.readFragment($responseFields[0], new GetCardLinkConfigurationQuery$RejectionAlert1$Mapper$1(this));
        if (asBasicAlert1 != null) {
          return asBasicAlert1;
        }
        return asAlert1FieldMapper.map(reader);
      }
    }
  }

  /**
   * Filter-level counterpart of Property: one analytic key and value pair through the
   * analyticPropertyDetails fragment.
   */
  public static final class Property1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Property1(String __typename, Fragments fragments) {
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
      return "Property1{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = analyticPropertyDetails;
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "analyticPropertyDetails=" + analyticPropertyDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        /**
         * The fragment reader reaches analyticPropertyDetailsFieldMapper through this mapper, and
         * its result is cast back.
         */
        @Override public Fragments map(ResponseReader reader) {
          final AnalyticPropertyDetails analyticPropertyDetails = (AnalyticPropertyDetails) reader.readFragment($responseFields[0], new GetCardLinkConfigurationQuery$Property1$Fragments$Mapper$1(this));
          return new Fragments(analyticPropertyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Property1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename first, then the fragment from the same object, as in Property.Mapper.
       */
      @Override public Property1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Property1(__typename, fragments);
      }
    }
  }

  /**
   * Analytic payload for a filter-level rejection; properties may be null, just as in
   * RejectionAnalytic.
   */
  public static final class RejectionAnalytic1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("properties", "properties", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final List<Property1> properties;

    public RejectionAnalytic1(String __typename, List<Property1> properties) {
      this.__typename = __typename;
      this.properties = properties;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Property1> properties() {
      return this.properties;
    }

    @Override public String toString() {
      return "RejectionAnalytic1{"
        + "__typename=" + __typename + ", "
        + "properties=" + properties
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<RejectionAnalytic1> {
      final Property1.Mapper property1FieldMapper = new Property1.Mapper();

      /**
       * Elements are read one by one through the list reader, which reaches property1FieldMapper
       * through this mapper; a null list gives null.
       */
      @Override public RejectionAnalytic1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Cast needed because the list reader's read returns Object.
        final List<Property1> properties = (List<Property1>) reader.readList($responseFields[1], new GetCardLinkConfigurationQuery$RejectionAnalytic1$Mapper$1(this));
        return new RejectionAnalytic1(__typename, properties);
      }
    }
  }

  /**
   * Rule variant for a BIN filter: the accepted or rejected bins plus a default alert and analytic
   * for the filter as a whole.
   */
  public static final class AsCardLinkBINFilter implements Rule {
    /**
     * Only __typename is required; bins, rejectionAlert and rejectionAnalytic are optional and
     * read by Mapper at indexes 1 to 3.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("bins", "bins", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rejectionAlert", "rejectionAlert", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rejectionAnalytic", "rejectionAnalytic", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * Null when the response has null for bins; otherwise one Bin per JSON element, in response
     * order.
     */
    final List<Bin> bins;
    /**
     * Uses the filter-level RejectionAlert1, separate from each bin's RejectionAlert.
     */
    final RejectionAlert1 rejectionAlert;
    final RejectionAnalytic1 rejectionAnalytic;

    public AsCardLinkBINFilter(String __typename, List<Bin> bins, RejectionAlert1 rejectionAlert, RejectionAnalytic1 rejectionAnalytic) {
      this.__typename = __typename;
      this.bins = bins;
      this.rejectionAlert = rejectionAlert;
      this.rejectionAnalytic = rejectionAnalytic;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Bin> bins() {
      return this.bins;
    }

    public RejectionAlert1 rejectionAlert() {
      return this.rejectionAlert;
    }

    public RejectionAnalytic1 rejectionAnalytic() {
      return this.rejectionAnalytic;
    }

    @Override public String toString() {
      return "AsCardLinkBINFilter{"
        + "__typename=" + __typename + ", "
        + "bins=" + bins + ", "
        + "rejectionAlert=" + rejectionAlert + ", "
        + "rejectionAnalytic=" + rejectionAnalytic
        + "}";
    }

    /**
     * The three child mappers are made once and reused across every filter this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<AsCardLinkBINFilter> {
      final Bin.Mapper binFieldMapper = new Bin.Mapper();
      final RejectionAlert1.Mapper rejectionAlert1FieldMapper = new RejectionAlert1.Mapper();
      final RejectionAnalytic1.Mapper rejectionAnalytic1FieldMapper = new RejectionAnalytic1.Mapper();

      /**
       * Reads __typename, then the bins list, then the alert and analytic objects, in
       * $responseFields order.
       */
      @Override public AsCardLinkBINFilter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The list reader is given this mapper so each item read can reach binFieldMapper; its
        // untyped result is cast to List<Bin>.
        final List<Bin> bins = (List<Bin>) reader.readList($responseFields[1], new GetCardLinkConfigurationQuery$AsCardLinkBINFilter$Mapper$1(this));
        // The alert is resolved by RejectionAlert1.Mapper, so it is AsBasicAlert1 or AsAlert1
        // depending on __typename.
        final RejectionAlert1 rejectionAlert = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<RejectionAlert1>() {
          @Override public RejectionAlert1 read(ResponseReader reader) {
            return rejectionAlert1FieldMapper.map(reader);
          }
        });
        final RejectionAnalytic1 rejectionAnalytic = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<RejectionAnalytic1>() {
          @Override public RejectionAnalytic1 read(ResponseReader reader) {
            return rejectionAnalytic1FieldMapper.map(reader);
          }
        });
        return new AsCardLinkBINFilter(__typename, bins, rejectionAlert, rejectionAnalytic);
      }
    }
  }

  /**
   * Fallback rule for any __typename other than CardLinkBINFilter; the query selects no other
   * fields for such rules, so only __typename is kept.
   */
  public static final class AsCardLinkRule implements Rule {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsCardLinkRule(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsCardLinkRule{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsCardLinkRule> {

      /**
       * Reads only __typename, so unknown rule types parse without error.
       */
      @Override public AsCardLinkRule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsCardLinkRule(__typename);
      }
    }
  }

  /**
   * Common type for entries of the rules list; callers tell AsCardLinkBINFilter from
   * AsCardLinkRule by instanceof or by __typename.
   */
  public interface Rule {
    String __typename();

    final class Mapper implements ResponseFieldMapper<Rule> {
      /**
       * The type condition makes readFragment return null unless __typename is CardLinkBINFilter.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"CardLinkBINFilter"})))
      };

      /**
       * Each rule object becomes either AsCardLinkBINFilter or AsCardLinkRule, never both.
       */
      final AsCardLinkBINFilter.Mapper asCardLinkBINFilterFieldMapper = new AsCardLinkBINFilter.Mapper();
      final AsCardLinkRule.Mapper asCardLinkRuleFieldMapper = new AsCardLinkRule.Mapper();

      /**
       * Example: {"__typename":"CardLinkBINFilter","bins":[...]} gives AsCardLinkBINFilter with
       * its bins parsed; {"__typename":"OtherRule"} fails the condition, readFragment returns
       * null, and the fallback builds AsCardLinkRule("OtherRule").
       */
      @Override public Rule map(ResponseReader reader) {
        final AsCardLinkBINFilter asCardLinkBINFilter = (AsCardLinkBINFilter) reader.readFragment($responseFields[0], new GetCardLinkConfigurationQuery$Rule$Mapper$1(this));
        if (asCardLinkBINFilter != null) {
          return asCardLinkBINFilter;
        }
        return asCardLinkRuleFieldMapper.map(reader);
      }
    }
  }

  /**
   * Wraps the optional list of rules that the client applies when linking a card.
   */
  public static final class CardLinkRules {
    /**
     * Index 0 is the required __typename, index 1 the optional rules list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("rules", "rules", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final List<Rule> rules;

    public CardLinkRules(String __typename, List<Rule> rules) {
      this.__typename = __typename;
      this.rules = rules;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Rule> rules() {
      return this.rules;
    }

    @Override public String toString() {
      return "CardLinkRules{"
        + "__typename=" + __typename + ", "
        + "rules=" + rules
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<CardLinkRules> {
      final Rule.Mapper ruleFieldMapper = new Rule.Mapper();

      /**
       * __typename first, then the rules list; a null rules list gives a null field, and an empty
       * one an empty list.
       */
      @Override public CardLinkRules map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as an object through the list reader, which reaches ruleFieldMapper
        // through this mapper, so every element passes the Rule type test; the untyped result is
        // cast.
        final List<Rule> rules = (List<Rule>) reader.readList($responseFields[1], new GetCardLinkConfigurationQuery$CardLinkRules$Mapper$1(this));
        return new CardLinkRules(__typename, rules);
      }
    }
  }

  /**
   * Terms body held as __typename plus the formattedTextDetails fragment, which carries the plain,
   * HTML and Markdown text.
   */
  public static final class Body {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Body(String __typename, Fragments fragments) {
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
      return "Body{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final FormattedTextDetails formattedTextDetails;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = formattedTextDetails;
      }

      public FormattedTextDetails formattedTextDetails() {
        return this.formattedTextDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "formattedTextDetails=" + formattedTextDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FormattedTextDetails.Mapper formattedTextDetailsFieldMapper = new FormattedTextDetails.Mapper();

        /**
         * The fragment reader reaches formattedTextDetailsFieldMapper through this mapper; its
         * untyped result is cast back.
         */
        @Override public Fragments map(ResponseReader reader) {
          final FormattedTextDetails formattedTextDetails = (FormattedTextDetails) reader.readFragment($responseFields[0], new GetCardLinkConfigurationQuery$Body$Fragments$Mapper$1(this));
          return new Fragments(formattedTextDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Body> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename first, then the text fragment from the same object.
       */
      @Override public Body map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Body(__typename, fragments);
      }
    }
  }

  /**
   * Terms shown for card linking: an optional title string and an optional formatted body.
   */
  public static final class CardLinkTerms {
    /**
     * Index 0 is the required __typename; title and body may each be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("body", "body", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String title;
    final Body body;

    public CardLinkTerms(String __typename, String title, Body body) {
      this.__typename = __typename;
      this.title = title;
      this.body = body;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public Body body() {
      return this.body;
    }

    @Override public String toString() {
      return "CardLinkTerms{"
        + "__typename=" + __typename + ", "
        + "title=" + title + ", "
        + "body=" + body
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<CardLinkTerms> {
      final Body.Mapper bodyFieldMapper = new Body.Mapper();

      /**
       * Reads the two strings before the nested body, in $responseFields order; a null body object
       * gives a null body field.
       */
      @Override public CardLinkTerms map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final Body body = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Body>() {
          @Override public Body read(ResponseReader reader) {
            return bodyFieldMapper.map(reader);
          }
        });
        return new CardLinkTerms(__typename, title, body);
      }
    }
  }
}
