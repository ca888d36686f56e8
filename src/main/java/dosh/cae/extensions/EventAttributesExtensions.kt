/*
 * Converts a nullable list of Analytic entries into an array of key-value pairs, keeping list
 * order and any duplicate keys; a null list gives an empty array.
 */
package dosh.cae.extensions

import dosh.core.model.feed.Analytic

fun List<Analytic>?.toAnalyticProperties(): Array<out Pair<String, Any?>> {
    return this?.map { analytic ->
        Pair(analytic.key, analytic.value)
    }?.toTypedArray() ?: emptyArray()
}
