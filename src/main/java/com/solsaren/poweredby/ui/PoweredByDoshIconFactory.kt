/*
 * Builds the themed drawables used by the PoweredByDosh UI. Most methods do one of two things.
 * Some load a vector resource into a VectorMasterDrawable and recolor named paths. Others assemble
 * a GradientDrawable or ShapeDrawable sized in dp. Colors mostly come from the palette returned by
 * PoweredByDoshTheme.getPoweredByDoshTheme(context), which is looked up again on every call; fixed
 * PoweredByDoshCommonColors fill in where no theme color is used. Button-like backgrounds go
 * through the two getButtonBackground overloads, which combine focused, pressed, disabled and
 * default shapes into a PoweredByDoshDrawableStateList, with applyFocusedOutLine supplying the
 * shared focus outline.
 */
package com.solsaren.poweredby.ui

import android.graphics.drawable.BitmapDrawable
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

import androidx.core.content.ContextCompat

import com.fensalor.R
import com.solsaren.poweredby.ui.common.extensions.setColor
import com.solsaren.poweredby.vector.VectorMasterDrawable

import dosh.core.extensions.toIntAlphaRange
import dosh.core.extensions.isSDK
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshColorStateList
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshDimension
import dosh.core.theme.PoweredByDoshDrawableStateList
import dosh.core.theme.PoweredByDoshImage
import dosh.core.theme.PoweredByDoshPalette
import dosh.core.theme.PoweredByDoshStateAttrs
import dosh.core.theme.PoweredByDoshStateAttrsValue
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.theme.dp

/**
 * Holds no mutable state: apart from the one constant, every method builds its result from its
 * arguments and the theme at call time.
 */
object PoweredByDoshIconFactory {

    /** Drawable alpha (0..255) of a pressed button: half. */
    private const val BUTTON_PRESSED_ALPHA = 128

    /**
     * Only the stroke of the path named circle is recolored, so the unchecked row mark is a ring.
     * The default color argument is evaluated per call from the context's theme (mediumGray), so
     * callers rarely need to pass one.
     */
    fun getRowUnchecked(context: Context, color: PoweredByDoshColor =
            PoweredByDoshTheme.getPoweredByDoshTheme(
                    context
            ).palette.mediumGray): Drawable {
        // A path lookup that returns null is skipped by the safe call, so the vector then keeps
        // the color from its resource.
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_ic_row_unchecked)
        drawable.getPathModelByName("circle")?.let {
            it.setStrokeColor(color.nativeColor)
        }

