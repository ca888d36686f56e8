/*
 * Drives the offers widget views from an OffersWidgetUiModel by showing one of four things: a
 * loading view, an error layer, an offers list layer or an empty-state layer. The constructor
 * styles the text and buttons once and attaches the adapter to the list. adjustUiFor then sets the
 * list's layout manager and padding for a Style, and it should run before offers are shown,
 * because a RecyclerView with no layout manager lays out no items. Each render call toggles the
 * layers, fills in text and rewires button clicks to the OfferWidgetListener.
 */
package com.solsaren.poweredby.ui.widget

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setAccessibleText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle

import dosh.core.model.OffersWidgetItem
import dosh.core.theme.PoweredByDoshFontStyle

/**
 * Upper bound on idle views kept in the list's recycled pool for the view type set up in init.
 */
private const val MAX_RECYCLED_VIEWS = 20

class OffersWidgetRenderer(
    private val offersAdapter: OffersWidgetAdapter,
    private val offersLoadingView: View,
    private val offersRecyclerView: RecyclerView,
    private val offersButton: Button,
    private val offersLayer: Layer,
    private val emptyTitleTextView: TextView,
    private val emptyBodyTextView: TextView,
    private val emptyButton: TextView,
    private val emptyLayer: Layer,
    private val errorLogoImageView: ImageView,
    private val errorTitleTextView: TextView,
    private val errorBodyTextView: TextView,
    private val errorButton: TextView,
    private val errorLayer: Layer,
    private val offerWidgetListener: OfferWidgetListener
) {
    private val context = offersLoadingView.context

    init {
        // Sizes the pool for the view type keyed by the hash code of OffersWidgetItem's class, so
        // it only takes effect if the adapter reports that same value as its view type.
        offersRecyclerView.recycledViewPool.setMaxRecycledViews(
            OffersWidgetItem::class.java.hashCode(),
            MAX_RECYCLED_VIEWS
        )
        offersRecyclerView.adapter = offersAdapter
        // With no animator, adapter updates replace items without change or move animations.
        offersRecyclerView.itemAnimator = null
        errorTitleTextView.setTextColor { primary }
        errorTitleTextView.setTypeface(PoweredByDoshFontStyle.Regular)
        errorBodyTextView.setTypeface(PoweredByDoshFontStyle.Regular)
        emptyTitleTextView.setTypeface(PoweredByDoshFontStyle.Bold)
        emptyBodyTextView.setTypeface(PoweredByDoshFontStyle.Regular)
        emptyButton.applyStyle(PrimaryButtonStyle())
        errorButton.applyStyle(PrimaryButtonStyle())
        offersButton.applyStyle(PrimaryButtonStyle())
    }

    /**
     * Runs both for loading models and straight after a try-again tap, so the spinner appears
     * before any new model arrives.
     */
    private fun showLoading() {
        errorLayer.isVisible = false
        emptyLayer.isVisible = false
        offersLayer.isVisible = false
        offersLoadingView.isVisible = true
    }

    fun adjustUiFor(style: Style, widgetViewBounds: WidgetViewBounds) {
        // Horizontal keeps the current padding, vertical clears all of it, and grid clears only
        // the top. The grid's column count comes from the card bounds, so maxColumns 2 puts two
        // offers in each row.
        offersRecyclerView.layoutManager = when (style) {
            Style.HorizontalList -> {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            Style.VerticalList -> {
                offersRecyclerView.setPadding(0, 0, 0, 0)
                LinearLayoutManager(context)
            }
            Style.Grid -> {
                offersRecyclerView.apply {
                    setPadding(
                        paddingLeft,
                        0,
                        paddingRight,
                        paddingBottom
                    )
                }
                GridLayoutManager(context, widgetViewBounds.activationCardViewBounds.maxColumns)
            }
        }
    }

    fun render(uiModel: OffersWidgetUiModel) {
        // Branches are checked in order, so a model with both an error and offers shows the error.
        // A model with no state set and isLoading false leaves the views as they were.
        when {
            uiModel.isLoading -> {
                showLoading()
            }
            uiModel.showErrorState() -> {
                errorLayer.isVisible = true
                emptyLayer.isVisible = false
                offersLayer.isVisible = false
                // A missing title or body hides its view instead of leaving old text on screen.
                uiModel.errorState?.errorTitleText?.let {
                    errorTitleTextView.isVisible = true
                    errorTitleTextView.text = it
                } ?: run { errorTitleTextView.isVisible = false }
                uiModel.errorState?.errorBodyText?.let {
                    errorBodyTextView.isVisible = true
                    errorBodyTextView.text = it
                } ?: run { errorBodyTextView.isVisible = false }
                errorButton.text = uiModel.errorState?.errorButtonText ?: "Try again"
                offersLoadingView.isVisible = false
                errorLogoImageView.isVisible = true
                // The listener captures this uiModel, so the throwable it passes on comes from the
                // render that set it.
                errorButton.setOnClickListener {
                    offerWidgetListener.onTryAgainClicked(uiModel.errorState?.throwable)
                    showLoading()
                }
            }
            uiModel.showOffers() -> {
                emptyLayer.isVisible = false
                offersLayer.isVisible = true
                errorLayer.isVisible = false
                offersAdapter.update(uiModel.offerState?.offerItems)
                offersButton.setAccessibleText(uiModel.offerState?.offersButtonText)
                offersLoadingView.isVisible = false
                // The click listener is set only when the button has an action, and cleared otherwise.
                uiModel.offerState?.offersButtonAction?.let { safeUrlAction ->
                    offersButton.setOnClickListener {
                        offerWidgetListener.onDeepLinkTriggered(safeUrlAction)
                    }
                } ?: run { offersButton.setOnClickListener(null) }
            }
            uiModel.showEmptyState() -> {
                offersLayer.isVisible = false
                emptyLayer.isVisible = true
                errorLayer.isVisible = false
                // Sets the logo invisible rather than gone, so it keeps its layout space while the
                // empty layer shows.
                errorLogoImageView.isInvisible = true
                emptyTitleTextView.text = uiModel.emptyState?.emptyTitleText
                emptyBodyTextView.text = uiModel.emptyState?.emptyBodyText
                emptyButton.setAccessibleText(uiModel.emptyState?.emptyButtonText)
                offersLoadingView.isVisible = false
                // Reports a plain click; the empty state's button action is not passed to the
                // listener.
                emptyButton.setOnClickListener {
                    offerWidgetListener.onEmptyStateButtonClick()
                }
            }
        }
    }
}
