/*
 * Passes each selected size straight on to onSizeSelected.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.SizeViewModel

private class SizeSelectedHandler(private val fragment: ProductFragment) : (SizeViewModel) -> Unit {
    override fun invoke(size: SizeViewModel) = fragment.onSizeSelected(size)
}
