/*
 * Models feed card descriptors as a sealed Parcelable hierarchy with four variants, each writing
 * its own fields to a Parcel and rebuilding them through its own CREATOR. Each Creator reads
 * fields in exactly the order writeToParcel writes them, because Parcel data is positional.
 * Changing the order on one side only would make later reads pick up the wrong bytes.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.Base64Image
import dosh.core.model.DynamicColor
import dosh.core.utils.DateTimeProvider
import org.joda.time.DateTime
import org.joda.time.Period

sealed class Descriptor : Parcelable {

    data class ContentFeedItemCardString(val text: String) : Descriptor() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
        }

        /**
         * Returns 0 because no variant writes file descriptors into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContentFeedItemCardString> = Creator()
        }

        class Creator : Parcelable.Creator<ContentFeedItemCardString> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemCardString {
                // The !! is safe for data written by writeToParcel above, since text is a non-null
                // String.
                return ContentFeedItemCardString(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ContentFeedItemCardString?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ContentFeedIconString(val icon: Base64Image, val text: String, val textColor: DynamicColor) : Descriptor() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The icon writes itself inline with no class header, so the Creator must rebuild it
            // with Base64Image.createFromParcel at this same position.
            icon.writeToParcel(out, flags)
            out.writeString(text)
            // writeParcelable stores the class name before the data, which is why the Creator
            // reads it back with a class loader.
            out.writeParcelable(textColor, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContentFeedIconString> = Creator()
        }

        class Creator : Parcelable.Creator<ContentFeedIconString> {
            override fun createFromParcel(parcel: Parcel): ContentFeedIconString {
                return ContentFeedIconString(Base64Image.createFromParcel(parcel), parcel.readString()!!, parcel.readParcelable<DynamicColor>(ContentFeedIconString::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<ContentFeedIconString?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ContentFeedExpiration(val icon: Base64Image, val expiration: DateTime, val textColor: DynamicColor) : Descriptor() {

        /**
         * Recomputed from the current time on every read, so it shrinks as time passes. For
         * example, now 10:00 with expiration 12:30 gives 2 hours 30 minutes. Once expiration has
         * passed, the fields turn negative.
         */
        val remaining: Period
            get() = Period(DateTimeProvider.getCurrentDateTime(), expiration)

        override fun writeToParcel(out: Parcel, flags: Int) {
            icon.writeToParcel(out, flags)
            // Stored through Java serialization, and the Creator casts the result back to
            // DateTime.
            out.writeSerializable(expiration)
            out.writeParcelable(textColor, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContentFeedExpiration> = Creator()
        }

        class Creator : Parcelable.Creator<ContentFeedExpiration> {
            override fun createFromParcel(parcel: Parcel): ContentFeedExpiration {
                return ContentFeedExpiration(Base64Image.createFromParcel(parcel), parcel.readSerializable() as DateTime, parcel.readParcelable<DynamicColor>(ContentFeedExpiration::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<ContentFeedExpiration?> {
                return arrayOfNulls(size)
            }
        }
    }

	data class FeedItemPill(val text: String, val style: PillStyle) : Descriptor() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
            // The style travels as its enum constant name. valueOf in the Creator throws if the
            // name no longer matches a PillStyle constant.
            out.writeString(style.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FeedItemPill> = Creator()
        }

        class Creator : Parcelable.Creator<FeedItemPill> {
            override fun createFromParcel(parcel: Parcel): FeedItemPill {
                return FeedItemPill(parcel.readString()!!, PillStyle.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<FeedItemPill?> {
                return arrayOfNulls(size)
            }
        }
	}
}
