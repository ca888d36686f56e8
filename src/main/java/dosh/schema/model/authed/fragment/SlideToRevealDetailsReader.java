/*
 * Adapts the slide-to-reveal fragments mapper to Apollo's ObjectReader interface, passing a nested
 * response object to its contentFeedItemSlideToRevealDetailsFieldMapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class SlideToRevealDetailsReader implements ResponseReader.ObjectReader {
  final ContentFeedSectionContentDetails.AsContentFeedItemSlideToReveal.Fragments.Mapper mapper;

  SlideToRevealDetailsReader(
      ContentFeedSectionContentDetails.AsContentFeedItemSlideToReveal.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Adds no logic of its own; the result is whatever that field mapper builds.
   */
  @Override
  public final Object read(final ResponseReader responseReader) {
    return mapper.contentFeedItemSlideToRevealDetailsFieldMapper.map(responseReader);
  }
}
