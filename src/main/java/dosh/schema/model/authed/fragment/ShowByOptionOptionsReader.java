/*
 * Turns each element of a response list into one ContentFeedInlineHeaderDetails.Option. It holds a
 * ShowByOption mapper and passes itself to a new item reader for every element.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of a list with ShowByOptionReader.
 */
final class ShowByOptionOptionsReader implements ResponseReader.ListReader<ContentFeedInlineHeaderDetails.Option> {
  final ContentFeedInlineHeaderDetails.ShowByOption.Mapper mapper;

  ShowByOptionOptionsReader(final ContentFeedInlineHeaderDetails.ShowByOption.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedInlineHeaderDetails.Option read(final ResponseReader.ListItemReader listItemReader) {
    // A new ShowByOptionReader, given this reader, is built for each element, and readObject
    // returns whatever that reader produces.
    return listItemReader.readObject(new ShowByOptionReader(this));
  }
}
