/*
 * Holds the section view models of a NotificationSettings; the constructor without arguments gives
 * a state with no sections.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.NotificationSettings

class NotificationSettingsViewModel {

  val sections: List<NotificationSectionViewModel>

  constructor() {
    sections = emptyList()
  }

  constructor(notificationSettings: NotificationSettings) {
    // A null sections list becomes empty.
    sections =
      notificationSettings.sections?.map { NotificationSectionViewModel(it) } ?: emptyList()
  }

}
