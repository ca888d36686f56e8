/*
 * Defines a GraphQL query with no variables that fetches a user configuration, vendor keys and an
 * event-exclusion list, and turns the JSON response into immutable value objects. The outer class
 * gives the Apollo runtime the query text, the operation name and a fixed operation id, and it
 * builds request bodies. Every parse overload ends in SimpleOperationResponseParser, which runs
 * Data.Mapper. Data.Mapper hands each nested object to that class's own Mapper, and each Mapper
 * reads fields in the order of its class's static $responseFields array, whose names and
 * nullability mirror the query text. Each value class checks its required fields in its
 * constructor and builds its toString and hashCode lazily, caching them.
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

import dosh.schema.model.authed.type.CustomType;
import dosh.schema.model.authed.type.MarketplaceEnvironment;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Uses Data as both the parsed type and the wrapped type, so wrapData can return its argument
 * unchanged; the variables type is the plain Operation.Variables because the query takes no
 * arguments.
 */
public final class GetUserConfigurationQuery implements Query<GetUserConfigurationQuery.Data, GetUserConfigurationQuery.Data, Operation.Variables> {
  /**
   * Minified once, when the class loads. Every selection set lists __typename, and each nested
   * class below reads the fields of one selection set through its $responseFields array. Adding or
   * removing a field here therefore needs a matching change in that array, the constructor and the
   * Mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUserConfiguration {\n"
        + "  userConfiguration {\n"
        + "    __typename\n"
        + "    user {\n"
        + "      __typename\n"
        + "      userId\n"
        + "      marketplaceUserId\n"
        + "      marketplaceEnvironment\n"
        + "      externalUserId\n"
        + "      marketplace\n"
        + "    }\n"
        + "    experiments {\n"
        + "      __typename\n"
        + "      name\n"
        + "      variant\n"
        + "    }\n"
        + "    features {\n"
        + "      __typename\n"
        + "      name\n"
        + "      enabled\n"
        + "      variables\n"
        + "    }\n"
        + "  }\n"
        + "  vendorKeys {\n"
        + "    __typename\n"
        + "    buttonApplicationId\n"
        + "  }\n"
        + "  consumerAppEventsConfig {\n"
        + "    __typename\n"
        + "    exclusions\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance; the string it returns matches the operation name written after the query
   * keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserConfiguration";
    }
  };

  // No variables
  @Override public Operation.Variables variables() {
    // Returns the library's shared empty variables object, since the query declares no arguments.
    return Operation.EMPTY_VARIABLES;
  }

  /**
   * Each call builds a new Data.Mapper, which builds its own nested mappers, so no mapper instance
   * is shared between calls to this method.
   */
  @Override
  public ResponseFieldMapper<GetUserConfigurationQuery.Data> responseFieldMapper() {
    return new GetUserConfigurationQuery.Data.Mapper();
  }

