/*
 * Lets a list reader turn each entry of a toggle pill icon list into a
 * ContentFeedInlineHeaderDetails.TogglePillIcon, while keeping the inline description mapper it
 * was built with.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of a list with DescriptionTogglePillIconReader.
 */
final class DescriptionTogglePillIconsReader implements ResponseReader.ListReader<ContentFeedInlineHeaderDetails.TogglePillIcon> {
  final ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.Mapper mapper;

  DescriptionTogglePillIconsReader(final ContentFeedInlineHeaderDetails.AsContentFeedInlineDescription.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedInlineHeaderDetails.TogglePillIcon read(final ResponseReader.ListItemReader listItemReader) {
    // A fresh item reader is made for each entry and is handed this list reader.
    return listItemReader.readObject(new DescriptionTogglePillIconReader(this));
  }
}
