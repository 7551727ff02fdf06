/*
 * Turns a ConsentItem into non-null display values, using empty strings, empty lists and false as
 * defaults, with has-flags for optional text and buttons.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.ConsentItem

class ConsentItemViewModel(val consentItem: ConsentItem) {
    val typeOptin: String = consentItem.typeoptin ?: ""
    val title: String = consentItem.title ?: ""
    val label: String = consentItem.label ?: ""
    val hasLabel = !consentItem.label.isNullOrEmpty()
    val desc: String = consentItem.desc ?: ""
    val hasDesc = !consentItem.desc.isNullOrEmpty()
    /**
     * The switch is shown unless hideswitch is true; null means shown.
     */
    val showSwitch = consentItem.hideswitch?.not() ?: true
    /**
     * Uses the explicit optin first, then defaultOptin, then false.
     */
    val optin = consentItem.optin ?: consentItem.defaultOptin ?: false
    val alwaysOptin = consentItem.alwaysOptin ?: false
    val hasButtons = !consentItem.buttons.isNullOrEmpty()
    val buttons = consentItem.buttons ?: emptyList()
}
