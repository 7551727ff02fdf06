/*
 * Hands every message it receives directly to the fragment's showError method.
 */
package com.zalvirex.showroom.fragments

class ShowErrorMessage2(
    private val fragment: ProductFragment
):(String) -> Unit {
    override fun invoke(message: String) {
        fragment.showError(message)
    }    
}
