/*
 * Turns a search-bar content feed item from a GraphQL response into an immutable object. Its
 * Mapper reads the item's own fields by index, in the order of $responseFields. It passes each
 * analytics element to Analytic.Mapper and the urlAction object to UrlAction.Mapper, and each of
 * those calls the mapper of a shared fragment class. Analytic and UrlAction keep only __typename
 * plus a Fragments holder, because the query selects them only through fragment spreads.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemSearchBarDetails {
  /**
   * GraphQL selection text for this fragment. Its six top-level selections match the six entries
   * of $responseFields in the same order.
   */
  public static final String FRAGMENT_DEFINITION = "fragment contentFeedItemSearchBarDetails on ContentFeedItemSearchBar { __typename id analytics { __typename ... analyticPropertyDetails } feedPlaceholder feedValueTitle urlAction { __typename ...urlActionDetails } }";

  /**
   * Mapper.map reads these descriptors by fixed index, so any change to their order must be
   * matched in every $responseFields[n] reference. Only __typename is required. The two plain
   * strings and all other fields may be null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("feedPlaceholder", "feedPlaceholder", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("feedValueTitle", "feedValueTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String id;
  final List<Analytic> analytics;
  final String feedPlaceholder;
  final String feedValueTitle;
  final UrlAction urlAction;

  /**
   * Stores the references as given, with no copy of the analytics list and no null checks.
   */
  public ContentFeedItemSearchBarDetails(String __typename, String id, List<Analytic> analytics, String feedPlaceholder, String feedValueTitle, UrlAction urlAction) {
    this.__typename = __typename;
    this.id = id;
    this.analytics = analytics;
    this.feedPlaceholder = feedPlaceholder;
    this.feedValueTitle = feedValueTitle;
    this.urlAction = urlAction;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public List<Analytic> analytics() {
    return this.analytics;
  }

  public String feedPlaceholder() {
    return this.feedPlaceholder;
  }

  public String feedValueTitle() {
    return this.feedValueTitle;
  }

  public UrlAction urlAction() {
    return this.urlAction;
  }

  @Override public String toString() {
    return "ContentFeedItemSearchBarDetails{"
      + "__typename=" + __typename + ", "
      + "id=" + id + ", "
      + "analytics=" + analytics + ", "
      + "feedPlaceholder=" + feedPlaceholder + ", "
      + "feedValueTitle=" + feedValueTitle + ", "
      + "urlAction=" + urlAction
      + "}";
  }

  /**
   * Parses a ContentFeedItemSearchBar object. The child mappers are built once per Mapper instance
   * and reused for each analytics element.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemSearchBarDetails> {
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
    final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();

    @Override public ContentFeedItemSearchBarDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast holds only because entry 1 was built with forCustomType for CustomType.ID.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Each list element is read as an object and handed to analyticFieldMapper, giving one
      // Analytic per element in response order.
      final List<Analytic> analytics = reader.readList($responseFields[2], new ResponseReader.ListReader<Analytic>() {
        @Override public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override public Analytic read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      // Entries 3 and 4 are plain optional strings, read directly with no nested mapper.
      final String feedPlaceholder = reader.readString($responseFields[3]);
      final String feedValueTitle = reader.readString($responseFields[4]);
      // readObject gives urlActionFieldMapper a reader scoped to the nested urlAction object.
      final UrlAction urlAction = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<UrlAction>() {
        @Override public UrlAction read(ResponseReader reader) {
          return urlActionFieldMapper.map(reader);
        }
      });
      // Arguments are positional. feedPlaceholder and feedValueTitle are both Strings, so swapping
      // them would still compile.
      return new ContentFeedItemSearchBarDetails(__typename, id, analytics, feedPlaceholder, feedValueTitle, urlAction);
    }
  }

  /**
   * Wrapper for one analytics element. Its only content beyond __typename is the
   * analyticPropertyDetails fragment.
   */
  public static final class Analytic {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Analytic(String __typename, Fragments fragments) {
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
      return "Analytic{"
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

      /**
       * Reads the fragment from the same reader as its parent Analytic, because the fragment's
       * fields live in that same object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(analyticPropertyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Analytic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Gets the reader just used for __typename, so the fragment fields come from this same
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic(__typename, fragments);
      }
    }
  }

  /**
   * Same wrapper shape as Analytic. Its content is the urlActionDetails fragment.
   */
  public static final class UrlAction {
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
       * Reads urlActionDetails from the same object as the parent UrlAction, through a single
       * fragment-kind descriptor keyed on __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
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

      @Override public UrlAction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Gets the reader already scoped to the urlAction object, so the fragment is parsed from
        // that object's fields.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UrlAction(__typename, fragments);
      }
    }
  }
}
