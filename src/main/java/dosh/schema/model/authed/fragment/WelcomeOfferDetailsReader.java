/*
 * Adapts the welcome offer fragments mapper to Apollo's ObjectReader interface, passing a nested
 * response object to its contentFeedItemWelcomeOfferDetailsFieldMapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class WelcomeOfferDetailsReader implements ResponseReader.ObjectReader {
  final ContentFeedSectionContentDetails.AsContentFeedItemWelcomeOffer.Fragments.Mapper mapper;

  WelcomeOfferDetailsReader(
      ContentFeedSectionContentDetails.AsContentFeedItemWelcomeOffer.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Adds no logic; the result is whatever that field mapper builds.
   */
  @Override
  public final Object read(final ResponseReader responseReader) {
    return mapper.contentFeedItemWelcomeOfferDetailsFieldMapper.map(responseReader);
  }
}
