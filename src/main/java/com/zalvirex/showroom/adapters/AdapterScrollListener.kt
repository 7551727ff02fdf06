/*
 * Forwards every scroll of a RecyclerView to the home pager adapter, passing -1 where a holder
 * position would go.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView

class AdapterScrollListener(private val adapter: HomePagerAdapter) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        adapter.onRecyclerScrolled(recyclerView, -1)
    }
}
