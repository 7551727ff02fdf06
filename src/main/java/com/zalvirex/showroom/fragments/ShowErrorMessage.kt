/*
 * Passes each error message string unchanged to the fragment's showError method.
 */
package com.zalvirex.showroom.fragments

class ShowErrorMessage(
    private val fragment: ProductFragment
):(String) -> Unit {
    override fun invoke(message: String) {
        fragment.showError(message)
    }    
}
