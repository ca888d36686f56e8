/*
 * Builds an Android ColorStateList from a list of state definitions. Each definition's state
 * attributes are turned into an int array of codes, and index i of that array pairs with the color
 * at index i.
 */
package dosh.core.theme

import android.content.res.ColorStateList

internal data class PoweredByDoshColorStateList(val states: List<StateDef>) {

    data class StateDef(val stateAttrs: Set<PoweredByDoshStateAttrsValue>, val color: PoweredByDoshColor) {
        /**
         * The list is collapsed into an insertion-ordered set, so duplicate attributes are
         * dropped.
         */
        constructor(stateAttrs: List<PoweredByDoshStateAttrs>, color: PoweredByDoshColor) : this(
            stateAttrs.map(::PoweredByDoshStateAttrsValue).toSet(),
            color
        )
    }

    fun toColorStateList(): ColorStateList {
        // Android uses the first matching spec, so the order of states decides priority.
        return ColorStateList(
            states.map { it.stateAttrs.map(PoweredByDoshStateAttrsValue::getCode).toIntArray()}.toTypedArray(),
            states.map { it.color.nativeColor }.toIntArray()
        )
    }
}
