/*
 * Wraps a NotificationSection, turning a missing title, description and icon into empty strings
 * and deriving the has flags from them, so an empty value and a missing value both read as absent.
 * Items are wrapped into a mutable list.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Button
import com.cybevel.core.exposed.models.NotificationSection

class NotificationSectionViewModel {

  val title: String
  val desc: String
  val icon: String
  val items: MutableList<NotificationItemViewModel>
  val hasDesc: Boolean
  val hasIcon: Boolean
  val hasTitle: Boolean
  val buttons: List<Button>
  val hasButtons: Boolean
  /** Last state of a switch in the section. */
  val isSwitchChecked = androidx.databinding.ObservableBoolean()

  constructor(notificationSection: NotificationSection) {
    title = notificationSection.title ?: ""
    desc = notificationSection.desc ?: ""
    icon = notificationSection.icon ?: ""
    items = notificationSection.items
      ?.map { NotificationItemViewModel(it) }?.toMutableList() ?: mutableListOf()
    // Checked on the defaulted string, so null and "" both give false.
    hasDesc = desc.isNotEmpty()
    hasIcon = icon.isNotEmpty()
    hasTitle = title.isNotEmpty()
    // Null buttons become an empty list, which makes hasButtons false.
    buttons = notificationSection.buttons ?: mutableListOf()
    hasButtons = buttons.isNotEmpty()
  }
}
