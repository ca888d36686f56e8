/*
 * Shows one brand row in the welcome-offer modal list. create inflates the row, init applies fixed
 * colors and fonts once per holder, and bind fills the logo, the title, the modified cash-back
 * amount and the base amount struck through each time the holder is reused.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionWelcomeOfferBrandBinding
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder

class WelcomeOfferBrandViewHolder(itemView: View) : GenericViewHolder<WelcomeOfferItemWrapper.Item, WelcomeOffersAdapter.Listener>(itemView) {
	companion object {
		fun create(layoutInflater: LayoutInflater, parent: ViewGroup): WelcomeOfferBrandViewHolder {
			// Passing false leaves adding the view to parent to the caller, while parent still
			// supplies the layout params.
			val view = layoutInflater.inflate(R.layout.dosh_feed_section_welcome_offer_brand, parent, false)
			return WelcomeOfferBrandViewHolder(view)
		}
	}

	private val binding = DoshFeedSectionWelcomeOfferBrandBinding.bind(itemView)
	private val logo = binding.welcomeOfferBrandLogo
	private val name = binding.welcomeOfferBrandName
	private val cashBack = binding.welcomeOfferCashBackAmount
	private val strikeCashBack = binding.welcomeOfferCashBackStrikeAmount

	init {
		name.setTextColor { darkText }
		name.setTypeface(PoweredByDoshFontStyle.Bold)
		cashBack.setTypeface(PoweredByDoshFontStyle.Bold)
		strikeCashBack.setTextColor { primary }
		strikeCashBack.setTypeface(PoweredByDoshFontStyle.Bold)

		val label = binding.welcomeOfferCashBack
		label.setTextColor { darkText }
		label.setTypeface(PoweredByDoshFontStyle.Medium)
	}

	override fun bind(wrapperItem: WelcomeOfferItemWrapper.Item, listener: WelcomeOffersAdapter.Listener) {
		super.bind(wrapperItem, listener)

		logo.loadLogo(wrapperItem.item.image)
		name.text = wrapperItem.item.title

		// Both amounts come from the same cashBack value: this one from its modifier, and the
		// struck one from the value itself with false passed. If cashBack or the modifier is null,
		// the text becomes null.
		cashBack.text = wrapperItem.item.cashBack?.modifier?.cashBack?.getDetailsDisplay()

		strikeCashBack.text = wrapperItem.item.cashBack?.getDetailsDisplay(false)
		// OR-ing the flag keeps the existing paint flags, and binding a recycled holder again
		// leaves them unchanged.
		strikeCashBack.paintFlags = strikeCashBack.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
	}
}
