package com.dalratix.idplus.model.edge

/**
 * Regions compare deeply through List.equals, so the same lines in a different order make two
 * instances unequal.
 */
internal class EdgeReferenceLines(
  var leftRegion: List<List<List<Double>>>?,
  var topRegion: List<List<List<Double>>>?,
  var rightRegion: List<List<List<Double>>>?,
  var bottomRegion: List<List<List<Double>>>?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EdgeReferenceLines) return false

    if (leftRegion != other.leftRegion) return false
    if (topRegion != other.topRegion) return false
    if (rightRegion != other.rightRegion) return false
    if (bottomRegion != other.bottomRegion) return false

    return true
  }

  /**
   * Fields are hashed left, top, right, bottom. Swapping two regions' contents changes the hash.
   */
  override fun hashCode(): Int {
    var result = leftRegion?.hashCode() ?: 0
    result = 31 * result + (topRegion?.hashCode() ?: 0)
    result = 31 * result + (rightRegion?.hashCode() ?: 0)
    result = 31 * result + (bottomRegion?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "EdgeReferenceLines(leftRegion=$leftRegion, topRegion=$topRegion, rightRegion=$rightRegion, bottomRegion=$bottomRegion)"
  }
}
