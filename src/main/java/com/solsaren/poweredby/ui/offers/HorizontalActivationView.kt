/*
 * Renders one offer row inside this ConstraintLayout. The two item-specific bind overloads copy
 * fields from a feed activation item or an activation card into the full bind. The full bind fills
 * the logo, title, description and expiration, then sets the toggle up either as activated cash
 * back or as boostable. For an offer that is not yet activated, the toggle's listener calls
 * activateDaysRemainingAppearingAnimation once its boost animation finishes. The binding is
 * inflated at construction and used by every method; init applies fixed colors and fonts once,
 * while bind sets the visibility of the sections it controls on each call.
 */
package com.solsaren.poweredby.ui.offers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshHorizontalOfferLogoActivationViewBinding
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.FeedLockedStyle
import dosh.core.SectionContentItem
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.Image
import dosh.core.model.OfferItemActivationDetails
import dosh.core.theme.PoweredByDoshFontStyle
import org.joda.time.DateTime

class HorizontalActivationView : ConstraintLayout, ActivationView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated with this view as the parent, so the layout's views live directly inside this
     * ConstraintLayout.
     */
    private val binding = DoshHorizontalOfferLogoActivationViewBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * Gives outside code the divider view; this class only colors it in init.
     */
    fun bottomDivider(): View = binding.bottomDivider

    /**
     * The alpha fades the container in over 400 ms while the translation slides it from 20 dp to
     * the right back to its place over 550 ms, so the fade ends before the slide.
     * AnimationSet(true) makes both share one interpolator. The container becomes VISIBLE in
     * onAnimationStart because bind left it INVISIBLE for an offer that was not activated.
     */
    internal fun activateDaysRemainingAppearingAnimation() {
        // Days remaining view appearing animation bundle
        val daysRemainingContainerAlphaAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 400
        }
        val daysRemainingContainerTranslationAnimation =
            TranslateAnimation(((getDp(20)).toFloat()), 0f, 0f, 0f).apply {
                duration = 550
            }
        val daysRemainingContainerAppearingAnimation = AnimationSet(true).apply {
            addAnimation(daysRemainingContainerAlphaAnimation)
            addAnimation(daysRemainingContainerTranslationAnimation)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                    binding.daysRemainingContainer.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(p0: Animation?) {
                    // no-op animation ended
                }

                override fun onAnimationRepeat(p0: Animation?) {
                    // no-op animation repeated
                }
            })
        }

        binding.daysRemainingContainer.startAnimation(daysRemainingContainerAppearingAnimation)
    }

    /**
     * Init blocks run in declaration order with property initializers, so binding is already
     * inflated here; moving this block above binding would make it use an uninitialized property.
     */
    init {
        // Turning off clipping lets children draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false

        // Puts the cash-back amount on the right; bind later copies this mode and changes only
        // rewardsInPoints, so the alignment stays.
        binding.boostToggle.displayMode = BoostToggle.DisplayMode(cashBackAlignment = BoostToggle.CashBackAlignment.RIGHT)
        binding.boostToggle.makeItFocusable()

        binding.title.setTextColor { it.darkText }
        binding.title.setTypeface(PoweredByDoshFontStyle.Bold)

        binding.description.setTypeface(PoweredByDoshFontStyle.Regular)
        binding.lockedView.applyStyle(FeedLockedStyle)
        binding.textItemsTextView.setTypeface(PoweredByDoshFontStyle.Regular)
        binding.bottomDivider.setBackgroundColor { it.lightGray }
        binding.cashbackValueLabel.setTextColor { it.primary }
        binding.cashbackValueLabel.setTypeface(PoweredByDoshFontStyle.Bold)
    }

    override fun bind(
        source: SectionContentItem.ContentFeedItemActivation,
        locked: Boolean,
        activationListener: BoostToggle.BoostListener
    ) {
        // Feed items pass their text items, while the card overload passes null, so a card always
        // has the text-items view gone.
        bind(
            offerLogo = source.logo,
            offerTitle = source.title,
            offerDescription = source.description,
            offerItemActivationDetails = source.offerItemActivationDetails,
            cashBack = source.cashBack,
            expiration = source.expiration,
            locked = locked,
            textItems = source.textItems,
            activationListener = activationListener
        )
    }

    override fun bind(
        source: SectionContentItem.ContentFeedItemActivationCard,
        locked: Boolean,
        activationListener: BoostToggle.BoostListener
    ) {
        bind(
            offerLogo = source.logo,
            offerTitle = source.title,
            offerDescription = source.description,
            offerItemActivationDetails = source.offerItemActivationDetails,
            cashBack = source.cashBack,
            expiration = source.expiration,
            locked = locked,
            textItems = null,
            activationListener = activationListener
        )
    }

    override fun bind(
        offerLogo: Image,
        offerTitle: String,
        offerDescription: String?,
        offerItemActivationDetails: OfferItemActivationDetails,
        cashBack: CashBackRepresentableDetails,
        expiration: DateTime?,
        locked: Boolean,
        textItems: List<String>?,
        activationListener: BoostToggle.BoostListener
    ) {
        with(binding) {
            // Must run before the branch below, because the branch that is not activated reads
            // rewardsInPoints to decide whether to show the cash-back label.
            boostToggle.displayMode =
                boostToggle.displayMode.copy(rewardsInPoints = cashBack.offersRewardsInNonFiatCurrency())
            logo.loadLogo(offerLogo)
            title.text = offerTitle
            description.text = offerDescription
            // An expiration date updates and shows the countdown; null removes it from the layout
            // with gone.
            daysRemaining.apply {
                if (expiration != null) {
                    updateExpiration(expiration)
                    visible()
                } else {
                    gone()
                }
            }
            if (offerItemActivationDetails.activated) {
                boostToggle.bindAsCashBack(
                    cashBack = cashBack,
                    activationId = offerItemActivationDetails.activationId,
                    expiration = expiration
                )

                // Select cashback label visibility
                cashbackValueLabel.gone()

                // With an expiration, the container is shown at once unless the toggle is still
                // animating, in which case its visibility is left unchanged. Without one it is
                // INVISIBLE, which keeps its layout space.
                expiration?.let {
                    // Select days remaining label visibility
                    if (!boostToggle.animating) {
                        daysRemainingContainer.visibility = View.VISIBLE
                    }
                } ?: run {
                    daysRemainingContainer.visibility = View.INVISIBLE
                }
            } else {
                // Hidden until activation; INVISIBLE keeps its space, so the later appearing
                // animation only changes its alpha and position.
                daysRemainingContainer.visibility = View.INVISIBLE
                // Rewards in points get their own cash-back text label; other rewards leave it
                // gone.
                if (boostToggle.displayMode.rewardsInPoints) {
                    cashbackValueLabel.text = cashBack.display
                    cashbackValueLabel.visible()
                } else {
                    cashbackValueLabel.gone()
                }
                // The toggle receives a null expiration. The wrapping listener starts the
                // appearing animation after the boost animation finishes, and only if expiration
                // is non-null, and passes onBoostStarted on to the caller's listener.
                boostToggle.bindAsBoostable(
                    cashBack = cashBack,
                    activationId = offerItemActivationDetails.activationId,
                    cashBackBefore = offerItemActivationDetails.before,
                    expiration = null,
                    listener = object : BoostToggle.BoostListener {
                        override fun onBoostAnimationFinished() {
                            expiration?.let {
                                activateDaysRemainingAppearingAnimation()
                            }
                        }

                        override fun onBoostStarted() {
                            activationListener.onBoostStarted()
                        }
                    }
                )
            }
            // A locked row shows lockedView in place of the description and the toggle.
            if (locked) {
                lockedView.visible()
                description.gone()
                boostToggle.gone()
            } else {
                lockedView.gone()
                description.visible()
                boostToggle.visible()
            }
            when {
                // A null or empty list hides the view; otherwise items are joined one per line, so
                // a list of "a" and "b" shows "a", a newline, then "b".
                textItems.isNullOrEmpty() -> textItemsTextView.gone()
                else -> {
                    textItemsTextView.visible()
                    textItemsTextView.text = buildString {
                        textItems.forEachIndexed { index, item ->
                            if (index != 0) {
                                append('\n')
                            }
                            append(item)
                        }
                    }

                    // add bottom padding
                    val paddingInPx = getDp(10)
                    // Only the bottom padding changes, to 10 dp converted to pixels; the other
                    // sides keep their current values.
                    textItemsTextView.setPadding(
                        /* left = */ textItemsTextView.paddingLeft,
                        /* top = */ textItemsTextView.paddingTop,
                        /* right = */textItemsTextView.paddingRight,
                        /* bottom = */paddingInPx
                    )
                }
            }
        }
    }
}
