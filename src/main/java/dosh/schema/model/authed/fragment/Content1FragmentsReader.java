/*
 * Adapts the section content details mapper of a Content1 fragments mapper to an ObjectReader, so
 * that a ResponseReader can parse that content fragment.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class Content1FragmentsReader implements ResponseReader.ObjectReader<ContentFeedSectionContentDetails> {
  final ContentFeedSectionDetails.Content1.Fragments.Mapper mapper;

  Content1FragmentsReader(
      ContentFeedSectionDetails.Content1.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedSectionContentDetails read(final ResponseReader reader) {
    // The field mapper does all the reading and builds the result.
    return mapper.contentFeedSectionContentDetailsFieldMapper.map(reader);
  }
}
