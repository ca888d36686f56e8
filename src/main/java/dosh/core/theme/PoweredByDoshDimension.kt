/*
 * A size value tagged with a unit, turned into pixels on request using the context's display
 * metrics.
 */
package dosh.core.theme

import android.content.Context
import android.util.TypedValue
import java.io.Serializable

data class PoweredByDoshDimension(val value: Float, val unit: PoweredByDoshUnit) : Serializable {
    fun toPixels(context: Context): Float {
        // For example, with a density of 2, 16 dp gives 32 px, and PX values are returned
        // unchanged.
        return when (unit) {
            PoweredByDoshUnit.PX -> value
            PoweredByDoshUnit.DP -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
            PoweredByDoshUnit.SP -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.resources.displayMetrics)
        }
    }
}
