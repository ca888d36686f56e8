/*
 * Defines the GetAccountSummary GraphQL query for the Apollo client: the query text, the three
 * optional variables that page and filter wallet transactions, and the immutable model that the
 * JSON response is read into. A caller builds the query from Input values, and the library
 * composes the request body from QUERY_DOCUMENT and Variables. Parsing hands a ResponseReader to
 * Data.Mapper, which descends through one nested Mapper per selected object. For the polymorphic
 * accountSummary and pendingTransactions fields, the mapper tries each known type condition in
 * turn and falls back to an object holding only the type name. Every model object checks its
 * required fields in its constructor and caches its toString and hashCode after first use.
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

import dosh.schema.model.authed.fragment.ImageDetails;
import dosh.schema.model.authed.fragment.PaginationDetails;
import dosh.schema.model.authed.fragment.UrlActionButtonDetails;
import dosh.schema.model.authed.fragment.WalletPendingDepositDetails;
import dosh.schema.model.authed.fragment.WalletPendingWithdrawalDetails;
import dosh.schema.model.authed.fragment.WalletTransactionDetails;
import dosh.schema.model.authed.type.TransactionStatus;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Binds one set of Variables to the fixed query text. The only instance state is that final
 * Variables object, so a built query always sends the same cursor, limit and filter.
 */
public final class GetAccountSummaryQuery implements Query<GetAccountSummaryQuery.Data, GetAccountSummaryQuery.Data, GetAccountSummaryQuery.Variables> {
  /**
   * Returned by operationId(). The request composer puts it into the body when composeRequestBody
   * is called with autoPersistQueries true, and it names the operation there in place of, or next
   * to, the query text.
   */
  public static final String OPERATION_ID = "00f9056d72bc3b476a3a752ab5a78bbe6170f2a43f09cc44284f044d7da98769";

  /**
   * Query text sent to the server, minified once when the class loads. Its selections must line up
   * with the $responseFields arrays below, because each Mapper reads only the names listed in
   * those arrays. Any field a Mapper reads has to be selected here as well. Every fragment the
   * operation spreads, including fragments nested inside other fragments, is written out in full
   * after the operation, so the document is self-contained.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetAccountSummary($cursor: String, $limit: Int, $statusFilter: [TransactionStatus!]) {\n"
          + "  accountSummary {\n"
          + "    __typename\n"
          + "    ... on Wallet {\n"
          + "      transactionsTitle\n"
          + "      transactionsInfo {\n"
          + "        __typename\n"
          + "        info\n"
          + "      }\n"
          + "      pendingTransactionsTitle\n"
          + "      pendingTransactions {\n"
          + "        __typename\n"
          + "        ... on WalletPendingDeposit {\n"
          + "          ... walletPendingDepositDetails\n"
          + "        }\n"
          + "        ... on WalletPendingWithdrawal {\n"
          + "          ... walletPendingWithdrawalDetails\n"
          + "        }\n"
          + "      }\n"
          + "      transactions(cursor: $cursor, limit: $limit, statusFilter: $statusFilter) {\n"
          + "        __typename\n"
          + "        results {\n"
          + "          __typename\n"
          + "          ... walletTransactionDetails\n"
          + "        }\n"
          + "        pagination {\n"
          + "          __typename\n"
          + "          ... paginationDetails\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "    ... on WalletEmpty {\n"
          + "      image {\n"
          + "        __typename\n"
          + "        ... imageDetails\n"
          + "      }\n"
          + "      title\n"
          + "      description\n"
          + "      button {\n"
          + "        __typename\n"
          + "        ... urlActionButtonDetails\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "  walletStats {\n"
          + "    __typename\n"
          + "    detail\n"
          + "  }\n"
          + "}\n"
          + "fragment walletTransactionDetails on WalletTransaction {\n"
          + "  __typename\n"
          + "  icon {\n"
          + "    __typename\n"
          + "    ... imageDetails\n"
          + "  }\n"
          + "  amount {\n"
          + "    __typename\n"
          + "    ... moneyDetails\n"
          + "  }\n"
          + "  description(dateless: true)\n"
          + "  timestamp\n"
          + "  isCashback\n"
          + "  status\n"
          + "  type\n"
          + "  alert {\n"
          + "    __typename\n"
          + "    ... on BasicAlert {\n"
          + "      ... basicAlertDetails\n"
          + "    }\n"
          + "    ... on URLActionButtonAlert {\n"
          + "      ... urlAlertDetails\n"
          + "    }\n"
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
          + "fragment moneyDetails on Money {\n"
          + "  __typename\n"
          + "  currency\n"
          + "  amount\n"
          + "  scaleFactor\n"
          + "  display\n"
          + "  formattingLocale\n"
          + "  isFiat\n"
          + "}\n"
          + "fragment basicAlertDetails on BasicAlert {\n"
          + "  __typename\n"
          + "  title\n"
          + "  body\n"
          + "  bodyAlignment\n"
          + "  button\n"
          + "}\n"
          + "fragment urlAlertDetails on URLActionButtonAlert {\n"
          + "  __typename\n"
          + "  title\n"
          + "  body\n"
          + "  urlActionButton {\n"
          + "    __typename\n"
          + "    ... urlActionButtonDetails\n"
          + "  }\n"
          + "  cancelButton\n"
          + "  actionIsPrimary\n"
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
          + "fragment paginationDetails on PageInfo {\n"
          + "  __typename\n"
          + "  cursor\n"
          + "  hasNextPage\n"
          + "}\n"
          + "fragment walletPendingDepositDetails on WalletPendingDeposit {\n"
          + "  __typename\n"
          + "  icon {\n"
          + "    __typename\n"
          + "    ... imageDetails\n"
          + "  }\n"
          + "  amount {\n"
          + "    __typename\n"
          + "    ... moneyDetails\n"
          + "  }\n"
          + "  timestamp\n"
          + "  description(dateless: true)\n"
          + "  information\n"
          + "  pendingTransactionAlert {\n"
          + "    __typename\n"
          + "    ... on BasicAlert {\n"
          + "      ... basicAlertDetails\n"
          + "    }\n"
          + "    ... on URLActionButtonAlert {\n"
          + "      ... urlAlertDetails\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment walletPendingWithdrawalDetails on WalletPendingWithdrawal {\n"
          + "  __typename\n"
          + "  icon {\n"
          + "    __typename\n"
          + "    ... imageDetails\n"
          + "  }\n"
          + "  amount {\n"
          + "    __typename\n"
          + "    ... moneyDetails\n"
          + "  }\n"
          + "  timestamp\n"
          + "  description(dateless: true)\n"
          + "  information\n"
          + "  pendingTransactionAlert {\n"
          + "    __typename\n"
          + "    ... on BasicAlert {\n"
          + "      ... basicAlertDetails\n"
          + "    }\n"
          + "    ... on URLActionButtonAlert {\n"
          + "      ... urlAlertDetails\n"
          + "    }\n"
          + "  }\n"
          + "}");

  /**
   * Returned by name(). It matches the operation name in QUERY_DOCUMENT, and every instance shares
   * this single object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAccountSummary";
    }
  };

  /**
   * Built once in the constructor and returned by variables(). The request composer reads the
   * variable values from here.
   */
  private final GetAccountSummaryQuery.Variables variables;

