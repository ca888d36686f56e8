/*
 * Frame for a hover bar button: it inflates its layout once, then bind fills both texts from the
 * UI model and sends inner button taps to the callback.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fensalor.R

class HoverBarButtonView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.dosh_hover_bar_button, this)
    }

    fun bind(uiModel: HoverBarButtonUiModel, callback: () -> Unit) {
        val buttonMessageView = findViewById<TextView?>(R.id.buttonMessage)
        buttonMessageView?.text = uiModel.buttonMessage
        val innerButtonView = findViewById<TextView?>(R.id.innerButton)
        innerButtonView?.text = uiModel.innerButtonMessage

        // Only the inner button is clickable; views missing from the layout are skipped rather
        // than failing.
        findViewById<TextView?>(R.id.innerButton)?.setOnClickListener { callback() }
    }
}
