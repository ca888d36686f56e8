/*
 * Holds a feed bonus alert: a title, an optional formatted body, an expiration and an action
 * button. The class is parcelable. Each optional parcelable field is preceded by a 0/1 presence
 * flag, while the expiration is written as a Serializable that may be null. createFromParcel must
 * read this same sequence.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable

import dosh.core.model.ActionButton
import dosh.core.model.FormattedText

import org.joda.time.DateTime

data class ContentFeedItemBonusAlert(
    val title: String,
    val body: FormattedText?,
    val expiration: DateTime?,
    val actionButton: ActionButton?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A 0 flag marks an absent body. A 1 means the body's own fields follow, which is why the
        // reader checks the flag before calling the FormattedText creator.
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            body.writeToParcel(dest, flags)
        }
        // The DateTime goes through Java serialization, which stores null itself, so it needs no
        // presence flag.
        dest.writeSerializable(expiration)
        if (actionButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actionButton.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentFeedItemBonusAlert> =
            object : Parcelable.Creator<ContentFeedItemBonusAlert> {
                override fun createFromParcel(source: Parcel): ContentFeedItemBonusAlert =
                    ContentFeedItemBonusAlert(
                        source.readString()!!,
                        if (source.readInt() == 0) null else FormattedText.CREATOR.createFromParcel(
                            source
                        ),
                        source.readSerializable() as DateTime?,
                        if (source.readInt() == 0) null else ActionButton.CREATOR.createFromParcel(
                            source
                        )
                    )

                override fun newArray(size: Int): Array<ContentFeedItemBonusAlert?> =
                    arrayOfNulls(size)
            }
    }
}
