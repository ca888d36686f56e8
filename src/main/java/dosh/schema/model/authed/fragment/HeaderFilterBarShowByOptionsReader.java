/*
 * Adapts each entry of a show-by options list into a ContentFeedInlineHeaderDetails.ShowByOption
 * when given to ResponseReader.readList.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of a list with HeaderFilterBarShowByOptionReader.
 */
final class HeaderFilterBarShowByOptionsReader implements ResponseReader.ListReader<ContentFeedInlineHeaderDetails.ShowByOption> {
  /**
   * The filter-bar mapper given at construction. read hands this list reader, not the mapper
   * itself, to each entry reader.
   */
  final ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.Mapper mapper;

  HeaderFilterBarShowByOptionsReader(final ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderFilterBar.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedInlineHeaderDetails.ShowByOption read(final ResponseReader.ListItemReader listItemReader) {
    // A new HeaderFilterBarShowByOptionReader is made for every entry.
    return listItemReader.readObject(new HeaderFilterBarShowByOptionReader(this));
  }
}
