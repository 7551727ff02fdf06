/*
 * Wraps a NavigationLink, reading label, URL and action from its media. Equality and hashing
 * delegate to the wrapped link.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.NavigationLink

class NavigationLinkViewModel {

  val navigationLink: NavigationLink
  val selected: Boolean
  val label: String?
  val url: String?
  val action: String?

  constructor(navigationLink: NavigationLink) {
    this.navigationLink = navigationLink
    navigationLink.id
    // Only an explicit true selects the link; null counts as not selected.
    selected = navigationLink.selected == true
    // With null media, label, url and action are all null.
    label = navigationLink.media?.label
    url = navigationLink.media?.url
    action = navigationLink.media?.action
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigationLinkViewModel) return false
    if (this.navigationLink != other.navigationLink) return false
    return true
  }

  override fun hashCode(): Int = navigationLink.hashCode()

  override fun toString(): String {
    return "NavigationLinkViewModel(navigationLink=$navigationLink)"
  }
}
