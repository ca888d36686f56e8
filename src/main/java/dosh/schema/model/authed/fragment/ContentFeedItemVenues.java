/*
 * Holds one venues entry of a content feed as read from a GraphQL response, and turns reader
 * output into value objects. The outer Mapper walks $responseFields in index order. It reads
 * scalars directly, builds each analytics and items element inline from the nested Fragments
 * mappers, and hands the optional map object to ShowVenuesOnMap.Mapper. Each value class
 * null-checks its required references in its constructor, compares and hashes field by field, and
 * caches its string form and hash in volatile fields on first use. The index each mapper uses must
 * stay in step with the order of the matching $responseFields array.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

/**
 * Apart from the cached string and hash, fields are final and set once in the constructor.
 * Required references are null-checked there. analytics and showVenuesOnMap may be null.
 */
public final class ContentFeedItemVenues {
  /**
   * Descriptors in the exact order the Mapper reads them by index. The fourth argument is the
   * optional flag, so only analytics and showVenuesOnMap are marked nullable. Entry 3 reads
   * response key items for schema field venues. Entries 1 and 7 are built with forCustomType,
   * which the Mapper relies on when it casts them to ResponseField.CustomTypeField.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", 
  "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
  ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), 
  ResponseField.forList("analytics", "analytics", null, true, 
  Collections.<ResponseField.Condition>emptyList()), 
  ResponseField.forList("items", "venues", null, false, Collections.<ResponseField.Condition>emptyList()), 
  ResponseField.forString("loadMoreTitle", "loadMoreTitle", null, false, 
  Collections.<ResponseField.Condition>emptyList()), 
  ResponseField.forBoolean("showSupportedCardTypes", "showSupportedCardTypes", null, false, 
  Collections.<ResponseField.Condition>emptyList()), 
  ResponseField.forObject("showVenuesOnMap", "showVenuesOnMap", null, true, 
  Collections.<ResponseField.Condition>emptyList()), 
  ResponseField.forCustomType("offerId", "offerId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), 
  ResponseField.forString("offerName", "offerName", null, false, 
  Collections.<ResponseField.Condition>emptyList())};

  final String __typename;

  final String id;

  /**
   * Null when the response carries no analytics. equals and hashCode treat null as its own value.
   */
  final List<ContentFeedItemVenues.Analytic> analytics;

  final List<ContentFeedItemVenues.Item> items;

  final String loadMoreTitle;

  /**
   * Primitive, so it has no null check and defaults to nothing. The reader must supply a value.
   */
  final boolean showSupportedCardTypes;

  /**
   * Optional map settings. Null is accepted and stored as given.
   */
  final ContentFeedItemVenues.ShowVenuesOnMap showVenuesOnMap;

  final String offerId;

  final String offerName;

  /**
   * Filled on the first toString call and returned unchanged afterwards.
   */
  private transient volatile String $toString;

