/*
 * Span for link text that draws it underlined in the given color and passes clicks on to the
 * consent screen's HyperLinkClickListener.
 */
package com.dalratix.idplus.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dalratix.idplus.scanner.consent.ConsentFragment

class MakeLinksClickableSpan(private val color: Int, private val listener: ConsentFragment.HyperLinkClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = true
    }
}
