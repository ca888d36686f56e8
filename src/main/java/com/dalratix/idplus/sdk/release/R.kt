/*
 * Groups static helpers, exposed to Java through @JvmStatic and @JvmField, under nested objects:
 * mapping schema fragment details into core model types, null-aware equality, strict casts of
 * kotlinx.serialization JSON elements and an int array constant. The mappers pass colour, image
 * and URL-action conversion to the shared mapper objects.
 */
package com.dalratix.idplus.sdk.release

import com.solsaren.network.apollo.mappers.DynamicColorMapper
import com.solsaren.network.apollo.mappers.ImageMapper
import com.solsaren.network.apollo.mappers.UrlActionMapper
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.IconActionButton
import dosh.core.model.ToggleColor
import dosh.schema.model.authed.fragment.IconActionButtonDetails
import dosh.schema.model.authed.fragment.ToggleColorDetails
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal object R {
    object anim {
        @JvmStatic
        fun fromIconActionButtonDetailsNullable(
            deepLinkManager: DeepLinkManager,
            details: IconActionButtonDetails?
        ): IconActionButton? {
            // A null details yields null; otherwise the action is always mapped, while the icon
            // becomes null when icon, its fragments or imageDetails is null.
            return details?.run {
                IconActionButton(
                    title(),
                    UrlActionMapper.fromUrlActionDetails(deepLinkManager, action().fragments().urlActionDetails()),
                    icon()?.fragments()?.imageDetails()?.let { ImageMapper.from(it) },
                )
            }
        }

        @JvmStatic
        fun objectsEqual(o1: Any?, o2: Any?): Boolean {
            // True for the same reference, including two nulls; otherwise o1 must be non-null and
            // equal, so (null, "a") gives false.
            return o1 === o2 || o1 != null && o1 == o2
        }
    }

    object font {
        @JvmStatic
        fun JsonElement.getJsonPrimitive(): JsonPrimitive =
            this as? JsonPrimitive ?: error("JsonPrimitive")

        @JvmStatic
        fun JsonElement.getJsonObject(): JsonObject =
            this as? JsonObject ?: error("JsonObject")

        private fun JsonElement.error(type: String): Nothing =
            throw IllegalArgumentException("Element ${this::class} is not a $type")

        @JvmStatic
        fun JsonPrimitive.getBooleanOrNull(): Boolean? = when {
            content == "true" -> true
            content == "false" -> false
            else -> null
        }

        @JvmStatic
        fun fromToggleColorDetails(details: ToggleColorDetails): ToggleColor {
            // Maps the selected, unselected and disabled states separately with the same dynamic
            // colour mapper.
            return ToggleColor(
                DynamicColorMapper.fromDynamicColorDetailsData(details.selected().fragments().dynamicColorDetails()),
                DynamicColorMapper.fromDynamicColorDetailsData(details.unselected().fragments().dynamicColorDetails()),
                DynamicColorMapper.fromDynamicColorDetailsData(details.disabled().fragments().dynamicColorDetails())
            )
        }
    }

    object styleable {
        @JvmField
        val HelpBottomSheet = intArrayOf(
            2130969215,
            2130969266
        )
    }
}
