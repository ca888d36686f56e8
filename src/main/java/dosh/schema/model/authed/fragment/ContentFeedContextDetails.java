/*
 * Reads a GraphQL fragment describing a content feed's search context into immutable value
 * objects, using the Apollo response reader. The outer Mapper reads the fields in the order of
 * $responseFields. It hands the nested coordinate object to SearchCoordinate.Mapper and each
 * element of the show-by list to ShowByOption.Mapper, then passes all results to the constructor.
 * Each of the three value classes rejects a null __typename, caches its toString text and hash
 * code in transient volatile fields on first use, and compares field by field in equals.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedContextDetails  {

  /**
   * Mapper.map reads these by array position, so entries 0 to 6 must stay in this order; the
   * fourth argument marks a field optional, and only __typename is required here.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("searchText", "searchText", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("searchCoordinate", "searchCoordinate", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("searchLocationName", "searchLocationName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("segmentId", "segmentId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("showByOptions", "showByOptions", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("categoryIds", "categoryIds", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Always non-null; the constructor enforces this, which lets equals and hashCode dereference it
   * without a check.
   */
  final String __typename;

  final String searchText;

  final SearchCoordinate searchCoordinate;

  final String searchLocationName;

  final String segmentId;

  /**
   * Kept as the list that was passed in, so changes made to it after the first hashCode call are
   * not reflected in the memoized value.
   */
  final List<ShowByOption> showByOptions;

  final List<String> categoryIds;

  /**
   * Built once on the first toString call; two threads may both build it, but they produce the
   * same text, and volatile makes the stored value visible to other threads.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash of 0 is a valid result and could not serve
   * as the "not yet computed" marker.
   */
  private transient volatile boolean $hashCodeMemoized;

  public ContentFeedContextDetails(String __typename, String searchText,
      SearchCoordinate searchCoordinate, String searchLocationName,
      String segmentId, List<ShowByOption> showByOptions,
      List<String> categoryIds) {
    // Only __typename is checked; every other argument may be null, matching the optional flags in
    // $responseFields.
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    this.searchText = searchText;
    this.searchCoordinate = searchCoordinate;
    this.searchLocationName = searchLocationName;
    this.segmentId = segmentId;
    this.showByOptions = showByOptions;
    this.categoryIds = categoryIds;
  }

  public String searchText() {
    return this.searchText;
  }

  public SearchCoordinate searchCoordinate() {
    return this.searchCoordinate;
  }

  public String searchLocationName() {
    return this.searchLocationName;
  }

  public String segmentId() {
    return this.segmentId;
  }

  public List<ShowByOption> showByOptions() {
    return this.showByOptions;
  }

  public List<String> categoryIds() {
    return this.categoryIds;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ContentFeedContextDetails{"
        + "__typename=" + __typename + ", "
        + "searchText=" + searchText + ", "
        + "searchCoordinate=" + searchCoordinate + ", "
        + "searchLocationName=" + searchLocationName + ", "
        + "segmentId=" + segmentId + ", "
        + "showByOptions=" + showByOptions + ", "
        + "categoryIds=" + categoryIds
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedContextDetails) {
      ContentFeedContextDetails that = (ContentFeedContextDetails) o;
      // Every field apart from __typename is nullable, so each comparison treats two nulls as
      // equal and a null on one side only as unequal before calling equals.
      return this.__typename.equals(that.__typename)
        && (this.searchText == null ? that.searchText == null : this.searchText.equals(that.searchText))
        && (this.searchCoordinate == null ? that.searchCoordinate == null : this.searchCoordinate.equals(that.searchCoordinate))
        && (this.searchLocationName == null ? that.searchLocationName == null : this.searchLocationName.equals(that.searchLocationName))
        && (this.segmentId == null ? that.segmentId == null : this.segmentId.equals(that.segmentId))
        && (this.showByOptions == null ? that.showByOptions == null : this.showByOptions.equals(that.showByOptions))
        && (this.categoryIds == null ? that.categoryIds == null : this.categoryIds.equals(that.categoryIds));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, so field order affects
    // the result; for example, h starts as 1 * 1000003 = 1000003 before the __typename hash is
    // mixed in.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // A null field contributes 0, which is consistent with equals treating two nulls as equal.
      h ^= (searchText == null) ? 0 : searchText.hashCode();
      h *= 1000003;
      h ^= (searchCoordinate == null) ? 0 : searchCoordinate.hashCode();
      h *= 1000003;
      h ^= (searchLocationName == null) ? 0 : searchLocationName.hashCode();
      h *= 1000003;
      h ^= (segmentId == null) ? 0 : segmentId.hashCode();
      h *= 1000003;
      h ^= (showByOptions == null) ? 0 : showByOptions.hashCode();
      h *= 1000003;
      h ^= (categoryIds == null) ? 0 : categoryIds.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds one child mapper per nested type and reuses it on every map call instead of creating a
   * new one for each object or list element.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedContextDetails> {
    final SearchCoordinate.Mapper searchCoordinateFieldMapper = new SearchCoordinate.Mapper();

    final ShowByOption.Mapper showByOptionFieldMapper = new ShowByOption.Mapper();

    @Override
    public ContentFeedContextDetails map(ResponseReader reader) {
      // Each read passes the ResponseField at the matching index, so the index must agree with the
      // array order above.
      final String __typename = reader.readString($responseFields[0]);
      final String searchText = reader.readString($responseFields[1]);
      // The anonymous ObjectReader is invoked with a reader positioned on the nested coordinate
      // object and delegates to the shared SearchCoordinate mapper.
      final SearchCoordinate searchCoordinate = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<SearchCoordinate>() {
        @Override
        public SearchCoordinate read(ResponseReader reader) {
          return searchCoordinateFieldMapper.map(reader);
        }
      });
      final String searchLocationName = reader.readString($responseFields[3]);
      // The entry at index 4 was built with forCustomType, so the cast to CustomTypeField holds;
      // the ID custom type is read back as a String.
      final String segmentId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      // The ListReader is called once per element; each element is an object that is read through
      // ShowByOption.Mapper.
      final List<ShowByOption> showByOptions = reader.readList($responseFields[5], new ResponseReader.ListReader<ShowByOption>() {
        @Override
        public ShowByOption read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<ShowByOption>() {
            @Override
            public ShowByOption read(ResponseReader reader) {
              return showByOptionFieldMapper.map(reader);
            }
          });
        }
      });
      // Each category ID element is read as the ID custom type and cast to String, the same way
      // segmentId is read.
      final List<String> categoryIds = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return (String) listItemReader.readCustomType(CustomType.ID);
        }
      });
      // Argument order must match the constructor's parameter order, since several of the
      // parameters are Strings and a swap would still compile.
      return new ContentFeedContextDetails(__typename, searchText, searchCoordinate, searchLocationName, segmentId, showByOptions, categoryIds);
    }
  }

  /**
   * Represents one show-by choice: a required ID plus a required list of option IDs.
   */
  public static final class ShowByOption  {

    /**
     * All three fields are marked required, which matches the null checks in the constructor.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("options", "options", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final List<String> options;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Unlike the outer class, every argument is checked, so equals and hashCode below can
     * dereference all fields directly.
     */
    public ShowByOption(String __typename, String id,
        List<String> options) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (id == null) {
        throw new NullPointerException("id == null");
      }
      this.id = id;
      if (options == null) {
        throw new NullPointerException("options == null");
      }
      this.options = options;
    }

    public String id() {
      return this.id;
    }

    public List<String> options() {
      return this.options;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShowByOption{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "options=" + options
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShowByOption) {
        ShowByOption that = (ShowByOption) o;
        // No null guards are needed here because the constructor already rejected null for each
        // field.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.options.equals(that.options);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003 and XOR scheme as the outer class, over three fields in
      // declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= options.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no child mappers because its only nested data is a list of scalar IDs.
     */
    public static final class Mapper implements ResponseFieldMapper<ShowByOption> {
      @Override
      public ShowByOption map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast to CustomTypeField holds because the entry at index 1 was built with
        // forCustomType.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final List<String> options = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Each option element is read as the ID custom type and cast to String.
            return (String) listItemReader.readCustomType(CustomType.ID);
          }
        });
        return new ShowByOption(__typename, id, options);
      }
    }
  }

  /**
   * A latitude and longitude pair held as primitive doubles, so neither coordinate can be null
   * once constructed.
   */
  public static final class SearchCoordinate  {

    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lng", "lng", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final double lat;

    final double lng;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename needs a null check, because lat and lng are primitives.
     */
    public SearchCoordinate(String __typename, double lat, double lng) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.lat = lat;
      this.lng = lng;
    }

    public double lat() {
      return this.lat;
    }

    public double lng() {
      return this.lng;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchCoordinate{"
          + "__typename=" + __typename + ", "
          + "lat=" + lat + ", "
          + "lng=" + lng
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchCoordinate) {
        SearchCoordinate that = (SearchCoordinate) o;
        // Comparing bit patterns means two NaN values count as equal while 0.0 and -0.0 do not;
        // this matches Double.hashCode, so equal objects still hash alike.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
         && Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Double.hashCode folds the 64-bit pattern from doubleToLongBits into an int, which keeps
        // the hash consistent with the bit-level comparison in equals.
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lng).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchCoordinate> {
      @Override
      public SearchCoordinate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Coordinates are read in field order, lat at index 1 and then lng at index 2, and go
        // straight into the constructor unchanged.
        final double lat = reader.readDouble($responseFields[1]);
        final double lng = reader.readDouble($responseFields[2]);
        return new SearchCoordinate(__typename, lat, lng);
      }
    }
  }
}
