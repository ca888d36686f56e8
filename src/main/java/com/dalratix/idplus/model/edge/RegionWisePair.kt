/*
 * Pairs a nested list of lines with a single point for one region.
 */
package com.dalratix.idplus.model.edge

class RegionWisePair(
  var lines: MutableList<MutableList<MutableList<Double>>>?,
  var point: MutableList<Double>?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegionWisePair) return false

    if (lines != other.lines) return false
    if (point != other.point) return false

    return true
  }

  /**
   * A null list hashes as 0 but an empty list as 1, so null and empty differ in both equals and
   * hashCode.
   */
  override fun hashCode(): Int {
    var result = lines?.hashCode() ?: 0
    result = 31 * result + (point?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "RegionWisePair(lines=$lines, point=$point)"
  }
}
