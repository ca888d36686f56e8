/*
 * Kotlin extensions that build theme dimensions in dp, px or sp from numbers. They also turn a
 * theme color into a ColorStateList, either fixed or at half alpha while pressed.
 */
@file:JvmName("PoweredByDoshThemeKt")

package dosh.core.theme

import android.content.res.ColorStateList

/**
 * Int values are widened to Float, so 16.dp holds 16.0 in DP.
 */
val Int.dp: PoweredByDoshDimension get() = PoweredByDoshDimension(toFloat(), PoweredByDoshUnit.DP)
val Float.dp: PoweredByDoshDimension get() = PoweredByDoshDimension(this, PoweredByDoshUnit.DP)
val Int.px: PoweredByDoshDimension get() = PoweredByDoshDimension(toFloat(), PoweredByDoshUnit.PX)
val Float.px: PoweredByDoshDimension get() = PoweredByDoshDimension(this, PoweredByDoshUnit.PX)
val Int.sp: PoweredByDoshDimension get() = PoweredByDoshDimension(toFloat(), PoweredByDoshUnit.SP)
val Float.sp: PoweredByDoshDimension get() = PoweredByDoshDimension(this, PoweredByDoshUnit.SP)

fun PoweredByDoshColor.toColorStateList(): ColorStateList =
    PoweredByDoshColorStateList(listOf(PoweredByDoshColorStateList.StateDef(emptySet(), this))).toColorStateList()
/**
 * The pressed entry comes before the catch-all empty set, because Android state lists use the
 * first matching entry.
 */
fun PoweredByDoshColor.toPressedColorStateList(): ColorStateList =
    PoweredByDoshColorStateList(
        listOf(
            PoweredByDoshColorStateList.StateDef(setOf(PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.PRESSED)), this.copy(percentageAlpha = 0.5f)),
            PoweredByDoshColorStateList.StateDef(emptySet(), this)
        )
    ).toColorStateList()
