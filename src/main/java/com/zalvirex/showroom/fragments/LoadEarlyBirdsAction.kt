/*
 * No-argument callback that makes the product fragment load early birds.
 */
package com.zalvirex.showroom.fragments

class LoadEarlyBirdsAction(
    private val fragment: ProductFragment
):() -> Unit {
    override fun invoke() {
        fragment.loadEarlyBirds()
    } 
}
