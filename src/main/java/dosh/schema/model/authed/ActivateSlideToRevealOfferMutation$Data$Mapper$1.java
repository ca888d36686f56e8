/*
 * Reads the nested activateSlideToRevealOffer object of an ActivateSlideToRevealOffer mutation
 * response. Data.Mapper hands an instance to ResponseReader.readObject, which calls read on that
 * object, and the returned payload is stored in Data, where the field may be null.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

final class ActivateSlideToRevealOfferMutation$Data$Mapper$1 implements ResponseReader.ObjectReader {
 final ActivateSlideToRevealOfferMutation.Data.Mapper outer;


ActivateSlideToRevealOfferMutation$Data$Mapper$1(ActivateSlideToRevealOfferMutation.Data.Mapper outer) {
     this.outer = outer;
 }

 @Override
 public Object read(ResponseReader reader) {
     // The array fixes the read order: __typename at index 0 and success at index 1, both read as
     // required fields.
     ResponseField[] fields = ActivateSlideToRevealOfferMutation.ActivateSlideToRevealOffer.$responseFields;
     String __typename = reader.readString(fields[0]);
     boolean success = reader.readBoolean(fields[1]);
     return new ActivateSlideToRevealOfferMutation.ActivateSlideToRevealOffer(__typename, success);
 }
}
