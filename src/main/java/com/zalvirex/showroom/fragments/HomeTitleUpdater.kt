/*
 * Passes each emitted string to c.U together with the root view, only while the fragment's binding
 * exists.
 */
package com.zalvirex.showroom.fragments

internal class HomeTitleUpdater(private val receiver: HomeFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.binding?.let { binding ->
            com.bumptech.glide.c.U(binding.root, p1, 0, false, 6)
        }
    }
}
