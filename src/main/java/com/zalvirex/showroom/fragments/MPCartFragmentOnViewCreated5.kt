package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.dismissBottomSheetSafely
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.viewmodels.MpCartViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class MPCartFragmentOnViewCreated5(receiver: Any?) : FunctionReferenceImpl(
   1,
   receiver,
   MPCartFragment::class.java,
   "applyAdvantage",
   "applyAdvantage(Lcom/zalvirex/showroom/viewmodels/MpCartViewModel;)V",
   0
), Function1<MpCartViewModel, Unit> {

      override fun invoke(x: MpCartViewModel) {
            val receiver = this.receiver as MPCartFragment

            // formattedTotal is cleared only on success.
            if (x.expanded) {
               if (!x.hasError)
                  receiver.viewModel.formattedTotal = null
               receiver.binding!!.contentCart.recyclerView.let { rv ->
                  // Adapter position of the advantage item, or -1 when no group holds it
                  var offset = 0
                  var target = -1
                  // Sum the item counts of groups before the one holding advantageAdapter. For
                  // example, sizes 1 and 3, then position 0 in the third group, gives 4.
                  for (group in receiver.adapter.groups) {
                     val position = group.getPosition(receiver.advantageAdapter)
                     if (position < 0) {
                        offset += group.itemCount
                        continue
                     }
                     target = position + offset
                     break
                  }
                  rv.scrollToPosition(target)
               }
            }

            // A null or zero resultId, or an id matching no advantage, opens no chooser.
            x.resultId?.takeIf { it != 0L }?.toLong()
               ?.let { id ->
                  x.advantages.firstOrNull { it.id == id }
               }?.let { advantage ->
                  receiver.advantageChooserSheet?.apply { dismissBottomSheetSafely(receiver.childFragmentManager) }
                  MPAdvantageChooserBottomSheet().apply {
                     items = advantage.items
                  }.also { bs ->

                     bs.dismissCallback = AdvantageBottomSheetCallback1(receiver)
                     bs.selectedCallback = AdvantageBottomSheetCallback2(receiver, advantage, bs)
                     // Kept so the next call can dismiss it.
                     receiver.advantageChooserSheet = bs
                     bs.showDialogSafely(receiver.childFragmentManager, "MPAdvantageChooserBottomSheet")
                  }
               }
      }
}
