package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.adapters.MecapromoItem
import com.zalvirex.showroom.viewmodels.WapsViewModel

private class MecapromoHandler(private val fragment: ProductFragment) : (WapsViewModel) -> Unit {
    override fun invoke(waps: WapsViewModel) {
        fragment.favoriteAdapter.run {
            // A labelled model with null media changes nothing; an unlabelled one calls clear()
            // instead.
            if (waps.hasLabel) {
                waps.media?.let { update(listOf(MecapromoItem(it))) }
            } else {
                clear()
            }
        }
    }
}
