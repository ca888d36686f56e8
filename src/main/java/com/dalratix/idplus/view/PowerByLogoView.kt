/*
 * Shows a logo container whose visibility follows the SDK config. The constructor inflates the
 * layout, checks that the logo image exists and wraps the root in the binding. After the first
 * layout, a one-shot listener reads showDalratixLogo and sets the container's visibility from it.
 */
package com.dalratix.idplus.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.fensalor.R
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.sdk.release.databinding.PowerByLogoBinding

internal class PowerByLogoView : FrameLayout {
    private lateinit var binding: PowerByLogoBinding

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.power_by_logo, this, false)
        addView(view)
        view.apply {
            // The result of this lookup is not used. It only makes construction fail with
            // NullPointerException naming the resource when the logo image is missing.
            ViewBindings.findChildViewById<ImageView>(view, R.id.power_by_dalratix)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.power_by_dalratix)
                )
            binding = PowerByLogoBinding(view as ConstraintLayout)
        }
        // The config is read at the first layout, not during construction, and only once.
        viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this))
    }

    internal class GlobalLayoutListener(private val view: PowerByLogoView) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.binding.apply {
                val showDalratixLogo = SDKAppDataPublic.config?.config?.document?.showDalratixLogo
                // Only an explicit false hides the container, while a missing config or flag shows
                // it. INVISIBLE still keeps the container's space in the layout.
                powerByDalratixContainer.visibility =
                    if (showDalratixLogo == false) INVISIBLE else VISIBLE
            }

            // Once the listener is removed, later config changes do not update the logo.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
