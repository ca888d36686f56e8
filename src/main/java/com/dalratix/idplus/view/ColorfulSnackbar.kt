/*
 * Builds a light-blue, top-centred snackbar that slides in and lasts 5000 ms, pushed down by the
 * theme's action bar size. Callers show it through the snackbar property.
 */
package com.dalratix.idplus.view

import android.util.TypedValue
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.fensalor.R
import com.google.android.material.snackbar.Snackbar

internal class ColorfulSnackbar(view: ConstraintLayout, text: String) {

    val snackbar = Snackbar.make(view, text, 5000)

    init {
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(view.context, R.color.light_blue_dalratix)
        )
        snackbar.animationMode = Snackbar.ANIMATION_MODE_SLIDE
        // The cast requires the snackbar's view to have CoordinatorLayout layout params, or it
        // throws ClassCastException.
        val layoutParams = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        val tv = TypedValue()
        // Resolves actionBarSize from the theme into pixels, or uses 0 if the theme lacks it, then
        // adds 20 px for the top margin. For example, 56 dp at density 3 is 168 px, giving a 188
        // px margin.
        val pxStringStatusBarHeight =
            if (view.context.theme.resolveAttribute(dosh.core.R.attr.actionBarSize, tv, true)) {
                TypedValue.complexToDimensionPixelSize(tv.data, view.context.resources?.displayMetrics)
            } else 0
        val statusBarHeight = pxStringStatusBarHeight + 20
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        snackbar.view.layoutParams = layoutParams
    }

}
