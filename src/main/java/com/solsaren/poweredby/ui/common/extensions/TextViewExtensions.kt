/*
 * Extension functions that style Android TextViews for the Dosh feed and offer screens. They turn
 * cash-back details, feed descriptors, expirations, promotions and formatted HTML into text,
 * spans, colors, fonts and drawables. Most functions look up the active PoweredByDoshTheme from
 * the view's context and branch on isSDK() to pick between theme colors and fixed color resources.
 * Several helpers build a SpannableStringBuilder, set span ranges from measured lengths, and
 * assign the result to text in one step. Link clicks are either handed to a callback, to Voyage
 * navigation, or to an external ACTION_VIEW intent.
 */
package com.solsaren.poweredby.ui.common.extensions

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Browser
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat

import com.fensalor.R
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.ui.DoshLinkMovementMethod
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.SpaceSpan
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import com.solsaren.poweredby.ui.utils.CustomTextSizeSpan
import com.solsaren.poweredby.ui.utils.CustomTypeFaceSpan

import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkManager
import dosh.core.extensions.isSDK
import dosh.core.log.DoshLogger
import dosh.core.model.AccessibilityText
import dosh.core.model.ActionButton
import dosh.core.model.Base64Image
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.DynamicColor
import dosh.core.model.FormattedText
import dosh.core.model.UrlAction
import dosh.core.model.feed.Descriptor
import dosh.core.model.feed.PillStyle
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshDimension
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshFonts
import dosh.core.theme.PoweredByDoshPalette
import dosh.core.theme.PoweredByDoshTheme

import org.joda.time.Duration
import org.joda.time.Period

/**
 * Pill corner radius for the SDK branch of applyDescriptor, computed once from 10.dp when this
 * file's top-level values are first initialized.
 */
private val CORNER_RADIUS = 10.dp.toFloat()

/**
 * Fixed details win over range details, so when both are set the fixed label is shown; if the
 * chosen details object has a null label, text becomes null rather than falling back to the
 * default string.
 */
internal fun TextView.applyCashBackLabel(details: CashBackRepresentableDetails) {
    val cashBackDetailText = when {
        details.cashBackFixedDetails != null -> {
            details.cashBackFixedDetails?.label
        }
        details.cashBackRangeDetails != null -> {
            details.cashBackRangeDetails?.label
        }
        else -> context.getString(R.string.dosh_cash_back)
    }

    text = cashBackDetailText
}

/**
 * Same precedence as applyCashBackLabel: fixed details first, then range details formatted through
 * the range template with the min and max displays, otherwise empty text.
 */
internal fun TextView.applyCashBackRepresentableDetails(details: CashBackRepresentableDetails) {
    val cashBackDetailText = when {
        details.cashBackFixedDetails != null -> {
            details.cashBackFixedDetails?.getDetailsDisplay()
        }
        details.cashBackRangeDetails != null -> {
            context.getString(
                R.string.dosh_cash_back_range_template,
                details.cashBackRangeDetails?.min?.getDetailsDisplay(),
                details.cashBackRangeDetails?.max?.getDetailsDisplay()
            )
        }
        else -> ""
    }

    text = cashBackDetailText
}

