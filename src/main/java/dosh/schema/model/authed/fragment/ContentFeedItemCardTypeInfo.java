/*
 * Holds one content feed item's card type data, parsed from a GraphQL response, and builds it from
 * an Apollo ResponseReader. The top-level Mapper reads seven fields in the order of
 * $responseFields. It hands each list element and the action object to a nested Mapper. Each
 * nested Mapper reads the element's __typename and then passes the same reader to a
 * Fragments.Mapper, which fills one fragment object: analytic property details, card type details
 * or URL action button details. Every resulting object is immutable, rejects nulls for its
 * required members, and computes toString and hashCode once and caches them in volatile fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

/**
 * Instances normally come from Mapper below. Direct construction must supply non-null __typename,
 * id, supportedCardTypes and allPossibleCardTypes, or the constructor throws NullPointerException.
 * Lists are stored exactly as passed, without copying, so changing them afterwards would make
 * equals, hashCode and the cached toString disagree with the content.
 */
public final class ContentFeedItemCardTypeInfo {
  /**
   * Mapper.map reads these descriptors by index: 0 __typename, 1 id, 2 analytics, 3 nullableTitle,
   * 4 supportedCardTypes, 5 allPossibleCardTypes, 6 nullableAction. Reordering the array means
   * changing those indexes too. The first argument is the response key and the second the schema
   * field, so nullableTitle and nullableAction alias title and action. The boolean marks the field
   * optional; only analytics, nullableTitle and nullableAction are.
   */
  static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
        ResponseField.forString("nullableTitle", "title", null, true, Collections.emptyList()),
        ResponseField.forList("supportedCardTypes", "supportedCardTypes", null, false, Collections.emptyList()),
        ResponseField.forList("allPossibleCardTypes", "allPossibleCardTypes", null, false, Collections.emptyList()),
        ResponseField.forObject("nullableAction", "action", null, true, Collections.emptyList())
      };

  final String __typename;

  /**
   * Holds the ID custom scalar, decoded as a String by Mapper; never null once constructed.
   */
  final String id;

  /**
   * Null when the response carried no analytics, since its descriptor is optional.
   */
  final List<Analytic> analytics;

  final String nullableTitle;

  final List<SupportedCardType> supportedCardTypes;

  final List<AllPossibleCardType> allPossibleCardTypes;

  final NullableAction nullableAction;

  /**
   * Cached description built on the first toString call; volatile so another thread sees the
   * finished String.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag, rather than treating 0 as "not yet computed", lets a real hash of 0 be cached
   * as well.
   */
  private transient volatile boolean $hashCodeMemoized;

  public ContentFeedItemCardTypeInfo(String __typename, String id,
      List<Analytic> analytics, String nullableTitle,
      List<SupportedCardType> supportedCardTypes,
      List<AllPossibleCardType> allPossibleCardTypes,
      NullableAction nullableAction) {
    // Required members are checked one at a time before assignment, so the exception message names
    // the first missing one; analytics, nullableTitle and nullableAction skip the check to match
    // their optional descriptors.
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    this.analytics = analytics;
    this.nullableTitle = nullableTitle;
    // A null list here means the response lacked a required list, and construction fails rather
    // than producing a partial object.
    if (supportedCardTypes == null) {
      throw new NullPointerException("supportedCardTypes == null");
    }
    this.supportedCardTypes = supportedCardTypes;
    if (allPossibleCardTypes == null) {
      throw new NullPointerException("allPossibleCardTypes == null");
    }
    this.allPossibleCardTypes = allPossibleCardTypes;
    this.nullableAction = nullableAction;
  }

  public String id() {
    return this.id;
  }

  /**
   * May return null; callers must check before iterating.
   */
  public List<Analytic> analytics() {
    return this.analytics;
  }

  /**
   * Null when the response had no title value.
   */
  public String nullableTitle() {
    return this.nullableTitle;
  }

  /**
   * Never null; returns the same list given to the constructor.
   */
  public List<SupportedCardType> supportedCardTypes() {
    return this.supportedCardTypes;
  }

  public List<AllPossibleCardType> allPossibleCardTypes() {
    return this.allPossibleCardTypes;
  }

  /**
   * Null when the response had no action object.
   */
  public NullableAction nullableAction() {
    return this.nullableAction;
  }

  @Override
  public String toString() {
    // Two threads may race to build the string, but both produce equal text from the same final
    // fields, so the race is harmless. The text reflects list contents as of the first call only.
    if ($toString == null) {
      $toString = "ContentFeedItemCardTypeInfo{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "nullableTitle=" + nullableTitle + ", "
        + "supportedCardTypes=" + supportedCardTypes + ", "
        + "allPossibleCardTypes=" + allPossibleCardTypes + ", "
        + "nullableAction=" + nullableAction
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemCardTypeInfo) {
      ContentFeedItemCardTypeInfo that = (ContentFeedItemCardTypeInfo) o;
      // Required members are compared with equals directly, because the constructor guarantees
      // they are non-null. Optional ones use a null-aware test, so two absent values count as
      // equal. List equality is element by element and so relies on the nested types' equals.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && (this.nullableTitle == null ? that.nullableTitle == null : this.nullableTitle.equals(that.nullableTitle))
       && this.supportedCardTypes.equals(that.supportedCardTypes)
       && this.allPossibleCardTypes.equals(that.allPossibleCardTypes)
       && (this.nullableAction == null ? that.nullableAction == null : this.nullableAction.equals(that.nullableAction));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next member's hash, and int overflow simply
    // wraps. For example, the first step gives h = 1 * 1000003 = 1000003; XOR with a hash of 5
    // gives 1000006. Null optional members contribute 0, which keeps this consistent with equals
    // treating two nulls as equal.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= (nullableTitle == null) ? 0 : nullableTitle.hashCode();
      h *= 1000003;
      h ^= supportedCardTypes.hashCode();
      h *= 1000003;
      h ^= allPossibleCardTypes.hashCode();
      h *= 1000003;
      h ^= (nullableAction == null) ? 0 : nullableAction.hashCode();
      // The hash is written before the flag. Because both fields are volatile, a thread that reads
      // the flag as true also sees the stored hash; swapping these two lines could let another
      // thread return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One element of analytics, holding the analytic property details read from the same response
   * object as its __typename.
   */
  public static final class Analytic {
    /**
     * Mapper reads only index 0 of this array.
     */
    static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Callers must pass a non-null fragments, because equals and hashCode dereference it. Mapper
     * always does, since Fragments.Mapper.map always constructs a new Fragments.
     */
    public Analytic(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Analytic{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Analytic) {
        Analytic that = (Analytic) o;
        // __typename is non-null by construction, and fragments is non-null when built through
        // Mapper, so neither comparison needs a null test.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the fragment data spread into an analytics element; its single fragment is required.
     */
    public static final class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null fragment, so a response element missing the analytic property details fails
       * the whole parse.
       */
      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        if (analyticPropertyDetails == null) {
          throw new NullPointerException("analyticPropertyDetails == null");
        }
        this.analyticPropertyDetails = analyticPropertyDetails;
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality rests entirely on the fragment's own equals.
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one member the hash is 1000003 XOR the fragment's hash; a fragment hash of 0
          // gives 1000003.
          h ^= this.analyticPropertyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is read through this descriptor from the same object the enclosing Analytic
         * was read from, because Analytic.Mapper passes its own reader on.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every element it maps.
         */
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public ContentFeedItemCardTypeInfo.Analytic.Fragments map(ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor throws NullPointerException.
          AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new ContentFeedItemCardTypeInfo.Analytic.Fragments(analyticPropertyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final ContentFeedItemCardTypeInfo.Analytic.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemCardTypeInfo.Analytic.Fragments.Mapper();

      @Override
      public ContentFeedItemCardTypeInfo.Analytic map(ResponseReader reader) {
        // Reads __typename first, then hands the same reader on, so the fragment's fields come
        // from this same response object.
        final String __typename = reader.readString($responseFields[0]);
        final ContentFeedItemCardTypeInfo.Analytic.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ContentFeedItemCardTypeInfo.Analytic(__typename, fragments);
      }
    }
  }

  /**
   * One element of supportedCardTypes. It has the same shape as AllPossibleCardType, but its
   * equals checks instanceof SupportedCardType, so an element of one list never equals an element
   * of the other.
   */
  public static final class SupportedCardType {
    static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Like Analytic, fragments must be non-null for equals and hashCode to work; Mapper always
     * supplies it.
     */
    public SupportedCardType(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SupportedCardType{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SupportedCardType) {
        SupportedCardType that = (SupportedCardType) o;
        // Two elements are equal only if both the type name and the card type details match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the card type details fragment of a supported card type; the fragment is required.
     */
    public static final class Fragments {
      final CardTypeDetails cardTypeDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null fragment throws here, failing the parse of the whole supportedCardTypes element.
       */
      public Fragments(CardTypeDetails cardTypeDetails) {
        if (cardTypeDetails == null) {
          throw new NullPointerException("cardTypeDetails == null");
        }
        this.cardTypeDetails = cardTypeDetails;
      }

      public CardTypeDetails cardTypeDetails() {
        return this.cardTypeDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cardTypeDetails=" + cardTypeDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cardTypeDetails.equals(that.cardTypeDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.cardTypeDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Read against the same object as the enclosing SupportedCardType, which passes its reader
         * through.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CardTypeDetails.Mapper cardTypeDetailsFieldMapper = new CardTypeDetails.Mapper();

        @Override
        public ContentFeedItemCardTypeInfo.SupportedCardType.Fragments map(ResponseReader reader) {
          // A null result from readFragment makes the constructor below throw.
          CardTypeDetails cardTypeDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CardTypeDetails>() {
            @Override
            public CardTypeDetails read(ResponseReader reader) {
              return cardTypeDetailsFieldMapper.map(reader);
            }
          });
          return new ContentFeedItemCardTypeInfo.SupportedCardType.Fragments(cardTypeDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SupportedCardType> {
      final ContentFeedItemCardTypeInfo.SupportedCardType.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemCardTypeInfo.SupportedCardType.Fragments.Mapper();

      @Override
      public ContentFeedItemCardTypeInfo.SupportedCardType map(ResponseReader reader) {
        // Reads __typename and then the fragment from the same reader, in that order.
        final String __typename = reader.readString($responseFields[0]);
        final ContentFeedItemCardTypeInfo.SupportedCardType.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ContentFeedItemCardTypeInfo.SupportedCardType(__typename, fragments);
      }
    }
  }

  /**
   * One element of allPossibleCardTypes. It has the same shape as SupportedCardType but stays
   * distinct in equals, because of its own instanceof check.
   */
  public static final class AllPossibleCardType {
    static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * fragments must be non-null for equals and hashCode; Mapper always provides it.
     */
    public AllPossibleCardType(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllPossibleCardType{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllPossibleCardType) {
        AllPossibleCardType that = (AllPossibleCardType) o;
        // Matches only other AllPossibleCardType instances with the same type name and fragment.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the card type details fragment of a possible card type; the fragment is required.
     */
    public static final class Fragments {
      final CardTypeDetails cardTypeDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null fragment throws NullPointerException and aborts mapping of this element.
       */
      public Fragments(CardTypeDetails cardTypeDetails) {
        if (cardTypeDetails == null) {
          throw new NullPointerException("cardTypeDetails == null");
        }
        this.cardTypeDetails = cardTypeDetails;
      }

      public CardTypeDetails cardTypeDetails() {
        return this.cardTypeDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cardTypeDetails=" + cardTypeDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cardTypeDetails.equals(that.cardTypeDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.cardTypeDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Read from the same object as the enclosing AllPossibleCardType, via the reader it passes
         * in.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CardTypeDetails.Mapper cardTypeDetailsFieldMapper = new CardTypeDetails.Mapper();

        @Override
        public ContentFeedItemCardTypeInfo.AllPossibleCardType.Fragments map(ResponseReader reader) {
          // A null result here makes the constructor throw.
          CardTypeDetails cardTypeDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CardTypeDetails>() {
            @Override
            public CardTypeDetails read(ResponseReader reader) {
              return cardTypeDetailsFieldMapper.map(reader);
            }
          });
          return new ContentFeedItemCardTypeInfo.AllPossibleCardType.Fragments(cardTypeDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AllPossibleCardType> {
      final ContentFeedItemCardTypeInfo.AllPossibleCardType.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemCardTypeInfo.AllPossibleCardType.Fragments.Mapper();

      @Override
      public ContentFeedItemCardTypeInfo.AllPossibleCardType map(ResponseReader reader) {
        // __typename comes first, then the fragment from the same reader.
        final String __typename = reader.readString($responseFields[0]);
        final ContentFeedItemCardTypeInfo.AllPossibleCardType.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ContentFeedItemCardTypeInfo.AllPossibleCardType(__typename, fragments);
      }
    }
  }

  /**
   * The optional action object, aliased from the schema field action; its fragment carries URL
   * action button details.
   */
  public static final class NullableAction {
    static final ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * fragments must be non-null for equals and hashCode; Mapper always supplies it.
     */
    public NullableAction(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NullableAction{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NullableAction) {
        NullableAction that = (NullableAction) o;
        // Compares the type name and then the button details fragment.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the URL action button details fragment of the action; the fragment is required once an
     * action is present.
     */
    public static final class Fragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * An action object without button details fails here, even though the action itself is
       * optional.
       */
      public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
        if (urlActionButtonDetails == null) {
          throw new NullPointerException("urlActionButtonDetails == null");
        }
        this.urlActionButtonDetails = urlActionButtonDetails;
      }

      public UrlActionButtonDetails urlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "urlActionButtonDetails=" + urlActionButtonDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.urlActionButtonDetails.equals(that.urlActionButtonDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.urlActionButtonDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Read from the same object as the enclosing NullableAction, which passes its reader
         * through.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        @Override
        public ContentFeedItemCardTypeInfo.NullableAction.Fragments map(ResponseReader reader) {
          // A null result makes the constructor below throw.
          UrlActionButtonDetails urlActionButtonDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override
            public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsFieldMapper.map(reader);
            }
          });
          return new ContentFeedItemCardTypeInfo.NullableAction.Fragments(urlActionButtonDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<NullableAction> {
      final ContentFeedItemCardTypeInfo.NullableAction.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemCardTypeInfo.NullableAction.Fragments.Mapper();

      @Override
      public ContentFeedItemCardTypeInfo.NullableAction map(ResponseReader reader) {
        // Reads __typename and then the fragment from the same reader.
        final String __typename = reader.readString($responseFields[0]);
        final ContentFeedItemCardTypeInfo.NullableAction.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ContentFeedItemCardTypeInfo.NullableAction(__typename, fragments);
      }
    }
  }

  /**
   * Holds one nested mapper per object-typed member, created with this Mapper and reused across
   * calls and list elements.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemCardTypeInfo> {
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();

    final SupportedCardType.Mapper supportedCardTypeFieldMapper = new SupportedCardType.Mapper();

    final AllPossibleCardType.Mapper allPossibleCardTypeFieldMapper = new AllPossibleCardType.Mapper();

    final NullableAction.Mapper nullableActionFieldMapper = new NullableAction.Mapper();

    @Override
    public ContentFeedItemCardTypeInfo map(ResponseReader reader) {
      // Fields are read in descriptor order. A missing required value is not rejected here but by
      // the constructor at the end.
      final String __typename = reader.readString($responseFields[0]);
      // The cast relies on index 1 having been built with forCustomType; the ID custom type is
      // decoded into a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Each list element is read as an object and handed to analyticFieldMapper. The result may
      // be null, which the constructor accepts for analytics.
      final List<Analytic> analytics = reader.readList($responseFields[2], new ResponseReader.ListReader<Analytic>() {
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
      final String nullableTitle = reader.readString($responseFields[3]);
      // Unlike analytics, a null result here makes the constructor throw, because this list is
      // required.
      final List<SupportedCardType> supportedCardTypes = reader.readList($responseFields[4], new ResponseReader.ListReader<SupportedCardType>() {
        @Override
        public SupportedCardType read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<SupportedCardType>() {
            @Override
            public SupportedCardType read(ResponseReader reader) {
              return supportedCardTypeFieldMapper.map(reader);
            }
          });
        }
      });
      // Same reading pattern as supportedCardTypes, but through allPossibleCardTypeFieldMapper, so
      // its elements are AllPossibleCardType instances.
      final List<AllPossibleCardType> allPossibleCardTypes = reader.readList($responseFields[5], new ResponseReader.ListReader<AllPossibleCardType>() {
        @Override
        public AllPossibleCardType read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<AllPossibleCardType>() {
            @Override
            public AllPossibleCardType read(ResponseReader reader) {
              return allPossibleCardTypeFieldMapper.map(reader);
            }
          });
        }
      });
      // Read as one nested object rather than a list; a null result is kept as an absent action.
      final NullableAction nullableAction = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<NullableAction>() {
        @Override
        public NullableAction read(ResponseReader reader) {
          return nullableActionFieldMapper.map(reader);
        }
      });
      // Argument order must match the constructor's parameters; __typename, id and nullableTitle
      // are all Strings, so swapping them would compile but mix up the fields.
      return new ContentFeedItemCardTypeInfo(__typename, id, analytics, nullableTitle, supportedCardTypes, allPossibleCardTypes, nullableAction);
    }
  }
}
