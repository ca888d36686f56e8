/*
 * Turns the contentFeedSectionContentDetails GraphQL fragment, as exposed by an Apollo
 * ResponseReader, into a tree of immutable value objects. Mapper.map reads __typename, then the
 * optional pagination object through Pagination.Mapper, then every element of the optional items
 * list through Item.Mapper. Item.Mapper tries 36 type-conditioned fragment reads in a fixed order
 * and returns the first non-null variant, falling back to AsItem, which keeps only __typename.
 * Each variant's Mapper reads __typename and then hands the same reader to its Fragments.Mapper,
 * which reads one named fragment through that fragment type's own Mapper. Every mapper builds its
 * child mappers once, as final fields, and reuses them.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ContentFeedSectionContentDetails {
  /**
   * The GraphQL text this model mirrors. Each "... on X" clause under items matches, in the same
   * order, one type condition in Item.Mapper.$responseFields and one AsX class, so adding or
   * removing a clause here means changing all three together and adding a readFragment step to
   * Item.Mapper.map.
   */
  public static final String FRAGMENT_DEFINITION = "fragment contentFeedSectionContentDetails on ContentFeedSectionContent { __typename pagination { __typename ... cursorPaginationDetails } items { __typename ... on ContentFeedItemAccountSummary { ... contentFeedItemAccountSummaryDetails } ... on ContentFeedItemActivation { ... contentFeedItemActivationDetails } ... on ContentFeedItemActivationCard { ... contentFeedItemActivationCardDetails } ... on ContentFeedItemBlank { ... contentFeedItemBlankDetails } ... on ContentFeedItemBrandInfo { ... contentFeedItemBrandInfoDetails } ... on ContentFeedItemCard { ... contentFeedItemCardDetails } ... on ContentFeedItemCardTypeInfo { ... contentFeedItemCardTypeInfo } ... on ContentFeedItemEducationCard { ... contentFeedItemEducationCard } ... on ContentFeedItemFeatured { ... contentFeedItemFeatured } ... on ContentFeedItemHTMLText { ... contentFeedItemHTMLText } ... on ContentFeedItemIconLarge { ... contentFeedItemIconLargeDetails } ... on ContentFeedItemIconTitle { ... contentFeedItemIconTitleDetails } ... on ContentFeedItemImageCard { ... contentFeedItemImageCardDetails } ... on ContentFeedItemImageCardFullWidth { ... contentFeedItemImageCardFullWidthDetails } ... on ContentFeedItemMap { ... contentFeedItemMapDetails } ... on ContentFeedItemOfferShare { ... contentFeedItemOfferShare } ... on ContentFeedItemSearchBar { ... contentFeedItemSearchBarDetails } ... on ContentFeedItemSettingsRow { ... contentFeedItemSettingsRowDetails } ... on ContentFeedItemSlideToReveal { ... contentFeedItemSlideToRevealDetails } ... on ContentFeedItemSmallLogo { ... contentFeedItemSmallLogoDetails } ... on ContentFeedItemSmallFavorite { ... contentFeedItemSmallFavoriteDetails } ... on ContentFeedItemTimeBasedOfferCard { ... contentFeedItemTimeBasedOfferCardDetails } ... on ContentFeedItemBonus { ... contentFeedItemBonusDetails } ... on ContentFeedItemFeaturedShort { ...contentFeedItemFeaturedShort } ... on ContentFeedItemVenues { ... contentFeedItemVenues } ... on ContentFeedItemWelcomeOffer { ... contentFeedItemWelcomeOfferDetails } ... on ContentFeedItemCallout { ... contentFeedItemCalloutDetails } ... on ContentFeedItemHeroOffer { ... contentFeedItemHeroOfferDetails } ... on ContentFeedItemInlineCTA { ... contentFeedItemInlineCTADetails } ... on ContentFeedItemInlineOffer { ... contentFeedItemInlineOfferDetails } ... on ContentFeedItemProductOfferActivation { ... contentFeedItemProductOfferActivationDetails } ... on ContentFeedItemHeroProductOfferActivation { ... contentFeedItemHeroProductOfferActivationDetails } ... on ContentFeedItemCashBackCalculator { ... contentFeedItemCashBackCalculatorDetails } ... on ContentFeedItemCardImage { ... contentFeedItemCardImageDetails } ... on ContentFeedItemTravelDestination { ... contentFeedItemTravelDestinationDetails } ... on ContentFeedItemInlineAccessory { ... contentFeedItemInlineAccessoryDetails } } }";

  /**
   * Read by position in Mapper.map: index 0 is the required __typename, index 1 the optional
   * pagination object, index 2 the optional items list, with the fourth argument marking a field
   * as optional. Reordering entries without changing the reads in map would hand each reader the
   * wrong field.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("pagination", "pagination", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Set once in the constructor and never reassigned; the list is held as the same reference the
   * caller passed, so whoever built it decides whether it can change.
   */
  final String __typename;
  final Pagination pagination;
  final List<Item> items;

  /**
   * Performs no checks: a null pagination or a null items list is stored as given, which is how an
   * absent optional field reaches callers.
   */
  public ContentFeedSectionContentDetails(String __typename, Pagination pagination, List<Item> items) {
    this.__typename = __typename;
    this.pagination = pagination;
    this.items = items;
  }

  public String __typename() {
    return this.__typename;
  }

  public Pagination pagination() {
    return this.pagination;
  }

  public List<Item> items() {
    return this.items;
  }

  /**
   * Built by string concatenation, so a null field prints as null; for example typename S, no
   * pagination and an empty list give ContentFeedSectionContentDetails{__typename=S,
   * pagination=null, items=[]}.
   */
  @Override public String toString() {
    return "ContentFeedSectionContentDetails{"
      + "__typename=" + __typename + ", "
      + "pagination=" + pagination + ", "
      + "items=" + items
      + "}";
  }

  /**
   * Entry point for reading the whole fragment from one response object; its two child mappers are
   * created with the instance and shared by every map call, so one Mapper can be reused across
   * responses.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedSectionContentDetails> {
    final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();
    final Item.Mapper itemFieldMapper = new Item.Mapper();

    /**
     * Reads the three fields in the order of $responseFields and builds the result only after all
     * three reads finish; an exception thrown by a nested mapper propagates out, and no partial
     * object is returned.
     */
    @Override public ContentFeedSectionContentDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The anonymous ObjectReader only forwards to paginationFieldMapper; the reader it receives
      // is positioned on the pagination object rather than on the section, so the nested reads
      // resolve against that object.
      final Pagination pagination = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Pagination>() {
        @Override public Pagination read(ResponseReader reader) {
          return paginationFieldMapper.map(reader);
        }
      });
      // Each element is read as an object and handed to Item.Mapper, which picks one of the 37
      // Item implementations in this file; the resulting list keeps the element order of the
      // response.
      final List<Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<Item>() {
        @Override public Item read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
            @Override public Item read(ResponseReader reader) {
              return itemFieldMapper.map(reader);
            }
          });
        }
      });
      // The Item interface exposes only __typename, so code reading this result must cast an
      // element to its concrete As class to reach the fragment data behind it.
      return new ContentFeedSectionContentDetails(__typename, pagination, items);
    }
  }

  /**
   * Wrapper for the pagination object: its own __typename plus, in Fragments, the
   * cursorPaginationDetails fragment read from that same object.
   */
  public static final class Pagination {
    /**
     * Used only by Pagination.Mapper; its one entry is the required __typename of the pagination
     * object itself.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Pagination(String __typename, Fragments fragments) {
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
      return "Pagination{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Groups the fragment spreads of pagination, of which there is exactly one,
     * cursorPaginationDetails.
     */
    public static final class Fragments {
      final CursorPaginationDetails cursorPaginationDetails;

      public Fragments(CursorPaginationDetails cursorPaginationDetails) {
        this.cursorPaginationDetails = cursorPaginationDetails;
      }

      public CursorPaginationDetails cursorPaginationDetails() {
        return this.cursorPaginationDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "cursorPaginationDetails=" + cursorPaginationDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single entry carries no type condition, so the cursorPaginationDetails fragment read
         * is not filtered by the pagination object's typename.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every pagination object that mapper
         * reads.
         */
        final CursorPaginationDetails.Mapper cursorPaginationDetailsFieldMapper = new CursorPaginationDetails.Mapper();

        /**
         * Reads the fragment from the reader it is given, which is the pagination object's own
         * reader, because a fragment spread adds fields to the enclosing object instead of nesting
         * a new one.
         */
        @Override public Fragments map(ResponseReader reader) {
          final CursorPaginationDetails cursorPaginationDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CursorPaginationDetails>() {
            @Override public CursorPaginationDetails read(ResponseReader reader) {
              return cursorPaginationDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cursorPaginationDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename first and then passes the same reader, unchanged, to
       * fragmentsFieldMapper, since the fragment's fields sit beside __typename in one object.
       */
      @Override public Pagination map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Pagination(__typename, fragments);
      }
    }
  }

  /**
   * Item variant for elements whose typename is ContentFeedItemAccountSummary; Item.Mapper tests
   * this condition first, at index 0, so such items match without any failed check before them.
   */
  public static final class AsContentFeedItemAccountSummary implements Item {
    /**
     * Only __typename is read directly into this class; all other data for the item arrives
     * through the fragment held in Fragments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Both arguments are stored unchecked; Mapper passes the object built by Fragments.Mapper.map,
     * which is never null because that method ends with a constructor call.
     */
    public AsContentFeedItemAccountSummary(String __typename, Fragments fragments) {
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
      return "AsContentFeedItemAccountSummary{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemAccountSummaryDetails fragment that the query spreads inside the
     * ContentFeedItemAccountSummary inline fragment.
     */
    public static final class Fragments {
      final ContentFeedItemAccountSummaryDetails contentFeedItemAccountSummaryDetails;

      public Fragments(ContentFeedItemAccountSummaryDetails contentFeedItemAccountSummaryDetails) {
        this.contentFeedItemAccountSummaryDetails = contentFeedItemAccountSummaryDetails;
      }

      public ContentFeedItemAccountSummaryDetails contentFeedItemAccountSummaryDetails() {
        return this.contentFeedItemAccountSummaryDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemAccountSummaryDetails=" + contentFeedItemAccountSummaryDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No type condition here: the type was already settled when Item.Mapper chose this
         * variant, so the spread is read without a second filter.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * One detail mapper per Fragments.Mapper, and Item.Mapper holds one
         * AsContentFeedItemAccountSummary.Mapper, so a single instance serves every account
         * summary item in a list.
         */
        final ContentFeedItemAccountSummaryDetails.Mapper contentFeedItemAccountSummaryDetailsFieldMapper = new ContentFeedItemAccountSummaryDetails.Mapper();

        /**
         * Delegates the fragment read to the detail mapper through an anonymous ObjectReader and
         * wraps the result in a fresh Fragments on each call.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemAccountSummaryDetails contentFeedItemAccountSummaryDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemAccountSummaryDetails>() {
            @Override public ContentFeedItemAccountSummaryDetails read(ResponseReader reader) {
              return contentFeedItemAccountSummaryDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemAccountSummaryDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemAccountSummary> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename from this class's own one-entry field list, then lets
       * fragmentsFieldMapper read the fragment from the same reader.
       */
      @Override public AsContentFeedItemAccountSummary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemAccountSummary(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemActivation elements, reached at index 1 after the account summary
   * condition yields null.
   */
  public static final class AsContentFeedItemActivation implements Item {
    /**
     * Each variant declares its own copy of the __typename descriptor, so its Mapper reads index 0
     * of its own array and does not depend on any other class.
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

    /**
     * With typename ContentFeedItemActivation and a detail object D this prints
     * AsContentFeedItemActivation{__typename=ContentFeedItemActivation,
     * fragments=Fragments{contentFeedItemActivationDetails=D}}, where D is rendered by its own
     * toString.
     */
    @Override public String toString() {
      return "AsContentFeedItemActivation{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Carries the contentFeedItemActivationDetails fragment spread under the
     * ContentFeedItemActivation clause of the query.
     */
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
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Built once with this Fragments.Mapper and reused for every activation item; it holds no
         * per-item state in this file, so sharing it across list elements is how each element gets
         * parsed.
         */
        final ContentFeedItemActivationDetails.Mapper contentFeedItemActivationDetailsFieldMapper = new ContentFeedItemActivationDetails.Mapper();

        /**
         * The anonymous ObjectReader exists only to bridge readFragment's callback to the detail
         * mapper's map method.
         */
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
       * Two reads from one reader: the non-optional __typename, then the fragment group; the order
       * follows the field list and the query text.
       */
      @Override public AsContentFeedItemActivation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemActivation(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemActivationCard, the third condition tried; items of this type pass
   * through two fragment reads that return null before this one matches.
   */
  public static final class AsContentFeedItemActivationCard implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Keeps the references exactly as passed; the fields are final, so a constructed instance
     * cannot be pointed at other data later.
     */
    public AsContentFeedItemActivationCard(String __typename, Fragments fragments) {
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
      return "AsContentFeedItemActivationCard{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Single-field holder for the contentFeedItemActivationCardDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemActivationCardDetails contentFeedItemActivationCardDetails;

      public Fragments(ContentFeedItemActivationCardDetails contentFeedItemActivationCardDetails) {
        this.contentFeedItemActivationCardDetails = contentFeedItemActivationCardDetails;
      }

      public ContentFeedItemActivationCardDetails contentFeedItemActivationCardDetails() {
        return this.contentFeedItemActivationCardDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemActivationCardDetails=" + contentFeedItemActivationCardDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * forFragment with an empty condition list means this read is not filtered by typename at
         * this level; filtering happened in Item.Mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemActivationCardDetails.Mapper contentFeedItemActivationCardDetailsFieldMapper = new ContentFeedItemActivationCardDetails.Mapper();

        /**
         * Delegates to contentFeedItemActivationCardDetailsFieldMapper and wraps whatever it
         * returns in a new Fragments.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemActivationCardDetails contentFeedItemActivationCardDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemActivationCardDetails>() {
            @Override public ContentFeedItemActivationCardDetails read(ResponseReader reader) {
              return contentFeedItemActivationCardDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemActivationCardDetails);
        }
      }
    }

    /**
     * Holds its Fragments.Mapper as a final field, so the whole chain of mappers beneath an
     * Item.Mapper is built once when that Item.Mapper is created.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemActivationCard> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the required __typename and then the fragment group, both from the element reader
       * chosen by Item.Mapper.
       */
      @Override public AsContentFeedItemActivationCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemActivationCard(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemBlank, matched at index 3 of Item.Mapper's fragment list, after
   * three earlier conditions fail.
   */
  public static final class AsContentFeedItemBlank implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * __typename is the value this variant's Mapper reads; fragments holds the
     * contentFeedItemBlankDetails data.
     */
    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemBlank(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * For example typename ContentFeedItemBlank and detail D give
     * AsContentFeedItemBlank{__typename=ContentFeedItemBlank,
     * fragments=Fragments{contentFeedItemBlankDetails=D}}, with D supplied by the detail type's
     * own toString.
     */
    @Override public String toString() {
      return "AsContentFeedItemBlank{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Wraps the contentFeedItemBlankDetails fragment; accessors return the stored reference
     * directly.
     */
    public static final class Fragments {
      final ContentFeedItemBlankDetails contentFeedItemBlankDetails;

      public Fragments(ContentFeedItemBlankDetails contentFeedItemBlankDetails) {
        this.contentFeedItemBlankDetails = contentFeedItemBlankDetails;
      }

      public ContentFeedItemBlankDetails contentFeedItemBlankDetails() {
        return this.contentFeedItemBlankDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemBlankDetails=" + contentFeedItemBlankDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The only entry, and the one map passes to readFragment; its response name is __typename
         * as for every fragment descriptor in this file.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemBlankDetails.Mapper contentFeedItemBlankDetailsFieldMapper = new ContentFeedItemBlankDetails.Mapper();

        /**
         * Builds the blank item's detail object with the nested mapper, then wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemBlankDetails contentFeedItemBlankDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemBlankDetails>() {
            @Override public ContentFeedItemBlankDetails read(ResponseReader reader) {
              return contentFeedItemBlankDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemBlankDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemBlank> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * The element reader is passed on untouched, so the fragment reads see the same fields that
       * __typename was read from.
       */
      @Override public AsContentFeedItemBlank map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemBlank(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemBrandInfo, tested fifth, at index 4, in Item.Mapper.map.
   */
  public static final class AsContentFeedItemBrandInfo implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Stores the typename and fragment group without validation; a null fragments argument would
     * only surface later, when fragments() is used.
     */
    public AsContentFeedItemBrandInfo(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Returns the stored Fragments; the brand info detail is reached through its
     * contentFeedItemBrandInfoDetails accessor.
     */
    public Fragments fragments() {
      return this.fragments;
    }

    @Override public String toString() {
      return "AsContentFeedItemBrandInfo{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Carries the contentFeedItemBrandInfoDetails fragment that the query spreads on
     * ContentFeedItemBrandInfo.
     */
    public static final class Fragments {
      final ContentFeedItemBrandInfoDetails contentFeedItemBrandInfoDetails;

      public Fragments(ContentFeedItemBrandInfoDetails contentFeedItemBrandInfoDetails) {
        this.contentFeedItemBrandInfoDetails = contentFeedItemBrandInfoDetails;
      }

      public ContentFeedItemBrandInfoDetails contentFeedItemBrandInfoDetails() {
        return this.contentFeedItemBrandInfoDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemBrandInfoDetails=" + contentFeedItemBrandInfoDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and kept for the mapper's lifetime.
         */
        final ContentFeedItemBrandInfoDetails.Mapper contentFeedItemBrandInfoDetailsFieldMapper = new ContentFeedItemBrandInfoDetails.Mapper();

        /**
         * Reads the brand info fragment with the detail mapper and returns it inside a new
         * Fragments.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemBrandInfoDetails contentFeedItemBrandInfoDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemBrandInfoDetails>() {
            @Override public ContentFeedItemBrandInfoDetails read(ResponseReader reader) {
              return contentFeedItemBrandInfoDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemBrandInfoDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemBrandInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Same reader for both steps: __typename first, then the fragment fields from the same
       * object.
       */
      @Override public AsContentFeedItemBrandInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemBrandInfo(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemCard, at index 5; five other conditions are tried and return null
   * before a card matches.
   */
  public static final class AsContentFeedItemCard implements Item {
    /**
     * Read by Mapper.map at index 0; declared non-optional, like every __typename descriptor in
     * this file.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemCard(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Prints the class name, the typename and the nested Fragments text, e.g.
     * AsContentFeedItemCard{__typename=ContentFeedItemCard,
     * fragments=Fragments{contentFeedItemCardDetails=D}}.
     */
    @Override public String toString() {
      return "AsContentFeedItemCard{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemCardDetails fragment for a card item.
     */
    public static final class Fragments {
      final ContentFeedItemCardDetails contentFeedItemCardDetails;

      public Fragments(ContentFeedItemCardDetails contentFeedItemCardDetails) {
        this.contentFeedItemCardDetails = contentFeedItemCardDetails;
      }

      public ContentFeedItemCardDetails contentFeedItemCardDetails() {
        return this.contentFeedItemCardDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemCardDetails=" + contentFeedItemCardDetails + "}";
      }

      /**
       * Reads one fragment per call and keeps no state between calls apart from its detail mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemCardDetails.Mapper contentFeedItemCardDetailsFieldMapper = new ContentFeedItemCardDetails.Mapper();

        /**
         * Forwards to contentFeedItemCardDetailsFieldMapper through readFragment and wraps the
         * result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemCardDetails contentFeedItemCardDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemCardDetails>() {
            @Override public ContentFeedItemCardDetails read(ResponseReader reader) {
              return contentFeedItemCardDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemCardDetails);
        }
      }
    }

    /**
     * One instance lives inside Item.Mapper and is reused for every card element of every list
     * that Item.Mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemCard> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename first, then the fragment group from the same element reader.
       */
      @Override public AsContentFeedItemCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemCard(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemCardTypeInfo, at index 6; its fragment is named
   * contentFeedItemCardTypeInfo without a Details suffix, so the detail type here is
   * ContentFeedItemCardTypeInfo.
   */
  public static final class AsContentFeedItemCardTypeInfo implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Fields are final and set only here; instances are not changed after construction.
     */
    public AsContentFeedItemCardTypeInfo(String __typename, Fragments fragments) {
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
      return "AsContentFeedItemCardTypeInfo{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemCardTypeInfo fragment; its accessor has the same name as the field.
     */
    public static final class Fragments {
      final ContentFeedItemCardTypeInfo contentFeedItemCardTypeInfo;

      public Fragments(ContentFeedItemCardTypeInfo contentFeedItemCardTypeInfo) {
        this.contentFeedItemCardTypeInfo = contentFeedItemCardTypeInfo;
      }

      public ContentFeedItemCardTypeInfo contentFeedItemCardTypeInfo() {
        return this.contentFeedItemCardTypeInfo;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemCardTypeInfo=" + contentFeedItemCardTypeInfo + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * One unconditional fragment descriptor, read at index 0 by map.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemCardTypeInfo.Mapper contentFeedItemCardTypeInfoFieldMapper = new ContentFeedItemCardTypeInfo.Mapper();

        /**
         * Reads the card type info fragment with the nested mapper and wraps it in a new
         * Fragments.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemCardTypeInfo contentFeedItemCardTypeInfo = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemCardTypeInfo>() {
            @Override public ContentFeedItemCardTypeInfo read(ResponseReader reader) {
              return contentFeedItemCardTypeInfoFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemCardTypeInfo);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemCardTypeInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Builds the variant from the __typename just read and the fragment group read from the same
       * reader.
       */
      @Override public AsContentFeedItemCardTypeInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemCardTypeInfo(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemEducationCard, checked at index 7, after seven conditions have
   * returned null.
   */
  public static final class AsContentFeedItemEducationCard implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * __typename holds the value read at index 0; fragments holds the education card fragment.
     */
    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemEducationCard(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * For typename ContentFeedItemEducationCard this prints
     * AsContentFeedItemEducationCard{__typename=ContentFeedItemEducationCard,
     * fragments=Fragments{contentFeedItemEducationCard=D}}.
     */
    @Override public String toString() {
      return "AsContentFeedItemEducationCard{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Carries the contentFeedItemEducationCard fragment, whose type name, like its fragment name,
     * has no Details suffix.
     */
    public static final class Fragments {
      final ContentFeedItemEducationCard contentFeedItemEducationCard;

      public Fragments(ContentFeedItemEducationCard contentFeedItemEducationCard) {
        this.contentFeedItemEducationCard = contentFeedItemEducationCard;
      }

      public ContentFeedItemEducationCard contentFeedItemEducationCard() {
        return this.contentFeedItemEducationCard;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemEducationCard=" + contentFeedItemEducationCard + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Built once per Fragments.Mapper; every education card element is parsed by this same
         * instance.
         */
        final ContentFeedItemEducationCard.Mapper contentFeedItemEducationCardFieldMapper = new ContentFeedItemEducationCard.Mapper();

        /**
         * Delegates the read to the nested mapper through an anonymous ObjectReader and wraps the
         * result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemEducationCard contentFeedItemEducationCard = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemEducationCard>() {
            @Override public ContentFeedItemEducationCard read(ResponseReader reader) {
              return contentFeedItemEducationCardFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemEducationCard);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemEducationCard> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Two reads from the same reader: the required __typename, then the fragment group.
       */
      @Override public AsContentFeedItemEducationCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemEducationCard(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemFeatured, at index 8; a separate variant,
   * AsContentFeedItemFeaturedShort at index 23, handles the shorter featured type.
   */
  public static final class AsContentFeedItemFeatured implements Item {
    /**
     * Declares __typename as required for this variant's own read at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Stores the values as given; Mapper supplies a non-null Fragments because
     * Fragments.Mapper.map always ends by constructing one.
     */
    public AsContentFeedItemFeatured(String __typename, Fragments fragments) {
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
      return "AsContentFeedItemFeatured{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemFeatured fragment, named without a Details suffix.
     */
    public static final class Fragments {
      final ContentFeedItemFeatured contentFeedItemFeatured;

      public Fragments(ContentFeedItemFeatured contentFeedItemFeatured) {
        this.contentFeedItemFeatured = contentFeedItemFeatured;
      }

      public ContentFeedItemFeatured contentFeedItemFeatured() {
        return this.contentFeedItemFeatured;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemFeatured=" + contentFeedItemFeatured + "}";
      }

      /**
       * Reads the single fragment spread for featured items.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemFeatured.Mapper contentFeedItemFeaturedFieldMapper = new ContentFeedItemFeatured.Mapper();

        /**
         * Calls contentFeedItemFeaturedFieldMapper inside readFragment and wraps what it returns.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemFeatured contentFeedItemFeatured = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemFeatured>() {
            @Override public ContentFeedItemFeatured read(ResponseReader reader) {
              return contentFeedItemFeaturedFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemFeatured);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemFeatured> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then passes the same reader to fragmentsFieldMapper.
       */
      @Override public AsContentFeedItemFeatured map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemFeatured(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemHTMLText, the tenth condition, at index 9.
   */
  public static final class AsContentFeedItemHTMLText implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemHTMLText(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Concatenates the typename and the Fragments text; a null fragment inside Fragments would
     * print as contentFeedItemHTMLText=null.
     */
    @Override public String toString() {
      return "AsContentFeedItemHTMLText{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemHTMLText fragment for an HTML text item.
     */
    public static final class Fragments {
      final ContentFeedItemHTMLText contentFeedItemHTMLText;

      public Fragments(ContentFeedItemHTMLText contentFeedItemHTMLText) {
        this.contentFeedItemHTMLText = contentFeedItemHTMLText;
      }

      public ContentFeedItemHTMLText contentFeedItemHTMLText() {
        return this.contentFeedItemHTMLText;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemHTMLText=" + contentFeedItemHTMLText + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditional fragment descriptor; its single entry is the one map reads.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemHTMLText.Mapper contentFeedItemHTMLTextFieldMapper = new ContentFeedItemHTMLText.Mapper();

        /**
         * Uses the nested mapper to build the HTML text fragment and wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemHTMLText contentFeedItemHTMLText = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemHTMLText>() {
            @Override public ContentFeedItemHTMLText read(ResponseReader reader) {
              return contentFeedItemHTMLTextFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemHTMLText);
        }
      }
    }

    /**
     * Created once inside Item.Mapper and reused for every HTML text element.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemHTMLText> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * The element reader serves both reads, so the fragment sees the same object as __typename.
       */
      @Override public AsContentFeedItemHTMLText map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemHTMLText(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemIconLarge, at index 10; ten conditions are tried before it.
   */
  public static final class AsContentFeedItemIconLarge implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Final fields assigned once in the constructor.
     */
    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemIconLarge(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Returns the typename that Mapper read, which for this variant equals
     * ContentFeedItemIconLarge because it was selected by that type condition.
     */
    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override public String toString() {
      return "AsContentFeedItemIconLarge{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemIconLargeDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemIconLargeDetails contentFeedItemIconLargeDetails;

      public Fragments(ContentFeedItemIconLargeDetails contentFeedItemIconLargeDetails) {
        this.contentFeedItemIconLargeDetails = contentFeedItemIconLargeDetails;
      }

      public ContentFeedItemIconLargeDetails contentFeedItemIconLargeDetails() {
        return this.contentFeedItemIconLargeDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemIconLargeDetails=" + contentFeedItemIconLargeDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * One detail mapper per Fragments.Mapper, reused for every large icon item.
         */
        final ContentFeedItemIconLargeDetails.Mapper contentFeedItemIconLargeDetailsFieldMapper = new ContentFeedItemIconLargeDetails.Mapper();

        /**
         * Wraps the detail mapper's result for the large icon fragment in a new Fragments.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemIconLargeDetails contentFeedItemIconLargeDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemIconLargeDetails>() {
            @Override public ContentFeedItemIconLargeDetails read(ResponseReader reader) {
              return contentFeedItemIconLargeDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemIconLargeDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemIconLarge> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename and then the fragment group, both from the same element reader.
       */
      @Override public AsContentFeedItemIconLarge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemIconLarge(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemIconTitle, checked at index 11, directly after the large icon
   * condition.
   */
  public static final class AsContentFeedItemIconTitle implements Item {
    /**
     * Required __typename descriptor used only by this variant's Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Stores typename and fragments unchecked; the object is immutable afterwards.
     */
    public AsContentFeedItemIconTitle(String __typename, Fragments fragments) {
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
      return "AsContentFeedItemIconTitle{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Carries the contentFeedItemIconTitleDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemIconTitleDetails contentFeedItemIconTitleDetails;

      public Fragments(ContentFeedItemIconTitleDetails contentFeedItemIconTitleDetails) {
        this.contentFeedItemIconTitleDetails = contentFeedItemIconTitleDetails;
      }

      public ContentFeedItemIconTitleDetails contentFeedItemIconTitleDetails() {
        return this.contentFeedItemIconTitleDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemIconTitleDetails=" + contentFeedItemIconTitleDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Single unconditional entry; type selection already happened in Item.Mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemIconTitleDetails.Mapper contentFeedItemIconTitleDetailsFieldMapper = new ContentFeedItemIconTitleDetails.Mapper();

        /**
         * Reads the icon title fragment through the nested mapper and wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemIconTitleDetails contentFeedItemIconTitleDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemIconTitleDetails>() {
            @Override public ContentFeedItemIconTitleDetails read(ResponseReader reader) {
              return contentFeedItemIconTitleDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemIconTitleDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemIconTitle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename first, then fragments from the same reader.
       */
      @Override public AsContentFeedItemIconTitle map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemIconTitle(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemImageCard, at index 12; the full-width image card is a different
   * variant, tried next at index 13.
   */
  public static final class AsContentFeedItemImageCard implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemImageCard(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * For typename ContentFeedItemImageCard and detail D this prints
     * AsContentFeedItemImageCard{__typename=ContentFeedItemImageCard,
     * fragments=Fragments{contentFeedItemImageCardDetails=D}}.
     */
    @Override public String toString() {
      return "AsContentFeedItemImageCard{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemImageCardDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemImageCardDetails contentFeedItemImageCardDetails;

      public Fragments(ContentFeedItemImageCardDetails contentFeedItemImageCardDetails) {
        this.contentFeedItemImageCardDetails = contentFeedItemImageCardDetails;
      }

      public ContentFeedItemImageCardDetails contentFeedItemImageCardDetails() {
        return this.contentFeedItemImageCardDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemImageCardDetails=" + contentFeedItemImageCardDetails + "}";
      }

      /**
       * Each call reads exactly one fragment and returns a new Fragments.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemImageCardDetails.Mapper contentFeedItemImageCardDetailsFieldMapper = new ContentFeedItemImageCardDetails.Mapper();

        /**
         * Delegates to the image card detail mapper via readFragment.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemImageCardDetails contentFeedItemImageCardDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemImageCardDetails>() {
            @Override public ContentFeedItemImageCardDetails read(ResponseReader reader) {
              return contentFeedItemImageCardDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemImageCardDetails);
        }
      }
    }

    /**
     * One instance per Item.Mapper, shared by every image card element.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemImageCard> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename and then the fragment group from the same element reader.
       */
      @Override public AsContentFeedItemImageCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemImageCard(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemImageCardFullWidth, at index 13; because each condition names one
   * exact typename, a full-width card never matches the image card condition before it.
   */
  public static final class AsContentFeedItemImageCardFullWidth implements Item {
    /**
     * Required __typename, read at index 0 by this variant's Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemImageCardFullWidth(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Prints the full-width variant's name, its typename and the nested fragment text.
     */
    @Override public String toString() {
      return "AsContentFeedItemImageCardFullWidth{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemImageCardFullWidthDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemImageCardFullWidthDetails contentFeedItemImageCardFullWidthDetails;

      public Fragments(ContentFeedItemImageCardFullWidthDetails contentFeedItemImageCardFullWidthDetails) {
        this.contentFeedItemImageCardFullWidthDetails = contentFeedItemImageCardFullWidthDetails;
      }

      public ContentFeedItemImageCardFullWidthDetails contentFeedItemImageCardFullWidthDetails() {
        return this.contentFeedItemImageCardFullWidthDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemImageCardFullWidthDetails=" + contentFeedItemImageCardFullWidthDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused across full-width image items.
         */
        final ContentFeedItemImageCardFullWidthDetails.Mapper contentFeedItemImageCardFullWidthDetailsFieldMapper = new ContentFeedItemImageCardFullWidthDetails.Mapper();

        /**
         * Reads the full-width image fragment with the nested mapper and wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemImageCardFullWidthDetails contentFeedItemImageCardFullWidthDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemImageCardFullWidthDetails>() {
            @Override public ContentFeedItemImageCardFullWidthDetails read(ResponseReader reader) {
              return contentFeedItemImageCardFullWidthDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemImageCardFullWidthDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemImageCardFullWidth> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Two reads on one reader: __typename, then fragments.
       */
      @Override public AsContentFeedItemImageCardFullWidth map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemImageCardFullWidth(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemMap, at index 14; the name refers to the GraphQL type, not to
   * java.util.Map.
   */
  public static final class AsContentFeedItemMap implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Stores the values given by Mapper without checks.
     */
    public AsContentFeedItemMap(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * E.g. AsContentFeedItemMap{__typename=ContentFeedItemMap,
     * fragments=Fragments{contentFeedItemMapDetails=D}}.
     */
    @Override public String toString() {
      return "AsContentFeedItemMap{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemMapDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemMapDetails contentFeedItemMapDetails;

      public Fragments(ContentFeedItemMapDetails contentFeedItemMapDetails) {
        this.contentFeedItemMapDetails = contentFeedItemMapDetails;
      }

      public ContentFeedItemMapDetails contentFeedItemMapDetails() {
        return this.contentFeedItemMapDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemMapDetails=" + contentFeedItemMapDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Single unconditional fragment entry read by map.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemMapDetails.Mapper contentFeedItemMapDetailsFieldMapper = new ContentFeedItemMapDetails.Mapper();

        /**
         * Uses the map detail mapper inside readFragment and wraps its result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemMapDetails contentFeedItemMapDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemMapDetails>() {
            @Override public ContentFeedItemMapDetails read(ResponseReader reader) {
              return contentFeedItemMapDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemMapDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemMap> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename first, then the fragment group from the same reader.
       */
      @Override public AsContentFeedItemMap map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemMap(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemOfferShare, tested at index 15.
   */
  public static final class AsContentFeedItemOfferShare implements Item {
    /**
     * Required __typename descriptor, read at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemOfferShare(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Returns the stored Fragments, whose contentFeedItemOfferShare accessor yields the offer
     * share data.
     */
    public Fragments fragments() {
      return this.fragments;
    }

    @Override public String toString() {
      return "AsContentFeedItemOfferShare{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemOfferShare fragment, named without a Details suffix.
     */
    public static final class Fragments {
      final ContentFeedItemOfferShare contentFeedItemOfferShare;

      public Fragments(ContentFeedItemOfferShare contentFeedItemOfferShare) {
        this.contentFeedItemOfferShare = contentFeedItemOfferShare;
      }

      public ContentFeedItemOfferShare contentFeedItemOfferShare() {
        return this.contentFeedItemOfferShare;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemOfferShare=" + contentFeedItemOfferShare + "}";
      }

      /**
       * Reads the offer share fragment spread; holds only its detail mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemOfferShare.Mapper contentFeedItemOfferShareFieldMapper = new ContentFeedItemOfferShare.Mapper();

        /**
         * Forwards to contentFeedItemOfferShareFieldMapper and wraps the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemOfferShare contentFeedItemOfferShare = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemOfferShare>() {
            @Override public ContentFeedItemOfferShare read(ResponseReader reader) {
              return contentFeedItemOfferShareFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemOfferShare);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemOfferShare> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then the fragment group, from the element reader.
       */
      @Override public AsContentFeedItemOfferShare map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemOfferShare(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemSearchBar, at index 16, after sixteen conditions have returned
   * null.
   */
  public static final class AsContentFeedItemSearchBar implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Final fields set once; nothing in the class changes them later.
     */
    public AsContentFeedItemSearchBar(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Prints AsContentFeedItemSearchBar{__typename=..., fragments=...}, with both values shown
     * through string concatenation.
     */
    @Override public String toString() {
      return "AsContentFeedItemSearchBar{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemSearchBarDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemSearchBarDetails contentFeedItemSearchBarDetails;

      public Fragments(ContentFeedItemSearchBarDetails contentFeedItemSearchBarDetails) {
        this.contentFeedItemSearchBarDetails = contentFeedItemSearchBarDetails;
      }

      public ContentFeedItemSearchBarDetails contentFeedItemSearchBarDetails() {
        return this.contentFeedItemSearchBarDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemSearchBarDetails=" + contentFeedItemSearchBarDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Built once per Fragments.Mapper and reused for every search bar element.
         */
        final ContentFeedItemSearchBarDetails.Mapper contentFeedItemSearchBarDetailsFieldMapper = new ContentFeedItemSearchBarDetails.Mapper();

        /**
         * Reads the search bar fragment with the nested mapper and wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemSearchBarDetails contentFeedItemSearchBarDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemSearchBarDetails>() {
            @Override public ContentFeedItemSearchBarDetails read(ResponseReader reader) {
              return contentFeedItemSearchBarDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemSearchBarDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemSearchBar> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Same reader for __typename and for the fragment fields.
       */
      @Override public AsContentFeedItemSearchBar map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemSearchBar(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemSettingsRow, checked at index 17.
   */
  public static final class AsContentFeedItemSettingsRow implements Item {
    /**
     * Required __typename descriptor for this variant only.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemSettingsRow(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * For typename ContentFeedItemSettingsRow this prints
     * AsContentFeedItemSettingsRow{__typename=ContentFeedItemSettingsRow,
     * fragments=Fragments{contentFeedItemSettingsRowDetails=D}}.
     */
    @Override public String toString() {
      return "AsContentFeedItemSettingsRow{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemSettingsRowDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemSettingsRowDetails contentFeedItemSettingsRowDetails;

      public Fragments(ContentFeedItemSettingsRowDetails contentFeedItemSettingsRowDetails) {
        this.contentFeedItemSettingsRowDetails = contentFeedItemSettingsRowDetails;
      }

      public ContentFeedItemSettingsRowDetails contentFeedItemSettingsRowDetails() {
        return this.contentFeedItemSettingsRowDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemSettingsRowDetails=" + contentFeedItemSettingsRowDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The only descriptor this mapper reads, passed to readFragment at index 0.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemSettingsRowDetails.Mapper contentFeedItemSettingsRowDetailsFieldMapper = new ContentFeedItemSettingsRowDetails.Mapper();

        /**
         * Delegates to the settings row detail mapper and wraps the result in a new Fragments.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemSettingsRowDetails contentFeedItemSettingsRowDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemSettingsRowDetails>() {
            @Override public ContentFeedItemSettingsRowDetails read(ResponseReader reader) {
              return contentFeedItemSettingsRowDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemSettingsRowDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemSettingsRow> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then fragments, from the same element reader.
       */
      @Override public AsContentFeedItemSettingsRow map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemSettingsRow(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemSlideToReveal, at index 18 in Item.Mapper.
   */
  public static final class AsContentFeedItemSlideToReveal implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Stores the arguments as given; immutable once built.
     */
    public AsContentFeedItemSlideToReveal(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Concatenates the class name, the typename and the Fragments text.
     */
    @Override public String toString() {
      return "AsContentFeedItemSlideToReveal{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemSlideToRevealDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemSlideToRevealDetails contentFeedItemSlideToRevealDetails;

      public Fragments(ContentFeedItemSlideToRevealDetails contentFeedItemSlideToRevealDetails) {
        this.contentFeedItemSlideToRevealDetails = contentFeedItemSlideToRevealDetails;
      }

      public ContentFeedItemSlideToRevealDetails contentFeedItemSlideToRevealDetails() {
        return this.contentFeedItemSlideToRevealDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemSlideToRevealDetails=" + contentFeedItemSlideToRevealDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper; every slide-to-reveal element shares it.
         */
        final ContentFeedItemSlideToRevealDetails.Mapper contentFeedItemSlideToRevealDetailsFieldMapper = new ContentFeedItemSlideToRevealDetails.Mapper();

        /**
         * Reads the slide-to-reveal fragment through the nested mapper and wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemSlideToRevealDetails contentFeedItemSlideToRevealDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemSlideToRevealDetails>() {
            @Override public ContentFeedItemSlideToRevealDetails read(ResponseReader reader) {
              return contentFeedItemSlideToRevealDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemSlideToRevealDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemSlideToReveal> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename first, then the fragment group, both on the element reader.
       */
      @Override public AsContentFeedItemSlideToReveal map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemSlideToReveal(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemSmallLogo, at index 19.
   */
  public static final class AsContentFeedItemSmallLogo implements Item {
    /**
     * Required __typename descriptor, read at index 0 by Mapper.map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemSmallLogo(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * E.g. AsContentFeedItemSmallLogo{__typename=ContentFeedItemSmallLogo,
     * fragments=Fragments{contentFeedItemSmallLogoDetails=D}}.
     */
    @Override public String toString() {
      return "AsContentFeedItemSmallLogo{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemSmallLogoDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemSmallLogoDetails contentFeedItemSmallLogoDetails;

      public Fragments(ContentFeedItemSmallLogoDetails contentFeedItemSmallLogoDetails) {
        this.contentFeedItemSmallLogoDetails = contentFeedItemSmallLogoDetails;
      }

      public ContentFeedItemSmallLogoDetails contentFeedItemSmallLogoDetails() {
        return this.contentFeedItemSmallLogoDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemSmallLogoDetails=" + contentFeedItemSmallLogoDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Single unconditional fragment entry.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemSmallLogoDetails.Mapper contentFeedItemSmallLogoDetailsFieldMapper = new ContentFeedItemSmallLogoDetails.Mapper();

        /**
         * Forwards to the small logo detail mapper via readFragment and wraps the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemSmallLogoDetails contentFeedItemSmallLogoDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemSmallLogoDetails>() {
            @Override public ContentFeedItemSmallLogoDetails read(ResponseReader reader) {
              return contentFeedItemSmallLogoDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemSmallLogoDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemSmallLogo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename and then the fragment group from one reader.
       */
      @Override public AsContentFeedItemSmallLogo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemSmallLogo(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemSmallFavorite, tested at index 20, right after the small logo
   * condition.
   */
  public static final class AsContentFeedItemSmallFavorite implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Stores the typename and fragments unchecked.
     */
    public AsContentFeedItemSmallFavorite(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Prints the small favorite variant's name with its typename and fragment text.
     */
    @Override public String toString() {
      return "AsContentFeedItemSmallFavorite{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemSmallFavoriteDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemSmallFavoriteDetails contentFeedItemSmallFavoriteDetails;

      public Fragments(ContentFeedItemSmallFavoriteDetails contentFeedItemSmallFavoriteDetails) {
        this.contentFeedItemSmallFavoriteDetails = contentFeedItemSmallFavoriteDetails;
      }

      public ContentFeedItemSmallFavoriteDetails contentFeedItemSmallFavoriteDetails() {
        return this.contentFeedItemSmallFavoriteDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemSmallFavoriteDetails=" + contentFeedItemSmallFavoriteDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Built once per Fragments.Mapper and shared across small favorite elements.
         */
        final ContentFeedItemSmallFavoriteDetails.Mapper contentFeedItemSmallFavoriteDetailsFieldMapper = new ContentFeedItemSmallFavoriteDetails.Mapper();

        /**
         * Reads the small favorite fragment with the nested mapper and wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemSmallFavoriteDetails contentFeedItemSmallFavoriteDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemSmallFavoriteDetails>() {
            @Override public ContentFeedItemSmallFavoriteDetails read(ResponseReader reader) {
              return contentFeedItemSmallFavoriteDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemSmallFavoriteDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemSmallFavorite> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename first, then fragments, from the same reader.
       */
      @Override public AsContentFeedItemSmallFavorite map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemSmallFavorite(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemTimeBasedOfferCard, at index 21.
   */
  public static final class AsContentFeedItemTimeBasedOfferCard implements Item {
    /**
     * Required __typename descriptor for this variant's own read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemTimeBasedOfferCard(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * For typename ContentFeedItemTimeBasedOfferCard this prints
     * AsContentFeedItemTimeBasedOfferCard{__typename=ContentFeedItemTimeBasedOfferCard,
     * fragments=Fragments{contentFeedItemTimeBasedOfferCardDetails=D}}.
     */
    @Override public String toString() {
      return "AsContentFeedItemTimeBasedOfferCard{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemTimeBasedOfferCardDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemTimeBasedOfferCardDetails contentFeedItemTimeBasedOfferCardDetails;

      public Fragments(ContentFeedItemTimeBasedOfferCardDetails contentFeedItemTimeBasedOfferCardDetails) {
        this.contentFeedItemTimeBasedOfferCardDetails = contentFeedItemTimeBasedOfferCardDetails;
      }

      public ContentFeedItemTimeBasedOfferCardDetails contentFeedItemTimeBasedOfferCardDetails() {
        return this.contentFeedItemTimeBasedOfferCardDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemTimeBasedOfferCardDetails=" + contentFeedItemTimeBasedOfferCardDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single descriptor passed to readFragment by map.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemTimeBasedOfferCardDetails.Mapper contentFeedItemTimeBasedOfferCardDetailsFieldMapper = new ContentFeedItemTimeBasedOfferCardDetails.Mapper();

        /**
         * Delegates to the time-based offer card detail mapper and wraps its result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemTimeBasedOfferCardDetails contentFeedItemTimeBasedOfferCardDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemTimeBasedOfferCardDetails>() {
            @Override public ContentFeedItemTimeBasedOfferCardDetails read(ResponseReader reader) {
              return contentFeedItemTimeBasedOfferCardDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemTimeBasedOfferCardDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemTimeBasedOfferCard> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then the fragment group, from the element reader.
       */
      @Override public AsContentFeedItemTimeBasedOfferCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemTimeBasedOfferCard(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemBonus, at index 22; it sits after the time-based offer card
   * condition and before the featured short one.
   */
  public static final class AsContentFeedItemBonus implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Stores typename and fragments as given; both fields are final.
     */
    public AsContentFeedItemBonus(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Concatenates the bonus variant's name, its typename and its Fragments text.
     */
    @Override public String toString() {
      return "AsContentFeedItemBonus{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemBonusDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemBonusDetails contentFeedItemBonusDetails;

      public Fragments(ContentFeedItemBonusDetails contentFeedItemBonusDetails) {
        this.contentFeedItemBonusDetails = contentFeedItemBonusDetails;
      }

      public ContentFeedItemBonusDetails contentFeedItemBonusDetails() {
        return this.contentFeedItemBonusDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemBonusDetails=" + contentFeedItemBonusDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every bonus element.
         */
        final ContentFeedItemBonusDetails.Mapper contentFeedItemBonusDetailsFieldMapper = new ContentFeedItemBonusDetails.Mapper();

        /**
         * Reads the bonus fragment through the nested mapper and wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemBonusDetails contentFeedItemBonusDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemBonusDetails>() {
            @Override public ContentFeedItemBonusDetails read(ResponseReader reader) {
              return contentFeedItemBonusDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemBonusDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemBonus> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename, then fragments, both from the same element reader.
       */
      @Override public AsContentFeedItemBonus map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemBonus(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemFeaturedShort, at index 23; it is separate from
   * AsContentFeedItemFeatured, which is tried at index 8.
   */
  public static final class AsContentFeedItemFeaturedShort implements Item {
    /**
     * Required __typename descriptor, read at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemFeaturedShort(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * E.g. AsContentFeedItemFeaturedShort{__typename=ContentFeedItemFeaturedShort,
     * fragments=Fragments{contentFeedItemFeaturedShort=D}}.
     */
    @Override public String toString() {
      return "AsContentFeedItemFeaturedShort{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemFeaturedShort fragment, named without a Details suffix.
     */
    public static final class Fragments {
      final ContentFeedItemFeaturedShort contentFeedItemFeaturedShort;

      public Fragments(ContentFeedItemFeaturedShort contentFeedItemFeaturedShort) {
        this.contentFeedItemFeaturedShort = contentFeedItemFeaturedShort;
      }

      public ContentFeedItemFeaturedShort contentFeedItemFeaturedShort() {
        return this.contentFeedItemFeaturedShort;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemFeaturedShort=" + contentFeedItemFeaturedShort + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Single unconditional fragment entry.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemFeaturedShort.Mapper contentFeedItemFeaturedShortFieldMapper = new ContentFeedItemFeaturedShort.Mapper();

        /**
         * Forwards to the featured short detail mapper and wraps the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemFeaturedShort contentFeedItemFeaturedShort = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemFeaturedShort>() {
            @Override public ContentFeedItemFeaturedShort read(ResponseReader reader) {
              return contentFeedItemFeaturedShortFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemFeaturedShort);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemFeaturedShort> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename and then the fragment group from one reader.
       */
      @Override public AsContentFeedItemFeaturedShort map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemFeaturedShort(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemVenues, at index 24; twenty-four conditions return null before it
   * is tried.
   */
  public static final class AsContentFeedItemVenues implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Stores the arguments unchecked; the instance is immutable afterwards.
     */
    public AsContentFeedItemVenues(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Prints the venues variant's name, its typename and its fragment text.
     */
    @Override public String toString() {
      return "AsContentFeedItemVenues{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemVenues fragment, named without a Details suffix.
     */
    public static final class Fragments {
      final ContentFeedItemVenues contentFeedItemVenues;

      public Fragments(ContentFeedItemVenues contentFeedItemVenues) {
        this.contentFeedItemVenues = contentFeedItemVenues;
      }

      public ContentFeedItemVenues contentFeedItemVenues() {
        return this.contentFeedItemVenues;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemVenues=" + contentFeedItemVenues + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Built once per Fragments.Mapper and shared by every venues element.
         */
        final ContentFeedItemVenues.Mapper contentFeedItemVenuesFieldMapper = new ContentFeedItemVenues.Mapper();

        /**
         * Reads the venues fragment with the nested mapper and wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemVenues contentFeedItemVenues = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemVenues>() {
            @Override public ContentFeedItemVenues read(ResponseReader reader) {
              return contentFeedItemVenuesFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemVenues);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemVenues> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename first, then the fragment group, from the same reader.
       */
      @Override public AsContentFeedItemVenues map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemVenues(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemWelcomeOffer, at index 25.
   */
  public static final class AsContentFeedItemWelcomeOffer implements Item {
    /**
     * Required __typename descriptor for this variant only.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemWelcomeOffer(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * For typename ContentFeedItemWelcomeOffer this prints
     * AsContentFeedItemWelcomeOffer{__typename=ContentFeedItemWelcomeOffer,
     * fragments=Fragments{contentFeedItemWelcomeOfferDetails=D}}.
     */
    @Override public String toString() {
      return "AsContentFeedItemWelcomeOffer{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemWelcomeOfferDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemWelcomeOfferDetails contentFeedItemWelcomeOfferDetails;

      public Fragments(ContentFeedItemWelcomeOfferDetails contentFeedItemWelcomeOfferDetails) {
        this.contentFeedItemWelcomeOfferDetails = contentFeedItemWelcomeOfferDetails;
      }

      public ContentFeedItemWelcomeOfferDetails contentFeedItemWelcomeOfferDetails() {
        return this.contentFeedItemWelcomeOfferDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemWelcomeOfferDetails=" + contentFeedItemWelcomeOfferDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The one descriptor map passes to readFragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemWelcomeOfferDetails.Mapper contentFeedItemWelcomeOfferDetailsFieldMapper = new ContentFeedItemWelcomeOfferDetails.Mapper();

        /**
         * Delegates to the welcome offer detail mapper and wraps its result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemWelcomeOfferDetails contentFeedItemWelcomeOfferDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemWelcomeOfferDetails>() {
            @Override public ContentFeedItemWelcomeOfferDetails read(ResponseReader reader) {
              return contentFeedItemWelcomeOfferDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemWelcomeOfferDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemWelcomeOffer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then fragments, from the element reader.
       */
      @Override public AsContentFeedItemWelcomeOffer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemWelcomeOffer(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemCallout, checked at index 26.
   */
  public static final class AsContentFeedItemCallout implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Stores typename and fragments without checks.
     */
    public AsContentFeedItemCallout(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Concatenates the callout variant's name, typename and fragment text.
     */
    @Override public String toString() {
      return "AsContentFeedItemCallout{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemCalloutDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemCalloutDetails contentFeedItemCalloutDetails;

      public Fragments(ContentFeedItemCalloutDetails contentFeedItemCalloutDetails) {
        this.contentFeedItemCalloutDetails = contentFeedItemCalloutDetails;
      }

      public ContentFeedItemCalloutDetails contentFeedItemCalloutDetails() {
        return this.contentFeedItemCalloutDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemCalloutDetails=" + contentFeedItemCalloutDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every callout element.
         */
        final ContentFeedItemCalloutDetails.Mapper contentFeedItemCalloutDetailsFieldMapper = new ContentFeedItemCalloutDetails.Mapper();

        /**
         * Reads the callout fragment with the nested mapper and wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemCalloutDetails contentFeedItemCalloutDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemCalloutDetails>() {
            @Override public ContentFeedItemCalloutDetails read(ResponseReader reader) {
              return contentFeedItemCalloutDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemCalloutDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemCallout> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename first, then fragments, from one reader.
       */
      @Override public AsContentFeedItemCallout map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemCallout(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemHeroOffer, at index 27; the hero product offer activation type is a
   * separate variant at index 31.
   */
  public static final class AsContentFeedItemHeroOffer implements Item {
    /**
     * Required __typename descriptor, read at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemHeroOffer(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * E.g. AsContentFeedItemHeroOffer{__typename=ContentFeedItemHeroOffer,
     * fragments=Fragments{contentFeedItemHeroOfferDetails=D}}.
     */
    @Override public String toString() {
      return "AsContentFeedItemHeroOffer{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemHeroOfferDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemHeroOfferDetails contentFeedItemHeroOfferDetails;

      public Fragments(ContentFeedItemHeroOfferDetails contentFeedItemHeroOfferDetails) {
        this.contentFeedItemHeroOfferDetails = contentFeedItemHeroOfferDetails;
      }

      public ContentFeedItemHeroOfferDetails contentFeedItemHeroOfferDetails() {
        return this.contentFeedItemHeroOfferDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemHeroOfferDetails=" + contentFeedItemHeroOfferDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Single unconditional fragment entry.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemHeroOfferDetails.Mapper contentFeedItemHeroOfferDetailsFieldMapper = new ContentFeedItemHeroOfferDetails.Mapper();

        /**
         * Forwards to the hero offer detail mapper and wraps the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemHeroOfferDetails contentFeedItemHeroOfferDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemHeroOfferDetails>() {
            @Override public ContentFeedItemHeroOfferDetails read(ResponseReader reader) {
              return contentFeedItemHeroOfferDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemHeroOfferDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemHeroOffer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename and then the fragment group from the same reader.
       */
      @Override public AsContentFeedItemHeroOffer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemHeroOffer(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemInlineCTA, tested at index 28.
   */
  public static final class AsContentFeedItemInlineCTA implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Stores the arguments as given; final fields.
     */
    public AsContentFeedItemInlineCTA(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Prints the inline CTA variant's name with its typename and fragment text.
     */
    @Override public String toString() {
      return "AsContentFeedItemInlineCTA{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemInlineCTADetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemInlineCTADetails contentFeedItemInlineCTADetails;

      public Fragments(ContentFeedItemInlineCTADetails contentFeedItemInlineCTADetails) {
        this.contentFeedItemInlineCTADetails = contentFeedItemInlineCTADetails;
      }

      public ContentFeedItemInlineCTADetails contentFeedItemInlineCTADetails() {
        return this.contentFeedItemInlineCTADetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemInlineCTADetails=" + contentFeedItemInlineCTADetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Built once per Fragments.Mapper and shared by every inline CTA element.
         */
        final ContentFeedItemInlineCTADetails.Mapper contentFeedItemInlineCTADetailsFieldMapper = new ContentFeedItemInlineCTADetails.Mapper();

        /**
         * Reads the inline CTA fragment with the nested mapper and wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemInlineCTADetails contentFeedItemInlineCTADetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemInlineCTADetails>() {
            @Override public ContentFeedItemInlineCTADetails read(ResponseReader reader) {
              return contentFeedItemInlineCTADetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemInlineCTADetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemInlineCTA> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename, then fragments, from the element reader.
       */
      @Override public AsContentFeedItemInlineCTA map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemInlineCTA(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemInlineOffer, at index 29, directly after the inline CTA condition.
   */
  public static final class AsContentFeedItemInlineOffer implements Item {
    /**
     * Required __typename descriptor for this variant's read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemInlineOffer(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * For typename ContentFeedItemInlineOffer this prints
     * AsContentFeedItemInlineOffer{__typename=ContentFeedItemInlineOffer,
     * fragments=Fragments{contentFeedItemInlineOfferDetails=D}}.
     */
    @Override public String toString() {
      return "AsContentFeedItemInlineOffer{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemInlineOfferDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemInlineOfferDetails contentFeedItemInlineOfferDetails;

      public Fragments(ContentFeedItemInlineOfferDetails contentFeedItemInlineOfferDetails) {
        this.contentFeedItemInlineOfferDetails = contentFeedItemInlineOfferDetails;
      }

      public ContentFeedItemInlineOfferDetails contentFeedItemInlineOfferDetails() {
        return this.contentFeedItemInlineOfferDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemInlineOfferDetails=" + contentFeedItemInlineOfferDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The one descriptor passed to readFragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemInlineOfferDetails.Mapper contentFeedItemInlineOfferDetailsFieldMapper = new ContentFeedItemInlineOfferDetails.Mapper();

        /**
         * Delegates to the inline offer detail mapper and wraps its result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemInlineOfferDetails contentFeedItemInlineOfferDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemInlineOfferDetails>() {
            @Override public ContentFeedItemInlineOfferDetails read(ResponseReader reader) {
              return contentFeedItemInlineOfferDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemInlineOfferDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemInlineOffer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename and then the fragment group from one reader.
       */
      @Override public AsContentFeedItemInlineOffer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemInlineOffer(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemProductOfferActivation, at index 30.
   */
  public static final class AsContentFeedItemProductOfferActivation implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Stores typename and fragments unchecked.
     */
    public AsContentFeedItemProductOfferActivation(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Concatenates the product offer activation variant's name, typename and fragment text.
     */
    @Override public String toString() {
      return "AsContentFeedItemProductOfferActivation{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemProductOfferActivationDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemProductOfferActivationDetails contentFeedItemProductOfferActivationDetails;

      public Fragments(ContentFeedItemProductOfferActivationDetails contentFeedItemProductOfferActivationDetails) {
        this.contentFeedItemProductOfferActivationDetails = contentFeedItemProductOfferActivationDetails;
      }

      public ContentFeedItemProductOfferActivationDetails contentFeedItemProductOfferActivationDetails() {
        return this.contentFeedItemProductOfferActivationDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemProductOfferActivationDetails=" + contentFeedItemProductOfferActivationDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every product offer activation element.
         */
        final ContentFeedItemProductOfferActivationDetails.Mapper contentFeedItemProductOfferActivationDetailsFieldMapper = new ContentFeedItemProductOfferActivationDetails.Mapper();

        /**
         * Reads the product offer activation fragment with the nested mapper and wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemProductOfferActivationDetails contentFeedItemProductOfferActivationDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemProductOfferActivationDetails>() {
            @Override public ContentFeedItemProductOfferActivationDetails read(ResponseReader reader) {
              return contentFeedItemProductOfferActivationDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemProductOfferActivationDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemProductOfferActivation> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename first, then fragments, from the same reader.
       */
      @Override public AsContentFeedItemProductOfferActivation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemProductOfferActivation(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemHeroProductOfferActivation, at index 31, one step after the plain
   * product offer activation condition.
   */
  public static final class AsContentFeedItemHeroProductOfferActivation implements Item {
    /**
     * Required __typename descriptor, read at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemHeroProductOfferActivation(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * E.g.
     * AsContentFeedItemHeroProductOfferActivation{__typename=ContentFeedItemHeroProductOfferActivation,
     * fragments=Fragments{contentFeedItemHeroProductOfferActivationDetails=D}}.
     */
    @Override public String toString() {
      return "AsContentFeedItemHeroProductOfferActivation{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemHeroProductOfferActivationDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemHeroProductOfferActivationDetails contentFeedItemHeroProductOfferActivationDetails;

      public Fragments(ContentFeedItemHeroProductOfferActivationDetails contentFeedItemHeroProductOfferActivationDetails) {
        this.contentFeedItemHeroProductOfferActivationDetails = contentFeedItemHeroProductOfferActivationDetails;
      }

      public ContentFeedItemHeroProductOfferActivationDetails contentFeedItemHeroProductOfferActivationDetails() {
        return this.contentFeedItemHeroProductOfferActivationDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemHeroProductOfferActivationDetails=" + contentFeedItemHeroProductOfferActivationDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Single unconditional fragment entry.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemHeroProductOfferActivationDetails.Mapper contentFeedItemHeroProductOfferActivationDetailsFieldMapper = new ContentFeedItemHeroProductOfferActivationDetails.Mapper();

        /**
         * Forwards to the hero product offer activation detail mapper and wraps the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemHeroProductOfferActivationDetails contentFeedItemHeroProductOfferActivationDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemHeroProductOfferActivationDetails>() {
            @Override public ContentFeedItemHeroProductOfferActivationDetails read(ResponseReader reader) {
              return contentFeedItemHeroProductOfferActivationDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemHeroProductOfferActivationDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemHeroProductOfferActivation> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename and then the fragment group from the element reader.
       */
      @Override public AsContentFeedItemHeroProductOfferActivation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemHeroProductOfferActivation(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemCashBackCalculator, at index 32.
   */
  public static final class AsContentFeedItemCashBackCalculator implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Stores the arguments as given; both fields are final.
     */
    public AsContentFeedItemCashBackCalculator(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Prints the cash back calculator variant's name with its typename and fragment text.
     */
    @Override public String toString() {
      return "AsContentFeedItemCashBackCalculator{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemCashBackCalculatorDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemCashBackCalculatorDetails contentFeedItemCashBackCalculatorDetails;

      public Fragments(ContentFeedItemCashBackCalculatorDetails contentFeedItemCashBackCalculatorDetails) {
        this.contentFeedItemCashBackCalculatorDetails = contentFeedItemCashBackCalculatorDetails;
      }

      public ContentFeedItemCashBackCalculatorDetails contentFeedItemCashBackCalculatorDetails() {
        return this.contentFeedItemCashBackCalculatorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemCashBackCalculatorDetails=" + contentFeedItemCashBackCalculatorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Built once per Fragments.Mapper and shared by every cash back calculator element.
         */
        final ContentFeedItemCashBackCalculatorDetails.Mapper contentFeedItemCashBackCalculatorDetailsFieldMapper = new ContentFeedItemCashBackCalculatorDetails.Mapper();

        /**
         * Reads the cash back calculator fragment with the nested mapper and wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemCashBackCalculatorDetails contentFeedItemCashBackCalculatorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemCashBackCalculatorDetails>() {
            @Override public ContentFeedItemCashBackCalculatorDetails read(ResponseReader reader) {
              return contentFeedItemCashBackCalculatorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemCashBackCalculatorDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemCashBackCalculator> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename, then fragments, from one reader.
       */
      @Override public AsContentFeedItemCashBackCalculator map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemCashBackCalculator(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemCardImage, at index 33; distinct from ContentFeedItemImageCard at
   * index 12, since each condition compares one exact typename.
   */
  public static final class AsContentFeedItemCardImage implements Item {
    /**
     * Required __typename descriptor for this variant only.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemCardImage(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * For typename ContentFeedItemCardImage this prints
     * AsContentFeedItemCardImage{__typename=ContentFeedItemCardImage,
     * fragments=Fragments{contentFeedItemCardImageDetails=D}}.
     */
    @Override public String toString() {
      return "AsContentFeedItemCardImage{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemCardImageDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemCardImageDetails contentFeedItemCardImageDetails;

      public Fragments(ContentFeedItemCardImageDetails contentFeedItemCardImageDetails) {
        this.contentFeedItemCardImageDetails = contentFeedItemCardImageDetails;
      }

      public ContentFeedItemCardImageDetails contentFeedItemCardImageDetails() {
        return this.contentFeedItemCardImageDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemCardImageDetails=" + contentFeedItemCardImageDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The one descriptor map passes to readFragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemCardImageDetails.Mapper contentFeedItemCardImageDetailsFieldMapper = new ContentFeedItemCardImageDetails.Mapper();

        /**
         * Delegates to the card image detail mapper and wraps its result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemCardImageDetails contentFeedItemCardImageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemCardImageDetails>() {
            @Override public ContentFeedItemCardImageDetails read(ResponseReader reader) {
              return contentFeedItemCardImageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemCardImageDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemCardImage> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename and then the fragment group from the same reader.
       */
      @Override public AsContentFeedItemCardImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemCardImage(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemTravelDestination, at index 34, the next-to-last condition.
   */
  public static final class AsContentFeedItemTravelDestination implements Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    /**
     * Stores typename and fragments unchecked.
     */
    public AsContentFeedItemTravelDestination(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Concatenates the travel destination variant's name, typename and fragment text.
     */
    @Override public String toString() {
      return "AsContentFeedItemTravelDestination{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemTravelDestinationDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemTravelDestinationDetails contentFeedItemTravelDestinationDetails;

      public Fragments(ContentFeedItemTravelDestinationDetails contentFeedItemTravelDestinationDetails) {
        this.contentFeedItemTravelDestinationDetails = contentFeedItemTravelDestinationDetails;
      }

      public ContentFeedItemTravelDestinationDetails contentFeedItemTravelDestinationDetails() {
        return this.contentFeedItemTravelDestinationDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemTravelDestinationDetails=" + contentFeedItemTravelDestinationDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every travel destination element.
         */
        final ContentFeedItemTravelDestinationDetails.Mapper contentFeedItemTravelDestinationDetailsFieldMapper = new ContentFeedItemTravelDestinationDetails.Mapper();

        /**
         * Reads the travel destination fragment with the nested mapper and wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemTravelDestinationDetails contentFeedItemTravelDestinationDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemTravelDestinationDetails>() {
            @Override public ContentFeedItemTravelDestinationDetails read(ResponseReader reader) {
              return contentFeedItemTravelDestinationDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemTravelDestinationDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemTravelDestination> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename first, then fragments, from the element reader.
       */
      @Override public AsContentFeedItemTravelDestination map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemTravelDestination(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedItemInlineAccessory, at index 35, the last condition; an element
   * reaching it has failed all 35 before, and if it fails too, AsItem is used.
   */
  public static final class AsContentFeedItemInlineAccessory implements Item {
    /**
     * Required __typename descriptor, read at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedItemInlineAccessory(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * E.g. AsContentFeedItemInlineAccessory{__typename=ContentFeedItemInlineAccessory,
     * fragments=Fragments{contentFeedItemInlineAccessoryDetails=D}}.
     */
    @Override public String toString() {
      return "AsContentFeedItemInlineAccessory{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the contentFeedItemInlineAccessoryDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedItemInlineAccessoryDetails contentFeedItemInlineAccessoryDetails;

      public Fragments(ContentFeedItemInlineAccessoryDetails contentFeedItemInlineAccessoryDetails) {
        this.contentFeedItemInlineAccessoryDetails = contentFeedItemInlineAccessoryDetails;
      }

      public ContentFeedItemInlineAccessoryDetails contentFeedItemInlineAccessoryDetails() {
        return this.contentFeedItemInlineAccessoryDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemInlineAccessoryDetails=" + contentFeedItemInlineAccessoryDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Single unconditional fragment entry.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemInlineAccessoryDetails.Mapper contentFeedItemInlineAccessoryDetailsFieldMapper = new ContentFeedItemInlineAccessoryDetails.Mapper();

        /**
         * Forwards to the inline accessory detail mapper and wraps the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedItemInlineAccessoryDetails contentFeedItemInlineAccessoryDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemInlineAccessoryDetails>() {
            @Override public ContentFeedItemInlineAccessoryDetails read(ResponseReader reader) {
              return contentFeedItemInlineAccessoryDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemInlineAccessoryDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemInlineAccessory> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename and then the fragment group from one reader.
       */
      @Override public AsContentFeedItemInlineAccessory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedItemInlineAccessory(__typename, fragments);
      }
    }
  }

  /**
   * Fallback variant returned when none of the 36 type conditions match, for example for an item
   * whose typename is not among those listed; it records only __typename.
   */
  public static final class AsItem implements Item {
    /**
     * Only __typename is described, since the query selects nothing beyond it for types without an
     * inline fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsItem(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Prints just the typename, e.g. AsItem{__typename=T}, because this variant has no fragment
     * group.
     */
    @Override public String toString() {
      return "AsItem{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsItem> {

      /**
       * Reads __typename directly, with no fragment step, from the same element reader the 36
       * failed fragment reads were given.
       */
      @Override public AsItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsItem(__typename);
      }
    }
  }

  /**
   * Common type of the items list; only __typename is shared, so fragment data needs a cast to the
   * concrete variant.
   */
  public interface Item {
    String __typename();

    /**
     * Picks the variant for one list element; Mapper.map creates one of these and reuses it for
     * every element.
     */
    final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * Entry i here must line up with the i-th readFragment call in map. Each entry has one type
       * condition naming a single typename, and all 36 names differ, so at most one entry can
       * match an element.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemAccountSummary"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemActivation"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemActivationCard"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemBlank"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemBrandInfo"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemCard"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemCardTypeInfo"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemEducationCard"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemFeatured"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemHTMLText"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemIconLarge"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemIconTitle"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemImageCard"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemImageCardFullWidth"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemMap"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemOfferShare"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemSearchBar"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemSettingsRow"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemSlideToReveal"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemSmallLogo"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemSmallFavorite"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemTimeBasedOfferCard"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemBonus"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemFeaturedShort"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemVenues"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemWelcomeOffer"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemCallout"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemHeroOffer"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemInlineCTA"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemInlineOffer"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemProductOfferActivation"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemHeroProductOfferActivation"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemCashBackCalculator"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemCardImage"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemTravelDestination"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemInlineAccessory"})))
      };

      /**
       * One mapper per variant, created with this Item.Mapper and reused for every element;
       * together with asItemFieldMapper there are 37.
       */
      final AsContentFeedItemAccountSummary.Mapper asContentFeedItemAccountSummaryFieldMapper = new AsContentFeedItemAccountSummary.Mapper();
      final AsContentFeedItemActivation.Mapper asContentFeedItemActivationFieldMapper = new AsContentFeedItemActivation.Mapper();
      final AsContentFeedItemActivationCard.Mapper asContentFeedItemActivationCardFieldMapper = new AsContentFeedItemActivationCard.Mapper();
      final AsContentFeedItemBlank.Mapper asContentFeedItemBlankFieldMapper = new AsContentFeedItemBlank.Mapper();
      final AsContentFeedItemBrandInfo.Mapper asContentFeedItemBrandInfoFieldMapper = new AsContentFeedItemBrandInfo.Mapper();
      final AsContentFeedItemCard.Mapper asContentFeedItemCardFieldMapper = new AsContentFeedItemCard.Mapper();
      final AsContentFeedItemCardTypeInfo.Mapper asContentFeedItemCardTypeInfoFieldMapper = new AsContentFeedItemCardTypeInfo.Mapper();
      final AsContentFeedItemEducationCard.Mapper asContentFeedItemEducationCardFieldMapper = new AsContentFeedItemEducationCard.Mapper();
      final AsContentFeedItemFeatured.Mapper asContentFeedItemFeaturedFieldMapper = new AsContentFeedItemFeatured.Mapper();
      final AsContentFeedItemHTMLText.Mapper asContentFeedItemHTMLTextFieldMapper = new AsContentFeedItemHTMLText.Mapper();
      final AsContentFeedItemIconLarge.Mapper asContentFeedItemIconLargeFieldMapper = new AsContentFeedItemIconLarge.Mapper();
      final AsContentFeedItemIconTitle.Mapper asContentFeedItemIconTitleFieldMapper = new AsContentFeedItemIconTitle.Mapper();
      final AsContentFeedItemImageCard.Mapper asContentFeedItemImageCardFieldMapper = new AsContentFeedItemImageCard.Mapper();
      final AsContentFeedItemImageCardFullWidth.Mapper asContentFeedItemImageCardFullWidthFieldMapper = new AsContentFeedItemImageCardFullWidth.Mapper();
      final AsContentFeedItemMap.Mapper asContentFeedItemMapFieldMapper = new AsContentFeedItemMap.Mapper();
      final AsContentFeedItemOfferShare.Mapper asContentFeedItemOfferShareFieldMapper = new AsContentFeedItemOfferShare.Mapper();
      final AsContentFeedItemSearchBar.Mapper asContentFeedItemSearchBarFieldMapper = new AsContentFeedItemSearchBar.Mapper();
      final AsContentFeedItemSettingsRow.Mapper asContentFeedItemSettingsRowFieldMapper = new AsContentFeedItemSettingsRow.Mapper();
      final AsContentFeedItemSlideToReveal.Mapper asContentFeedItemSlideToRevealFieldMapper = new AsContentFeedItemSlideToReveal.Mapper();
      final AsContentFeedItemSmallLogo.Mapper asContentFeedItemSmallLogoFieldMapper = new AsContentFeedItemSmallLogo.Mapper();
      final AsContentFeedItemSmallFavorite.Mapper asContentFeedItemSmallFavoriteFieldMapper = new AsContentFeedItemSmallFavorite.Mapper();
      final AsContentFeedItemTimeBasedOfferCard.Mapper asContentFeedItemTimeBasedOfferCardFieldMapper = new AsContentFeedItemTimeBasedOfferCard.Mapper();
      final AsContentFeedItemBonus.Mapper asContentFeedItemBonusFieldMapper = new AsContentFeedItemBonus.Mapper();
      final AsContentFeedItemFeaturedShort.Mapper asContentFeedItemFeaturedShortFieldMapper = new AsContentFeedItemFeaturedShort.Mapper();
      final AsContentFeedItemVenues.Mapper asContentFeedItemVenuesFieldMapper = new AsContentFeedItemVenues.Mapper();
      final AsContentFeedItemWelcomeOffer.Mapper asContentFeedItemWelcomeOfferFieldMapper = new AsContentFeedItemWelcomeOffer.Mapper();
      final AsContentFeedItemCallout.Mapper asContentFeedItemCalloutFieldMapper = new AsContentFeedItemCallout.Mapper();
      final AsContentFeedItemHeroOffer.Mapper asContentFeedItemHeroOfferFieldMapper = new AsContentFeedItemHeroOffer.Mapper();
      final AsContentFeedItemInlineCTA.Mapper asContentFeedItemInlineCTAFieldMapper = new AsContentFeedItemInlineCTA.Mapper();
      final AsContentFeedItemInlineOffer.Mapper asContentFeedItemInlineOfferFieldMapper = new AsContentFeedItemInlineOffer.Mapper();
      final AsContentFeedItemProductOfferActivation.Mapper asContentFeedItemProductOfferActivationFieldMapper = new AsContentFeedItemProductOfferActivation.Mapper();
      final AsContentFeedItemHeroProductOfferActivation.Mapper asContentFeedItemHeroProductOfferActivationFieldMapper = new AsContentFeedItemHeroProductOfferActivation.Mapper();
      final AsContentFeedItemCashBackCalculator.Mapper asContentFeedItemCashBackCalculatorFieldMapper = new AsContentFeedItemCashBackCalculator.Mapper();
      final AsContentFeedItemCardImage.Mapper asContentFeedItemCardImageFieldMapper = new AsContentFeedItemCardImage.Mapper();
      final AsContentFeedItemTravelDestination.Mapper asContentFeedItemTravelDestinationFieldMapper = new AsContentFeedItemTravelDestination.Mapper();
      final AsContentFeedItemInlineAccessory.Mapper asContentFeedItemInlineAccessoryFieldMapper = new AsContentFeedItemInlineAccessory.Mapper();
      /**
       * Used only when all 36 conditional reads return null.
       */
      final AsItem.Mapper asItemFieldMapper = new AsItem.Mapper();

      /**
       * Tries the conditions in index order and returns at the first non-null result. For example,
       * typename ContentFeedItemVenues fails indices 0 to 23, matches at 24 and returns without
       * evaluating 25 to 35, while an unlisted typename runs all 36 reads and ends in AsItem.
       */
      @Override public Item map(ResponseReader reader) {
        // Condition 0, ContentFeedItemAccountSummary; the callback runs the variant mapper on this
        // element's reader only when the read goes ahead.
        final AsContentFeedItemAccountSummary asContentFeedItemAccountSummary = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedItemAccountSummary>() {
          @Override public AsContentFeedItemAccountSummary read(ResponseReader reader) {
            return asContentFeedItemAccountSummaryFieldMapper.map(reader);
          }
        });
        // A null result means this branch did not apply, so control moves on to the next
        // condition.
        if (asContentFeedItemAccountSummary != null) {
          return asContentFeedItemAccountSummary;
        }
        // Condition 1, ContentFeedItemActivation; reached after one null read.
        final AsContentFeedItemActivation asContentFeedItemActivation = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsContentFeedItemActivation>() {
          @Override public AsContentFeedItemActivation read(ResponseReader reader) {
            return asContentFeedItemActivationFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemActivation != null) {
          return asContentFeedItemActivation;
        }
        // Condition 2, ContentFeedItemActivationCard; reached after two null reads.
        final AsContentFeedItemActivationCard asContentFeedItemActivationCard = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsContentFeedItemActivationCard>() {
          @Override public AsContentFeedItemActivationCard read(ResponseReader reader) {
            return asContentFeedItemActivationCardFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemActivationCard != null) {
          return asContentFeedItemActivationCard;
        }
        // Condition 3, ContentFeedItemBlank; reached after three null reads.
        final AsContentFeedItemBlank asContentFeedItemBlank = reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<AsContentFeedItemBlank>() {
          @Override public AsContentFeedItemBlank read(ResponseReader reader) {
            return asContentFeedItemBlankFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemBlank != null) {
          return asContentFeedItemBlank;
        }
        // Condition 4, ContentFeedItemBrandInfo; reached after four null reads.
        final AsContentFeedItemBrandInfo asContentFeedItemBrandInfo = reader.readFragment($responseFields[4], new ResponseReader.ObjectReader<AsContentFeedItemBrandInfo>() {
          @Override public AsContentFeedItemBrandInfo read(ResponseReader reader) {
            return asContentFeedItemBrandInfoFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemBrandInfo != null) {
          return asContentFeedItemBrandInfo;
        }
        // Condition 5, ContentFeedItemCard; reached after five null reads.
        final AsContentFeedItemCard asContentFeedItemCard = reader.readFragment($responseFields[5], new ResponseReader.ObjectReader<AsContentFeedItemCard>() {
          @Override public AsContentFeedItemCard read(ResponseReader reader) {
            return asContentFeedItemCardFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemCard != null) {
          return asContentFeedItemCard;
        }
        // Condition 6, ContentFeedItemCardTypeInfo; reached after six null reads.
        final AsContentFeedItemCardTypeInfo asContentFeedItemCardTypeInfo = reader.readFragment($responseFields[6], new ResponseReader.ObjectReader<AsContentFeedItemCardTypeInfo>() {
          @Override public AsContentFeedItemCardTypeInfo read(ResponseReader reader) {
            return asContentFeedItemCardTypeInfoFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemCardTypeInfo != null) {
          return asContentFeedItemCardTypeInfo;
        }
        // Condition 7, ContentFeedItemEducationCard; reached after seven null reads.
        final AsContentFeedItemEducationCard asContentFeedItemEducationCard = reader.readFragment($responseFields[7], new ResponseReader.ObjectReader<AsContentFeedItemEducationCard>() {
          @Override public AsContentFeedItemEducationCard read(ResponseReader reader) {
            return asContentFeedItemEducationCardFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemEducationCard != null) {
          return asContentFeedItemEducationCard;
        }
        // Condition 8, ContentFeedItemFeatured; the featured short type has its own condition at
        // index 23.
        final AsContentFeedItemFeatured asContentFeedItemFeatured = reader.readFragment($responseFields[8], new ResponseReader.ObjectReader<AsContentFeedItemFeatured>() {
          @Override public AsContentFeedItemFeatured read(ResponseReader reader) {
            return asContentFeedItemFeaturedFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemFeatured != null) {
          return asContentFeedItemFeatured;
        }
        // Condition 9, ContentFeedItemHTMLText; reached after nine null reads.
        final AsContentFeedItemHTMLText asContentFeedItemHTMLText = reader.readFragment($responseFields[9], new ResponseReader.ObjectReader<AsContentFeedItemHTMLText>() {
          @Override public AsContentFeedItemHTMLText read(ResponseReader reader) {
            return asContentFeedItemHTMLTextFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemHTMLText != null) {
          return asContentFeedItemHTMLText;
        }
        // Condition 10, ContentFeedItemIconLarge; reached after ten null reads.
        final AsContentFeedItemIconLarge asContentFeedItemIconLarge = reader.readFragment($responseFields[10], new ResponseReader.ObjectReader<AsContentFeedItemIconLarge>() {
          @Override public AsContentFeedItemIconLarge read(ResponseReader reader) {
            return asContentFeedItemIconLargeFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemIconLarge != null) {
          return asContentFeedItemIconLarge;
        }
        // Condition 11, ContentFeedItemIconTitle; reached after eleven null reads.
        final AsContentFeedItemIconTitle asContentFeedItemIconTitle = reader.readFragment($responseFields[11], new ResponseReader.ObjectReader<AsContentFeedItemIconTitle>() {
          @Override public AsContentFeedItemIconTitle read(ResponseReader reader) {
            return asContentFeedItemIconTitleFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemIconTitle != null) {
          return asContentFeedItemIconTitle;
        }
        // Condition 12, ContentFeedItemImageCard; the full-width form is checked separately next.
        final AsContentFeedItemImageCard asContentFeedItemImageCard = reader.readFragment($responseFields[12], new ResponseReader.ObjectReader<AsContentFeedItemImageCard>() {
          @Override public AsContentFeedItemImageCard read(ResponseReader reader) {
            return asContentFeedItemImageCardFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemImageCard != null) {
          return asContentFeedItemImageCard;
        }
        // Condition 13, ContentFeedItemImageCardFullWidth; reached after thirteen null reads.
        final AsContentFeedItemImageCardFullWidth asContentFeedItemImageCardFullWidth = reader.readFragment($responseFields[13], new ResponseReader.ObjectReader<AsContentFeedItemImageCardFullWidth>() {
          @Override public AsContentFeedItemImageCardFullWidth read(ResponseReader reader) {
            return asContentFeedItemImageCardFullWidthFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemImageCardFullWidth != null) {
          return asContentFeedItemImageCardFullWidth;
        }
        // Condition 14, ContentFeedItemMap; reached after fourteen null reads.
        final AsContentFeedItemMap asContentFeedItemMap = reader.readFragment($responseFields[14], new ResponseReader.ObjectReader<AsContentFeedItemMap>() {
          @Override public AsContentFeedItemMap read(ResponseReader reader) {
            return asContentFeedItemMapFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemMap != null) {
          return asContentFeedItemMap;
        }
        // Condition 15, ContentFeedItemOfferShare; reached after fifteen null reads.
        final AsContentFeedItemOfferShare asContentFeedItemOfferShare = reader.readFragment($responseFields[15], new ResponseReader.ObjectReader<AsContentFeedItemOfferShare>() {
          @Override public AsContentFeedItemOfferShare read(ResponseReader reader) {
            return asContentFeedItemOfferShareFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemOfferShare != null) {
          return asContentFeedItemOfferShare;
        }
        // Condition 16, ContentFeedItemSearchBar; reached after sixteen null reads.
        final AsContentFeedItemSearchBar asContentFeedItemSearchBar = reader.readFragment($responseFields[16], new ResponseReader.ObjectReader<AsContentFeedItemSearchBar>() {
          @Override public AsContentFeedItemSearchBar read(ResponseReader reader) {
            return asContentFeedItemSearchBarFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemSearchBar != null) {
          return asContentFeedItemSearchBar;
        }
        // Condition 17, ContentFeedItemSettingsRow; reached after seventeen null reads.
        final AsContentFeedItemSettingsRow asContentFeedItemSettingsRow = reader.readFragment($responseFields[17], new ResponseReader.ObjectReader<AsContentFeedItemSettingsRow>() {
          @Override public AsContentFeedItemSettingsRow read(ResponseReader reader) {
            return asContentFeedItemSettingsRowFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemSettingsRow != null) {
          return asContentFeedItemSettingsRow;
        }
        // Condition 18, ContentFeedItemSlideToReveal; reached after eighteen null reads.
        final AsContentFeedItemSlideToReveal asContentFeedItemSlideToReveal = reader.readFragment($responseFields[18], new ResponseReader.ObjectReader<AsContentFeedItemSlideToReveal>() {
          @Override public AsContentFeedItemSlideToReveal read(ResponseReader reader) {
            return asContentFeedItemSlideToRevealFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemSlideToReveal != null) {
          return asContentFeedItemSlideToReveal;
        }
        // Condition 19, ContentFeedItemSmallLogo; reached after nineteen null reads.
        final AsContentFeedItemSmallLogo asContentFeedItemSmallLogo = reader.readFragment($responseFields[19], new ResponseReader.ObjectReader<AsContentFeedItemSmallLogo>() {
          @Override public AsContentFeedItemSmallLogo read(ResponseReader reader) {
            return asContentFeedItemSmallLogoFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemSmallLogo != null) {
          return asContentFeedItemSmallLogo;
        }
        // Condition 20, ContentFeedItemSmallFavorite; reached after twenty null reads.
        final AsContentFeedItemSmallFavorite asContentFeedItemSmallFavorite = reader.readFragment($responseFields[20], new ResponseReader.ObjectReader<AsContentFeedItemSmallFavorite>() {
          @Override public AsContentFeedItemSmallFavorite read(ResponseReader reader) {
            return asContentFeedItemSmallFavoriteFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemSmallFavorite != null) {
          return asContentFeedItemSmallFavorite;
        }
        // Condition 21, ContentFeedItemTimeBasedOfferCard; reached after twenty-one null reads.
        final AsContentFeedItemTimeBasedOfferCard asContentFeedItemTimeBasedOfferCard = reader.readFragment($responseFields[21], new ResponseReader.ObjectReader<AsContentFeedItemTimeBasedOfferCard>() {
          @Override public AsContentFeedItemTimeBasedOfferCard read(ResponseReader reader) {
            return asContentFeedItemTimeBasedOfferCardFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemTimeBasedOfferCard != null) {
          return asContentFeedItemTimeBasedOfferCard;
        }
        // Condition 22, ContentFeedItemBonus; reached after twenty-two null reads.
        final AsContentFeedItemBonus asContentFeedItemBonus = reader.readFragment($responseFields[22], new ResponseReader.ObjectReader<AsContentFeedItemBonus>() {
          @Override public AsContentFeedItemBonus read(ResponseReader reader) {
            return asContentFeedItemBonusFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemBonus != null) {
          return asContentFeedItemBonus;
        }
        // Condition 23, ContentFeedItemFeaturedShort; reached after twenty-three null reads.
        final AsContentFeedItemFeaturedShort asContentFeedItemFeaturedShort = reader.readFragment($responseFields[23], new ResponseReader.ObjectReader<AsContentFeedItemFeaturedShort>() {
          @Override public AsContentFeedItemFeaturedShort read(ResponseReader reader) {
            return asContentFeedItemFeaturedShortFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemFeaturedShort != null) {
          return asContentFeedItemFeaturedShort;
        }
        // Condition 24, ContentFeedItemVenues; reached after twenty-four null reads.
        final AsContentFeedItemVenues asContentFeedItemVenues = reader.readFragment($responseFields[24], new ResponseReader.ObjectReader<AsContentFeedItemVenues>() {
          @Override public AsContentFeedItemVenues read(ResponseReader reader) {
            return asContentFeedItemVenuesFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemVenues != null) {
          return asContentFeedItemVenues;
        }
        // Condition 25, ContentFeedItemWelcomeOffer; reached after twenty-five null reads.
        final AsContentFeedItemWelcomeOffer asContentFeedItemWelcomeOffer = reader.readFragment($responseFields[25], new ResponseReader.ObjectReader<AsContentFeedItemWelcomeOffer>() {
          @Override public AsContentFeedItemWelcomeOffer read(ResponseReader reader) {
            return asContentFeedItemWelcomeOfferFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemWelcomeOffer != null) {
          return asContentFeedItemWelcomeOffer;
        }
        // Condition 26, ContentFeedItemCallout; reached after twenty-six null reads.
        final AsContentFeedItemCallout asContentFeedItemCallout = reader.readFragment($responseFields[26], new ResponseReader.ObjectReader<AsContentFeedItemCallout>() {
          @Override public AsContentFeedItemCallout read(ResponseReader reader) {
            return asContentFeedItemCalloutFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemCallout != null) {
          return asContentFeedItemCallout;
        }
        // Condition 27, ContentFeedItemHeroOffer; reached after twenty-seven null reads.
        final AsContentFeedItemHeroOffer asContentFeedItemHeroOffer = reader.readFragment($responseFields[27], new ResponseReader.ObjectReader<AsContentFeedItemHeroOffer>() {
          @Override public AsContentFeedItemHeroOffer read(ResponseReader reader) {
            return asContentFeedItemHeroOfferFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemHeroOffer != null) {
          return asContentFeedItemHeroOffer;
        }
        // Condition 28, ContentFeedItemInlineCTA; reached after twenty-eight null reads.
        final AsContentFeedItemInlineCTA asContentFeedItemInlineCTA = reader.readFragment($responseFields[28], new ResponseReader.ObjectReader<AsContentFeedItemInlineCTA>() {
          @Override public AsContentFeedItemInlineCTA read(ResponseReader reader) {
            return asContentFeedItemInlineCTAFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemInlineCTA != null) {
          return asContentFeedItemInlineCTA;
        }
        // Condition 29, ContentFeedItemInlineOffer; reached after twenty-nine null reads.
        final AsContentFeedItemInlineOffer asContentFeedItemInlineOffer = reader.readFragment($responseFields[29], new ResponseReader.ObjectReader<AsContentFeedItemInlineOffer>() {
          @Override public AsContentFeedItemInlineOffer read(ResponseReader reader) {
            return asContentFeedItemInlineOfferFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemInlineOffer != null) {
          return asContentFeedItemInlineOffer;
        }
        // Condition 30, ContentFeedItemProductOfferActivation; the hero form follows at index 31.
        final AsContentFeedItemProductOfferActivation asContentFeedItemProductOfferActivation = reader.readFragment($responseFields[30], new ResponseReader.ObjectReader<AsContentFeedItemProductOfferActivation>() {
          @Override public AsContentFeedItemProductOfferActivation read(ResponseReader reader) {
            return asContentFeedItemProductOfferActivationFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemProductOfferActivation != null) {
          return asContentFeedItemProductOfferActivation;
        }
        // Condition 31, ContentFeedItemHeroProductOfferActivation; reached after thirty-one null
        // reads.
        final AsContentFeedItemHeroProductOfferActivation asContentFeedItemHeroProductOfferActivation = reader.readFragment($responseFields[31], new ResponseReader.ObjectReader<AsContentFeedItemHeroProductOfferActivation>() {
          @Override public AsContentFeedItemHeroProductOfferActivation read(ResponseReader reader) {
            return asContentFeedItemHeroProductOfferActivationFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemHeroProductOfferActivation != null) {
          return asContentFeedItemHeroProductOfferActivation;
        }
        // Condition 32, ContentFeedItemCashBackCalculator; reached after thirty-two null reads.
        final AsContentFeedItemCashBackCalculator asContentFeedItemCashBackCalculator = reader.readFragment($responseFields[32], new ResponseReader.ObjectReader<AsContentFeedItemCashBackCalculator>() {
          @Override public AsContentFeedItemCashBackCalculator read(ResponseReader reader) {
            return asContentFeedItemCashBackCalculatorFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemCashBackCalculator != null) {
          return asContentFeedItemCashBackCalculator;
        }
        // Condition 33, ContentFeedItemCardImage; reached after thirty-three null reads.
        final AsContentFeedItemCardImage asContentFeedItemCardImage = reader.readFragment($responseFields[33], new ResponseReader.ObjectReader<AsContentFeedItemCardImage>() {
          @Override public AsContentFeedItemCardImage read(ResponseReader reader) {
            return asContentFeedItemCardImageFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemCardImage != null) {
          return asContentFeedItemCardImage;
        }
        // Condition 34, ContentFeedItemTravelDestination; reached after thirty-four null reads.
        final AsContentFeedItemTravelDestination asContentFeedItemTravelDestination = reader.readFragment($responseFields[34], new ResponseReader.ObjectReader<AsContentFeedItemTravelDestination>() {
          @Override public AsContentFeedItemTravelDestination read(ResponseReader reader) {
            return asContentFeedItemTravelDestinationFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemTravelDestination != null) {
          return asContentFeedItemTravelDestination;
        }
        // Condition 35, ContentFeedItemInlineAccessory, the last one; if this read also yields
        // null the fallback below runs.
        final AsContentFeedItemInlineAccessory asContentFeedItemInlineAccessory = reader.readFragment($responseFields[35], new ResponseReader.ObjectReader<AsContentFeedItemInlineAccessory>() {
          @Override public AsContentFeedItemInlineAccessory read(ResponseReader reader) {
            return asContentFeedItemInlineAccessoryFieldMapper.map(reader);
          }
        });
        if (asContentFeedItemInlineAccessory != null) {
          return asContentFeedItemInlineAccessory;
        }
        // No condition matched; AsItem.Mapper builds a new AsItem from __typename alone, so every
        // path through this method returns a non-null Item.
        return asItemFieldMapper.map(reader);
      }
    }
  }
}