@Suppress("MagicNumber")
internal fun TextView.applyDescriptor(descriptor: Descriptor?) {
    // A null descriptor or any subtype not listed here hides the view through the else branch.
    when (descriptor) {
        is Descriptor.ContentFeedItemCardString -> {
            val theme = PoweredByDoshTheme.getPoweredByDoshTheme(context)
            val palette = theme.palette

            // The card string has no color of its own, so SDK builds use the theme primary and
            // other builds use darkText, wrapped as a DynamicColor for the shared applyDescriptor
            // overload.
            val defaultTextColor = (if (isSDK()) palette.primary else palette.darkText).asDynamicColor()

            applyDescriptor(
                descriptor.text,
                defaultTextColor,
                null
            )
        }
        is Descriptor.ContentFeedIconString -> {
            applyDescriptor(descriptor.text, descriptor.textColor, descriptor.icon)
        }
        is Descriptor.ContentFeedExpiration -> {
            val timeRemaining = descriptor.remaining
            // Only the remaining Period is turned into display text here; color and icon come from
            // the descriptor itself.
            applyDescriptor(context.describeExpiration(timeRemaining), descriptor.textColor, descriptor.icon)
        }
        is Descriptor.FeedItemPill -> {
            visible()

            text = descriptor.text

            val drawableBackgroundColor: Int
            val pillCornerRadius: Float
            // White unless the non-SDK branch below picks a style-specific label color; the SDK
            // branch always keeps white.
            var labelTextColor = android.R.color.white

            if (isSDK()) {
                pillCornerRadius = CORNER_RADIUS
                // In SDK mode the pill ignores descriptor.style and always uses the theme primary
                // color.
                drawableBackgroundColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor

                try {
                    setTypeface(PoweredByDoshFontStyle.Bold)
                } catch (exception: Resources.NotFoundException) {
                    // If the bold font resource cannot be found, the platform bold typeface is
                    // used so the pill still renders.
                    typeface = Typeface.DEFAULT_BOLD
                }
            } else {
                pillCornerRadius = 4.dp.toFloat()
                // Any style not matched here, including values added to PillStyle later, falls
                // back to the purple pill color.
                val backgroundColor = when (descriptor.style) {
                    PillStyle.GREEN -> {
                        R.color.dosh_light_green
                    }
                    PillStyle.GRAY -> {
                        R.color.dosh_gray_pill
                    }
                    PillStyle.PINK -> {
                        R.color.dosh_froly
                    }
                    PillStyle.RED -> {
                        R.color.dosh_red_pill
                    }
                    PillStyle.DARK_PURPLE -> {
                        R.color.dosh_dark_purple_pill
                    }
                    else -> R.color.dosh_pill_purple
                }

                if (descriptor.style == PillStyle.DARK_PURPLE) {
                    labelTextColor = R.color.dosh_caribbean_green
                } else if (descriptor.style == PillStyle.GRAY) {
                    labelTextColor = android.R.color.black
                }

                drawableBackgroundColor = ContextCompat.getColor(context, backgroundColor)
            }

            // The label color is a color resource id, resolved against the application context.
            setTextColor(
                ContextCompat.getColor(
                    context.applicationContext,
                    labelTextColor
                )
            )

            // A fresh GradientDrawable is built on every bind, so pills on different views never
            // share one mutable background.
            background = GradientDrawable().apply {
                setColor(drawableBackgroundColor)
                cornerRadius = pillCornerRadius
            }

            setPadding(6.dp, 1.dp, 6.dp, 1.dp)

            // Plain float assignment is interpreted in sp units by TextView.
            textSize = 12f
        }
        else -> gone()
    }
}

fun TextView.applySearchInputStyle(includeBackground: Boolean, hasClear: Boolean = true) {
    // Uses the palette-lambda overload, where it is the theme palette.
    setTextColor { it.header }
    setHintTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
    setCursorColor(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.header)
    setTypeface(PoweredByDoshFontStyle.Medium)
    textSize = 16f
    gravity = Gravity.CENTER_VERTICAL
    minHeight = 50.dp

    val xPadding = 25.dp

    if (includeBackground) {
        // With a background the horizontal padding is symmetric on both sides.
        setPadding(xPadding,0,xPadding,0)
        background = PoweredByDoshIconFactory.getSearchInputBackground(context)
    } else {
        // The clear button already provides the end spacing
        val yPadding = if (hasClear) 0 else xPadding
        setPadding(xPadding, 0, yPadding, 0)
    }
}

fun TextView.applyStyle(style: TextViewStyle) {
    style.apply(this)
}

internal fun TextView.applyToolbarStyle() {
    // Color, font and size all come from the theme's toolbar style, so changing the theme restyles
    // every toolbar title.
    val toolbarStyle = PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle
    setTextColor(toolbarStyle.titleColor)
    // 500 is the medium font weight
    typeface = PoweredByDoshFontStyle.toTypeface(context, toolbarStyle.titleFont, 500)
    // The title size value is passed through the float setter, so it is read as sp.
    textSize = toolbarStyle.titleSize.value
}

/**
 * Applies the theme's bold font, falling back to the platform bold typeface when the font resource
 * is missing.
 */
internal fun TextView.markOtBold() {
    try {
        setTypeface(PoweredByDoshFontStyle.Bold)
    } catch (exception: Resources.NotFoundException) {
        typeface = Typeface.DEFAULT_BOLD
    }
}

internal fun TextView.changeTextColorToActionButtonColors() {
    // Interactive palette color in SDK builds, a fixed subtitle-action color resource otherwise.
    setTextColor(getActionButtonColor(this))
}

