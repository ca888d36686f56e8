/*
 * Wraps a product category enum and makes both the wrapper and the enum Parcelable by writing the
 * constant's name as a string. Gson maps lowercase JSON values to the constants through
 * SerializedName.
 */
package com.fensalor.common.model.v7.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductCategory(
    val category: ProductCategoryName
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // Delegates to the enum, so the parcel holds the constant name, e.g. "CASH", not the JSON
        // value "cash".
        category.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductCategory> {
        /**
         * Reads that name back; a null or unknown string throws at !! or valueOf.
         */
        override fun createFromParcel(parcel: android.os.Parcel) = ProductCategory(
            ProductCategoryName.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<ProductCategory?> = arrayOfNulls(size)
    }

    enum class ProductCategoryName : Parcelable {
        @SerializedName("checking") CHECKING,
        @SerializedName("cash") CASH,
        @SerializedName("investing") INVESTING,
        @SerializedName("retirement") RETIREMENT;

        override fun describeContents() = 0

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<ProductCategoryName> {
            override fun createFromParcel(parcel: android.os.Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ProductCategoryName?> = arrayOfNulls(size)
        }
    }
}
