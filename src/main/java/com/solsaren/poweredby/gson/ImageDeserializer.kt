/*
 * Converts a JSON string into an Image scaling mode. The match is case-sensitive, so "FIT" maps to
 * FIT while "fit" maps to UNKNOWN.
 */
package com.solsaren.poweredby.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import dosh.core.model.Image
import java.lang.reflect.Type

internal class ImageDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        // A null element also yields UNKNOWN, because of the safe calls.
        return when (json?.asJsonPrimitive?.asString) {
            "FIT" -> Image.ScalingMode.FIT
            "FILL" -> Image.ScalingMode.FILL
            else -> Image.ScalingMode.UNKNOWN
        }
    }
}
