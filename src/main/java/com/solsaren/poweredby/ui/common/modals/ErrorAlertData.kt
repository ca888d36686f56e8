/*
 * Parcelable options for an error alert modal: title, message, an image given as a resource id, a
 * URL or a delegate, button texts, a top-left label, and cancel and drag flags that default to
 * true. isInChildFragmentManager is the only mutable field and defaults to false.
 */
package com.solsaren.poweredby.ui.common.modals

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorAlertData(
    val cancelable: Boolean = true,
    val title: String? = null,
    val message: String? = null,
    @DrawableRes val imageResId: Int? = null,
    val imageUrl: String? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null,
    val draggable: Boolean = true,
    val topLeftLabelText: String? = null,
    var isInChildFragmentManager: Boolean = false,
    val imageDelegate: DoshAlertModalFragment.DrawableDelegate? = null
) : Parcelable
