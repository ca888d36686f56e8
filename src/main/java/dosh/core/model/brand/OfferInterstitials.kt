/*
 * Holds the text for two offer screens and moves it through Android Parcels: an entry screen with
 * terms and an exit screen with a list of steps. The outer class writes In and then Out into the
 * same parcel with no markers between them. Its CREATOR reads them back in that same order. So in
 * each nested class, the field order in writeToParcel must match the order in createFromParcel.
 * Reading uses !!, so a null string or list in the parcel throws instead of producing a partial
 * object.
 */
package dosh.core.model.brand

import android.os.Parcel
import android.os.Parcelable

data class OfferInterstitials(val `in`: In,
                              val `out`: Out): Parcelable {

    data class In(val title: String,
                  val termsPrefix: String,
                  val termsAndConditions: String,
                  val buttonTitle: String) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(termsPrefix)
            parcel.writeString(termsAndConditions)
            parcel.writeString(buttonTitle)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<In> {
            /**
             * Reads the four strings in the order writeToParcel wrote them; since all are Strings,
             * swapping two would silently mix fields rather than fail.
             */
            override fun createFromParcel(parcel: Parcel): In = In(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            override fun newArray(size: Int): Array<In?> = arrayOfNulls(size)
        }
    }

    data class Out(val title: String,
                   val stepsPrefix: String,
                   val stepsSuffix: String,
                   val steps: List<String>,
                   val buttonTitle: String) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(stepsPrefix)
            parcel.writeString(stepsSuffix)
            // writeStringList stores a count and then each item; createStringArrayList in CREATOR
            // reads that same layout back.
            parcel.writeStringList(steps)
            parcel.writeString(buttonTitle)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Out> {
            override fun createFromParcel(parcel: Parcel): Out = Out(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!)
            override fun newArray(size: Int): Array<Out?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // In must be written first because CREATOR reads In before Out from the same stream.
        `in`.writeToParcel(parcel, flags)
        `out`.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferInterstitials> {
        override fun createFromParcel(parcel: Parcel): OfferInterstitials = OfferInterstitials(
                In.createFromParcel(parcel),
                Out.createFromParcel(parcel))
        override fun newArray(size: Int): Array<OfferInterstitials?> = arrayOfNulls(size)
    }
}
