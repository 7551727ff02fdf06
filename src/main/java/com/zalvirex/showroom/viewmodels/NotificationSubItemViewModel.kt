/*
 * Wraps a NotificationSubItem into non-null, read-only fields, with missing strings turned into
 * empty ones.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.NotificationSubItem

class NotificationSubItemViewModel {

  val notificationSubItem: NotificationSubItem
  val typeOptin: String
  val label: String
  val optedIn: Boolean
  val useSwitch: Boolean

  constructor(notificationSubItem: NotificationSubItem) {
    this.notificationSubItem = notificationSubItem
    typeOptin = notificationSubItem.typeoptin ?: ""
    label = notificationSubItem.label ?: ""
    // optin wins when set; otherwise defaultOptin is used, and false when both are null.
    optedIn =
      notificationSubItem.optin ?: (notificationSubItem.defaultOptin ?: false)
    // A null useswitch means no switch.
    useSwitch = notificationSubItem.useswitch ?: false
    notificationSubItem.isAPush
  }

}
