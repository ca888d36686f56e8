/*
 * Flashes a white overlay view for about 200 ms each time a capture is triggered. Each call to
 * startCameraCaptureAnimation starts a new CaptureTimer. Its first tick shows the overlay and sets
 * isCapturing, and its finish hides the overlay and clears the flag.
 */
package com.dalratix.idplus.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fensalor.R
import com.dalratix.idplus.util.setIsVisible

internal class CaptureAnimationView : FrameLayout {

    private val whiteView: View
    var isCapturing = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_capture_animation,
            this,
            true
        )
        // The inflated layout must contain white_view, or the !! throws.
        whiteView = view.findViewById(R.id.white_view)!!
    }

    fun startCameraCaptureAnimation() {
        val timer = CaptureTimer(this)
        timer.start()
    }

    private class CaptureTimer(private val view: CaptureAnimationView) :
        CountDownTimer(CAPTURE_ANIMATION_DURATION, CAPTURE_ANIMATION_COUNTER_AWAIT_MILLIS) {
        override fun onTick(millisUntilFinished: Long) {
            // isCapturing blocks the later 100 ms tick, so the overlay is made visible only once
            // per run and stays up until onFinish.
            if (!view.isCapturing) {
                view.isCapturing = true
                view.whiteView.setIsVisible(true)
            }
        }

        override fun onFinish() {
            view.whiteView.setIsVisible(false)
            view.isCapturing = false
        }
    }

    private companion object {
        const val CAPTURE_ANIMATION_DURATION = 200L
        const val CAPTURE_ANIMATION_COUNTER_AWAIT_MILLIS = 100L
    }
}
