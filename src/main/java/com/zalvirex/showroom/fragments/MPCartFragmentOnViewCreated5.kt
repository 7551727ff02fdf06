/*
 * Reacts to cart view model emissions in two ways. An expanded model scrolls the list to the
 * advantage block, and a result id matching an advantage opens a fresh chooser bottom sheet. The
 * fragment's advantageChooserSheet field tracks the open sheet, so the previous one is dismissed
 * before another appears. The sheet's dismiss and select callbacks are bound to the fragment.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.dismissBottomSheetSafely
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.viewmodels.MpCartViewModel

internal class MPCartFragmentOnViewCreated5(private val receiver: Any?) : (MpCartViewModel) -> Unit {

      override fun invoke(x: MpCartViewModel) {
            val receiver = this.receiver as MPCartFragment

            if (x.expanded) {
               // formattedTotal is kept when an error is reported, so the advantage adapter's
               // promo extra can still show it.
               if (!x.hasError)
                  receiver.viewModel.formattedTotal = null
               receiver.binding!!.contentBinding.addressList.let { rv ->
                  // Adapter position of the advantage item, or -1 when no group holds it
                  rv.scrollToPosition(receiver.adapter.getAdapterPosition(receiver.advantageAdapter))
               }
            }

            // A null or zero resultId, or one matching no advantage, leaves the sheet state
            // untouched; for example, resultId 42 opens a sheet only if an advantage has id 42.
            x.resultId?.takeIf { it != 0L }?.toLong()
               ?.let { id ->
                  x.advantages.firstOrNull { it.id == id }
               }?.let { advantage ->
                  receiver.advantageChooserSheet?.apply { dismissBottomSheetSafely(receiver.childFragmentManager) }
                  MPAdvantageChooserBottomSheet().apply {
                     items = advantage.items
                  }.also { bs ->

                     bs.dismissCallback = MPCartFragment.ClearAdvantageChooser(receiver)
                     bs.selectedCallback = MPCartFragment.ApplyAdvantageSale(receiver, advantage, bs)
                     // Stored before showing, so a later emission can find and dismiss this sheet.
                     receiver.advantageChooserSheet = bs
                     bs.showDialogSafely(receiver.childFragmentManager, "MPAdvantageChooserBottomSheet")
                  }
               }
      }
}
