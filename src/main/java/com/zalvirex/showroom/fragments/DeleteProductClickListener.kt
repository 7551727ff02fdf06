/*
 * Handles a dialog button that removes a cart product. It logs the product id through the object
 * returned by getPulsarFromContext, asks the fragment to change the quantity by minus the current
 * quantity, and then dismisses the dialog.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import android.content.DialogInterface
import com.zalvirex.showroom.extensions.dismissDialogSafely
import com.zalvirex.showroom.extensions.getPulsarFromContext
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel

class DeleteProductClickListener(
    val context: Context,
    val cartProductViewModel: MPCartProductViewModel,
    val fragment: MPCartFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        getPulsarFromContext(context).log(
            TAG
                    + " - deleteProduct "
                    + cartProductViewModel.id
        )
        // For example, quantity 3 gives a change of -3, which brings the total to zero. The button
        // index i is ignored, so any button wired to this listener deletes the product.
        fragment.modifyProductQuantity(cartProductViewModel, cartProductViewModel.quantity * -1)
        dialogInterface.dismissDialogSafely()
    }

    private companion object {
        private const val TAG = "MPCartFragment"
    }
}
