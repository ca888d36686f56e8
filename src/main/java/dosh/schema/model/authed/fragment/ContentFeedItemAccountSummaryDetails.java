/*
 * Turns one account-summary feed item from a GraphQL response into Java value objects. Mapper.map
 * reads the six entries of $responseFields in order, reading scalars directly and handing each
 * nested object to a child mapper it holds as a field, so one Mapper builds the whole tree. The
 * urlAction object goes through UrlAction and its Fragments. Each reward block goes through
 * LifetimeReward or CurrentYearReward, and each of those reads a money object whose amount comes
 * from the moneyDetails fragment. Every field is final and set once in a constructor, and the
 * classes expose only getters and toString.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;

public final class ContentFeedItemAccountSummaryDetails {
  /**
   * GraphQL text of the fragment this class decodes. The alias nullableSubtitle: subtitle is why
   * the third response field below has a response name that differs from its schema field name.
   * The spreads urlActionDetails and moneyDetails name other fragments, so any operation that
   * embeds this text must also define those fragments, because GraphQL requires every spread
   * fragment to be defined in the document.
   */
  public static final String FRAGMENT_DEFINITION = "fragment contentFeedItemAccountSummaryDetails on ContentFeedItemAccountSummary { __typename id nullableSubtitle: subtitle urlAction { __typename ...urlActionDetails } lifetimeReward { __typename title money { __typename ... moneyDetails } } currentYearReward { __typename title money { __typename ... moneyDetails } } }";

  /**
   * Read plan for the top-level object, used by position in Mapper.map, so reordering entries
   * changes what each read call gets. The fourth argument is the optional flag: only __typename is
   * marked required, and every other field may be null. Index 1 is built with forCustomType, which
   * is what lets map cast it to ResponseField.CustomTypeField.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("nullableSubtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("lifetimeReward", "lifetimeReward", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("currentYearReward", "currentYearReward", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Schema type name of the object; it is the only field in the read plan marked non-optional.
   */
  final String __typename;
  /**
   * Identifier read through the CustomType.ID scalar mapping and held as a String.
   */
  final String id;
  /**
   * Value of the schema field subtitle, stored under its alias name; may be null because the field
   * is declared optional.
   */
  final String nullableSubtitle;
  final UrlAction urlAction;
  final LifetimeReward lifetimeReward;
  final CurrentYearReward currentYearReward;

  /**
   * Assigns every argument unchanged with no null checks, so an instance built by hand can hold
   * null even in __typename, which the read plan marks required.
   */
  public ContentFeedItemAccountSummaryDetails(String __typename, String id, String nullableSubtitle, UrlAction urlAction, LifetimeReward lifetimeReward, CurrentYearReward currentYearReward) {
    this.__typename = __typename;
    this.id = id;
    this.nullableSubtitle = nullableSubtitle;
    this.urlAction = urlAction;
    this.lifetimeReward = lifetimeReward;
    this.currentYearReward = currentYearReward;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String nullableSubtitle() {
    return this.nullableSubtitle;
  }

  public UrlAction urlAction() {
    return this.urlAction;
  }

  public LifetimeReward lifetimeReward() {
    return this.lifetimeReward;
  }

  public CurrentYearReward currentYearReward() {
    return this.currentYearReward;
  }

  /**
   * Concatenates each field in declaration order, so nested objects print through their own
   * toString and null fields print as the word null. equals and hashCode are not overridden, so
   * two instances holding the same values compare by identity.
   */
  @Override public String toString() {
    return "ContentFeedItemAccountSummaryDetails{"
      + "__typename=" + __typename + ", "
      + "id=" + id + ", "
      + "nullableSubtitle=" + nullableSubtitle + ", "
      + "urlAction=" + urlAction + ", "
      + "lifetimeReward=" + lifetimeReward + ", "
      + "currentYearReward=" + currentYearReward
      + "}";
  }

  /**
   * Builds the top-level object from a ResponseReader positioned on the fragment's JSON object.
   * The three child mappers are created once per Mapper instance and reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemAccountSummaryDetails> {
    final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();
    final LifetimeReward.Mapper lifetimeRewardFieldMapper = new LifetimeReward.Mapper();
    final CurrentYearReward.Mapper currentYearRewardFieldMapper = new CurrentYearReward.Mapper();

    /**
     * Reads the fields in the same order as $responseFields. Each nested object is read through an
     * ObjectReader callback that receives a reader for that nested object, so a child mapper reads
     * only the fields inside its own object.
     */
    @Override public ContentFeedItemAccountSummaryDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast is needed because readCustomType takes a CustomTypeField. It holds only while
      // index 1 stays a forCustomType entry.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Looked up by the response name nullableSubtitle, which matches the alias in the fragment
      // text, not by the schema name subtitle.
      final String nullableSubtitle = reader.readString($responseFields[2]);
      final UrlAction urlAction = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<UrlAction>() {
        @Override public UrlAction read(ResponseReader reader) {
          return urlActionFieldMapper.map(reader);
        }
      });
      final LifetimeReward lifetimeReward = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<LifetimeReward>() {
        @Override public LifetimeReward read(ResponseReader reader) {
          return lifetimeRewardFieldMapper.map(reader);
        }
      });
      final CurrentYearReward currentYearReward = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<CurrentYearReward>() {
        @Override public CurrentYearReward read(ResponseReader reader) {
          return currentYearRewardFieldMapper.map(reader);
        }
      });
      return new ContentFeedItemAccountSummaryDetails(__typename, id, nullableSubtitle, urlAction, lifetimeReward, currentYearReward);
    }
  }

  /**
   * The nested urlAction object: its own __typename plus whatever the urlActionDetails spread
   * selects, which is kept in Fragments.
   */
  public static final class UrlAction {
    /**
     * Only __typename is read directly at this level. The spread's fields are read by
     * Fragments.Mapper from the same reader.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public UrlAction(String __typename, Fragments fragments) {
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
      return "UrlAction{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final UrlActionDetails urlActionDetails;

      public Fragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = urlActionDetails;
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "urlActionDetails=" + urlActionDetails + "}";
      }

      /**
       * The forFragment entry has an empty condition list, so the spread is read no matter which
       * concrete type the urlAction object has.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // readFragment hands the current object's reader to UrlActionDetails.Mapper instead of
          // stepping into a child object, because a spread's fields sit beside __typename in the
          // same JSON object.
          final UrlActionDetails urlActionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UrlAction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename first, then passes the same reader to the fragments mapper, so both reads
       * draw from the one urlAction object.
       */
      @Override public UrlAction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UrlAction(__typename, fragments);
      }
    }
  }

  /**
   * The money value inside lifetimeReward. The amount itself comes from the moneyDetails spread
   * held in Fragments.
   */
  public static final class Money {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Money(String __typename, Fragments fragments) {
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
      return "Money{"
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

      /**
       * Unconditional fragment entry, so moneyDetails is read for every money object regardless of
       * its __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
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

    public static final class Mapper implements ResponseFieldMapper<Money> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Same two-step read as UrlAction.Mapper: __typename, then the spread's fields through the
       * fragments mapper on the same reader.
       */
      @Override public Money map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Money(__typename, fragments);
      }
    }
  }

  /**
   * Lifetime reward block: an optional title plus a nested money object.
   */
  public static final class LifetimeReward {
    /**
     * Indexes 0 to 2 are read by position in Mapper.map below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("money", "money", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String title;
    final Money money;

    public LifetimeReward(String __typename, String title, Money money) {
      this.__typename = __typename;
      this.title = title;
      this.money = money;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public Money money() {
      return this.money;
    }

    @Override public String toString() {
      return "LifetimeReward{"
        + "__typename=" + __typename + ", "
        + "title=" + title + ", "
        + "money=" + money
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<LifetimeReward> {
      final Money.Mapper moneyFieldMapper = new Money.Mapper();

      @Override public LifetimeReward map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        // money is a nested JSON object, so it goes through readObject with Money.Mapper. The
        // moneyDetails spread inside it is then read on that nested reader.
        final Money money = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Money>() {
          @Override public Money read(ResponseReader reader) {
            return moneyFieldMapper.map(reader);
          }
        });
        return new LifetimeReward(__typename, title, money);
      }
    }
  }

  /**
   * Same shape and reading steps as Money, but a separate type used for currentYearReward. The two
   * types are not assignable to each other, so code that handles both rewards either treats them
   * separately or goes through fragments().moneyDetails(), which both expose.
   */
  public static final class Money1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Money1(String __typename, Fragments fragments) {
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
      return "Money1{"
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

    public static final class Mapper implements ResponseFieldMapper<Money1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Money1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Money1(__typename, fragments);
      }
    }
  }

  /**
   * Mirrors LifetimeReward field for field. Only the money type differs, being Money1 here.
   */
  public static final class CurrentYearReward {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("money", "money", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String title;
    final Money1 money;

    public CurrentYearReward(String __typename, String title, Money1 money) {
      this.__typename = __typename;
      this.title = title;
      this.money = money;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public Money1 money() {
      return this.money;
    }

    @Override public String toString() {
      return "CurrentYearReward{"
        + "__typename=" + __typename + ", "
        + "title=" + title + ", "
        + "money=" + money
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<CurrentYearReward> {
      final Money1.Mapper money1FieldMapper = new Money1.Mapper();

      /**
       * Same three-step read as LifetimeReward.Mapper: typename, title, then the nested money
       * object through Money1.Mapper.
       */
      @Override public CurrentYearReward map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final Money1 money = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Money1>() {
          @Override public Money1 read(ResponseReader reader) {
            return money1FieldMapper.map(reader);
          }
        });
        return new CurrentYearReward(__typename, title, money);
      }
    }
  }
}
