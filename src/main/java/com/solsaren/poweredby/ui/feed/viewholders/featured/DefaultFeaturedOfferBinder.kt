/*
 * Fills a featured feed card's views from one ContentFeedItemFeatured item: texts, logo,
 * background, a details area, an icon action button, an overlay pill and a lock overlay.
 * initialize sets fixed colors, fonts and default boost toggle settings, and bind applies each
 * item's data on top of them. In bind, styleBoostToggle runs before handleDetails because the
 * cash-back branch copies the display mode it sets. The details area becomes one of four layouts:
 * callout text with a button, a boost toggle, a plain cash-back text block, or nothing. Each
 * branch sets both the shown and the hidden views, so nothing from an earlier bind of the same
 * views stays on screen.
 */
package com.solsaren.poweredby.ui.feed.viewholders.featured

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.core.extensions.setScaleMode
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.removeCompoundDrawables
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.applyCashBackRepresentableDetails
import com.solsaren.poweredby.ui.common.extensions.applyCashBackLabel
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.gone

import dosh.core.SectionContentItem
import dosh.core.model.IconActionButton
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedItemFeaturedDetails
import dosh.core.model.feed.ContentFeedItemOverlayPill
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.dp

open class DefaultFeaturedOfferBinder(
    itemView: View,
    calloutType: FeaturedItemCalloutViewHolder.CalloutType
) : FeaturedOfferBinder(itemView, calloutType) {
    /**
     * Each lookup uses !!, so building this binder throws a NullPointerException if the inflated
     * layout lacks any of these ids.
     */
    protected val calloutPreface: TextView = itemView.findViewById<TextView>(R.id.calloutPreface)!!
    protected val calloutTitle: TextView = itemView.findViewById<TextView>(R.id.calloutTitle)!!
    protected val calloutSubtitle: TextView = itemView.findViewById<TextView>(R.id.calloutSubtitle)!!

    protected val iconActionButtonContainer: View = itemView.findViewById<View>(R.id.iconActionButtonContainer)!!
    protected val iconActionButtonIcon: ImageView = itemView.findViewById<ImageView>(R.id.iconActionButtonIcon)!!
    protected val iconActionButtonText: TextView = itemView.findViewById<TextView>(R.id.iconActionButtonText)!!

    protected val pillContainer: View = itemView.findViewById<View>(R.id.pillContainer)!!
    protected val pillIcon: ImageView = itemView.findViewById<ImageView>(R.id.pillIcon)!!
    protected val pillTitle: TextView = itemView.findViewById<TextView>(R.id.pillTitle)!!

    /**
     * Its displayMode is written in three places: initialize sets defaults, styleBoostToggle
     * replaces it on every bind, and handleDetailsForCashBack copies it with only rewardsInPoints
     * changed.
     */
    protected val boostToggle: BoostToggle = itemView.findViewById<BoostToggle>(R.id.boostToggle)!!

    /**
     * Shows the pill only if it has an icon or a title. For example, a pill with a title and no
     * icon shows the container and title and hides the icon.
     */
    private fun bindPill(pill: ContentFeedItemOverlayPill?) {
        val visible = pill != null && (pill.icon != null || pill.title != null)
        if (visible) {
            pillContainer.visible()
            pillTitle.text = pill!!.title
            // Clears the drawable left from an earlier bind so an old image is not shown while
            // Glide loads the new one, or when this pill has no icon.
            pillIcon.setImageDrawable(null)
            pill.icon?.let {
                pillIcon.visible()
                pillIcon.setAccessibilityText(it.accessibilityText)
                val builder: RequestBuilder<Drawable> = Glide.with(pillIcon).load(it.url)
                builder.setScaleMode(it.scalingMode)
                builder.into(pillIcon)
            }
                ?: pillIcon.gone()
        } else {
            pillContainer.gone()
        }
    }

    /**
     * The else branch covers null details and any other details subtype, and hides every callout
     * view and the boost toggle.
     */
    private fun handleDetails(
        details: ContentFeedItemFeaturedDetails?,
        analytics: List<Analytic>?,
        item: SectionContentItem.ContentFeedItemFeatured,
        listener: FeaturedItemAdapter.Listener
    ) {
        when (details) {
            is ContentFeedItemFeaturedDetails.Callout -> {
                handleDetailsForCallout(details, analytics, listener)
            }
            is ContentFeedItemFeaturedDetails.CashBack -> {
                handleDetailsForCashBack(details, item, listener)
            }
            else -> {
                calloutButton.gone()
                calloutSubtitle.gone()
                calloutTitle.gone()
                calloutPreface.gone()
                boostToggle.gone()
            }
        }
    }

    /**
     * The callout layout shows only the button and the subtitle. Clicking the button sends the
     * button's action together with the card's analytics.
     */
    private fun handleDetailsForCallout(
        details: ContentFeedItemFeaturedDetails.Callout,
        analytics: List<Analytic>?,
        listener: FeaturedItemAdapter.Listener
    ) {
        calloutButton.apply {
            // Drops any compound drawables on the button before setActionButtonText applies the
            // new button's content.
            removeCompoundDrawables()
            setOnClickListener { listener.onClicked(details.button.action, analytics) }
            setActionButtonText(details.button)
        }
        calloutSubtitle.text = details.subtitle

        calloutButton.visible()
        calloutSubtitle.visible()
        calloutTitle.gone()
        calloutPreface.gone()

        boostToggle.gone()
    }

    /**
     * When activation details exist, the boost toggle replaces all three callout texts. Without
     * them, the cash back is shown as title, label and optional preface. The callout button is
     * hidden in both cases.
     */
    private fun handleDetailsForCashBack(
        details: ContentFeedItemFeaturedDetails.CashBack,
        item: SectionContentItem.ContentFeedItemFeatured,
        listener: FeaturedItemAdapter.Listener
    ) {
        val activationDetails = details.activationDetails
        if (activationDetails != null) {
            calloutTitle.gone()
            calloutSubtitle.gone()
            calloutPreface.gone()

            boostToggle.visible()

            val offersRewardInNonFiatCurrency = details.cashBack.offersRewardsInNonFiatCurrency()
            // copy keeps the theme and alignment that styleBoostToggle set for this item and
            // updates only the points flag.
            boostToggle.displayMode = boostToggle.displayMode.copy(
                rewardsInPoints = offersRewardInNonFiatCurrency,
            )

            // Only the boostable state gets a listener. Its onBoostStarted forwards the whole card
            // to listener.onBoost.
            if (activationDetails.activated) {
                // Item has been boosted
                boostToggle.bindAsCashBack(
                    cashBack = details.cashBack,
                    activationId = activationDetails.activationId,
                    expiration = details.expiration
                )
            } else {
                // Item can be boosted
                boostToggle.bindAsBoostable(
                    cashBack = details.cashBack,
                    activationId = activationDetails.activationId,
                    cashBackBefore = activationDetails.before,
                    expiration = details.expiration,
                    listener = object : BoostToggle.BoostListener {
                        override fun onBoostStarted() = listener.onBoost(item)
                    }
                )
            }
        } else {
            calloutTitle.applyCashBackRepresentableDetails(details.cashBack)
            calloutSubtitle.applyCashBackLabel(details.cashBack)
            details.cashBackPreface?.let {
                calloutPreface.text = it
                calloutPreface.visible()
            } ?: calloutPreface.gone()

            calloutTitle.visible()
            calloutSubtitle.visible()

            boostToggle.gone()
        }
        calloutButton.gone()
    }

    /**
     * Gives false whenever details is not CashBack, including when it is null.
     */
    private fun SectionContentItem.ContentFeedItemFeatured.isNonFiatCashBack() =
        (details as? ContentFeedItemFeaturedDetails.CashBack)?.cashBack?.offersRewardsInNonFiatCurrency() ?: false

    private fun styleBoostToggle(wrapperItem: FeaturedItemWrapper) {
        // Items without a responsive background use the LIGHT theme. Items with one use
        // FEATURED_DARK.
        val isLightBackground = !wrapperItem.hasResponsiveBackground
        // Worked example: with a responsive background the size is 32. Without one, a non-fiat
        // cash back gives 32 and any other item gives 40.
        boostToggle.updateFinalCashBackLabelTextSize = (if (wrapperItem.hasResponsiveBackground) 32f else if (wrapperItem.item.isNonFiatCashBack()) 32f else 40f)
        boostToggle.displayMode = BoostToggle.DisplayMode(
            theme = if ( isLightBackground) BoostToggle.Theme.LIGHT else BoostToggle.Theme.FEATURED_DARK,
            cashBackAlignment = BoostToggle.CashBackAlignment.RIGHT,
            rewardsInPoints = wrapperItem.item.isNonFiatCashBack(),
        )
    }

    /**
     * The call order matters. The boost toggle is styled before handleDetails copies its display
     * mode, and the lock check runs last.
     */
    override fun bind(item: FeaturedItemWrapper, listener: FeaturedItemAdapter.Listener) {
        styleBoostToggle(item)

        val card = item.item

        offerTitle.text = card.title
        offerSubtitle.text = card.subtitle

        // A null description hides the view, so its text from an earlier bind does not stay
        // visible.
        card.description
            ?.let {
                offerDescription.text = it
                offerDescription.visible()
            }
            ?: offerDescription.gone()

        loadLogo(card.icon)
        loadBackground(card.background, item.hasResponsiveBackground)

        handleItemClick(card.action, card.analytics, listener)
        handleDetails(card.details, card.analytics, card, listener)
        bindIconActionButton(card.iconActionButton, listener)
        bindPill(card.pill)

        // Because this runs after handleDetails, a locked item hides the boost toggle even when
        // the cash-back branch has just shown it.
        if (item.locked) {
            lockedView.visible()
            boostToggle.gone()
        } else {
            lockedView.gone()
        }
    }

    /**
     * A null button hides the whole container. A button without an icon still shows its title and
     * stays clickable.
     */
    protected fun bindIconActionButton(iconActionButton: IconActionButton?, listener: FeaturedItemAdapter.Listener) {
        if (iconActionButton == null) {
            iconActionButtonContainer.gone()
        } else {
            iconActionButtonContainer.visible()

            // loaded is null only when the button has no icon, because in every other case the let
            // block returns Glide's target.
            val loaded = iconActionButton.icon?.let {
                iconActionButtonIcon.visible()
                // Clears the previous image before the asynchronous load, as bindPill does.
                iconActionButtonIcon.setImageDrawable(null)
                iconActionButtonIcon.setAccessibilityText(it.accessibilityText)
                return@let Glide.with(iconActionButtonIcon)
                    .load(it.url)
                    .apply(RequestOptions().setScaleMode(it.scalingMode))
                    .into(iconActionButtonIcon)
            }
            if (loaded == null) {
                iconActionButtonIcon.gone()
            }
            iconActionButtonText.setText(iconActionButton.title)
            iconActionButtonContainer.setOnClickListener {
                // Unlike the callout button and the pill, this click passes no analytics.
                listener.onClicked(iconActionButton.action, analytics = null)
            }
        }
    }

    /**
     * These are fixed styles. The boost toggle's text size and display mode here are defaults that
     * styleBoostToggle overwrites on every bind.
     */
    override fun initialize() {
        // Matches the 40 that styleBoostToggle picks for a fiat item without a responsive
        // background.
        boostToggle.updateFinalCashBackLabelTextSize = 40f
        boostToggle.displayMode = BoostToggle.DisplayMode(
            theme = BoostToggle.Theme.LIGHT,
            cashBackAlignment = BoostToggle.CashBackAlignment.RIGHT
        )

        offerLogo.elevation = 20f

        offerTitle.apply {
            setTextColor(PoweredByDoshCommonColors.WHITE)
            setTypeface(PoweredByDoshFontStyle.Medium)
        }
        offerSubtitle.apply {
            setTextColor(PoweredByDoshCommonColors.WHITE)
            setTypeface(PoweredByDoshFontStyle.Regular)
        }
        offerDescription.apply {
            setTextColor(PoweredByDoshCommonColors.WHITE)
            setTypeface(PoweredByDoshFontStyle.Medium)
        }
        // Icon tint and title color both take their color from the darkText lambda, which differs
        // from the white used for the other texts.
        pillIcon.setColorFilter { darkText }
        pillTitle.apply {
            setTextColor { darkText }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }
        calloutTitle.apply {
            setTextColor(PoweredByDoshCommonColors.WHITE)
            setTypeface(PoweredByDoshFontStyle.Light)
        }
        calloutPreface.apply {
            setTextColor(PoweredByDoshCommonColors.WHITE)
            setTypeface(PoweredByDoshFontStyle.Medium)
        }
        calloutSubtitle.apply {
            setTextColor(PoweredByDoshCommonColors.WHITE)
            setTypeface(PoweredByDoshFontStyle.Medium)
        }

        // The button background comes from the shared primary button style with a 14 dp value,
        // built from the container's own context.
        iconActionButtonContainer.background =
            PoweredByDoshIconFactory.getPrimaryButtonBackground(iconActionButtonContainer.context, 14.dp)
        iconActionButtonText.apply {
            setTypeface(PoweredByDoshFontStyle.Bold)
        }
    }
}
