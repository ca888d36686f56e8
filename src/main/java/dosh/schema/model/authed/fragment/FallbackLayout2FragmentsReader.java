/*
 * Adapts the layout basic details mapper of a FallbackLayout2 fragments mapper to an ObjectReader,
 * so that a ResponseReader can parse that fallback layout fragment.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class FallbackLayout2FragmentsReader implements ResponseReader.ObjectReader<ContentFeedSectionLayoutBasicDetails> {
  final ContentFeedSectionDetails.FallbackLayout2.Fragments.Mapper mapper;

  FallbackLayout2FragmentsReader(
      ContentFeedSectionDetails.FallbackLayout2.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedSectionLayoutBasicDetails read(final ResponseReader reader) {
    // Nothing is read here; the held field mapper consumes the reader and builds the details.
    return mapper.contentFeedSectionLayoutBasicDetailsFieldMapper.map(reader);
  }
}
