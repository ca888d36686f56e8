/*
 * Holds one analytics key and its value as a Parcelable pair.
 */
package dosh.core.model.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Analytic(val key: String, val value: String) : Parcelable
