/*
 * Adapts the venues fragments mapper to Apollo's ObjectReader interface, passing a nested response
 * object to its contentFeedItemVenuesFieldMapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class VenuesDetailsReader implements ResponseReader.ObjectReader {
  final ContentFeedSectionContentDetails.AsContentFeedItemVenues.Fragments.Mapper mapper;

  VenuesDetailsReader(
      ContentFeedSectionContentDetails.AsContentFeedItemVenues.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Adds no logic of its own; the result is whatever that field mapper builds.
   */
  @Override
  public final Object read(final ResponseReader responseReader) {
    return mapper.contentFeedItemVenuesFieldMapper.map(responseReader);
  }
}
