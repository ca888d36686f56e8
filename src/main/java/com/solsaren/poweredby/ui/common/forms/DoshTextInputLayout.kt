package com.solsaren.poweredby.ui.common.forms

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

import dosh.core.R

/**
 * Right aligns error message when [errorEnabled] is `true`
 */
class DoshTextInputLayout(context: Context, attrs: AttributeSet) : TextInputLayout(context, attrs) {

    /**
     * Ensures the alignment is applied once per error view. It stays false if the error view wasn't found, so a
     * later enable retries.
     */
    private var errorRightAligned = false

    private fun rightAlignErrorMessage() {
        val tv = findViewById<TextView>(R.id.textinput_error)

        tv?.run {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.END
            setLineSpacing(0f, 1.25f)
            errorRightAligned = true
        }
    }

    override fun setErrorEnabled(enabled: Boolean) {
        // super runs first so the error TextView exists before the lookup.
        super.setErrorEnabled(enabled)
        if (!enabled) errorRightAligned = false
        if (enabled && !errorRightAligned) {
            rightAlignErrorMessage()
        }
    }
}
