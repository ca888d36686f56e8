/*
 * Holds a parsed, immutable view of a welcome-offer feed item from a GraphQL response, together
 * with the mappers that build it from a ResponseReader. The outer Mapper reads six fields in the
 * order of the top-level $responseFields array. It turns the offers list into Offer objects and
 * the optional button and subtext into their wrapper types, and each Offer in turn builds its
 * Analytic list, Logo, CashBack and optional UrlAction. Each wrapper reads its own __typename and
 * then passes the same reader to a Fragments.Mapper, which reads one fragment type defined
 * elsewhere. Every value class caches its toString and hashCode on first use, and every data field
 * is final and set only in the constructor.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Content feed welcome offers
 */
public final class ContentFeedItemWelcomeOfferDetails {
  /**
   * Descriptors for the six top-level fields, which Mapper.map reads by index, so the order here
   * must match the reads there: 0 __typename, 1 id, 2 offers, 3 button, 4 subtext, 5
   * selectedOfferBrandId. The boolean argument marks whether a field may be null. __typename, id
   * and offers are required and the last three are optional, which matches the null checks in the
   * constructor.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("offers", "offers", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("subtext", "subtext", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("selectedOfferBrandId", "selectedOfferBrandId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL type name of this object; never null, and it takes part in equals and hashCode.
   */
  final String __typename;

  /**
   * Identifier read through the ID custom type and held as a String; required.
   */
  final String id;

  /**
   * Required list of offers. The constructor keeps the caller's reference as is, so the cached
   * toString and hashCode reflect the list contents at the time of their first call.
   */
  final List<Offer> offers;

  /**
   * Optional; null when the response has no button. equals and hashCode treat null explicitly.
   */
  final Button button;

  final Subtext subtext;

  /**
   * Optional identifier, read through the same ID custom type as id.
   */
  final String selectedOfferBrandId;

  /**
   * Lazily built description. It is volatile so a string built by one thread is visible to others.
   * Two threads may both build it on first use, which only repeats work because the fields it
   * reads are final.
   */
  private transient volatile String $toString;

  /**
   * Cached hash. It is meaningful only once $hashCodeMemoized is true, because 0 is itself a
   * possible hash and cannot mark an empty cache.
   */
  private transient volatile int $hashCode;

