package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemNotificationSectionBinding
import com.quadatro.store.databinding.ItemNotificationSystemSettingsBinding
import com.zalvirex.showroom.viewmodels.NotificationSettingsViewModel

class NotificationSettingsAdapter(
    val activity: FragmentActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var settingsViewModel = NotificationSettingsViewModel()

    /**
     * The callbacks default to no-ops, so binding works before a caller sets them.
     */
    var onSystemNotificationClicked: () -> Unit = {}

    var onNotificationSettingChanged: (String, Boolean) -> Unit = { _: String, _: Boolean -> }
    /**
     * When false, a system-settings row sits at position 0 ahead of the sections, and count, view
     * type and section lookup all shift by one.
     */
    var hideSystemSettings = true

    override fun getItemCount(): Int {
        return if (hideSystemSettings) {
            settingsViewModel.sections.size
        } else {
            // For example, 3 sections give 4 rows: the system row plus the 3 sections.
            settingsViewModel.sections.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position == 0 && !hideSystemSettings) {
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
                // This reverses the one-row offset: with the system row shown, position 1 maps to
                // sections[0].
                val section = (if (hideSystemSettings) settingsViewModel.sections[position] else settingsViewModel.sections[position - 1])
                org.slf4j.helpers.c.g(holder.binding, SectionViewHolderBindLambda(section, holder.adapter, onNotificationSettingChanged))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than SYSTEM_SETTINGS_VIEW_TYPE gets a section holder.
        val viewHolder = if (viewType == SYSTEM_SETTINGS_VIEW_TYPE) {
            SystemSettingsViewHolder(ItemNotificationSystemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            SectionViewHolder(this, ItemNotificationSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return viewHolder
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_VIEW_TYPE = 2
        private const val SYSTEM_SETTINGS_VIEW_TYPE = 1
    }
}
