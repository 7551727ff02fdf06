/*
 * Removes a cart product through the fragment's modifyProductQuantity by passing the negated
 * current quantity. This happens either at once or only after the user confirms in a Material
 * alert dialog.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel

internal class DeleteProductReference(private val receiver: MPCartFragment) : (MPCartProductViewModel, Boolean) -> Unit {
    override fun invoke(product: MPCartProductViewModel, askConfirmation: Boolean) {
        val fragment = this.receiver as MPCartFragment
        if (askConfirmation) {
            val context = fragment.context
            // Without an attached context (null fragment.context), no dialog can be built, so a
            // removal that asks for confirmation is silently skipped.
            if (context != null) {
                // Only the positive button removes the product; for example, quantity 3 becomes a
                // change of -3. Cancel only dismisses the dialog.
                MaterialAlertDialogBuilder(context)
                    .setPositiveButton(context.getString(R.string.core_validate)) { _, _ ->
                        fragment.modifyProductQuantity(product, product.quantity * -1)
                    }
                    .setNegativeButton(context.getString(R.string.core_cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setMessage(context.getString(R.string.cart_cart_removeproductconfirmation))
                    .show()
            }
        } else {
            // Removing a product lowers its quantity by its whole current quantity
            fragment.modifyProductQuantity(product, product.quantity * -1)
        }
    }
}
