/*
 * Makes a button model, holding optional accessibility text and a URL action, parcelable.
 * writeToParcel writes a presence flag, then the nested accessibility text if there is one, then
 * the action. CREATOR reads them back in that same order, so the two sides must change together.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class ActionButton(
    val accessibilityText: AccessibilityText?,
    val action: UrlAction,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        val accessibilityTextParcellable = accessibilityText
        if (accessibilityTextParcellable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accessibilityTextParcellable.writeToParcel(parcel, flags)
        }
        action.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ActionButton> {
                override fun createFromParcel(parcel: Parcel): ActionButton =
                    ActionButton(
                        when (parcel.readInt()) {
                            // A flag of 0 means the text was null. Any other value means an
                            // AccessibilityText follows, matching the 1 written above.
                            0 -> null
                            else -> AccessibilityText.CREATOR.createFromParcel(parcel)
                        },
                        UrlAction.CREATOR.createFromParcel(parcel),
                    )

                override fun newArray(size: Int): Array<ActionButton?> = arrayOfNulls(size)
            }
    }
}
