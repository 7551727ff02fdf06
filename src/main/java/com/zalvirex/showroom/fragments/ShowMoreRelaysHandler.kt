/*
 * Reveals more options of the selected option group, then rebinds the list using mpDeliveryCount.
 * When no option is selected, it does nothing.
 */
package com.zalvirex.showroom.fragments

internal class ShowMoreRelaysHandler(private val fragment: DeliveryFragment) : Function0<Unit> {
    override operator fun invoke() {
        val formData = fragment.viewModel.selectedOption
        if (formData == null) {
            return
        }
        fragment.run {
            // With a visibleCount of 3, a hiddenItemCount of 5 shows 3 more and leaves 2 hidden. A
            // hiddenItemCount of 2 shows every option and leaves the hidden count unchanged.
            if (hiddenItemCount <= formData.visibleCount) {
                visibleItemCount = formData.options.size
            } else {
                visibleItemCount += formData.visibleCount
                hiddenItemCount -= formData.visibleCount
            }
        }
        fragment.bindListMode(fragment.viewModel.mpDeliveryCount)
    }
}
