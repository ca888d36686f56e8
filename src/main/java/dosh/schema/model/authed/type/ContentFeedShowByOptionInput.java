/*
 * Represents one show-by choice in a content feed context: an ID paired with a list of option IDs,
 * both required. The Builder rejects a missing id or options in build(), and marshaller() hands
 * the instance to ContentFeedShowByOptionInputMarshaller, which reads the package-private fields
 * directly. Equality and a cached hash cover both fields.
 */
package dosh.schema.model.authed.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.List;

// Type: ContentFeedShowByOptionInput
public final class ContentFeedShowByOptionInput implements InputType {
  /**
   * Package-private so the marshaller and options writer in this package can read it without
   * accessors.
   */
  final String id;

  final List<String> options;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  ContentFeedShowByOptionInput(String id, List<String> options) {
    this.id = id;
    this.options = options;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("CloneDoesntCallSuperClone")
  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ContentFeedShowByOptionInput) {
      ContentFeedShowByOptionInput that = (ContentFeedShowByOptionInput) o;
      return this.id.equals(that.id)
       && this.options.equals(that.options);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= options.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public final InputFieldMarshaller marshaller() {
    // A new marshaller is created on each call; it keeps a reference to this instance rather than
    // a snapshot of its fields.
    return new ContentFeedShowByOptionInputMarshaller(this);
  }

  public static final class Builder {
    private String id;

    private List<String> options;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder options(List<String> options) {
      this.options = options;
      return this;
    }

    public ContentFeedShowByOptionInput build() {
      // Only null is rejected here; an empty options list passes and is sent as an empty list.
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(options, "options == null");
      return new ContentFeedShowByOptionInput(id, options);
    }
  }
}
