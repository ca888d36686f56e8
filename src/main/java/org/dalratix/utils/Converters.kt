/*
 * Groups unrelated helpers under a SystemInfoProvider stub: unpacking an OpenCV Mat of packed
 * native addresses into Mat objects, a cached instant-app check, and a factory for Kotlin
 * reflection lazy annotations. The instant-app cache is a pair of companion fields, read and
 * written only inside the synchronized method.
 */
package org.dalratix.utils

import android.content.Context

import com.datadog.android.core.internal.system.SystemInfo
import com.datadog.android.core.internal.system.SystemInfoProvider

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner

import org.opencv.core.CvType
import org.opencv.core.Mat

class Converters : SystemInfoProvider {

    override fun getLatestSystemInfo(): SystemInfo {
        return SystemInfo(0)
    }

    override fun unregister(context: Context) {}

    companion object {

        private var cachedAppContext: Context? = null
        private var cachedInstantApp: Boolean? = null
        @JvmStatic
        fun Mat_to_vector_Mat(m: Mat, mats: ArrayList<Mat>) {
            val row = m.rows()
            // Each row must hold one two-channel 32-bit int element, which is a 64-bit native
            // address split into high and low halves.
            require(!(CvType.CV_32SC2 != m.type() || m.cols() != 1)) { "CvType.CV_32SC2 != m.type() ||  m.cols()!=1\n$m" }
            mats.clear()
            val addr = IntArray(row * 2)
            m.get(addr)
            for (i in 0 until row) {
                // Example: the ints 1 and -1 combine to 0x1FFFFFFFF; masking the low half stops
                // its sign extension from overwriting the high word.
                mats.add(Mat((addr[i * 2].toLong() shl 32) or
                        (addr[i * 2 + 1].toLong() and 0xFFFFFFFFL)))
            }
        }

        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            val appContext = context.applicationContext
            // The cached answer is reused only for the identical application context; any other
            // context recomputes the answer and replaces both cached fields.
            if (Converters.cachedAppContext != null && Converters.cachedInstantApp != null) {
                if (Converters.cachedAppContext === appContext) {
                    return Converters.cachedInstantApp!!
                }
            }
            Converters.cachedInstantApp = null
            val isInstantApp = appContext.packageManager.isInstantApp
            Converters.cachedInstantApp = isInstantApp
            Converters.cachedAppContext = appContext
            return isInstantApp
        }

        @JvmStatic
        fun resolveAnnotations(
            c: LazyJavaResolverContext,
            annotationsOwner: JavaAnnotationOwner
        ): LazyJavaAnnotations {
            return LazyJavaAnnotations(c, annotationsOwner, false)
        }
    }

}
