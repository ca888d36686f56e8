package com.dalratix.idplus.device.internal.utils

/**
 * The usable size (without navigation bars and cutouts) and the full size of the screen, in pixels.
 */
class ScreenSize(val usableWidth: Int, val usableHeight: Int, val width: Int, val height: Int)
