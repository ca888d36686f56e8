/*
 * Renders the alert shown when cards are not linked. The title and button get a bold face and the
 * message a regular one. The button asks the listener to fix the card link, and a tappable tail of
 * the message removes the alert from the adapter. Typefaces are set once per holder in init, while
 * the click handlers and the spanned text are rebuilt on each bind, so a recycled holder always
 * reflects its latest bind.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshCardsNotLinkedAlertItemBinding
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder

class NearbyOffersCardsNotLinkedViewHolder(itemView: View)
    : GenericViewHolder<NearbyOffersWrapper.CardsNotLinked, NearbyOffersListener>(itemView) {

    private val  binding = DoshCardsNotLinkedAlertItemBinding.bind(itemView)
    private val fixButton = binding.fixButton
    private val messageTitle = binding.messageTitle
    private val messageText = binding.messageText

    init {
        messageTitle.setTypeface(PoweredByDoshFontStyle.Bold)
        fixButton.setTypeface(PoweredByDoshFontStyle.Bold)
        messageText.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    override fun bind(wrapperItem: NearbyOffersWrapper.CardsNotLinked, listener: NearbyOffersListener) {
        super.bind(wrapperItem, listener)
        // The click listener is replaced on every bind, so a recycled holder always calls the
        // listener it was bound with most recently.
        fixButton.setOnClickListener { listener.fixMissingCardLink() }
        itemView.context.getString(R.string.dosh_cards_not_linked_message).let { regularString ->
            val spannableString: SpannableStringBuilder = SpannableStringBuilder(regularString)
            // The trailing "dismiss" word of the message is the clickable part; a tap on it removes
            // the alert from the list
            val clickableSpan = object : ClickableSpan() {
                // bindingAdapter is null when the holder is not attached, and the safe cast skips
                // any adapter that is not the nearby offers adapter. In either case the tap does
                // nothing.
                override fun onClick(widget: View) {
                    (bindingAdapter as? NearbyOffersAdapter)?.hideLinkCardAlert()
                }
            }
            val underline = UnderlineSpan()
            val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(itemView.context,
                    android.R.color.white))
            spannableString.apply {
                // All three spans cover the last LENGTH_OF_DISMISS characters of the message. A
                // 40-character message, for example, gives the range 33 until 40. Because the
                // range is counted from the end, every translation of the message has to end with
                // the seven-character word the spans should cover.
                setSpan(clickableSpan, regularString.length - LENGTH_OF_DISMISS, regularString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(underline, regularString.length - LENGTH_OF_DISMISS, regularString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(foregroundColorSpan, regularString.length - LENGTH_OF_DISMISS, regularString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            messageText.apply {
                isClickable = true
                isLinksClickable = true
                // LinkMovementMethod routes touches on the text to the ClickableSpan. Without it,
                // the dismiss word would not respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                text = spannableString
            }
        }
    }

    companion object {
        /**
         * Number of characters at the end of the message string that become the underlined, white,
         * clickable dismiss range.
         */
        private const val LENGTH_OF_DISMISS = 7

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) =
                NearbyOffersCardsNotLinkedViewHolder(layoutInflater.inflate(R.layout.dosh_cards_not_linked_alert_item, parent, false))
    }
}
