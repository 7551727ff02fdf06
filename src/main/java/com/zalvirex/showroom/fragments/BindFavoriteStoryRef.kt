/*
 * No-argument callback that opens the story through SaleDetailFragment.openStory for its fragment.
 */
package com.zalvirex.showroom.fragments

internal class BindFavoriteStoryRef(
    private val receiver: SaleDetailFragment,
) : () -> Unit {
    override fun invoke() {
        SaleDetailFragment.openStory(receiver)
    }
}
