/*
 * A button's title, the UrlAction it runs and an optional icon, made parcelable through Parcelize.
 */
package dosh.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IconActionButton(
    val title: String,
    val action: UrlAction,
    val icon: Image?
) : Parcelable
