/*
 * Reads one Segment object of a header segment bar. It delegates the response object to
 * segmentFieldMapper on the mapper held by its parent list reader.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class SegmentBarSegmentReader implements ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.Segment> {
  final SegmentBarSegmentsReader parent;

  SegmentBarSegmentReader(
      final SegmentBarSegmentsReader parent) {
    this.parent = parent;
  }

  @Override
  public final ContentFeedInlineHeaderDetails.Segment read(final ResponseReader reader) {
    return parent.mapper.segmentFieldMapper.map(reader);
  }
}
