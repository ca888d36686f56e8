/*
 * Turns an EditText into a money field, acting as both its text watcher and its only input filter.
 * Each edit first passes filter, which keeps one leading currency symbol and one decimal separator
 * and caps how many characters are accepted. afterTextChanged then rebuilds the whole part with
 * grouping separators, writes the text back and reports getAmount to listener. The transforming
 * flag must surround that write-back, because setText calls the watcher again. getAmount and
 * setAmount share one DecimalFormat, and clear detaches the watcher and the accessibility
 * delegate.
 */
package com.solsaren.poweredby.ui.common.money

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText

import java.io.IOException
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale

import kotlin.math.min

/**
 * Utility for easier monetary value input with currency format and validation.
 */
internal class MoneyFormatter(
    private val editText: EditText,
    locale: Locale,
    decimalFractionDigits: Int,
    includeHint: Boolean = false,
) : TextWatcher, InputFilter {

    private val decimalFormatSymbols: DecimalFormatSymbols
    /**
     * Uses the default-locale pattern with this locale's symbols, parses to BigDecimal and formats
     * with exactly decimalFractionDigits fraction digits.
     */
    private val decimalFormat: DecimalFormat

    /**
     * Receives null whenever the text can't be parsed.
     */
    var listener: Listener? = null

    /**
     * True only while afterTextChanged writes its own result back, so the nested callback returns
     * at once.
     */
    private var transforming = false

    init {
        // set input type
        if (decimalFractionDigits > 0) {
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
        } else {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER)
        }

        editText.addTextChangedListener(this)

        editText.setLongClickable(false)

        var digits = "0123456789"

        decimalFormatSymbols = DecimalFormatSymbols(locale)
        decimalFormat = DecimalFormat()
        decimalFormat.isParseBigDecimal = true
        decimalFormat.minimumFractionDigits = decimalFractionDigits
        decimalFormat.maximumFractionDigits = decimalFractionDigits
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols

        if (decimalFractionDigits > 0) {
            digits += decimalFormatSymbols.monetaryDecimalSeparator
        }
        digits += decimalFormatSymbols.currencySymbol

        val keyListener = DigitsKeyListener.getInstance(digits)
        editText.keyListener = keyListener
        // Replaces any existing filters, so this filter is the only one applied.
        editText.filters = arrayOf(this)

        if (includeHint) {
            // With a "$" symbol and two fraction digits the hint is "$0.00"; with zero digits it
            // is "$0".
            val hint = StringBuilder().also {
                it.append(decimalFormatSymbols.currencySymbol)
                it.append(0)
                if (decimalFractionDigits > 0) {
                    it.append(decimalFormatSymbols.decimalSeparator)
                }
                (1..decimalFractionDigits).forEach { _ -> it.append(0) }
            }
            this.editText.hint = hint
        }

        this.editText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                // Every accessibility event sent for the field moves the caret to the end, where
                // afterTextChanged also leaves it.
                this@MoneyFormatter.editText.setSelection(this@MoneyFormatter.editText.text.length)
            }
        }
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // not using a null-op implementation or interface api
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // not using a null-op implementation or interface api
    }

    override fun afterTextChanged(editable: Editable) {
        if (transforming) {
            // to prevent recursion.
            return
        }

        // The whole part is everything before the first monetary separator, or the entire text
        // when there is none.
        var index = editable.indexOf(decimalFormatSymbols.monetaryDecimalSeparator)
        if (index < 0) index = editable.length
        val beforeFractionPart = editable.subSequence(0, index).toString()

        // find digits, ignoring group separator
        val digitBuilder = StringBuilder()
        for (i in 0 until beforeFractionPart.length) {
            val c = beforeFractionPart[i]
            // Only digits survive, so the currency symbol and old grouping separators are dropped
            // here.
            if (Character.isDigit(c)) {
                digitBuilder.append(c)
            }
        }
        // Leading zeros are trimmed but a lone zero is kept: "$007" gives "7", "$000" gives "0",
        // and text with no digits gives "".
        val digitString = digitBuilder.toString().let { s -> s.trimStart('0').ifEmpty { s.take(1) } }
        var splitCounter = digitString.length % 3

        // add group separator as required
        val formattedWholePart = StringBuilder()
        var first = digitString.length > 0 && digitString[0] == '0'
        var i = 0
        for (i2 in 0 until digitString.length) {
            val char = digitString[i2]
            if (i == 0 && first && digitString.length > 1) {
                i++
                continue
            }
            i++
            formattedWholePart.append(char)
            // For "1234567" the counter starts at 1 and reaches 0, -3 and -6 after "1", "4" and
            // "7"; no separator follows the last digit, giving "1,234,567".
            splitCounter--
            if (splitCounter % 3 == 0 && i < digitString.length) {
                formattedWholePart.append(decimalFormatSymbols.groupingSeparator)
            }
            first = false
        }

        // append fraction part, assuming it is formatted by the filter
        val formatted = formattedWholePart.append(editable.subSequence(index, editable.length).toString())

        // setText passes the text through filter again with an empty destination, which puts the
        // currency symbol back at the front.
        transforming = true
        editText.setText(formatted.toString())
        editText.setSelection(editText.text.length)
        transforming = false

        listener?.onAmountChanged(getAmount())
    }

    /**
     * Returns what replaces source[start, end) in dest[dstart, dend); returning "" rejects the
     * edit.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var charsToAccept: SpannableStringBuilder = SpannableStringBuilder(source)
        var newStart = start
        var newEnd = end
        val currencySymbolPosition: Int = charsToAccept.indexOf(decimalFormatSymbols.currencySymbol)

        // Need to prevent currency symbol at any place but first char.
        when {
            // If the field already holds a symbol, a second one is rejected and nothing is
            // prepended, even at position 0.
            dest.contains(decimalFormatSymbols.currencySymbol, false) -> {
                if (currencySymbolPosition >= 0) return ""
            }
            // Typing "5" into an empty field yields "$5".
            dstart == 0 -> {
                if (newEnd - newStart > 0 && currencySymbolPosition < 0) {
                    // append currency symbol if necessary
                    charsToAccept.insert(0, decimalFormatSymbols.currencySymbol)
                    newEnd++
                }
            }
        }

        // if should accept fraction separator, limit fraction digits to set maximum
        // fraction digits. Reject if charSequence is more than one separator.
        val separator = dest.indexOf(decimalFormatSymbols.monetaryDecimalSeparator)
        when {
            separator >= 0 -> {
                if (charsToAccept.contains(decimalFormatSymbols.monetaryDecimalSeparator)) {
                    return ""
                }
                // allow limited fraction number
                newEnd = min((dstart + decimalFormat.maximumFractionDigits + 1), newEnd)
            }
            else -> {
                // remove digits before the currency symbol, if any.
                if (charsToAccept.indexOf(decimalFormatSymbols.monetaryDecimalSeparator) < currencySymbolPosition) {
                    // Runs when the separator comes before the symbol or is absent while a symbol
                    // is present; everything before the symbol is dropped, so "12$3" keeps "$3".
                    charsToAccept = SpannableStringBuilder(charsToAccept.subSequence(currencySymbolPosition, charsToAccept.length))
                    newEnd = charsToAccept.length
                }
                //limit fraction digits to decimalFormat.MaximumFractionDigits
                val fractionalSeparatorPosition = charsToAccept.indexOf(decimalFormatSymbols.monetaryDecimalSeparator)
                // Typing "." into an empty field becomes "$." after the prepend, then "$0." once
                // "0" is inserted before the separator; the end stays within the cap.
                if (fractionalSeparatorPosition > 0) {
                    if (dstart == 0) {
                        // check if we need to prepend '0'
                        //to format otherwise invalid string like `.05` for example becomes `0.05`
                        val monetaryDecimalSeparatorPosition: Char = charsToAccept[fractionalSeparatorPosition - 1]
                        if (!Character.isDigit(monetaryDecimalSeparatorPosition)) {
                            charsToAccept.insert(fractionalSeparatorPosition, "0")
                            newEnd++
                        }
                    }
                    newEnd = min((fractionalSeparatorPosition + decimalFormat.maximumFractionDigits + 1), newEnd)
                }
            }
        }

        //trim any leading 0s from start position
        if (dstart == 2 && dest[1] == '0' && source.isNotEmpty() && source[start] == '0') {
            // With "$0" in the field, a second zero typed after it is refused.
            return ""
        }

        val reformatted = charsToAccept.subSequence(newStart, newEnd)
        return reformatted
    }

    @Throws(IOException::class)
    fun getAmount(): BigDecimal? {
        // Keeps only digits and the monetary separator, so "$1,234.50" is parsed from "1234.50".
        // An empty field throws ParseException and yields null.
        return try {
            val charSequence  = editText.text
            val builder = StringBuilder()
            for (i in 0 until charSequence.length) {
                val c = charSequence[i]
                if (Character.isDigit(c) || c == decimalFormatSymbols.monetaryDecimalSeparator) {
                    builder.append(c)
                }
            }
            val cleanedMoneyString = builder.toString()
            decimalFormat.parse(cleanedMoneyString) as BigDecimal
        } catch (ignore: ParseException) {
            null
        }
    }

    fun setAmount(amount: BigDecimal) {
        // setText runs the formatted text through filter, which prepends the symbol, and then
        // through afterTextChanged, which regroups it and notifies listener.
        editText.setText(decimalFormat.format(amount))
    }

    fun clear() {
        // The key listener, filter, input type and hint stay on the field.
        editText.removeTextChangedListener(this)
        editText.accessibilityDelegate = null
    }

    interface Listener {
        fun onAmountChanged(amount: BigDecimal?)
    }
}
