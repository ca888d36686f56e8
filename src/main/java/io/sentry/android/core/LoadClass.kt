package io.sentry.android.core

import com.google.gson.Gson

/**
 * The device SDK's JSON serializer (named so by the files that use it): stored sessions and
 * service bodies go through it.
 */
class LoadClass {
    val gson = Gson()

    fun fromJson(type: Class<*>, json: String): Any? = gson.fromJson(json, type)

    fun toJson(value: Any): String = gson.toJson(value)
}
