/*
 * Shows a wallet streak status row. It has a title and a subtitle whose formatted text is set
 * through the injected DeepLinkManager, and a StreakView that draws the streak together with its
 * reward. createViewHolder inflates the binding and hands it to the constructor. The init block
 * fixes fonts, colors and text sizes once at construction, and bind only sets the content for each
 * item.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshWalletStreakStatusBinding
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setFormattedTextWithVoyage
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTextSize
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.gaminification.StreakView
import com.solsaren.poweredby.ui.wallet.TransactionsListener

import dosh.core.deeplink.DeepLinkManager
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.getSp
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder

class StreakStatusViewHolder(
    private val deepLinkManager: DeepLinkManager,
    private val binding: DoshWalletStreakStatusBinding
) :
    GenericViewHolder<TransactionItemWrapper.StreakStatus, TransactionsListener>(binding.root) {

    /**
     * Both text lines use the deepLinkManager passed at construction, so one holder can serve any
     * streak item.
     */
    override fun bind(wrapperItem: TransactionItemWrapper.StreakStatus, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)

        val streakStatus = wrapperItem.walletStreakStatus

        binding.title.setFormattedTextWithVoyage(streakStatus.title, deepLinkManager = deepLinkManager)
        binding.subtitle.setFormattedTextWithVoyage(streakStatus.subtitle, deepLinkManager = deepLinkManager)

        // Every item is drawn with the Linear streak UI, whose two sizes are converted by getDp on
        // each bind.
        binding.streakView.bind(
            streakStatus.streak,
            streakStatus.reward,
            StreakView.UIConfig(StreakView.StreakUI.Linear(getDp(36), getDp(16)))
        )
    }

    companion object {
        fun createViewHolder(
            deepLinkManager: DeepLinkManager,
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): StreakStatusViewHolder {

            val binding = DoshWalletStreakStatusBinding.inflate(layoutInflater, parent)

            return StreakStatusViewHolder(deepLinkManager, binding)
        }
    }

    /**
     * Although it is written after the companion object, this block runs during construction,
     * before any bind. The styling below therefore holds for every item this holder shows.
     */
    init {
        binding.apply {
            title.apply {
                setTypeface(PoweredByDoshFontStyle.Bold)
                setTextColor(PoweredByDoshCommonColors.PURPLE_DARK)
                setTextSize(getSp(17))
            }

            subtitle.apply {
                setTypeface(PoweredByDoshFontStyle.Medium)
                // The subtitle color is read from the view's context resources, unlike the title's
                // fixed PURPLE_DARK constant.
                setTextColor(ContextCompat.getColor(context, R.color.dosh_tundora))
                setTextSize(getSp(12))
            }
        }
    }
}
