/*
 * Records the outcome of edge detection on one image: whether all four or three sides were found,
 * candidate lines per region, per-side sub-region flags, an optional transformed OpenCV Mat and
 * intersection points. Every property is a mutable var, so an instance used as a hash set member
 * or map key and then changed will no longer be found under its old hash.
 */
package com.dalratix.idplus.model.edge

import org.opencv.core.Mat

class EdgeModel(
  var edgeDetectedAllSides: Boolean?,
  var edgeDetectedThreeSides: Boolean?,
  var regionWiseLines: EdgeReferenceLines?,
  var subRegionInfo: EdgeSubRegionInfo?,
  var transformedImage: Mat? = null,
  var intersectionPoints: MutableList<MutableList<Double>>? = null
) {

  /**
   * Nested types compare through their own equals; the Mat goes by Mat's equals and the point
   * lists element by element.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EdgeModel) return false

    if (edgeDetectedAllSides != other.edgeDetectedAllSides) return false
    if (edgeDetectedThreeSides != other.edgeDetectedThreeSides) return false
    if (regionWiseLines != other.regionWiseLines) return false
    if (subRegionInfo != other.subRegionInfo) return false
    if (transformedImage != other.transformedImage) return false
    if (intersectionPoints != other.intersectionPoints) return false

    return true
  }

  override fun hashCode(): Int {
    var result = edgeDetectedAllSides?.hashCode() ?: 0
    result = 31 * result + (edgeDetectedThreeSides?.hashCode() ?: 0)
    result = 31 * result + (regionWiseLines?.hashCode() ?: 0)
    result = 31 * result + (subRegionInfo?.hashCode() ?: 0)
    result = 31 * result + (transformedImage?.hashCode() ?: 0)
    result = 31 * result + (intersectionPoints?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "EdgeModel(edgeDetectedAllSides=$edgeDetectedAllSides, edgeDetectedThreeSides=$edgeDetectedThreeSides, regionWiseLines=$regionWiseLines, subRegionInfo=$subRegionInfo, transformedImage=$transformedImage, intersectionPoints=$intersectionPoints)"
  }

}
