/*
 * Keeps candidate lines grouped by image side, each side held as a three-level nested list of
 * Double. The list references are fixed but their contents can change, and equals and hashCode
 * change with them.
 */
package com.dalratix.idplus.model.edge

class EdgeReferenceLines(
  val leftLines: MutableList<MutableList<MutableList<Double>>>,
  val topLines: MutableList<MutableList<MutableList<Double>>>,
  val rightLines: MutableList<MutableList<MutableList<Double>>>,
  val bottomLines: MutableList<MutableList<MutableList<Double>>>
) {
  /**
   * Deep list equality on boxed Double, so NaN matches NaN while 0.0 and -0.0 count as different.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EdgeReferenceLines) return false

    if (leftLines != other.leftLines) return false
    if (topLines != other.topLines) return false
    if (rightLines != other.rightLines) return false
    if (bottomLines != other.bottomLines) return false

    return true
  }

  override fun hashCode(): Int {
    var result = leftLines.hashCode()
    result = 31 * result + topLines.hashCode()
    result = 31 * result + rightLines.hashCode()
    result = 31 * result + bottomLines.hashCode()
    return result
  }

  override fun toString(): String {
    return "EdgeReferenceLines(leftLines=$leftLines, topLines=$topLines, rightLines=$rightLines, bottomLines=$bottomLines)"
  }
}
