/*
 * Shows one failed wallet transaction as a list row with its date, description, amount, logo and a
 * failure status line. Styling that never changes is applied once, in init, when createViewHolder
 * builds the holder. Each time the row is reused, bind fills in the per-item text, colours and
 * logo. The status colour and label depend on whether the code runs as the SDK and whether the
 * transaction is travel. The amount colour depends on whether the transaction is cashback.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshWalletTransactionFailedItemBinding
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.styles.WalletTransactionAmountStyle
import com.solsaren.poweredby.ui.wallet.TransactionsListener

import dosh.core.extensions.isSDK
import dosh.core.model.TransactionType
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import dosh.core.utils.StringUtils

class FailedTransactionViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.FailedTransaction, TransactionsListener>(itemView) {

    /**
     * These fields are declared before the init block, so they already hold their views when init
     * styles them.
     */
    private val binding = DoshWalletTransactionFailedItemBinding.bind(itemView)
    private val amount: TextView = binding.amount
    private val date: TextView = binding.date
    private val message: TextView = binding.message
    private val image: DoshLogoImageView = binding.image
    private val status: TextView = binding.status

    override fun bind(
        wrapperItem: TransactionItemWrapper.FailedTransaction,
        listener: TransactionsListener
    ) {
        super.bind(wrapperItem, listener)

        val transactionItem = wrapperItem.transactionItem

        date.text = StringUtils.formatDate(transactionItem.timestamp)

        message.text = transactionItem.description

        // In the SDK, every failed status is medium gray from the theme. Otherwise travel is red
        // and other types are orange. So a travel failure outside the SDK shows red with the
        // travel label, and inside the SDK it shows gray with the same label.
        val statusColor = if (isSDK()) {
            PoweredByDoshTheme.getPoweredByDoshTheme(status.context).palette.mediumGray
        } else if (transactionItem.type == TransactionType.TRAVEL) {
            PoweredByDoshCommonColors.RED
        } else {
            PoweredByDoshCommonColors.ORANGE
        }
        status.setTextColor(statusColor)
        status.setText(
            if (transactionItem.type == TransactionType.TRAVEL) R.string.dosh_wallet_transaction_status_failed_type_travel
            else R.string.dosh_wallet_transaction_status_failed
        )

        val icon = transactionItem.icon
        image.apply {
            // The placeholder is set on every bind before any load, replacing whatever a recycled
            // row last showed. With no icon it stays, centred without scaling.
            logo.setImageResource(dosh.core.R.drawable.wallet_transaction_item_image_place_holder)
            if (icon == null) {
                logo.scaleType = ImageView.ScaleType.CENTER
            } else {
                loadLogo(icon)
            }
        }

        // A null amount leaves the text empty. Cashback amounts take the palette's primary colour,
        // and others take medium gray.
        amount.text = transactionItem.amount?.display
        amount.setTextColor { palette ->
            if (transactionItem.isCashback) palette.primary else palette.mediumGray
        }
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) =
            FailedTransactionViewHolder(layoutInflater.inflate(R.layout.dosh_wallet_transaction_failed_item, parent, false))
    }

    /**
     * Item-independent styling, done once per holder. The status colour set here is always
     * replaced in bind.
     */
    init {
        image.clipToOutline = true
        date.setTextColor { it.mediumGray }
        date.setTypeface(PoweredByDoshFontStyle.Medium)
        amount.applyStyle(WalletTransactionAmountStyle)
        status.run {
            setTextColor { it.mediumGray }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }
        message.run {
            setTextColor { it.darkGray }
            setTypeface(PoweredByDoshFontStyle.Regular)
        }
        itemView.makeItFocusable()
    }
}
