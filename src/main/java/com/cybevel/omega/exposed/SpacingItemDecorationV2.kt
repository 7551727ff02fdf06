/*
 * Computes per-item offsets for a RecyclerView in one of three ways, chosen by the layout manager.
 * Horizontal linear lists get half-space gaps between items and the configured outer margins at
 * the two ends. Flexbox items get half-space on each side plus a top gap. Any other layout manager
 * is treated as a grid of spanCount columns: each item's column goes through the same edge logic
 * as a horizontal list, and every row after the first gets topSpace.
 */
package com.cybevel.omega.exposed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * topSpace defaults to space, and both edge margins default to 0, so outer items sit flush with
 * the list edges unless margins are given.
 */
class SpacingItemDecorationV2 @JvmOverloads constructor(
    private val space: Int,
    private val topSpace: Int = space,
    private val leftEdgeMargin: Int = 0,
    private val rightEdgeMargin: Int = 0
) : RecyclerView.ItemDecoration() {

    private fun setMargins(outRect: Rect, position: Int, itemCount: Int, reverseLayout: Boolean) {
        // Example with itemCount 3 and no reversal: position 0 gets leftEdgeMargin and space/2,
        // position 2 gets space/2 and rightEdgeMargin, and position 1 gets space/2 on both sides.
        // With itemCount 1 this first branch wins, so the lone item gets space/2 on the right, not
        // rightEdgeMargin.
        if (position == 0 && !reverseLayout || position == itemCount - 1 && reverseLayout) {
            outRect.left = leftEdgeMargin
            outRect.right = space / 2
        } else if (position == itemCount - 1 && !reverseLayout || position == 0 && reverseLayout) {
            outRect.left = space / 2
            outRect.right = rightEdgeMargin
        } else {
            outRect.right = space / 2
            outRect.left = space / 2
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        val layoutManager = parent.layoutManager ?: return
        // GridLayoutManager extends LinearLayoutManager, so grids can be reversed too; other
        // managers never are.
        val reverseLayout = layoutManager is LinearLayoutManager && layoutManager.reverseLayout

        // A horizontal GridLayoutManager also matches here, so its items are spaced by adapter
        // position as if they formed one row.
        if (layoutManager is LinearLayoutManager && layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
            setMargins(outRect, position, state.itemCount, reverseLayout)
        } else if (layoutManager is FlexboxLayoutManager) {
            outRect.right = space / 2
            outRect.left = space / 2
            outRect.top = topSpace
        } else {
            val spanCount: Int = if (layoutManager is GridLayoutManager) {
                layoutManager.spanCount
            } else {
                1
            }

            val (spanSize, spanIndex) = when (val lp = view.layoutParams) {
                is GridLayoutManager.LayoutParams -> lp.spanSize to lp.spanIndex
                else -> 1 to (position % spanCount)
            }

            // Returning early leaves outRect as RecyclerView passed it in.
            if (spanSize < 1) {
                return
            }

            if (spanIndex < 0) {
                return
            }

            // The first row is found from the span group of the position, so it does not rely on
            // call order. With spanCount 2, positions 0 and 1 are in group 0 (first row), and
            // position 2 in group 1.
            val isFirstRow = if (layoutManager is GridLayoutManager) {
                layoutManager.spanSizeLookup.getSpanGroupIndex(position, spanCount) == 0
            } else {
                position < spanCount
            }
            // A plain vertical LinearLayoutManager has spanCount 1 and spanSize 1, so each of its
            // items takes this full-width path.
            if (spanSize == spanCount) {
                outRect.left = leftEdgeMargin
                outRect.right = rightEdgeMargin
            } else {
                // The column index stands in for the position and spanCount for the item count.
                // With spanCount 3, column 1 gets space/2 on both sides. An item spanning several
                // columns is placed by its start column only.
                setMargins(outRect, spanIndex, spanCount, reverseLayout)
            }
            if (!isFirstRow) {
                // In a reversed layout rows stack upward, so the gap between rows goes below the
                // item.
                if (reverseLayout) {
                    outRect.bottom = topSpace
                } else {
                    outRect.top = topSpace
                }
            }
        }
    }
}
