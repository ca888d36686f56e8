package com.solsaren.extensions

import com.solsaren.network.apollo.Header
import okhttp3.Request

/**
 * Add an HTTP Header value to an OkHttp Header
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Request.Builder.addHeader(
    header: Header,
    value: String
) =
    addHeader(header.keyName, value)

/**
 * Add a set of comma-separated HTTP Header values to an OkHttp Header
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Request.Builder.addHeader(
    header: Header,
    values: Set<String>
) =
    addHeader(header.keyName, values.joinToString(separator = ","))
