/*
 * A numeric text field that formats a card expiry as MM/YY while the user types. It filters its
 * own input: a leading digit from 2 to 9 becomes 0N, a slash is inserted at index 2, and edits
 * that would give month 00, year 00 or month 13 to 19 are dropped. Its key listener deletes the
 * slash together with the digit before it. While that runs, the filter is bypassed, and key
 * listeners set after init are called from inside this one.
 */
package com.solsaren.poweredby.ui.cardlinking

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import com.solsaren.poweredby.ui.common.extensions.addInputFilter

class ExpirationDateEditText : NonCursorMoveEditText, InputFilter {
    /**
     * True only while the key listener runs. During that time filter returns null, so the
     * listener's own setText is kept as is.
     */
    var inTransaction: Boolean = false
    /**
     * Becomes true at the end of init. From then on, setOnKeyListener stores listeners instead of
     * installing them.
     */
    var initialized: Boolean = false
    private var outterKeyListener: View.OnKeyListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun doubleZero(
        result: SpannableStringBuilder,
        dest: Spanned,
        dstart: Int,
    ): Boolean {
        // True when a zero is typed at index 1 after a leading 0 (month 00), or at index 4 after a
        // 0 at index 3 (year 00).
        return result.isNotEmpty() &&
            result[0] == '0' &&
            (
                (dstart == 1 && dest[0] == '0') ||
                    (dstart == 4 && dest[3] == '0')
            )
    }

    private fun init() {
        inputType = InputType.TYPE_CLASS_NUMBER
        addInputFilter(this)
        setOnKeyListener { view, i, event ->
            text?.let {
                inTransaction = true
                // The outer listener runs first, but its return value is ignored. Only the slash
                // case decides whether the key counts as handled.
                outterKeyListener?.onKey(view, i, event)
                // Backspace right after the separator removes it together with the preceding digit
                val backspaceOnSlash = it.isNotEmpty() && it.last() == '/'
                val shouldDeleteSlash =
                    i == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && backspaceOnSlash
                val handled =
                    if (shouldDeleteSlash) {
                        // Drops the last two characters, so "12/" becomes "1".
                        setText(it.subSequence(0, it.length - 2).toString())
                        true
                    } else {
                        false
                    }
                inTransaction = false
                return@setOnKeyListener handled
            }
            return@setOnKeyListener false
        }
        initialized = true
    }

    private fun invalidMonth(updated: String): Boolean {
        // Any first digit other than 1 passes. With a leading 1, only 10 to 12 pass, and "1/" is
        // also rejected.
        return updated.length >= 2 &&
            updated[0] == '1' &&
            !('0' <= updated[1] && updated[1] < '3')
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        if (inTransaction) {
            return null
        }
        val result = SpannableStringBuilder(source)
        var newEnd = end
        // A month starting with 2-9 can only be a single digit, so prefix it with a zero
        if (dstart == 0 && result.isNotEmpty() && result[0] in '2'..'9') {
            result.insert(0, "0")
            // newEnd marks the end of the text in result and grows with each insertion. For
            // example, typing 5 into an empty field gives "05" here, and the next step makes it
            // "05/".
            newEnd++
        }
        // Insert the month/year separator when the input reaches index 2
        val destLengthChange = dend - dstart
        // Example: with "12" in the field, typing 3 at index 2 gives slashIndex 0. The result
        // becomes "/3" and the field shows "12/3".
        if (dstart - destLengthChange <= 2 && dstart + newEnd - destLengthChange >= 2) {
            val slashIndex = 2 - dstart
            if (slashIndex == newEnd || (slashIndex in 0..(newEnd - 1) && result[slashIndex] != '/')) {
                result.insert(slashIndex, "/")
                newEnd++
            }
        }
        val updated =
            SpannableStringBuilder(dest).replace(
                dstart,
                dend,
                result,
                start,
                newEnd,
            )
                .toString()
        // Returning an empty string drops the whole edit and leaves the text unchanged.
        if (doubleZero(result, dest, dstart) || invalidMonth(updated)) return ""
        return result
    }

    override fun setOnKeyListener(listener: OnKeyListener?) {
        if (initialized) {
            // Kept and called from inside the internal listener rather than replacing it.
            outterKeyListener = listener
        } else {
            super.setOnKeyListener(listener)
        }
    }
}
