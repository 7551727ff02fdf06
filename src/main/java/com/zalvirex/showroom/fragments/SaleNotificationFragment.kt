package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.R
import com.quadatro.store.databinding.ToolbarListBinding
import com.bumptech.glide.integration.webp.decoder.m
import com.zalvirex.showroom.adapters.SaleNotificationAdapter
import com.zalvirex.showroom.androidviewmodels.SaleNotificationAndroidViewModel
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.openNotificationSettings

/**
 * The brands whose new sales the user is told about: a search finds brands to add, a chip adds or
 * removes one. The system settings row opens the system's notification settings; the brands are
 * read again on return.
 */
class SaleNotificationFragment : BaseShowroomFragment() {

    val viewModel: SaleNotificationAndroidViewModel by viewModels()

    private val systemSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), m(this, 4))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ToolbarListBinding>(inflater, R.layout.fragment_notification_settings, container, false)
        val adapter = SaleNotificationAdapter(
            onDelete = { viewModel.removeBrand(it) },
            onAdd = { viewModel.addBrand(it) },
            onSystemSettings = { requireContext().openNotificationSettings(systemSettingsLauncher) },
            onSearchTextChanged = { viewModel.findBrands(it.toString()) },
            onSuggestionClicked = { viewModel.findBrands(it.toString()) },
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.toolbar.setupWithNavController(findNavController())
        viewModel.loadingState.observeNonNull(viewLifecycleOwner) { binding.progressBar.isVisible = it > 0 }
        viewModel.brandsLiveData.observeNonNull(viewLifecycleOwner) {
            adapter.state = it
            adapter.notifyDataSetChanged()
        }
        viewModel.getBrands()
        return binding.root
    }
}
