/*
 * Renders one feed card from either a content feed card or a time-based card wrapper: an image
 * with an optional border, a title, subtitle and tertiary line, a locked label, a descriptor, an
 * instant-offer logo and a timer. Before filling the views, both public bind overloads reset what
 * a recycled card may have changed: the countdown, alpha, visibility, click listener and
 * timer-view constraints. The time-based path also reads a cash-back modifier. Its state picks the
 * alpha through getAlpha, and its subtype picks a running countdown, a static countdown pill or a
 * text description. The timer view's layout switches between two ConstraintSet arrangements, each
 * rebuilt from the current constraints.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.databinding.DoshFeedSectionItemCardBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyDescriptor
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.bindAsExpiration
import com.solsaren.poweredby.ui.common.extensions.bindAsPromotion
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.BrandHeaderTitleTimerPillStyle
import com.solsaren.poweredby.ui.common.styles.FeedLockedStyle
import com.solsaren.poweredby.ui.common.textviews.CountDownView
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.utils.BorderUtil
import dosh.core.SectionContentItem
import dosh.core.arch.ui.utils.CountDownNotifier
import dosh.core.extensions.isSDK
import dosh.core.extensions.timeToEnd
import dosh.core.model.AmplifiedState
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.FormattedText
import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshFontStyle
import java.util.concurrent.TimeUnit

/**
 * The view fields are vals with no initializer, so both constructors must assign every one of
 * them. Only binding is set by its own initializer.
 */
class CardItemView : ConstraintLayout {
    companion object {
        /**
         * Corner radius passed to BorderUtil.bindBorder in the content-card bind.
         */
        private const val BORDER_RADIUS = 6
        /**
         * Dimmed alpha for the image, title, subtitle and instant-offer logo when an amplification
         * is absent or not started. NON_ALPHA restores full opacity.
         */
        const val ALPHA = 0.3F
        const val NON_ALPHA = 1.0F
    }

    /**
     * Kotlin runs property initializers before a secondary constructor's body, so binding is
     * already inflated when this body reads it.
     */
    constructor(context: Context) : super(context) {
        binding.root.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        makeItFocusable()

        imageView = binding.image
        imageViewBorder = binding.borderView
        imageViewBorderTextView = binding.borderText
        imageViewBorderTextView.setTypeface(PoweredByDoshFontStyle.Bold)
        titleView = binding.title
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
        subtitleView = binding.subtitle
        subtitleView.setTextColor { it.primary }
        subtitleView.setTypeface(PoweredByDoshFontStyle.Bold)
        tertiaryTitleView = binding.tertiaryTitleText
        tertiaryTitleView.setTextColor { it.mediumGray }
        tertiaryTitleView.setTypeface(PoweredByDoshFontStyle.Medium)
        lockedView = binding.lockedView
        lockedView.applyStyle(FeedLockedStyle)
        descriptorView = binding.descriptor
        descriptorView.setTextColor { it.interactive }
        descriptorView.setTypeface(PoweredByDoshFontStyle.Bold)
        instantOfferLogoView = binding.instantOfferLogo
        countdownView = binding.countDown
        countdownView.applyStyle(BrandHeaderTitleTimerPillStyle)
        timerDescriptionView = binding.timerDescription
        timerDescriptionView.setTextColor { it.interactive }
        timerDescriptionView.setTypeface(PoweredByDoshFontStyle.Bold)
        // Lets any child draw past this layout's bounds and padding instead of being clipped.
        clipChildren = false
        clipToPadding = false

    }

    /**
     * Repeats the single-argument constructor's setup line for line. A change to one must be
     * copied to the other, or XML-inflated cards will be styled differently from cards built in
     * code.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding.root.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        makeItFocusable()
        imageView = binding.image
        imageViewBorder = binding.borderView
        imageViewBorderTextView = binding.borderText
        imageViewBorderTextView.setTypeface(PoweredByDoshFontStyle.Bold)
        titleView = binding.title
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
        subtitleView = binding.subtitle
        subtitleView.setTextColor { it.primary }
        subtitleView.setTypeface(PoweredByDoshFontStyle.Bold)
        tertiaryTitleView = binding.tertiaryTitleText
        tertiaryTitleView.setTextColor { it.mediumGray }
        tertiaryTitleView.setTypeface(PoweredByDoshFontStyle.Medium)
        lockedView = binding.lockedView
        lockedView.applyStyle(FeedLockedStyle)
        descriptorView = binding.descriptor
        descriptorView.setTextColor { it.interactive }
        descriptorView.setTypeface(PoweredByDoshFontStyle.Bold)
        instantOfferLogoView = binding.instantOfferLogo
        countdownView = binding.countDown
        countdownView.applyStyle(BrandHeaderTitleTimerPillStyle)
        timerDescriptionView = binding.timerDescription
        timerDescriptionView.setTextColor { it.interactive }
        timerDescriptionView.setTypeface(PoweredByDoshFontStyle.Bold)
        clipChildren = false
        clipToPadding = false
    }


    /**
     * Inflated with this view as parent. The place methods cast binding.root to ConstraintLayout,
     * which throws if the layout's root is any other type.
     */
    private val binding = DoshFeedSectionItemCardBinding.inflate(LayoutInflater.from(context), this)

