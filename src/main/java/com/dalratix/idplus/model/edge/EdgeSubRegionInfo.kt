package com.dalratix.idplus.model.edge

/**
 * All flags start null, not false, so an instance with a flag set to false differs from a fresh
 * one.
 */
internal class EdgeSubRegionInfo {
  var leftRegion: Boolean? = null
  var topRegion: Boolean? = null
  var rightRegion: Boolean? = null
  var bottomRegion: Boolean? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EdgeSubRegionInfo) return false

    if (leftRegion != other.leftRegion) return false
    if (topRegion != other.topRegion) return false
    if (rightRegion != other.rightRegion) return false
    if (bottomRegion != other.bottomRegion) return false

    return true
  }

  /**
   * Fields are mutable and feed the hash. Changing one while the object sits in a HashSet or
   * HashMap key loses it.
   */
  override fun hashCode(): Int {
    var result = leftRegion?.hashCode() ?: 0
    result = 31 * result + (topRegion?.hashCode() ?: 0)
    result = 31 * result + (rightRegion?.hashCode() ?: 0)
    result = 31 * result + (bottomRegion?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "EdgeSubRegionInfo(leftRegion=$leftRegion, topRegion=$topRegion, rightRegion=$rightRegion, bottomRegion=$bottomRegion)"
  }
}
