/*
 * Turns a NotificationItem into non-null display fields: missing strings become empty, flags get
 * defaults, and subitems are wrapped in NotificationSubItemViewModel. Only optedIn can change
 * after construction, through onSwitchChanged.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Button
import com.cybevel.core.exposed.models.NotificationItem

class NotificationItemViewModel {

  val notificationItem: NotificationItem
  val typeOptin: String
  val label: String
  val desc: String
  val hasDesc: Boolean
  val showSwitch: Boolean
  var optedIn: Boolean
  val subItemCount: Int
  val hasSubItems: Boolean
  val subItems: MutableList<NotificationSubItemViewModel>
  val hasButtons: Boolean
  val buttons: List<Button>

  constructor(notificationItem: NotificationItem) {
    this.notificationItem = notificationItem
    typeOptin = notificationItem.typeoptin ?: ""
    label = notificationItem.label ?: ""
    desc = notificationItem.desc ?: ""
    // Parsed as (length ?: 0) > 0, so a null or empty desc both give false.
    hasDesc = notificationItem.desc?.length?:0 > 0
    // The switch is hidden only when hideswitch is exactly true.
    showSwitch = notificationItem.hideswitch != true
    // optin wins when set; defaultOptin applies only when optin is null, and false when both are
    // null.
    optedIn =
      notificationItem.optin ?: (notificationItem.defaultOptin ?: false)
    subItemCount =
      notificationItem.subitems?.size ?: 0
    hasSubItems = subItemCount > 0
    subItems =
      notificationItem.subitems?.map { NotificationSubItemViewModel(it) }?.toMutableList() ?: mutableListOf()
    hasButtons = (notificationItem.buttons?.size ?: 0) > 0
    buttons =
      notificationItem.buttons ?: emptyList()
    notificationItem.isAPush
  }

  /** The item's switch was turned on or off. */
  fun onSwitchChanged(checked: Boolean) {
    // Only optedIn changes; the wrapped item and subItems keep their values.
    optedIn = checked
  }
}
