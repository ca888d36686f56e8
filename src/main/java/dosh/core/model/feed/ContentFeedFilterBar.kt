/*
 * Models a content-feed filter bar as a title, a set of selectors that each carry their options,
 * and the options currently chosen. Selector and Option can be written to and rebuilt from an
 * Android Parcel. A selector writes its options inline after a count, so reading must consume the
 * fields in exactly the order they were written. The outer bar itself is not parcelable.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable

data class ContentFeedFilterBar(
    val title: String,
    val showByOptions: List<Selector>,
    val selectedOptions: List<Option>?
) {
    data class Selector(
        val id: String,
        val title: String,
        val mode: Mode,
        val options: List<Option>
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            // The mode travels as its enum name and comes back through valueOf, so writer and
            // reader must share the same constant names. An unknown name throws instead of falling
            // back.
            dest.writeString(mode.name)
            // The count goes first so the reader knows how many options follow. For example, two
            // options write 2 and then each option's four fields in turn.
            dest.writeInt(options.size)
            options.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Selector> = object : Parcelable.Creator<Selector> {
                // Reads the fields in the same order writeToParcel wrote them. The !! calls throw
                // if a string was written as null.
                override fun createFromParcel(source: Parcel): Selector = Selector(
                    source.readString()!!,
                    source.readString()!!,
                    Mode.valueOf(source.readString()!!),
                    MutableList(source.readInt()) { Option.CREATOR.createFromParcel(source) }
                )

                override fun newArray(size: Int): Array<Selector?> = arrayOfNulls(size)
            }
        }

        enum class Mode {
            SINGLE, MULTIPLE
        }
    }

    data class Option(
        val id: String,
        val selectorId: String,
        val title: String,
        val isSelected: Boolean
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(selectorId)
            dest.writeString(title)
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
            dest.writeInt(if (isSelected) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {
                override fun createFromParcel(source: Parcel): Option = Option(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
                )

                override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
            }
        }
    }
}
