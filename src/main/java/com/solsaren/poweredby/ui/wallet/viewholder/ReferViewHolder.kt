/*
 * Shows a wallet referral row whose title carries the payout and which, when tapped, sends a
 * social deep-link action to the listener. createViewHolder inflates the row and the constructor
 * finds the title view. bind then fills in the text and sets the click handler, so taps do nothing
 * until bind has run.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import dosh.cae.spec.generated.ReferSpec
import dosh.core.R
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.UrlAction
import dosh.core.model.UrlActionAnalytics
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder

internal class ReferViewHolder(itemView: View)
    : GenericViewHolder<TransactionItemWrapper.Refer, TransactionsListener>(itemView) {

    /**
     * The non-null assertion makes construction throw if the layout has no view with this id.
     */
    val title: TextView = itemView.findViewById<TextView>(R.id.title)!!

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ReferViewHolder {
            val view = layoutInflater.inflate(com.fensalor.R.layout.dosh_transaction_refer, parent, false)
            return ReferViewHolder(view)
        }
    }

    override fun bind(wrapperItem: TransactionItemWrapper.Refer, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)

        // The payout is passed as the format argument of the subtitle string.
        title.text = itemView.context.getString(R.string.dosh_wallet_refer_subtitle, wrapperItem.payout)

        itemView.setOnClickListener {
            val uriStringBuilder = Uri.Builder().scheme("dosh-internal").authority("social").build()
            // Names the tap event after the referral spec and attaches no extra entries.
            val analytics = UrlActionAnalytics(ReferSpec.ReferLinkOnWalletTapped().name, listOf())
            listener.onDeepLinkAction(UrlAction(DeepLinkAction.Social(uriStringBuilder.toString()), analytics))
        }
    }
}
