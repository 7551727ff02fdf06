/*
 * Hands the given message and the root view to c.U with fixed arguments; nothing is called once
 * the binding is null.
 */
package com.zalvirex.showroom.fragments

import com.bumptech.glide.c

internal class HomeFragmentOnViewCreated1_13(private val receiver: HomeFragment) : (String) -> Unit {
    override fun invoke(mesage: String) {
        receiver.binding?.let {
            c.U(
                it.root,
                mesage,
                0,
                false,
                6
            )
        }
    }
}
