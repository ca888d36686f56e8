/*
 * Clickable span that runs a callback and draws link text with no underline, in the theme's medium
 * font and primary color. It also declares itself a ParcelableSpan, but writes nothing to a
 * parcel.
 */
package com.solsaren.poweredby.ui.utils

import android.content.Context
import android.os.Parcel
import android.text.ParcelableSpan
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

/**
 * Clickable link span styled with the current Powered by Dosh theme.
 */
open class ToSLinkSpan(private val context: Context, private val onClickHandler: () -> Unit) : ClickableSpan(), ParcelableSpan {
    override fun onClick(widget: View) {
        onClickHandler.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call applies the paint's default link styling first; the lines after it replace
        // the underline, typeface and color.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // The font and theme are looked up from the stored context on every draw-state update.
        ds.typeface = PoweredByDoshFontStyle.Medium.toTypeface(context)
        ds.color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
    }

    final override fun getSpanTypeIdInternal(): Int {
        return 999
    }

    /**
     * Nothing is written, so no state of the span can be restored from a parcel.
     */
    final override fun writeToParcelInternal(dest: Parcel, flags: Int) {
        // Nothing to do
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing to do
    }

    override fun getSpanTypeId(): Int {
        return 996
    }
}
