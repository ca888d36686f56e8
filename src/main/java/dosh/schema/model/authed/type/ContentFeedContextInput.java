/*
 * Carries the optional search context for a content feed request: a text query, a coordinate, a
 * location name, a segment ID, show-by options and category IDs. Every field is wrapped in Input
 * and the Builder starts each one as Input.absent(), so build() never fails and an untouched
 * builder yields an object whose marshaller writes no keys. When serialized, each defined field is
 * written with the writer call for its GraphQL type, and nested objects are handed to the
 * GeoPointInput and ContentFeedShowByOptionInput marshallers. Equality and a cached hash cover all
 * six fields.
 */
package dosh.schema.model.authed.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// Type: ContentFeedContextInput
public final class ContentFeedContextInput implements InputType {
  private final Input<String> searchText;

  private final Input<GeoPointInput> searchCoordinate;

  private final Input<String> searchLocationName;

  private final Input<String> segmentId;

  private final Input<List<ContentFeedShowByOptionInput>> showByOptions;

  private final Input<List<String>> categoryIds;

  /**
   * Cached hash, filled on the first hashCode() call; the list fields hash element by element, so
   * this value folds in each nested input's own hash.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ContentFeedContextInput(Input<String> searchText, Input<GeoPointInput> searchCoordinate, Input<String> searchLocationName, Input<String> segmentId, Input<List<ContentFeedShowByOptionInput>> showByOptions, Input<List<String>> categoryIds) {
    this.searchText = searchText;
    this.searchCoordinate = searchCoordinate;
    this.searchLocationName = searchLocationName;
    this.segmentId = segmentId;
    this.showByOptions = showByOptions;
    this.categoryIds = categoryIds;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("CloneDoesntCallSuperClone")
  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ContentFeedContextInput) {
      ContentFeedContextInput that = (ContentFeedContextInput) o;
      return this.searchText.equals(that.searchText)
       && this.searchCoordinate.equals(that.searchCoordinate)
       && this.searchLocationName.equals(that.searchLocationName)
       && this.segmentId.equals(that.segmentId)
       && this.showByOptions.equals(that.showByOptions)
       && this.categoryIds.equals(that.categoryIds);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= searchText.hashCode();
      h *= 1000003;
      h ^= searchCoordinate.hashCode();
      h *= 1000003;
      h ^= searchLocationName.hashCode();
      h *= 1000003;
      h ^= segmentId.hashCode();
      h *= 1000003;
      h ^= showByOptions.hashCode();
      h *= 1000003;
      h ^= categoryIds.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public final InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field is written only when defined; a setter called with null still defines it, so
        // the key goes out with an explicit null rather than being left out.
        if (searchText.defined) {
          writer.writeString("searchText", searchText.value != null ? (String) searchText.value : null);
        }
        if (searchCoordinate.defined) {
          // The coordinate is written as a nested object by handing over the GeoPointInput's own
          // marshaller, which then writes lat and lng.
          writer.writeObject("searchCoordinate", searchCoordinate.value != null ? ((GeoPointInput) searchCoordinate.value).marshaller() : null);
        }
        if (searchLocationName.defined) {
          writer.writeString("searchLocationName", searchLocationName.value != null ? (String) searchLocationName.value : null);
        }
        if (segmentId.defined) {
          // segmentId is sent as the ID custom scalar rather than a plain string, so the writer
          // handles it by CustomType.ID, whose Java class is String.
          writer.writeCustom("segmentId", CustomType.ID, segmentId.value != null ? segmentId.value : null);
        }
        if (showByOptions.defined) {
          // The ListWriter reads showByOptions.value only when the writer calls write(), so the
          // list contents at marshal time are what is sent; a null element is written as a null
          // list item, not skipped.
          writer.writeList("showByOptions", showByOptions.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ContentFeedShowByOptionInput $item : showByOptions.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (categoryIds.defined) {
          writer.writeList("categoryIds", categoryIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : categoryIds.value) {
                // Category IDs go out one by one as ID scalars in list order; null entries stay in
                // place as null items.
                listItemWriter.writeCustom(CustomType.ID, $item != null ? $item : null);
              }
            }
          } : null);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> searchText = Input.absent();

    private Input<GeoPointInput> searchCoordinate = Input.absent();

    private Input<String> searchLocationName = Input.absent();

    private Input<String> segmentId = Input.absent();

    private Input<List<ContentFeedShowByOptionInput>> showByOptions = Input.absent();

    private Input<List<String>> categoryIds = Input.absent();

    Builder() {
    }

    /**
     * Each setter wraps its value with Input.fromNullable, so passing null defines the field as
     * null instead of leaving it absent.
     */
    public Builder searchText(String searchText) {
      this.searchText = Input.fromNullable(searchText);
      return this;
    }

    public Builder searchCoordinate(GeoPointInput searchCoordinate) {
      this.searchCoordinate = Input.fromNullable(searchCoordinate);
      return this;
    }

    public Builder searchLocationName(String searchLocationName) {
      this.searchLocationName = Input.fromNullable(searchLocationName);
      return this;
    }

    public Builder segmentId(String segmentId) {
      this.segmentId = Input.fromNullable(segmentId);
      return this;
    }

    public Builder showByOptions(List<ContentFeedShowByOptionInput> showByOptions) {
      this.showByOptions = Input.fromNullable(showByOptions);
      return this;
    }

    public Builder categoryIds(List<String> categoryIds) {
      this.categoryIds = Input.fromNullable(categoryIds);
      return this;
    }

    /**
     * No checks are made because every field may be absent or null.
     */
    public ContentFeedContextInput build() {
      return new ContentFeedContextInput(searchText, searchCoordinate, searchLocationName, segmentId, showByOptions, categoryIds);
    }
  }
}