    private val imageView: ImageView
    private val imageViewBorder: View
    private val imageViewBorderTextView: TextView
    private val titleView: TextView
    private val subtitleView: TextView
    private val tertiaryTitleView: TextView
    private val lockedView: TextView
    private val descriptorView: TextView
    private val instantOfferLogoView: ImageView
    private val countdownView: CountDownView
    private val timerDescriptionView: TextView

    /**
     * Only these four views dim. The tertiary title, locked label, descriptor and timer views keep
     * their alpha.
     */
    private fun bindAlpha(alpha: Float) {
        imageView.alpha = alpha
        titleView.alpha = alpha
        subtitleView.alpha = alpha
        instantOfferLogoView.alpha = alpha
    }

    /**
     * Shows the pill and hides the text description, then starts a countdown to the interval's end
     * with ticks of one second. A null argument hides the pill again, but the only caller passes a
     * non-null value.
     */
    private fun bindCashBackAmplifiedCountDown(
        cashBackAmplifiedCountDown: CashBackAmplifiedDetails.CashBackAmplifiedCountDown?
    ) {
        countdownView.visible()
        timerDescriptionView.gone()
        if (cashBackAmplifiedCountDown != null) {
            countdownView.start(
                cashBackAmplifiedCountDown.interval.timeToEnd(),
                CountDownNotifier.getTicks(TimeUnit.SECONDS),
                true
            )
        } else {
            countdownView.gone()
        }
    }

    /**
     * The state sets the alpha: STARTED gives 1.0, any other state gives 0.3, and a null modifier
     * also gives 0.3. FINISHED hides both timer views. Otherwise the subtype decides, and any
     * other subtype leaves the timer views as earlier steps set them. Example: an UPCOMING time
     * range gives alpha 0.3 and shows its description as text.
     */
    private fun bindCashBackAmplifiedDetails(
        cashBackAmplifiedDetails: CashBackAmplifiedDetails?
    ) {
        if (cashBackAmplifiedDetails != null) {
            bindAlpha(cashBackAmplifiedDetails.state.getAlpha())
            if (cashBackAmplifiedDetails.state == AmplifiedState.FINISHED) {
                countdownView.gone()
                timerDescriptionView.gone()
            } else {
                when (cashBackAmplifiedDetails) {
                    is CashBackAmplifiedDetails.CashBackAmplifiedCountDown -> {
                        bindCashBackAmplifiedCountDown(cashBackAmplifiedDetails)
                    }
                    is CashBackAmplifiedDetails.CashBackAmplifiedTimeRange -> {
                        bindCashBackAmplifiedTimeRange(cashBackAmplifiedDetails)
                    }
                    else -> Unit
                }
            }
        } else {
            bindAlpha(ALPHA)
        }
    }

    private fun bindCashBackAmplifiedTimeRange(
        cashBackAmplifiedTimeRange: CashBackAmplifiedDetails.CashBackAmplifiedTimeRange?
    ) {
        // The description is built with the application context and is null when the argument is
        // null.
        val description =
            cashBackAmplifiedTimeRange?.getDescription(context.applicationContext)
        // Only UPCOMING shows the description as 12sp text in timerDescriptionView. Every other
        // state, and a null argument, puts it inside the countdown pill as static text without
        // starting a countdown.
        if (cashBackAmplifiedTimeRange?.state == AmplifiedState.UPCOMING) {
            countdownView.gone()
            with(timerDescriptionView) {
                visible()
                text = description
                textSize = 12f
                setTextColor { it.interactive }
                setTypeface(PoweredByDoshFontStyle.Bold)
            }
        } else {
            countdownView.visible()
            timerDescriptionView.gone()
            countdownView.text = description
        }
    }

