// Stand-in for the computer-vision library's core API (org.dalratix.core): each name hands on to
// the served OpenCV build for the JVM (org.openpnp:opencv), whose natives cover x86_64 and aarch64.
package org.dalratix.core

typealias Mat = org.opencv.core.Mat
typealias MatOfDouble = org.opencv.core.MatOfDouble
typealias MatOfPoint2f = org.opencv.core.MatOfPoint2f
typealias Point = org.opencv.core.Point
typealias MatOfPoint = org.opencv.core.MatOfPoint
typealias Scalar = org.opencv.core.Scalar
typealias Size = org.opencv.core.Size
typealias CvType = org.opencv.core.CvType
typealias Core = org.opencv.core.Core
