package com.zalvirex.showroom.fragments

internal class BindCategoriesBackRef(
    private val receiver: SaleDetailFragment,
) : () -> Unit {
    override fun invoke() {
        // Restores categoryId from subCategoryId. Rebinding (and its tracking) runs only when the sale is loaded.
        receiver.categoryId = receiver.subCategoryId
        receiver.saleViewModel.sale?.also { s ->
            receiver.bindCategories(s, null)
        }
    }
}
