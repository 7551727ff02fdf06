/*
 * Callback that scrolls a grid view holder's inner RecyclerView back to its first position.
 */
package com.zalvirex.showroom.adapters


internal class HomeViewPagerAdapterViewHolderLambda(
    private val gridViewHolder: GridViewHolder,
) : Function0<Unit> {

    override fun invoke() {
        gridViewHolder.binding.recyclerView.scrollToPosition(0)
    }
}
