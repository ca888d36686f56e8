package com.solsaren.poweredby.ui.common.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.fensalor.R
import dosh.core.model.DynamicColor
import dosh.core.model.feed.ContentFeedSeparator
import dosh.core.model.feed.Descriptor

/** Names a back button for accessibility services. */
fun View.addBackButtonContentDescription() {
    contentDescription = context.getString(R.string.dosh_back_button_accessibility)
}

/** Gives the view the platform's touch ripple as its foreground. */
fun View.addRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    if (outValue.resourceId != 0) foreground = context.getDrawable(outValue.resourceId)
}

/** Colour, height (dp) and insets (dp margins) of a feed separator. */
fun View.bindSeparator(separator: ContentFeedSeparator) {
    separator.color?.let { setBackgroundColor(it.color(context)) }
    layoutParams = layoutParams?.apply {
        height = separator.height.getDp()
        (this as? ViewGroup.MarginLayoutParams)?.setMargins(
            separator.insets.left.getDp(), separator.insets.top.getDp(),
            separator.insets.right.getDp(), separator.insets.bottom.getDp()
        )
    }
}

fun View.setBackgroundTintWith(color: DynamicColor) {
    backgroundTintList = ColorStateList.valueOf(color.color(context))
}

/** Keeps the view at least [percent] of the container's width, less [margin] pixels. */
fun View.setConstraintMinWidth(container: View, percent: Float, margin: Int) {
    container.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
        if (right - left != oldRight - oldLeft) {
            val width = ((right - left) * percent).toInt() - margin
            post { minimumWidth = width.coerceAtLeast(0) }
        }
    }
}

/**
 * The string [fullRes] with the text of [highlightRes] put in its placeholder, every occurrence of
 * that text carrying a new span from each builder.
 */
fun Context.applySpans(
    @StringRes fullRes: Int,
    @StringRes highlightRes: Int,
    vararg spanBuilders: () -> Any
): CharSequence {
    val highlight = getString(highlightRes)
    val spannable = SpannableString(getString(fullRes, highlight))
    var start = spannable.indexOf(highlight)
    while (highlight.isNotEmpty() && start >= 0) {
        spanBuilders.forEach {
            spannable.setSpan(it(), start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        start = spannable.indexOf(highlight, start + highlight.length)
    }
    return spannable
}

/**
 * Shows one text view per descriptor at the start of the layout, replacing those of an earlier
 * call; views the layout holds besides them stay after them.
 */
fun ViewGroup.applyDescriptors(
    descriptors: List<Descriptor>,
    shouldAddLeftPadding: Boolean = false,
    textTransform: (TextView) -> Unit = {},
    iconTransform: (TextView) -> Unit = {}
) {
    (childCount - 1 downTo 0).forEach { if (getChildAt(it).tag == DESCRIPTOR_TAG) removeViewAt(it) }
    descriptors.forEachIndexed { index, descriptor ->
        val view = TextView(context)
        view.tag = DESCRIPTOR_TAG
        view.applyDescriptor(descriptor)
        textTransform(view)
        if (descriptor is Descriptor.ContentFeedIconString || descriptor is Descriptor.ContentFeedExpiration) {
            iconTransform(view)
        }
        if (shouldAddLeftPadding && index > 0) view.setPadding(8.getDp(), 0, 0, 0)
        addView(view, index)
    }
}

private const val DESCRIPTOR_TAG = "dosh_descriptor"
