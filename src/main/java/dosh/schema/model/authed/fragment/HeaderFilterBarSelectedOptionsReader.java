/*
 * Adapts each entry of a selected-options list into a
 * ContentFeedInlineHeaderDetails.SelectedOption when given to ResponseReader.readList.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of a list with HeaderFilterBarSelectedOptionReader.
 */
final class HeaderFilterBarSelectedOptionsReader implements ResponseReader.ListReader<ContentFeedInlineHeaderDetails.SelectedOption> {
  /**
   * The filter-bar mapper given at construction. read passes this list reader on to each entry
   * reader, not the mapper itself.
   */
  final ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.Mapper mapper;

  HeaderFilterBarSelectedOptionsReader(final ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedInlineHeaderDetails.SelectedOption read(final ResponseReader.ListItemReader listItemReader) {
    // A new HeaderFilterBarSelectedOptionReader is made for every entry.
    return listItemReader.readObject(new HeaderFilterBarSelectedOptionReader(this));
  }
}
