/*
 * Binds a brand-info feed item into an inflated row that shows a logo, a title, cash-back text,
 * descriptor views, a locked pill and a boost toggle. The views are styled once at construction.
 * Each bind call first resets the row to a default state, then takes the first matching of four
 * cash-back branches: activated, activatable, fixed details or none. After that it rebuilds the
 * descriptors and the locked pill. In the activatable branch, the boost listener later starts a
 * delayed label fade-in, kept in cashBackLabelFadeInAnimation, and reveals the descriptor views
 * tagged DISPLAY_UPON_ACTIVATION by the latest bind.
 */
package com.solsaren.poweredby.ui.common

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.view.children
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionBrandInfoViewBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.common.extensions.applyDescriptor
import com.solsaren.poweredby.ui.common.extensions.bindAsPromotion
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.fadeIn
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import dosh.core.SectionContentItem
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.Image
import dosh.core.model.feed.Descriptor
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

class BrandInfoView(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
) {
    /**
     * Inflated once per instance; the same child views are reused on every later bind, so each
     * bind must reset what earlier binds changed.
     */
    private val binding: DoshFeedSectionBrandInfoViewBinding = DoshFeedSectionBrandInfoViewBinding.inflate(
        layoutInflater, parent
    )

    val itemView : View = binding.root
    private val logoView: DoshLogoImageView = binding.logo
    private val titleView: TextView = binding.title
    private val cashBackView: TextView = binding.cashBack
    private val cashBackLabelView: TextView = binding.cashBackLabel
    private val lockedView: TextView = binding.lockedView
    private val boostToggle: BoostToggle = binding.boostToggle

    /**
     * Holds the label fade-in started by onBoostStarted, so a later bind can cancel it; it stays
     * null until a boost has started.
     */
    private var cashBackLabelFadeInAnimation: Animation? = null

    companion object {
        /**
         * Milliseconds passed as startDelay to fadeIn when a boost starts.
         */
        private const val CASH_BACK_LABEL_DELAY = 1000L

        // Tag for descriptor views that stay hidden until the offer is activated
        const val DISPLAY_UPON_ACTIVATION = "DISPLAY_UPON_ACTIVATION"
    }

    /**
     * Styling set here is not repeated by bind, except the label colour, which bind resets because
     * bindCashBackAsLocked overrides it with purple.
     */
    init {
        itemView.makeItFocusable()
        titleView.setTextColor { colors -> colors.darkText }
        titleView.setTypeface(PoweredByDoshFontStyle.Medium)
        cashBackView.setTextColor { colors -> colors.primary }
        cashBackView.setTypeface(PoweredByDoshFontStyle.Bold)

        cashBackLabelView.setTextColor { colors -> colors.darkText }
        cashBackLabelView.setTypeface(PoweredByDoshFontStyle.Medium)

        lockedView.setTypeface(PoweredByDoshFontStyle.Medium)
        lockedView.background = PoweredByDoshIconFactory.getMainPill(lockedView.context)

        // Space drawables placed between the descriptor views, 6 for the vertical divider and 2
        // for the horizontal.
        binding.descriptors.dividerDrawableVertical =
            PoweredByDoshIconFactory.getSpaceDrawable(binding.root.context, 6)
        binding.descriptors.dividerDrawableHorizontal =
            PoweredByDoshIconFactory.getSpaceDrawable(binding.root.context, 2)
        val displayMode = BoostToggle.DisplayMode(cashBackAlignment = BoostToggle.CashBackAlignment.RIGHT)
        boostToggle.displayMode = displayMode
        boostToggle.updateFinalCashBackLabelTextSize = 16f
    }

    /**
     * Puts all cash-back text into the label view and leaves cashBackView hidden; for example,
     * cash flash true, "5%" and label "back" give the up-to prefix followed by "5% back".
     */
    private fun bindCashBackAsLocked(cashBackText: CharSequence, isCashFlash: Boolean, label: String?) {
        val textBuilder = SpannableStringBuilder()
        if (isCashFlash) {
            textBuilder.append(itemView.context.getText(R.string.dosh_up_to_prefix))
        }
        textBuilder.append(cashBackText)
        textBuilder.append(' ')
        textBuilder.append(
            if (label == null) itemView.context.getText(R.string.dosh_cash_back)
            else label
        )
        cashBackLabelView.text = textBuilder
        // Set as a fixed colour instead of through the theme lambda; bind's reset to darkText
        // keeps it from carrying over to the next item.
        cashBackLabelView.setTextColor(PoweredByDoshCommonColors.PURPLE_DARK)
        cashBackLabelView.visible()
    }

    /**
     * Reapplies colour and typeface before showing the text; with "" from bind's last branch, both
     * views are visible and the label falls back to the cash-back string.
     */
    private fun bindCashBackAsUnlocked(cashBackText: CharSequence, label: String?) {
        cashBackView.setTextColor { colors -> colors.primary }
        cashBackView.setTypeface(PoweredByDoshFontStyle.Bold)
        cashBackView.text = cashBackText
        cashBackLabelView.text = label ?: itemView.context.getText(R.string.dosh_cash_back)
        cashBackView.visible()
        cashBackLabelView.visible()
    }

    /**
     * Descriptor views are rebuilt on every bind because the row is reused; a null list leaves the
     * container empty.
     */
    private fun bindDescriptors(item: SectionContentItem.ContentFeedItemBrandInfo) {
        val descriptors = item.descriptors ?: listOf()
        binding.descriptors.removeAllViews()
        descriptors.forEach { descriptor ->
            val view = TextView(binding.descriptors.context)
            view.applyDescriptor(descriptor)
            view.setTypeface(PoweredByDoshFontStyle.Medium)
            binding.descriptors.addView(view)

            // The expiration descriptor stays hidden only while the offer can still be activated;
            // the tag lets showExpiration find it once a boost starts.
            if (descriptor is Descriptor.ContentFeedExpiration && isActivatable(item)) {
                view.gone()
                view.tag = DISPLAY_UPON_ACTIVATION
            }
        }
    }

    private fun bindLocked(locked: Boolean) {
        if (locked) {
            lockedView.visible()
        } else {
            lockedView.gone()
        }
    }

    private fun bindLogo(source: Image?) {
        source?.let {
            logoView.loadLogo(source)
            logoView.elevation = 4f
        } ?: run {
            // Clears the previous item's image so a reused row without a logo shows none.
            logoView.logo.setImageBitmap(null)
        }
    }

    private fun bindTitle(title: String?) {
        titleView.text = title
    }

    /**
     * True only when activation details exist, they are not yet activated, and fixed cash-back
     * details exist; isActivated is the same test with activated true.
     */
    private fun isActivatable(item: SectionContentItem.ContentFeedItemBrandInfo) =
        item.activationDetails != null && !item.activationDetails!!.activated && item.cashBack?.cashBackFixedDetails != null

    private fun isActivated(item: SectionContentItem.ContentFeedItemBrandInfo) =
        item.activationDetails != null && item.activationDetails!!.activated && item.cashBack?.cashBackFixedDetails != null

    /**
     * Cash flash means the fixed details carry a countdown amplification modifier.
     */
    private fun isCashFlash(item: SectionContentItem.ContentFeedItemBrandInfo) =
        item.cashBack?.cashBackFixedDetails?.modifier is CashBackAmplifiedDetails.CashBackAmplifiedCountDown

    /**
     * Fades in, passing 500 to fadeIn, only the views tagged by the most recent bindDescriptors
     * call.
     */
    private fun showExpiration() {
        binding.descriptors.children
            .filter { view ->
                view.tag == DISPLAY_UPON_ACTIVATION
            }.forEach { view: View ->
                view.fadeIn(500)
            }
    }

    /**
     * A featured item is bound as a list-layout brand row with its logo hidden.
     */
    fun bind(wrapper: FeedItemWrapper.BrandInfoFeatured, listener: FeedListener) {
        bind(wrapper.asBrandInfo(), shouldHideLogo = true, listener)
    }

    /**
     * Hides the cash-back views and restores the label colour before any branch runs, so a branch
     * that shows nothing leaves no old state behind.
     */
    fun bind(wrapper: FeedItemWrapper.BrandInfo, shouldHideLogo: Boolean = false, listener: FeedListener) {
        // default state
        boostToggle.gone()
        cashBackView.gone()
        cashBackLabelView.gone()
        cashBackLabelView.setTextColor { colors -> colors.darkText }

        val item = wrapper.item

        if (!shouldHideLogo) bindLogo(item.logo)
        else logoView.gone()
        bindTitle(item.title)

        // Activated offers show the boost toggle in its cash-back state for this activation id,
        // with the label beside it.
        if (isActivated(item)) {
            boostToggle.visible()
            boostToggle.bindAsCashBack(item.cashBack!!, item.activationDetails!!.activationId)
            cashBackLabelView.text = item.cashBack!!.label
            cashBackLabelView.visible()
        } else if (isActivatable(item)) {
            cashBackLabelView.text = item.cashBack!!.label
            // before we try to animate, make sure it's not animating already (e.g. ui was re-rendered)
            cashBackLabelFadeInAnimation?.cancel()
            boostToggle.visible()
            boostToggle.bindAsBoostable(
                item.cashBack!!,
                item.activationDetails!!.activationId,
                item.activationDetails?.before,
                null,
                object : BoostToggle.BoostListener {
                    // Once the toggle's boost animation ends, the listener receives this item's
                    // activation details.
                    override fun onBoostAnimationFinished() {
                        super.onBoostAnimationFinished()
                        listener.onBoost(item.activationDetails!!)
                    }

                    // Starts the delayed label fade-in and keeps it so the next bind can cancel
                    // it, then reveals the hidden expiration descriptors.
                    override fun onBoostStarted() {
                        cashBackLabelFadeInAnimation =
                            cashBackLabelView.fadeIn(startDelay = CASH_BACK_LABEL_DELAY)
                        showExpiration()
                    }
                }
            )
        } else if (item.cashBack?.cashBackFixedDetails != null) {
            val cashBackDetails = item.cashBack!!.cashBackFixedDetails!!
            // For non-fiat rewards, formattedAmount is preferred; the details display is used when
            // it is null.
            val details = if (item.cashBack!!.offersRewardsInNonFiatCurrency()) {
                item.cashBack!!.formattedAmount ?: cashBackDetails.getDetailsDisplay()
            } else {
                cashBackDetails.getDetailsDisplay()
            }

            // A locked row shows the amount and label as one purple string in the label view
            // instead of the separate amount view.
            if (wrapper.isLocked) {
                bindCashBackAsLocked(details, isCashFlash = isCashFlash(item), label = cashBackDetails.label)
            } else {
                if (isCashFlash(item)) {
                    // show the crossed out cashback before the highlighted cashback
                    cashBackView.bindAsPromotion(
                        cashBackDetails.getDetailsDisplay(false),
                        cashBackDetails.getDetailsDisplay(),
                        null
                    )
                    // Uses the details label here, while the activated and activatable branches
                    // use cashBack.label.
                    cashBackLabelView.text = cashBackDetails.label
                    cashBackView.visible()
                    cashBackLabelView.visible()
                } else {
                    bindCashBackAsUnlocked(details, cashBackDetails.label)
                }
            }
        } else {
            // Without fixed details, the amount is empty and only the default cash-back label
            // shows.
            bindCashBackAsUnlocked("", null)
        }
        // Runs after the cash-back branch; isActivatable decides whether the expiration descriptor
        // starts hidden.
        bindDescriptors(wrapper.item)
        bindLocked(wrapper.isLocked)
    }
}
