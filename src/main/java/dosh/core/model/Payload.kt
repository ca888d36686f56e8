/*
 * Holds an optional link, title and changeable message, and sends them through an Android Parcel.
 * writeToParcel writes url, title and message in that order, and the nested Creator reads them
 * back in the same order.
 */
package dosh.core.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Payload(
  open val url: Uri?,
  open val title: String?,
  var message: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(url, flags)
    parcel.writeString(title)
    parcel.writeString(message)
  }

  class Creator : Parcelable.Creator<Payload> {
    override fun createFromParcel(parcel: Parcel): Payload {
      return Payload(
          parcel.readParcelable(Payload::class.java.classLoader),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<Payload?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Payload> = Creator()
  }
}
