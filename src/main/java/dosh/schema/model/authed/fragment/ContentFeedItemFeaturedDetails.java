/*
 * Reads a featured content item whose shape depends on its concrete GraphQL type. The interface
 * has one implementation each for the callout, cash back and cash back shop types, plus a fallback
 * that carries only __typename. Mapper tries each type-conditioned fragment in turn, returns the
 * first non-null result, and uses the fallback when none matches. Each concrete variant reads its
 * own fields by index. It delegates nested objects (buttons, activation details, cash back) to
 * wrapper classes whose Fragments.Mapper reads one spread fragment from the same object. Callers
 * receive a ContentFeedItemFeaturedDetails and tell the variants apart by their class.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Arrays;
import java.util.Collections;

public interface ContentFeedItemFeaturedDetails {
  /**
   * Query text with one inline fragment per concrete type. Outside those branches it selects only
   * __typename, which is all the fallback variant can hold.
   */
  String FRAGMENT_DEFINITION = "fragment contentFeedItemFeaturedDetails on ContentFeedItemFeaturedDetails { __typename ... on ContentFeedItemFeaturedCallout { button { __typename ...urlActionButtonDetails } subtitle } ... on ContentFeedItemFeaturedCashBack { activationDetails { __typename ... offerItemActivationDetails } cashBack { __typename ...cashBackRepresentableDetails } cashBackPreface expiration } ... on ContentFeedItemFeaturedCashBackShop { actionButton { __typename ...urlActionButtonDetails } cashBack { __typename ...cashBackRepresentableDetails } } }";

  /**
   * The only accessor that every variant shares, the fallback included.
   */
  String __typename();

  /**
   * Picks the variant for one featured object from its __typename and maps it.
   */
  final class Mapper implements ResponseFieldMapper<ContentFeedItemFeaturedDetails> {
    /**
     * Each descriptor has a type condition naming exactly one concrete type, so readFragment
     * yields null unless the object's __typename equals that name. The three names differ, so at
     * most one of these reads can produce a value for a given object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemFeaturedCallout"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemFeaturedCashBack"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemFeaturedCashBackShop"})))
    };

    /**
     * One mapper per possible outcome, created with this Mapper and reused on every call.
     */
    final AsContentFeedItemFeaturedCallout.Mapper asContentFeedItemFeaturedCalloutFieldMapper = new AsContentFeedItemFeaturedCallout.Mapper();
    final AsContentFeedItemFeaturedCashBack.Mapper asContentFeedItemFeaturedCashBackFieldMapper = new AsContentFeedItemFeaturedCashBack.Mapper();
    final AsContentFeedItemFeaturedCashBackShop.Mapper asContentFeedItemFeaturedCashBackShopFieldMapper = new AsContentFeedItemFeaturedCashBackShop.Mapper();
    final AsContentFeedItemFeaturedDetails.Mapper asContentFeedItemFeaturedDetailsFieldMapper = new AsContentFeedItemFeaturedDetails.Mapper();

    /**
     * Example with __typename ContentFeedItemFeaturedCashBackShop: the callout read returns null,
     * the cash back read returns null, and the third read matches, so its
     * AsContentFeedItemFeaturedCashBackShop is returned. For a type name none of the conditions
     * lists, all three reads give null and the fallback is built from __typename alone.
     */
    @Override public ContentFeedItemFeaturedDetails map(ResponseReader reader) {
      final AsContentFeedItemFeaturedCallout asContentFeedItemFeaturedCallout = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedItemFeaturedCallout>() {
        @Override public AsContentFeedItemFeaturedCallout read(ResponseReader reader) {
          return asContentFeedItemFeaturedCalloutFieldMapper.map(reader);
        }
      });
      // Returns at the first match, so later conditions are not tried for this object.
      if (asContentFeedItemFeaturedCallout != null) {
        return asContentFeedItemFeaturedCallout;
      }
      final AsContentFeedItemFeaturedCashBack asContentFeedItemFeaturedCashBack = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsContentFeedItemFeaturedCashBack>() {
        @Override public AsContentFeedItemFeaturedCashBack read(ResponseReader reader) {
          return asContentFeedItemFeaturedCashBackFieldMapper.map(reader);
        }
      });
      // Reached only after the callout condition failed.
      if (asContentFeedItemFeaturedCashBack != null) {
        return asContentFeedItemFeaturedCashBack;
      }
      final AsContentFeedItemFeaturedCashBackShop asContentFeedItemFeaturedCashBackShop = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsContentFeedItemFeaturedCashBackShop>() {
        @Override public AsContentFeedItemFeaturedCashBackShop read(ResponseReader reader) {
          return asContentFeedItemFeaturedCashBackShopFieldMapper.map(reader);
        }
      });
      if (asContentFeedItemFeaturedCashBackShop != null) {
        return asContentFeedItemFeaturedCashBackShop;
      }
      // Runs only when no condition matched. A concrete type with no descriptor and branch above
      // ends up here, keeping only its __typename.
      return asContentFeedItemFeaturedDetailsFieldMapper.map(reader);
    }
  }

  /**
   * Wrapper for the callout variant's button object: its __typename plus the
   * urlActionButtonDetails spread, both read from the same object.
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

    /**
     * Holds the single spread read for a Button; it has no __typename of its own.
     */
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No type condition, so the spread is read for any button object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // The callback reads the button object itself, because the spread's fields sit beside
          // __typename.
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

      @Override public Button map(ResponseReader reader) {
        // __typename and the fragment come from this one reader, so both describe the same button
        // object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Button(__typename, fragments);
      }
    }
  }

  /**
   * Variant returned when __typename is ContentFeedItemFeaturedCallout; it carries an optional
   * button and subtitle.
   */
  public static final class AsContentFeedItemFeaturedCallout implements ContentFeedItemFeaturedDetails {
    /**
     * Indexes 0 to 2 match the reads in this variant's Mapper.map. Button and subtitle are
     * optional, so either may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Button button;
    final String subtitle;

    /**
     * Stores the values as given; a missing button or subtitle stays null.
     */
    public AsContentFeedItemFeaturedCallout(String __typename, Button button, String subtitle) {
      this.__typename = __typename;
      this.button = button;
      this.subtitle = subtitle;
    }

    public String __typename() {
      return this.__typename;
    }

    public Button button() {
      return this.button;
    }

    public String subtitle() {
      return this.subtitle;
    }

    /**
     * Joins the fields' own toString output; the nested Button prints its Fragments as well.
     */
    @Override public String toString() {
      return "AsContentFeedItemFeaturedCallout{"
        + "__typename=" + __typename + ", "
        + "button=" + button + ", "
        + "subtitle=" + subtitle
        + "}";
    }

    /**
     * Used by the outer Mapper only after the callout type condition has matched; the reader it
     * gets is the one readFragment passes in.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemFeaturedCallout> {
      final Button.Mapper buttonFieldMapper = new Button.Mapper();

      @Override public AsContentFeedItemFeaturedCallout map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readObject scopes the reader to the button object before buttonFieldMapper runs on it.
        final Button button = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Button>() {
          @Override public Button read(ResponseReader reader) {
            return buttonFieldMapper.map(reader);
          }
        });
        final String subtitle = reader.readString($responseFields[2]);
        return new AsContentFeedItemFeaturedCallout(__typename, button, subtitle);
      }
    }
  }

  /**
   * Wraps the cash back variant's activationDetails object and its offerItemActivationDetails
   * spread.
   */
  public static final class ActivationDetails {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public ActivationDetails(String __typename, Fragments fragments) {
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
      return "ActivationDetails{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final OfferItemActivationDetails offerItemActivationDetails;

      public Fragments(OfferItemActivationDetails offerItemActivationDetails) {
        this.offerItemActivationDetails = offerItemActivationDetails;
      }

      public OfferItemActivationDetails offerItemActivationDetails() {
        return this.offerItemActivationDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "offerItemActivationDetails=" + offerItemActivationDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditioned, so the spread is read whatever the activation object's __typename is.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final OfferItemActivationDetails.Mapper offerItemActivationDetailsFieldMapper = new OfferItemActivationDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads the offerItemActivationDetails fields from the activationDetails object itself.
          final OfferItemActivationDetails offerItemActivationDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OfferItemActivationDetails>() {
            @Override public OfferItemActivationDetails read(ResponseReader reader) {
              return offerItemActivationDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(offerItemActivationDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ActivationDetails> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public ActivationDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader on, so the fragment describes the same activationDetails object
        // as __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ActivationDetails(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the cashBack object of the ContentFeedItemFeaturedCashBack variant and its
   * cashBackRepresentableDetails spread. CashBack1 has the same shape but belongs to the cash back
   * shop variant.
   */
  public static final class CashBack {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public CashBack(String __typename, Fragments fragments) {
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
      return "CashBack{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final CashBackRepresentableDetails cashBackRepresentableDetails;

      public Fragments(CashBackRepresentableDetails cashBackRepresentableDetails) {
        this.cashBackRepresentableDetails = cashBackRepresentableDetails;
      }

      public CashBackRepresentableDetails cashBackRepresentableDetails() {
        return this.cashBackRepresentableDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "cashBackRepresentableDetails=" + cashBackRepresentableDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackRepresentableDetails.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads the cashBackRepresentableDetails fields from the cashBack object itself.
          final CashBackRepresentableDetails cashBackRepresentableDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails>() {
            @Override public CashBackRepresentableDetails read(ResponseReader reader) {
              return cashBackRepresentableDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackRepresentableDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CashBack> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public CashBack map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CashBack(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemFeaturedCashBack, with activation details, a cash back object, a
   * preface string and an expiration.
   */
  public static final class AsContentFeedItemFeaturedCashBack implements ContentFeedItemFeaturedDetails {
    /**
     * Entry 4 uses the DATETIME custom type, which Mapper.map relies on when it casts the
     * descriptor to CustomTypeField. Every field but __typename is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("activationDetails", "activationDetails", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cashBack", "cashBack", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cashBackPreface", "cashBackPreface", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expiration", "expiration", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final ActivationDetails activationDetails;
    final CashBack cashBack;
    final String cashBackPreface;
    /**
     * Kept as the String the reader returns; nothing in this class parses it into a date.
     */
    final String expiration;

    /**
     * Stores each argument unchanged; optional values that were absent stay null.
     */
    public AsContentFeedItemFeaturedCashBack(String __typename, ActivationDetails activationDetails, CashBack cashBack, String cashBackPreface, String expiration) {
      this.__typename = __typename;
      this.activationDetails = activationDetails;
      this.cashBack = cashBack;
      this.cashBackPreface = cashBackPreface;
      this.expiration = expiration;
    }

    public String __typename() {
      return this.__typename;
    }

    public ActivationDetails activationDetails() {
      return this.activationDetails;
    }

    public CashBack cashBack() {
      return this.cashBack;
    }

    public String cashBackPreface() {
      return this.cashBackPreface;
    }

    public String expiration() {
      return this.expiration;
    }

    /**
     * Joins each field's toString, nested wrappers included; null values print as the text null.
     */
    @Override public String toString() {
      return "AsContentFeedItemFeaturedCashBack{"
        + "__typename=" + __typename + ", "
        + "activationDetails=" + activationDetails + ", "
        + "cashBack=" + cashBack + ", "
        + "cashBackPreface=" + cashBackPreface + ", "
        + "expiration=" + expiration
        + "}";
    }

    /**
     * Child mappers for the two nested objects, built once and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemFeaturedCashBack> {
      final ActivationDetails.Mapper activationDetailsFieldMapper = new ActivationDetails.Mapper();
      final CashBack.Mapper cashBackFieldMapper = new CashBack.Mapper();

      @Override public AsContentFeedItemFeaturedCashBack map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each readObject call narrows the reader to one nested object before the child mapper
        // sees it.
        final ActivationDetails activationDetails = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ActivationDetails>() {
          @Override public ActivationDetails read(ResponseReader reader) {
            return activationDetailsFieldMapper.map(reader);
          }
        });
        final CashBack cashBack = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CashBack>() {
          @Override public CashBack read(ResponseReader reader) {
            return cashBackFieldMapper.map(reader);
          }
        });
        final String cashBackPreface = reader.readString($responseFields[3]);
        // The cast depends on entry 4 being a forCustomType descriptor; any other kind there makes
        // this line throw ClassCastException.
        final String expiration = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        return new AsContentFeedItemFeaturedCashBack(__typename, activationDetails, cashBack, cashBackPreface, expiration);
      }
    }
  }

  /**
   * Same shape as Button but used for the cash back shop variant's actionButton field; both wrap
   * the urlActionButtonDetails spread.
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No type condition, so the spread is read for every actionButton object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads the urlActionButtonDetails fields from the actionButton object itself.
          final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionButtonDetails);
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
   * Same shape as CashBack but used only by the cash back shop variant, so each variant keeps its
   * own nested cash back type.
   */
  public static final class CashBack1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public CashBack1(String __typename, Fragments fragments) {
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
      return "CashBack1{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final CashBackRepresentableDetails cashBackRepresentableDetails;

      public Fragments(CashBackRepresentableDetails cashBackRepresentableDetails) {
        this.cashBackRepresentableDetails = cashBackRepresentableDetails;
      }

      public CashBackRepresentableDetails cashBackRepresentableDetails() {
        return this.cashBackRepresentableDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "cashBackRepresentableDetails=" + cashBackRepresentableDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackRepresentableDetails.Mapper cashBackRepresentableDetailsFieldMapper = new CashBackRepresentableDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads the cashBackRepresentableDetails fields from the shop variant's cashBack object
          // itself.
          final CashBackRepresentableDetails cashBackRepresentableDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackRepresentableDetails>() {
            @Override public CashBackRepresentableDetails read(ResponseReader reader) {
              return cashBackRepresentableDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackRepresentableDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CashBack1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public CashBack1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // __typename and the fragment both come from this one reader, that is, from the same
        // cashBack object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CashBack1(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemFeaturedCashBackShop, with an optional action button and cash back
   * object.
   */
  public static final class AsContentFeedItemFeaturedCashBackShop implements ContentFeedItemFeaturedDetails {
    /**
     * Indexes 0 to 2 match the reads in this variant's Mapper.map. The response name cashBack is
     * the same as in the cash back variant, but here it maps to CashBack1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("actionButton", "actionButton", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cashBack", "cashBack", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final ActionButton actionButton;
    /**
     * Typed as CashBack1 rather than CashBack, so at compile time this variant's cash back cannot
     * be passed where the other variant's type is expected.
     */
    final CashBack1 cashBack;

    public AsContentFeedItemFeaturedCashBackShop(String __typename, ActionButton actionButton, CashBack1 cashBack) {
      this.__typename = __typename;
      this.actionButton = actionButton;
      this.cashBack = cashBack;
    }

    public String __typename() {
      return this.__typename;
    }

    public ActionButton actionButton() {
      return this.actionButton;
    }

    public CashBack1 cashBack() {
      return this.cashBack;
    }

    @Override public String toString() {
      return "AsContentFeedItemFeaturedCashBackShop{"
        + "__typename=" + __typename + ", "
        + "actionButton=" + actionButton + ", "
        + "cashBack=" + cashBack
        + "}";
    }

    /**
     * Used by the outer Mapper only after the cash back shop type condition has matched.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemFeaturedCashBackShop> {
      final ActionButton.Mapper actionButtonFieldMapper = new ActionButton.Mapper();
      final CashBack1.Mapper cashBack1FieldMapper = new CashBack1.Mapper();

      @Override public AsContentFeedItemFeaturedCashBackShop map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ActionButton actionButton = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ActionButton>() {
          @Override public ActionButton read(ResponseReader reader) {
            return actionButtonFieldMapper.map(reader);
          }
        });
        // Maps the nested cashBack object with the shop variant's own CashBack1 mapper.
        final CashBack1 cashBack = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CashBack1>() {
          @Override public CashBack1 read(ResponseReader reader) {
            return cashBack1FieldMapper.map(reader);
          }
        });
        return new AsContentFeedItemFeaturedCashBackShop(__typename, actionButton, cashBack);
      }
    }
  }

  /**
   * Variant returned for any __typename that none of the three conditions names. It has no fields
   * beyond __typename, so callers can still see which type arrived.
   */
  public static final class AsContentFeedItemFeaturedDetails implements ContentFeedItemFeaturedDetails {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsContentFeedItemFeaturedDetails(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsContentFeedItemFeaturedDetails{"
        + "__typename=" + __typename
        + "}";
    }

    /**
     * Holds no child mappers, because __typename is the only thing this variant reads.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemFeaturedDetails> {

      /**
       * Reads only the required __typename; any other fields the response has for this object are
       * ignored.
       */
      @Override public AsContentFeedItemFeaturedDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsContentFeedItemFeaturedDetails(__typename);
      }
    }
  }
}
