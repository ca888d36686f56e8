/*
 * Styles a feed card's border view and label from a BorderStyle, with radius and stroke sizes
 * converted through getDp.
 */
package com.solsaren.poweredby.ui.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.model.feed.BorderStyle

/** Draws a feed card's border (a stroked, rounded outline) and its label; no border hides both. */
object BorderUtil {

    fun bindBorder(border: BorderStyle?, borderView: View, borderText: TextView, radius: Int) {
        if (border == null) {
            borderView.gone()
            borderText.gone()
            return
        }
        val color = border.color.color(borderView.context)
        // Only a stroke is set on this drawable; the label below is the part that gets a solid
        // fill.
        borderView.background = GradientDrawable().apply {
            cornerRadius = radius.getDp().toFloat()
            setStroke(border.thickness.getDp(), color)
        }
        borderView.visible()
        val text = border.text
        // Null or empty text hides the label while the border itself stays visible.
        if (text.isNullOrEmpty()) {
            borderText.gone()
        } else {
            borderText.text = text
            // The label is filled with the border colour, and its text falls back to white when
            // textColor is null.
            borderText.setTextColor(border.textColor?.color(borderText.context) ?: Color.WHITE)
            borderText.background = GradientDrawable().apply {
                cornerRadius = radius.getDp().toFloat()
                setColor(color)
            }
            borderText.visible()
        }
    }
}
