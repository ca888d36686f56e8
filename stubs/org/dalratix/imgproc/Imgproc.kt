// Stand-in for the computer-vision library's image-processing API: hands on to org.openpnp:opencv.
package org.dalratix.imgproc

typealias Imgproc = org.opencv.imgproc.Imgproc
