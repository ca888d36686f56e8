/*
 * Models one hero-offer item from a content feed, built from a GraphQL response, with a nested
 * type for every object-valued selection. ContentFeedItemHeroOfferDetails.Mapper reads scalars
 * directly and hands the analytics list, title icon, action button, offer and offer-rules list to
 * per-type mappers it holds as fields. Each wrapper (Analytic, TitleIconBase64, ActionButton,
 * NullableOffer, Icon) reads its __typename, then passes the same reader to its Fragments.Mapper,
 * which fills one fragment type from the same package. OfferRule is the only nested type with
 * scalar fields of its own, and its icon goes through Icon.Mapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemHeroOfferDetails {
  /**
   * GraphQL fragment text this class follows; nullableTitle and nullableOffer are aliases for the
   * schema fields title and offer, and each spread names the fragment type held by the matching
   * nested Fragments class.
   */
  public static final String FRAGMENT_DEFINITION = "fragment contentFeedItemHeroOfferDetails on ContentFeedItemHeroOffer { __typename id analytics { __typename ... analyticPropertyDetails } nullableTitle: title description tertiaryTitle titleIconBase64 { __typename ... base64ImageDetails } actionButton { __typename ... iconActionButtonDetails } nullableOffer: offer { __typename ... offerRepresentableDetails } offerRules { __typename activatable description icon { __typename ...base64ImageDetails } title } }";

  /**
   * Mapper.map reads these descriptors by index, 0 to 9, so array order and those indexes must
   * change together. The first argument is the response key and the second is the schema field,
   * which is why index 3 pairs nullableTitle with title and index 8 pairs nullableOffer with
   * offer. Index 1 must stay a custom-type field because map casts it to CustomTypeField. Every
   * entry except __typename is optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("nullableTitle", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("tertiaryTitle", "tertiaryTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("titleIconBase64", "titleIconBase64", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("actionButton", "actionButton", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("nullableOffer", "offer", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("offerRules", "offerRules", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String id;
  /**
   * Null when the response has no analytics list; each element carries its own
   * analyticPropertyDetails.
   */
  final List<Analytic> analytics;
  /**
   * Read under the alias key nullableTitle, so it holds the schema's title value; null when that
   * value is absent.
   */
  final String nullableTitle;
  final String description;
  final String tertiaryTitle;
  /**
   * Null when titleIconBase64 is absent; otherwise it wraps base64ImageDetails.
   */
  final TitleIconBase64 titleIconBase64;
  /**
   * Null when actionButton is absent; otherwise it wraps iconActionButtonDetails.
   */
  final ActionButton actionButton;
  /**
   * Null when the offer object is absent; otherwise it wraps the offerRepresentableDetails
   * fragment.
   */
  final NullableOffer nullableOffer;
  /**
   * Null when the response has no offerRules list.
   */
  final List<OfferRule> offerRules;

  /**
   * Stores each argument as given, with no null checks, and keeps the two list references passed
   * in rather than copies.
   */
  public ContentFeedItemHeroOfferDetails(String __typename, String id, List<Analytic> analytics, String nullableTitle, String description, String tertiaryTitle, TitleIconBase64 titleIconBase64, ActionButton actionButton, NullableOffer nullableOffer, List<OfferRule> offerRules) {
    this.__typename = __typename;
    this.id = id;
    this.analytics = analytics;
    this.nullableTitle = nullableTitle;
    this.description = description;
    this.tertiaryTitle = tertiaryTitle;
    this.titleIconBase64 = titleIconBase64;
    this.actionButton = actionButton;
    this.nullableOffer = nullableOffer;
    this.offerRules = offerRules;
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

  public String nullableTitle() {
    return this.nullableTitle;
  }

  public String description() {
    return this.description;
  }

  public String tertiaryTitle() {
    return this.tertiaryTitle;
  }

  public TitleIconBase64 titleIconBase64() {
    return this.titleIconBase64;
  }

  public ActionButton actionButton() {
    return this.actionButton;
  }

  public NullableOffer nullableOffer() {
    return this.nullableOffer;
  }

  public List<OfferRule> offerRules() {
    return this.offerRules;
  }

  /**
   * Prints every field; nested wrappers and lists are rendered through their own toString methods.
   */
  @Override public String toString() {
    return "ContentFeedItemHeroOfferDetails{"
      + "__typename=" + __typename + ", "
      + "id=" + id + ", "
      + "analytics=" + analytics + ", "
      + "nullableTitle=" + nullableTitle + ", "
      + "description=" + description + ", "
      + "tertiaryTitle=" + tertiaryTitle + ", "
      + "titleIconBase64=" + titleIconBase64 + ", "
      + "actionButton=" + actionButton + ", "
      + "nullableOffer=" + nullableOffer + ", "
      + "offerRules=" + offerRules
      + "}";
  }

  /**
   * Keeps one child mapper per nested type, so a single Mapper instance reuses them for every
   * field and list element it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemHeroOfferDetails> {
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
    final TitleIconBase64.Mapper titleIconBase64FieldMapper = new TitleIconBase64.Mapper();
    final ActionButton.Mapper actionButtonFieldMapper = new ActionButton.Mapper();
    final NullableOffer.Mapper nullableOfferFieldMapper = new NullableOffer.Mapper();
    /**
     * Decodes each offerRules element, including that rule's nested icon.
     */
    final OfferRule.Mapper offerRuleFieldMapper = new OfferRule.Mapper();

    /**
     * Builds the item in the order of $responseFields and passes the values to the constructor in
     * that order. The constructor takes three Strings in a row, so swapping arguments would still
     * compile but would mix up title, description and tertiaryTitle.
     */
    @Override public ContentFeedItemHeroOfferDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast is needed because readCustomType accepts only a CustomTypeField; index 1 was
      // built with forCustomType and CustomType.ID.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final List<Analytic> analytics = reader.readList($responseFields[2], new ResponseReader.ListReader<Analytic>() {
        @Override public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override public Analytic read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      // Reads by the alias key nullableTitle, so the JSON must carry the value under that name
      // rather than title.
      final String nullableTitle = reader.readString($responseFields[3]);
      final String description = reader.readString($responseFields[4]);
      final String tertiaryTitle = reader.readString($responseFields[5]);
      // An optional field with a null value gives null here; otherwise titleIconBase64FieldMapper
      // reads the nested object.
      final TitleIconBase64 titleIconBase64 = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<TitleIconBase64>() {
        @Override public TitleIconBase64 read(ResponseReader reader) {
          return titleIconBase64FieldMapper.map(reader);
        }
      });
      final ActionButton actionButton = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<ActionButton>() {
        @Override public ActionButton read(ResponseReader reader) {
          return actionButtonFieldMapper.map(reader);
        }
      });
      // Read under the alias key nullableOffer; an absent or null offer gives null, otherwise
      // nullableOfferFieldMapper decodes it.
      final NullableOffer nullableOffer = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<NullableOffer>() {
        @Override public NullableOffer read(ResponseReader reader) {
          return nullableOfferFieldMapper.map(reader);
        }
      });
      // Each offerRules element is an object decoded by offerRuleFieldMapper, which also decodes
      // that rule's icon.
      final List<OfferRule> offerRules = reader.readList($responseFields[9], new ResponseReader.ListReader<OfferRule>() {
        @Override public OfferRule read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<OfferRule>() {
            @Override public OfferRule read(ResponseReader reader) {
              return offerRuleFieldMapper.map(reader);
            }
          });
        }
      });
      return new ContentFeedItemHeroOfferDetails(__typename, id, analytics, nullableTitle, description, tertiaryTitle, titleIconBase64, actionButton, nullableOffer, offerRules);
    }
  }

  /**
   * Wrapper for one analytics entry, holding its own __typename plus the analyticPropertyDetails
   * fragment drawn from the same object.
   */
  public static final class Analytic {
    /**
     * Only __typename is read directly; all other analytics data comes through the fragment.
     */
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

    /**
     * Groups the fragments spread into an analytics entry; here that is only
     * analyticPropertyDetails.
     */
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
       * Its $responseFields shadows Analytic's: index 0 here is a fragment descriptor, not the
       * string __typename field.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // The forFragment descriptor has no conditions, and readFragment gives the mapper the
          // current reader, so the fragment's fields are read in place on the analytics object.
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
        // Uses the same reader on purpose, because the fragment's fields live beside __typename in
        // this object and not under a separate key.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic(__typename, fragments);
      }
    }
  }

  /**
   * Title icon wrapper whose image data comes from the base64ImageDetails fragment. It has the
   * same shape as Icon but is a separate type, used only for the top-level titleIconBase64 field.
   */
  public static final class TitleIconBase64 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public TitleIconBase64(String __typename, Fragments fragments) {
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
      return "TitleIconBase64{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Groups the fragments spread into the title icon; only base64ImageDetails is present.
     */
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

        @Override public Fragments map(ResponseReader reader) {
          // Fills base64ImageDetails from the titleIconBase64 object itself, since readFragment
          // works on the current reader.
          final Base64ImageDetails base64ImageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
            @Override public Base64ImageDetails read(ResponseReader reader) {
              return base64ImageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(base64ImageDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TitleIconBase64> {
      /**
       * Holds a Fragments.Mapper so the fragment mapper is built once and reused for every title
       * icon decoded.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public TitleIconBase64 map(ResponseReader reader) {
        // Inside this nested Mapper, $responseFields resolves to TitleIconBase64's one-entry
        // array, not the outer class's, so index 0 is __typename.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TitleIconBase64(__typename, fragments);
      }
    }
  }

  /**
   * Action button wrapper holding __typename plus the iconActionButtonDetails fragment, read from
   * the same button object.
   */
  public static final class ActionButton {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public ActionButton(String __typename, Fragments fragments) {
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
      return "ActionButton{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the iconActionButtonDetails fragment for one action button.
     */
    public static final class Fragments {
      final IconActionButtonDetails iconActionButtonDetails;

      public Fragments(IconActionButtonDetails iconActionButtonDetails) {
        this.iconActionButtonDetails = iconActionButtonDetails;
      }

      public IconActionButtonDetails iconActionButtonDetails() {
        return this.iconActionButtonDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "iconActionButtonDetails=" + iconActionButtonDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final IconActionButtonDetails.Mapper iconActionButtonDetailsFieldMapper = new IconActionButtonDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads the button's iconActionButtonDetails fields in place on the button object.
          final IconActionButtonDetails iconActionButtonDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<IconActionButtonDetails>() {
            @Override public IconActionButtonDetails read(ResponseReader reader) {
              return iconActionButtonDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(iconActionButtonDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ActionButton> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public ActionButton map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ActionButton(__typename, fragments);
      }
    }
  }

  /**
   * Wrapper for the aliased offer selection; its content is the offerRepresentableDetails
   * fragment.
   */
  public static final class NullableOffer {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public NullableOffer(String __typename, Fragments fragments) {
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
      return "NullableOffer{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the offerRepresentableDetails fragment for one offer.
     */
    public static final class Fragments {
      final OfferRepresentableDetails offerRepresentableDetails;

      public Fragments(OfferRepresentableDetails offerRepresentableDetails) {
        this.offerRepresentableDetails = offerRepresentableDetails;
      }

      public OfferRepresentableDetails offerRepresentableDetails() {
        return this.offerRepresentableDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "offerRepresentableDetails=" + offerRepresentableDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final OfferRepresentableDetails.Mapper offerRepresentableDetailsFieldMapper = new OfferRepresentableDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Builds offerRepresentableDetails from the offer object the reader already points at.
          final OfferRepresentableDetails offerRepresentableDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OfferRepresentableDetails>() {
            @Override public OfferRepresentableDetails read(ResponseReader reader) {
              return offerRepresentableDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(offerRepresentableDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<NullableOffer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public NullableOffer map(ResponseReader reader) {
        // Follows the same two steps as the other wrappers: __typename first, then the fragment
        // from the same object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new NullableOffer(__typename, fragments);
      }
    }
  }

  /**
   * Icon of an offer rule, built in this file only by OfferRule.Mapper. Like TitleIconBase64 it
   * carries the base64ImageDetails fragment, but it is a separate class.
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

    /**
     * Holds the base64ImageDetails fragment for one rule icon.
     */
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

        @Override public Fragments map(ResponseReader reader) {
          // Reads base64ImageDetails from the icon object in place.
          final Base64ImageDetails base64ImageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
            @Override public Base64ImageDetails read(ResponseReader reader) {
              return base64ImageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(base64ImageDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Icon> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Icon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Icon(__typename, fragments);
      }
    }
  }

  /**
   * One entry of offerRules; unlike the other nested types, it has scalar fields of its own
   * besides __typename and no fragment.
   */
  public static final class OfferRule {
    /**
     * OfferRule.Mapper.map reads these by index, 0 to 4. These indexes are separate from the outer
     * class's $responseFields, even though both arrays share the name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("activatable", "activatable", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * Boxed Boolean, so an absent or null activatable stays null instead of defaulting to false.
     */
    final Boolean activatable;
    final String description;
    final Icon icon;
    final String title;

    public OfferRule(String __typename, Boolean activatable, String description, Icon icon, String title) {
      this.__typename = __typename;
      this.activatable = activatable;
      this.description = description;
      this.icon = icon;
      this.title = title;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean activatable() {
      return this.activatable;
    }

    public String description() {
      return this.description;
    }

    public Icon icon() {
      return this.icon;
    }

    public String title() {
      return this.title;
    }

    @Override public String toString() {
      return "OfferRule{"
        + "__typename=" + __typename + ", "
        + "activatable=" + activatable + ", "
        + "description=" + description + ", "
        + "icon=" + icon + ", "
        + "title=" + title
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<OfferRule> {
      /**
       * One Icon.Mapper per OfferRule.Mapper, reused for every rule in the list.
       */
      final Icon.Mapper iconFieldMapper = new Icon.Mapper();

      @Override public OfferRule map(ResponseReader reader) {
        // Reads the five fields in array order, 0 to 4; index 3 must stay an object descriptor
        // because readObject consumes it.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean activatable = reader.readBoolean($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        // An absent or null icon value gives a null icon; otherwise iconFieldMapper decodes it.
        final Icon icon = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Icon>() {
          @Override public Icon read(ResponseReader reader) {
            return iconFieldMapper.map(reader);
          }
        });
        final String title = reader.readString($responseFields[4]);
        // Argument order must match the constructor: description and title are both Strings, so
        // the compiler would not catch them being swapped.
        return new OfferRule(__typename, activatable, description, icon, title);
      }
    }
  }
}
