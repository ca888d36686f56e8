/*
 * Builds the contentFeedItemInlineOfferDetails fragment from an Apollo ResponseReader positioned
 * on a ContentFeedItemInlineOffer object. The top-level Mapper walks its eleven $responseFields
 * entries in order. It reads scalars directly and passes each nested object (analytics elements,
 * moreInfo, actionButton, offer, descriptor, separator) to that type's own Mapper. Most nested
 * types read their __typename, then let a Fragments.Mapper build one named fragment from the same
 * object. descriptor differs: it is an interface whose Mapper returns AsFeedItemPill when the
 * object is a FeedItemPill and AsDescriptor for any other type.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ContentFeedItemInlineOfferDetails {
  /**
   * GraphQL text for this fragment. descriptor selects through an inline fragment on FeedItemPill,
   * which is why the Java side models it as the Descriptor interface with two implementations,
   * while every other nested object is a single class.
   */
  public static final String FRAGMENT_DEFINITION = "fragment contentFeedItemInlineOfferDetails on ContentFeedItemInlineOffer { __typename id analytics { __typename ... analyticPropertyDetails } title description moreInfo { __typename ... offerMoreInfoDetails } actionButton { __typename ... iconActionButtonDetails } offer { __typename ... offerRepresentableDetails } instant descriptor { __typename ... on FeedItemPill { ... feedItemPillDetails } } separator { __typename ... separatorItemDetails } }";

  /**
   * Positional read plan: Mapper.map reads index 0 __typename, 1 id, 2 analytics, 3 title, 4
   * description, 5 moreInfo, 6 actionButton, 7 offer, 8 instant, 9 descriptor, 10 separator.
   * Adding or moving a field shifts these indices and every matching line in map. Only __typename
   * is marked required; every other entry is optional, so each of those values may be null in the
   * built object.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("moreInfo", "moreInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("actionButton", "actionButton", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("offer", "offer", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("instant", "instant", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("descriptor", "descriptor", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("separator", "separator", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String id;
  /**
   * One Analytic per element of the response array, in response order; may be null because the
   * field is optional.
   */
  final List<Analytic> analytics;
  final String title;
  final String description;
  final MoreInfo moreInfo;
  final ActionButton actionButton;
  final Offer offer;
  /**
   * Boxed Boolean rather than boolean, so a missing or null instant stays null instead of turning
   * into false; code that unboxes it must check for null first.
   */
  final Boolean instant;
  /**
   * Holds an AsFeedItemPill or an AsDescriptor, as chosen by Descriptor.Mapper; callers reach the
   * pill fragment only through an instanceof check and cast.
   */
  final Descriptor descriptor;
  final Separator separator;

  /**
   * Stores every argument as given, with no checks or copies; the analytics list is kept by
   * reference, so later changes to that list show through analytics().
   */
  public ContentFeedItemInlineOfferDetails(String __typename, String id, List<Analytic> analytics, String title, String description, MoreInfo moreInfo, ActionButton actionButton, Offer offer, Boolean instant, Descriptor descriptor, Separator separator) {
    this.__typename = __typename;
    this.id = id;
    this.analytics = analytics;
    this.title = title;
    this.description = description;
    this.moreInfo = moreInfo;
    this.actionButton = actionButton;
    this.offer = offer;
    this.instant = instant;
    this.descriptor = descriptor;
    this.separator = separator;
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

  public String title() {
    return this.title;
  }

  public String description() {
    return this.description;
  }

  public MoreInfo moreInfo() {
    return this.moreInfo;
  }

  public ActionButton actionButton() {
    return this.actionButton;
  }

  public Offer offer() {
    return this.offer;
  }

  public Boolean instant() {
    return this.instant;
  }

  public Descriptor descriptor() {
    return this.descriptor;
  }

  public Separator separator() {
    return this.separator;
  }

  @Override public String toString() {
    return "ContentFeedItemInlineOfferDetails{"
      + "__typename=" + __typename + ", "
      + "id=" + id + ", "
      + "analytics=" + analytics + ", "
      + "title=" + title + ", "
      + "description=" + description + ", "
      + "moreInfo=" + moreInfo + ", "
      + "actionButton=" + actionButton + ", "
      + "offer=" + offer + ", "
      + "instant=" + instant + ", "
      + "descriptor=" + descriptor + ", "
      + "separator=" + separator
      + "}";
  }

  /**
   * Each nested mapper is built once per Mapper and reused on every map call, including once per
   * analytics element.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemInlineOfferDetails> {
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
    final MoreInfo.Mapper moreInfoFieldMapper = new MoreInfo.Mapper();
    final ActionButton.Mapper actionButtonFieldMapper = new ActionButton.Mapper();
    final Offer.Mapper offerFieldMapper = new Offer.Mapper();
    final Descriptor.Mapper descriptorFieldMapper = new Descriptor.Mapper();
    final Separator.Mapper separatorFieldMapper = new Separator.Mapper();

    @Override public ContentFeedItemInlineOfferDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast holds only because entry 1 was built with forCustomType; putting another field
      // kind at that index would throw ClassCastException here.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Every analytics element is read as a nested object and turned into an Analytic by
      // analyticFieldMapper.
      final List<Analytic> analytics = reader.readList($responseFields[2], new ResponseReader.ListReader<Analytic>() {
        @Override public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override public Analytic read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      final String title = reader.readString($responseFields[3]);
      final String description = reader.readString($responseFields[4]);
      // Each readObject callback gets a reader scoped to that child object, so the nested mapper
      // reads the child's __typename and fragment, not the offer item's.
      final MoreInfo moreInfo = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<MoreInfo>() {
        @Override public MoreInfo read(ResponseReader reader) {
          return moreInfoFieldMapper.map(reader);
        }
      });
      final ActionButton actionButton = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ActionButton>() {
        @Override public ActionButton read(ResponseReader reader) {
          return actionButtonFieldMapper.map(reader);
        }
      });
      final Offer offer = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Offer>() {
        @Override public Offer read(ResponseReader reader) {
          return offerFieldMapper.map(reader);
        }
      });
      // readBoolean gives a boxed value, so an absent instant passes through as null to the
      // constructor.
      final Boolean instant = reader.readBoolean($responseFields[8]);
      // Delegates to Descriptor.Mapper, which chooses the Descriptor implementation from the
      // descriptor object's own type.
      final Descriptor descriptor = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Descriptor>() {
        @Override public Descriptor read(ResponseReader reader) {
          return descriptorFieldMapper.map(reader);
        }
      });
      final Separator separator = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Separator>() {
        @Override public Separator read(ResponseReader reader) {
          return separatorFieldMapper.map(reader);
        }
      });
      // All eleven arguments are positional; __typename, id, title and description are all
      // Strings, so swapping any of them would still compile but mix up the values.
      return new ContentFeedItemInlineOfferDetails(__typename, id, analytics, title, description, moreInfo, actionButton, offer, instant, descriptor, separator);
    }
  }

  /**
   * One analytics element: its __typename plus the analyticPropertyDetails fragment, kept in
   * Fragments because the fragment's fields sit on the same object.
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
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Unconditional fragment read, built from the same analytic object the outer mapper is
          // reading.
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
        // Both reads share one reader: __typename first, then the fragment fields from that same
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic(__typename, fragments);
      }
    }
  }

  /**
   * The moreInfo object, carrying the offerMoreInfoDetails fragment read from its own fields.
   */
  public static final class MoreInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public MoreInfo(String __typename, Fragments fragments) {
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
      return "MoreInfo{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final OfferMoreInfoDetails offerMoreInfoDetails;

      public Fragments(OfferMoreInfoDetails offerMoreInfoDetails) {
        this.offerMoreInfoDetails = offerMoreInfoDetails;
      }

      public OfferMoreInfoDetails offerMoreInfoDetails() {
        return this.offerMoreInfoDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "offerMoreInfoDetails=" + offerMoreInfoDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final OfferMoreInfoDetails.Mapper offerMoreInfoDetailsFieldMapper = new OfferMoreInfoDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // No type condition, so the fragment is read for any concrete type of moreInfo.
          final OfferMoreInfoDetails offerMoreInfoDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OfferMoreInfoDetails>() {
            @Override public OfferMoreInfoDetails read(ResponseReader reader) {
              return offerMoreInfoDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(offerMoreInfoDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<MoreInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public MoreInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MoreInfo(__typename, fragments);
      }
    }
  }

  /**
   * The actionButton object, carrying the iconActionButtonDetails fragment.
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
          // Unconditional fragment read on the action button's own fields, through the reader
          // ActionButton.Mapper received.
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
   * The offer object, carrying the offerRepresentableDetails fragment read from its own fields.
   */
  public static final class Offer {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Offer(String __typename, Fragments fragments) {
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
      return "Offer{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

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
          // No type condition, so offerRepresentableDetails is built for any concrete type the
          // offer object has.
          final OfferRepresentableDetails offerRepresentableDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OfferRepresentableDetails>() {
            @Override public OfferRepresentableDetails read(ResponseReader reader) {
              return offerRepresentableDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(offerRepresentableDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Offer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Offer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Offer(__typename, fragments);
      }
    }
  }

  /**
   * Descriptor variant for objects whose type is FeedItemPill; adds the feedItemPillDetails
   * fragment to __typename.
   */
  public static final class AsFeedItemPill implements Descriptor {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsFeedItemPill(String __typename, Fragments fragments) {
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
      return "AsFeedItemPill{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final FeedItemPillDetails feedItemPillDetails;

      public Fragments(FeedItemPillDetails feedItemPillDetails) {
        this.feedItemPillDetails = feedItemPillDetails;
      }

      public FeedItemPillDetails feedItemPillDetails() {
        return this.feedItemPillDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "feedItemPillDetails=" + feedItemPillDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditional here because this mapper is only reached from Descriptor.Mapper, after the
         * FeedItemPill condition has already matched.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FeedItemPillDetails.Mapper feedItemPillDetailsFieldMapper = new FeedItemPillDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final FeedItemPillDetails feedItemPillDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FeedItemPillDetails>() {
            @Override public FeedItemPillDetails read(ResponseReader reader) {
              return feedItemPillDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(feedItemPillDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsFeedItemPill> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public AsFeedItemPill map(ResponseReader reader) {
        // Reads __typename and then the pill fragment from the one descriptor object, in that
        // order.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsFeedItemPill(__typename, fragments);
      }
    }
  }

  /**
   * Fallback Descriptor for every type other than FeedItemPill; only __typename is kept, and no
   * other field of the object is mapped.
   */
  public static final class AsDescriptor implements Descriptor {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsDescriptor(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsDescriptor{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsDescriptor> {

      @Override public AsDescriptor map(ResponseReader reader) {
        // Reads from the same reader that Descriptor.Mapper's failed fragment read was given, so
        // this is still the descriptor object.
        final String __typename = reader.readString($responseFields[0]);
        return new AsDescriptor(__typename);
      }
    }
  }

  /**
   * Common type for the two descriptor shapes; __typename is the only shared member, so anything
   * further needs a cast to AsFeedItemPill.
   */
  public interface Descriptor {
    String __typename();

    final class Mapper implements ResponseFieldMapper<Descriptor> {
      /**
       * A fragment field with a type condition: Apollo's readFragment calls the callback only when
       * the object's __typename is FeedItemPill, and otherwise returns null.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"FeedItemPill"})))
      };

      final AsFeedItemPill.Mapper asFeedItemPillFieldMapper = new AsFeedItemPill.Mapper();
      final AsDescriptor.Mapper asDescriptorFieldMapper = new AsDescriptor.Mapper();

      /**
       * Worked case: with __typename "FeedItemPill" the first read yields an AsFeedItemPill and it
       * is returned. With any other typename readFragment gives null, and the same reader goes to
       * AsDescriptor.Mapper, which keeps only __typename.
       */
      @Override public Descriptor map(ResponseReader reader) {
        final AsFeedItemPill asFeedItemPill = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsFeedItemPill>() {
          @Override public AsFeedItemPill read(ResponseReader reader) {
            return asFeedItemPillFieldMapper.map(reader);
          }
        });
        if (asFeedItemPill != null) {
          return asFeedItemPill;
        }
        // Reached for every type that is not FeedItemPill; AsDescriptor.Mapper always builds an
        // object, so map does not return null for a descriptor object that is present.
        return asDescriptorFieldMapper.map(reader);
      }
    }
  }

  /**
   * The separator object, carrying the separatorItemDetails fragment read from its own fields.
   */
  public static final class Separator {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Separator(String __typename, Fragments fragments) {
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
      return "Separator{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final SeparatorItemDetails separatorItemDetails;

      public Fragments(SeparatorItemDetails separatorItemDetails) {
        this.separatorItemDetails = separatorItemDetails;
      }

      public SeparatorItemDetails separatorItemDetails() {
        return this.separatorItemDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "separatorItemDetails=" + separatorItemDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SeparatorItemDetails.Mapper separatorItemDetailsFieldMapper = new SeparatorItemDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // No type condition, so separatorItemDetails is built for any concrete type of the
          // separator object.
          final SeparatorItemDetails separatorItemDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SeparatorItemDetails>() {
            @Override public SeparatorItemDetails read(ResponseReader reader) {
              return separatorItemDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(separatorItemDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Separator> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Separator map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Uses the reader already on the separator object, so the fragment is read from the same
        // object as __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Separator(__typename, fragments);
      }
    }
  }
}