  /**
   * Each Input separates a variable that was never set from one set explicitly to null. Variables
   * leaves unset ones out of the request entirely, so the server sees them as not provided. A
   * plain Java null passed in place of an Input object fails with a NullPointerException when
   * Variables reads its defined flag.
   */
  public GetAccountSummaryQuery(Input<String> cursor, Input<Integer> limit,
      Input<List<TransactionStatus>> statusFilter) {
    variables = new GetAccountSummaryQuery.Variables(cursor, limit, statusFilter);
  }

  /**
   * Hands the library the fixed identifier rather than computing one from the document at run
   * time.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns the already minified text, so repeated requests do no string work.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is already the type callers receive, so nothing is wrapped and the same object is
   * returned.
   */
  @Override
  public GetAccountSummaryQuery.Data wrapData(GetAccountSummaryQuery.Data data) {
    return data;
  }

  /**
   * Returns a fresh Data.Mapper on each call. That mapper creates its child mappers as fields, so
   * each call gets its own tree of mapper objects.
   */
  @Override
  public ResponseFieldMapper<GetAccountSummaryQuery.Data> responseFieldMapper() {
    return new GetAccountSummaryQuery.Data.Mapper();
  }

  /**
   * Returns the object built in the constructor, never a copy, so all callers see the same
   * Variables.
   */
  @Override
  public GetAccountSummaryQuery.Variables variables() {
    return variables;
  }

