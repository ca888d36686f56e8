/*
 * Bundles a cropped bitmap with its edge-detection result and a brightness verdict, compared and
 * hashed over all three.
 */
package com.dalratix.idplus.model.edge

import android.graphics.Bitmap

class CropData(
  val bitmap: Bitmap,
  val edgeData: EdgeModel,
  val brightEnough: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CropData) return false

    if (bitmap != other.bitmap) return false
    if (edgeData != other.edgeData) return false
    if (brightEnough != other.brightEnough) return false

    return true
  }

  /**
   * brightEnough adds 1 for true and 0 for false; the bitmap part uses Bitmap's own equals and
   * hashCode, not sameAs.
   */
  override fun hashCode(): Int {
    var result = bitmap.hashCode()
    result = 31 * result + edgeData.hashCode()
    result = 31 * result + (if (brightEnough) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "CropData(bitmap=$bitmap, edgeData=$edgeData, brightEnough=$brightEnough)"
  }
}
