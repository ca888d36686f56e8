/*
 * Interpolator that overshoots its target and then settles back toward it.
 */
package com.solsaren.poweredby.ui.utils

import android.view.animation.Interpolator

import kotlin.math.pow
import kotlin.math.sin

class SpringInterpolator(val factor: Float = 0.3f) : Interpolator {
    override fun getInterpolation(input: Float): Float {
        // Computes 2^(-10t)·sin(2π(t−factor/4)/factor)+1, which is 0 at t=0, oscillates with
        // period factor and decays toward 1.
        return (2.0.pow(-10.0 * input) * sin((input - factor / 4) * (2 * Math.PI) / factor) + 1).toFloat()
    }
}
