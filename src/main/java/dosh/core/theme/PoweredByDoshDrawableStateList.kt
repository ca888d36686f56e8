/*
 * Builds an Android StateListDrawable from state definitions. Each definition pairs a set of state
 * attribute values with a drawable, and the definitions are added in list order.
 */
package dosh.core.theme

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

data class PoweredByDoshDrawableStateList(val states: List<StateDef>) {

    data class StateDef(val stateAttrs: Set<PoweredByDoshStateAttrsValue>, val drawable: Drawable) {
        constructor(stateAttrs: List<PoweredByDoshStateAttrs>, drawable: Drawable) : this(stateAttrs.map { PoweredByDoshStateAttrsValue(it) }.toSet(), drawable)
    }

    /**
     * Android picks the first entry that matches. An empty state set matches every state, so it
     * belongs last.
     */
    fun toColorStateList(): StateListDrawable = StateListDrawable().also { drawable ->
        states.forEach { def ->
            drawable.addState(def.stateAttrs.map { it.getCode() }.toIntArray(), def.drawable)
        }
    }

}
