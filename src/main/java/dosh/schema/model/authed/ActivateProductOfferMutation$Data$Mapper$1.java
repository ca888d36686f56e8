/*
 * Reads the nested activateProductOffer object of an ActivateProductOffer mutation response.
 * Data.Mapper passes an instance to ResponseReader.readObject, which calls read with a reader set
 * on that object, and the result becomes the field of Data.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

final class ActivateProductOfferMutation$Data$Mapper$1 implements ResponseReader.ObjectReader {
 final ActivateProductOfferMutation.Data.Mapper outer;


ActivateProductOfferMutation$Data$Mapper$1(ActivateProductOfferMutation.Data.Mapper outer) {
     this.outer = outer;
 }

 @Override
 public Object read(ResponseReader reader) {
     // Reads follow the order of this array, __typename at index 0 and success at index 1, so the
     // array order and these indices must change together.
     ResponseField[] fields = ActivateProductOfferMutation.ActivateProductOffer.$responseFields;
     String __typename = reader.readString(fields[0]);
     boolean success = reader.readBoolean(fields[1]);
     return new ActivateProductOfferMutation.ActivateProductOffer(__typename, success);
 }
}
