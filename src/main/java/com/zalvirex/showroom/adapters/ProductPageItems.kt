package com.zalvirex.showroom.adapters

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.quadatro.store.R
import com.xwray.groupie.viewbinding.BindableItem
import com.zalvirex.showroom.viewmodels.PaymentFacilitiesUiState
import com.zalvirex.showroom.viewmodels.ProductItem
import com.zalvirex.showroom.viewmodels.ProductSectionViewModel

/**
 * One line of text on the product page (R.layout.product_text_row).
 */
class ProductTextRowBinding(private val rootView: View) : ViewBinding {
    val text: TextView = ViewCompat.requireViewById(rootView, R.id.text)
    override fun getRoot(): View = rootView
}

/**
 * Base of the product page's text rows: each gives its text, and may react to a tap.
 */
abstract class ProductTextRowItem : BindableItem<ProductTextRowBinding>() {
    abstract val rowText: CharSequence?
    open val onRowClick: (() -> Unit)? = null

    override fun getLayout() = R.layout.product_text_row

    override fun initializeViewBinding(view: View) = ProductTextRowBinding(view)

    override fun bind(viewBinding: ProductTextRowBinding, position: Int) {
        viewBinding.text.text = rowText
        val click = onRowClick
        viewBinding.root.setOnClickListener(click?.let { { _: View -> it() } })
    }
}

// Product name and price at the top of the sections; a tap scrolls back to the top.
class ProductHeaderItem(val product: ProductItem, val onClick: () -> Unit) : ProductTextRowItem() {
    override val rowText: CharSequence? get() = listOfNotNull(product.name, product.formattedPrice).joinToString("\n")
    override val onRowClick: (() -> Unit)? get() = onClick
}

// Section type 1: the product's badges, under the section title.
class BadgesSegmentedItem(val fragment: Fragment, val section: ProductSectionViewModel) : ProductTextRowItem() {
    override val rowText: CharSequence? get() = section.title
}

// Section type 2 without Oney: the payment facilities text (or the section title when it has none to show).
class FinancingItem(val fragment: Fragment, val uiState: PaymentFacilitiesUiState, val title: String?) : ProductTextRowItem() {
    override val rowText: CharSequence? get() = if (uiState.showText) uiState.text else title
}

// Section type 3: the category paths of the product, one a line.
class ProductCategoriesItem(
    val fragment: Fragment,
    val categoriesPaths: List<*>?,
    val isMarketplace: Boolean,
    val offerId: String?,
    val productId: String?
) : ProductTextRowItem() {
    override val rowText: CharSequence? get() = categoriesPaths.orEmpty().joinToString("\n")
}

// Section type 21: a web section, shown by its title.
class WebSectionWithButtonsItem(val fragment: Fragment, val section: ProductSectionViewModel, val hasDivider: Boolean) : ProductTextRowItem() {
    override val rowText: CharSequence? get() = section.title
}
