/*
 * Pairs an image type and resolution with an optional error text; all three are nullable and take
 * part in equals, hashCode and toString.
 */
package com.dalratix.idplus.model.edge

class ImageInfo(
  val imageType: String?,
  val imageRes: ImageRes?,
  val error: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageInfo) return false

    if (imageType != other.imageType) return false
    if (imageRes != other.imageRes) return false
    if (error != other.error) return false

    return true
  }

  /**
   * A null field adds 0, so an instance with all three fields null hashes to 0.
   */
  override fun hashCode(): Int {
    var result = imageType?.hashCode() ?: 0
    result = 31 * result + (imageRes?.hashCode() ?: 0)
    result = 31 * result + (error?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ImageInfo(imageType=$imageType, imageRes=$imageRes, error=$error)"
  }
}
