/*
 * Feed separator model that writes itself into an Android Parcel and is rebuilt from one.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: color, then
 * height, then insets.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.DynamicColor

data class ContentFeedSeparator(
    val color: DynamicColor?,
    val height: Int,
    val insets: Insets
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentFeedSeparator> = Creator()
    }

    class Creator : Parcelable.Creator<ContentFeedSeparator> {
        /**
         * Insets are read inline through their own creator to match insets.writeToParcel, which
         * writes no class name before its fields.
         */
        override fun createFromParcel(parcel: Parcel): ContentFeedSeparator =
            ContentFeedSeparator(
                color = parcel.readParcelable(ContentFeedSeparator::class.java.classLoader),
                height = parcel.readInt(),
                insets = Insets.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<ContentFeedSeparator?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(color, flags)
        out.writeInt(height)
        insets.writeToParcel(out, flags)
    }
}
