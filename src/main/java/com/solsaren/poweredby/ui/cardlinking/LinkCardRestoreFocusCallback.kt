/*
 * When invoked, it clears the fragment's alert modal callback. If a field was recorded as focused,
 * it then gives that field focus again and shows the keyboard if it is hidden.
 */
package com.solsaren.poweredby.ui.cardlinking

internal class LinkCardRestoreFocusCallback(
    private val fragment: LinkCardFragment,
    private val focusedField: NonCursorMoveEditText?
) : Function0<Unit> {

    override fun invoke() {
        fragment.setAlertModalCallback(null)
        if (focusedField != null) {
            focusedField.requestFocus()
            fragment.showKeyboardIfHidden()
        }
    }
}