    /**
     * The icon is set on every visible bind, so the logo needs no earlier setup.
     */
    private fun bindInstantOffer(hasInstantOffer: Boolean) {
        if (hasInstantOffer) {
            instantOfferLogoView.setImageDrawable(
                PoweredByDoshIconFactory.getInstantOfferIcon(instantOfferLogoView.context)
            )
            instantOfferLogoView.visible()
        } else {
            instantOfferLogoView.gone()
        }
    }

    private fun bindLogo(
        source: Image?
    ) {
        // A null image clears any pending Glide request and the bitmap. This way a recycled card
        // neither keeps the previous image nor receives a late load into it.
        if (source != null) {
            binding.image.setAccessibilityText(source.accessibilityText)
            Glide.with(binding.image)
                .load(source.url)
                .apply(RequestOptions().setScaleMode(source.scalingMode))
                .into(binding.image)
        } else {
            Glide.with(binding.image).clear(binding.image)
            binding.image.setImageBitmap(null)
        }
    }

    internal fun bindSubtitle(formatted: FormattedText?) {
        if (formatted != null) {
            subtitleView.visible()
            subtitleView.setFormattedText(formatted)
        } else {
            subtitleView.gone()
        }
    }

    private fun bindSubtitleModifierCountDown(
        cashBackFixedDetails: CashBackRepresentableDetails.CashBackFixedDetails?,
        locked: Boolean,
        fallbackForSubtitle: () -> Unit
    ) {
        // The as? cast yields null for a missing details object or for any modifier other than the
        // CountDown subtype.
        val cashBackAmplifiedCountDown = cashBackFixedDetails?.modifier as? CashBackAmplifiedDetails.CashBackAmplifiedCountDown
        // When isSDK() returns false, the subtitle is bound as a promotion with the locked flag,
        // and the timer view shows the remaining time as an expiration. Otherwise the timer view
        // is hidden and the caller's fallback fills the subtitle.
        if (cashBackAmplifiedCountDown != null && !isSDK()) {
            val remaining = cashBackAmplifiedCountDown.getRemaining()
            subtitleView.bindAsPromotion(cashBackFixedDetails, locked, false)
            timerDescriptionView.bindAsExpiration(remaining)
            timerDescriptionView.visible()
        } else {
            timerDescriptionView.gone()
            fallbackForSubtitle.invoke()
        }
    }

    private fun bindTertiaryTitle(tertiaryTitle: String?) {
        if (tertiaryTitle != null) {
            tertiaryTitleView.visible()
            tertiaryTitleView.text = tertiaryTitle
        } else {
            tertiaryTitleView.gone()
        }
    }

    private fun bindTitle(title: String) {
        titleView.text = title
    }

    // Only a started amplification is shown fully opaque
    private fun AmplifiedState.getAlpha() = if (this == AmplifiedState.STARTED) NON_ALPHA else ALPHA

    /**
     * Clones the current constraints, so only the attributes set here change. It sets the same
     * timerDescription start, top and margins as placeTimeViewAtRight, so each method fully undoes
     * the other on a rebound card.
     */
    private fun placeTimeViewAtBottom() {
        val constraintSet = ConstraintSet().apply {
            binding.root.let { clone(it as ConstraintLayout) }
            // Reconnects the descriptor's end, which placeTimeViewAtRight clears.
            connect(
                R.id.descriptor,
                ConstraintSet.END,
                R.id.imageContainer,
                ConstraintSet.END
            )
            connect(
                R.id.timerDescription,
                ConstraintSet.START,
                R.id.imageContainer,
                ConstraintSet.START
            )

            // Puts the timer below timerBarrier with a 4dp gap and no start inset.
            connect(
                R.id.timerDescription,
                ConstraintSet.TOP,
                R.id.timerBarrier,
                ConstraintSet.BOTTOM
            )
            setMargin(R.id.timerDescription, ConstraintSet.TOP, 4.getDp())
            setMargin(R.id.timerDescription, ConstraintSet.START, 0)
        }
        constraintSet.applyTo(binding.root as ConstraintLayout)
    }

    /**
     * Places the timer just after the descriptor on the same top line, with a 4dp start gap and no
     * top margin.
     */
    private fun placeTimeViewAtRight() {
        val constraintSet = ConstraintSet().apply {
            binding.root.let { clone(it as ConstraintLayout) }
            // Removes the end anchor that placeTimeViewAtBottom connects to imageContainer.
            clear(R.id.descriptor, ConstraintSet.END)
            connect(
                R.id.timerDescription,
                ConstraintSet.START,
                R.id.descriptor,
                ConstraintSet.END
            )
            connect(
                R.id.timerDescription,
                ConstraintSet.TOP,
                R.id.descriptor,
                ConstraintSet.TOP
            )
            setMargin(R.id.timerDescription, ConstraintSet.TOP, 0)
            setMargin(R.id.timerDescription, ConstraintSet.START, 4.getDp())
        }
        constraintSet.applyTo(binding.root as ConstraintLayout)
    }