  /**
   * All the parse overloads end here: SimpleOperationResponseParser reads the response from the
   * source and uses responseFieldMapper to build Data. The adapters are what readCustomType uses
   * for the JSON scalar in Feature.variables.
   */
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Writes the bytes into a fresh okio Buffer so they can be read as a BufferedSource, then
   * delegates to the source overload above.
   */
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Supplies ScalarTypeAdapters.DEFAULT, so the JSON custom scalar is read with the library's
   * default adapters.
   */
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same default adapters as the source overload; the bytes pass through the Buffer overload
   * first.
   */
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false and true as the two flags, in the same positions the three-argument overload
   * forwards its own flags.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Gives the same bytes as calling the one-argument overload with ScalarTypeAdapters.DEFAULT.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }


  /**
   * Forwards both flags unchanged and in declared order, so a caller picks both values explicitly
   * here.
   */
  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean withNullValues,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withNullValues, scalarTypeAdapters);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns one fixed string constant; it does not depend on the instance and is the same on every
   * call.
   */
  @Override
  public String operationId() {
    return "0119150f0a070d7678e3783b41616a16f24765739008f18bbf38a407a47947d2";
  }

  /**
   * Data is also the wrapped type declared on the class, so no conversion is needed.
   */
  @Override
  public GetUserConfigurationQuery.Data wrapData(GetUserConfigurationQuery.Data data) {
    return data;
  }

  /**
   * Root of the response. It holds the three top-level selections, each marked optional, so any of
   * them may be null after parsing.
   */
  public static final class Data implements Operation.Data {
    public ResponseFieldMarshaller marshaller() {
      // The clients keep no normalized cache, the only reader of response marshallers.
      throw new UnsupportedOperationException("responses are not written back");
    }

    /**
     * Mapper reads index 0, 1 and 2 as userConfiguration, vendorKeys and consumerAppEventsConfig.
     * The fourth argument, true for all three, marks them optional, which is why the constructor
     * accepts nulls.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("userConfiguration", "userConfiguration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vendorKeys", "vendorKeys", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("consumerAppEventsConfig", "consumerAppEventsConfig", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final UserConfiguration userConfiguration;

    final VendorKeys vendorKeys;

    final ConsumerAppEventsConfig consumerAppEventsConfig;

    /**
     * Lazy caches for toString and hashCode. Transient excludes them from Java serialization, and
     * volatile makes a value written by one thread visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value, so $hashCode == 0 cannot mean
     * "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null checks here: every top-level field is optional in $responseFields.
     */
    public Data(UserConfiguration userConfiguration, VendorKeys vendorKeys,
        ConsumerAppEventsConfig consumerAppEventsConfig) {
      this.userConfiguration = userConfiguration;
      this.vendorKeys = vendorKeys;
      this.consumerAppEventsConfig = consumerAppEventsConfig;
    }

    public UserConfiguration userConfiguration() {
      return this.userConfiguration;
    }

    public VendorKeys vendorKeys() {
      return this.vendorKeys;
    }

    public ConsumerAppEventsConfig consumerAppEventsConfig() {
      return this.consumerAppEventsConfig;
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that. Two threads may both build it, but they
      // produce equal strings, so the race only costs repeated work.
      if ($toString == null) {
        $toString = "Data{"
          + "userConfiguration=" + userConfiguration + ", "
          + "vendorKeys=" + vendorKeys + ", "
          + "consumerAppEventsConfig=" + consumerAppEventsConfig
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // All the value classes here are final, so instanceof matches only the same class and equals
      // stays symmetric.
      if (o instanceof Data) {
        Data that = (Data) o;
        // Each field is compared null-safely: two nulls are equal, and a null never equals a
        // non-null value.
        return ((this.userConfiguration == null) ? (that.userConfiguration == null) : this.userConfiguration.equals(that.userConfiguration))
         && ((this.vendorKeys == null) ? (that.vendorKeys == null) : this.vendorKeys.equals(that.vendorKeys))
         && ((this.consumerAppEventsConfig == null) ? (that.consumerAppEventsConfig == null) : this.consumerAppEventsConfig.equals(that.consumerAppEventsConfig));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1; for each field it is multiplied by 1000003 and XORed with the
      // field's hash, a null adding 0, and int overflow wraps. With all three fields null: 1
      // becomes 1000003, the next multiply wraps to -721379959, and the third gives 583896283.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userConfiguration == null) ? 0 : userConfiguration.hashCode();
        h *= 1000003;
        h ^= (vendorKeys == null) ? 0 : vendorKeys.hashCode();
        h *= 1000003;
        h ^= (consumerAppEventsConfig == null) ? 0 : consumerAppEventsConfig.hashCode();
        // The hash is written before the flag. Because both are volatile, a thread that reads the
        // flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested object and reuses it on every map call; none of the nested
     * mappers keeps state between calls, so reuse is harmless.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UserConfiguration.Mapper userConfigurationFieldMapper = new UserConfiguration.Mapper();

      final VendorKeys.Mapper vendorKeysFieldMapper = new VendorKeys.Mapper();

      final ConsumerAppEventsConfig.Mapper consumerAppEventsConfigFieldMapper = new ConsumerAppEventsConfig.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader for the nested object, and the callback passes it
        // to the nested mapper.
        final UserConfiguration userConfiguration = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserConfiguration>() {
          @Override
          public UserConfiguration read(ResponseReader reader) {
            return userConfigurationFieldMapper.map(reader);
          }
        });
        final VendorKeys vendorKeys = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<VendorKeys>() {
          @Override
          public VendorKeys read(ResponseReader reader) {
            return vendorKeysFieldMapper.map(reader);
          }
        });
        final ConsumerAppEventsConfig consumerAppEventsConfig = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ConsumerAppEventsConfig>() {
          @Override
          public ConsumerAppEventsConfig read(ResponseReader reader) {
            return consumerAppEventsConfigFieldMapper.map(reader);
          }
        });
        // The fields are read in $responseFields order and passed to the constructor by position.
        return new Data(userConfiguration, vendorKeys, consumerAppEventsConfig);
      }
    }
  }

  /**
   * Nested configuration object. Only __typename is required; user, experiments and features may
   * each be null.
   */
  public static final class UserConfiguration {
    /**
     * Mapper relies on this index order: 0 is __typename, 1 is user, 2 is experiments and 3 is
     * features. The two forList entries hold object items, which Mapper reads one by one.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("experiments", "experiments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("features", "features", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final User user;

    final List<Experiment> experiments;

    final List<Feature> features;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, matching the single false nullability flag in $responseFields.
     * The list references are stored as passed, with no copy, so changes made to those lists after
     * the first call do not reach the cached toString or hash.
     */
    public UserConfiguration(String __typename, User user, List<Experiment> experiments,
        List<Feature> features) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.user = user;
      this.experiments = experiments;
      this.features = features;
    }

    public User user() {
      return this.user;
    }

    public List<Experiment> experiments() {
      return this.experiments;
    }

    public List<Feature> features() {
      return this.features;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserConfiguration{"
          + "__typename=" + __typename + ", "
          + "user=" + user + ", "
          + "experiments=" + experiments + ", "
          + "features=" + features
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserConfiguration) {
        UserConfiguration that = (UserConfiguration) o;
        // __typename cannot be null after construction, so it is compared directly; the other
        // three fields are compared null-safely, and the lists use List.equals, element by
        // element.
        return this.__typename.equals(that.__typename)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.experiments == null) ? (that.experiments == null) : this.experiments.equals(that.experiments))
         && ((this.features == null) ? (that.features == null) : this.features.equals(that.features));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Hashed without a null check because the constructor rejects a null __typename.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (experiments == null) ? 0 : experiments.hashCode();
        h *= 1000003;
        h ^= (features == null) ? 0 : features.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One mapper each for user, experiment and feature, reused for every list item in a response.
     */
    public static final class Mapper implements ResponseFieldMapper<UserConfiguration> {
      final User.Mapper userFieldMapper = new User.Mapper();

      final Experiment.Mapper experimentFieldMapper = new Experiment.Mapper();

      final Feature.Mapper featureFieldMapper = new Feature.Mapper();

      @Override
      public UserConfiguration map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // readList calls this ListReader once for each array element; each element is read as an
        // object and mapped into an Experiment by the shared experimentFieldMapper.
        final List<Experiment> experiments = reader.readList($responseFields[2], new ResponseReader.ListReader<Experiment>() {
          @Override
          public Experiment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Experiment>() {
              @Override
              public Experiment read(ResponseReader reader) {
                return experimentFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern as experiments: each array element is read as an object and passed to the
        // shared featureFieldMapper.
        final List<Feature> features = reader.readList($responseFields[3], new ResponseReader.ListReader<Feature>() {
          @Override
          public Feature read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Feature>() {
              @Override
              public Feature read(ResponseReader reader) {
                return featureFieldMapper.map(reader);
              }
            });
          }
        });
        return new UserConfiguration(__typename, user, experiments, features);
      }
    }
  }

  /**
   * Identity values for the user. __typename and userId are required; the other four may be null.
   */
  public static final class User {
    /**
     * marketplaceEnvironment is declared as a string field here, and Mapper converts it to the
     * enum after reading.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("marketplaceUserId", "marketplaceUserId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("marketplaceEnvironment", "marketplaceEnvironment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("externalUserId", "externalUserId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("marketplace", "marketplace", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String userId;

    final String marketplaceUserId;

    /**
     * Held as the enum type, although the response carries it as a string; Mapper performs the
     * conversion.
     */
    final MarketplaceEnvironment marketplaceEnvironment;

    final String externalUserId;

    final String marketplace;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is checked before userId, so when both are null the exception names __typename.
     */
    public User(String __typename, String userId, String marketplaceUserId,
        MarketplaceEnvironment marketplaceEnvironment, String externalUserId,
        String marketplace) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (userId == null) {
        throw new NullPointerException("userId == null");
      }
      this.userId = userId;
      this.marketplaceUserId = marketplaceUserId;
      this.marketplaceEnvironment = marketplaceEnvironment;
      this.externalUserId = externalUserId;
      this.marketplace = marketplace;
    }

    public String userId() {
      return this.userId;
    }

    public String marketplaceUserId() {
      return this.marketplaceUserId;
    }

    public MarketplaceEnvironment marketplaceEnvironment() {
      return this.marketplaceEnvironment;
    }

    public String externalUserId() {
      return this.externalUserId;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "userId=" + userId + ", "
          + "marketplaceUserId=" + marketplaceUserId + ", "
          + "marketplaceEnvironment=" + marketplaceEnvironment + ", "
          + "externalUserId=" + externalUserId + ", "
          + "marketplace=" + marketplace
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // userId is required, so it is compared directly like __typename; the four optional fields
        // use null-safe comparison.
        return this.__typename.equals(that.__typename)
         && this.userId.equals(that.userId)
         && ((this.marketplaceUserId == null) ? (that.marketplaceUserId == null) : this.marketplaceUserId.equals(that.marketplaceUserId))
         && ((this.marketplaceEnvironment == null) ? (that.marketplaceEnvironment == null) : this.marketplaceEnvironment.equals(that.marketplaceEnvironment))
         && ((this.externalUserId == null) ? (that.externalUserId == null) : this.externalUserId.equals(that.externalUserId))
         && ((this.marketplace == null) ? (that.marketplace == null) : this.marketplace.equals(that.marketplace));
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
        h ^= userId.hashCode();
        h *= 1000003;
        // Optional fields add 0 when null, so a null and an absent value hash the same way.
        h ^= (marketplaceUserId == null) ? 0 : marketplaceUserId.hashCode();
        h *= 1000003;
        h ^= (marketplaceEnvironment == null) ? 0 : marketplaceEnvironment.hashCode();
        h *= 1000003;
        h ^= (externalUserId == null) ? 0 : externalUserId.hashCode();
        h *= 1000003;
        h ^= (marketplace == null) ? 0 : marketplace.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userId = reader.readString($responseFields[1]);
        final String marketplaceUserId = reader.readString($responseFields[2]);
        final String marketplaceEnvironment = reader.readString($responseFields[3]);
        final String externalUserId = reader.readString($responseFields[4]);
        final String marketplace = reader.readString($responseFields[5]);
        // The conversion is skipped for a null string, so safeValueOf only receives non-null
        // input, and a missing environment stays null in the User.
        return new User(__typename, userId, marketplaceUserId, marketplaceEnvironment != null ? MarketplaceEnvironment.safeValueOf(marketplaceEnvironment) : null, externalUserId, marketplace);
      }
    }
  }

  /**
   * One experiment entry. All three fields are required, and the constructor checks each one.
   */
  public static final class Experiment {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("variant", "variant", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String variant;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The checks run in order (__typename, then name, then variant), so the first null found is
     * the one named in the exception.
     */
    public Experiment(String __typename, String name, String variant) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (name == null) {
        throw new NullPointerException("name == null");
      }
      this.name = name;
      if (variant == null) {
        throw new NullPointerException("variant == null");
      }
      this.variant = variant;
    }

    public String name() {
      return this.name;
    }

    public String variant() {
      return this.variant;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Experiment{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "variant=" + variant
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Experiment) {
        Experiment that = (Experiment) o;
        // No null-safe comparisons are needed: the constructor guarantees all three fields are
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.variant.equals(that.variant);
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
        h ^= name.hashCode();
        h *= 1000003;
        h ^= variant.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Experiment> {
      @Override
      public Experiment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String variant = reader.readString($responseFields[2]);
        return new Experiment(__typename, name, variant);
      }
    }
  }

  /**
   * One feature entry. name and enabled are required, and variables is an optional value of the
   * JSON custom scalar, held as a plain Object.
   */
  public static final class Feature {
    /**
     * Index 2 is a boolean, and index 3 is a custom-type field bound to CustomType.JSON. Mapper
     * casts index 3 to CustomTypeField, which holds because forCustomType built it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("enabled", "enabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("variables", "variables", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    /**
     * A primitive, so it can never be null; any failure from a missing value happens in Mapper,
     * before construction.
     */
    final boolean enabled;

    final Object variables;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * variables comes first in the parameter list, unlike the field order. Mapper passes the
     * arguments in this order, and because variables is an Object a swapped String would still
     * compile, so reorder both sides together.
     */
    public Feature(Object variables, String __typename, String name, boolean enabled) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (name == null) {
        throw new NullPointerException("name == null");
      }
      this.name = name;
      this.enabled = enabled;
      this.variables = variables;
    }

    public String name() {
      return this.name;
    }

    public boolean enabled() {
      return this.enabled;
    }

    public Object variables() {
      return this.variables;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Feature{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "enabled=" + enabled + ", "
          + "variables=" + variables
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Feature) {
        Feature that = (Feature) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.enabled == that.enabled
         && ((this.variables == null) ? (that.variables == null) : this.variables.equals(that.variables));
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
        h ^= name.hashCode();
        h *= 1000003;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the flag changes the hash.
        h ^= Boolean.valueOf(enabled).hashCode();
        h *= 1000003;
        h ^= (variables == null) ? 0 : variables.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Feature> {
      @Override
      public Feature map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // The result of readBoolean is unboxed into a primitive. The field is marked non-null, and
        // a null value would throw NullPointerException on this line.
        final boolean enabled = reader.readBoolean($responseFields[2]);
        // The cast is valid because index 3 was built with forCustomType; readCustomType decodes
        // the value with the scalar adapters given to parse.
        final Object variables = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Feature(variables, __typename, name, enabled);
      }
    }
  }

  /**
   * Vendor key values. buttonApplicationId is optional, so the constructor checks only __typename.
   */
  public static final class VendorKeys {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("buttonApplicationId", "buttonApplicationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String buttonApplicationId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public VendorKeys(String __typename, String buttonApplicationId) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.buttonApplicationId = buttonApplicationId;
    }

    public String buttonApplicationId() {
      return this.buttonApplicationId;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VendorKeys{"
          + "__typename=" + __typename + ", "
          + "buttonApplicationId=" + buttonApplicationId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VendorKeys) {
        VendorKeys that = (VendorKeys) o;
        return this.__typename.equals(that.__typename)
         && ((this.buttonApplicationId == null) ? (that.buttonApplicationId == null) : this.buttonApplicationId.equals(that.buttonApplicationId));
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
        // A null buttonApplicationId adds 0, so two such objects with the same __typename hash the
        // same.
        h ^= (buttonApplicationId == null) ? 0 : buttonApplicationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VendorKeys> {
      @Override
      public VendorKeys map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String buttonApplicationId = reader.readString($responseFields[1]);
        return new VendorKeys(__typename, buttonApplicationId);
      }
    }
  }

  /**
   * Both fields are required. The exclusions list itself must be present, and the constructor
   * rejects null.
   */
  public static final class ConsumerAppEventsConfig {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("exclusions", "exclusions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Kept as the list passed in, not copied.
     */
    final List<String> exclusions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ConsumerAppEventsConfig(String __typename, List<String> exclusions) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (exclusions == null) {
        throw new NullPointerException("exclusions == null");
      }
      this.exclusions = exclusions;
    }

    public List<String> exclusions() {
      return this.exclusions;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ConsumerAppEventsConfig{"
          + "__typename=" + __typename + ", "
          + "exclusions=" + exclusions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ConsumerAppEventsConfig) {
        ConsumerAppEventsConfig that = (ConsumerAppEventsConfig) o;
        // exclusions is compared with List.equals, so the same strings in a different order make
        // the objects unequal.
        return this.__typename.equals(that.__typename)
         && this.exclusions.equals(that.exclusions);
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
        // List.hashCode combines element hashes in sequence, so element order affects the result.
        h ^= exclusions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConsumerAppEventsConfig> {
      @Override
      public ConsumerAppEventsConfig map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each array element is read as a plain string. The list is marked non-null, so a null
        // list fails the constructor check below.
        final List<String> exclusions = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new ConsumerAppEventsConfig(__typename, exclusions);
      }
    }
  }
}
