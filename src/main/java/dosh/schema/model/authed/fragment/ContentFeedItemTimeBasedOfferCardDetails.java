/*
 * Holds one time-based offer card from a GraphQL response as an immutable value and builds it from
 * an Apollo ResponseReader. The outer Mapper walks the ten descriptors in $responseFields by
 * index. It reads scalars directly and hands each nested object, or each element of the analytics
 * list, to a nested Mapper. Each nested type (CashBack, CardImage, UrlAction, FormattedSubtitle,
 * Analytic) reads its __typename and then passes the same reader to its Fragments.Mapper, which
 * reads one fragment through a details mapper. Every value class checks its required references in
 * the constructor and caches toString and hashCode after the first call.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

/**
 * Immutable card value: equality covers all ten fields, and only analytics, tertiaryTitle and
 * urlAction are compared in a null-tolerant way, because they are the only values the constructor
 * accepts as null.
 */
public final class ContentFeedItemTimeBasedOfferCardDetails {
  /**
   * Descriptors in the order the Mapper reads them, and map refers to each one by its index
   * number, so reordering or inserting an entry shifts every later read. The fourth argument is
   * the optional flag. It is true only at indexes 2, 5 and 6 (analytics, tertiaryTitle,
   * urlAction), which are the constructor's nullable parameters. Index 1 uses the CustomType.ID
   * scalar, which the Mapper casts to String.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forObject("formattedSubtitle", "formattedSubtitle", null, false, Collections.emptyList()), ResponseField.forString("tertiaryTitle", "tertiaryTitle", null, true, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()), ResponseField.forBoolean("isInstantOffer", "isInstantOffer", null, false, Collections.emptyList()), ResponseField.forObject("cardImage", "cardImage", null, false, Collections.emptyList()), ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList())};

  /**
   * May be null when the response carries no list; equals and hashCode test for null before
   * touching it, and toString prints it as "null".
   */
  final List<Analytic> analytics;

  final CardImage cardImage;

  final CashBack cashBack;

  final FormattedSubtitle formattedSubtitle;

  /**
   * ID scalar, kept as the String that the Mapper casts from readCustomType's result.
   */
  final String id;

  final boolean isInstantOffer;

  final String tertiaryTitle;

  final String title;

  final String __typename;

  final UrlAction urlAction;

  /**
   * Cached toString result: it is null until the first call, and because every field is final the
   * cached text stays accurate for this object's fields.
   */
  private transient volatile String $toString;

  /**
   * Holds the cached hash, but it is meaningful only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash can itself be zero, so testing $hashCode for
   * zero cannot tell "not yet computed" apart from a real result.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Checks each required reference in parameter order and throws NullPointerException whose
   * message names the offending parameter. analytics, tertiaryTitle and urlAction are stored
   * unchecked. The analytics list is stored by reference rather than copied.
   */
  public ContentFeedItemTimeBasedOfferCardDetails(String __typename, String id,
      List<Analytic> analytics, String title,
      FormattedSubtitle formattedSubtitle, String tertiaryTitle,
      UrlAction urlAction, boolean isInstantOffer, CardImage cardImage,
      CashBack cashBack) {
    // __typename is checked first, so when several required arguments are null the exception names
    // this one.
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    // No null check here: descriptor index 2 marks analytics as optional.
    this.analytics = analytics;
    if (title == null) {
      throw new NullPointerException("title == null");
    }
    this.title = title;
    if (formattedSubtitle == null) {
      throw new NullPointerException("formattedSubtitle == null");
    }
    this.formattedSubtitle = formattedSubtitle;
    // tertiaryTitle and urlAction are optional at indexes 5 and 6 and are stored without checks.
    this.tertiaryTitle = tertiaryTitle;
    this.urlAction = urlAction;
    // A primitive, so it can never be null here; the Mapper unboxes the Boolean it reads before
    // calling the constructor.
    this.isInstantOffer = isInstantOffer;
    if (cardImage == null) {
      throw new NullPointerException("cardImage == null");
    }
    this.cardImage = cardImage;
    if (cashBack == null) {
      throw new NullPointerException("cashBack == null");
    }
    this.cashBack = cashBack;
  }

  public final String id() {
    return this.id;
  }

