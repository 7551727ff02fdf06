/*
 * Wraps a CmsItem, copying its fields once at construction and deriving a round-image flag and the
 * click analytics tags.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.CmsItem

data class CmsItemViewModel(private val cmsItem: CmsItem) {
    val itemId: Long? = cmsItem.id
    private val itemName: String? = cmsItem.name
    private val itemPosition: Int? = cmsItem.position
    val itemTypeId: Int? = cmsItem.itemTypeId
    val htmlContent: String? = cmsItem.htmlContent
    val imageUrl: String? = cmsItem.imageUrl
    val redirectLink: String? = cmsItem.redirectLink
    val label: String? = cmsItem.label
    private val labelPosition: String? = cmsItem.labelPosition

    /**
     * True only for the exact format "round"; null or any other value gives false.
     */
    val isRound = cmsItem.imageFormat == "round"
    /**
     * Falls back to empty when analytics or onClick is null.
     */
    val onClickTags = cmsItem.analytics?.onClick.orEmpty()
}
