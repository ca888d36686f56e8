/*
 * A horizontal pill whose views come from its binding layout. bind paints a fresh rounded
 * background and tints the text and icon with the colours the pill model gives for its current
 * state. Nothing here watches the model, so bind must be called again after the state changes.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.solsaren.poweredby.databinding.DoshTogglePillIconBinding
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setImageBase64
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.model.feed.TogglePillIcon

/**
 * A pill with an optional icon and a text, coloured by the pill's current (selected or not) state.
 */
class TogglePillIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: DoshTogglePillIconBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(12.getDp(), 6.getDp(), 12.getDp(), 6.getDp())
        // Inflating with the pill as parent attaches the layout's views directly to it.
        binding = DoshTogglePillIconBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bind(pill: TogglePillIcon) {
        val tint = pill.currentTint.color(context)
        // A new drawable on each bind, so the colour of an earlier binding does not carry over.
        background = GradientDrawable().apply {
            cornerRadius = 16.getDp().toFloat()
            setColor(pill.currentBackground.color(context))
        }
        binding.text.text = pill.text.text
        binding.text.setTextColor(tint)
        // Described by the text's accessibility label, or by the text itself when the label is
        // null.
        setAccessibilityText(pill.text)
        // A missing icon is gone, so it takes no space and the text sits alone inside the padding.
        if (pill.icon != null) {
            binding.icon.visible()
            binding.icon.setImageBase64(pill.icon, tint)
        } else {
            binding.icon.gone()
        }
    }
}
