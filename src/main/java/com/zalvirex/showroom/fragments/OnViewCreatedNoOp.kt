/*
 * Size callback that does nothing, so the singleton ignores every size it receives.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.SizeViewModel

internal object OnViewCreatedNoOp : (SizeViewModel) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") size: SizeViewModel) {
    }
}
