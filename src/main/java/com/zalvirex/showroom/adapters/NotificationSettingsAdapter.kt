/*
 * RecyclerView adapter for notification settings, with one row per section of settingsViewModel
 * and a leading system-settings row while notificationsEnabled is false. getItemCount,
 * getItemViewType and onBindViewHolder all read that flag to shift positions by one. Each holder's
 * binding is passed, with a bind lambda, to org.slf4j.helpers.c.g. The callbacks set on the
 * adapter are read at bind time and handed to those lambdas.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemNotificationSectionBinding
import com.quadatro.store.databinding.ItemNotificationSystemSettingsBinding
import com.zalvirex.showroom.viewmodels.NotificationSectionViewModel
import com.zalvirex.showroom.viewmodels.NotificationSettingsViewModel

class NotificationSettingsAdapter(
    val activity: FragmentActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing this, or toggling notificationsEnabled, changes the row count and positions; no
     * notify call is made here, so the adapter must be refreshed after either change.
     */
    var settingsViewModel = NotificationSettingsViewModel()

    /**
     * Read when a system-settings row is bound, so a new value reaches only rows bound after it is
     * set.
     */
    var onSystemNotificationClicked: () -> Unit = {}

    /**
     * Takes a String and a Boolean, and is passed down to each section's NotificationItemsAdapter.
     */
    var onNotificationSettingChanged: (String, Boolean) -> Unit = { _: String, _: Boolean -> }
    var notificationsEnabled = true

    override fun getItemCount(): Int {
        return if (notificationsEnabled) {
            settingsViewModel.sections.size
        } else {
            // Example: three sections with notifications off give four rows, with the system row
            // at 0 and the sections at 1 to 3.
            settingsViewModel.sections.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0, and only while notifications are off, is the system-settings row.
        return when (position == 0 && !notificationsEnabled) {
            true -> SYSTEM_SETTINGS_VIEW_TYPE
            false -> NOTIFICATION_CHANNEL_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SystemSettingsViewHolder -> {
                org.slf4j.helpers.c.g(holder.binding, SystemSettingsViewHolderBindLambda(onSystemNotificationClicked))
            }

            is SectionViewHolder -> {
                // With the system row at position 0, position 1 maps to section 0.
                val section = (if (notificationsEnabled) settingsViewModel.sections[position] else settingsViewModel.sections[position - 1])
                org.slf4j.helpers.c.g(holder.binding, SectionViewHolderBindLambda(section, holder.adapter, onNotificationSettingChanged))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than SYSTEM_SETTINGS_VIEW_TYPE builds a section holder.
        val viewHolder = if (viewType == SYSTEM_SETTINGS_VIEW_TYPE) {
            SystemSettingsViewHolder(ItemNotificationSystemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            SectionViewHolder(this, ItemNotificationSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return viewHolder
    }

    companion object {
        /**
         * These values only tell the two row kinds apart, so they just need to differ.
         */
        private const val NOTIFICATION_CHANNEL_VIEW_TYPE = 2
        private const val SYSTEM_SETTINGS_VIEW_TYPE = 1
    }
}

class SectionViewHolder(val adapter: NotificationSettingsAdapter, val binding: ItemNotificationSectionBinding) : RecyclerView.ViewHolder(binding.root)

/** The system-settings row: its button opens the system's notification settings. */
class SystemSettingsViewHolderBindLambda(private val onSystemNotificationClicked: () -> Unit) : (ItemNotificationSystemSettingsBinding) -> Unit {
    override fun invoke(binding: ItemNotificationSystemSettingsBinding) {
        binding.button.setOnClickListener { onSystemNotificationClicked() }
    }
}

/** One section: its title, description, items (each with its switch) and buttons. */
class SectionViewHolderBindLambda(
    private val section: NotificationSectionViewModel,
    private val adapter: NotificationSettingsAdapter,
    private val onNotificationSettingChanged: (String, Boolean) -> Unit,
) : (ItemNotificationSectionBinding) -> Unit {
    override fun invoke(binding: ItemNotificationSectionBinding) {
        binding.label.text = section.title
        binding.label.isVisible = section.hasTitle
        binding.description.text = section.desc
        binding.description.isVisible = section.hasDesc
        // New layout managers and nested adapters are created on every bind, so a section's lists
        // are rebuilt each time its row is recycled.
        binding.items.layoutManager = LinearLayoutManager(adapter.activity)
        binding.items.adapter = NotificationItemsAdapter(section, onNotificationSettingChanged)
        binding.buttons.isVisible = section.hasButtons
        binding.buttons.layoutManager = LinearLayoutManager(adapter.activity)
        binding.buttons.adapter = NotificationButtonsAdapter(section.buttons)
    }
}
