/*
 * Resumes the activity's postponed enter transition, and does nothing once the fragment is
 * detached.
 */
package com.zalvirex.showroom.fragments

internal class BindSaleDataPostponeAction(
    private val fragment: SaleDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.supportStartPostponedEnterTransition()
    }
}
