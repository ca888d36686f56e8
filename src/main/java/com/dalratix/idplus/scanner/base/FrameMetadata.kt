package com.dalratix.idplus.scanner.base

/**
 * Size and rotation of the camera frame an image came from.
 */
data class FrameMetadata(val width: Int, val height: Int, val rotation: Int)
