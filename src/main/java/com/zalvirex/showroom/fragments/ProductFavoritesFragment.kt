package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.zalvirex.showroom.adapters.ProductFavoritesAdapter
import com.zalvirex.showroom.androidviewmodels.FavoritesAndroidViewModel
import com.zalvirex.showroom.viewmodels.ProductItem

/**
 * The products tab of the favourites: the favourite products, or an empty view.
 */
class ProductFavoritesFragment : Fragment() {

    internal val viewModel by viewModels<FavoritesAndroidViewModel>()

    private val adapter = ProductFavoritesAdapter(
        this,
        { productId -> (productId as? String)?.let { viewModel.deleteProduct(it) } },
        { item -> (item as? ProductItem)?.let { openProduct(it) } }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_product_favorites, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.products)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        ViewCompat.requireViewById<View>(view, R.id.exit).setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        viewModel.loadingState.observe(viewLifecycleOwner) { count ->
            ViewCompat.requireViewById<View>(view, R.id.progressBar).visibility =
                if ((count as? Number)?.toInt() ?: 0 > 0) View.VISIBLE else View.GONE
        }
        viewModel.products.observe(viewLifecycleOwner) { products ->
            adapter.items = products
            adapter.notifyDataSetChanged()
            ViewCompat.requireViewById<View>(view, R.id.empty).visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
            list.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.loadProducts()
    }

    private fun openProduct(product: ProductItem) {
        val action = product.action ?: return
        activity?.let { com.google.firebase.crashlytics.internal.model.m0.i(it, action) }
    }
}