  public final List<Analytic> analytics() {
    return this.analytics;
  }

  public final String title() {
    return this.title;
  }

  public final FormattedSubtitle formattedSubtitle() {
    return this.formattedSubtitle;
  }

  public final String tertiaryTitle() {
    return this.tertiaryTitle;
  }

  public final UrlAction urlAction() {
    return this.urlAction;
  }

  public final boolean isInstantOffer() {
    return this.isInstantOffer;
  }

  public final CardImage cardImage() {
    return this.cardImage;
  }

  public final CashBack cashBack() {
    return this.cashBack;
  }

  @Override
  public final String toString() {
    // Built on the first call by string concatenation, in which a null optional field appears as
    // the text "null"; later calls return the same String instance.
    if (this.$toString == null) {
      this.$toString = "ContentFeedItemTimeBasedOfferCardDetails{__typename=" + this.__typename + ", id=" + this.id + ", analytics=" + this.analytics + ", title=" + this.title + ", formattedSubtitle=" + this.formattedSubtitle + ", tertiaryTitle=" + this.tertiaryTitle + ", urlAction=" + this.urlAction + ", isInstantOffer=" + this.isInstantOffer + ", cardImage=" + this.cardImage + ", cashBack=" + this.cashBack + "}";
    }
    return this.$toString;
  }

