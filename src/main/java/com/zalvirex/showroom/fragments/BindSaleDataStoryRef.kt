/*
 * No-argument callback that asks SaleDetailFragment.openStory to open its fragment's story.
 */
package com.zalvirex.showroom.fragments

internal class BindSaleDataStoryRef(
    private val receiver: SaleDetailFragment,
) : () -> Unit {
    override fun invoke() {
        SaleDetailFragment.openStory(receiver)
    }
}
