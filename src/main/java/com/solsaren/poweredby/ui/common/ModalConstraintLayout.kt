package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A constraint layout impl with absolute focus trapping.
 */
class ModalConstraintLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Keeps focus inside this layout: a candidate outside of it falls back to the layout itself
    private fun findNextFocus(nextFocusedView: View?): View = nextFocusedView?.takeIf {
        // Walks up the ancestors, so a descendant at any depth counts as inside.
        var parent = it.parent
        while (parent != null) {
            if (parent == this) return it

            parent = parent.parent
        }
        // Returning false rejects the candidate, so focus stays on this layout.
        false
    } ?: this

    override fun focusSearch(direction: Int): View = findNextFocus(super.focusSearch(direction))
    override fun focusSearch(focused: View?, direction: Int): View =
        findNextFocus(super.focusSearch(focused, direction))

    init {
        // Focusable so it can take the fallback focus. The request is posted so it runs after the
        // view is attached.
        isFocusable = true
        post { requestFocus() }
    }
}
