/*
 * ActionCardView is a white, rounded, elevated card that holds a title with an optional icon, a
 * formatted body and up to two action buttons. The init block styles every child once, and callers
 * then fill in content through the setters. Each optional setter shows its view when given a value
 * and hides it when given null. The button setters pass the button's UrlAction to the caller's
 * callback when the button is clicked.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.solsaren.poweredby.databinding.DoshActionCardBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.addRipple
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setActionButtonText
import com.solsaren.poweredby.ui.common.extensions.setConstraintMinWidth
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setImageBase64
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.model.ActionButton
import dosh.core.model.Base64Image
import dosh.core.model.FormattedText
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshDimension
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshUnit

class ActionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent puts the layout's children straight into the card, and
     * every setter reaches them through this binding.
     */
    private val binding = DoshActionCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(binding) {
            // Gives the primary button a minimum width based on actionCardContainer, using a 0.5
            // fraction and a 20 dp value.
            primaryActionButton.setConstraintMinWidth(actionCardContainer, 0.5f, 20.dp)

            // Inside with(binding), cardElevation, radius and setCardBackgroundColor resolve to
            // the card itself, because the binding has no such members.
            cardElevation = 8.dp.toFloat()
            radius = 14.dp.toFloat()

            title.setTextColor { it.darkText }
            title.setTypeface(PoweredByDoshFontStyle.Bold)

            body.setTextColor { it.mediumGray }
            body.setTypeface(PoweredByDoshFontStyle.Medium)

            // The primary button gets a drawn background with an 8 dp dimension and no text color
            // here, unlike the secondary button, which is styled as primary-colored text.
            primaryActionButton.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(
                context,
                PoweredByDoshDimension(8f, PoweredByDoshUnit.DP)
            )
            primaryActionButton.setTypeface(PoweredByDoshFontStyle.Bold)

            secondaryActionButton.setTextColor { it.primary }
            secondaryActionButton.setTypeface(PoweredByDoshFontStyle.Bold)

            setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.white
                )
            )
        }
    }

    fun setTitleText(title: String) {
        binding.title.text = title
    }

    fun setBodyText(body: FormattedText) {
        binding.body.setFormattedText(body)
    }

    /**
     * A non-null button sets VISIBLE again, since an earlier null call may have left it gone. Each
     * call replaces the click listener, so clicks report the latest button's action.
     */
    fun setPrimaryActionButton(button: ActionButton?, clickListener: (UrlAction) -> Unit) {
        if (button != null) {
            binding.primaryActionButton.visibility = View.VISIBLE
            binding.primaryActionButton.setActionButtonText(button)
            binding.primaryActionButton.setOnClickListener {
                clickListener(button.action)
            }
        } else {
            binding.primaryActionButton.gone()
        }
    }

    fun setSecondaryActionButton(button: ActionButton?, clickListener: (UrlAction) -> Unit) {
        if (button != null) {
            binding.secondaryActionButton.visibility = View.VISIBLE
            binding.secondaryActionButton.setActionButtonText(button)
            binding.secondaryActionButton.setOnClickListener {
                clickListener(button.action)
            }
            // Only the secondary button gets a ripple here.
            binding.secondaryActionButton.addRipple()
        } else {
            binding.secondaryActionButton.gone()
        }
    }

    /**
     * A null icon hides the view with gone, so it takes no space next to the title.
     */
    fun setTitleIcon(titleIconBase64: Base64Image?) {
        if (titleIconBase64 != null) {
            binding.titleIcon.visibility = View.VISIBLE
            binding.titleIcon.setImageBase64(titleIconBase64)
        } else {
            binding.titleIcon.gone()
        }
    }

}
