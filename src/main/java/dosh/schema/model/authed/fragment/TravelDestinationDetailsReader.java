/*
 * Adapts the travel destination fragments mapper to Apollo's ObjectReader interface, passing a
 * nested response object to its contentFeedItemTravelDestinationDetailsFieldMapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class TravelDestinationDetailsReader implements ResponseReader.ObjectReader {
  final ContentFeedSectionContentDetails.AsContentFeedItemTravelDestination.Fragments.Mapper mapper;

  TravelDestinationDetailsReader(
      ContentFeedSectionContentDetails.AsContentFeedItemTravelDestination.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Adds no logic of its own; the result is whatever that field mapper builds.
   */
  @Override
  public final Object read(final ResponseReader responseReader) {
    return mapper.contentFeedItemTravelDestinationDetailsFieldMapper.map(responseReader);
  }
}
