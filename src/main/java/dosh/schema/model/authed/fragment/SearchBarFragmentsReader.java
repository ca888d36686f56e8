/*
 * Adapts the search bar fragments mapper to Apollo's ObjectReader. The response reader can then
 * parse a search bar's ContentFeedItemSearchBarDetails fragment through
 * contentFeedItemSearchBarDetailsFieldMapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class SearchBarFragmentsReader implements ResponseReader.ObjectReader<ContentFeedItemSearchBarDetails> {
  /**
   * The reader holds no other state; each read goes straight to this mapper.
   */
  final dosh.schema.model.authed.fragment.ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.Fragments.Mapper mapper;

  SearchBarFragmentsReader(
      final dosh.schema.model.authed.fragment.ContentFeedInlineHeaderDetails.AsContentFeedItemSearchBar.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedItemSearchBarDetails read(final ResponseReader reader) {
    return mapper.contentFeedItemSearchBarDetailsFieldMapper.map(reader);
  }
}
