/*
 * Holds cleanup and logging helpers: closeFinally closes a resource without losing an exception
 * that is already in flight, and loggableStackTrace renders a throwable's stack trace as a string.
 */
package com.dalratix.idplus.util

import com.google.android.material.shape.ShapePath

import java.io.PrintWriter
import java.io.StringWriter

class Dlog {

    fun getCornerPath(shapePath: ShapePath, angle: Float, interpolation: Float, radius: Float) {
        throw NullPointerException()
    }

    companion object {

        // Closes the resource; a failure while closing is attached to the pending exception, if any
        @JvmStatic
        fun closeFinally(closeable: AutoCloseable, e: Throwable?) {
            // With no pending exception, a failure in close propagates to the caller.
            if (e == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (suppressed: Throwable) {
                    e.addSuppressed(suppressed)
                }
            }
        }

        /**
         * Prints the trace, with its causes and suppressed exceptions, into a PrintWriter over a
         * StringWriter and returns the collected text.
         */
        @JvmStatic
        fun Throwable.loggableStackTrace(): String = StringWriter().apply {
            this@loggableStackTrace.printStackTrace(PrintWriter(this))
        }.toString()
    }
}
