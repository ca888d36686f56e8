/*
 * Writes a ButtonImpressionPayload through a ResponseWriter. It writes the __typename string
 * first, then hands the same writer to ButtonImpressionPayloadDetailsMarshaller when the details
 * fragment is present.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ButtonImpressionPayloadMarshaller implements ResponseFieldMarshaller {
  final OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload payload;
  
  ButtonImpressionPayloadMarshaller(OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload payload) {
    this.payload = payload;
  }
  
  public void marshal(ResponseWriter writer) {
    writer.writeString(OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload.$responseFields[0], this.payload.__typename);
    ButtonImpressionPayloadDetails buttonImpressionPayloadDetails = this.payload.fragments.buttonImpressionPayloadDetails;
    // fragment fields are written inline into the same object
    if (buttonImpressionPayloadDetails != null) {
      // When the details fragment is null, only __typename is written for this object.
      new ButtonImpressionPayloadDetailsMarshaller(buttonImpressionPayloadDetails).marshal(writer);
    }
  }
}
