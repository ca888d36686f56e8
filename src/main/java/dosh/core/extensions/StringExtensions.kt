/*
 * String helpers that parse HTML into a Spannable with link clicks sent to a callback, read a hex
 * color and take the first word.
 */
package dosh.core.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat

fun String.addOnInlineLinkClickListener(onClick: ((link: String) -> Unit)?): Spannable {

    // Replace all URLSpans with underlined ones that pass clicks to onClick, falling back
    // to the default URLSpan handling when no listener is given.
    val text = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val spannable = SpannableString(text).apply {
        val urlSpans = getSpans(0, length, URLSpan::class.java)
        for (urlSpan in urlSpans) {

            // Bounds are read before removal because a span no longer has a position once it is
            // removed.
            val spanStart = getSpanStart(urlSpan)
            val spanEnd = getSpanEnd(urlSpan)
            removeSpan(urlSpan)

            setSpan(
                object : URLSpan(urlSpan.url) {
                    override fun onClick(widget: View) {
                        onClick?.let { it(urlSpan.url) } ?: run { super.onClick(widget) }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }
                },
                spanStart,
                spanEnd,
                0
            )
        }
    }

    return spannable
}

fun String.colorToInt(): Long {
    // Strips every '#' and parses the rest as hex, so "#FF0000" gives 16711680; a Long holds
    // eight-digit ARGB values without overflow, and non-hex text throws NumberFormatException.
    return this.replace("#", "").toLong(16)
}

/**
 * Splits on single spaces only, so a leading space yields an empty first word and an empty string
 * returns empty.
 */
fun String.firstWord() = this.split(" ").first()