  /**
   * Every parse overload ends here. The library reads the JSON from the source, runs
   * responseFieldMapper() over the data part and returns a Response that carries the Data built by
   * the mappers.
   */
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Writes the bytes into a fresh okio Buffer so that the BufferedSource overload can consume them
   * as a stream.
   */
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT. Callers that registered their own scalar adapters
   * must use the two-argument form instead.
   */
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Convenience for byte input with the default adapters; it goes through the ByteString overload
   * and then the BufferedSource one.
   */
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Composes a body that contains the full query text and no persisted-query data, because
   * autoPersistQueries is false and withQueryDocument is true.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same body as the one-argument form, built with the default scalar adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }


  /**
   * Lets the caller choose both flags. With withQueryDocument false the query text is left out, so
   * the request relies on the server already knowing the operation id.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns the shared OPERATION_NAME object rather than a new one.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the parsed response, holding the two top-level fields. Both are required, so a
   * response missing either of them cannot produce a Data.
   */
  public static final class Data implements Operation.Data {
    public ResponseFieldMarshaller marshaller() {
      // The clients keep no normalized cache, the only reader of response marshallers.
      throw new UnsupportedOperationException("responses are not written back");
    }

    /**
     * Field descriptors in read order. Mapper picks them by index, so reordering this array also
     * means changing the index in each read call. The false argument marks both fields as not
     * optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("accountSummary", "accountSummary", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("walletStats", "walletStats", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds one of the three AccountSummary classes; callers tell them apart with instanceof.
     */
    final AccountSummary accountSummary;

    final WalletStats walletStats;

    /**
     * Text for toString, built lazily. It is volatile so that a string written by one thread is
     * seen whole by the others; a race between threads only builds the same string twice.
     */
    private volatile String $toString;

    /**
     * Cached hash; it is only read once $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    /**
     * Set only after $hashCode is stored, so a thread that sees true also sees the stored value.
     * Without this flag, a real hash of zero could not be told apart from "not yet computed" and
     * would be recomputed on every call.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Each field is null-checked just before it is stored. As a result, every Data holds two
     * non-null fields, and equals and hashCode call them without guards.
     */
    public Data(AccountSummary accountSummary, WalletStats walletStats) {
      if (accountSummary == null) {
        throw new NullPointerException("accountSummary == null");
      }
      this.accountSummary = accountSummary;
      if (walletStats == null) {
        throw new NullPointerException("walletStats == null");
      }
      this.walletStats = walletStats;
    }

    public AccountSummary accountSummary() {
      return this.accountSummary;
    }

    public WalletStats walletStats() {
      return this.walletStats;
    }

    /**
     * Built on the first call and reused afterwards. All parts are final, so the cached text
     * cannot go stale. Nested objects print through their own cached toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "accountSummary=" + accountSummary + ", "
            + "walletStats=" + walletStats
            + "}";
      }
      return $toString;
    }

    /**
     * Compares field values rather than identity, so two separate parses of the same JSON compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Any other type, or null, fails the instanceof test and falls through to false.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.accountSummary.equals(that.accountSummary)
            && this.walletStats.equals(that.walletStats);
      }
      return false;
    }

    /**
     * Multiplies by 1000003 before each field and XORs that field's hash in, wrapping on int
     * overflow. Example: h starts at 1 and the multiply gives 1000003; XOR with a field hash of 65
     * gives 999938; the next multiply by 1000003 overflows and wraps to -786380154 before the
     * second field's hash is XORed in.
     */
    @Override
    public int hashCode() {
      // Both fields are immutable, so the hash computed the first time stays valid for the life of
      // the object.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= accountSummary.hashCode();
        h *= 1000003;
        h ^= walletStats.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds Data from the reader by reading the two top-level fields in array order. The child
     * mappers are fields, so one Mapper can map many responses without creating new child mappers
     * each time.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAccountSummaryQuery.Data> {
      final AccountSummary.Mapper accountSummaryFieldMapper = new AccountSummary.Mapper();

      final WalletStats.Mapper walletStatsFieldMapper = new WalletStats.Mapper();

      /**
       * Returns a complete Data or throws from a constructor. It never returns a half-filled
       * object.
       */
      @Override
      public GetAccountSummaryQuery.Data map(ResponseReader reader) {
        // Delegates to AccountSummary.Mapper, which picks the concrete subtype from the type name.
        // A null result passes straight to the Data constructor, which throws.
        final AccountSummary accountSummary = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AccountSummary>() {
          @Override
          public AccountSummary read(ResponseReader reader) {
            return accountSummaryFieldMapper.map(reader);
          }
        });
        // Read second, matching index 1 of $responseFields.
        final WalletStats walletStats = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<WalletStats>() {
          @Override
          public WalletStats read(ResponseReader reader) {
            return walletStatsFieldMapper.map(reader);
          }
        });
        // The constructor runs its null checks here, after both reads have finished.
        return new GetAccountSummaryQuery.Data(accountSummary, walletStats);
      }
    }
  }

  /**
   * Common type for the three shapes accountSummary can take: AsWallet, AsWalletEmpty and the
   * fallback AsAccountSummaryResponse. The interface declares no methods, so callers branch on the
   * concrete class.
   */
  public interface AccountSummary {
    /**
     * Picks the subtype with a fixed order of checks: Wallet, then WalletEmpty, then the fallback.
     */
    public static final class Mapper implements ResponseFieldMapper<AccountSummary> {
      /**
       * Both entries read __typename but carry a type condition. readFragment yields a value only
       * when the object's type name is the one listed, so "Wallet" leads to AsWallet and
       * "WalletEmpty" to AsWalletEmpty.
       */
      static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {
              "Wallet"
          }))),
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {
              "WalletEmpty"
          })))
      };

      /**
       * Shared child mapper; it is kept in a field so each call to map reuses the same object.
       */
      final AsWallet.Mapper asWalletFieldMapper = new AsWallet.Mapper();

      final AsWalletEmpty.Mapper asWalletEmptyFieldMapper = new AsWalletEmpty.Mapper();

      /**
       * Used only after both type conditions fail. A type name this code does not list therefore
       * still maps to an object rather than stopping the parse.
       */
      final AsAccountSummaryResponse.Mapper asAccountSummaryResponseFieldMapper = new AsAccountSummaryResponse.Mapper();

      /**
       * Returns as soon as one branch yields a value, so at most one concrete object is built for
       * each accountSummary.
       */
      @Override
      public AccountSummary map(ResponseReader reader) {
        // Wallet is tried first. On a match the method returns at once, and the WalletEmpty
        // condition is never checked for that object.
        final AsWallet asWallet = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsWallet>() {
          @Override
          public AsWallet read(ResponseReader reader) {
            return asWalletFieldMapper.map(reader);
          }
        });
        // A null here means the type name was not Wallet, so the next condition is tried.
        if (asWallet != null) {
          return asWallet;
        }
        // Reached only for non-Wallet objects; reads the WalletEmpty fields when the type name
        // matches.
        final AsWalletEmpty asWalletEmpty = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsWalletEmpty>() {
          @Override
          public AsWalletEmpty read(ResponseReader reader) {
            return asWalletEmptyFieldMapper.map(reader);
          }
        });
        if (asWalletEmpty != null) {
          return asWalletEmpty;
        }
        // Neither known subtype matched: keep only the type name.
        return asAccountSummaryResponseFieldMapper.map(reader);
      }
    }
  }

  /**
   * Holds the three optional inputs and exposes them in two forms: valueMap for lookups by name,
   * and the marshaller for writing the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Page position passed to transactions as cursor; it may be unset, or set to null.
     */
    private final Input<String> cursor;

    private final Input<Integer> limit;

    private final Input<List<TransactionStatus>> statusFilter;

    /**
     * Insertion-ordered, so valueMap lists cursor, limit and statusFilter in that order. It is
     * transient, so it is skipped if a Variables object is ever Java-serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside code gets a Variables object only through the query constructor.
     */
    Variables(Input<String> cursor, Input<Integer> limit,
        Input<List<TransactionStatus>> statusFilter) {
      this.cursor = cursor;
      this.limit = limit;
      this.statusFilter = statusFilter;
      // Only defined inputs get a key, and a defined input whose value is null still gets a key
      // mapped to null. Example: cursor unset, limit set to 20 and statusFilter unset gives a map
      // holding only limit=20.
      if (cursor.defined) {
        this.valueMap.put("cursor", cursor.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (statusFilter.defined) {
        this.valueMap.put("statusFilter", statusFilter.value);
      }
    }

    /**
     * Read-only view over the map. The map is filled only in the constructor, so the view never
     * changes afterwards.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same variables that valueMap holds, under the same names and with the same
     * defined checks, so the request body and valueMap agree. Each call returns a new marshaller,
     * and all of them read the same final Input fields.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // An unset cursor writes nothing at all, which differs from writing a JSON null.
          if (cursor.defined) {
            // Input<String> already holds a String, so the cast cannot fail. The value is null
            // only when the caller set the variable to null explicitly.
            writer.writeString("cursor", (String) cursor.value);
          }
          // limit follows the same rule as cursor: it is written only when defined, and null stays
          // null.
          if (limit.defined) {
            writer.writeInt("limit", (Integer) limit.value);
          }
          // The defined check comes first, so an unset filter is left out of the request instead
          // of being written as null.
          if (statusFilter.defined) {
            // A defined but null list is written as a JSON null, not as an empty list. A non-null
            // list is written item by item through the ListWriter callback.
            writer.writeList("statusFilter", statusFilter.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Iterates in list order, so the JSON array keeps the caller's order.
                for (TransactionStatus $item  : statusFilter.value) {
                  // Each enum is sent as its raw schema value, not its Java name, and null items
                  // stay null in the array. Example: a filter with two statuses writes an array of
                  // two strings, in list order.
                  listItemWriter.writeString($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * One page of wallet transactions read from transactions(cursor, limit, statusFilter). It holds
   * the result items for the page and the PageInfo data read through paginationDetails.
   */
  public static final class Transactions {
    /**
     * Index 0 is the type name, 1 the results list and 2 the pagination object. All three are
     * non-optional, and Mapper reads them by these indices.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("pagination", "pagination", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Items keep the server's order; each one wraps a walletTransactionDetails fragment.
     */
    final List<GetAccountSummaryQuery.Result> results;

    final GetAccountSummaryQuery.Pagination pagination;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three arguments must be non-null. An empty results list passes the check.
     */
    public Transactions(String __typename, List<Result> results,
        GetAccountSummaryQuery.Pagination pagination) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (results == null) {
        throw new NullPointerException("results == null");
      }
      this.results = results;
      if (pagination == null) {
        throw new NullPointerException("pagination == null");
      }
      this.pagination = pagination;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<GetAccountSummaryQuery.Result> results() {
      return this.results;
    }

    public GetAccountSummaryQuery.Pagination pagination() {
      return this.pagination;
    }

    /**
     * Prints every item of the results list through each item's own toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Transactions{"
            + "__typename=" + __typename + ", "
            + "results=" + results + ", "
            + "pagination=" + pagination
            + "}";
      }
      return $toString;
    }

    /**
     * Compares the result lists element by element, so both order and content must match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Transactions) {
        Transactions that = (Transactions) o;
        return this.__typename.equals(that.__typename)
            && this.results.equals(that.results)
            && this.pagination.equals(that.pagination);
      }
      return false;
    }

    /**
     * Mixes the type name, the list hash and the pagination hash, in that order, with the same
     * multiply-and-XOR steps as Data.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= results.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Result mapper and one Pagination mapper and reuses them for every item and every
     * call.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAccountSummaryQuery.Transactions> {
      final GetAccountSummaryQuery.Result.Mapper resultFieldMapper = new GetAccountSummaryQuery.Result.Mapper();

      final GetAccountSummaryQuery.Pagination.Mapper paginationFieldMapper = new GetAccountSummaryQuery.Pagination.Mapper();

      /**
       * Reads the three fields in index order and then checks them all at once in the constructor.
       */
      @Override
      public GetAccountSummaryQuery.Transactions map(ResponseReader reader) {
        // The type name is read first, so a failure to read it surfaces before any list work.
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and mapped by the shared resultFieldMapper, so the
        // list keeps the order of the response.
        final List<GetAccountSummaryQuery.Result> results = reader.readList($responseFields[1], new ResponseReader.ListReader<GetAccountSummaryQuery.Result>() {
          @Override
          public GetAccountSummaryQuery.Result read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetAccountSummaryQuery.Result>() {
              @Override
              public GetAccountSummaryQuery.Result read(ResponseReader reader) {
                return resultFieldMapper.map(reader);
              }
            });
          }
        });
        // Reads PageInfo through Pagination.Mapper, which in turn reads the paginationDetails
        // fragment from the same object.
        final GetAccountSummaryQuery.Pagination pagination = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<GetAccountSummaryQuery.Pagination>() {
          @Override
          public GetAccountSummaryQuery.Pagination read(ResponseReader reader) {
            return paginationFieldMapper.map(reader);
          }
        });
        // The constructor rejects a null type name, results list or pagination here.
        return new GetAccountSummaryQuery.Transactions(__typename, results, pagination);
      }
    }
  }

  /**
   * The accountSummary shape for the Wallet type. It holds section titles, an optional info block,
   * the pending items, and the page of transactions chosen by the variables.
   */
  public static final class AsWallet implements AccountSummary {
    /**
     * Index 2, transactionsInfo, is the only optional entry (true), and the constructor mirrors
     * this by storing it without a check. Index 5 describes each transactions argument as a
     * reference to the operation variable of the same name rather than a literal, so those values
     * come from Variables.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("transactionsTitle", "transactionsTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("transactionsInfo", "transactionsInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("pendingTransactionsTitle", "pendingTransactionsTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("pendingTransactions", "pendingTransactions", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("transactions", "transactions", new UnmodifiableMapBuilder<String, Object>(3)
        		.put("cursor", new UnmodifiableMapBuilder<String, Object>(2)
        			.put("kind", "Variable")
        			.put("variableName", "cursor")
        			.build())
        		.put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        			.put("kind", "Variable")
        			.put("variableName", "limit")
        			.build())
        		.put("statusFilter", new UnmodifiableMapBuilder<String, Object>(2)
        			.put("kind", "Variable")
        			.put("variableName", "statusFilter")
        			.build())
        		.build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String transactionsTitle;

    /**
     * May be null; equals and hashCode handle it with explicit null checks.
     */
    final TransactionsInfo transactionsInfo;

    final String pendingTransactionsTitle;

    /**
     * Each item is a PendingTransaction implementation picked per item by type name, so one list
     * can mix deposits, withdrawals and fallback items.
     */
    final List<PendingTransaction> pendingTransactions;

    final GetAccountSummaryQuery.Transactions transactions;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks the required fields in declared order. transactionsInfo may be null, and it is the
     * only field that equals and hashCode treat as nullable.
     */
    public AsWallet(String __typename, String transactionsTitle,
        TransactionsInfo transactionsInfo, String pendingTransactionsTitle,
        List<PendingTransaction> pendingTransactions,
        GetAccountSummaryQuery.Transactions transactions) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (transactionsTitle == null) {
        throw new NullPointerException("transactionsTitle == null");
      }
      this.transactionsTitle = transactionsTitle;
      // Stored without a check, because the response may leave this optional object out.
      this.transactionsInfo = transactionsInfo;
      if (pendingTransactionsTitle == null) {
        throw new NullPointerException("pendingTransactionsTitle == null");
      }
      this.pendingTransactionsTitle = pendingTransactionsTitle;
      if (pendingTransactions == null) {
        throw new NullPointerException("pendingTransactions == null");
      }
      this.pendingTransactions = pendingTransactions;
      if (transactions == null) {
        throw new NullPointerException("transactions == null");
      }
      this.transactions = transactions;
    }

    /**
     * Never null, because the constructor rejects a null title.
     */
    public String transactionsTitle() {
      return this.transactionsTitle;
    }

    /**
     * Callers must handle null here, unlike the other accessors.
     */
    public TransactionsInfo transactionsInfo() {
      return this.transactionsInfo;
    }

    public String pendingTransactionsTitle() {
      return this.pendingTransactionsTitle;
    }

    public List<PendingTransaction> pendingTransactions() {
      return this.pendingTransactions;
    }

    public GetAccountSummaryQuery.Transactions transactions() {
      return this.transactions;
    }

    /**
     * A null transactionsInfo prints as the text "null" through string concatenation.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsWallet{"
            + "__typename=" + __typename + ", "
            + "transactionsTitle=" + transactionsTitle + ", "
            + "transactionsInfo=" + transactionsInfo + ", "
            + "pendingTransactionsTitle=" + pendingTransactionsTitle + ", "
            + "pendingTransactions=" + pendingTransactions + ", "
            + "transactions=" + transactions
            + "}";
      }
      return $toString;
    }

    /**
     * Compares all six fields, including the nested page of transactions.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsWallet) {
        AsWallet that = (AsWallet) o;
        // Two wallets that both lack transactionsInfo count as equal in that field; one with info
        // and one without do not.
        return this.__typename.equals(that.__typename)
            && this.transactionsTitle.equals(that.transactionsTitle)
            && ((this.transactionsInfo == null) ? (that.transactionsInfo == null) : this.transactionsInfo.equals(that.transactionsInfo))
            && this.pendingTransactionsTitle.equals(that.pendingTransactionsTitle)
            && this.pendingTransactions.equals(that.pendingTransactions)
            && this.transactions.equals(that.transactions);
      }
      return false;
    }

    /**
     * Same mixing as Data, but over six fields in declared order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= transactionsTitle.hashCode();
        h *= 1000003;
        // A missing transactionsInfo contributes 0 in its slot instead of calling a method on
        // null.
        h ^= (transactionsInfo == null) ? 0 : transactionsInfo.hashCode();
        h *= 1000003;
        h ^= pendingTransactionsTitle.hashCode();
        h *= 1000003;
        h ^= pendingTransactions.hashCode();
        h *= 1000003;
        h ^= transactions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the six entries strictly by index, 0 to 5, and passes them to the constructor in that
     * order.
     */
    public static final class Mapper implements ResponseFieldMapper<AsWallet> {
      final TransactionsInfo.Mapper transactionsInfoFieldMapper = new TransactionsInfo.Mapper();

      final PendingTransaction.Mapper pendingTransactionFieldMapper = new PendingTransaction.Mapper();

      final GetAccountSummaryQuery.Transactions.Mapper transactionsFieldMapper = new GetAccountSummaryQuery.Transactions.Mapper();

      /**
       * Any required field that comes back null makes the final constructor call throw.
       */
      @Override
      public AsWallet map(ResponseReader reader) {
        // Each string read uses its own descriptor from the array, so the index must match the
        // field.
        final String __typename = reader.readString($responseFields[0]);
        final String transactionsTitle = reader.readString($responseFields[1]);
        // The field is optional, so the result may be null here, and the constructor accepts that.
        final TransactionsInfo transactionsInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<TransactionsInfo>() {
          @Override
          public TransactionsInfo read(ResponseReader reader) {
            return transactionsInfoFieldMapper.map(reader);
          }
        });
        // Required text for the pending section; a null value fails in the constructor.
        final String pendingTransactionsTitle = reader.readString($responseFields[3]);
        // Each item goes through PendingTransaction.Mapper, which picks deposit, withdrawal or the
        // type-name-only fallback for that item alone.
        final List<PendingTransaction> pendingTransactions = reader.readList($responseFields[4], new ResponseReader.ListReader<PendingTransaction>() {
          @Override
          public PendingTransaction read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PendingTransaction>() {
              @Override
              public PendingTransaction read(ResponseReader reader) {
                return pendingTransactionFieldMapper.map(reader);
              }
            });
          }
        });
        // Reads transactions with the argument description at index 5. The values themselves went
        // out with Variables when the request was built.
        final GetAccountSummaryQuery.Transactions transactions = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<GetAccountSummaryQuery.Transactions>() {
          @Override
          public GetAccountSummaryQuery.Transactions read(ResponseReader reader) {
            return transactionsFieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor parameters exactly, since several of them
        // share the type String.
        return new AsWallet(__typename, transactionsTitle, transactionsInfo, pendingTransactionsTitle, pendingTransactions, transactions);
      }
    }
  }

  /**
   * A pending item whose type name matched WalletPendingDeposit. Its data lives in the
   * walletPendingDepositDetails fragment, reached through fragments().
   */
  public static final class AsWalletPendingDeposit implements PendingTransaction {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The type name as read from the response; it is required.
     */
    final String __typename;

    /**
     * Not checked in the constructor, but Mapper always supplies a built Fragments, because
     * Fragments.Mapper either builds one or throws.
     */
    final GetAccountSummaryQuery.AsWalletPendingDeposit.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is null-checked here. fragments is stored as given.
     */
    public AsWalletPendingDeposit(String __typename,
        GetAccountSummaryQuery.AsWalletPendingDeposit.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Returns the wrapper; callers reach the deposit fields through walletPendingDepositDetails()
     * on it.
     */
    public GetAccountSummaryQuery.AsWalletPendingDeposit.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Includes the fragment's own text, so printing a deposit prints its whole detail tree.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsWalletPendingDeposit{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    /**
     * Compares the type name and the fragment wrapper; the wrapper compares the fragment by value.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsWalletPendingDeposit) {
        AsWalletPendingDeposit that = (AsWalletPendingDeposit) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Mixes two values: the type name and the fragment wrapper's hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name and then the fragment from the same JSON object.
     */
    public static final class Mapper implements ResponseFieldMapper<AsWalletPendingDeposit> {
      final GetAccountSummaryQuery.AsWalletPendingDeposit.Fragments.Mapper fragmentsFieldMapper = new GetAccountSummaryQuery.AsWalletPendingDeposit.Fragments.Mapper();

      @Override
      public AsWalletPendingDeposit map(ResponseReader reader) {
        // Index 0 of the outer array is the plain type-name read.
        final String __typename = reader.readString($responseFields[0]);
        // The fragment fields sit in the same JSON object as __typename, not in a nested one, so
        // the reader is passed straight through instead of through readObject.
        final GetAccountSummaryQuery.AsWalletPendingDeposit.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsWalletPendingDeposit(__typename, fragments);
      }
    }

    /**
     * Wraps the one named fragment selected on this type. The fragment must be present, so a
     * deposit without fragment data cannot be built.
     */
    public static final class Fragments {
      final WalletPendingDepositDetails walletPendingDepositDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Throws when the fragment reader returns null, which stops the whole parse at this item.
       */
      public Fragments(WalletPendingDepositDetails walletPendingDepositDetails) {
        if (walletPendingDepositDetails == null) {
          throw new NullPointerException("walletPendingDepositDetails == null");
        }
        this.walletPendingDepositDetails = walletPendingDepositDetails;
      }

      public WalletPendingDepositDetails walletPendingDepositDetails() {
        return this.walletPendingDepositDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "walletPendingDepositDetails=" + walletPendingDepositDetails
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
          return this.walletPendingDepositDetails.equals(that.walletPendingDepositDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= walletPendingDepositDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Turns the current object into a Fragments wrapper with a single fragment read.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * This descriptor has no type condition, so no second type check happens here; the deposit
         * type was already matched one level up.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Kept as a field so that every pending deposit in a list is mapped by the same object.
         */
        final WalletPendingDepositDetails.Mapper walletPendingDepositDetailsFieldMapper = new WalletPendingDepositDetails.Mapper();

        /**
         * Either returns a wrapper with a non-null fragment or throws from the constructor.
         */
        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment's fields from the reader's current object through
          // WalletPendingDepositDetails.Mapper.
          WalletPendingDepositDetails walletPendingDepositDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<WalletPendingDepositDetails>() {
            @Override
            public WalletPendingDepositDetails read(ResponseReader reader) {
              return walletPendingDepositDetailsFieldMapper.map(reader);
            }
          });
          // Rejects a null fragment through the constructor check.
          return new AsWalletPendingDeposit.Fragments(walletPendingDepositDetails);
        }
      }
    }
  }

  /**
   * Fallback for a pending item whose type name matched neither deposit nor withdrawal. It keeps
   * only that name, so a list containing such an item still maps.
   */
  public static final class AsWalletPendingTransaction implements PendingTransaction {
    /**
     * Just the type name. No fragment is read for items that matched no condition.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The type name is the only data, and it must be present.
     */
    public AsWalletPendingTransaction(String __typename) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsWalletPendingTransaction{"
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
      if (o instanceof AsWalletPendingTransaction) {
        AsWalletPendingTransaction that = (AsWalletPendingTransaction) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads only the type name from the current object and ignores any other fields.
     */
    public static final class Mapper implements ResponseFieldMapper<AsWalletPendingTransaction> {
      @Override
      public AsWalletPendingTransaction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsWalletPendingTransaction(__typename);
      }
    }
  }

  /**
   * Fallback for an accountSummary whose type is neither Wallet nor WalletEmpty. Only __typename
   * is read, and equality depends on that name alone.
   */
  public static final class AsAccountSummaryResponse implements AccountSummary {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * A null type name throws even in the fallback, so every AccountSummary carries one.
     */
    public AsAccountSummaryResponse(String __typename) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsAccountSummaryResponse{"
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
      if (o instanceof AsAccountSummaryResponse) {
        AsAccountSummaryResponse that = (AsAccountSummaryResponse) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reached only from AccountSummary.Mapper after both type conditions fail.
     */
    public static final class Mapper implements ResponseFieldMapper<AsAccountSummaryResponse> {
      @Override
      public AsAccountSummaryResponse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsAccountSummaryResponse(__typename);
      }
    }
  }

  /**
   * One transaction in the page. Its fields come from the walletTransactionDetails fragment,
   * reached through fragments().
   */
  public static final class Result {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final GetAccountSummaryQuery.Result.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Same rule as the other fragment holders: the type name is checked, and the wrapper is stored
     * as given.
     */
    public Result(String __typename, GetAccountSummaryQuery.Result.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      // Mapper always supplies a wrapper built by Result.Fragments.Mapper, so in practice this is
      // never null.
      this.fragments = fragments;
    }

    public GetAccountSummaryQuery.Result.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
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
      if (o instanceof Result) {
        Result that = (Result) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One instance per Transactions.Mapper; it maps every item of the results list.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAccountSummaryQuery.Result> {
      final GetAccountSummaryQuery.Result.Fragments.Mapper fragmentsFieldMapper = new GetAccountSummaryQuery.Result.Fragments.Mapper();

      @Override
      public GetAccountSummaryQuery.Result map(ResponseReader reader) {
        // __typename is read first, and then the same reader goes to the fragment mapper, which
        // reads the fragment's fields from this same object.
        final String __typename = reader.readString($responseFields[0]);
        // No readObject here, because the fragment does not open a nested JSON object.
        final GetAccountSummaryQuery.Result.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetAccountSummaryQuery.Result(__typename, fragments);
      }
    }

    /**
     * Holds the one walletTransactionDetails fragment for this item. It is required, so an item
     * that lacks the fragment data cannot be built.
     */
    public static final class Fragments {
      final WalletTransactionDetails walletTransactionDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Throws on null, so every Result that exists has transaction details.
       */
      public Fragments(WalletTransactionDetails walletTransactionDetails) {
        if (walletTransactionDetails == null) {
          throw new NullPointerException("walletTransactionDetails == null");
        }
        this.walletTransactionDetails = walletTransactionDetails;
      }

      public WalletTransactionDetails walletTransactionDetails() {
        return this.walletTransactionDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "walletTransactionDetails=" + walletTransactionDetails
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
          return this.walletTransactionDetails.equals(that.walletTransactionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= walletTransactionDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Builds the wrapper from the current list item.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No type condition: the fragment always applies to results items, because the query
         * spreads it without a type guard.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final WalletTransactionDetails.Mapper walletTransactionDetailsFieldMapper = new WalletTransactionDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to WalletTransactionDetails.Mapper, which reads the fragment's fields and
          // nested objects.
          WalletTransactionDetails walletTransactionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<WalletTransactionDetails>() {
            @Override
            public WalletTransactionDetails read(ResponseReader reader) {
              return walletTransactionDetailsFieldMapper.map(reader);
            }
          });
          return new GetAccountSummaryQuery.Result.Fragments(walletTransactionDetails);
        }
      }
    }
  }

  /**
   * Counterpart of AsWalletPendingDeposit for items whose type name is WalletPendingWithdrawal. It
   * holds the walletPendingWithdrawalDetails fragment.
   */
  public static final class AsWalletPendingWithdrawal implements PendingTransaction {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final GetAccountSummaryQuery.AsWalletPendingWithdrawal.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks only the type name; the wrapper always comes from Fragments.Mapper.
     */
    public AsWalletPendingWithdrawal(String __typename,
        GetAccountSummaryQuery.AsWalletPendingWithdrawal.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public GetAccountSummaryQuery.AsWalletPendingWithdrawal.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsWalletPendingWithdrawal{"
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
      if (o instanceof AsWalletPendingWithdrawal) {
        AsWalletPendingWithdrawal that = (AsWalletPendingWithdrawal) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Same two-step read as the deposit mapper: the type name, then the fragment from the same
     * object.
     */
    public static final class Mapper implements ResponseFieldMapper<AsWalletPendingWithdrawal> {
      final GetAccountSummaryQuery.AsWalletPendingWithdrawal.Fragments.Mapper fragmentsFieldMapper = new GetAccountSummaryQuery.AsWalletPendingWithdrawal.Fragments.Mapper();

      @Override
      public AsWalletPendingWithdrawal map(ResponseReader reader) {
        // Index 0 reads the type name that PendingTransaction.Mapper already matched.
        final String __typename = reader.readString($responseFields[0]);
        final GetAccountSummaryQuery.AsWalletPendingWithdrawal.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsWalletPendingWithdrawal(__typename, fragments);
      }
    }

    /**
     * Wraps the required withdrawal fragment; a null fragment stops the parse.
     */
    public static final class Fragments {
      final WalletPendingWithdrawalDetails walletPendingWithdrawalDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Throws on null, so fragments().walletPendingWithdrawalDetails() is never null on a built
       * object.
       */
      public Fragments(WalletPendingWithdrawalDetails walletPendingWithdrawalDetails) {
        if (walletPendingWithdrawalDetails == null) {
          throw new NullPointerException("walletPendingWithdrawalDetails == null");
        }
        this.walletPendingWithdrawalDetails = walletPendingWithdrawalDetails;
      }

      public WalletPendingWithdrawalDetails walletPendingWithdrawalDetails() {
        return this.walletPendingWithdrawalDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "walletPendingWithdrawalDetails=" + walletPendingWithdrawalDetails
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
          return this.walletPendingWithdrawalDetails.equals(that.walletPendingWithdrawalDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= walletPendingWithdrawalDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the withdrawal fragment with no further type check.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final WalletPendingWithdrawalDetails.Mapper walletPendingWithdrawalDetailsFieldMapper = new WalletPendingWithdrawalDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to WalletPendingWithdrawalDetails.Mapper over the current object.
          WalletPendingWithdrawalDetails walletPendingWithdrawalDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<WalletPendingWithdrawalDetails>() {
            @Override
            public WalletPendingWithdrawalDetails read(ResponseReader reader) {
              return walletPendingWithdrawalDetailsFieldMapper.map(reader);
            }
          });
          return new AsWalletPendingWithdrawal.Fragments(walletPendingWithdrawalDetails);
        }
      }
    }
  }

  /**
   * Common type for pending items. The concrete classes are AsWalletPendingDeposit,
   * AsWalletPendingWithdrawal and the fallback AsWalletPendingTransaction.
   */
  public interface PendingTransaction {
    /**
     * Picks the subtype for one list item with a fixed order of checks.
     */
    public static final class Mapper implements ResponseFieldMapper<PendingTransaction> {
      /**
       * Each entry reads __typename under a type condition. The first matches only
       * WalletPendingDeposit and the second only WalletPendingWithdrawal.
       */
      static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {
              "WalletPendingDeposit"
          }))),
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {
              "WalletPendingWithdrawal"
          })))
      };

      /**
       * Kept as fields, so every item in the pending list reuses the same three mappers.
       */
      final AsWalletPendingDeposit.Mapper asWalletPendingDepositFieldMapper = new AsWalletPendingDeposit.Mapper();

      final AsWalletPendingWithdrawal.Mapper asWalletPendingWithdrawalFieldMapper = new AsWalletPendingWithdrawal.Mapper();

      /**
       * Used only after both conditions fail.
       */
      final AsWalletPendingTransaction.Mapper asWalletPendingTransactionFieldMapper = new AsWalletPendingTransaction.Mapper();

      /**
       * Returns after the first match, so at most one object is built per item.
       */
      @Override
      public PendingTransaction map(ResponseReader reader) {
        // Deposit is tried first; a match returns at once, and the withdrawal condition is not
        // checked.
        final AsWalletPendingDeposit asWalletPendingDeposit = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsWalletPendingDeposit>() {
          @Override
          public AsWalletPendingDeposit read(ResponseReader reader) {
            return asWalletPendingDepositFieldMapper.map(reader);
          }
        });
        if (asWalletPendingDeposit != null) {
          return asWalletPendingDeposit;
        }
        // Reached only for items that are not deposits.
        final AsWalletPendingWithdrawal asWalletPendingWithdrawal = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsWalletPendingWithdrawal>() {
          @Override
          public AsWalletPendingWithdrawal read(ResponseReader reader) {
            return asWalletPendingWithdrawalFieldMapper.map(reader);
          }
        });
        if (asWalletPendingWithdrawal != null) {
          return asWalletPendingWithdrawal;
        }
        // Neither known subtype matched: keep only the type name.
        return asWalletPendingTransactionFieldMapper.map(reader);
      }
    }
  }

  /**
   * The accountSummary shape for the WalletEmpty type. It has an optional image, a required title
   * and description, and an optional button.
   */
  public static final class AsWalletEmpty implements AccountSummary {
    /**
     * image (index 1) and button (index 4) are optional, and the constructor stores them without
     * checks. title and description are required.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("button", "button", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * May be null when the response leaves the image out.
     */
    final Image image;

    final String title;

    final String description;

    /**
     * May be null; equals and hashCode guard it explicitly.
     */
    final Button button;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks only the type name, title and description. image and button pass through unchecked.
     */
    public AsWalletEmpty(String __typename, Image image, String title,
        String description, Button button) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      // Stored before title is checked, so a null title still throws after image has been
      // assigned; the object is never returned in that case.
      this.image = image;
      if (title == null) {
        throw new NullPointerException("title == null");
      }
      this.title = title;
      if (description == null) {
        throw new NullPointerException("description == null");
      }
      this.description = description;
      // Assigned last. Reaching this line means all three required checks have passed.
      this.button = button;
    }

    public Image image() {
      return this.image;
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsWalletEmpty{"
            + "__typename=" + __typename + ", "
            + "image=" + image + ", "
            + "title=" + title + ", "
            + "description=" + description + ", "
            + "button=" + button
            + "}";
      }
      return $toString;
    }

    /**
     * Compares all five fields, with null-safe checks for image and button.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsWalletEmpty) {
        AsWalletEmpty that = (AsWalletEmpty) o;
        // Two empty wallets that both lack an image or a button count as equal in that field.
        return this.__typename.equals(that.__typename)
            && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
            && this.title.equals(that.title)
            && this.description.equals(that.description)
            && ((this.button == null) ? (that.button == null) : this.button.equals(that.button));
      }
      return false;
    }

    /**
     * Mixes the five fields in declared order, using 0 for a missing image or button.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A missing image contributes 0 in this slot.
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= (button == null) ? 0 : button.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five entries by index and passes them to the constructor in that order.
     */
    public static final class Mapper implements ResponseFieldMapper<AsWalletEmpty> {
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      final Button.Mapper buttonFieldMapper = new Button.Mapper();

      @Override
      public AsWalletEmpty map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // May yield null, because the image field is optional, and the constructor accepts that.
        final Image image = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(ResponseReader reader) {
            return imageFieldMapper.map(reader);
          }
        });
        final String title = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        // The button is read last, at index 4, and may also be null.
        final Button button = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Button>() {
          @Override
          public Button read(ResponseReader reader) {
            return buttonFieldMapper.map(reader);
          }
        });
        return new AsWalletEmpty(__typename, image, title, description, button);
      }
    }
  }

  /**
   * Wraps the PageInfo object of a transactions page. Its data lives in the paginationDetails
   * fragment.
   */
  public static final class Pagination {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final GetAccountSummaryQuery.Pagination.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks only the type name; the wrapper comes from Fragments.Mapper.
     */
    public Pagination(String __typename,
        GetAccountSummaryQuery.Pagination.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public GetAccountSummaryQuery.Pagination.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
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
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name and then the fragment from the same JSON object.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAccountSummaryQuery.Pagination> {
      final GetAccountSummaryQuery.Pagination.Fragments.Mapper fragmentsFieldMapper = new GetAccountSummaryQuery.Pagination.Fragments.Mapper();

      @Override
      public GetAccountSummaryQuery.Pagination map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is handed over, because paginationDetails is spread inline on this
        // object.
        final GetAccountSummaryQuery.Pagination.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetAccountSummaryQuery.Pagination(__typename, fragments);
      }
    }

    /**
     * Holds the one required paginationDetails fragment.
     */
    public static final class Fragments {
      final PaginationDetails paginationDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Throws on null, so every page built by the mappers has pagination details.
       */
      public Fragments(PaginationDetails paginationDetails) {
        if (paginationDetails == null) {
          throw new NullPointerException("paginationDetails == null");
        }
        this.paginationDetails = paginationDetails;
      }

      public PaginationDetails paginationDetails() {
        return this.paginationDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "paginationDetails=" + paginationDetails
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
          return this.paginationDetails.equals(that.paginationDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= paginationDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment with no type condition.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PaginationDetails.Mapper paginationDetailsFieldMapper = new PaginationDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to PaginationDetails.Mapper over the current object.
          PaginationDetails paginationDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PaginationDetails>() {
            @Override
            public PaginationDetails read(ResponseReader reader) {
              return paginationDetailsFieldMapper.map(reader);
            }
          });
          return new GetAccountSummaryQuery.Pagination.Fragments(paginationDetails);
        }
      }
    }
  }

  /**
   * Holds the optional button of AsWalletEmpty. Its data is the urlActionButtonDetails fragment,
   * read from the same object as its type name.
   */
  public static final class Button {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final GetAccountSummaryQuery.Button.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks only the type name; the wrapper is stored as given.
     */
    public Button(String __typename, GetAccountSummaryQuery.Button.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Button{"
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
      if (o instanceof Button) {
        Button that = (Button) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Same two-step read: the type name, then the fragment from the same object.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAccountSummaryQuery.Button> {
      final GetAccountSummaryQuery.Button.Fragments.Mapper fragmentsFieldMapper = new GetAccountSummaryQuery.Button.Fragments.Mapper();

      @Override
      public GetAccountSummaryQuery.Button map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GetAccountSummaryQuery.Button.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetAccountSummaryQuery.Button(__typename, fragments);
      }
    }

    /**
     * Holds the one required urlActionButtonDetails fragment.
     */
    public static final class Fragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Throws on null, which stops the parse of the enclosing WalletEmpty.
       */
      public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
        if (urlActionButtonDetails == null) {
          throw new NullPointerException("urlActionButtonDetails == null");
        }
        this.urlActionButtonDetails = urlActionButtonDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "urlActionButtonDetails=" + urlActionButtonDetails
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
          return this.urlActionButtonDetails.equals(that.urlActionButtonDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= urlActionButtonDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the button fragment with no type condition.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to UrlActionButtonDetails.Mapper, which reads the text and the action nested
          // inside the button.
          UrlActionButtonDetails urlActionButtonDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override
            public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsFieldMapper.map(reader);
            }
          });
          return new GetAccountSummaryQuery.Button.Fragments(urlActionButtonDetails);
        }
      }
    }
  }

  /**
   * Result of the top-level walletStats field. The type name is required; detail is optional and
   * may be null.
   */
  public static final class WalletStats {
    /**
     * Index 1, detail, is marked optional (true), so the reader may return null for it.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("detail", "detail", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String detail;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is checked; detail is stored whether or not it is null.
     */
    public WalletStats(String __typename, String detail) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      // No check here, because the response may leave detail out or send null.
      this.detail = detail;
    }

    public String detail() {
      return this.detail;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "WalletStats{"
            + "__typename=" + __typename + ", "
            + "detail=" + detail
            + "}";
      }
      return $toString;
    }

    /**
     * Two objects with a null detail and the same type name compare equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WalletStats) {
        WalletStats that = (WalletStats) o;
        return this.__typename.equals(that.__typename)
            && ((this.detail == null) ? (that.detail == null) : this.detail.equals(that.detail));
      }
      return false;
    }

    /**
     * Two steps of multiply and XOR: the type name, then detail, or 0 when detail is null.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // With a null detail this XORs 0, so the result equals the type-name step alone.
        h ^= (detail == null) ? 0 : detail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads two strings in index order and builds the object.
     */
    public static final class Mapper implements ResponseFieldMapper<WalletStats> {
      @Override
      public WalletStats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String detail = reader.readString($responseFields[1]);
        return new WalletStats(__typename, detail);
      }
    }
  }

  /**
   * Optional info block under a Wallet. The block may be absent, and when present its info text
   * may still be null.
   */
  public static final class TransactionsInfo {
    /**
     * Index 1, info, is optional, so a null value is accepted.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("info", "info", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String info;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only the type name must be present; info may be null.
     */
    public TransactionsInfo(String __typename, String info) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      // Stored without a check, matching the optional descriptor.
      this.info = info;
    }

    public String info() {
      return this.info;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TransactionsInfo{"
            + "__typename=" + __typename + ", "
            + "info=" + info
            + "}";
      }
      return $toString;
    }

    /**
     * info is compared null-safely, so two blocks without info text compare equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TransactionsInfo) {
        TransactionsInfo that = (TransactionsInfo) o;
        return this.__typename.equals(that.__typename)
            && ((this.info == null) ? (that.info == null) : this.info.equals(that.info));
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
        h ^= (info == null) ? 0 : info.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name and then the optional info text.
     */
    public static final class Mapper implements ResponseFieldMapper<TransactionsInfo> {
      @Override
      public TransactionsInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String info = reader.readString($responseFields[1]);
        return new TransactionsInfo(__typename, info);
      }
    }
  }

  /**
   * Wraps an image, either the one in AsWalletEmpty or another object with the same selection. Its
   * data is the imageDetails fragment, read from the same object.
   */
  public static final class Image {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final GetAccountSummaryQuery.Image.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks only the type name; the wrapper always comes from Fragments.Mapper.
     */
    public Image(String __typename, GetAccountSummaryQuery.Image.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public GetAccountSummaryQuery.Image.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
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
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Same two-step read as the other fragment holders: the type name, then the fragment from the
     * same object.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAccountSummaryQuery.Image> {
      final GetAccountSummaryQuery.Image.Fragments.Mapper fragmentsFieldMapper = new GetAccountSummaryQuery.Image.Fragments.Mapper();

      @Override
      public GetAccountSummaryQuery.Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GetAccountSummaryQuery.Image.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetAccountSummaryQuery.Image(__typename, fragments);
      }
    }

    /**
     * Holds the one required imageDetails fragment.
     */
    public static final class Fragments {
      final ImageDetails imageDetails;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Throws on null, so fragments().imageDetails() is never null on an Image built by the
       * mappers.
       */
      public Fragments(ImageDetails imageDetails) {
        if (imageDetails == null) {
          throw new NullPointerException("imageDetails == null");
        }
        this.imageDetails = imageDetails;
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "imageDetails=" + imageDetails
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
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= imageDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the image fragment with no type condition.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to ImageDetails.Mapper, which reads url, scalingMode and the nested
          // accessibility text.
          ImageDetails imageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new GetAccountSummaryQuery.Image.Fragments(imageDetails);
        }
      }
    }
  }
}
