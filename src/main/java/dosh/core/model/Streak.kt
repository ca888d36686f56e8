/*
 * Parcelable streak interface whose linear variant, with @Parcelize, holds current and end
 * integers.
 */
package dosh.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface Streak : Parcelable {
    @Parcelize
    data class LinearStreak(
        val current: Int,
        val end: Int
    ) : Streak
}
