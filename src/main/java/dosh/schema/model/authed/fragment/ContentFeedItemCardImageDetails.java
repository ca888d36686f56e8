/*
 * Maps one ContentFeedItemCardImage object from a GraphQL response into value classes for its id,
 * analytics list, icon and URL action, and holds the fragment text that selects those fields.
 * Mapper reads __typename and id directly and passes the analytics entries, the icon and the
 * urlAction to child mappers that it builds once per instance. Each child wrapper (Analytic, Icon,
 * UrlAction) records its own __typename. It then reads one spread fragment from the same object
 * through its Fragments.Mapper. The resulting objects store exactly what the mappers pass in.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemCardImageDetails {
  /**
   * Query text whose fields must line up with $responseFields. It spreads analyticPropertyDetails,
   * imageDetails and urlActionDetails into the nested objects.
   */
  public static final String FRAGMENT_DEFINITION = "fragment contentFeedItemCardImageDetails on ContentFeedItemCardImage { __typename id analytics { __typename ... analyticPropertyDetails } icon { __typename ... imageDetails } urlAction { __typename ...urlActionDetails } }";

  /**
   * Read by index in Mapper.map, so entry order must match the reads there. Only __typename is
   * declared non-optional; id, analytics, icon and urlAction may each come back null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String id;
  /**
   * Entries in the order the reader returns them; null when the optional list field is null.
   */
  final List<Analytic> analytics;
  final Icon icon;
  final UrlAction urlAction;

  /**
   * Assigns arguments unchanged, with no checks; the list is stored by reference.
   */
  public ContentFeedItemCardImageDetails(String __typename, String id, List<Analytic> analytics, Icon icon, UrlAction urlAction) {
    this.__typename = __typename;
    this.id = id;
    this.analytics = analytics;
    this.icon = icon;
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

  public Icon icon() {
    return this.icon;
  }

  public UrlAction urlAction() {
    return this.urlAction;
  }

  /**
   * Joins each field's toString; null fields appear as the text null.
   */
  @Override public String toString() {
    return "ContentFeedItemCardImageDetails{"
      + "__typename=" + __typename + ", "
      + "id=" + id + ", "
      + "analytics=" + analytics + ", "
      + "icon=" + icon + ", "
      + "urlAction=" + urlAction
      + "}";
  }

  /**
   * Converts a reader positioned on one card image object. The child mappers are fields, so a
   * single Mapper reuses them for every object and every list entry.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemCardImageDetails> {
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
    final Icon.Mapper iconFieldMapper = new Icon.Mapper();
    final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();

    @Override public ContentFeedItemCardImageDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast works only while entry 1 is a custom-type descriptor built with CustomType.ID.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Each list item is read as an object and passed to the shared analyticFieldMapper. Two
      // entries give two Analytic instances.
      final List<Analytic> analytics = reader.readList($responseFields[2], new ResponseReader.ListReader<Analytic>() {
        @Override public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override public Analytic read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      // readObject scopes the reader to the icon object before the callback maps it.
      final Icon icon = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Icon>() {
        @Override public Icon read(ResponseReader reader) {
          return iconFieldMapper.map(reader);
        }
      });
      final UrlAction urlAction = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<UrlAction>() {
        @Override public UrlAction read(ResponseReader reader) {
          return urlActionFieldMapper.map(reader);
        }
      });
      return new ContentFeedItemCardImageDetails(__typename, id, analytics, icon, urlAction);
    }
  }

  /**
   * Wrapper for one analytics entry: its __typename and the analyticPropertyDetails spread, both
   * read from the same object.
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * An unconditioned fragment descriptor, so the spread is read for every entry whatever its
         * __typename.
         */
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
        // The fragment mapper receives this same reader, not a child reader, because the spread
        // fields belong to the entry itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the icon object and the imageDetails spread read from it.
   */
  public static final class Icon {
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
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads the imageDetails fields from the icon object itself.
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

      @Override public Icon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Both values come from the one icon object, since the same reader is passed on.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Icon(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the urlAction object and the urlActionDetails spread read from it.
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads the urlActionDetails fields from the urlAction object itself.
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
        // Shares the reader with the __typename read, so both parts describe the same urlAction
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UrlAction(__typename, fragments);
      }
    }
  }
}
