/*
 * Adapts the product offer activation fragments mapper to Apollo's ObjectReader interface, handing
 * a nested response object to its contentFeedItemProductOfferActivationDetailsFieldMapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class ProductOfferActivationDetailsReader implements ResponseReader.ObjectReader {
  final ContentFeedSectionContentDetails.AsContentFeedItemProductOfferActivation.Fragments.Mapper mapper;

  ProductOfferActivationDetailsReader(
      ContentFeedSectionContentDetails.AsContentFeedItemProductOfferActivation.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Pure delegation: the returned object is exactly what that field mapper produces from this
   * reader.
   */
  @Override
  public final Object read(final ResponseReader responseReader) {
    return mapper.contentFeedItemProductOfferActivationDetailsFieldMapper.map(responseReader);
  }
}
