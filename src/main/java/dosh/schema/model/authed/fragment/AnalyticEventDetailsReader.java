/*
 * Connects a fragment read to the fragments mapper: when the response reader calls read, that
 * mapper's analyticEventDetailsFieldMapper parses the same reader.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class AnalyticEventDetailsReader implements ResponseReader.ObjectReader {
  final OfferMoreInfoDetails.AnalyticEvent.Fragments.Mapper mapper;
  
  AnalyticEventDetailsReader(OfferMoreInfoDetails.AnalyticEvent.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }
  
  public final Object read(ResponseReader reader) {
    return this.mapper.analyticEventDetailsFieldMapper.map(reader);
  }
}
