/*
 * Handles a product tap in the list in three steps: it records the click for analytics, opens the
 * product's route, and reports the selection to Pulsar. The analytics hit depends on the mode. In
 * search mode the list label starts with "Produit|" and a plain screen view is sent. Otherwise the
 * label starts with "Vente|" and the screen builder is built from the product's category and
 * source. Nothing happens when the fragment has no context, as when it is detached.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.ProductViewModel
import com.cybevel.pulsar.exposed.Pulsar
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.cybevel.vortex.exposed.Vortex

internal class AdapterProductClicked(private val receiver: Any?) : Function2<ProductViewModel, Int, Unit> {

    override fun invoke(productViewModel: ProductViewModel, position: Int) {
        val productsFragment = receiver as ProductsFragment
        val context = productsFragment.context
        if (context != null) {
            if (productsFragment.searchViewModel.isSearch) {
                // A missing id or name becomes an empty string, saleId goes into the brand field,
                // and position is the adapter position.
                val product = SDKTracker.getProductBuilder(productViewModel.source)
                    .setId(productViewModel.id ?: "")
                    .setName(productViewModel.name ?: "")
                    .setBrand(productViewModel.saleId?.toString() ?: "")
                    .setPosition(position)
                val productAction = ProductAction("click")
                    .setProductActionList("Produit|" + productViewModel.saleId?.toString())
                val builder = HitBuilders.ScreenViewBuilder()
                    .addProduct(product)
                    .setProductAction(productAction)
                val tracker: Tracker? = SDKTracker.getTracker()
                // getTracker may return null, and then no hit is sent.
                tracker?.send(builder.build())
            } else {
                val product = SDKTracker.getProductBuilder("1", null, productViewModel.source)
                    .setId(productViewModel.id ?: "")
                    .setName(productViewModel.name ?: "")
                    .setBrand(productViewModel.saleId?.toString() ?: "")
                    .setPosition(position)
                val productAction = ProductAction("click")
                    .setProductActionList("Vente|" + productViewModel.saleId?.toString())
                val builder = SDKTracker.getScreenBuilderFromProductList(
                    "1", null, productViewModel.catid, productViewModel.catLabel, productViewModel.source
                )
                    .addProduct(product)
                    .setProductAction(productAction)
                val tracker: Tracker? = SDKTracker.getTracker()
                tracker?.send(builder.build())
            }
            getPulsar().log("ProductsAdapterV2 - onProductClick " + productViewModel.id)
            // The product's action string selects the route. The adapter position travels in a
            // Bundle under the EXTRA_POSITION key inside the Vortex EXTRA_BUNDLE extra, and
            // failures go to ErrorCallback with the same context.
            val vortex = Vortex.get(productViewModel.action)
            val bundle = Bundle()
            bundle.putInt("com.zalvirex.showroom.EXTRA_POSITION", position)
            vortex.setExtras("com.cybevel.vortex.EXTRA_BUNDLE", bundle).from(context)
                .done(m0.z(context))
                .fail(ErrorCallback(context))
            // The context is read again for the Pulsar step, which is skipped if the context is
            // null.
            val pulsarContext = productsFragment.context
            if (pulsarContext != null) {
                val searchViewModel = productsFragment.searchViewModel
                // Source of the click: category, boutique or whatever the data layer already holds
                val source: Any? = if (searchViewModel.categoryId != null) {
                    // A category takes precedence over a boutique. With categoryId set, the source
                    // is ("CAT", -1) even if boutiqueId is also set. With only boutiqueId "12",
                    // the source is ("B", "12"). With neither, the current "src" value is written
                    // back unchanged.
                    Pair("CAT", -1)
                } else {
                    val boutiqueId = searchViewModel.boutiqueId
                    if (boutiqueId != null) Pair("B", boutiqueId) else getPulsar().dataLayer["src"]
                }
                getPulsar().updateDataLayer("src", source)
                val pulsar: Pulsar = getPulsar()
                val pulsarProduct: PulsarProduct =
                    m0.u(productViewModel, pulsarContext, null, null, position, null, null, 110)
                // The extra map sends the source page, the saleId as list id (null when absent)
                // and the list type from the view model.
                pulsar.selectItem(
                    pulsarProduct,
                    mapOf(
                        "DL_SOURCE_PAGE" to searchViewModel.getSourcePage(),
                        "param_product_list_id" to productViewModel.saleId?.toString(),
                        "param_product_list_type" to searchViewModel.getProductListType()
                    )
                )
            }
        }
    }
}