        return drawable
    }

    /**
     * Fill and stroke of the background path get the same color, so the filled mark has no
     * differently colored edge. Paths other than background keep their resource colors. The
     * default is the theme's primary color.
     */
    fun getRowChecked(context: Context, color: PoweredByDoshColor =
            PoweredByDoshTheme.getPoweredByDoshTheme(
                    context
            ).palette.primary): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_ic_row_checked)
        val pathModel = drawable.getPathModelByName("background")
        // Converted once and reused for both the fill and the stroke.
        val colorAsInt = color.nativeColor
        pathModel?.let {
            it.setFillColor(colorAsInt)
        }
        pathModel?.let {
            it.setStrokeColor(colorAsInt)
        }

        return drawable
    }

    /**
     * A null color leaves the clock path as defined in the resource. A null size leaves the bounds
     * alone, and a new Drawable starts with empty bounds, so the caller must then set bounds
     * before drawing.
     */
    fun getClock(
            context: Context,
            color: PoweredByDoshColor?,
            size: Int?
    ): Drawable {
        val drawable = VectorMasterDrawable(
                context,
                R.drawable.dosh_ic_activation_expiration_clock
        )
        color?.let { clockColor ->
            drawable.getPathModelByName("path")?.let {
                it.setFillColor(clockColor.nativeColor)
                // percentageAlpha is passed as the fill alpha, so a translucent PoweredByDoshColor
                // keeps its transparency on the path rather than only its RGB.
                it.setFillAlpha(clockColor.percentageAlpha)
            }
        }

        // Square bounds anchored at the origin, taken as pixels rather than dp: size 48 gives a 48
        // x 48 px rectangle.
        size?.let { drawableSize ->
            drawable.setBounds(0, 0, drawableSize, drawableSize)
        }

        return drawable
    }

    /**
     * The default, false, targets light backgrounds. On a light background the cross uses
     * darkGray; with forDarkBackground it uses lightGray, so contrast holds either way.
     */
    fun getClose(context: Context, forDarkBackground: Boolean = false): Drawable {
        val drawable = VectorMasterDrawable(
                context, R.drawable.dosh_ic_close_grey
        )
        val strokeColor = if (forDarkBackground) {
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.lightGray.nativeColor
        } else {
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.darkGray.nativeColor
        }
        // The cross is two stroked paths, one per diagonal. Both must get the same color, or the
        // glyph would be two-toned.
        for (component in arrayOf("cross1", "cross2")) {
            drawable.getPathModelByName(component)?.let {
                it.setStrokeColor(strokeColor)
            }
        }

        return drawable
    }

    /**
     * The circle outline and both cross strokes share the theme's mediumGray; no variant for dark
     * backgrounds exists here.
     */
    fun getCloseCircle(context: Context): Drawable {
        val drawable = VectorMasterDrawable(
                context, R.drawable.dosh_ic_close_circle
        )
        val strokeColor = PoweredByDoshTheme.getPoweredByDoshTheme(
                context
        ).palette.mediumGray.nativeColor
        for (component in arrayOf("circle", "cross1", "cross2")) {
            drawable.getPathModelByName(component)?.let {
                it.setStrokeColor(strokeColor)
            }
        }

        return drawable
    }

    /**
     * Only the fill of the lock path changes, to the palette's interactive color.
     */
    fun getLockInteractive(context: Context): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_ic_lock_interactive)
        drawable.getPathModelByName("lock")?.let {
            it.setFillColor(
                PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.interactive.nativeColor
            )
        }

        return drawable
    }

    /**
     * The dropdown arrow is a stroked path, so its stroke color is set. The call-to-action arrow
     * below is filled, so that method sets the fill instead.
     */
    fun getFormDropdownArrow(context: Context): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_ic_form_dropdown_arrow)
        drawable.getPathModelByName("arrow")?.let {
            it.setStrokeColor(
                    PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
            )
        }

        return drawable
    }

    /**
     * Filled arrow recolored with the theme's primary color.
     */
    fun getCallToActionArrow(context: Context): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_call_to_action_arrow)
        drawable.getPathModelByName("arrow")?.let {
            it.setFillColor(
                    PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
            )
        }

        return drawable
    }

    /**
     * Used by getNavBackButton when the toolbar style supplies no image of its own. On light
     * backgrounds the caret uses the theme's darkText; otherwise it is fixed white.
     */
    private fun getInternalNavBackButton(
        context: Context,
        forLightBackground: Boolean
    ): Drawable {
        val colorRepresentation = if (forLightBackground) {
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.darkText.nativeColor
        } else {
            PoweredByDoshCommonColors.WHITE.nativeColor
        }
        val vectorDrawable = VectorMasterDrawable(context, R.drawable.dosh_back_caret)

        vectorDrawable.getPathModelByName("arrow")?.let {
            it.setStrokeColor(colorRepresentation)
        }

        return vectorDrawable
    }

    /**
     * The theme's toolbarStyle.backButton chooses the source. A bitmap is wrapped in a
     * BitmapDrawable with the context's resources, and a resource id is loaded through
     * ContextCompat, which may return null; hence the nullable result. Any other image kind falls
     * back to the tinted caret. forLightBackground only affects that fallback.
     */
    fun getNavBackButton(context: Context, forLightBackground: Boolean = false): Drawable? {
        return when (val configureBackButton = PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.backButton) {
            is PoweredByDoshImage.AsBitmap -> {
                BitmapDrawable(context.resources, configureBackButton.bitmap)
            }
            is PoweredByDoshImage.AsResource -> {
                ContextCompat.getDrawable(context, configureBackButton.resId)
            }
            else -> getInternalNavBackButton(context, forLightBackground)
        }
    }

    /**
     * The share glyph is always white, whatever the palette, so it needs a dark or colored toolbar
     * behind it to be visible.
     */
    fun getNavShareButton(context: Context): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_ic_share_alt)
        val strokeColor = PoweredByDoshCommonColors.WHITE.nativeColor

        for (component in arrayOf("bottom", "arrow")) {
            drawable.getPathModelByName(component)?.let {
                it.setStrokeColor(strokeColor)
            }
        }

        return drawable
    }

    fun getMobileShoppingBag(context: Context): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_ic_mobile_shopping_bag)
        val primaryColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
        // Every listed part is stroked in primary. A listed name the vector lacks produces a null
        // lookup and is skipped without error.
        for (component in arrayOf("card1", "card2", "dollar1", "dollar2", "dollar3", "bag1", "bag2")) {
            drawable.getPathModelByName(component)?.let {
                it.setStrokeColor(primaryColor.nativeColor)
            }
        }

        return drawable
    }

    /**
     * The resource is referenced through dosh.core.R rather than the com.fensalor.R imported for
     * the other vectors.
     */
    fun getCreditCardPayment(context: Context): Drawable {
        val drawable = VectorMasterDrawable(
                context,
                dosh.core.R.drawable.dosh_ic_credit_card_payment
        )

        val primaryColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
        (1..15).forEach {
            // The names path1 through path15 are built from the inclusive range: 15 lookups, each
            // stroked in primary.
            drawable.getPathModelByName("path$it")?.let { pathModel ->
                pathModel.setStrokeColor(primaryColor.nativeColor)
            }
        }

        return drawable
    }

    fun getCreditCardLock(context: Context): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_ic_credit_card_lock)
        val strokeColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
        // Card outline and lock parts are all stroked with the same primary color.
        for (component in arrayOf("card1", "card2", "card3", "card4", "lock1", "lock2", "lock3")) {
            drawable.getPathModelByName(component)?.let {
                it.setStrokeColor(strokeColor.nativeColor)
            }
        }

        return drawable
    }

    fun getOfferMapPin(context: Context): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_ic_offer_map_pin)
        val primaryColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
        // Only the pin's background fill is themed; other parts keep their resource colors.
        drawable.getPathModelByName("background")?.let {
            it.setFillColor(primaryColor.nativeColor)
        }
        return drawable
    }

    /**
     * The trailing lambda selects the paletteDelegate overload of getButtonBackground. The lambda
     * runs with the theme palette as receiver, so primary here means palette.primary.
     */
    fun getPrimaryButtonBackground(
            context: Context,
            radiusInDp: PoweredByDoshDimension =
                    PoweredByDoshTheme.getPoweredByDoshTheme(context).sizes.buttonRadius
    ): Drawable =
            getButtonBackground(context, radiusInDp) { primary }

    /**
     * The named color argument selects the overload that takes a fixed PoweredByDoshColor. The
     * radius falls back to the theme's buttonRadius. The result has the same focused, pressed and
     * disabled states as the themed buttons, only with a white fill.
     */
    fun getWhiteButtonBackground(
        context: Context
    ): Drawable = getButtonBackground(
            context,
            color = PoweredByDoshCommonColors.WHITE
    )
    /**
     * Same as getPrimaryButtonBackground, but the lambda picks the palette's interactive color.
     */
    fun getInteractiveButtonBackground(
            context: Context,
            radiusInDp: PoweredByDoshDimension =
                    PoweredByDoshTheme.getPoweredByDoshTheme(context).sizes.buttonRadius
    ): Drawable =
            getButtonBackground(context, radiusInDp) { interactive }

    fun getInstantOfferIcon(
            context: Context,
    ): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_instant_offer_icon)
        // The badge background takes the theme primary as fill.
        drawable.getPathModelByName("background")?.let {
            it.setFillColor(
                    PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
            )
        }

        return drawable
    }

    fun getMarkerCluster(
            context: Context,
    ): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_ic_marker_cluster)

        val color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.interactive

        // The cluster circle is filled with the interactive color.
        drawable.getPathModelByName("circle")?.let {
            it.setFillColor(color.nativeColor)
        }

        return drawable
    }

    fun getCollapseArrow(context: Context): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_collapse_arrow_vector)

        // Filled arrow in the interactive color, unlike getCollapseArrowAlt, which strokes its
        // arrow in fixed BLUE whatever the theme.
        drawable.getPathModelByName("arrow")?.let {
            it.setFillColor(
                PoweredByDoshTheme.getPoweredByDoshTheme(
                        context
                ).palette.interactive.nativeColor
            )
        }

        return drawable
    }

    fun getCollapseArrowAlt(context: Context): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_collapse_arrow_alt)

        drawable.getPathModelByName("arrow")?.let {
            it.setStrokeColor(PoweredByDoshCommonColors.BLUE.nativeColor)
        }

        return drawable
    }

    fun getPhoneAddCardIcon(context: Context): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_ic_phone_add_card)

        // Recoloring happens only when isSDK() is true; otherwise the vector is returned with its
        // own colors.
        if (isSDK()) {
            val primaryColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
            drawable.getPathModelByName("background")?.let {
                // A fill alpha of 0.1 turns the primary background into a light tint behind the
                // full-strength outlines.
                it.setFillAlpha(0.1f)
                it.setFillColor(primaryColor)
            }

            (1..5).forEach {
                // The stroked parts are named path1 through path5, inclusive.
                drawable.getPathModelByName("path$it")?.let { pathModel ->
                    pathModel.setStrokeColor(primaryColor)
                }
            }
        }

        return drawable
    }

    /**
     * A primary-colored rounded rectangle with 6 dp corners. The alpha is set on the whole
     * drawable, so the fill shows at about a tenth of full opacity while keeping the theme hue.
     */
    fun getTransactionInfoBackground(context: Context): Drawable {
        val drawable = GradientDrawable()
        drawable.run {
            setColor(context) { primary }
            alpha = 0.1f.toIntAlphaRange
            cornerRadius = 6.dp.toPixels(context)
        }

        return drawable
    }

    fun getOfferTitlePlaceHolder(context: Context): Drawable {
        val drawable = GradientDrawable()
        drawable.run {
            // The argument is a PoweredByDoshColor, not an Int or ColorStateList, so this resolves
            // to the imported setColor extension rather than a GradientDrawable member.
            this.setColor(PoweredByDoshCommonColors.GRAY_DISABLED)
            cornerRadius = 4.dp.toPixels(context)
        }

        return drawable
    }
    /**
     * The color is a raw ARGB Int, so callers holding a PoweredByDoshColor pass its nativeColor.
     */
    fun getPlusSign(context: Context, color: Int): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_plus_sign)
        drawable.getPathModelByName("path")?.let {
            it.setStrokeColor(color)
        }

        return drawable
    }

    fun getOfferPlaceholderSubtitleBackground(context: Context): Drawable {
        val drawable = GradientDrawable()
        drawable.run {
            // A light-gray rounded bar with 4 dp corners, drawn in place of subtitle text.
            this.setColor(context) { lightGray }
            cornerRadius = 4.dp.toPixels(context)
        }

        return drawable
    }

    fun getSecurityLockIcon(context: Context): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_ic_security_lock)

        // Recoloring applies only when isSDK() is true. The shadow is then filled and every
        // outline part stroked in primary; otherwise the resource colors stay.
        if (isSDK()) {
            if (isSDK()) {
                val primaryColor =
                        PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
                drawable.getPathModelByName("shadow")?.let {
                    it.setFillColor(primaryColor)
                }

                for (component in arrayOf(
                        "point",
                        "lockTop",
                        "corner1",
                        "corner2",
                        "corner3",
                        "corner4",
                        "lockBottom"
                )) {
                    drawable.getPathModelByName(component)?.let {
                        it.setStrokeColor(primaryColor)
                    }
                }
            }
        }

        return drawable
    }

    /**
     * An 18 dp primary oval with a 3 dp white ring. setSize gives it an intrinsic size, so it
     * renders at that size without layout-provided bounds.
     */
    fun getBrandCluster(context: Context): Drawable {
        val drawable = GradientDrawable()
        drawable.run {
            setColor(context) { primary }
            // toInt truncates the fractional pixels; for example, 7.875 px would become 7.
            val size = 18.dp.toPixels(context).toInt()
            setSize(size, size)
            shape = GradientDrawable.OVAL
            setStroke(3.dp.toPixels(context).toInt(), PoweredByDoshCommonColors.WHITE.nativeColor)
        }
        return drawable
    }

    /**
     * Only a stroke is set and no fill, so the inside stays transparent. The last two arguments
     * are dash length (5 dp) and gap (9 dp), giving a dashed 2 dp mediumGray border.
     */
    fun getFeedBonusSectionBackground(context: Context): Drawable {
        val drawable = GradientDrawable()
        drawable.run {
            setStroke(
                    2.dp.toPixels(context).toInt(),
                    PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.mediumGray.nativeColor,
                    5.dp.toPixels(context),
                    9.dp.toPixels(context)
            )
        }

        return drawable
    }

    fun getFeedSearchIcon(context: Context): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_ic_search_icon)

        // isSDK() selects the themed interactive color; otherwise fixed GREEN is used.
        val color = if (isSDK()) PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.interactive else PoweredByDoshCommonColors.GREEN

        drawable.getPathModelByName("background")?.let {
            it.setFillColor(color.nativeColor)
        }

        return drawable
    }

    fun getBrandInterstitialHeaderArrow(context: Context): Drawable {
        val drawable = VectorMasterDrawable(
                context,
                R.drawable.dosh_brand_interstitial_header_arrow
        )
        val color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary

        // The header arrow is filled with the theme primary.
        drawable.getPathModelByName("arrow")?.let {
            it.setFillColor(color.nativeColor)
        }

        return drawable
    }

    /**
     * Wraps a two-state background in a RippleDrawable. Both states share the 6 dp GRAY_CONCRETE
     * fill, and only the focused one adds the interactive outline. The mask argument is null, so
     * the ripple is bounded by the content layer, here the rounded background.
     */
    fun getFilterBarShowByButtonBackground(context: Context): Drawable {
        val backgroundColor = PoweredByDoshCommonColors.GRAY_CONCRETE.nativeColor
        val cornerRadius: Float = 6.dp.toPixels(context)
        // Each state gets its own GradientDrawable, because the focused outline must appear only
        // in the focused entry.
        val mainState = PoweredByDoshDrawableStateList.StateDef(
                stateAttrs = setOf(
                        PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.FOCUSED)
                ),
                drawable = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    this.setColor(backgroundColor)
                    applyFocusedOutLine(this, context)
                }
        )
        // An empty attribute set puts no condition on state; this entry is listed last.
        val fallbackState = PoweredByDoshDrawableStateList.StateDef(
                stateAttrs = emptySet(),
                drawable = GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    this.setColor(backgroundColor)
                }
        )

        val backgroundColorSelector = PoweredByDoshDrawableStateList(
                states = listOf(mainState, fallbackState)
        )

        val theme: PoweredByDoshTheme = PoweredByDoshTheme.getPoweredByDoshTheme(context)

        // A single unconditional state, so the ripple is darkGray whatever the view state.
        val rippleColorSelector =
                PoweredByDoshColorStateList(
                        states = listOf(
                                PoweredByDoshColorStateList.StateDef(
                                        stateAttrs = emptySet(),
                                        color = theme.palette.darkGray
                                )
                        )
                )

        return RippleDrawable(
                rippleColorSelector.toColorStateList(),
                backgroundColorSelector.toColorStateList(),
                null
        )
    }

    /**
     * A state list whose only entry is the focused outline with no fill, for views that keep their
     * own background and only need the focus ring.
     */
    fun getFocusedOutlineBackground(context: Context): Drawable {
        val mainState = PoweredByDoshDrawableStateList.StateDef(
                stateAttrs = setOf(
                        PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.FOCUSED)
                ),
                drawable = GradientDrawable().apply {
                    applyFocusedOutLine(this, context)
                }
        )

        val backgroundColorSelector = PoweredByDoshDrawableStateList(
                states = listOf(mainState)
        )

        return backgroundColorSelector.toColorStateList()
    }

    /**
     * Adds a 2 dp stroke in the interactive color on top of whatever fill the drawable already
     * has. Callers invoke it after setting the fill. It replaces any earlier stroke on that
     * drawable.
     */
    private fun applyFocusedOutLine(
            drawable: GradientDrawable,
            context: Context
    ) = drawable.setStroke(
            2.dp.toPixels(context).toInt(),
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.interactive.nativeColor
    )

    /**
     * The fill is given as a ColorStateList with one unconditional state, so SEARCH_INPUT applies
     * in every state.
     */
    fun getSearchInputBackground(context: Context): Drawable = GradientDrawable().apply {
        val states = listOf(
                PoweredByDoshColorStateList.StateDef(
                        stateAttrs = emptySet(),
                        color = PoweredByDoshCommonColors.SEARCH_INPUT
                )
        )
        this.setColor(PoweredByDoshColorStateList(states = states).toColorStateList())
        // With a 25 dp radius, a field 50 dp tall gets fully rounded ends.
        cornerRadius = 25.dp.toPixels(context)
    }

    /**
     * A flat GRAY_DISABLED rounded rectangle. getButtonBackground also uses it as its disabled
     * state, with the same radius, so a button keeps its shape when disabled.
     */
    fun getButtonDisableBackground(
            context: Context,
            radiusInDp: PoweredByDoshDimension =
                    PoweredByDoshTheme.getPoweredByDoshTheme(context).sizes.buttonRadius
    ): Drawable {
        val radiusInPixels: Float = radiusInDp.toPixels(context)
        val drawable = GradientDrawable()
        drawable.run {
            cornerRadius = radiusInPixels
            setColor(PoweredByDoshCommonColors.GRAY_DISABLED.nativeColor)
        }
        return drawable
    }

    /**
     * A ShapeDrawable without a shape fills its bounds as a rectangle. Only bounds are set, not
     * intrinsic size: 1 dp wide and size dp tall, so the default 8 gives a 1 x 8 dp line.
     */
    fun getPlaceHolderSeparator(context: Context, size: Int = 8): Drawable {
        val drawable = ShapeDrawable()
        drawable.run {
            this.setBounds(0, 0, 1.dp.toPixels(context).toInt(), size.dp.toPixels(context).toInt())
            paint.color = PoweredByDoshCommonColors.GRAY_DARK.nativeColor
        }
        return drawable
    }
    fun getPrimaryFloatingButtonBackground(
            context: Context
    ): Drawable {
        val drawable = GradientDrawable()
        drawable.run {
            // A primary fill with 10 dp corners for the floating button.
            setColor(context) { primary }
            cornerRadius = 10.dp.toPixels(context)
        }

        return drawable
    }

    /**
     * A 24 x 24 dp primary oval; its size comes from the intrinsic dimensions rather than bounds.
     */
    fun getSeekbarThumbBackground(context: Context): Drawable {
        val drawable = ShapeDrawable().apply {
            shape = OvalShape()
            intrinsicHeight = 24.dp.toPixels(context).toInt()
            intrinsicWidth = 24.dp.toPixels(context).toInt()
            paint.color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
            paint.strokeWidth = 3.dp.toPixels(context)
        }

        return drawable
    }

    fun getTimerPillItemsBackground(context: Context): Drawable {
        val drawable = GradientDrawable()
        drawable.run {
            // The timer pill uses a primary fill with 5 dp corners.
            setColor(context) { primary }
            cornerRadius = 5.dp.toPixels(context)
        }

        return drawable
    }

    /**
     * primary.copy(percentageAlpha = 0.1f) keeps the primary hue at 0.1 alpha with a 7 dp radius.
     * In the pressed state, the drawable alpha of 128 roughly halves that tint again.
     */
    fun getOfferMoreInfoBackground(context: Context): Drawable {
        return getButtonBackground(context, radiusInDp = 7.dp) {
            primary.copy(
                    percentageAlpha = 0.1f
            )
        }
    }

    /**
     * A primary oval at drawable alpha 0.1. No intrinsic size is given, so it takes the bounds of
     * the view it backs.
     */
    fun getAddCardCircularBackground(context: Context): Drawable {
        val drawable = ShapeDrawable()
        drawable.run {
            shape = OvalShape()
            paint.color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
            alpha = 0.1f.toIntAlphaRange
        }

        return drawable
    }

    fun getProductOfferActivate(context: Context): Drawable {
        val drawable = VectorMasterDrawable(
            context,
            R.drawable.dosh_product_offer_activate
        )

        val primaryColor =
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
        // If the background path is absent, the safe-call chain skips the fill.
        drawable.getPathModelByName("background")
            ?.setFillColor(primaryColor.nativeColor)

        return drawable
    }

    /**
     * Outline only: a 2 dp primary stroke around 10 dp corners and no fill, so the content behind
     * shows through.
     */
    fun getPurpleOutlineBackground(context: Context): Drawable {
        val drawable = GradientDrawable()

        drawable.setStroke(
            2.dp.toPixels(context).toInt(),
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
        )

        drawable.cornerRadius = 10.dp.toPixels(context)

        return drawable
    }

    /**
     * Unlike getPurpleOutlineBackground, the inside is white, and the corners are 9 dp.
     */
    fun getBoostToggleDarkBackground(context: Context): Drawable {
        val drawable = GradientDrawable()

        drawable.setColor(PoweredByDoshCommonColors.WHITE)

        drawable.setStroke(
            2.dp.toPixels(context).toInt(),
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
        )

        drawable.cornerRadius = 9.dp.toPixels(context)

        return drawable
    }

    /**
     * An invisible square of space dp per side; for example, space 4 gives 4 x 4 dp. Only its
     * intrinsic size matters.
     */
    fun getSpaceDrawable(context: Context, space: Int): Drawable {
        val drawable = ShapeDrawable().apply {
            intrinsicHeight = space.dp.toPixels(context).toInt()
            intrinsicWidth = space.dp.toPixels(context).toInt()
            paint.color = Color.TRANSPARENT
        }

        return drawable
    }

    /**
     * When focused, the circle is white at 0.5 alpha. In every other state it is the theme's
     * darkText at 0.3 alpha.
     */
    fun getDarkTextTransparentCircle(context: Context): Drawable {
        val transparentCircle = ShapeDrawable().apply {
            shape = OvalShape()
            paint.color = PoweredByDoshCommonColors.WHITE.nativeColor
            alpha = 0.5f.toIntAlphaRange
        }

        val toolbarTransparentCircle = ShapeDrawable().apply {
            shape = OvalShape()
            paint.color =
                PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.darkText.nativeColor
            alpha = 0.3f.toIntAlphaRange
        }

        // The focused entry comes before the unconditional one, so the darkText circle is the
        // fallback.
        val stateListSelector = PoweredByDoshDrawableStateList(
                listOf(
                        PoweredByDoshDrawableStateList.StateDef(
                                stateAttrs = setOf(
                                        PoweredByDoshStateAttrsValue(
                                                PoweredByDoshStateAttrs.FOCUSED
                                        )
                                ),
                                drawable = transparentCircle
                        ),
                        PoweredByDoshDrawableStateList.StateDef(
                                stateAttrs = emptySet(),
                                drawable = toolbarTransparentCircle
                        )
                )
        )

        return stateListSelector.toColorStateList()
    }

    fun getAlertOctagon(context: Context): Drawable {
        // fillColor and outerColor are vals assigned exactly once in each branch, which Kotlin's
        // definite-assignment check requires before they are read below.
        val drawable = VectorMasterDrawable(
                context, R.drawable.dosh_alert_octagon
        ).apply {
            val primaryColor =
                    PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
            val fillColor: Int
            val outerColor: Int
            // With isSDK(), the background becomes primary at 0.1 fill alpha and the strokes full
            // primary. Otherwise, fixed CYAN_ULTRALIGHT fill and PURPLE strokes are used.
            if (isSDK()) {
                fillColor = primaryColor
                outerColor = primaryColor
                getPathModelByName("background")?.let {
                    it.setFillColor(fillColor)
                    it.setFillAlpha(0.1f)
                }
            } else {
                fillColor = PoweredByDoshCommonColors.CYAN_ULTRALIGHT.nativeColor
                outerColor = PoweredByDoshCommonColors.PURPLE.nativeColor
                getPathModelByName("background")?.let {
                    it.setFillColor(fillColor)
                }
            }

            // The outer ring and both parts of the exclamation mark use outerColor in either
            // branch.
            getPathModelByName("outer")?.setStrokeColor(outerColor)
            getPathModelByName("exclamationTop")?.setStrokeColor(outerColor)
            getPathModelByName("exclamationBottom")?.setStrokeColor(outerColor)
        }

        return drawable
    }

    /**
     * cornerRadius is in dp and defaults to 8.
     */
    fun getGradientFadeToBlack(context: Context, cornerRadius: Int = 8): Drawable = GradientDrawable().apply {
        setColor(context) { darkGray }

        val colors = intArrayOf(
                PoweredByDoshCommonColors.BLACK.copy(percentageAlpha = 0.0f).nativeColor,
                PoweredByDoshCommonColors.BLACK.copy(percentageAlpha = 0.9f).nativeColor
        )

        // setColors makes the drawable a gradient in place of the darkGray solid set above. With
        // GradientDrawable's default top-to-bottom orientation, it runs from fully transparent
        // black at the top to 0.9-alpha black at the bottom.
        setColors(colors)
        this.cornerRadius = cornerRadius.dp.toPixels(context)
    }

    /**
     * A primary pill with 7 dp corners.
     */
    fun getMainPill(context: Context): Drawable = GradientDrawable().apply {
        setColor(context) { primary }
        this.cornerRadius = 7.dp.toPixels(context)
    }

    fun getCardAdd(context: Context): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_ic_card_add)

        val primaryColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor

        // The shadow is both filled and stroked in primary at 0.1 alpha, so it reads as a faint
        // tinted offset behind the card.
        drawable.getPathModelByName("shadow")?.let {
            it.setFillColor(primaryColor)
            it.setFillAlpha(0.1f)
            it.setStrokeColor(primaryColor)
            it.setStrokeAlpha(0.1f)
        }

        // The card rectangle is outlined at full primary; the line below is both filled and
        // stroked.
        drawable.getPathModelByName("rect")?.let {
            it.setStrokeColor(primaryColor)
        }

        drawable.getPathModelByName("line")?.let {
            it.setFillColor(primaryColor)
            it.setStrokeColor(primaryColor)
        }

        return drawable
    }

    fun getCardLinkPayment(context: Context): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_ic_card_link_payment)
        val primaryColor = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary

        // Filled parts of the payment machine
        for (component in arrayOf(
                "machine3",
                "machine4",
                "machine5",
                "machine6",
                "machine7",
                "machine8",
                "machine9",
                "machine10",
                "machine11"
        )) {
            drawable.getPathModelByName(component)?.let {
                it.setFillColor(primaryColor.nativeColor)
            }
        }

        // Outlined parts of the machine and the card
        for (component in arrayOf(
                "machine1",
                "machine2",
                "card1",
                "card2",
                "card3",
                "card4",
                "card5",
                "card6",
                "card7"
        )) {
            drawable.getPathModelByName(component)?.let {
                it.setStrokeColor(primaryColor.nativeColor)
            }
        }

        return drawable
    }

    /**
     * The defaults are the fixed HEART colors, not theme colors. Each path takes its fill alpha
     * from its color's percentageAlpha, so translucent colors keep their transparency.
     */
    fun getHeart(
        context: Context,
        fillColor: PoweredByDoshColor = PoweredByDoshCommonColors.HEART_FILL,
        outlineColor: PoweredByDoshColor = PoweredByDoshCommonColors.HEART_OUTLINE
    ): Drawable {
        val drawable = VectorMasterDrawable(context, R.drawable.dosh_heart)

        drawable.getPathModelByName("fill")?.let {
            it.setFillAlpha(fillColor.percentageAlpha)
            it.setFillColor(fillColor.nativeColor)
        }
        drawable.getPathModelByName("outline")?.let {
            it.setFillAlpha(outlineColor.percentageAlpha)
            it.setFillColor(outlineColor.nativeColor)
        }

        return drawable
    }

    /**
     * Needs no context: the width and height are raw pixels, so 12 and 12 give a 12 px circle. No
     * bounds are set.
     */
    fun getCircle(
        color: PoweredByDoshColor,
        intrinsicWidth: Int,
        intrinsicHeight: Int
    ): Drawable {
        return ShapeDrawable(OvalShape()).apply {
            this.intrinsicWidth = intrinsicWidth
            this.intrinsicHeight = intrinsicHeight
            paint.color = color.nativeColor
        }
    }

    /**
     * Resolves the color by running paletteDelegate with the current theme palette as receiver,
     * then passes it to the overload taking a color. For example, { interactive } yields
     * palette.interactive, and the default { primary } yields palette.primary.
     */
    fun getButtonBackground(
            context: Context,
            radiusInDp: PoweredByDoshDimension =
                    PoweredByDoshTheme.getPoweredByDoshTheme(context).sizes.buttonRadius,
            paletteDelegate: PoweredByDoshPalette.() -> PoweredByDoshColor = { primary }
    ): Drawable = getButtonBackground(
            context,
            radiusInDp,
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.paletteDelegate()
    )

    /**
     * Puts four states into one PoweredByDoshDrawableStateList: focused, pressed, disabled, and a
     * fallback with no attributes. Each state has its own drawable, because the pressed drawable's
     * alpha must not dim the others.
     */
    fun getButtonBackground(
            context: Context,
            radiusInDp: PoweredByDoshDimension =
                    PoweredByDoshTheme.getPoweredByDoshTheme(context).sizes.buttonRadius,
            color: PoweredByDoshColor
    ): Drawable {
        // Converted once and shared by every state, so the shape stays the same across focus,
        // press and disable.
        val radiusInPixels: Float = radiusInDp.toPixels(context)
        val mainState = PoweredByDoshDrawableStateList.StateDef(
                stateAttrs = setOf(
                        PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.FOCUSED)
                ),
                drawable = GradientDrawable().apply {
                    // The focused state is the normal fill plus the 2 dp interactive outline from
                    // applyFocusedOutLine.
                    cornerRadius = radiusInPixels
                    setColor(color)
                    applyFocusedOutLine(this, context)
                }
        )
        val interactionState = PoweredByDoshDrawableStateList.StateDef(
                stateAttrs = setOf(
                        PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.PRESSED)
                ),
                drawable = GradientDrawable().apply {
                    cornerRadius = radiusInPixels
                    setColor(color)
                    // The drawable alpha scales the fill's alpha, so an opaque color is drawn at
                    // 128/255 while pressed.
                    alpha = BUTTON_PRESSED_ALPHA
                }
        )
        // ENABLED paired with false describes a not-enabled view. Its drawable reuses
        // getButtonDisableBackground with the same radius.
        val disableState = PoweredByDoshDrawableStateList.StateDef(
                stateAttrs = setOf(
                        PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.ENABLED, false)
                ),
                drawable = getButtonDisableBackground(context, radiusInDp)
        )

        val fallbackState = PoweredByDoshDrawableStateList.StateDef(
                stateAttrs = emptySet(),
                drawable = GradientDrawable().apply {
                    cornerRadius = radiusInPixels
                    setColor(color)
                }
        )

        // If the list is matched first to last, as Android state lists are, a focused button shows
        // its outline even while pressed or disabled, and the attribute-free fallback applies only
        // when no earlier entry matches.
        val backgroundColorSelector = PoweredByDoshDrawableStateList(
                states = listOf(mainState, interactionState, disableState, fallbackState)
        )

        return backgroundColorSelector.toColorStateList()
    }
}
