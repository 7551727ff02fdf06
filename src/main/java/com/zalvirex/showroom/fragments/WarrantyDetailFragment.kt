package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.R
import com.quadatro.store.databinding.ToolbarListBinding2
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.adapters.WarrantyDetailItem
import com.zalvirex.showroom.viewmodels.WarrantyViewModel
import com.cybevel.core.common.CachePolicy
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.launch

/**
 * Lists the warranties of the product whose id WarrantyDetailActivity passes in the Vortex extra bundle.
 */
class WarrantyDetailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ToolbarListBinding2>(inflater, R.layout.fragment_warranty_detail, container, false)
        val adapter = GroupieAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val productId = arguments?.getBundle("com.cybevel.vortex.EXTRA_BUNDLE")?.get("com.zalvirex.showroom.EXTRA_PRODUCT_ID")?.toString()
        if (productId != null) {
            lifecycleScope.launch {
                val catalogRepository = (requireActivity().application as MobileApplication).appComponent.authProvider.get()
                val warranties = catalogRepository.product2(CachePolicy(true), productId)?.warranties.orEmpty().map { WarrantyViewModel(it) }
                adapter.update(warranties.map { WarrantyDetailItem(it, this@WarrantyDetailFragment, warranties.size) })
            }
        }
        return binding.root
    }
}
