/*
 * Holds a nullable flag per side, where null is distinct from false for both equality and hashing.
 */
package com.dalratix.idplus.model.edge

class EdgeSubRegionInfo(
  var left: Boolean? = null,
  var top: Boolean? = null,
  var right: Boolean? = null,
  var bottom: Boolean? = null
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EdgeSubRegionInfo) return false

    if (left != other.left) return false
    if (top != other.top) return false
    if (right != other.right) return false
    if (bottom != other.bottom) return false

    return true
  }

  /**
   * Null adds 0 while Boolean hashes are 1231 for true and 1237 for false; with only left true the
   * result is 1231 times 31 cubed, 36672721.
   */
  override fun hashCode(): Int {
    var result = left?.hashCode() ?: 0
    result = 31 * result + (top?.hashCode() ?: 0)
    result = 31 * result + (right?.hashCode() ?: 0)
    result = 31 * result + (bottom?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "EdgeSubRegionInfo(left=$left, top=$top, right=$right, bottom=$bottom)"
  }
}
