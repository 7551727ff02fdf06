/*
 * Binds one product card in a horizontal home list and routes its clicks. Each bind first reports
 * an impression to both the Pulsar tracker and the SDKTracker screen builder. It then fills the
 * card views from the ProductItem and attaches two ProductClickListener instances that share this
 * item. The card listener always opens the product, while the cart listener calls
 * onPurchaseClicked or falls back to handleProductClick. handleProductClick sends the selection to
 * both trackers before it starts navigation.
 */
package com.zalvirex.showroom.adapters

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.quadatro.store.databinding.ContainerBinding
import com.quadatro.store.databinding.FrameContainerBinding
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.firebase.crashlytics.internal.model.produceToPulsar
import com.google.firebase.crashlytics.internal.model.toDisplayText
import com.google.firebase.crashlytics.internal.model.toSpanned
import com.google.firebase.crashlytics.internal.model.toVortexTarget
import com.zalvirex.showroom.extensions.dpToPx
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.replaceItemDecoration
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.ProductItem
import com.cybevel.core.local.models.tracking.SourcePageType
import com.cybevel.omega.exposed.SpacingItemDecorationV2
import com.cybevel.vortex.exposed.Vortex
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem

// PRODUCT ITEM
// Отображает данные продукта в списке (изображения, название, цена, кнопки)
// DEPENDS ON: EarlyBirdsImageItem — изображение в карточке
// DEPENDS ON: ProductListPictoItem — бейджи/пиктограммы на карточке
data class EarlyBirdsProductItem(
    val fragment: Fragment,
    val product: ProductItem,
    val onPurchaseClicked: (ProductItem, Int) -> Unit,
    val origin: SourcePageType
) : BindableItem<FrameContainerBinding>() {

    /**
     * Runs on every bind, including rebinds of recycled rows, so an impression is reported each
     * time the row is bound rather than once per product.
     */
    override fun bind(viewBinding: FrameContainerBinding, position: Int) {
        with(viewBinding.container) {
            // Track product
            getPulsar().viewItemList(
                product.produceToPulsar(context = root.context, position = position),
                mapOf(
                    "param_product_list_id" to product.saleId?.toString(),
                    "param_product_list_type" to origin,
                    "recommendationId" to product.selectedColor,
                    "widgetId" to product.selectedTitle
                )
            )

            // Google Analytics impression for the same row; it uses the same position that was
            // passed to Pulsar above, so both trackers see the same index.
            val screenBuilder = SDKTracker.getScreenBuilderFromProductList("1", null, null, null, product.source)
            val productBuilder = SDKTracker.getProductBuilder("1", null, product.source)
                .setId(product.id.orEmpty())
                .setName(product.name.orEmpty())
                .setBrand(product.saleName.orEmpty())
                .setPosition(position)
            screenBuilder.addImpression(productBuilder, pageTypeLabel(origin))
            SDKTracker.getTracker()?.send(screenBuilder.build())

            // The argument order (item, binding, position) selects mode 0, a plain open-product
            // click; the cart button below uses the other order to get the cart mode.
            root.setOnClickListener(ProductClickListener(this@EarlyBirdsProductItem, this, position))

            // Medias
            with(images) {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                val productImageAdapter = GroupieAdapter().apply {
                    // Only the first media is shown, so the adapter holds zero or one item;
                    // tapping the image takes the same path as tapping the card.
                    addAll(product.medias.take(1).map { media ->
                        EarlyBirdsImageItem(
                            fragment = fragment,
                            media = media,
                            onClick = { handleProductClick(root.context, product, position) }
                        )
                    })
                }

                adapter = productImageAdapter
                // INVISIBLE rather than GONE keeps the image area's space reserved when the
                // product has no media.
                visibility = if (productImageAdapter.itemCount > 0) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }

            // PictosList
            with(pictos) {
                // With no pictos, the list is removed from the layout entirely, unlike the image
                // area.
                visibility = if (product.pictosInfo.isEmpty()) View.GONE else View.VISIBLE

                val pictosListAdapter = GroupieAdapter().apply {
                    product.pictosInfo.forEach { pictoItem ->
                        add(
                            ProductListPictoItem(
                                fragment = fragment,
                                picto = pictoItem
                            )
                        )
                    }
                }

                layoutManager = LinearLayoutManager(context)
                adapter = pictosListAdapter

                // The 4 dp spacing is converted to pixels for this context before it is applied
                // between picto rows.
                replaceItemDecoration(
                    itemDecoration = SpacingItemDecorationV2(4.dpToPx(context))
                )
            }

            // Promo
            indicator.visibility = View.GONE

            // Hide sizes view
            sizes.visibility = View.GONE

            // Show fav
            favorite.isVisible = product.isActive

            // Sale price info
            saleName.visibility = if (product.isSale) View.VISIBLE else View.INVISIBLE
            // The text is assigned even when isSale hides the view; a null saleName clears it.
            saleName.text = product.saleName?.toDisplayText()

            // Product info
            name.text = product.name.toSpanned()
            // Points are joined one per line, so ["A", "B"] becomes "A\nB". When the list is
            // empty, the view is GONE and its previous text is left as it was.
            product.keyPoints.let { points ->
                keyPoints.apply {
                    visibility = if (points.isNotEmpty()) View.VISIBLE else View.GONE
                    if (points.isNotEmpty()) {
                        text = TextUtils.join("\n", points)
                    }
                }
            }

            priceLayout.apply {
                // Hide price from
                priceFrom.visibility = View.GONE

                // Update product price
                price.apply {
                    // The price text is always assigned; showPrice only decides whether it is
                    // displayed.
                    visibility = if (product.showPrice) View.VISIBLE else View.GONE
                    text = product.formattedPrice
                }

                priceStroke.apply {
                    visibility = if (product.showOriginalPrice) View.VISIBLE else View.INVISIBLE
                    // Strike-through is OR'ed into the existing paint flags so that the other
                    // flags stay set.
                    if (product.showOriginalPrice) {
                        text = product.displayOriginalPrice
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }

                pvpLabel.apply {
                    setVisibleOrGone(product.showPvpLabel)
                    if (product.showPvpLabel) {
                        text = product.pvpLabel
                    }
                }

                discount.apply {
                    // A null label from getDiscountLabel hides the badge; the text is still
                    // assigned, so the null also clears it.
                    val discount = product.getDiscountLabel(context)
                    visibility = if (discount != null) View.VISIBLE else View.GONE
                    text = discount
                }
            }

            // Availability
            availability.apply {
                // When the product is out of stock, the message is still set but the view is GONE.
                visibility = if (product.isInStock) View.VISIBLE else View.GONE
                text = product.getQuantityMessage(root.context)
            }

            // Counter
            purchase.visibility = View.GONE

            // Add product to the cart CTA
            purchaseHP.apply {
                // The cart button stays visible when out of stock but is disabled, and it only
                // gets a listener when the product is in stock.
                visibility = View.VISIBLE
                isEnabled = product.isInStock
                text = product.getAddToCartLabel(root.context, true)

                if (product.isInStock) {
                    // The (item, position, binding) order selects the cart mode: it purchases when
                    // product.isEnabled is true and otherwise opens the product page.
                    setOnClickListener(ProductClickListener(this@EarlyBirdsProductItem, position, this@with))
                }
            }

            favorite.visibility = View.GONE
        }
    }

    override fun getLayout() = R.layout.item_products_portrait_home

    /**
     * Expects the inflated root to be a FrameLayout whose first child carries the data-bound
     * container layout; the !! throws if that child has no binding.
     */
    override fun initializeViewBinding(view: View) =
        FrameContainerBinding(view as FrameLayout, DataBindingUtil.bind<ContainerBinding>(view.getChildAt(0))!!)

    /**
     * Products without an id all share the id 0.
     */
    override fun getId(): Long = product.id?.hashCode()?.toLong() ?: 0L

    /**
     * Shared open-product path for card taps, image taps and cart taps on a product that is not
     * enabled. It logs, then tracks with Pulsar and Google Analytics, and navigates last.
     */
    fun handleProductClick(context: Context, product: ProductItem, position: Int) {
        getPulsar().log("$context.EarlyBirdsProductItem - onProductClick ${product.id}")

        // Global data layer
        getPulsar().updateDataLayer("src", Pair("EB", product.selectedColor))

        // Pulsar tracking
        getPulsar().selectItem(
            product.produceToPulsar(context = context, position = position),
            mapOf(
                "param_product_list_id" to product.saleId?.toString(),
                "DL_SOURCE_PAGE" to origin,
                "recommendationId" to product.selectedColor,
                "widgetId" to product.selectedTitle
            )
        )

        // Google Analytics
        val screenBuilder = SDKTracker.getScreenBuilderFromProductList("1", null, null, null, product.source)
        val productBuilder = SDKTracker.getProductBuilder("1", null, product.source)
            .setId(product.id.orEmpty())
            .setName(product.name.orEmpty())
            .setBrand(product.saleId.toString())
            .setPosition(position)
        screenBuilder.addProduct(productBuilder)
        // The click is sent as a click product action, labelled with the same page-type label as
        // the impression.
        screenBuilder.setProductAction(ProductAction(ProductAction.ACTION_CLICK)
            .setProductActionList(pageTypeLabel(origin)))

        SDKTracker.getTracker()?.send(screenBuilder.build())

        // Navigation comes after all tracking calls. Its target comes from product.action and
        // carries the recommendation and widget values in a bundle under the vortex extra key.
        StoreHelpers.launch(
            context,
            Vortex[product.action].setExtras(
                "com.cybevel.vortex.EXTRA_BUNDLE",
                Bundle().apply {
                    putString("recommendationId", product.selectedColor)
                    putString("widgetId", product.selectedTitle)
                }
            ).from(context).done(context.toVortexTarget())
        )
    }
}
