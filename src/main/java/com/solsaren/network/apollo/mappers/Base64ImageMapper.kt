/*
 * Wraps a GraphQL base64 image fragment in the core Base64Image, copying the encoded data and
 * scale factor unchanged. The accessibility text and the tint colour each stay null when any link
 * of their fragment chain is null. A present tint is converted by DynamicColorMapper.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.model.AccessibilityText
import dosh.core.model.Base64Image
import dosh.schema.model.authed.fragment.Base64ImageDetails

object Base64ImageMapper {
    fun fromBase64ImageDetails(details: Base64ImageDetails): Base64Image =
        Base64Image(
            serializedImage = details.base64(),
            scaleFactor = details.scaleFactor(),
            description = details
                .text()
                ?.fragments()
                ?.accessibilityStringDetails()
                ?.let { text ->
                    AccessibilityText(
                        text = text.text(),
                        accessibilityLabel = text.accessibilityLabel()
                    )
                },
            tintColor = details.tintColor()
                ?.fragments()
                ?.dynamicColorDetails()
                ?.let(DynamicColorMapper::fromDynamicColorDetailsData)
        )
}
