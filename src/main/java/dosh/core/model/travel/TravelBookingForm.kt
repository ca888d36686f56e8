/*
 * Holds a travel booking form's entered text (CVV, billing name and address, guest name), an
 * integer error code per field and a validity flag per field, as one immutable value. It
 * implements Parcelable by hand: writeToParcel flattens all 27 properties in a fixed order, and
 * the nested Creator rebuilds an instance by reading them back in that same order. The two lists
 * must be changed together.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults are an empty string for every text field, -1 for every error code and false for every
 * validity flag.
 */
data class TravelBookingForm(
    val cvv: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val address: String = "",
    val city: String = "",
    val state: String = "",
    val zip: String = "",
    val guestFirstName: String = "",
    val guestLastName: String = "",
    val cvvError: Int = -1,
    val firstNameError: Int = -1,
    val lastNameError: Int = -1,
    val addressError: Int = -1,
    val cityError: Int = -1,
    val stateError: Int = -1,
    val zipError: Int = -1,
    val guestFirstNameError: Int = -1,
    val guestLastNameError: Int = -1,
    val cvvValid: Boolean = false,
    val firstNameValid: Boolean = false,
    val lastNameValid: Boolean = false,
    val addressValid: Boolean = false,
    val cityValid: Boolean = false,
    val stateValid: Boolean = false,
    val zipValid: Boolean = false,
    val guestFirstNameValid: Boolean = false,
    val guestLastNameValid: Boolean = false
) : Parcelable {
    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nine strings, then nine error ints, then nine flags, in that order. Inserting or
     * moving one write without the matching read in createFromParcel shifts every later value into
     * the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cvv)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
        parcel.writeString(guestFirstName)
        parcel.writeString(guestLastName)
        parcel.writeInt(cvvError)
        parcel.writeInt(firstNameError)
        parcel.writeInt(lastNameError)
        parcel.writeInt(addressError)
        parcel.writeInt(cityError)
        parcel.writeInt(stateError)
        parcel.writeInt(zipError)
        parcel.writeInt(guestFirstNameError)
        parcel.writeInt(guestLastNameError)
        // Parcel has no boolean writer used here, so true becomes 1 and false 0.
        parcel.writeInt(if (cvvValid) 1 else 0)
        parcel.writeInt(if (firstNameValid) 1 else 0)
        parcel.writeInt(if (lastNameValid) 1 else 0)
        parcel.writeInt(if (addressValid) 1 else 0)
        parcel.writeInt(if (cityValid) 1 else 0)
        parcel.writeInt(if (stateValid) 1 else 0)
        parcel.writeInt(if (zipValid) 1 else 0)
        parcel.writeInt(if (guestFirstNameValid) 1 else 0)
        parcel.writeInt(if (guestLastNameValid) 1 else 0)
    }

    class Creator : Parcelable.Creator<TravelBookingForm> {
        /**
         * Reads in exactly the write order. The !! throws NullPointerException if a string slot is
         * null. writeToParcel writes only non-null String properties, so its own output does not
         * hit this.
         */
        override fun createFromParcel(parcel: Parcel): TravelBookingForm {
            return TravelBookingForm(
                cvv = parcel.readString()!!,
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                address = parcel.readString()!!,
                city = parcel.readString()!!,
                state = parcel.readString()!!,
                zip = parcel.readString()!!,
                guestFirstName = parcel.readString()!!,
                guestLastName = parcel.readString()!!,
                cvvError = parcel.readInt(),
                firstNameError = parcel.readInt(),
                lastNameError = parcel.readInt(),
                addressError = parcel.readInt(),
                cityError = parcel.readInt(),
                stateError = parcel.readInt(),
                zipError = parcel.readInt(),
                guestFirstNameError = parcel.readInt(),
                guestLastNameError = parcel.readInt(),
                cvvValid = parcel.readInt() != 0,
                firstNameValid = parcel.readInt() != 0,
                lastNameValid = parcel.readInt() != 0,
                addressValid = parcel.readInt() != 0,
                cityValid = parcel.readInt() != 0,
                stateValid = parcel.readInt() != 0,
                zipValid = parcel.readInt() != 0,
                guestFirstNameValid = parcel.readInt() != 0,
                guestLastNameValid = parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of the requested size with every slot null; size 0 gives an empty
         * array.
         */
        override fun newArray(size: Int): Array<TravelBookingForm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelBookingForm> = Creator()
    }
}
