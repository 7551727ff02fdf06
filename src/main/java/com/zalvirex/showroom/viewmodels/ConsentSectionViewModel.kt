/*
 * Builds display state for a ConsentSection: null texts become empty strings, each item is wrapped
 * in a ConsentItemViewModel, and buttons and links are copied into mutable lists.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Button
import com.cybevel.core.exposed.models.ConsentSection

class ConsentSectionViewModel(private val consentSection: ConsentSection) {
    @JvmField val title: String = consentSection.title ?: ""
    @JvmField val desc: String = consentSection.desc ?: ""
    val icon: String = consentSection.icon ?: ""
    var items: MutableList<ConsentItemViewModel> = consentSection.items?.map {
        ConsentItemViewModel(it)
    }?.toMutableList() ?: mutableListOf()
    @JvmField val hasDesc = desc.isNotEmpty()
    @JvmField val hasIcon = icon.isNotEmpty()
    @JvmField val hasTitle = title.isNotEmpty()
    var buttons: MutableList<Button> = consentSection.buttons?.toMutableList() ?: mutableListOf()
    val links: MutableList<Button> = consentSection.links?.toMutableList() ?: mutableListOf()
    /**
     * Fixed at construction, so later edits to the buttons or links lists do not update it.
     */
    val canSubmit = buttons.isNotEmpty() || links.isNotEmpty()
}
