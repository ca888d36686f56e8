/*
 * Adapts the small favorite fragments mapper to Apollo's ObjectReader interface, passing a nested
 * response object to its contentFeedItemSmallFavoriteDetailsFieldMapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class SmallFavoriteDetailsReader implements ResponseReader.ObjectReader {
  final ContentFeedSectionContentDetails.AsContentFeedItemSmallFavorite.Fragments.Mapper mapper;

  SmallFavoriteDetailsReader(
      ContentFeedSectionContentDetails.AsContentFeedItemSmallFavorite.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Adds no logic of its own; the result is whatever that field mapper builds.
   */
  @Override
  public final Object read(final ResponseReader responseReader) {
    return mapper.contentFeedItemSmallFavoriteDetailsFieldMapper.map(responseReader);
  }
}
