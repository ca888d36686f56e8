/*
 * Wraps the URL action button details mapper of a Button1 fragments mapper as an ObjectReader, so
 * that this fragment can be parsed from a ResponseReader.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class Button1FragmentsReader implements ResponseReader.ObjectReader<UrlActionButtonDetails> {
  final ContentFeedSectionDetails.Button1.Fragments.Mapper mapper;

  Button1FragmentsReader(
      ContentFeedSectionDetails.Button1.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final UrlActionButtonDetails read(final ResponseReader reader) {
    // Delegates to the held field mapper.
    return mapper.urlActionButtonDetailsFieldMapper.map(reader);
  }
}
