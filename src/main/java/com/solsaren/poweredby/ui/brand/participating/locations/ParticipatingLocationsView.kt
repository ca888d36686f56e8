/*
 * Shows either a list of participating locations or an empty state, plus an optional load-more
 * button. The init block inflates the layout and styles the empty state and button once. Later,
 * bind switches which part is visible from the UI model and returns the position reported by the
 * location list. onLoadMore stores the callback that the button's click listener invokes, so
 * clicks only reach a caller after it has registered.
 */
package com.solsaren.poweredby.ui.brand.participating.locations

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshParticipatingLocationsBinding
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.events.DialPhone
import dosh.core.BuildConfig
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

internal class ParticipatingLocationsView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: DoshParticipatingLocationsBinding
    /**
     * Stays null until onLoadMore is called, so a button click before that does nothing because of
     * the safe call.
     */
    private var onLoadMoreCallback: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.dosh_participating_locations, this)
        // View.inflate with this as root adds the layout's root as the first child, so index 0 is
        // the inflated layout.
        binding = DoshParticipatingLocationsBinding.bind(getChildAt(0))

        setupEmptyState()
        setupLoadMoreButton()

        // Lets child views such as the load-more button take focus before this container itself
        // does.
        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS

    }

    private fun setupEmptyState() {
        binding.emptyState.apply {
            emptyStateImage.setImageResource(dosh.core.R.drawable.alert_server_error)

            emptyStateTitle.apply {
                setTextColor { it.header }
                setTypeface(PoweredByDoshFontStyle.Medium)
            }

            emptyStateMessage.apply {
                setTextColor { it.mediumGray }
                setTypeface(PoweredByDoshFontStyle.Regular)
            }
        }
    }

    private fun setupLoadMoreButton() {
        binding.loadMoreButton.apply {
            makeItFocusable()
            setOnClickListener {
                onLoadMoreCallback?.invoke()
            }

            // SDK builds take the button colour from the theme's primary colour; other builds use
            // the fixed blue.
            if (BuildConfig.IS_SDK) {
                setTextColor { it.primary }
            } else {
                setTextColor(PoweredByDoshCommonColors.BLUE)
            }

            setTypeface(PoweredByDoshFontStyle.Medium)
        }
    }

    /**
     * Returns 0 for an empty list, otherwise the value from the location list's own bind, which
     * also receives the item callback.
     */
    fun bind(
            uiModel: ParticipatingLocationsUiModel,
            callback: (Int, DialPhone) -> Unit
    ): Int {
        val selectedPosition = if (uiModel.locationsInfo.isEmpty()) {
            binding.emptyState.root.visible()
            // The empty message is a pair, destructured into title and subtitle text.
            val (title, subtitle) = uiModel.emptyStatusMessage
            binding.emptyState.emptyStateTitle.setText(title)
            binding.emptyState.emptyStateMessage.setText(subtitle)
            binding.locations.gone()
            0
        } else {
            binding.emptyState.root.gone()
            binding.locations.visible()
            binding.locations.bind(uiModel.locationsInfo, callback, uiModel.instantOffersIconFeatureAllowed, uiModel.isAuthenticated, uiModel.showSupportedCards)
        }
        // Button visibility depends only on loadMoreButtonEnabled, so it can show even when the
        // empty state does.
        if (uiModel.loadMoreButtonEnabled) {
            binding.loadMoreButton.visible()
        } else {
            binding.loadMoreButton.gone()
        }
        return selectedPosition
    }

    fun onLoadMore(callback: () -> Unit) {
        onLoadMoreCallback = callback
    }
}
