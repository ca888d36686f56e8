/*
 * Adapts the layout basic details field mapper of an AsContentFeedSectionLayoutBasic3 fragments
 * mapper to an ObjectReader, so that a ResponseReader can parse that fragment.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class AsContentFeedSectionLayoutBasic3FragmentsReader implements ResponseReader.ObjectReader<ContentFeedSectionLayoutBasicDetails> {
  final ContentFeedSectionDetails.AsContentFeedSectionLayoutBasic3.Fragments.Mapper mapper;

  AsContentFeedSectionLayoutBasic3FragmentsReader(
      ContentFeedSectionDetails.AsContentFeedSectionLayoutBasic3.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedSectionLayoutBasicDetails read(
      final ResponseReader reader) {
    // Nothing is read here; the field mapper consumes the reader and builds the details object.
    return mapper.contentFeedSectionLayoutBasicDetailsFieldMapper.map(reader);
  }
}
