package com.dalratix.idplus

import org.opencv.android.OpenCVLoader

/**
 * Loads the computer-vision library's natives.
 */
object NativeLibLoader {
    fun load() {
        if (!OpenCVLoader.initLocal()) throw UnsatisfiedLinkError("opencv_java4")
    }
}
