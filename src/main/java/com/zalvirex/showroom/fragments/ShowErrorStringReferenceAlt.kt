/*
 * Behaves the same as ShowErrorStringReference: it shows a long Snackbar on the products content
 * layout, using the default error string for a null message.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.google.android.material.snackbar.Snackbar

class ShowErrorStringReferenceAlt(
    private val receiver: ProductsFragment
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        // Throws when the binding is null.
        val binding = receiver.binding!!
        val coordinatorLayout = binding.productsContentLayout
        Snackbar.make(
            coordinatorLayout,
            message ?: receiver.getString(R.string.error_default_error_message),
            Snackbar.LENGTH_LONG,
        ).show()
    }
}
