/*
 * Shows one pending wallet transaction row. The constructor binds the inflated layout and styles
 * each text view once, and bind fills them in for each item. The public bind unwraps the pending
 * transaction as a Deposit or a Withdrawal and passes its fields to the private bind. The two
 * cases differ only in the color of the amount. createViewHolder inflates the row layout and wraps
 * it in this holder.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.solsaren.poweredby.databinding.DoshWalletTransactionPendingItemBinding
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTextOrGone
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.WalletTransactionAmountStyle
import com.solsaren.poweredby.ui.wallet.TransactionsListener

import dosh.core.R
import dosh.core.extensions.isSDK
import dosh.core.model.Image
import dosh.core.model.MoneyDetails
import dosh.core.model.PendingTransaction
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import dosh.core.utils.StringUtils

import org.joda.time.LocalDateTime

class PendingTransactionViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.Pending, TransactionsListener>(itemView) {

    /**
     * Declared first because every property below reads binding, and Kotlin runs property
     * initializers in declaration order during construction.
     */
    private val binding = DoshWalletTransactionPendingItemBinding.bind(itemView)

    /**
     * clipToOutline makes the view's children draw inside its outline, so the logo follows the
     * shape of the view's background.
     */
    private val image = binding.image.apply {
        clipToOutline = true
    }

    private val amount = binding.amount.apply {
        applyStyle(WalletTransactionAmountStyle)
    }

    private val text = binding.message.apply {

        setTextColor { darkGray }

        PoweredByDoshFontStyle.Regular.let {
            setTypeface(it)
        }
    }

    private val informationText = binding.information.apply {

        setTextColor { mediumGray }

        PoweredByDoshFontStyle.Regular.let {
            setTypeface(it)
        }
    }

    private val date = binding.date.apply {

        setTextColor { mediumGray }

        PoweredByDoshFontStyle.Medium.let {
            setTypeface(it)
        }
    }

    /**
     * The status color depends on isSDK(): the palette's mediumGray when it is true, and the fixed
     * GREEN otherwise. It is set once here, not for each item.
     */
    private val status = binding.status.apply {

        if (isSDK()) {
            setTextColor { mediumGray }
        } else {
            setTextColor(PoweredByDoshCommonColors.GREEN)
        }

        PoweredByDoshFontStyle.Medium.let {
            setTypeface(it)
        }
    }

    /**
     * Runs after all the property initializers above, so the styled views already exist when the
     * row is made focusable.
     */
    init {

        itemView.makeItFocusable()
    }

    override fun bind(wrapperItem: TransactionItemWrapper.Pending, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)

        when (wrapperItem.pendingTransaction) {
            is PendingTransaction.Deposit -> {

                // The explicit cast repeats the type that this when branch has just matched. A
                // Deposit passes isWithdrawal as false, so its amount uses primary.
                val item = wrapperItem.pendingTransaction as PendingTransaction.Deposit

                bind(
                    item.icon,
                    item.amount,
                    item.description,
                    item.information,
                    item.localDateTime,
                    false
                )
            }

            is PendingTransaction.Withdrawal -> {

                // A Withdrawal passes true, which switches the amount color from primary to
                // mediumGray.
                val item = wrapperItem.pendingTransaction as PendingTransaction.Withdrawal

                bind(
                    item.icon,
                    item.amount,
                    item.description,
                    item.information,
                    item.localDateTime,
                    true
                )
            }
        }
    }

    private fun bind(
        icon: Image?,
        amountDetails: MoneyDetails?,
        description: String?,
        information: String?,
        localDateTime: LocalDateTime,
        isWithdrawal: Boolean
    ) {

        // Reset to the placeholder on every bind so that a reused holder does not keep the
        // previous row's logo. When the icon is null, the placeholder stays and is centered.
        image.logo.setImageResource(R.drawable.wallet_transaction_item_image_place_holder)

        if (icon == null) {
            image.logo.scaleType = ImageView.ScaleType.CENTER
        } else {
            image.loadLogo(icon)
        }

        date.text = StringUtils.formatDate(localDateTime)

        text.text = description

        // Information goes through setTextOrGone, while the description is assigned directly even
        // when it is null.
        informationText.setTextOrGone(information)

        // A null amountDetails leaves the amount text null, but the color is still chosen from
        // isWithdrawal.
        amount.text = amountDetails?.display
        amount.setTextColor {

            if (isWithdrawal) {
                mediumGray
            } else {
                primary
            }
        }
    }

    companion object {

        fun createViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): PendingTransactionViewHolder {

            // attachToRoot is false, so the parent only supplies layout parameters and the view
            // comes back unattached for the adapter to add.
            val view = layoutInflater.inflate(
                com.fensalor.R.layout.dosh_wallet_transaction_pending_item,
                parent,
                false
            )

            return PendingTransactionViewHolder(view)
        }
    }
}
