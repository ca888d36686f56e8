/*
 * Adds spacing between RecyclerView items and can draw thin divider lines in those gaps. getSides
 * takes an item's position, the item count, the orientation and the span count, and detectBorders
 * turns them into the outer list edges the item touches. getItemOffsets gives half the configured
 * space to each side that is not an outer edge, so two neighbours together make one full gap.
 * onDraw uses the same sides to place 1dp gray lines in the middle of the gaps below or to the
 * right of laid-out children.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.common.extensions.getDp
import dosh.core.theme.PoweredByDoshCommonColors
import kotlin.math.ceil
import kotlin.math.roundToInt

class SpaceItemDecoration(
    private val verticalSpace: Int,
    private val horizontalSpace: Int,
    private val dividers: Dividers = Dividers.NONE
) : RecyclerView.ItemDecoration() {

    /**
     * NONE draws nothing; VERTICAL draws horizontal lines under items, HORIZONTAL draws vertical
     * lines to their right, and BOTH draws both.
     */
    enum class Dividers {
        NONE, VERTICAL, HORIZONTAL, BOTH
    }

    /**
     * One drawable is reused for every line and has its bounds reset before each draw. Its 1dp
     * intrinsic size sets the line thickness.
     */
    private var divider: Drawable = ShapeDrawable().also {
        it.intrinsicHeight = 1.getDp()
        it.intrinsicWidth = 1.getDp()
        it.setTint(PoweredByDoshCommonColors.GRAY_DISABLED.nativeColor)
    }

    private fun detectBorders(
        index: Int,
        itemCount: Int,
        orientation: Int = RecyclerView.VERTICAL,
        spanCount: Int = 1
    ): List<Side> {
        // For example, 7 items in 3 spans give ceil(7 / 3) = 3 lines, so lastLineIndex is 2.
        val numberOfLines = ceil(itemCount.toFloat() / spanCount).roundToInt()

        val sides = mutableListOf<Side>()

        val isVertical = orientation == GridLayoutManager.VERTICAL

        val line = if (isVertical) {
            index % spanCount
        } else {
            index / spanCount
        }
        val lineIndex = if (isVertical) {
            index / spanCount
        } else {
            index % spanCount
        }

        val topEdgeIndex = 0
        val bottomEdgeIndex = spanCount - 1

        val lastLineIndex = numberOfLines - 1

        // For example, a single-column vertical list at index 0 with 5 items gets Left, Right
        // because 0 is also spanCount - 1, and Top, but not Bottom.
        if (line == topEdgeIndex) {
            sides.add(Side.Left)
        }

        if (line == bottomEdgeIndex && isVertical) {
            sides.add(Side.Right)
        }

        if (line == lastLineIndex && !isVertical) {
            sides.add(Side.Right)
        }

        if (lineIndex == topEdgeIndex) {
            sides.add(Side.Top)
        }

        if (lineIndex == bottomEdgeIndex && !isVertical) {
            sides.add(Side.Bottom)
        }

        if (lineIndex == lastLineIndex && isVertical) {
            sides.add(Side.Bottom)
        }

        return sides
    }

    private fun RecyclerView.getSides(view: View): List<Side> {
        val layoutManager = this.layoutManager
        // With no adapter the count is 0, which gives zero lines.
        val itemCount = adapter?.itemCount ?: 0

        val currentPosition = getChildLayoutPosition(view)

        val isGrid = layoutManager is GridLayoutManager

        return detectBorders(
            currentPosition,
            itemCount,
            when {
                isGrid -> {
                    layoutManager.orientation
                }

                layoutManager is LinearLayoutManager -> {
                    layoutManager.orientation
                }

                else -> {
                    RecyclerView.VERTICAL
                }
            },
            spanCount = when {
                isGrid -> {
                    layoutManager.spanCount
                }

                else -> {
                    1
                }
            }
        )
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val sides = parent.getSides(view)
        // Outer edges get no offset, so space appears only between items. For example,
        // horizontalSpace 16 gives each neighbour 8, which totals 16; integer division drops an
        // odd remainder.
        if (Side.Left !in sides) {
            outRect.left = (horizontalSpace) / 2
        }
        if (Side.Right !in sides) {
            outRect.right = (horizontalSpace) / 2
        }
        if (Side.Top !in sides) {
            outRect.top = (verticalSpace) / 2
        }
        if (Side.Bottom !in sides) {
            outRect.bottom += (verticalSpace) / 2
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no dividers requested, nothing beyond the default drawing happens.
        if (dividers == Dividers.NONE) {
            super.onDraw(c, parent, state)
            return
        }

        // The last attached child is skipped, so no line is drawn after it.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)

            val sides = parent.getSides(child)

            (child.layoutParams as RecyclerView.LayoutParams).apply {
                if (dividers in setOf(Dividers.VERTICAL, Dividers.BOTH)) {
                    if (Side.Bottom !in sides) {
                        // The line starts below the child's bottom, its bottom margin and its
                        // current vertical translation, plus half the vertical space, which puts
                        // it mid-gap and lets it follow moving items.
                        val top = child.bottom + bottomMargin +
                            (child.translationY.roundToInt()) + verticalSpace / 2

                        divider.setBounds(
                            child.left,
                            top,
                            child.right,
                            top + divider.intrinsicHeight
                        )
                        divider.draw(c)
                    }
                }
                if (dividers in setOf(Dividers.HORIZONTAL, Dividers.BOTH)) {
                    if (Side.Right !in sides) {
                        // Works the same way horizontally: the line sits half the horizontal space
                        // past the child's right edge, its right margin and its translation.
                        val left = child.right + rightMargin +
                            (child.translationX.roundToInt()) + horizontalSpace / 2

                        divider.setBounds(
                            left,
                            child.top,
                            left + divider.intrinsicWidth,
                            child.bottom
                        )
                        divider.draw(c)
                    }
                }
            }
        }
    }

    /**
     * These are the outer list edges an item can touch, and an item may touch several at once.
     */
    private enum class Side {
        Left, Right, Top, Bottom
    }
}
