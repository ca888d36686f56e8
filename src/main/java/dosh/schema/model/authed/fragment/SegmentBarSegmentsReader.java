/*
 * Reads each item of a segment bar's segment list. Each item is opened as an object and parsed by
 * a SegmentBarSegmentReader, which reaches back to this reader's mapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class SegmentBarSegmentsReader implements ResponseReader.ListReader<ContentFeedInlineHeaderDetails.Segment> {
  final ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar.Mapper mapper;

  SegmentBarSegmentsReader(
      final ContentFeedInlineHeaderDetails.AsContentFeedInlineHeaderSegmentBar.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedInlineHeaderDetails.Segment read(final ResponseReader.ListItemReader reader) {
    return reader.readObject(
        new SegmentBarSegmentReader(SegmentBarSegmentsReader.this));
  }
}
