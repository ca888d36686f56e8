/*
 * Stores a source's new Boolean at its index in the shared list, then makes the merger republish
 * the AND.
 */
package com.dalratix.idplus.util

import androidx.lifecycle.Observer

class BooleanSourceObserver(
    val index: Int,
    val values: MutableList<Boolean>,
    val merger: MergedValueLambda
) :
    Observer<Boolean> {
    override fun onChanged(newValue: Boolean) {
        values[index] = newValue!!
        merger.postMergedValue()
    }
}
