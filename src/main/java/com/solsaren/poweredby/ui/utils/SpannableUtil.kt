/*
 * Builds styled text in a SpannableStringBuilder. createMessageWithSpans walks a mask, copies the
 * text between each %s, fills each placeholder from the parts list in order, and then copies any
 * text left after the last placeholder.
 */
package com.solsaren.poweredby.ui.utils

import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Pair

import java.util.ArrayList

@Suppress("unused")
@SuppressWarnings("MemberVisibilityCanPrivate")
object SpannableUtil {

    /**
     * The start index is read before appending, so the span covers only the new text; a null span
     * leaves that text plain.
     */
    fun append(ssb: SpannableStringBuilder, text: CharSequence?, what: Any?, flags: Int) {
        val start: Int = ssb.length
        ssb.append(text)
        if (what != null) {
            ssb.setSpan(what, start, ssb.length, flags)
        }
    }

    fun createMessageWithSpans(
        /* String with token placeholders, have to be %s */
        textmask: String,
        /* Pair of String and it's spans if exists */
        parts: ArrayList<Pair<String, ParcelableSpan?>?>
    ): SpannableStringBuilder {
        val message = SpannableStringBuilder()
        val iterator: MutableIterator<Pair<String, ParcelableSpan?>?> = parts.iterator()
        var position = 0
        var tokenIndex = 0
        // Example: mask "Read %s." with parts [("Terms", span)] gives "Read Terms." with the span
        // on "Terms" only. Parts left over after the last placeholder are ignored.
        while (position < textmask.length && tokenIndex != -1) {
            tokenIndex = textmask.indexOf("%s", position, false)
            if (tokenIndex >= 0) {
                val nonSpaceString = textmask.substring(position, tokenIndex)
                message.append(nonSpaceString)
                // Each %s takes the next part, so parts must hold at least as many non-null pairs
                // as the mask has placeholders; a null first becomes empty text.
                val part: Pair<String, ParcelableSpan?> =
                    iterator.next()!!
                append(message, part.first ?: "", part.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search skips the two characters of the placeholder. When no %s remains,
                // indexOf returns -1 and the loop stops.
                position = tokenIndex + 2
            }
        }
        if (position < textmask.length) {
            val lastString = textmask.substring(position, textmask.length)
            message.append(lastString)
        }
        return message
    }
}
