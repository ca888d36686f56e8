package dosh.core.model.offers

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.ButtonImpressionPayload

/**
 * Class that represents the metadata used to create an instance of offer represented pointing to the type of offer it is.
 */
sealed class OfferRepresentableMetadata() : Parcelable {
    /**
     * Used to pass metadata about a button offer.
     */
    data class OfferRepresentableButtonOfferMetadata(
        val buttonImpressionPayload: ButtonImpressionPayload?
    ) : OfferRepresentableMetadata() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading int marks presence: 1 is followed by the payload, 0 by nothing, so a null
            // payload comes back as null.
            buttonImpressionPayload?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: run {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OfferRepresentableButtonOfferMetadata> {
            override fun createFromParcel(parcel: Parcel): OfferRepresentableButtonOfferMetadata {
                // Any nonzero marker counts as present. The marker is read before the payload so
                // that the payload's fields are read from the right position.
                return OfferRepresentableButtonOfferMetadata(
                    buttonImpressionPayload = if (parcel.readInt() != 0) ButtonImpressionPayload.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<OfferRepresentableButtonOfferMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }
}
