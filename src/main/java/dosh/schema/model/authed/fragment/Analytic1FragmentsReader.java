/*
 * Lets a ResponseReader parse the analytic property fragment of an Analytic1 section by handing
 * each read to the mapper given at construction.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class Analytic1FragmentsReader implements ResponseReader.ObjectReader<AnalyticPropertyDetails> {
  final ContentFeedSectionDetails.Analytic1.Fragments.Mapper mapper;

  Analytic1FragmentsReader(
      ContentFeedSectionDetails.Analytic1.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final AnalyticPropertyDetails read(final ResponseReader reader) {
    // The result is whatever the held field mapper builds from the reader.
    return mapper.analyticPropertyDetailsFieldMapper.map(reader);
  }
}
