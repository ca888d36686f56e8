/*
 * Converts between string-keyed maps and typed objects by round-tripping through JSON text with
 * one lazily created, shared Gson.
 */
package com.fensalor.flutter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object FlutterEncoder {

    private val gson: Gson by lazy {
        Gson()
    }

    @JvmStatic
    fun <T> decode(
        map: Map<String, *>,
        type: Class<T>
    ): T {
        val jsonString = gson.toJson(map)
        return gson.fromJson(jsonString, type)
    }

    @JvmStatic
    fun <T> encode(obj: T): Map<String, Any> {
        val jsonString = gson.toJson(obj)
        // Gson reads JSON numbers in an untyped map as Double, so an Int field of 21 comes back as
        // 21.0.
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return gson.fromJson(jsonString, type)
    }

}
