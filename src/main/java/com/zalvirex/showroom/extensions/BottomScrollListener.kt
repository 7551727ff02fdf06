/*
 * Shows or hides a layout as a list scrolls. Scrolling down hides it once the last item comes into
 * view, and any scroll with dy of zero or less shows it again. While skip returns true, the layout
 * is left as it is.
 */
package com.zalvirex.showroom.extensions

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Class for hiding view at bottom
 * */
class BottomScrollListener(
    private val skip: () -> Boolean,
    private val view: ConstraintLayout?,
    private val animate: Boolean
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (skip.invoke()) return
        val visibility =
            if (dy > 0) {
                val visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
                val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                val pastVisibleItems =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                (visibleItemCount + pastVisibleItems) < totalItemCount
            } else true
        view?.setVisibilityAnimated(visibility, animate)
    }
}
