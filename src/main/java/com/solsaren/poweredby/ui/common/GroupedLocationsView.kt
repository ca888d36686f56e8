/*
 * Shows one BusinessInformationView per location in a vertical stack, with a separator layout
 * between rows. bind hides the view and returns 0 for an empty list. Otherwise it adds a row for
 * each item that differs from the previous bind's item at the same index, and returns the list
 * size. Each row's phone callback reaches the caller together with that row's index.
 */
package com.solsaren.poweredby.ui.common

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.fensalor.R
import com.solsaren.poweredby.ui.brand.participating.locations.ParticipatingLocationsUiModel
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.events.DialPhone

internal class GroupedLocationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Last list passed to a non-empty bind; it stays null until then.
     */
    private var locationsInfo: List<ParticipatingLocationsUiModel.LocationInfo>? = null

    init {
        orientation = VERTICAL
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
    }

    fun bind(
        locationsInfo: List<ParticipatingLocationsUiModel.LocationInfo>,
        callback: (index: Int, phoneNumber: DialPhone) -> Unit,
        instantOffersIconFeatureAllowed: Boolean,
        isAuthenticated: Boolean,
        showSupportedCards: Boolean
    ): Int {
        if (locationsInfo.isEmpty()) {
            gone()
            return 0
        }
        visibility = VISIBLE

        locationsInfo.forEachIndexed { index, location ->
            val old = this.locationsInfo?.getOrNull(index)

            // An item equal to the previous bind's item at this index gets no new row, so binding
            // the same list twice adds nothing on the second call.
            if (location == old) return@forEachIndexed

            BusinessInformationView(context).apply {
                // The separator is attached to this group before its row, so three new items yield
                // row, separator, row, separator, row.
                if (index != 0) inflate(context, R.layout.dosh_grouped_locations_separator, this@GroupedLocationsView)

                layoutTransition = LayoutTransition().apply {
                    disableTransitionType(LayoutTransition.DISAPPEARING)
                    disableTransitionType(LayoutTransition.CHANGE_APPEARING)
                }

                makeItFocusable()
                this@GroupedLocationsView.addView(
                    this,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )

                bind(
                    locationInfo = location,
                    instantOffersIconFeatureAllowed = instantOffersIconFeatureAllowed,
                    isAuthenticated = isAuthenticated,
                    showSupportedCards = showSupportedCards,
                    callback = {
                        callback.invoke(index, it)
                    }
                )
            }
        }

        // The list is stored only after the loop, so comparisons inside the loop use the earlier
        // list.
        return locationsInfo.size.also { this.locationsInfo = locationsInfo }
    }
}
