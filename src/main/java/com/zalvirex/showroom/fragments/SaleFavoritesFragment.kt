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
import com.zalvirex.showroom.adapters.SaleFavoritesAdapter
import com.zalvirex.showroom.androidviewmodels.FavoritesAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.SaleSubscribeAndroidViewModel

/**
 * The sales tab of the favourites: the favourite sales, or an empty view.
 */
class SaleFavoritesFragment : Fragment() {

    internal val viewModel by viewModels<FavoritesAndroidViewModel>()
    private val subscribeViewModel by viewModels<SaleSubscribeAndroidViewModel>()

    private val adapter = SaleFavoritesAdapter(
        this,
        { sale -> viewModel.deleteSale(sale) },
        { sale, subscribe -> viewModel.saleContent(sale)?.let { subscribeViewModel.saleNotification(it, subscribe, -1) } }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sale_favorites, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.sales)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        ViewCompat.requireViewById<View>(view, R.id.exit).setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        viewModel.loadingState.observe(viewLifecycleOwner) { count ->
            ViewCompat.requireViewById<View>(view, R.id.progressBar).visibility =
                if ((count as? Number)?.toInt() ?: 0 > 0) View.VISIBLE else View.GONE
        }
        viewModel.sales.observe(viewLifecycleOwner) { sales ->
            adapter.items = sales
            adapter.notifyDataSetChanged()
            ViewCompat.requireViewById<View>(view, R.id.empty).visibility = if (sales.isEmpty()) View.VISIBLE else View.GONE
            list.visibility = if (sales.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.loadSales()
    }
}
