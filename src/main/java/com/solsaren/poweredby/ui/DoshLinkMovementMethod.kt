/*
 * Lets a TextView move keyboard and D-pad focus between its ClickableSpan links and activate them
 * by touch or by the Enter or center key. Arrow calls go to action, which gathers the links on the
 * visible lines and moves the buffer selection to the previous or next link; when there is none,
 * the scrolling behaviour of ScrollingMovementMethod takes over. Touches go to findLinksInLine on
 * the touched line and its neighbours: the link is selected on touch down and clicked on touch up.
 * The buffer selection and the FROM_BELOW marker span, set by onTakeFocus, carry state between
 * calls.
 */
package com.solsaren.poweredby.ui

import android.text.NoCopySpan
import android.text.Selection
import android.text.Spannable
import android.text.method.MovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * A [MovementMethod] which handles allowing [ClickableSpan] elements to gain focus when tabbing
 * between spans using directional pad controls.
 *
 * Use [getInstance] to obtain the shared instance of [MovementMethod].
 */
class DoshLinkMovementMethod internal constructor() : ScrollingMovementMethod() {
    /**
     * Performs the given action on the next link in the specified direction.
     *
     * @param what Could be [DoshLinkMovementMethod.CLICK], [DoshLinkMovementMethod.UP] or
     * [DoshLinkMovementMethod.DOWN].
     * @return Returns if the link was handled by this method.
     */
    private fun action(what: Int, widget: TextView, buffer: Spannable): Boolean {
        val layout = widget.layout
        // Subtracting the padding leaves the height of the text area, so areaTop to areaBot is the
        // visible band in scrolled layout coordinates.
        val padding = widget.totalPaddingTop + widget.totalPaddingBottom
        val areaTop = widget.scrollY
        val areaBot = areaTop + widget.height - padding
        val lineTop = layout.getLineForVertical(areaTop)
        val lineBot = layout.getLineForVertical(areaBot)
        // first and last are character offsets bounding the visible lines, so only links on screen
        // can be reached by arrow keys.
        val first = layout.getLineStart(lineTop)
        val last = layout.getLineEnd(lineBot)
        val links = buffer.getSpans(first, last, ClickableSpan::class.java)
        var selStart = Selection.getSelectionStart(buffer)
        var selEnd = Selection.getSelectionEnd(buffer)
        // Selection can be stored reversed, since UP sets it end-first, so start and end are put
        // back in order.
        if (selStart > selEnd) {
            val temp = selStart
            selStart = selEnd
            selEnd = temp
        }
        // With no selection and the marker present, the caret moves to the end of the text, so
        // this collapsed selection lets UP take the last visible link.
        if (selStart < 0 && buffer.getSpanStart(DoshLinkMovementMethod.FROM_BELOW) >= 0) {
            selEnd = buffer.length
            selStart = selEnd
        }
        // A selection past the visible text, or before it below, is collapsed; any collapsed
        // selection makes the selStart == selEnd tests accept every visible link.
        if (selStart > last) {
            selEnd = Int.MAX_VALUE
            selStart = selEnd
        }
        if (selEnd < first) {
            selEnd = -1
            selStart = selEnd
        }
        when (what) {
            DoshLinkMovementMethod.CLICK -> {
                // Only a non-empty selection is clicked, and it must overlap exactly one
                // ClickableSpan; otherwise the key falls through.
                if (selStart != selEnd) {
                    val link = buffer.getSpans(selStart, selEnd, ClickableSpan::class.java)
                    if (link.size != 1)
                        return false
                    link[0]!!.onClick(widget)
                }
            }
            DoshLinkMovementMethod.UP -> {
                var bestStart = -1
                var bestEnd = -1
                var i = 0
                while (i < links.size) {
                    val end = buffer.getSpanEnd(links[i])
                    // Keeps the link with the greatest end before the current selection end; with
                    // links at 2 to 5 and 10 to 14 and the second selected, end 5 qualifies and 14
                    // does not, so 2 to 5 is chosen.
                    if ((end < selEnd || selStart == selEnd) && end > bestEnd) {
                        bestStart = buffer.getSpanStart(links[i])
                        bestEnd = end
                    }
                    i++
                }
                if (bestStart >= 0) {
                    // Anchor goes at the link end and the cursor at its start; the swap at the top
                    // of this method undoes that on the next call.
                    Selection.setSelection(buffer, bestEnd, bestStart)
                    return true
                }
            }
            DoshLinkMovementMethod.DOWN -> {
                var bestStart = Int.MAX_VALUE
                var bestEnd = Int.MAX_VALUE
                var i = 0
                while (i < links.size) {
                    val start = buffer.getSpanStart(links[i])
                    // Keeps the link with the smallest start after the current selection start;
                    // from a selection at 2 to 5, a link at 10 beats one at 20.
                    if ((start > selStart || selStart == selEnd) && start < bestStart) {
                        bestStart = start
                        bestEnd = buffer.getSpanEnd(links[i])
                    }
                    i++
                }
                // Int.MAX_VALUE left unchanged means no link qualified, and returning false lets
                // the caller scroll instead.
                if (bestEnd < Int.MAX_VALUE) {
                    Selection.setSelection(buffer, bestStart, bestEnd)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Searches a line of the text for any [ClickableSpan] elements within it. If any are found, the
     * first one is selected on touch down or clicked on touch up and the method returns `true`.
     * If they are not found, the method returns false. The purpose of this is to allow the user
     * to slightly miss a span when clicking a link and still have it work.
     *
     * @param line The line number to search for spans in.
     * @param horizontalOffset The last touch's horizontal position.
     */
    private fun findLinksInLine(
            widget: TextView,
            action: Int,
            buffer: Spannable,
            line: Int,
            horizontalOffset: Int
    ): Boolean {
        // Neighbour lookups can pass -1 or lineCount, which are skipped here.
        if (line in 0 until widget.layout.lineCount) {
            val offset: Int = widget.layout.getOffsetForHorizontal(line, horizontalOffset.toFloat())
            // Look for a link near the touch point -- if found, select it or perform the action
            val links = buffer.getSpans(
                    offset - DoshLinkMovementMethod.HORIZONTAL_THRESHOLD,
                    offset + DoshLinkMovementMethod.HORIZONTAL_THRESHOLD,
                    ClickableSpan::class.java
            )
            // With offset 20 the window covers characters 16 to 24, and the first span getSpans
            // returns there wins, even if several overlap.
            if (links.isNotEmpty()) {
                val span = links[0]!!
                if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(
                            buffer,
                            buffer.getSpanStart(span),
                            buffer.getSpanEnd(span)
                    )
                } else if (action == MotionEvent.ACTION_UP) {
                    span.onClick(widget)
                }
                return true
            }
        }
        return false
    }

    /**
     * Allows the selection to be placed on any span rather than only at the cursor.
     */
    override fun canSelectArbitrarily(): Boolean = true

    /**
     * Down and right move to the next link, up and left to the previous one; each scrolls only
     * when no link is left in that direction.
     */
    override fun down(widget: TextView, buffer: Spannable): Boolean {
        return (action(
            DoshLinkMovementMethod.DOWN,
            widget,
            buffer
        ) || super.down(widget, buffer))
    }

    /**
     * Enter or center with no modifiers clicks the selected link only on the first key-down;
     * repeats, key-ups and all other keys go to the superclass.
     */
    override fun handleMovementKey(
        widget: TextView,
        buffer: Spannable,
        keyCode: Int,
        movementMetaState: Int,
        event: KeyEvent
    ): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                if (KeyEvent.metaStateHasNoModifiers(movementMetaState)) {
                    if (event.action == KeyEvent.ACTION_DOWN &&
                        event.repeatCount == 0 && action(
                            DoshLinkMovementMethod.CLICK,
                            widget,
                            buffer
                        )
                    ) {
                        true
                    } else {
                        super.handleMovementKey(
                            widget,
                            buffer,
                            keyCode,
                            movementMetaState,
                            event
                        )
                    }
                } else {
                    super.handleMovementKey(widget, buffer, keyCode, movementMetaState, event)
                }
            }
            else -> super.handleMovementKey(widget, buffer, keyCode, movementMetaState, event)
        }
    }