  /**
   * Only meaningful once $hashCodeMemoized is true. It is written before the flag, so a thread
   * that reads the volatile flag as true also sees this value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Checks each required reference in parameter order and throws NullPointerException naming the
   * first one that is null. analytics and showVenuesOnMap are stored without a check. Lists are
   * kept as passed in and are not copied here.
   */
  public ContentFeedItemVenues(String __typename, String id,
      List<ContentFeedItemVenues.Analytic> analytics,
      List<ContentFeedItemVenues.Item> items, String loadMoreTitle,
      boolean showSupportedCardTypes, ContentFeedItemVenues.ShowVenuesOnMap showVenuesOnMap,
      String offerId, String offerName) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    this.analytics = analytics;
    if (items == null) {
      throw new NullPointerException("items == null");
    }
    this.items = items;
    if (loadMoreTitle == null) {
      throw new NullPointerException("loadMoreTitle == null");
    }
    this.loadMoreTitle = loadMoreTitle;
    this.showSupportedCardTypes = showSupportedCardTypes;
    this.showVenuesOnMap = showVenuesOnMap;
    if (offerId == null) {
      throw new NullPointerException("offerId == null");
    }
    this.offerId = offerId;
    if (offerName == null) {
      throw new NullPointerException("offerName == null");
    }
    this.offerName = offerName;
  }

  public final String id() {
    return this.id;
  }

  /**
   * Returns null when analytics was absent. Callers must check before iterating.
   */
  public final List<ContentFeedItemVenues.Analytic> analytics() {
    return this.analytics;
  }

  public final List<ContentFeedItemVenues.Item> items() {
    return this.items;
  }

  public final String loadMoreTitle() {
    return this.loadMoreTitle;
  }

  public final boolean showSupportedCardTypes() {
    return this.showSupportedCardTypes;
  }

  public final String offerId() {
    return this.offerId;
  }

  public final String offerName() {
    return this.offerName;
  }

  @Override
  public final String toString() {
    // Two threads calling at once may both build the string. They produce equal text, and either
    // result may be kept.
    if ($toString == null) {
      $toString = "ContentFeedItemVenues{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "items=" + items + ", "
        + "loadMoreTitle=" + loadMoreTitle + ", "
        + "showSupportedCardTypes=" + showSupportedCardTypes + ", "
        + "showVenuesOnMap=" + showVenuesOnMap + ", "
        + "offerId=" + offerId + ", "
        + "offerName=" + offerName
        + "}";
    }
    return $toString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemVenues) {
      ContentFeedItemVenues that = (ContentFeedItemVenues) o;
      // The required fields are known non-null from the constructor, so they are compared
      // directly. Only the two nullable fields use null-aware checks, in which two nulls count as
      // equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics))
       && this.items.equals(that.items)
       && this.loadMoreTitle.equals(that.loadMoreTitle)
       && this.showSupportedCardTypes == that.showSupportedCardTypes
       && ((this.showVenuesOnMap == null) ? (that.showVenuesOnMap == null) : this.showVenuesOnMap.equals(that.showVenuesOnMap))
       && this.offerId.equals(that.offerId)
       && this.offerName.equals(that.offerName);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
    // changes the result. Null nullable fields contribute 0. The boolean contributes 1231 for true
    // or 1237 for false through Boolean.hashCode. Example for the first field: h goes 1 → 1000003
    // → 1000003 ^ __typename.hashCode().
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= items.hashCode();
      h *= 1000003;
      h ^= loadMoreTitle.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(showSupportedCardTypes).hashCode();
      h *= 1000003;
      h ^= (showVenuesOnMap == null) ? 0 : showVenuesOnMap.hashCode();
      h *= 1000003;
      h ^= offerId.hashCode();
      h *= 1000003;
      h ^= offerName.hashCode();
      // The value is stored before the flag is set. Reversing these two writes could let another
      // thread see the flag as true and return a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One venue in the list: its __typename plus the VenueDetails fragment wrapped in Fragments.
   */
  public static final class Item {
    /**
     * Both entries are the same __typename string descriptor. Only index 0 is read, both by
     * Item.Mapper and by the outer Mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    private final ContentFeedItemVenues.Item.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked here. The mappers in this class always pass a Fragments whose own
     * constructor has already rejected a null VenueDetails.
     */
    public Item(String __typename, ContentFeedItemVenues.Item.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final ContentFeedItemVenues.Item.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "Item{"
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
      if (o instanceof ContentFeedItemVenues.Item) {
        ContentFeedItemVenues.Item that = (ContentFeedItemVenues.Item) o;
        // fragments is dereferenced directly, which relies on it being non-null as the mappers
        // supply it.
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
     * Wraps the VenueDetails fragment. Construction fails with NullPointerException when the
     * fragment is null.
     */
    public static final class Fragments {
      final VenueDetails venueDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(VenueDetails venueDetails) {
        if (venueDetails == null) {
          throw new NullPointerException("venueDetails == null");
        }
        this.venueDetails = venueDetails;
      }

      public final VenueDetails venueDetails() {
        return this.venueDetails;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "venueDetails=" + venueDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ContentFeedItemVenues.Item.Fragments) {
          ContentFeedItemVenues.Item.Fragments that = (ContentFeedItemVenues.Item.Fragments) o;
          return this.venueDetails.equals(that.venueDetails);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        // With a single field the result is 1000003 ^ venueDetails.hashCode(). For example, a
        // field hash of 0 gives 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= venueDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the VenueDetails fragment through one forFragment descriptor keyed on __typename and
       * wraps it in Fragments.
       */
      public static final class Mapper implements ResponseFieldMapper<ContentFeedItemVenues.Item.Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

        /**
         * Created once per Fragments.Mapper. Item.Mapper and the outer Mapper reach it through
         * their fragmentsFieldMapper field and reuse it rather than building their own.
         */
        final VenueDetails.Mapper venueDetailsFieldMapper = new VenueDetails.Mapper();

        @Override
        public final ContentFeedItemVenues.Item.Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader passes the reader it is given to the shared VenueDetails
          // mapper. A null result makes the constructor on the next line throw.
          final VenueDetails venueDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<VenueDetails>() {
            @Override
            public VenueDetails read(ResponseReader reader) {
              return venueDetailsFieldMapper.map(reader);
            }
          });
          return new ContentFeedItemVenues.Item.Fragments(venueDetails);
        }
      }
    }

    /**
     * Reads __typename first, then the fragment, and wraps both. It repeats Fragments.Mapper's
     * logic inline and reuses only that mapper's VenueDetails mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemVenues.Item> {
      final ContentFeedItemVenues.Item.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemVenues.Item.Fragments.Mapper();

      @Override
      public final ContentFeedItemVenues.Item map(ResponseReader reader) {
        // Index 0 of Item's descriptors is the __typename string field.
        final String __typename = reader.readString(ContentFeedItemVenues.Item.$responseFields[0]);
        // Uses the forFragment descriptor owned by Fragments.Mapper, so both mappers read the
        // fragment under the same key.
        final VenueDetails venueDetails = reader.readFragment(ContentFeedItemVenues.Item.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<VenueDetails>() {
          @Override
          public VenueDetails read(ResponseReader reader) {
            return fragmentsFieldMapper.venueDetailsFieldMapper.map(reader);
          }
        });
        // Throws NullPointerException here if the fragment reader returned null. Item itself would
        // accept a null fragments.
        final ContentFeedItemVenues.Item.Fragments fragments = new ContentFeedItemVenues.Item.Fragments(venueDetails);
        return new ContentFeedItemVenues.Item(__typename, fragments);
      }
    }
  }

  /**
   * Map display settings: a title and a pin item name, both required along with __typename.
   */
  public static final class ShowVenuesOnMap {
    /**
     * Indices 0, 1 and 2 are read in that order by ShowVenuesOnMap.Mapper. All three are marked
     * non-optional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("mapPinItemName", "mapPinItemName", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String title;

    final String mapPinItemName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, title and mapPinItemName in that order, and throws NullPointerException
     * naming the first one that is null.
     */
    public ShowVenuesOnMap(String __typename, String title,
        String mapPinItemName) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (title == null) {
        throw new NullPointerException("title == null");
      }
      this.title = title;
      if (mapPinItemName == null) {
        throw new NullPointerException("mapPinItemName == null");
      }
      this.mapPinItemName = mapPinItemName;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "ShowVenuesOnMap{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "mapPinItemName=" + mapPinItemName
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentFeedItemVenues.ShowVenuesOnMap) {
        ContentFeedItemVenues.ShowVenuesOnMap that = (ContentFeedItemVenues.ShowVenuesOnMap) o;
        // All three fields are non-null after construction, so plain equals calls are enough.
        return this.__typename.equals(that.__typename)
         && this.title.equals(that.title)
         && this.mapPinItemName.equals(that.mapPinItemName);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Same multiply-then-XOR chain over the three strings in declaration order. For example, the
      // first step gives 1000003 ^ __typename.hashCode() before title is mixed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= mapPinItemName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no state, so one instance can be shared. The outer Mapper keeps one in
     * showVenuesOnMapFieldMapper.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemVenues.ShowVenuesOnMap> {

      @Override
      public ContentFeedItemVenues.ShowVenuesOnMap map(ResponseReader reader) {
        // Reads the three strings by index in array order. Any null result makes the constructor
        // below throw.
        final String __typename = reader.readString(ContentFeedItemVenues.ShowVenuesOnMap.$responseFields[0]);
        final String title = reader.readString(ContentFeedItemVenues.ShowVenuesOnMap.$responseFields[1]);
        final String mapPinItemName = reader.readString(ContentFeedItemVenues.ShowVenuesOnMap.$responseFields[2]);
        return new ContentFeedItemVenues.ShowVenuesOnMap(__typename, title, mapPinItemName);
      }
    }
  }

  /**
   * One analytics entry: its __typename plus the AnalyticPropertyDetails fragment wrapped in
   * Fragments. It mirrors Item in structure.
   */
  public static final class Analytic {
    /**
     * Both entries are the same __typename string descriptor. Only index 0 is read.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    private final ContentFeedItemVenues.Analytic.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The mappers pass a Fragments whose constructor has already
     * rejected a null fragment.
     */
    public Analytic(String __typename, ContentFeedItemVenues.Analytic.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final ContentFeedItemVenues.Analytic.Fragments fragments() {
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
      if (o instanceof ContentFeedItemVenues.Analytic) {
        ContentFeedItemVenues.Analytic that = (ContentFeedItemVenues.Analytic) o;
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
     * Wraps the required AnalyticPropertyDetails fragment and rejects null at construction.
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
        if (o instanceof ContentFeedItemVenues.Analytic.Fragments) {
          ContentFeedItemVenues.Analytic.Fragments that = (ContentFeedItemVenues.Analytic.Fragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public final int hashCode() {
        // With one field the hash is 1000003 ^ analyticPropertyDetails.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= analyticPropertyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the AnalyticPropertyDetails fragment through a single forFragment descriptor keyed
       * on __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<ContentFeedItemVenues.Analytic.Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

        /**
         * Created once per Fragments.Mapper and reused by Analytic.Mapper and by the outer Mapper
         * through their fragmentsFieldMapper chains.
         */
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public final ContentFeedItemVenues.Analytic.Fragments map(ResponseReader reader) {
          // Passes the reader to the shared AnalyticPropertyDetails mapper. A null result makes
          // the Fragments constructor throw.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new ContentFeedItemVenues.Analytic.Fragments(analyticPropertyDetails);
        }
      }
    }

    /**
     * Reads __typename and then the fragment, in the same way Item.Mapper does for venues.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemVenues.Analytic> {
      final ContentFeedItemVenues.Analytic.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemVenues.Analytic.Fragments.Mapper();

      @Override
      public final ContentFeedItemVenues.Analytic map(ResponseReader reader) {
        final String __typename = reader.readString(ContentFeedItemVenues.Analytic.$responseFields[0]);
        // Uses Fragments.Mapper's descriptor so every path reads this fragment under the same key.
        final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(ContentFeedItemVenues.Analytic.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
          @Override
          public AnalyticPropertyDetails read(ResponseReader reader) {
            return fragmentsFieldMapper.analyticPropertyDetailsFieldMapper.map(reader);
          }
        });
        // This is where a missing fragment fails, since the Fragments constructor rejects null.
        final ContentFeedItemVenues.Analytic.Fragments fragments = new ContentFeedItemVenues.Analytic.Fragments(analyticPropertyDetails);
        return new ContentFeedItemVenues.Analytic(__typename, fragments);
      }
    }
  }

  /**
   * Holds one nested mapper per object-typed field. They are created with this Mapper and reused
   * on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemVenues> {
    final ContentFeedItemVenues.Analytic.Mapper analyticFieldMapper = new ContentFeedItemVenues.Analytic.Mapper();

    final ContentFeedItemVenues.Item.Mapper itemFieldMapper = new ContentFeedItemVenues.Item.Mapper();

    final ContentFeedItemVenues.ShowVenuesOnMap.Mapper showVenuesOnMapFieldMapper = new ContentFeedItemVenues.ShowVenuesOnMap.Mapper();

    @Override
    public final ContentFeedItemVenues map(ResponseReader reader) {
      // Index 0 is __typename. Each later index must match its position in $responseFields.
      final String __typename = reader.readString(ContentFeedItemVenues.$responseFields[0]);
      // The cast succeeds because entry 1 was built with forCustomType. Moving a different kind of
      // descriptor to this index would make it throw ClassCastException.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemVenues.$responseFields[1]);
      // Each analytic is mapped inline here rather than through analyticFieldMapper.map, which
      // takes a ResponseReader. Only its nested fragment mapper is reused. The list may be
      // null because entry 2 is optional.
      final List<ContentFeedItemVenues.Analytic> analytics = reader.readList(ContentFeedItemVenues.$responseFields[2], new ResponseReader.ListReader<ContentFeedItemVenues.Analytic>() {
        @Override
        public ContentFeedItemVenues.Analytic read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<ContentFeedItemVenues.Analytic>() {
            @Override
            public ContentFeedItemVenues.Analytic read(ResponseReader reader) {
              final String analyticTypename = reader.readString(ContentFeedItemVenues.Analytic.$responseFields[0]);
              final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(ContentFeedItemVenues.Analytic.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                @Override
                public AnalyticPropertyDetails read(ResponseReader reader) {
                  return analyticFieldMapper.fragmentsFieldMapper.analyticPropertyDetailsFieldMapper.map(reader);
                }
              });
              final ContentFeedItemVenues.Analytic.Fragments fragments = new ContentFeedItemVenues.Analytic.Fragments(analyticPropertyDetails);
              return new ContentFeedItemVenues.Analytic(analyticTypename, fragments);
            }
          });
        }
      });
      // Required list read under response key items. Each element is built inline like Item.Mapper
      // does, reusing the VenueDetails mapper reached through itemFieldMapper.
      final List<ContentFeedItemVenues.Item> items = reader.readList(ContentFeedItemVenues.$responseFields[3], new ResponseReader.ListReader<ContentFeedItemVenues.Item>() {
        @Override
        public ContentFeedItemVenues.Item read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<ContentFeedItemVenues.Item>() {
            @Override
            public ContentFeedItemVenues.Item read(ResponseReader reader) {
              // Reads the element's own __typename from Item's descriptors, not the outer entry's.
              final String itemTypename = reader.readString(ContentFeedItemVenues.Item.$responseFields[0]);
              final VenueDetails venueDetails = reader.readFragment(ContentFeedItemVenues.Item.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<VenueDetails>() {
                @Override
                public VenueDetails read(ResponseReader reader) {
                  return itemFieldMapper.fragmentsFieldMapper.venueDetailsFieldMapper.map(reader);
                }
              });
              // Throws NullPointerException if the element's VenueDetails fragment came back null.
              final ContentFeedItemVenues.Item.Fragments fragments = new ContentFeedItemVenues.Item.Fragments(venueDetails);
              return new ContentFeedItemVenues.Item(itemTypename, fragments);
            }
          });
        }
      });
      // Required string. A null here makes the constructor throw.
      final String loadMoreTitle = reader.readString(ContentFeedItemVenues.$responseFields[4]);
      // Read as a primitive boolean, matching the non-optional descriptor at index 5.
      final boolean showSupportedCardTypes = reader.readBoolean(ContentFeedItemVenues.$responseFields[5]);
      // Optional object, handed to the shared ShowVenuesOnMap.Mapper. Its three fields are
      // required inside it, but the object as a whole may be null.
      final ContentFeedItemVenues.ShowVenuesOnMap showVenuesOnMap = reader.readObject(ContentFeedItemVenues.$responseFields[6], new ResponseReader.ObjectReader<ContentFeedItemVenues.ShowVenuesOnMap>() {
        @Override
        public ContentFeedItemVenues.ShowVenuesOnMap read(ResponseReader reader) {
          return showVenuesOnMapFieldMapper.map(reader);
        }
      });
      // Entry 7 is a forCustomType descriptor, like entry 1, so the cast holds.
      final String offerId = reader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemVenues.$responseFields[7]);
      final String offerName = reader.readString(ContentFeedItemVenues.$responseFields[8]);
      // Arguments follow the constructor's parameter order. If the reader returned null for any
      // required value, construction fails here with NullPointerException naming that field.
      return new ContentFeedItemVenues(__typename, id, analytics, items, loadMoreTitle, showSupportedCardTypes, showVenuesOnMap, offerId, offerName);
    }
  }
}