  /**
   * Written after $hashCode. Because both fields are volatile, a thread that reads true here also
   * sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Throws NullPointerException naming the field for each of the three required arguments. The
   * checks run in declaration order, so if both __typename and id are null the message names
   * __typename. button, subtext and selectedOfferBrandId are stored without checks.
   */
  public ContentFeedItemWelcomeOfferDetails(String __typename, String id,
      List<Offer> offers, Button button, Subtext subtext,
      String selectedOfferBrandId) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    if (offers == null) {
      throw new NullPointerException("offers == null");
    }
    this.offers = offers;
    this.button = button;
    this.subtext = subtext;
    this.selectedOfferBrandId = selectedOfferBrandId;
  }

  public final String id() {
    return this.id;
  }

  public final List<Offer> offers() {
    return this.offers;
  }

  public final Button button() {
    return this.button;
  }

  public final Subtext subtext() {
    return this.subtext;
  }

  public final String selectedOfferBrandId() {
    return this.selectedOfferBrandId;
  }

  @Override
  public final String toString() {
    // Built once on the first call from the current fields; later calls return the same String
    // instance.
    if ($toString == null) {
      $toString = "ContentFeedItemWelcomeOfferDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "offers=" + offers + ", "
        + "button=" + button + ", "
        + "subtext=" + subtext + ", "
        + "selectedOfferBrandId=" + selectedOfferBrandId
        + "}";
    }
    return $toString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The class is final, so an instanceof test is enough to keep equals symmetric.
    if (o instanceof ContentFeedItemWelcomeOfferDetails) {
      ContentFeedItemWelcomeOfferDetails that = (ContentFeedItemWelcomeOfferDetails) o;
      // Required fields are compared directly. Optional ones count as equal only when both sides
      // are null or both are equal, which keeps equals consistent with hashCode treating a null
      // field as 0.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.offers.equals(that.offers)
       && ((this.button == null) ? (that.button == null) : this.button.equals(that.button))
       && ((this.subtext == null) ? (that.subtext == null) : this.subtext.equals(that.subtext))
       && ((this.selectedOfferBrandId == null) ? (that.selectedOfferBrandId == null) : this.selectedOfferBrandId.equals(that.selectedOfferBrandId));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Computes the hash once. Start at 1, then for each field in declaration order multiply by
    // 1000003 and XOR in that field's hash, using 0 for a null optional field; overflow wraps as
    // usual for int. Example: a __typename hashing to 65 gives 1 * 1000003 = 1000003, then 1000003
    // ^ 65 = 999938 before the next multiply.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= offers.hashCode();
      h *= 1000003;
      h ^= (button == null) ? 0 : button.hashCode();
      h *= 1000003;
      h ^= (subtext == null) ? 0 : subtext.hashCode();
      h *= 1000003;
      h ^= (selectedOfferBrandId == null) ? 0 : selectedOfferBrandId.hashCode();
      // The hash is stored before the flag, so the volatile write of the flag publishes the value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds one ContentFeedItemWelcomeOfferDetails from one response object. It creates one child
   * mapper per nested type along with itself and reuses them for every object and list item it
   * reads.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemWelcomeOfferDetails> {
    final Offer.Mapper offerFieldMapper = new Offer.Mapper();

    final Button.Mapper buttonFieldMapper = new Button.Mapper();

    final Subtext.Mapper subtextFieldMapper = new Subtext.Mapper();

    @Override
    public final ContentFeedItemWelcomeOfferDetails map(ResponseReader reader) {
      // Each read uses the descriptor at the matching index of $responseFields.
      final String __typename = reader.readString($responseFields[0]);
      // forCustomType builds a CustomTypeField, so this cast holds; the ID type arrives here as a
      // String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Each list element is read as an object and handed to the shared offerFieldMapper,
      // producing one Offer per element in response order.
      final List<Offer> offers = reader.readList($responseFields[2], new ResponseReader.ListReader<Offer>() {
        @Override
        public Offer read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Offer>() {
            @Override
            public Offer read(ResponseReader reader) {
              return offerFieldMapper.map(reader);
            }
          });
        }
      });
      // Optional field: the result may be null, which the constructor accepts.
      final Button button = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Button>() {
        @Override
        public Button read(ResponseReader reader) {
          return buttonFieldMapper.map(reader);
        }
      });
      // Subtext is read the same way as button and is also allowed to be null.
      final Subtext subtext = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Subtext>() {
        @Override
        public Subtext read(ResponseReader reader) {
          return subtextFieldMapper.map(reader);
        }
      });
      final String selectedOfferBrandId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      // The constructor enforces the required fields, so a null __typename, id or offers fails
      // here with a NullPointerException.
      return new ContentFeedItemWelcomeOfferDetails(__typename, id, offers, button, subtext, selectedOfferBrandId);
    }
  }

  /**
   * Wraps an offer's cashBack object: its __typename plus a Fragments holder whose single fragment
   * applies only to objects of type CashBackPercentage.
   */
  public static final class CashBack {
    /**
     * Mapper reads only index 0 of this array. The fragment itself is described by the array
     * inside Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * The constructor does not null-check this field, yet equals and hashCode dereference it, so
     * it must be non-null. Mapper always supplies an instance.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required here; fragments is stored as given.
     */
    public CashBack(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final Fragments fragments() {
      return this.fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "CashBack{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CashBack) {
        CashBack that = (CashBack) o;
        // Comparison of the fragment data is delegated to Fragments.equals.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Uses the same multiply-and-XOR scheme as the outer hashCode, over __typename and
      // fragments.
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
     * Holds fragment data read from the same response object as the enclosing CashBack, not from a
     * child field.
     */
    public static final class Fragments {
      /**
       * May be null. Unlike the other Fragments classes in this file, this constructor does not
       * reject null, which fits the type condition on its descriptor.
       */
      final CashBackPercentageDetails cashBackPercentageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CashBackPercentageDetails cashBackPercentageDetails) {
        this.cashBackPercentageDetails = cashBackPercentageDetails;
      }

      public final CashBackPercentageDetails cashBackPercentageDetails() {
        return this.cashBackPercentageDetails;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cashBackPercentageDetails=" + cashBackPercentageDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Null-aware comparison, because the fragment can be absent.
          return (this.cashBackPercentageDetails == null) ? (that.cashBackPercentageDetails == null) : this.cashBackPercentageDetails.equals(that.cashBackPercentageDetails);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment contributes 0, so an empty Fragments hashes to (1 * 1000003) ^ 0 =
          // 1000003.
          h ^= (cashBackPercentageDetails == null) ? 0 : cashBackPercentageDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The type condition names CashBackPercentage, so this fragment applies only to objects of
         * that type.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{"CashBackPercentage"})))
        };

        final CashBackPercentageDetails.Mapper cashBackPercentageDetailsFieldMapper = new CashBackPercentageDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // The ObjectReader hands the reader to the shared CashBackPercentageDetails mapper.
          final CashBackPercentageDetails cashBackPercentageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackPercentageDetails>() {
            @Override
            public CashBackPercentageDetails read(ResponseReader reader) {
              return cashBackPercentageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackPercentageDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CashBack> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final CashBack map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment's fields come from this cashBack object
        // itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CashBack(__typename, fragments);
      }
    }
  }

  /**
   * Wraps an offer's required logo as its __typename plus an ImageDetails fragment.
   */
  public static final class Logo {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Must be non-null for equals and hashCode to work; Mapper always provides it.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Logo(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final Fragments fragments() {
      return this.fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Logo{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Logo) {
        Logo that = (Logo) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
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

    public static final class Fragments {
      /**
       * Required: the constructor throws NullPointerException on null, so equals and hashCode can
       * dereference it directly.
       */
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ImageDetails imageDetails) {
        if (imageDetails == null) {
          throw new NullPointerException("imageDetails == null");
        }
        this.imageDetails = imageDetails;
      }

      public final ImageDetails imageDetails() {
        return this.imageDetails;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "imageDetails=" + imageDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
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
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a single field the result is (1 * 1000003) ^ imageDetails.hashCode().
          h ^= imageDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * This descriptor has no type condition, unlike the one for cash back, so the fragment is
         * read for every logo object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          final ImageDetails imageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          // A null fragment from readFragment fails here, because this constructor requires one.
          return new Fragments(imageDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Logo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final Logo map(ResponseReader reader) {
        // Index 0 is the __typename descriptor. The fragment is then read from the same reader.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Logo(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the feed item's optional button as __typename plus a UrlActionButtonDetails fragment.
   */
  public static final class Button {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Must be non-null for equals and hashCode; Mapper always builds one.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Button(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final Fragments fragments() {
      return this.fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Button{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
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
    public final int hashCode() {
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

    public static final class Fragments {
      /**
       * Required fragment data for the button, checked in the constructor.
       */
      final UrlActionButtonDetails urlActionButtonDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
        if (urlActionButtonDetails == null) {
          throw new NullPointerException("urlActionButtonDetails == null");
        }
        this.urlActionButtonDetails = urlActionButtonDetails;
      }

      public final UrlActionButtonDetails urlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "urlActionButtonDetails=" + urlActionButtonDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // No null test is needed, because the constructor guarantees a value.
          return this.urlActionButtonDetails.equals(that.urlActionButtonDetails);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= urlActionButtonDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditional fragment descriptor keyed on __typename.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override
            public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionButtonDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Button> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final Button map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment data comes from the button object itself, not from a nested field.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Button(__typename, fragments);
      }
    }
  }

  /**
   * One welcome offer: required id, title, logo and cashBack, plus an optional analytics list and
   * an optional url action.
   */
  public static final class Offer {
    /**
     * Offer.Mapper reads these by index: 0 __typename, 1 id, 2 title, 3 analytics, 4 logo, 5
     * cashBack, 6 urlAction. The optional flags on analytics and urlAction match the fields the
     * constructor leaves unchecked.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("logo", "logo", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("cashBack", "cashBack", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("urlAction", "urlAction", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    /**
     * Optional. When it is null, equals requires the other offer's list to be null too.
     */
    final List<Analytic> analytics;

    final Logo logo;

    final CashBack cashBack;

    final UrlAction urlAction;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The checks run in field order and stop at the first null required argument. analytics and
     * urlAction are stored unchecked.
     */
    public Offer(String __typename, String id, String title,
        List<Analytic> analytics, Logo logo, CashBack cashBack,
        UrlAction urlAction) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (id == null) {
        throw new NullPointerException("id == null");
      }
      this.id = id;
      if (title == null) {
        throw new NullPointerException("title == null");
      }
      this.title = title;
      this.analytics = analytics;
      if (logo == null) {
        throw new NullPointerException("logo == null");
      }
      this.logo = logo;
      if (cashBack == null) {
        throw new NullPointerException("cashBack == null");
      }
      this.cashBack = cashBack;
      this.urlAction = urlAction;
    }

    public final String id() {
      return this.id;
    }

    public final String title() {
      return this.title;
    }

    public final List<Analytic> analytics() {
      return this.analytics;
    }

    public final Logo logo() {
      return this.logo;
    }

    public final CashBack cashBack() {
      return this.cashBack;
    }

    public final UrlAction urlAction() {
      return this.urlAction;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Offer{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "analytics=" + analytics + ", "
          + "logo=" + logo + ", "
          + "cashBack=" + cashBack + ", "
          + "urlAction=" + urlAction
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Offer) {
        Offer that = (Offer) o;
        // Required fields are compared directly, and analytics and urlAction are compared in a
        // null-aware way, matching the constructor's rules.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics))
         && this.logo.equals(that.logo)
         && this.cashBack.equals(that.cashBack)
         && ((this.urlAction == null) ? (that.urlAction == null) : this.urlAction.equals(that.urlAction));
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Seven rounds of the multiply-and-XOR scheme; a null analytics or urlAction contributes 0
      // in its round.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (analytics == null) ? 0 : analytics.hashCode();
        h *= 1000003;
        h ^= logo.hashCode();
        h *= 1000003;
        h ^= cashBack.hashCode();
        h *= 1000003;
        h ^= (urlAction == null) ? 0 : urlAction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The child mappers are created along with this mapper and reused for every offer it reads,
     * including each element of the outer offers list.
     */
    public static final class Mapper implements ResponseFieldMapper<Offer> {
      final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();

      final Logo.Mapper logoFieldMapper = new Logo.Mapper();

      final CashBack.Mapper cashBackFieldMapper = new CashBack.Mapper();

      final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();

      @Override
      public final Offer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // Each element becomes an Analytic through analyticFieldMapper. A null result for the
        // whole list is accepted by Offer, since analytics is optional.
        final List<Analytic> analytics = reader.readList($responseFields[3], new ResponseReader.ListReader<Analytic>() {
          @Override
          public Analytic read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
              @Override
              public Analytic read(ResponseReader reader) {
                return analyticFieldMapper.map(reader);
              }
            });
          }
        });
        // Required field: a null logo makes the Offer constructor throw.
        final Logo logo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Logo>() {
          @Override
          public Logo read(ResponseReader reader) {
            return logoFieldMapper.map(reader);
          }
        });
        // Also required; a null result fails in the Offer constructor.
        final CashBack cashBack = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<CashBack>() {
          @Override
          public CashBack read(ResponseReader reader) {
            return cashBackFieldMapper.map(reader);
          }
        });
        // Optional field; null is passed through to the constructor.
        final UrlAction urlAction = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<UrlAction>() {
          @Override
          public UrlAction read(ResponseReader reader) {
            return urlActionFieldMapper.map(reader);
          }
        });
        // Argument order must follow the constructor's parameter order, not the descriptor indices
        // alone.
        return new Offer(__typename, id, title, analytics, logo, cashBack, urlAction);
      }
    }
  }

  /**
   * Wraps an offer's optional url action as __typename plus a UrlActionDetails fragment.
   */
  public static final class UrlAction {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Must be non-null for equals and hashCode; Mapper always supplies it.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UrlAction(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final Fragments fragments() {
      return this.fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "UrlAction{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UrlAction) {
        UrlAction that = (UrlAction) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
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

    public static final class Mapper implements ResponseFieldMapper<UrlAction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final UrlAction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the fragment from the same reader right after __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UrlAction(__typename, fragments);
      }
    }

    /**
     * Unlike the enclosing UrlAction's field, the fragment reference here must be non-null.
     */
    public static final class Fragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UrlActionDetails urlActionDetails) {
        if (urlActionDetails == null) {
          throw new NullPointerException("urlActionDetails == null");
        }
        this.urlActionDetails = urlActionDetails;
      }

      public final UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "urlActionDetails=" + urlActionDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= urlActionDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No type condition, so every url action object yields a UrlActionDetails.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          final UrlActionDetails urlActionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          // Throws NullPointerException if readFragment returned null.
          return new Fragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * Wraps the feed item's optional subtext as __typename plus a FormattedTextDetails fragment.
   */
  public static final class Subtext {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Must be non-null for equals and hashCode; Mapper provides it.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Subtext(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final Fragments fragments() {
      return this.fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Subtext{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Subtext) {
        Subtext that = (Subtext) o;
        // Compares __typename first, then the fragment data through Fragments.equals.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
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

    public static final class Mapper implements ResponseFieldMapper<Subtext> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final Subtext map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment is read from the subtext object itself through the same reader.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Subtext(__typename, fragments);
      }
    }

    public static final class Fragments {
      /**
       * Required formatted text, checked in the constructor.
       */
      final FormattedTextDetails formattedTextDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        if (formattedTextDetails == null) {
          throw new NullPointerException("formattedTextDetails == null");
        }
        this.formattedTextDetails = formattedTextDetails;
      }

      public final FormattedTextDetails formattedTextDetails() {
        return this.formattedTextDetails;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "formattedTextDetails=" + formattedTextDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Hashes to (1 * 1000003) ^ formattedTextDetails.hashCode().
          h ^= formattedTextDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditional fragment descriptor, as for logo, button and url action.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FormattedTextDetails.Mapper formattedTextDetailsFieldMapper = new FormattedTextDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          final FormattedTextDetails formattedTextDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override
            public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsFieldMapper.map(reader);
            }
          });
          // A null fragment fails here with a NullPointerException.
          return new Fragments(formattedTextDetails);
        }
      }
    }
  }

  /**
   * One element of an offer's analytics list: __typename plus an AnalyticPropertyDetails fragment.
   */
  public static final class Analytic {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Must be non-null for equals and hashCode; Mapper supplies it.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Analytic(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final Fragments fragments() {
      return this.fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Analytic{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Analytic) {
        Analytic that = (Analytic) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public final int hashCode() {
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
     * Offer.Mapper calls one shared instance once per list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final Analytic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic(__typename, fragments);
      }
    }

    public static final class Fragments {
      /**
       * Required property data, checked in the constructor.
       */
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        if (analyticPropertyDetails == null) {
          throw new NullPointerException("analyticPropertyDetails == null");
        }
        this.analyticPropertyDetails = analyticPropertyDetails;
      }

      public final AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= analyticPropertyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditional fragment descriptor, so every analytics element carries property details.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // The ObjectReader delegates to the shared AnalyticPropertyDetails mapper with the
          // element's own reader.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          // A null from readFragment fails in the constructor, which rejects a missing fragment.
          return new Fragments(analyticPropertyDetails);
        }
      }
    }
  }
}