    /**
     * Binds a content feed card. Everything another bind may have changed is reset first: the
     * countdown is stopped and hidden, alpha returns to 1.0, expirationOnTheRight picks the timer
     * placement, and the click listener is cleared.
     */
    fun bind(
        item: SectionContentItem.ContentFeedItemCard,
        instantOffersIconFeatureAllowed: Boolean,
        locked: Boolean,
        expirationOnTheRight: Boolean,
        listener: FeedListener
    ) {
        BorderUtil.bindBorder(
            item.border,
            imageViewBorder,
            imageViewBorderTextView,
            BORDER_RADIUS
        )

        // The property is read twice with !!, since it is not smart-cast here. An absent colour
        // falls back to the theme's darkText.
        if (item.titleColor != null) {
            titleView.setTextColor(item.titleColor!!)
        } else {
            titleView.setTextColor { it.darkText }
        }

        countdownView.gone()

        if (expirationOnTheRight) {
            placeTimeViewAtRight()
        } else {
            placeTimeViewAtBottom()
        }

        countdownView.cancel()
        bindAlpha(NON_ALPHA)

        // A locked card shows the locked label in place of the subtitle.
        if (locked) {
            lockedView.visible()
            subtitleView.gone()
        } else {
            lockedView.gone()
            subtitleView.visible()
        }

        titleView.text = item.title
        // The fallback writes the plain subtitle even when the card is locked. In that case the
        // subtitle view stays hidden.
        bindSubtitleModifierCountDown(item.itemCashBack?.cashBackFixedDetails, locked) {
            subtitleView.text = item.subtitle
        }
        bindTertiaryTitle(item.tertiaryTitle)

        binding.image.setAccessibilityText(item.image.accessibilityText)
        Glide.with(binding.image)
            .load(item.image.url)
            .apply(RequestOptions().setScaleMode(item.image.scalingMode))
            .into(binding.image)

        descriptorView.applyDescriptor(item.descriptor)

        // The icon needs both the item's flag (null counts as false) and the feature switch.
        bindInstantOffer(item.isInstantOffer == true && instantOffersIconFeatureAllowed)

        // Cleared first so a recycled card without an action keeps no earlier listener. The new
        // listener forwards the action together with the item's analytics.
        setOnClickListener(null)
        item.action?.let { action ->
            setOnClickListener {
                listener.onFeedItemActionClicked(
                    action = action,
                    analytics = item.analytics
                )
            }
        }
    }

    /**
     * Binds a time-based card, taking the locked and feature flags from the wrapper. The order
     * matters: full alpha, placement and the subtitle timer are set first.
     * bindCashBackAmplifiedDetails then runs last and may dim the card, hide both timer views or
     * replace the timer content.
     */
    fun bind(wrapperItem: FeedItemWrapper.SectionItem.TimeBasedCard) {

        titleView.setTextColor { it.darkText }

        // Its result is discarded. It runs on the modifier before any step below reads the
        // modifier's state.
        wrapperItem.item.cashBack.cashBack?.modifier?.determinateState()

        countdownView.cancel()
        countdownView.gone()

        // This card type never shows a descriptor, and its timer always goes below.
        descriptorView.gone()
        placeTimeViewAtBottom()

        bindAlpha(NON_ALPHA)

        if (wrapperItem.locked) {
            lockedView.visible()
            subtitleView.gone()
        } else {
            lockedView.gone()
            subtitleView.visible()
        }

        val item = wrapperItem.item

        bindTitle(item.title)
        // When the card is locked, the fallback leaves the subtitle hidden instead of binding the
        // formatted text.
        bindSubtitleModifierCountDown(item.cashBack.cashBack, wrapperItem.locked) {
            if (!wrapperItem.locked) {
                bindSubtitle(item.formattedSubtitle)
            }
        }
        bindTertiaryTitle(item.tertiaryTitle)
        bindLogo(item.cardImage)
        bindInstantOffer(item.isInstantOffer == true && wrapperItem.instantOffersIconFeatureAllowed)
        // With no modifier, this dims the image, title, subtitle and logo to 0.3.
        bindCashBackAmplifiedDetails(item.cashBack.cashBack?.modifier)
    }
}
