package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.R
import com.quadatro.store.databinding.ToolbarListBinding
import com.bumptech.glide.integration.webp.decoder.m
import com.zalvirex.showroom.adapters.NotificationSettingsAdapter
import com.zalvirex.showroom.androidviewmodels.NotificationSettingsAndroidViewModel
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.openNotificationSettings
import com.zalvirex.showroom.viewmodels.NotificationSettingsViewModel
import com.cybevel.core.exposed.models.NotificationSettings

/**
 * The account's notification settings: one section per channel, each item with its switch; a
 * change is sent at once. While the system blocks notifications a first row leads to the system
 * settings, and the row is read again on return.
 */
class NotificationSettingsFragment : BaseShowroomFragment() {

    val viewModel: NotificationSettingsAndroidViewModel by viewModels()

    lateinit var adapter: NotificationSettingsAdapter

    private val systemSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), m(this, 3))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ToolbarListBinding>(inflater, R.layout.fragment_notification_settings, container, false)
        adapter = NotificationSettingsAdapter(requireActivity()).apply {
            notificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            onSystemNotificationClicked = { requireContext().openNotificationSettings(systemSettingsLauncher) }
            onNotificationSettingChanged = { type, value -> viewModel.updateNotificationSetting(type, value) }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.toolbar.setupWithNavController(findNavController())
        viewModel.loadingState.observeNonNull(viewLifecycleOwner) { binding.progressBar.isVisible = it > 0 }
        viewModel.settingsLiveData.observeNonNull(viewLifecycleOwner) {
            (it as? NotificationSettings)?.let { settings ->
                adapter.settingsViewModel = NotificationSettingsViewModel(settings)
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.getNotificationSettings()
        return binding.root
    }
}
