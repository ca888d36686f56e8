/*
 * Writes a ButtonImpressionPayloadDetails back through ResponseWriter, one field per
 * $responseFields entry at the same index the Mapper reads. The nested cashBack is passed to
 * CashBackMarshaller as an object writer. The model's package-private fields are read directly, so
 * this class must stay in the model's package.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ButtonImpressionPayloadDetailsMarshaller implements ResponseFieldMarshaller {
  final ButtonImpressionPayloadDetails details;

  ButtonImpressionPayloadDetailsMarshaller(ButtonImpressionPayloadDetails details) {
    this.details = details;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    final ResponseField[] fields = ButtonImpressionPayloadDetails.$responseFields;
    writer.writeString(fields[0], details.__typename);
    writer.writeString(fields[1], details.offerId);
    writer.writeString(fields[2], details.url);
    writer.writeInt(fields[3], details.rank);
    writer.writeObject(fields[4], new CashBackMarshaller(details.cashBack));
  }
}
