/*
 * Reads one Sticky object by passing the response object to stickyFieldMapper on the mapper of its
 * parent StickiesReader. It adds no parsing of its own.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class StickyReader implements ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.Sticky> {
  final StickiesReader parent;

  StickyReader(
      final StickiesReader parent) {
    this.parent = parent;
  }

  @Override
  public final ContentFeedInlineHeaderDetails.Sticky read(final ResponseReader reader) {
    return parent.mapper.stickyFieldMapper.map(reader);
  }
}
