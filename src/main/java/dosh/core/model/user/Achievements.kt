/*
 * Holds a list of achievement results, each with a title, a description and an optional icon.
 */
package dosh.core.model.user

import dosh.core.model.Image

data class Achievements(
    val results: List<Result>
) {
    data class Result(
        val title: String,
        val description: String,
        val icon: Image?
    )
}
