/*
 * Adapts the layout basic details mapper of a FallbackLayout3 fragments mapper to an ObjectReader,
 * so that a ResponseReader can parse that fallback layout fragment.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class FallbackLayout3FragmentsReader implements ResponseReader.ObjectReader<ContentFeedSectionLayoutBasicDetails> {
  final ContentFeedSectionDetails.FallbackLayout3.Fragments.Mapper mapper;

  FallbackLayout3FragmentsReader(
      ContentFeedSectionDetails.FallbackLayout3.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedSectionLayoutBasicDetails read(final ResponseReader reader) {
    // Nothing is read here; the held field mapper consumes the reader and builds the details.
    return mapper.contentFeedSectionLayoutBasicDetailsFieldMapper.map(reader);
  }
}
