/*
 * Binds one offer-activation card in a feed section: logo, brand name, a boost toggle, and either
 * a row of descriptors or a locked notice. Styling that is the same for every offer is applied
 * once in init. Each bind resets the toggle's points mode, wires the card click, and picks the
 * toggle's cash-back or boostable form from the activated flag. The locked flag then chooses
 * between the descriptors and the locked view. Impressions report the bound feed item's id and
 * analytics.
 */
package com.solsaren.poweredby.ui.feed.viewholders.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionItemActivationBinding
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.applyDescriptors
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.FeedLockedStyle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.google.android.flexbox.FlexboxLayout

import dosh.cae.event.ImpressionMetadata
import dosh.core.model.feed.Descriptor
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.dp

class ActivationViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.Activation, FeedListener>(itemView) {

    private val binding = DoshFeedSectionItemActivationBinding.bind(itemView)

    private val logo: DoshLogoImageView = binding.logo
    private val boostToggle: BoostToggle = binding.boostToggle
    private val brandName: AppCompatTextView = binding.brandName
    private val descriptors: FlexboxLayout = binding.descriptors
    private val lockedView: TextView = binding.lockedView

    /**
     * The cash-back amount is aligned to the right here. bind later copies this mode, changing
     * only rewardsInPoints, so the alignment carries over to every bind.
     */
    init {
        boostToggle.displayMode = BoostToggle.DisplayMode(
            cashBackAlignment = BoostToggle.CashBackAlignment.RIGHT
        )
        brandName.setTextColor { it.lightGray }
        brandName.setTypeface(PoweredByDoshFontStyle.Medium)

        lockedView.applyStyle(FeedLockedStyle)

        // Fixes the descriptor row at 30 dp. The value is converted to pixels for the row's
        // context and truncated to an Int.
        descriptors.updateLayoutParams {
            height = 30.dp.toPixels(descriptors.context).toInt()
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ActivationViewHolder {
            return ActivationViewHolder(
                layoutInflater.inflate(R.layout.dosh_feed_section_item_activation, parent, false).apply {
                    // Made focusable at creation, so every holder built through this factory
                    // starts focusable.
                    makeItFocusable()
                }
            )
        }
    }

    /**
     * Returns a single content-feed-item view event built from the last wrapper's item. It returns
     * null when there is no last wrapper or no item.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return lastWrapperItem?.item?.let { contentFeedItem ->
            listOf(
                ImpressionMetadata(
                    contentFeedItem.id,
                    ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    contentFeedItem.analytics
                )
            )
        }
    }

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.Activation, listener: FeedListener) {
        // Offers that pay in a non-fiat currency switch the toggle to points. Otherwise it is
        // explicitly reset to false, so a recycled holder does not keep the previous offer's mode.
        // This runs before super.bind.
        boostToggle.displayMode = if (wrapperItem.item.cashBack.offersRewardsInNonFiatCurrency()) {
            boostToggle.displayMode.copy(rewardsInPoints = true)
        } else {
            boostToggle.displayMode.copy(rewardsInPoints = false)
        }
        super.bind(wrapperItem, listener)

        itemView.setOnClickListener {
            listener.onFeedItemActionClicked(
                wrapperItem.item.urlAction,
                wrapperItem.item.analytics
            )
        }
        logo.loadLogo(wrapperItem.item.logo)

        // An activated offer shows its plain cash-back. An unactivated one gets the boostable
        // form, given the cash-back from before activation and a listener.
        if (wrapperItem.activated) {
            boostToggle.bindAsCashBack(
                cashBack = wrapperItem.item.cashBack,
                activationId = wrapperItem.item.offerItemActivationDetails.activationId,
                expiration = wrapperItem.item.expiration
            )
        } else {
            boostToggle.bindAsBoostable(
                cashBack = wrapperItem.item.cashBack,
                activationId = wrapperItem.item.offerItemActivationDetails.activationId,
                cashBackBefore = wrapperItem.item.offerItemActivationDetails.before,
                expiration = wrapperItem.item.expiration,
                listener = object : BoostToggle.BoostListener {
                    // Starting the boost hands the offer's activation details to the feed
                    // listener.
                    override fun onBoostStarted() {
                        listener.onBoost(wrapperItem.item.offerItemActivationDetails)
                    }

                    // Nothing happens when the boost animation finishes.
                    override fun onBoostAnimationFinished() {
                    }
                }
            )
        }

        brandName.text = wrapperItem.item.title

        // A locked card hides both the descriptors and the boost toggle, leaving only the locked
        // notice.
        if (wrapperItem.locked) {
            descriptors.gone()
            lockedView.visible()
            boostToggle.gone()
        } else {
            lockedView.gone()

            // The description, when present, goes first as a card string, followed by any
            // descriptors. For example, a description plus two descriptors yields three entries,
            // with the description leading.
            val descriptorList: MutableList<Descriptor> = mutableListOf()
            wrapperItem.item.description?.let { descriptorList.add(Descriptor.ContentFeedItemCardString(it)) }
            wrapperItem.item.descriptors?.let(descriptorList::addAll)

            descriptors.visible()

            // Descriptor text gets the medium typeface and icons get the theme's primary color,
            // with left padding added.
            descriptors.applyDescriptors(descriptorList, shouldAddLeftPadding = true, textTransform = { text ->
                text.setTypeface(PoweredByDoshFontStyle.Medium)
            }, iconTransform = { icon ->
                icon.setTextColor { it.primary }
            })
        }
    }
}
