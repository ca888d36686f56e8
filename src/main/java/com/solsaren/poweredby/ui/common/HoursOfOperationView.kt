/*
 * Fills a table with one row per opening-hours entry, each inflated from a row layout whose day
 * and hours text views use the regular font style. Entries flagged bold also get markOtBold on
 * both cells. Rows appear in list order and are built once for each view.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TableLayout
import android.widget.TextView
import com.fensalor.R
import com.solsaren.poweredby.ui.brand.participating.locations.LocationHoursUiModel
import com.solsaren.poweredby.ui.common.extensions.markOtBold
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

internal class HoursOfOperationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TableLayout(context, attrs) {

    // Rows are only built on the first bind; later binds are ignored
    private var isInitialized = false

    fun bind(hours: List<LocationHoursUiModel>) {
        if (isInitialized) return

        isInitialized = true
        val inflater = LayoutInflater.from(context)

        // Rows are inflated without being attached, so addView appends them in the list's order; a
        // row layout missing either id throws at the !! check.
        hours.forEach { hourOfOperation ->
            val row =
                inflater.inflate(R.layout.dosh_hours_of_operation_row, this, false)
            row.findViewById<TextView>(R.id.day)!!.apply {
                setTypeface(PoweredByDoshFontStyle.Regular)
                text = hourOfOperation.day
            }
            row.findViewById<TextView>(R.id.hours)!!.apply {
                setTypeface(PoweredByDoshFontStyle.Regular)
                text = hourOfOperation.hours
            }

            if (hourOfOperation.bold) {
                row.findViewById<TextView>(R.id.day)!!.markOtBold()
                row.findViewById<TextView>(R.id.hours)!!.markOtBold()
            }
            addView(row)
        }
    }
}