    /**
     * Clears any old selection and marker, so newly attached text starts with no link highlighted.
     */
    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
        text.removeSpan(DoshLinkMovementMethod.FROM_BELOW)
    }

    override fun left(widget: TextView, buffer: Spannable): Boolean {
        return (action(
            DoshLinkMovementMethod.UP,
            widget,
            buffer
        ) || super.left(widget, buffer))
    }

    /**
     * Focus arriving backward leaves a zero-length marker at offset 0, which action reads to begin
     * from the last link; forward focus removes it.
     */
    override fun onTakeFocus(view: TextView, text: Spannable, dir: Int) {
        Selection.removeSelection(text)
        if (dir and View.FOCUS_BACKWARD != 0) {
            text.setSpan(
                    DoshLinkMovementMethod.FROM_BELOW,
                    0,
                    0,
                    Spannable.SPAN_POINT_POINT
            )
        } else {
            text.removeSpan(DoshLinkMovementMethod.FROM_BELOW)
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        // On touch down select a link near the touch point, on touch up click it.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            // Touch coordinates are shifted by padding and scroll so they match the layout's
            // coordinate space.
            val touchX: Int = event.x.toInt()
            val touchY: Int = event.y.toInt()
            val x = touchX - widget.totalPaddingLeft
            val y = touchY - widget.totalPaddingTop
            val scrolledX = x + widget.scrollX
            val scrolledY = y + widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(scrolledY)
            // The touched line is tried first, then the line above, then the line below, so a
            // slightly high or low tap still hits a link.
            if (findLinksInLine(widget, action, buffer, line, scrolledX)) {
                return true
            }
            if (findLinksInLine(widget, action, buffer, line - 1, scrolledX)) {
                return true
            }
            if (findLinksInLine(widget, action, buffer, line + 1, scrolledX)) {
                return true
            }
            // A tap away from all links clears the selection, so no link stays highlighted.
            Selection.removeSelection(buffer)
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    override fun right(widget: TextView, buffer: Spannable): Boolean {
        return (action(
            DoshLinkMovementMethod.DOWN,
            widget,
            buffer
        ) || super.right(widget, buffer))
    }

    override fun up(widget: TextView, buffer: Spannable): Boolean {
        return (action(
            DoshLinkMovementMethod.UP,
            widget,
            buffer
        ) || super.up(widget, buffer))
    }

    companion object {
        /**
         * The number of characters on either side of the touch offset to search for links.
         */
        private const val HORIZONTAL_THRESHOLD = 4

        private const val HIDE_FLOATING_TOOLBAR_DELAY_MS = 200
        private var sInstance: DoshLinkMovementMethod? = null

        /**
         * Action codes passed to action.
         */
        private const val CLICK = 1
        private const val UP = 2
        private const val DOWN = 3

        /**
         * A NoCopySpan, so the marker is not carried along when the text is copied.
         */
        private val FROM_BELOW: Any = NoCopySpan.Concrete()

        /**
         * Creates the instance on first call and returns the same one afterward.
         */
        fun getInstance(): MovementMethod {
            if (sInstance == null) {
                sInstance = DoshLinkMovementMethod()
            }
            return sInstance!!
        }
    }
}
