/*
 * Displays one succeeded wallet transaction as a list row. The constructor binds the item layout
 * and sets the fixed look once: the outline clip, focusability, and the colors, fonts and amount
 * style. Each bind call then fills in that transaction's description, formatted date, logo and
 * amount, along with the amount's color. createViewHolder inflates the row layout and wraps it in
 * this holder.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.solsaren.poweredby.databinding.DoshWalletTransactionSucceededItemBinding
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.WalletTransactionAmountStyle
import com.solsaren.poweredby.ui.wallet.TransactionsListener

import dosh.core.R
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import dosh.core.utils.StringUtils

class SucceedTransactionViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.SucceedTransaction, TransactionsListener>(itemView) {

    private val binding = DoshWalletTransactionSucceededItemBinding.bind(itemView)
    private val amount: TextView = binding.amount
    private val message: TextView = binding.message
    private val date: TextView = binding.date
    private val image = binding.image

    init {
        // Clips the image's drawing to its outline so the logo follows the view's shape.
        image.clipToOutline = true
        itemView.makeItFocusable()
        // Colors come from a lambda that picks a value from the theme object passed in as it.
        date.setTextColor { it.mediumGray }
        date.setTypeface(PoweredByDoshFontStyle.Medium)
        amount.applyStyle(WalletTransactionAmountStyle)
        message.setTextColor { it.darkGray }
        message.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    override fun bind(wrapperItem: TransactionItemWrapper.SucceedTransaction, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        val transactionItem = wrapperItem.transactionItem
        message.text = transactionItem.description
        date.text = StringUtils.formatDate(transactionItem.timestamp)

        val icon = transactionItem.icon
        // The placeholder is set first on every bind so a reused row never keeps the previous
        // transaction's logo.
        image.logo.setImageResource(R.drawable.wallet_transaction_item_image_place_holder)
        // With no icon, the placeholder stays and is drawn centered without scaling.
        if (icon == null) {
            image.logo.scaleType = ImageView.ScaleType.CENTER
        } else {
            image.loadLogo(icon)
        }

        // A null amount sets null text, which a TextView shows as empty.
        amount.text = transactionItem.amount?.display
        // The color is picked again on each bind because rows are reused: cashback amounts use the
        // primary color and all others use medium gray.
        amount.setTextColor {
            if (transactionItem.isCashback) it.primary else it.mediumGray
        }
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): SucceedTransactionViewHolder {
            // Passing false for attachToRoot means parent only supplies layout params and the view
            // is not added to it here.
            val view = layoutInflater.inflate(com.fensalor.R.layout.dosh_wallet_transaction_succeeded_item, parent, false)
            return SucceedTransactionViewHolder(view)
        }
    }
}
