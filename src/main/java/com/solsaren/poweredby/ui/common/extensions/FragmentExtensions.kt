package com.solsaren.poweredby.ui.common.extensions

import android.view.View
import androidx.fragment.app.Fragment
import com.fensalor.R

/**
 * Runs the block, given the fragment's view, only while the fragment has it, so a late callback does not touch views
 * that are gone.
 */
inline fun <T : Fragment> T.withViews(block: T.(View) -> Unit) {
    view?.let { block(it) }
}

/** Names a clear (x) button for accessibility services. */
fun View.addClearButtonContentDescription() {
    contentDescription = context.getString(R.string.dosh_clear)
}

/** Names a cancel button for accessibility services. */
fun View.addCancelButtonContentDescription() {
    contentDescription = context.getString(R.string.dosh_cancel)
}
