/*
 * Turns one GraphQL "offersWidgetDetails" response object into a tree of immutable value objects.
 * OffersWidgetDetails.Mapper reads the top-level fields in order. It hands each offerItems element
 * to OfferItem.Mapper and the button object to Button.Mapper. OfferItem.Mapper tries the
 * ContentFeedItemActivation type condition first and falls back to AsOfferItem, which keeps only
 * __typename. AsContentFeedItemActivation and Button each read their own __typename and then pass
 * the same reader to a Fragments mapper, which reads the spread fragment from that same object
 * into ContentFeedItemActivationDetails or UrlActionButtonDetails.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class OffersWidgetDetails {
  /**
   * GraphQL text of the fragment. The $responseFields arrays in this class mirror its selections,
   * so a field added here also needs a ResponseField entry, a constructor argument and a read in
   * Mapper.map.
   */
  public static final String FRAGMENT_DEFINITION = "fragment offersWidgetDetails on OffersWidget { __typename offerItems { __typename ... on ContentFeedItemActivation { ... contentFeedItemActivationDetails } } button { __typename ... urlActionButtonDetails } session }";

  /**
   * Field descriptors that Mapper.map reads by index: 0 __typename, 1 offerItems, 2 button, 3
   * session. Only __typename is declared non-optional, so offerItems, button and session may come
   * back null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("offerItems", "offerItems", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("session", "session", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  /**
   * Each element is whichever OfferItem implementation OfferItem.Mapper picked for that entry.
   */
  final List<OfferItem> offerItems;
  final Button button;
  final String session;

  public OffersWidgetDetails(String __typename, List<OfferItem> offerItems, Button button, String session) {
    this.__typename = __typename;
    this.offerItems = offerItems;
    this.button = button;
    this.session = session;
  }

  public String __typename() {
    return this.__typename;
  }

  public List<OfferItem> offerItems() {
    return this.offerItems;
  }

  public Button button() {
    return this.button;
  }

  public String session() {
    return this.session;
  }

  /**
   * Null fields print as "null". offerItems prints through the list's own toString, which calls
   * each item's toString in turn.
   */
  @Override public String toString() {
    return "OffersWidgetDetails{"
      + "__typename=" + __typename + ", "
      + "offerItems=" + offerItems + ", "
      + "button=" + button + ", "
      + "session=" + session
      + "}";
  }

  /**
   * The child mappers are fields, so one instance serves every list element and the button across
   * all map calls.
   */
  public static final class Mapper implements ResponseFieldMapper<OffersWidgetDetails> {
    final OfferItem.Mapper offerItemFieldMapper = new OfferItem.Mapper();
    final Button.Mapper buttonFieldMapper = new Button.Mapper();

    /**
     * Each index must match the descriptor of the field being read; for example, index 1 must stay
     * offerItems because it is read with readList.
     */
    @Override public OffersWidgetDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The ListReader runs once per element. Each element is an object, so it goes through
      // readObject, and OfferItem.Mapper decides its concrete type.
      final List<OfferItem> offerItems = reader.readList($responseFields[1], new ResponseReader.ListReader<OfferItem>() {
        @Override public OfferItem read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<OfferItem>() {
            @Override public OfferItem read(ResponseReader reader) {
              return offerItemFieldMapper.map(reader);
            }
          });
        }
      });
      final Button button = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Button>() {
        @Override public Button read(ResponseReader reader) {
          return buttonFieldMapper.map(reader);
        }
      });
      final String session = reader.readString($responseFields[3]);
      return new OffersWidgetDetails(__typename, offerItems, button, session);
    }
  }

  /**
   * OfferItem variant for items whose __typename matched ContentFeedItemActivation; besides the
   * type name it carries the activation details through Fragments.
   */
  public static final class AsContentFeedItemActivation implements OfferItem {
    /**
     * Unqualified $responseFields inside this class, including its Mapper, resolves to this array
     * rather than the outer one, so index 0 here is the item's __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemActivation(String __typename, Fragments fragments) {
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
      return "AsContentFeedItemActivation{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final ContentFeedItemActivationDetails contentFeedItemActivationDetails;

      public Fragments(ContentFeedItemActivationDetails contentFeedItemActivationDetails) {
        this.contentFeedItemActivationDetails = contentFeedItemActivationDetails;
      }

      public ContentFeedItemActivationDetails contentFeedItemActivationDetails() {
        return this.contentFeedItemActivationDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemActivationDetails=" + contentFeedItemActivationDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Declared with forFragment and no conditions, so the fragment is read whatever the item's
         * type.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemActivationDetails.Mapper contentFeedItemActivationDetailsFieldMapper = new ContentFeedItemActivationDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemActivationDetails contentFeedItemActivationDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemActivationDetails>() {
            @Override public ContentFeedItemActivationDetails read(ResponseReader reader) {
              return contentFeedItemActivationDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemActivationDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemActivation> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename is read first. Then the same reader, not a nested one, goes to
       * Fragments.Mapper, because the spread fragment's fields sit directly on the item object.
       */
      @Override public AsContentFeedItemActivation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemActivation(__typename, fragments);
      }
    }
  }

  /**
   * Fallback OfferItem for any type other than ContentFeedItemActivation. Nothing but __typename
   * is read from such an item.
   */
  public static final class AsOfferItem implements OfferItem {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsOfferItem(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsOfferItem{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsOfferItem> {

      @Override public AsOfferItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsOfferItem(__typename);
      }
    }
  }

  /**
   * Common type of the offerItems elements; the two implementations in this class are told apart
   * by their class.
   */
  public interface OfferItem {
    String __typename();

    final class Mapper implements ResponseFieldMapper<OfferItem> {
      /**
       * The type condition limits this fragment read to items whose __typename is
       * ContentFeedItemActivation.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemActivation"})))
      };

      final AsContentFeedItemActivation.Mapper asContentFeedItemActivationFieldMapper = new AsContentFeedItemActivation.Mapper();
      final AsOfferItem.Mapper asOfferItemFieldMapper = new AsOfferItem.Mapper();

      /**
       * Example: an item with __typename "ContentFeedItemActivation" satisfies the condition, so
       * readFragment runs AsContentFeedItemActivation.Mapper and that object is returned. An item
       * with __typename "Foo" does not, so readFragment gives null and AsOfferItem.Mapper builds
       * AsOfferItem("Foo") from the same reader. A new variant would need its own condition
       * checked before this fallback.
       */
      @Override public OfferItem map(ResponseReader reader) {
        final AsContentFeedItemActivation asContentFeedItemActivation = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedItemActivation>() {
          @Override public AsContentFeedItemActivation read(ResponseReader reader) {
            return asContentFeedItemActivationFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemActivation != null) {
          return asContentFeedItemActivation;
        }
        return asOfferItemFieldMapper.map(reader);
      }
    }
  }

  /**
   * Wrapper for the button object: its __typename plus the urlActionButtonDetails fragment held in
   * Fragments.
   */
  public static final class Button {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Button(String __typename, Fragments fragments) {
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
      return "Button{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
        this.urlActionButtonDetails = urlActionButtonDetails;
      }

      public UrlActionButtonDetails urlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "urlActionButtonDetails=" + urlActionButtonDetails + "}";
      }

      /**
       * No type condition, so urlActionButtonDetails is read for every button regardless of its
       * type.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionButtonDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Button> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * As with offer items, the fragment is read from the same reader as __typename, since the
       * spread fields belong to the button object itself.
       */
      @Override public Button map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Button(__typename, fragments);
      }
    }
  }
}