@Suppress("MagicNumber")
internal fun TextView.bindAsExpiration(remaining: Period, showSeparator: Boolean = true) {
    // In SDK builds the clock and text turn red only when 24 hours or less remain; for example 30
    // hours left keeps the theme primary, while 10 hours left gives red. Non-SDK builds always use
    // red.
    val timeColor: PoweredByDoshColor = if (isSDK()) {
        val remainingExpiration = remaining.toDurationFromNow()
        val warningDuration = Duration.standardHours(24)

        if (remainingExpiration.isLongerThan(warningDuration)) {
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
        } else {
            PoweredByDoshCommonColors.RED
        }
    } else {
        PoweredByDoshCommonColors.RED
    }

    val dateText = context.describeExpiration(remaining)

    val spannableBuilder = SpannableStringBuilder()

    // The clock drawable is tinted with the same color as the text so icon and label always match.
    val clockIcon = PoweredByDoshIconFactory.getClock(
        context,
        timeColor,
        8.dp
    )

    // Each single-space placeholder carries one span: the first is drawn as the clock image, the
    // second as a SpaceSpan(4) gap before the date text.
    spannableBuilder.append(" ", ImageSpan(clockIcon, DynamicDrawableSpan.ALIGN_BASELINE), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableBuilder.append(" ", SpaceSpan(4), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    spannableBuilder.append(dateText)

    text = spannableBuilder

    setTypeface(PoweredByDoshFontStyle.Medium)

    setTextColor(timeColor)
}

@Suppress("LongParameterList")
fun TextView.bindAsPromotion(
    from: String,
    to: String,
    label: String?,
    shouldWrap: Boolean = false
) {
    // The strike-through old value starts at index 0 because the builder is empty here.
    val spannableBuilder = SpannableStringBuilder()
    val start = spannableBuilder.length

    val brandColorSpan = ForegroundColorSpan(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor)
    val promoColorSpan = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.dosh_red_pill, null))

    spannableBuilder.append(from)
    val end = spannableBuilder.length

    // The old value from is struck through, bold, and in brand color; every span over it uses the
    // same start and end range.
    spannableBuilder.setSpan(
        StrikethroughSpan(),
        start,
        end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    val boldTypeFace = PoweredByDoshFontStyle.Bold.toTypeface(context)

    spannableBuilder.setSpan(
        CustomTypeFaceSpan(boldTypeFace),
        start,
        end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannableBuilder.setSpan(
        brandColorSpan,
        start,
        end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    if (shouldWrap) {
        // When wrapping onto two lines the old value is shrunk to 11sp, while the new value below
        // is enlarged to 16sp.
        spannableBuilder.setSpan(
            CustomTextSizeSpan(11.sp),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    val promoStart = spannableBuilder.length

    // A separator space precedes to, and the character after it is a newline when wrapping or a
    // space when not.
    spannableBuilder.append(" $to${if (shouldWrap) "\n" else " "}")

    // By default the promotion styling stops before the label, which keeps the label unstyled on
    // the wrapped second line.
    var promoEnd = spannableBuilder.length
    // A null label falls back to the cash-back string resource.
    spannableBuilder.append(
        if (label == null) {
            context.getText(R.string.dosh_cash_back).toString()
        } else {
            label
        }
    )
    // On a single line the label shares the promotion styling
    if (!shouldWrap) {
        // Worked example: from "$5", to "$10", label "Bonus", no wrap gives "$5 $10 Bonus"; the
        // old value spans 0 to 2, and the bold red range runs from 2 to 12, covering " $10 Bonus".
        promoEnd = spannableBuilder.length
    }

    spannableBuilder.setSpan(
        CustomTypeFaceSpan(PoweredByDoshFontStyle.Bold.toTypeface(context)),
        promoStart,
        promoEnd,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    spannableBuilder.setSpan(
        promoColorSpan,
        promoStart,
        promoEnd,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    if (shouldWrap) {
        spannableBuilder.setSpan(
            CustomTextSizeSpan(16.sp),
            promoStart,
            promoEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    // trim drops leading and trailing whitespace, such as the separator space when from is empty.
    text = spannableBuilder.trim()
}

internal fun TextView.setEndDrawable(src: Drawable) {
    // Uses the relative variant, so the drawable goes at the end side and the other three slots
    // are cleared.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, src, null)
}

internal fun TextView.setStartDrawable(src: Drawable) {
    // Puts the drawable in the left slot with intrinsic bounds and clears the other three.
    setCompoundDrawablesWithIntrinsicBounds(
            src, null, null, null)
}

internal fun TextView.removeCompoundDrawables() {
    // Resource id 0 means no drawable, so all four compound drawables are removed.
    setCompoundDrawablesWithIntrinsicBounds(
            0, 0, 0, 0)
}

internal fun TextView.setForegroundColorSpan(spanText: String, @ColorRes color: Int) {
    // Only the first occurrence is colored; a blank span text or one not found in the current text
    // leaves the view unchanged.
    val start = if (spanText.isNotBlank()) text.indexOf(spanText) else -1

    if (start != -1) {
        // Building over the current text keeps any spans already on it.
        val spannableBuilder = SpannableStringBuilder(text)

        spannableBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, color)),
            start,
            start + spanText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text = spannableBuilder
    }
}

fun TextView.setTypeface(fontDelegate: PoweredByDoshFontStyle) {
    this.typeface = fontDelegate.toTypeface(context)
}

fun TextView.setTypeface(fontDelegate: PoweredByDoshFontStyle, style: Int) {
    setTypeface(fontDelegate.toTypeface(context), style)
}

fun TextView.setTypeface(fontDelegate: (PoweredByDoshFonts) -> Int) {
    // The delegate picks a font resource id from the theme's fonts, which is then loaded through
    // ResourcesCompat.
    val font = fontDelegate(PoweredByDoshTheme.getPoweredByDoshTheme(context).fonts)
    this.typeface = ResourcesCompat.getFont(context, font)
}

internal fun TextView.setUnderlined() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.setTextColor(
    paletteColorDelegate: PoweredByDoshPalette.(PoweredByDoshPalette) -> PoweredByDoshColor
) {
    val palette = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette
    // The palette is passed as both receiver and argument, so a lambda can write either header or
    // it.header.
    val color = paletteColorDelegate(palette, palette)
    setTextColor(color)
}

fun TextView.setTextColor(color: DynamicColor) {
    setTextColor(color.color(this.context))
}

fun TextView.setTextColor(color: PoweredByDoshCommonColors) {
    setTextColor(color)
}

fun TextView.setTextColor(color: PoweredByDoshColor) {
    setTextColor(color.nativeColor)
}

fun TextView.setDynamicColorContrast(backgroundDynamicColor: DynamicColor) {
    // Picks dark theme text when the background color reports that dark text fits it, and white
    // otherwise.
    if (backgroundDynamicColor.darkText(context)) {
        setTextColor { it.darkText }
    } else {
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
    }
}

fun TextView.setTextOrGone(textToSet: String?) {
    // Only null hides the view; an empty string still makes it visible with no text.
    if (textToSet != null) {
        text = textToSet
        visible()
    } else {
        gone()
    }
}

fun TextView.setHintTextColor(
    alpha: Float = 1.0f,
    paletteColorDelegate: (PoweredByDoshPalette) -> PoweredByDoshColor
) {
    val color = paletteColorDelegate(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette)
    // alpha replaces the color's opacity as a percentage, so the default 1.0f gives a fully opaque
    // hint.
    setHintTextColor(color.copy(percentageAlpha = alpha))
}

fun TextView.setHintTextColor(color: PoweredByDoshColor) {
    setHintTextColor(color.nativeColor)
}

fun TextView.setLinkTextColor(paletteColorDelegate: (PoweredByDoshPalette) -> PoweredByDoshColor) {
    val color = paletteColorDelegate(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette)
    setLinkTextColor(color)
}

fun TextView.setLinkTextColor(color: PoweredByDoshColor) {
    setLinkTextColor(color.nativeColor)
}

fun TextView.setActionButtonText(
    actionButton: ActionButton?
): TextView? {
    // Returns null and leaves the view untouched when the button or its accessibility text is
    // missing.
    return setAccessibleText(actionButton?.accessibilityText)
}

fun TextView.setAccessibleText(
    accessibilityText: AccessibilityText?,
    fallbackText: String? = null,
    @DrawableRes image: Int? = null,
    @IntRange(from = 0) imageSpace: Int = 4
): TextView? {
    // With neither text nor fallback, the view is left as it was and null tells the caller nothing
    // was set.
    if (accessibilityText?.text == null && fallbackText == null) {
        return null
    }

    val text = accessibilityText?.text ?: fallbackText ?: ""
    val spannable = SpannableStringBuilder(text)

    if (image != null) {
        // A drawable that cannot be loaded is skipped, so only the text is shown.
        ResourcesCompat.getDrawable(resources, image, null)?.let { drawable ->
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

            // Two placeholder characters are appended. For text "Go", the length becomes 4; the
            // SpaceSpan covers index 2 to 3 and the ImageSpan covers 3 to 4.
            spannable.append("  ")
            val start = spannable.length
            spannable.setSpan(SpaceSpan(imageSpace.dp), start - 2, start -1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), start - 1, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    this.text = spannable

    // The accessibility label takes precedence over the fallback; if text came from
    // accessibilityText but it has no label and no fallback is given, contentDescription becomes
    // null.
    this.contentDescription = accessibilityText?.accessibilityLabel ?: fallbackText

    return this
}

fun TextView.setTextSize(dimension: PoweredByDoshDimension) {
    // Pixel units are used because toPixels has already converted the dimension, so it is not
    // scaled a second time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension.toPixels(context))
}

fun TextView.setFormattedText(
    formattedText: FormattedText?,
    linkColor: Int? = null,
    linkClickCallback: ((String) -> Unit)? = null
) {
    val htmlString = formattedText?.htmlText
    val text = htmlString?.let {
        // Link color and the custom movement method are only set on the HTML path; plain text
        // leaves the view's link settings as they were.
        linkColor?.let { color -> this.setLinkTextColor(color) } ?: this.setLinkTextColor { palette -> palette.primary }

        this.movementMethod = DoshLinkMovementMethod.getInstance()

        HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } ?: formattedText?.plainText.orEmpty()

    val spannable = SpannableString(text)
    // Each URLSpan is replaced by one at the same range whose click goes to linkClickCallback when
    // given and to the default URL handling otherwise, and whose links are always underlined.
    val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    urlSpans.forEach { urlSpan ->
        val start = spannable.getSpanStart(urlSpan)
        val end = spannable.getSpanEnd(urlSpan)
        spannable.removeSpan(urlSpan)

        val newUrlSpan = object : URLSpan(urlSpan.url) {
            override fun onClick(widget: View) {
                if (linkClickCallback != null) {
                    linkClickCallback(urlSpan.url)
                } else {
                    super.onClick(widget)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        spannable.setSpan(newUrlSpan, start, end, 0)
    }

    // Focus is turned off after binding the clickable spans.
    setText(spannable)
    isFocusable = false
}

fun TextView.setHTMLText(html: String) {
    setLinkTextColor { it.primary }
    movementMethod = LinkMovementMethod.getInstance()
    // Unlike setFormattedText, this parses in compact mode and keeps the standard
    // LinkMovementMethod and the original URL spans.
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    isFocusable = false
}

fun TextView.setTextWithInlineLinks(spannable: Spannable?) {
    isClickable = true
    linksClickable = true
    movementMethod = LinkMovementMethod.getInstance()
    setLinkTextColor { it.primary }
    text = spannable
}

fun TextView.setFormattedTextWithVoyage(
    formattedText: FormattedText?,
    linkColor: Int? = null,
    deepLinkManager: DeepLinkManager,
    deepLinkHandlingCallback: () -> Unit = {}
) {
    // Parsed deep links are routed in-app through Voyage; links the manager does not handle open
    // in an external activity.
    setFormattedText(formattedText, linkColor) { url ->
        val action = deepLinkManager.parse(url)

        when (action) {
            is DeepLinkAction.NotHandled -> {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Tags the intent with this app's package so the browser can tell which app sent
                // it.
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // With no activity able to open the URL, only a warning is logged and the
                    // click does nothing else.
                    DoshLogger.w("Activity was not found for intent, $intent")
                }
            }
            else -> {
                val urlAction = UrlAction(action, null)
                val deepLink = Destination.DeepLink(urlAction, false)
                Voyage.instance.setSailTo(deepLink)
            }
        }
        // Runs after either branch, including when no activity was found.
        deepLinkHandlingCallback()
    }
}

fun TextView.addInputFilter(inputFilter: InputFilter?) {
    if (inputFilter == null) return

    val currentFilters = filters

    // A filter already present, compared by equality, is not added twice; new filters go at the
    // end of the array.
    if (currentFilters.contains(inputFilter)) return

    filters = currentFilters.plus(inputFilter)
}

@Suppress("NestedBlockDepth")
fun TextView.removeInputFilter(inputFilter: InputFilter?) {
    if (inputFilter == null) return

    val filters = mutableListOf<InputFilter>()
    this.filters.forEach {
        // Removes every filter equal to the given one and keeps the rest in their original order.
        if (inputFilter != it) {
            filters.add(it)
        }
    }

    this.filters = filters.toTypedArray()
}

fun TextView.removeInputFilters() {
    filters = emptyArray()
}

private fun getActionButtonColor(view: View): Int {
    return if (isSDK()) {
        PoweredByDoshTheme.getPoweredByDoshTheme(view.context).palette.interactive.nativeColor
    } else {
        ContextCompat.getColor(
            view.context,
            R.color.dosh_subtitle_action
        )
    }
}

@SuppressLint("SoonBlockedPrivateApi", "DiscouragedPrivateApi")
fun TextView.setCursorColor(color: PoweredByDoshColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary) {
    // From Android Q the public cursor and selection-handle drawables can be tinted directly, when
    // the view has them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        textCursorDrawable?.setTint(color.nativeColor)
        textSelectHandle?.setTint(color.nativeColor)
    } else {
        // Before Q there is no public API for the cursor drawables, so the editor fields are replaced via reflection
        try {
            val cursorDrawableResField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            cursorDrawableResField.isAccessible = true
            val cursorDrawableRes = cursorDrawableResField.getInt(this)
            val textSelectHandleResField = TextView::class.java.getDeclaredField("mTextSelectHandleRes")
            textSelectHandleResField.isAccessible = true
            val textSelectHandleRes = textSelectHandleResField.getInt(this)
            val editorField = TextView::class.java.getDeclaredField("mEditor")
            editorField.isAccessible = true
            val editor = editorField.get(this)

            // The editor holds the cursor as an array of two drawables, so the tinted drawable is
            // stored in both entries.
            ContextCompat.getDrawable(context, cursorDrawableRes)?.let { cursorDrawable ->
                DrawableCompat.setTint(cursorDrawable, color.nativeColor)
                val cursorDrawableArr = arrayOf(cursorDrawable, cursorDrawable)
                val cursorDrawableField = editor.javaClass.getDeclaredField("mCursorDrawable")
                cursorDrawableField.isAccessible = true
                cursorDrawableField.set(editor, cursorDrawableArr)
            }

            ContextCompat.getDrawable(context, textSelectHandleRes)?.let { drawable ->
                DrawableCompat.setTint(drawable, color.nativeColor)
                // Only the center selection handle is replaced; the left and right handles keep
                // their default look.
                val mSelectHandleCenterField = editor.javaClass.getDeclaredField("mSelectHandleCenter")
                mSelectHandleCenterField.isAccessible = true
                mSelectHandleCenterField.set(editor, drawable)
            }
        } catch (ignored: Exception) {
            // No-op
        }
    }
}

fun TextView.applyDescriptor(content: String, textColor: DynamicColor, icon: Base64Image?) {
    // Resets background and padding and sets typeface and gravity so a view previously bound as a
    // pill does not keep that styling.
    visible()
    text = content

    background = null

    icon?.let { base64Image ->
        base64Image.toDrawable(context, size = 10)?.let { setStartDrawable(it) }
    }

    // Assigned directly, so the gap between icon and text is 8 pixels, not dp.
    compoundDrawablePadding = 8

    setTypeface(
        if (isSDK()) {
            PoweredByDoshFontStyle.Medium
        } else {
            PoweredByDoshFontStyle.Regular
        }
    )

    setTextColor(textColor)

    textSize = 11f

    gravity = Gravity.START or Gravity.CENTER_VERTICAL

    setPadding(0, 0, 0, 0)
}

fun TextView.bindAsPromotion(cashBackDetails: CashBackRepresentableDetails.CashBackFixedDetails, isLocked: Boolean, shouldWrap: Boolean = false) {
    val detailsDisplay = cashBackDetails.getDetailsDisplay(false)
    // Locked offers and offers without a modifier show one formatted string, without the
    // strike-through comparison.
    if (isLocked || cashBackDetails.modifier == null) {
        this.text = this.resources.getString(
            dosh.core.R.string.dosh_card_cell_cash_back_formatted_string,
            detailsDisplay,
            cashBackDetails.label
        )
    } else {
        // Otherwise the value from getDetailsDisplay(false) is struck through and followed by the
        // value from getDetailsDisplay().
        this.bindAsPromotion(
            detailsDisplay,
            cashBackDetails.getDetailsDisplay(),
            cashBackDetails.label,
            shouldWrap
        )
    }
}
