/*
 * Writes a CashBack: its typename under entry 0, then the fields of the representable details,
 * written by that class's own Marshaller straight into the same writer. When the details are
 * absent, only the typename is written.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class CashBackMarshaller implements ResponseFieldMarshaller {
  final ButtonImpressionPayloadDetails.CashBack back;

  CashBackMarshaller(ButtonImpressionPayloadDetails.CashBack back) {
    this.back = back;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(ButtonImpressionPayloadDetails.CashBack.$responseFields[0], back.__typename);
    final ButtonImpressionPayloadDetails.CashBack.Fragments fragments = back.fragments;
    // fragments is non-null by CashBack's constructor, so only the inner details need the null
    // check.
    if (fragments.cashBackRepresentableDetails != null) {
      final CashBackRepresentableDetails details = fragments.cashBackRepresentableDetails;
      new CashBackRepresentableDetails.Marshaller(details).marshal(writer);
    }
  }
}
