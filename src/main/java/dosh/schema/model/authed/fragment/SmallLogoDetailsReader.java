/*
 * Adapts the small logo fragments mapper to Apollo's ObjectReader interface, passing a nested
 * response object to its contentFeedItemSmallLogoDetailsFieldMapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class SmallLogoDetailsReader implements ResponseReader.ObjectReader {
  final ContentFeedSectionContentDetails.AsContentFeedItemSmallLogo.Fragments.Mapper mapper;

  SmallLogoDetailsReader(
      ContentFeedSectionContentDetails.AsContentFeedItemSmallLogo.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Adds no logic; the result is whatever that field mapper builds.
   */
  @Override
  public final Object read(final ResponseReader responseReader) {
    return mapper.contentFeedItemSmallLogoDetailsFieldMapper.map(responseReader);
  }
}
