/*
 * Shows a single step image of an educational alert in its own fragment. newInstance puts the
 * image into the arguments bundle, imageArg reads it back lazily, and onViewCreated loads its URL
 * with Glide into the layout's ImageView, applying the image's scaling mode and accessibility
 * text.
 */
package com.solsaren.poweredby.ui.onboarding.education

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.solsaren.poweredby.core.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText

import dosh.core.model.Image

class StepImageFragment : Fragment(com.fensalor.R.layout.dosh_educational_alert_step_image) {

    /**
     * Lazy, so arguments are read on first use in onViewCreated; null when there are no arguments
     * or no image was stored.
     */
    private val imageArg: Image? by lazy { arguments?.getParcelable(StepImageFragment.ARG_IMAGE) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivImage = view.findViewById<ImageView>(dosh.core.R.id.image)!!

        // With no image the ImageView is left untouched.
        imageArg?.let { image ->
            ivImage.setAccessibilityText(image.accessibilityText)

            val builder: RequestBuilder<Drawable> = Glide
                .with(view)
                .load(image.url)
            // The scale mode is set on the builder before into(), which starts the load.
            builder.setScaleMode(image.scalingMode)
            builder.into(ivImage)
        }
    }

    companion object {
        const val ARG_IMAGE = "image"

        /**
         * A null image is still stored, and the fragment then loads nothing.
         */
        fun newInstance(image: Image?): StepImageFragment {
            val fragment = StepImageFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_IMAGE, image)
            }
            return fragment
        }
    }
}
