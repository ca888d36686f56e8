/*
 * Holds an alert's title, body, URL action and two button labels, and writes them to a Parcel one
 * after another. CREATOR rebuilds the alert by reading the same fields back in the same order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class UrlAlert(
    val title: String,
    val body: String,
    val action: UrlAction,
    val actionButton: String,
    val cancelButton: String,
    val actionIsPrimary: Boolean
) : Alert {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            writeString(body)
            // The action writes itself inline between two strings, so CREATOR must call
            // UrlAction.CREATOR at exactly this point.
            action.writeToParcel(this, flags)
            writeString(actionButton)
            writeString(cancelButton)
            // Written as 1 or 0. The reader treats any nonzero int as true.
            writeInt(if (actionIsPrimary) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlAlert> = object : Parcelable.Creator<UrlAlert> {
            override fun createFromParcel(src: Parcel): UrlAlert {
                // Kotlin evaluates these arguments left to right, which matches the write order.
                // Any string that reads back as null throws here because of !!.
                return UrlAlert(src.readString()!!, src.readString()!!,
                    UrlAction.CREATOR.createFromParcel(src), src.readString()!!,
                    src.readString()!!, src.readInt() != 0)
            }

            override fun newArray(size: Int): Array<UrlAlert?> {
                return arrayOfNulls(size)
            }
        }
    }
}
