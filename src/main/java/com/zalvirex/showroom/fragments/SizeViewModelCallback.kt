package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.SizeViewModel

/**
 * A single shared instance, since it holds no state and ignores every emitted value.
 */
internal object SizeViewModelCallback : (SizeViewModel) -> Unit {
    override fun invoke(sizeViewModel: SizeViewModel) {
        // Nothing to do with the emitted value
    }

}
