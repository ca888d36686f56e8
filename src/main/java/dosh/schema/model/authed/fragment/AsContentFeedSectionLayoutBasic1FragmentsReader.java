/*
 * Adapts the layout basic details field mapper of an AsContentFeedSectionLayoutBasic1 fragments
 * mapper to an ObjectReader, so that a ResponseReader can parse that fragment.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class AsContentFeedSectionLayoutBasic1FragmentsReader implements ResponseReader.ObjectReader<ContentFeedSectionLayoutBasicDetails> {
  final ContentFeedSectionDetails.AsContentFeedSectionLayoutBasic1.Fragments.Mapper mapper;

  AsContentFeedSectionLayoutBasic1FragmentsReader(
      ContentFeedSectionDetails.AsContentFeedSectionLayoutBasic1.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedSectionLayoutBasicDetails read(
      final ResponseReader reader) {
    // Nothing is read here; the field mapper consumes the reader and builds the details object.
    return mapper.contentFeedSectionLayoutBasicDetailsFieldMapper.map(reader);
  }
}