  @Override
  public final boolean equals(Object o) {
    // Identity shortcut that skips comparing ten fields when both references are the same object.
    if (o == this)
      return true; 
    // instanceof is false for null, so equals(null) falls through to return false.
    if (o instanceof ContentFeedItemTimeBasedOfferCardDetails) {
      ContentFeedItemTimeBasedOfferCardDetails that = (ContentFeedItemTimeBasedOfferCardDetails)o;
      // Required fields are compared with a direct equals call, relying on the constructor's null
      // checks. Optional ones use a ternary, so two nulls count as equal and null against non-null
      // as unequal. The && chain stops at the first mismatch.
      return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics)) && this.title.equals(that.title) && this.formattedSubtitle.equals(that.formattedSubtitle) && ((this.tertiaryTitle == null) ? (that.tertiaryTitle == null) : this.tertiaryTitle.equals(that.tertiaryTitle)) && ((this.urlAction == null) ? (that.urlAction == null) : this.urlAction.equals(that.urlAction)) && this.isInstantOffer == that.isInstantOffer && this.cardImage.equals(that.cardImage) && this.cashBack.equals(that.cashBack));
    } 
    return false;
  }

  @Override
  public final int hashCode() {
    // The flag, not a zero test, decides whether to compute, so a hash that happens to be zero is
    // still cached.
    if (!this.$hashCodeMemoized) {
      // Each field step multiplies by 1000003 and then XORs in that field's hash, so field order
      // changes the result. First step: 1 * 1000003 = 1000003, which is XORed with the __typename
      // hash. Later products leave int range and wrap modulo 2^32; for example 1000003 * 1000003 =
      // 1000006000009 wraps to -721379959.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // A null optional value contributes 0, consistent with equals treating two nulls as equal.
      h ^= (this.analytics == null) ? 0 : this.analytics.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.formattedSubtitle.hashCode();
      h *= 1000003;
      h ^= (this.tertiaryTitle == null) ? 0 : this.tertiaryTitle.hashCode();
      h *= 1000003;
      h ^= (this.urlAction == null) ? 0 : this.urlAction.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so the flag changes the hash.
      h ^= Boolean.valueOf(this.isInstantOffer).hashCode();
      h *= 1000003;
      h ^= this.cardImage.hashCode();
      h *= 1000003;
      h ^= this.cashBack.hashCode();
      // The hash is written before the flag, and both are volatile, so a thread that reads the
      // flag as true also sees the finished hash.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  /**
   * Builds a card from a reader positioned on the card object. It creates one nested mapper per
   * object-typed field once, when the Mapper is constructed, and reuses them on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemTimeBasedOfferCardDetails> {
    final ContentFeedItemTimeBasedOfferCardDetails.Analytic.Mapper analyticFieldMapper = new ContentFeedItemTimeBasedOfferCardDetails.Analytic.Mapper();

    final ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Mapper formattedSubtitleFieldMapper = new ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Mapper();

    final ContentFeedItemTimeBasedOfferCardDetails.UrlAction.Mapper urlActionFieldMapper = new ContentFeedItemTimeBasedOfferCardDetails.UrlAction.Mapper();

    final ContentFeedItemTimeBasedOfferCardDetails.CardImage.Mapper cardImageFieldMapper = new ContentFeedItemTimeBasedOfferCardDetails.CardImage.Mapper();

    final ContentFeedItemTimeBasedOfferCardDetails.CashBack.Mapper cashBackFieldMapper = new ContentFeedItemTimeBasedOfferCardDetails.CashBack.Mapper();

    @Override
    public final ContentFeedItemTimeBasedOfferCardDetails map(ResponseReader reader) {
      // Arguments are read in constructor order from $responseFields indexes 0 through 9. The ID
      // at index 1 is cast from readCustomType's result to String. For analytics, readList invokes
      // the ListReader once per element, and each element is read as an object through
      // analyticFieldMapper.
      return new ContentFeedItemTimeBasedOfferCardDetails(reader.readString(ContentFeedItemTimeBasedOfferCardDetails.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)ContentFeedItemTimeBasedOfferCardDetails.$responseFields[1]), reader.<ContentFeedItemTimeBasedOfferCardDetails.Analytic>readList(ContentFeedItemTimeBasedOfferCardDetails.$responseFields[2], new ResponseReader.ListReader<ContentFeedItemTimeBasedOfferCardDetails.Analytic>() {
                // Called once per list element; it reads the element as an object, so the Analytic
                // mapper receives a reader for that element alone.
                public ContentFeedItemTimeBasedOfferCardDetails.Analytic read(ResponseReader.ListItemReader listItemReader) {
                  return listItemReader.<ContentFeedItemTimeBasedOfferCardDetails.Analytic>readObject(new ResponseReader.ObjectReader<ContentFeedItemTimeBasedOfferCardDetails.Analytic>() {
                        public ContentFeedItemTimeBasedOfferCardDetails.Analytic read(ResponseReader reader) {
                          // Mapper.this refers to the enclosing outer Mapper instance, whose field
                          // holds the shared Analytic mapper.
                          return ContentFeedItemTimeBasedOfferCardDetails.Mapper.this.analyticFieldMapper.map(reader);
                        }
                      });
                }
              }), reader.readString(ContentFeedItemTimeBasedOfferCardDetails.$responseFields[3]), reader.<ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle>readObject(ContentFeedItemTimeBasedOfferCardDetails.$responseFields[4], new ResponseReader.ObjectReader<ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle>() {
              // Builds the required formattedSubtitle at index 4; just before it, readString at
              // index 3 supplies the required title.
              public ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle read(ResponseReader reader) {
                return ContentFeedItemTimeBasedOfferCardDetails.Mapper.this.formattedSubtitleFieldMapper.map(reader);
              }
            }), reader.readString(ContentFeedItemTimeBasedOfferCardDetails.$responseFields[5]), reader.<ContentFeedItemTimeBasedOfferCardDetails.UrlAction>readObject(ContentFeedItemTimeBasedOfferCardDetails.$responseFields[6], new ResponseReader.ObjectReader<ContentFeedItemTimeBasedOfferCardDetails.UrlAction>() {
                // Builds the optional urlAction at index 6; the argument before it is the optional
                // tertiaryTitle string from index 5.
                public ContentFeedItemTimeBasedOfferCardDetails.UrlAction read(ResponseReader reader) {
                  return ContentFeedItemTimeBasedOfferCardDetails.Mapper.this.urlActionFieldMapper.map(reader);
                }
              }), reader.readBoolean(ContentFeedItemTimeBasedOfferCardDetails.$responseFields[7]).booleanValue(), reader.<ContentFeedItemTimeBasedOfferCardDetails.CardImage>readObject(ContentFeedItemTimeBasedOfferCardDetails.$responseFields[8], new ResponseReader.ObjectReader<ContentFeedItemTimeBasedOfferCardDetails.CardImage>() {
                // Before this reader runs, the Boolean at index 7 is unboxed with booleanValue();
                // its descriptor marks isInstantOffer as non-optional. This reader builds the
                // required cardImage from index 8.
                public ContentFeedItemTimeBasedOfferCardDetails.CardImage read(ResponseReader reader) {
                  return ContentFeedItemTimeBasedOfferCardDetails.Mapper.this.cardImageFieldMapper.map(reader);
                }
              }), reader.<ContentFeedItemTimeBasedOfferCardDetails.CashBack>readObject(ContentFeedItemTimeBasedOfferCardDetails.$responseFields[9], new ResponseReader.ObjectReader<ContentFeedItemTimeBasedOfferCardDetails.CashBack>() {
                // Last constructor argument, the required cashBack at index 9. All arguments are
                // evaluated before the constructor runs, so an exception from any read means no
                // card is created.
                public ContentFeedItemTimeBasedOfferCardDetails.CashBack read(ResponseReader reader) {
                  return ContentFeedItemTimeBasedOfferCardDetails.Mapper.this.cashBackFieldMapper.map(reader);
                }
              }));
    }
  }

  /**
   * Wrapper for the card's cash-back object: its __typename plus the data read through a fragment,
   * kept in Fragments.
   */
  public static final class CashBack {
    /**
     * Only index 0 is read by CashBack.Mapper; the fragment data comes from the Fragments.Mapper
     * descriptor instead.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; fragments is stored as passed.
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
      // Built on the first call and reused afterwards, in the same way as the outer toString.
      if (this.$toString == null)
        this.$toString = "CashBack{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof CashBack) {
        CashBack that = (CashBack)o;
        // Both __typename and fragments must be equal; the __typename comparison runs first and
        // can end the check early.
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }

    @Override
    public final int hashCode() {
      // Uses the same multiply-then-XOR scheme as the outer hashCode over two values: h = ((1 *
      // 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, with int overflow wrapping.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Holds the CashBackFixedDetails fragment read from the same cashBack object as the enclosing
     * __typename.
     */
    public static final class Fragments {
      final CashBackFixedDetails cashBackFixedDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejecting null here lets equals, hashCode and toString use cashBackFixedDetails without
       * null tests.
       */
      public Fragments(CashBackFixedDetails cashBackFixedDetails) {
        if (cashBackFixedDetails == null) {
          throw new NullPointerException("cashBackFixedDetails == null");
        }
        this.cashBackFixedDetails = cashBackFixedDetails;
      }

      public final CashBackFixedDetails cashBackFixedDetails() {
        return this.cashBackFixedDetails;
      }

      @Override
      public final String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{cashBackFixedDetails=" + this.cashBackFixedDetails + "}"; 
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.cashBackFixedDetails.equals(that.cashBackFixedDetails);
        } 
        return false;
      }

      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          // With a single value the result is 1000003 ^ cashBackFixedDetails.hashCode().
          int h = 1;
          h *= 1000003;
          h ^= this.cashBackFixedDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      /**
       * Reads the cash-back fragment from the reader that CashBack.Mapper has already used for
       * __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * One fragment descriptor with an empty condition list.
         */
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

        final CashBackFixedDetails.Mapper cashBackFixedDetailsFieldMapper = new CashBackFixedDetails.Mapper();

        @Override
        public final ContentFeedItemTimeBasedOfferCardDetails.CashBack.Fragments map(ResponseReader reader) {
          // readFragment passes a reader to this ObjectReader, which delegates to the shared
          // CashBackFixedDetails mapper. The result goes straight to the Fragments constructor,
          // which throws if it is null.
          CashBackFixedDetails cashBackFixedDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackFixedDetails>() {
                public CashBackFixedDetails read(ResponseReader reader) {
                  return ContentFeedItemTimeBasedOfferCardDetails.CashBack.Fragments.Mapper.this.cashBackFixedDetailsFieldMapper.map(reader);
                }
              });
          return new ContentFeedItemTimeBasedOfferCardDetails.CashBack.Fragments(cashBackFixedDetails);
        }
      }
    }

    /**
     * Reads __typename first and then hands the same reader to the Fragments mapper, so both
     * values come from one response object.
     */
    public static final class Mapper implements ResponseFieldMapper<CashBack> {
      final ContentFeedItemTimeBasedOfferCardDetails.CashBack.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemTimeBasedOfferCardDetails.CashBack.Fragments.Mapper();

      @Override
      public final ContentFeedItemTimeBasedOfferCardDetails.CashBack map(ResponseReader reader) {
        // The first argument is evaluated before the second, so __typename is read before the
        // fragment.
        return new ContentFeedItemTimeBasedOfferCardDetails.CashBack(reader.readString(ContentFeedItemTimeBasedOfferCardDetails.CashBack.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
      }
    }
  }

  /**
   * Same structure as CashBack, with the ImageDetails fragment in place of the cash-back fragment;
   * the outer card requires a non-null CardImage.
   */
  public static final class CardImage {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked here; fragments is stored without a check.
     */
    public CardImage(String __typename, Fragments fragments) {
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
      if (this.$toString == null)
        this.$toString = "CardImage{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof CardImage) {
        CardImage that = (CardImage)o;
        // Equal only when both __typename and fragments match, with __typename compared first.
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }

    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two-step hash: the __typename hash is XORed into 1000003, the result is multiplied by
        // 1000003 again, and then the fragments hash is XORed in.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Holds the ImageDetails fragment for the card image; its constructor rejects null.
     */
    public static final class Fragments {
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
        if (this.$toString == null)
          this.$toString = "Fragments{imageDetails=" + this.imageDetails + "}"; 
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.imageDetails.equals(that.imageDetails);
        } 
        return false;
      }

      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // One value, so the hash is 1000003 ^ imageDetails.hashCode().
          h ^= this.imageDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      /**
       * Reads ImageDetails from the cardImage object through a single fragment descriptor.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        @Override
        public final ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments map(ResponseReader reader) {
          // The anonymous reader delegates to imageDetailsFieldMapper, which is created once per
          // Fragments.Mapper and reused.
          ImageDetails imageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                public ImageDetails read(ResponseReader reader) {
                  return ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments.Mapper.this.imageDetailsFieldMapper.map(reader);
                }
              });
          return new ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments(imageDetails);
        }
      }
    }

    /**
     * Reads __typename at index 0, then builds Fragments from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<CardImage> {
      final ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemTimeBasedOfferCardDetails.CardImage.Fragments.Mapper();

      @Override
      public final ContentFeedItemTimeBasedOfferCardDetails.CardImage map(ResponseReader reader) {
        return new ContentFeedItemTimeBasedOfferCardDetails.CardImage(reader.readString(ContentFeedItemTimeBasedOfferCardDetails.CardImage.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
      }
    }
  }

  /**
   * Same structure as CashBack, with a UrlActionDetails fragment. Because urlAction is optional at
   * the outer level, the card may hold null instead of an instance.
   */
  public static final class UrlAction {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename only; fragments is accepted as passed.
     */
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
      if (this.$toString == null)
        this.$toString = "UrlAction{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof UrlAction) {
        UrlAction that = (UrlAction)o;
        // Compares __typename first and then fragments; both must match.
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }

    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Holds the UrlActionDetails fragment; the constructor's null check makes the field always
     * set.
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
        if (this.$toString == null)
          this.$toString = "Fragments{urlActionDetails=" + this.urlActionDetails + "}"; 
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.urlActionDetails.equals(that.urlActionDetails);
        } 
        return false;
      }

      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-value hash: 1000003 XOR the details hash.
          h ^= this.urlActionDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      /**
       * Reads UrlActionDetails from the urlAction object through one fragment descriptor with no
       * conditions.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

        final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

        @Override
        public final ContentFeedItemTimeBasedOfferCardDetails.UrlAction.Fragments map(ResponseReader reader) {
          // Delegates to the shared UrlActionDetails mapper; a null result makes the Fragments
          // constructor throw.
          UrlActionDetails urlActionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                public UrlActionDetails read(ResponseReader reader) {
                  return ContentFeedItemTimeBasedOfferCardDetails.UrlAction.Fragments.Mapper.this.urlActionDetailsFieldMapper.map(reader);
                }
              });
          return new ContentFeedItemTimeBasedOfferCardDetails.UrlAction.Fragments(urlActionDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UrlAction> {
      final ContentFeedItemTimeBasedOfferCardDetails.UrlAction.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemTimeBasedOfferCardDetails.UrlAction.Fragments.Mapper();

      @Override
      public final ContentFeedItemTimeBasedOfferCardDetails.UrlAction map(ResponseReader reader) {
        // Reads __typename first, then passes the same reader on for the fragment.
        return new ContentFeedItemTimeBasedOfferCardDetails.UrlAction(reader.readString(ContentFeedItemTimeBasedOfferCardDetails.UrlAction.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
      }
    }
  }

  /**
   * Same structure as CashBack, with a FormattedTextDetails fragment; the outer card requires this
   * object to be present.
   */
  public static final class FormattedSubtitle {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename; fragments is not checked here.
     */
    public FormattedSubtitle(String __typename, Fragments fragments) {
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
      if (this.$toString == null)
        this.$toString = "FormattedSubtitle{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof FormattedSubtitle) {
        FormattedSubtitle that = (FormattedSubtitle)o;
        // Equal only when both __typename and fragments match.
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }

    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Holds the FormattedTextDetails fragment for the subtitle; null is rejected in the
     * constructor.
     */
    public static final class Fragments {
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
        if (this.$toString == null)
          this.$toString = "Fragments{formattedTextDetails=" + this.formattedTextDetails + "}"; 
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.formattedTextDetails.equals(that.formattedTextDetails);
        } 
        return false;
      }

      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // One value, so the result is 1000003 ^ formattedTextDetails.hashCode().
          h ^= this.formattedTextDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      /**
       * Reads FormattedTextDetails from the formattedSubtitle object through a single fragment
       * descriptor.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

        final FormattedTextDetails.Mapper formattedTextDetailsFieldMapper = new FormattedTextDetails.Mapper();

        @Override
        public final ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments map(ResponseReader reader) {
          // Delegates to the FormattedTextDetails mapper that this Mapper holds for reuse.
          FormattedTextDetails formattedTextDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
                public FormattedTextDetails read(ResponseReader reader) {
                  return ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments.Mapper.this.formattedTextDetailsFieldMapper.map(reader);
                }
              });
          return new ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments(formattedTextDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<FormattedSubtitle> {
      final ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.Fragments.Mapper();

      @Override
      public final ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle map(ResponseReader reader) {
        // __typename is read from index 0 before the fragment, both from the same reader.
        return new ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle(reader.readString(ContentFeedItemTimeBasedOfferCardDetails.FormattedSubtitle.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
      }
    }
  }

  /**
   * Element type of the analytics list; the outer Mapper builds one instance for each list
   * element.
   */
  public static final class Analytic {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename only; fragments is stored as passed.
     */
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
      if (this.$toString == null)
        this.$toString = "Analytic{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Analytic) {
        Analytic that = (Analytic)o;
        // Two analytics are equal only when __typename and fragments both match.
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }

    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Holds the AnalyticPropertyDetails fragment of one analytics element; null is rejected in the
     * constructor.
     */
    public static final class Fragments {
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
        if (this.$toString == null)
          this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}"; 
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        } 
        return false;
      }

      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-value hash: 1000003 XOR the property-details hash.
          h ^= this.analyticPropertyDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      /**
       * Reads AnalyticPropertyDetails from the current list element through one fragment
       * descriptor.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.emptyList()) };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public final ContentFeedItemTimeBasedOfferCardDetails.Analytic.Fragments map(ResponseReader reader) {
          // Delegates to the shared AnalyticPropertyDetails mapper, which is reused for every
          // element of the list.
          AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                public AnalyticPropertyDetails read(ResponseReader reader) {
                  return ContentFeedItemTimeBasedOfferCardDetails.Analytic.Fragments.Mapper.this.analyticPropertyDetailsFieldMapper.map(reader);
                }
              });
          return new ContentFeedItemTimeBasedOfferCardDetails.Analytic.Fragments(analyticPropertyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final ContentFeedItemTimeBasedOfferCardDetails.Analytic.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemTimeBasedOfferCardDetails.Analytic.Fragments.Mapper();

      @Override
      public final ContentFeedItemTimeBasedOfferCardDetails.Analytic map(ResponseReader reader) {
        // Reads the element's __typename first, then passes the same element reader on for its
        // fragment.
        return new ContentFeedItemTimeBasedOfferCardDetails.Analytic(reader.readString(ContentFeedItemTimeBasedOfferCardDetails.Analytic.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
      }
    }
  }
}
