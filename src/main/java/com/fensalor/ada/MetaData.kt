/*
 * Carries three strings to AdaActivity inside an Intent extra. It also turns them into the map
 * handed to the embed view, which always adds "mobile_app" set to "true".
 */
package com.fensalor.ada

import android.os.Parcel
import android.os.Parcelable

data class MetaData(val preferredName: String, val email: String, val segmentVisitorId: String) : Parcelable {
  companion object CREATOR : Parcelable.Creator<MetaData> {
    override fun createFromParcel(parcel: Parcel): MetaData {
      // Strings are read back in the order writeToParcel writes them; changing one order without
      // the other swaps fields.
      return MetaData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<MetaData?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, i: Int) {
    out.writeString(preferredName)
    out.writeString(email)
    out.writeString(segmentVisitorId)
  }

  fun toMap(): Map<String, String> {
    return mapOf(
      "mobile_app" to "true",
      "preferred_name" to preferredName,
      "email" to email,
      "segment_visitor_id" to segmentVisitorId
    )
  }
}
