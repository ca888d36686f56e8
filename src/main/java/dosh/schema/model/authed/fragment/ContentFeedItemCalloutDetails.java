/*
 * Turns one ContentFeedItemCallout object from a GraphQL response into a tree of final-field value
 * classes, and holds the fragment text that selects those fields. The outer Mapper reads
 * __typename and id directly. It hands each nested object (the background color, every analytics
 * entry, the body and the URL action) to a child Mapper that it creates once and reuses. Each
 * child wrapper keeps its own __typename and passes the same reader on to a Fragments.Mapper,
 * which reads one spread fragment through a separate mapper class. The built objects hold only
 * what the mappers passed in; constructors neither check nor recompute anything.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemCalloutDetails {
  /**
   * Query text for this fragment. Its response names and aliases must agree with $responseFields:
   * for example, the alias dynamicBackgroundColor stands for the schema field backgroundColor. The
   * four spreads it names are the ones the nested Fragments classes read.
   */
  public static final String FRAGMENT_DEFINITION = "fragment contentFeedItemCalloutDetails on ContentFeedItemCallout { __typename id dynamicBackgroundColor: backgroundColor { __typename ... dynamicColorDetails } analytics { __typename ... analyticPropertyDetails } body { __typename ... formattedTextDetails } urlAction { __typename ... urlActionDetails } }";

  /**
   * Descriptors that Mapper.map reads by array index. Entry i must stay the field that is read
   * into the i-th local, so inserting or reordering entries changes what every later index refers
   * to. Only __typename is declared non-optional; the other five may be absent or null. Entry 2
   * has the response name dynamicBackgroundColor but the schema field name backgroundColor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("dynamicBackgroundColor", "backgroundColor", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The concrete GraphQL type name that the response reported for this object.
   */
  final String __typename;
  /**
   * Read through the ID custom type but held as a plain String.
   */
  final String id;
  final DynamicBackgroundColor dynamicBackgroundColor;
  /**
   * One Analytic per list entry, in the order the reader returns them; null when the optional
   * field is null.
   */
  final List<Analytic> analytics;
  final Body body;
  final UrlAction urlAction;

  /**
   * Stores each argument as given, with no null checks or copies. A null passed for an optional
   * field stays null, and later changes to the passed list show through analytics().
   */
  public ContentFeedItemCalloutDetails(String __typename, String id, DynamicBackgroundColor dynamicBackgroundColor, List<Analytic> analytics, Body body, UrlAction urlAction) {
    this.__typename = __typename;
    this.id = id;
    this.dynamicBackgroundColor = dynamicBackgroundColor;
    this.analytics = analytics;
    this.body = body;
    this.urlAction = urlAction;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public DynamicBackgroundColor dynamicBackgroundColor() {
    return this.dynamicBackgroundColor;
  }

  public List<Analytic> analytics() {
    return this.analytics;
  }

  public Body body() {
    return this.body;
  }

  public UrlAction urlAction() {
    return this.urlAction;
  }

  /**
   * Joins each field's own toString. A null field prints as the text null, and nested wrappers
   * print their Fragments in turn.
   */
  @Override public String toString() {
    return "ContentFeedItemCalloutDetails{"
      + "__typename=" + __typename + ", "
      + "id=" + id + ", "
      + "dynamicBackgroundColor=" + dynamicBackgroundColor + ", "
      + "analytics=" + analytics + ", "
      + "body=" + body + ", "
      + "urlAction=" + urlAction
      + "}";
  }

  /**
   * Maps a reader positioned on one callout object to ContentFeedItemCalloutDetails. The four
   * child mappers are built once per Mapper instance and shared across calls and across analytics
   * entries.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemCalloutDetails> {
    final DynamicBackgroundColor.Mapper dynamicBackgroundColorFieldMapper = new DynamicBackgroundColor.Mapper();
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
    final Body.Mapper bodyFieldMapper = new Body.Mapper();
    final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();

    @Override public ContentFeedItemCalloutDetails map(ResponseReader reader) {
      // Reads follow the index order of $responseFields; __typename is the only required field.
      final String __typename = reader.readString($responseFields[0]);
      // The cast holds only because entry 1 was built with forCustomType; turning that descriptor
      // into another kind makes this line throw ClassCastException.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // readObject gives the callback a reader over the nested backgroundColor object, so the
      // child mapper sees only that object's fields.
      final DynamicBackgroundColor dynamicBackgroundColor = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<DynamicBackgroundColor>() {
        @Override public DynamicBackgroundColor read(ResponseReader reader) {
          return dynamicBackgroundColorFieldMapper.map(reader);
        }
      });
      // Each list entry is read as an object and mapped by the one shared analyticFieldMapper. A
      // three-entry list calls it three times and yields three Analytic instances.
      final List<Analytic> analytics = reader.readList($responseFields[3], new ResponseReader.ListReader<Analytic>() {
        @Override public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override public Analytic read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      final Body body = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Body>() {
        @Override public Body read(ResponseReader reader) {
          return bodyFieldMapper.map(reader);
        }
      });
      final UrlAction urlAction = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<UrlAction>() {
        @Override public UrlAction read(ResponseReader reader) {
          return urlActionFieldMapper.map(reader);
        }
      });
      return new ContentFeedItemCalloutDetails(__typename, id, dynamicBackgroundColor, analytics, body, urlAction);
    }
  }

  /**
   * Wraps the aliased backgroundColor object: its own __typename plus the dynamicColorDetails
   * fragment, which is read from the same object.
   */
  public static final class DynamicBackgroundColor {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public DynamicBackgroundColor(String __typename, Fragments fragments) {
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
      return "DynamicBackgroundColor{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the single spread fragment, read from the same object as the enclosing
     * DynamicBackgroundColor rather than from a child.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "dynamicColorDetails=" + dynamicColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor with no type condition, so readFragment applies it whatever the
         * object's __typename is.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // The spread's fields sit beside __typename in the response, so this callback reads the
          // current object instead of descending into a child.
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<DynamicBackgroundColor> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public DynamicBackgroundColor map(ResponseReader reader) {
        // __typename and the fragment are both read from this one reader, so both come from the
        // same backgroundColor object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new DynamicBackgroundColor(__typename, fragments);
      }
    }
  }

  /**
   * Same wrapper shape as DynamicBackgroundColor, used for one entry of the analytics list and its
   * analyticPropertyDetails spread.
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
         * No type condition, so every analytics entry gets its analyticPropertyDetails read.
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
        // Runs on the list item's object reader, the one passed in by the outer ListReader
        // callback.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the body object and the formattedTextDetails spread read from it.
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

        @Override public Fragments map(ResponseReader reader) {
          // Reads the formattedTextDetails fields from the body object itself.
          final FormattedTextDetails formattedTextDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(formattedTextDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Body> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Body map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Body(__typename, fragments);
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
        // Both reads use the same reader, so __typename and the fragment describe the one
        // urlAction object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UrlAction(__typename, fragments);
      }
    }
  }
}
