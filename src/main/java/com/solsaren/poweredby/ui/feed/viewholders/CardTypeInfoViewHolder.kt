/*
 * Shows a feed card listing which payment card types are supported, as a horizontal row of card
 * images with a caption, an optional title and an optional action link. A fixed view is inflated
 * once through create, and bind fills it each time the holder is reused. bind picks one of two
 * layouts and text styles by BuildConfig.IS_SDK, rewiring the ConstraintLayout constraints in
 * code. The nested CardTypeAdapter and CardTypeViewHolder draw each card image, dimming and
 * striking through the unsupported ones. The holder also reports one view impression for the item
 * it last bound.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.solsaren.poweredby.core.extensions.setScaleMode
import com.solsaren.poweredby.databinding.DoshFeedSectionItemCardTypeInfoBinding
import com.solsaren.poweredby.databinding.DoshSupportedCardLayoutBinding
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.BuildConfig
import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

internal class CardTypeInfoViewHolder(
    itemView: View
) : ImpressionTrackingViewHolder<FeedItemWrapper.CardTypeInfo, FeedListener>(itemView) {

    companion object {
        /**
         * Inflates without attaching to parent, since the RecyclerView attaches the returned
         * holder's view itself.
         */
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): CardTypeInfoViewHolder {
            return CardTypeInfoViewHolder(
                layoutInflater.inflate(
                    R.layout.dosh_feed_section_item_card_type_info,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Views are looked up once here and reused on every bind, so bind must set every field it
     * shows to avoid leaking a previous item's state.
     */
    private val binding = DoshFeedSectionItemCardTypeInfoBinding.bind(itemView)

    private val constraintLayout = binding.constraintLayout
    private val titleView = binding.title
    private val cardsRecyclerView = binding.cardsRecyclerView
    private val supportedCardsText = binding.supportedCardsText
    private val actionText = binding.actionText

    /**
     * One adapter per holder lives across binds, and each bind replaces its whole list.
     */
    private val cardTypeAdapter = CardTypeAdapter()

    /**
     * Sets styling that does not depend on the item; bind sets actionText's color again for each
     * build variant.
     */
    init {
        cardsRecyclerView.adapter = cardTypeAdapter
        titleView.setTextColor { lightGray }
        titleView.setTypeface(PoweredByDoshFontStyle.Regular)

        actionText.setTextColor { primary }
        actionText.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    /**
     * Reports exactly one impression, for lastWrapperItem's id and analytics, or null when
     * lastWrapperItem is null.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        val context = lastWrapperItem
        return if (context != null) {
            listOf(ImpressionMetadata(context.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, context.analytics))
        } else {
            null
        }
    }

    override fun bind(wrapperItem: FeedItemWrapper.CardTypeInfo, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        // IS_SDK is read from BuildConfig, so one build always takes the same branch. Both
        // branches write the constraints they need on every bind, and the two sets never mix on
        // one view.
        if (BuildConfig.IS_SDK) {
            supportedCardsText.text = wrapperItem.supportedCardText
            actionText.setTextColor { primary }
            bindUiForSDK()
        } else {
            supportedCardsText.text = changeAndSignColorForApp(wrapperItem.supportedCardText)
            actionText.setTextColor(PoweredByDoshCommonColors.BLUE)
            bindUiForApp()
        }

        // A null or empty title hides the view, and a later non-empty title shows it again, so a
        // recycled holder never keeps a stale title.
        if (wrapperItem.title.isNullOrEmpty()) {
            titleView.gone()
        } else {
            titleView.visible()
            titleView.text = wrapperItem.title
        }

        // Each image is paired with its supported flag. Unsupported cards come first: supported
        // [A, B] and unsupported [C] give [(C, false), (A, true), (B, true)].
        val supportedCardImages = wrapperItem.supportedCardsImages.map {
            Pair(it, true)
        }
        val unsupportedCardImages = wrapperItem.unsupportedCardsImages.map {
            Pair(it, false)
        }
        cardTypeAdapter.supportCardTypeStates = unsupportedCardImages + supportedCardImages

        // The click listener is replaced on every bind, so a tap always opens the action of the
        // item currently bound.
        if (wrapperItem.actionButton == null) {
            actionText.gone()
        } else {
            actionText.visible()
            actionText.setActionButtonText(wrapperItem.actionButton)
            actionText.setOnClickListener {
                listener.onDeepLinkAction(wrapperItem.actionButton.action)
            }
        }
    }

    /**
     * Lays out the card row with the title and supported cards text beneath it, for the app build.
     */
    private fun bindUiForApp() {
        // App layout: the card row sits at the top start, and the action text is centered
        // vertically against the row at the end. The title goes below the row, with the caption to
        // its right on the same vertical center.
        cardsRecyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = constraintLayout.id
            startToStart = constraintLayout.id
        }

        actionText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = cardsRecyclerView.id
            bottomToBottom = cardsRecyclerView.id
            endToEnd = constraintLayout.id
        }

        titleView.textSize = 10f
        titleView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = 5.getDp()
            topToBottom = cardsRecyclerView.id
            startToStart = constraintLayout.id
        }

        supportedCardsText.textSize = 10f
        supportedCardsText.setTextColor { header }
        supportedCardsText.setTypeface(PoweredByDoshFontStyle.Regular)
        supportedCardsText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = 3.getDp()
            topToTop = titleView.id
            bottomToBottom = titleView.id
            startToEnd = titleView.id
        }
    }

    /**
     * SDK layout stacks the parts vertically, each centered horizontally: title at the top, then
     * the card row, then the caption, then the action text pinned to the bottom.
     */
    private fun bindUiForSDK() {
        cardsRecyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = 10.getDp()
            startToStart = constraintLayout.id
            endToEnd = constraintLayout.id
            topToBottom = titleView.id
        }

        actionText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = 10.getDp()
            startToStart = constraintLayout.id
            endToEnd = constraintLayout.id
            topToBottom = supportedCardsText.id
            bottomToBottom = constraintLayout.id
        }

        titleView.textSize = 12f
        titleView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            startToStart = constraintLayout.id
            endToEnd = constraintLayout.id
            topToTop = constraintLayout.id
        }

        supportedCardsText.textSize = 14f
        supportedCardsText.setTextColor { darkGray }
        supportedCardsText.setTypeface(PoweredByDoshFontStyle.Medium)
        supportedCardsText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = 10.getDp()
            startToStart = constraintLayout.id
            endToEnd = constraintLayout.id
            topToBottom = cardsRecyclerView.id
        }
    }

    /**
     * Colors every '&' in the text with the theme's light gray.
     */
    private fun changeAndSignColorForApp(inputString: String?): SpannableString {
        // The span is built on the full text, then only the '&' characters are colored on top of
        // the default text color.
        val spannableString = SpannableString(inputString)
        val poweredTheme = PoweredByDoshTheme.getPoweredByDoshTheme(itemView.context)

        val color = poweredTheme.palette.lightGray.nativeColor
        // startIndex follows the character position during the walk, and each '&' gets a
        // one-character span. In "Visa & Amex" the '&' is at index 5 and is colored over [5, 6).
        var startIndex = 0
        inputString?.forEach {
            val endIndex = startIndex + 1
            if (it == '&') {
                spannableString.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            startIndex = endIndex
        }
        return spannableString
    }

    private class CardTypeAdapter : RecyclerView.Adapter<CardTypeViewHolder>() {

        /**
         * Pair.first is the image to load and Pair.second says whether that card is supported. Any
         * assignment redraws the whole row through notifyDataSetChanged, even when the list is
         * unchanged.
         */
        var supportCardTypeStates: List<Pair<Image, Boolean>> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return supportCardTypeStates.size
        }

        override fun onBindViewHolder(holder: CardTypeViewHolder, position: Int) {
            val imageState = supportCardTypeStates[position]
            holder.bind(imageState.first, imageState.second)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardTypeViewHolder {
            return CardTypeViewHolder.create(parent)
        }
    }

    private class CardTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            /**
             * Supported cards draw fully opaque and unsupported ones at half opacity, and both
             * values are used only in bind.
             */
            private const val SUPPORTED_ALPHA = 1f
            private const val NON_SUPPORTED_ALPHA = 0.5f
            fun create(parent: ViewGroup): CardTypeViewHolder {
                return CardTypeViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.dosh_supported_card_layout, parent, false)
                )
            }
        }

        private val binding = DoshSupportedCardLayoutBinding.bind(itemView)
        private val supportedCardImage = binding.supportedCardImage
        private val cardStrikeThrough = binding.cardStrikeThrough

        init {
            // Clips the image to the view's outline, so the card picture takes the shape of its
            // background instead of drawing square corners.
            supportedCardImage.clipToOutline = true
        }

        fun bind(image: Image, supported: Boolean) {
            // Clears the previous bitmap first, so a recycled row does not show the earlier card
            // while Glide loads the new URL.
            supportedCardImage.setImageBitmap(null)
            supportedCardImage.setAccessibilityText(image.accessibilityText)
            val builder: RequestBuilder<Drawable> = Glide.with(supportedCardImage)
                .load(image.url)
            // The item's scaling mode is applied to the request before it starts with into.
            builder.setScaleMode(image.scalingMode)
            builder.into(supportedCardImage)

            // Unsupported cards are shown dimmed with the strike-through overlay, and supported
            // ones hide it again because views are recycled.
            if (supported) {
                supportedCardImage.alpha = SUPPORTED_ALPHA
                cardStrikeThrough.gone()
            } else {
                supportedCardImage.alpha = NON_SUPPORTED_ALPHA
                cardStrikeThrough.visible()
            }
        }
    }
}
