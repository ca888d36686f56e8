/*
 * Converts a schema image fragment into the core Image model by mapping its scaling-mode enum and
 * wrapping the optional accessibility fragment as AccessibilityText.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.model.AccessibilityText
import dosh.core.model.Image
import dosh.schema.model.authed.fragment.ImageDetails as LocalImageDetails
import dosh.schema.model.authed.type.ScalingMode

object ImageMapper {
    @JvmStatic
    fun from(details: LocalImageDetails) =
            Image(
                    url = details.url(),
                    scalingMode = details.scalingMode().let {
                        // The when has no else, so a new schema ScalingMode constant will not
                        // compile until it is mapped here.
                        when (it) {
                            ScalingMode.FILL -> Image.ScalingMode.FILL
                            ScalingMode.FIT -> Image.ScalingMode.FIT
                            ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                        }
                    },
                    text = details.text()?.fragments()?.accessibilityStringDetails()?.let {
                        AccessibilityText(
                                text = it.text(),
                                accessibilityLabel = it.accessibilityLabel()
                        )
                    }
            )
}
