/*
 * Represents a segment between two OpenCV points.
 */
package com.dalratix.idplus.model.edge

import org.opencv.core.Point

class LineInfo(
  var start: Point,
  var end: Point
) {
  /**
   * Order matters: a line from A to B is not equal to one from B to A, since start is compared
   * with start and end with end.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LineInfo) return false

    if (start != other.start) return false
    if (end != other.end) return false

    return true
  }

  override fun hashCode(): Int {
    var result = start.hashCode()
    result = 31 * result + end.hashCode()
    return result
  }

  override fun toString(): String {
    return "LineInfo(start=$start, end=$end)"
  }
}
