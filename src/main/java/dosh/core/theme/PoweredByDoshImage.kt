/*
 * Models a theme image as either a drawable resource id or an in-memory bitmap.
 */
package dosh.core.theme

import android.graphics.Bitmap

import androidx.annotation.DrawableRes

import java.io.Serializable

sealed class PoweredByDoshImage : Serializable {

    data class AsResource(@DrawableRes val resId: Int) : PoweredByDoshImage()
    data class AsBitmap(val bitmap: Bitmap) : PoweredByDoshImage()

}
