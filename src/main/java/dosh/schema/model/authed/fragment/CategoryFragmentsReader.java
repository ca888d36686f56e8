/*
 * Lets the category item reader parse its TogglePillIconDetails fragment. Each read passes the
 * current response object to the togglePillIconDetailsFieldMapper of the Category fragments mapper
 * it was given.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class CategoryFragmentsReader implements ResponseReader.ObjectReader<TogglePillIconDetails> {
  final dosh.schema.model.authed.fragment.ContentFeedInlineHeaderDetails.Category.Fragments.Mapper mapper;

  CategoryFragmentsReader(
      final dosh.schema.model.authed.fragment.ContentFeedInlineHeaderDetails.Category.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final TogglePillIconDetails read(final ResponseReader reader) {
    return mapper.togglePillIconDetailsFieldMapper.map(reader);
  }
}
