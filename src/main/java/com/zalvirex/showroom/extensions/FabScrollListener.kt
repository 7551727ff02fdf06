/*
 * Hides a floating action button while the list shows its first or last item, and otherwise shows
 * or hides it by scroll direction. Both callbacks read the list given to the constructor, not the
 * one passed in. They return early when its layout manager is not a LinearLayoutManager or it has
 * no adapter. A state change shows the button only once scrolling has stopped away from both ends.
 */
package com.zalvirex.showroom.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Class for hiding Fab button at the top and bottom of the list
 * and providing a unified logic for listener
 */
class FabScrollListener(
    private val recyclerView: RecyclerView,
    private val fab: FloatingActionButton?
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)

        val manager = this.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = this.recyclerView.adapter?.itemCount ?: return

        // Holds the position of the first visible item, not a flag; the same goes for the next
        // line.
        val isFirstItemVisible = manager.findFirstVisibleItemPosition()
        val isLastItemVisible = manager.findLastVisibleItemPosition()

        // With no items, both lookups return RecyclerView.NO_POSITION, which is -1 and equals
        // itemCount - 1, so the button is hidden. With 10 items and position 9 on screen, it is
        // hidden too.
        val shouldUpdateFab = isFirstItemVisible == 0 || isLastItemVisible == itemCount - 1

        if (shouldUpdateFab) {
            fab?.hide()
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fab?.show()
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = this.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = this.recyclerView.adapter?.itemCount ?: return

        val isFirstItemVisible = manager.findFirstVisibleItemPosition()
        val isLastItemVisible = manager.findLastVisibleItemPosition()

        val shouldUpdateFab = isFirstItemVisible == 0 || isLastItemVisible == itemCount - 1

        when {
            shouldUpdateFab -> fab?.hide()
            // Away from both ends, scrolling down hides the button and scrolling up shows it; a dy
            // of 0 leaves it as it is.
            dy > 0 -> fab?.hide()
            dy < 0 -> fab?.show()
        }
    }
}
