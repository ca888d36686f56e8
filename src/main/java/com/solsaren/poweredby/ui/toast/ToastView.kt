/*
 * A draggable card that renders one ToastInfo at a time. bind hides the card, wires the close
 * button to the caller's dismiss callback, and styles the title, body and card either as an alert
 * or by light or dark theme. ToastManager rebinds the same instance for every queued toast and
 * animates it with the slide animators inherited from DraggableScrollView. The drag direction is
 * fixed to up in init.
 */
package com.solsaren.poweredby.ui.toast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshToastViewBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.DraggableScrollView
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.markOtBold
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper
import dosh.core.model.ToastTheme
import dosh.core.model.toast.AlertToastInfo
import dosh.core.model.toast.ToastInfo
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

class ToastView : DraggableScrollView {

    /**
     * Inflating with this view as the parent attaches the layout, so rootCard and the text views
     * exist before init runs.
     */
    private val binding = DoshToastViewBinding.inflate(LayoutInflater.from(context), this)

    val rootCard: CardView
        get() = binding.rootCard

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        direction = Direction.UP
        // The card is registered as the top view for the window-inset handling that the helper
        // applies to this view.
        WindowInsetsHelper()
            .apply {
                setTopViewForInsets(binding.rootCard)
            }
            .also {
                it.handleInsets(this, false)
            }
        binding.title.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.toastBody.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    fun bind(toastInfo: ToastInfo, onDismiss: () -> Unit) {

        // Invisible rather than gone, so the view is still laid out and measured before the
        // manager animates it in.
        invisible()


        binding.closeBtn.apply {
            // The close icon has a dark-background variant that is used only for the DARK theme.
            setImageDrawable(
                PoweredByDoshIconFactory.getClose(
                    context = this@ToastView.context,
                    forDarkBackground = toastInfo.theme == ToastTheme.DARK
                )
            )
            setOnClickListener {
                onDismiss()
            }
        }

        val cardView = binding.rootCard
        val messageView = binding.toastBody
        val titleView = binding.title

        // Alert toasts ignore the theme: the title is always shown bold in the invalid color, the
        // body comes from formattedBody in medium gray, and the card is white.
        if (toastInfo is AlertToastInfo) {

            titleView.apply {
                visible()
                text = toastInfo.title
                markOtBold()
                setTextColor(ContextCompat.getColor(this@ToastView.context, R.color.dosh_support_invalid))
            }

            messageView.setTextColor { it.mediumGray }

            messageView.setFormattedText(toastInfo.formattedBody)

            cardView.setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.white))

        } else {
            // A null title hides the title view entirely, so it takes no space in the card.
            if (toastInfo.title != null) {
                titleView.apply {
                    visible()
                    text = toastInfo.title
                }
            } else {
                titleView.gone()
            }

            messageView.text = toastInfo.body
            // Themes other than LIGHT and DARK keep the colors from the previous bind, because the
            // same views are reused across toasts.
            when (toastInfo.theme) {
                ToastTheme.LIGHT -> {
                    messageView.setTextColor { it.darkText }
                    titleView.setTextColor { it.darkText }
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            android.R.color.white
                        )
                    )
                }

                ToastTheme.DARK -> {
                    // Dark toasts use white text on the theme palette's header color.
                    messageView.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                    titleView.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                    cardView.setCardBackgroundColor(
                        PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.header.nativeColor
                    )
                }

                else -> {
                    /* no-op */
                }
            }
        }

        // The first toast type hides the icon, every other type shows it
        when (toastInfo.type.ordinal) {
            // The check uses the enum ordinal, so reordering the type's constants changes which
            // type hides the icon.
            0 -> binding.icon.gone()
            else -> binding.icon.visible()
        }
    }
}
