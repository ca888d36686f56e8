/*
 * Turns each element of a response list into one ContentFeedInlineHeaderDetails.Sticky. It keeps
 * the feed header's mapper and passes itself to every per-item reader.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of a list with StickyReader.
 */
final class StickiesReader implements ResponseReader.ListReader<ContentFeedInlineHeaderDetails.Sticky> {
  final ContentFeedInlineHeaderDetails.Mapper mapper;

  StickiesReader(final ContentFeedInlineHeaderDetails.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedInlineHeaderDetails.Sticky read(final ResponseReader.ListItemReader listItemReader) {
    // Each element gets its own StickyReader built around this reader, and readObject returns that
    // reader's result.
    return listItemReader.readObject(new StickyReader(this));
  }
}
