/*
 * Turns a GraphQL response object for a pending wallet deposit into a tree of Java objects with
 * final fields, shaped by the walletPendingDepositDetails fragment. The top-level Mapper reads
 * seven fields in the order of $responseFields. It hands the icon, amount and
 * pendingTransactionAlert sub-objects to child mappers that it creates once and reuses. Icon and
 * Amount each read their own __typename and then pass the same reader to a Fragments mapper, which
 * delegates to the imageDetails or moneyDetails mapper. The alert becomes one of three
 * PendingTransactionAlert variants: the BasicAlert condition is tried first, then
 * URLActionButtonAlert, and otherwise a variant holding only __typename is built.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Arrays;
import java.util.Collections;

public final class WalletPendingDepositDetails {
  /**
   * The selections in this query text line up with $responseFields and the nested mappers. Editing
   * one without the other leaves the mappers reading fields the query does not select, or ignoring
   * fields it does.
   */
  public static final String FRAGMENT_DEFINITION = "fragment walletPendingDepositDetails on WalletPendingDeposit { __typename icon { __typename ... imageDetails } amount { __typename ... moneyDetails } timestamp description(dateless: true) information pendingTransactionAlert { __typename ... on BasicAlert { ... basicAlertDetails } ... on URLActionButtonAlert { ... urlAlertDetails } } }";

  /**
   * Mapper.map reads these entries by position, indices 0 to 6, so reordering or inserting entries
   * changes which field each read targets. Only __typename has the optional flag set to false.
   * Every other entry is optional and may come back null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("amount", "amount", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("timestamp", "timestamp", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("information", "information", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("pendingTransactionAlert", "pendingTransactionAlert", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final Icon icon;
  final Amount amount;
  /**
   * Holds whatever the DATETIME custom-type read returns. Because Mapper.map assigns that result
   * to a String, the value produced for DATETIME has to be a String.
   */
  final String timestamp;
  final String description;
  final String information;
  /**
   * When built by Mapper, this is one of AsBasicAlert, AsURLActionButtonAlert or
   * AsPendingTransactionAlert, or null if the object read yields null.
   */
  final PendingTransactionAlert pendingTransactionAlert;

  /**
   * Stores each argument as given with no null checks, so hand-built instances may carry null in
   * any field, __typename included.
   */
  public WalletPendingDepositDetails(String __typename, Icon icon, Amount amount, String timestamp, String description, String information, PendingTransactionAlert pendingTransactionAlert) {
    this.__typename = __typename;
    this.icon = icon;
    this.amount = amount;
    this.timestamp = timestamp;
    this.description = description;
    this.information = information;
    this.pendingTransactionAlert = pendingTransactionAlert;
  }

  public String __typename() {
    return this.__typename;
  }

  public Icon icon() {
    return this.icon;
  }

  public Amount amount() {
    return this.amount;
  }

  public String timestamp() {
    return this.timestamp;
  }

  public String description() {
    return this.description;
  }

  public String information() {
    return this.information;
  }

  public PendingTransactionAlert pendingTransactionAlert() {
    return this.pendingTransactionAlert;
  }

  @Override public String toString() {
    return "WalletPendingDepositDetails{"
      + "__typename=" + __typename + ", "
      + "icon=" + icon + ", "
      + "amount=" + amount + ", "
      + "timestamp=" + timestamp + ", "
      + "description=" + description + ", "
      + "information=" + information + ", "
      + "pendingTransactionAlert=" + pendingTransactionAlert
      + "}";
  }

  /**
   * Holds no state besides its three child mappers. They are built once per Mapper instance and
   * reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<WalletPendingDepositDetails> {
    final Icon.Mapper iconFieldMapper = new Icon.Mapper();
    final Amount.Mapper amountFieldMapper = new Amount.Mapper();
    final PendingTransactionAlert.Mapper pendingTransactionAlertFieldMapper = new PendingTransactionAlert.Mapper();

    /**
     * Reads each field by its $responseFields index. Each object field goes through readObject
     * with an anonymous ObjectReader, which forwards the nested reader to the matching child
     * mapper.
     */
    @Override public WalletPendingDepositDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Icon icon = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Icon>() {
        @Override public Icon read(ResponseReader reader) {
          return iconFieldMapper.map(reader);
        }
      });
      final Amount amount = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Amount>() {
        @Override public Amount read(ResponseReader reader) {
          return amountFieldMapper.map(reader);
        }
      });
      // The cast holds only because index 3 is built with forCustomType. If that entry were
      // created with another factory, this line would throw ClassCastException.
      final String timestamp = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String description = reader.readString($responseFields[4]);
      final String information = reader.readString($responseFields[5]);
      // The choice between alert variants happens inside pendingTransactionAlertFieldMapper; this
      // call only supplies the reader for the nested alert object.
      final PendingTransactionAlert pendingTransactionAlert = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<PendingTransactionAlert>() {
        @Override public PendingTransactionAlert read(ResponseReader reader) {
          return pendingTransactionAlertFieldMapper.map(reader);
        }
      });
      return new WalletPendingDepositDetails(__typename, icon, amount, timestamp, description, information, pendingTransactionAlert);
    }
  }

  /**
   * Wraps the icon object as its __typename plus the imageDetails fragment, both read from that
   * same object.
   */
  public static final class Icon {
    /**
     * Icon.Mapper declares no array of its own, so the $responseFields[0] it uses resolves to this
     * entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Icon(String __typename, Fragments fragments) {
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
      return "Icon{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final ImageDetails imageDetails;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = imageDetails;
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "imageDetails=" + imageDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor with no conditions, so the imageDetails fragment is read for every
         * icon whatever its __typename.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        /**
         * The fragment's fields are read from the icon's own reader, not from a nested child
         * object.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ImageDetails imageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Icon> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename is read first, and then the same reader goes to the Fragments mapper. Both
       * values therefore come from one icon object.
       */
      @Override public Icon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Icon(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the amount object as its __typename plus the moneyDetails fragment, read through the
   * nested Fragments mapper.
   */
  public static final class Amount {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Amount(String __typename, Fragments fragments) {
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
      return "Amount{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final MoneyDetails moneyDetails;

      public Fragments(MoneyDetails moneyDetails) {
        this.moneyDetails = moneyDetails;
      }

      public MoneyDetails moneyDetails() {
        return this.moneyDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "moneyDetails=" + moneyDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Carries no type condition, so moneyDetails is mapped for any amount object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final MoneyDetails.Mapper moneyDetailsFieldMapper = new MoneyDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final MoneyDetails moneyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MoneyDetails>() {
            @Override public MoneyDetails read(ResponseReader reader) {
              return moneyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(moneyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Amount> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * $responseFields here resolves to Amount's single-entry array. After reading __typename,
       * the unchanged reader is passed to the fragment mapper.
       */
      @Override public Amount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Amount(__typename, fragments);
      }
    }
  }

  /**
   * Alert variant returned when the BasicAlert type condition matches. Besides __typename, it
   * carries the basicAlertDetails fragment.
   */
  public static final class AsBasicAlert implements PendingTransactionAlert {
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
        /**
         * No condition is needed here, because this mapper only runs after the BasicAlert
         * condition has already matched.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BasicAlertDetails.Mapper basicAlertDetailsFieldMapper = new BasicAlertDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final BasicAlertDetails basicAlertDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BasicAlertDetails>() {
            @Override public BasicAlertDetails read(ResponseReader reader) {
              return basicAlertDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(basicAlertDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsBasicAlert> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public AsBasicAlert map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsBasicAlert(__typename, fragments);
      }
    }
  }

  /**
   * Alert variant returned when the BasicAlert read yields null and the URLActionButtonAlert
   * condition matches. It carries the urlAlertDetails fragment.
   */
  public static final class AsURLActionButtonAlert implements PendingTransactionAlert {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsURLActionButtonAlert(String __typename, Fragments fragments) {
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
      return "AsURLActionButtonAlert{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final UrlAlertDetails urlAlertDetails;

      public Fragments(UrlAlertDetails urlAlertDetails) {
        this.urlAlertDetails = urlAlertDetails;
      }

      public UrlAlertDetails urlAlertDetails() {
        return this.urlAlertDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "urlAlertDetails=" + urlAlertDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditional, since reaching this mapper already implies the URLActionButtonAlert
         * branch was taken.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlAlertDetails.Mapper urlAlertDetailsFieldMapper = new UrlAlertDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final UrlAlertDetails urlAlertDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlAlertDetails>() {
            @Override public UrlAlertDetails read(ResponseReader reader) {
              return urlAlertDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlAlertDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsURLActionButtonAlert> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public AsURLActionButtonAlert map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsURLActionButtonAlert(__typename, fragments);
      }
    }
  }

  /**
   * Fallback for alert objects matching neither condition. It keeps only __typename, so an
   * instanceof check shows whether fragment data is present.
   */
  public static final class AsPendingTransactionAlert implements PendingTransactionAlert {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsPendingTransactionAlert(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsPendingTransactionAlert{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsPendingTransactionAlert> {

      @Override public AsPendingTransactionAlert map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsPendingTransactionAlert(__typename);
      }
    }
  }

  /**
   * The only member shared by all three variants is __typename. Code that needs alert details has
   * to cast to AsBasicAlert or AsURLActionButtonAlert.
   */
  public interface PendingTransactionAlert {
    String __typename();

    final class Mapper implements ResponseFieldMapper<PendingTransactionAlert> {
      /**
       * Index 0 applies only when __typename is BasicAlert, and index 1 only when it is
       * URLActionButtonAlert. Both entries reuse the name __typename and differ only in their
       * condition.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"BasicAlert"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"URLActionButtonAlert"})))
      };

      final AsBasicAlert.Mapper asBasicAlertFieldMapper = new AsBasicAlert.Mapper();
      final AsURLActionButtonAlert.Mapper asURLActionButtonAlertFieldMapper = new AsURLActionButtonAlert.Mapper();
      final AsPendingTransactionAlert.Mapper asPendingTransactionAlertFieldMapper = new AsPendingTransactionAlert.Mapper();

      /**
       * Tries the variants in a fixed order. For __typename BasicAlert, the first read returns and
       * the second is never tried. For URLActionButtonAlert, the first yields null and the second
       * returns. For any other typename, both yield null and the fallback runs.
       */
      @Override public PendingTransactionAlert map(ResponseReader reader) {
        final AsBasicAlert asBasicAlert = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsBasicAlert>() {
          @Override public AsBasicAlert read(ResponseReader reader) {
            return asBasicAlertFieldMapper.map(reader);
          }
        });
        // A non-null result ends the search. A null result means the BasicAlert condition did not
        // apply, so the next branch is tried.
        if (asBasicAlert != null) {
          return asBasicAlert;
        }
        final AsURLActionButtonAlert asURLActionButtonAlert = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsURLActionButtonAlert>() {
          @Override public AsURLActionButtonAlert read(ResponseReader reader) {
            return asURLActionButtonAlertFieldMapper.map(reader);
          }
        });
        if (asURLActionButtonAlert != null) {
          return asURLActionButtonAlert;
        }
        // Reached only when neither conditional read produced a value. This path always constructs
        // a new AsPendingTransactionAlert, so map returns a non-null alert whenever it completes.
        return asPendingTransactionAlertFieldMapper.map(reader);
      }
    }
  }
}
