/*
 * Invoking it simply reruns the fragment's loadEarlyBirds method, nothing more.
 */
package com.zalvirex.showroom.fragments

class ReloadEarlyBirdsAction (
    private val fragment: ProductFragment
):() -> Unit {
    override fun invoke() {
        fragment.loadEarlyBirds()
     }    
}
