/*
 * Adapts the time-based offer card fragments mapper to Apollo's ObjectReader interface, passing a
 * nested response object to its contentFeedItemTimeBasedOfferCardDetailsFieldMapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class TimeBasedOfferCardDetailsReader implements ResponseReader.ObjectReader {
  final ContentFeedSectionContentDetails.AsContentFeedItemTimeBasedOfferCard.Fragments.Mapper mapper;

  TimeBasedOfferCardDetailsReader(
      ContentFeedSectionContentDetails.AsContentFeedItemTimeBasedOfferCard.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Adds no logic of its own; the returned object is whatever that field mapper builds.
   */
  @Override
  public final Object read(final ResponseReader responseReader) {
    return mapper.contentFeedItemTimeBasedOfferCardDetailsFieldMapper.map(responseReader);
  }
}
