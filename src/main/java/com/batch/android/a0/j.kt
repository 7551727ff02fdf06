package com.batch.android.a0

import android.content.DialogInterface
import com.batch.android.c0.b
import com.quadatro.store.R
import com.bumptech.glide.U
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.extensions.dismissDialogSafely
import com.zalvirex.showroom.fragments.ProductFavoritesFragment
import com.zalvirex.showroom.fragments.SaleFavoritesFragment
import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.zalvirex.showroom.viewmodels.ProductItem
import com.zalvirex.showroom.viewmodels.SaleViewModel

/**
 * Click handler whose action is chosen by selector; target and argument must have the types that
 * branch casts to, or the click throws ClassCastException.
 */
class j(
    val selector: Int,
    val target: Any,
    val argument: Any
) : DialogInterface.OnClickListener {
    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog the dialog that received the click
     * @param which the button that was clicked
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Only 0, 1 and 2 are matched; every other selector takes the sale-favorites branch.
        when (selector) {
            0 -> a.d(target as a, argument as b, dialog, which)
            1 -> {
                (target as AddressDetailAndroidViewModel).removeClientAddress((argument as AddressViewModel).sourceAddress)
                dialog?.dismissDialogSafely()
            }

            2 -> {
                val item = target as ProductItem
                val fragment = argument as ProductFavoritesFragment
                // A product without an id is neither removed nor announced.
                item.id?.let {
                    fragment.viewModel.deleteProduct(it)
                    // With no view the favorite is still removed, but no snackbar is shown.
                    fragment.view?.U(fragment.getString(R.string.product_favorites_snackbar_delete))
                }
            }

            else -> {
                // Here the fragment is the target and the item the argument, the reverse of
                // selector 2.
                val fragment = target as SaleFavoritesFragment
                val sale = argument as SaleViewModel

                fragment.viewModel.deleteSale(sale)
                fragment.view?.U(fragment.getString(R.string.story_whishlist_remove_ok))
            }
        }
    }
}
