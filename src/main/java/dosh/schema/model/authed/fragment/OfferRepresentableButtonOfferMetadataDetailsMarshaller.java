/*
 * Writes an OfferRepresentableButtonOfferMetadataDetails through a ResponseWriter in
 * $responseFields order. The __typename string goes at index 0, then the buttonImpressionPayload
 * object at index 1, whose contents come from a ButtonImpressionPayloadMarshaller.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class OfferRepresentableButtonOfferMetadataDetailsMarshaller implements ResponseFieldMarshaller {
  final OfferRepresentableButtonOfferMetadataDetails details;
  
  OfferRepresentableButtonOfferMetadataDetailsMarshaller(OfferRepresentableButtonOfferMetadataDetails details) {
    this.details = details;
  }
  
  public void marshal(ResponseWriter writer) {
    writer.writeString(OfferRepresentableButtonOfferMetadataDetails.$responseFields[0], this.details.__typename);
    // The nested marshaller writes the payload's fields into the object the writer opens for field
    // 1.
    writer.writeObject(OfferRepresentableButtonOfferMetadataDetails.$responseFields[1], new ButtonImpressionPayloadMarshaller(this.details.buttonImpressionPayload));
  }
}
