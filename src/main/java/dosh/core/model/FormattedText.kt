/*
 * Holds one text in up to three formats and parcels it by hand as three nullable strings.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One text in up to three forms: plain, HTML and Markdown.
 */
data class FormattedText(
    val plainText: String?,
    val htmlText: String?,
    val markdownText: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plainText)
        parcel.writeString(htmlText)
        parcel.writeString(markdownText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormattedText> {
            // Reads the strings in the order writeToParcel writes them: plain, HTML, then
            // Markdown. Changing one order without the other swaps the fields. None is asserted,
            // so each may come back null.
            override fun createFromParcel(parcel: Parcel) = FormattedText(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<FormattedText?> = arrayOfNulls(size)
        }
    }
}
