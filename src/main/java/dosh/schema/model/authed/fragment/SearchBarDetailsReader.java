/*
 * Adapts the search bar fragments mapper to Apollo's ObjectReader interface, passing a nested
 * response object to its contentFeedItemSearchBarDetailsFieldMapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class SearchBarDetailsReader implements ResponseReader.ObjectReader {
  final ContentFeedSectionContentDetails.AsContentFeedItemSearchBar.Fragments.Mapper mapper;

  SearchBarDetailsReader(
      ContentFeedSectionContentDetails.AsContentFeedItemSearchBar.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Adds no logic; the result is whatever that field mapper builds.
   */
  @Override
  public final Object read(final ResponseReader responseReader) {
    return mapper.contentFeedItemSearchBarDetailsFieldMapper.map(responseReader);
  }
}
