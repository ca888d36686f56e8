package com.dalratix.idplus.model.edge

/**
 * Both fields are mutable and feed hashCode. Changing either after insertion into a hashed
 * collection loses the entry.
 */
internal class RegionWisePair(
  var lines: List<List<List<Double>>>?,
  var optimalPoint: List<Double>?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegionWisePair) return false

    if (lines != other.lines) return false
    if (optimalPoint != other.optimalPoint) return false

    return true
  }

  override fun hashCode(): Int {
    var result = lines?.hashCode() ?: 0
    result = 31 * result + (optimalPoint?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "RegionWisePair(lines=$lines, optimalPoint=$optimalPoint)"
  }
}
