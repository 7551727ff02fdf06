package com.zalvirex.showroom.fragments

internal class BindCategoriesBackRef(
    private val receiver: SaleDetailFragment,
) : () -> Unit {
    override fun invoke() {
        // Restores categoryId from subCategoryId. Tracking runs only when showTimer is non-null.
        receiver.categoryId = receiver.subCategoryId
        receiver.saleViewModel.showTimer?.also { s ->
            receiver.trackNavigation(s, "back")
        }
    }
}
