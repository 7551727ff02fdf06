/*
 * Wraps a ProductSection, copying its fields and deriving helpers for display. For section types
 * 5, 11 and 16, the block texts are joined into one string that is passed to m0.d, and a flag
 * records whether any block contains a marker from htmlTags. Other types get no preview.
 */
package com.zalvirex.showroom.viewmodels

import android.text.Spanned
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.core.exposed.models.ProductSection

data class ProductSectionViewModel(val section: ProductSection) {

    // <editor-fold desc="Fields">
    val type = section.type

    init {
        section.sectionType
    }

    val icon = section.icon
    val title = section.title
    val action = section.action
    val blocks = section.blocks
    val webviewUrl = section.webviewUrl
    val merchantProductIds = section.merchantProductIds.orEmpty()
    val moveForwardBlocks = section.moveForwardBlocks
    // </editor-fold>

    // <editor-fold desc="Helpers">
    val hasBundleBrands = !section.bundleBrandIds.isNullOrEmpty()
    /**
     * Type 5 drops null texts, while types 11 and 16 keep them as empty strings. So texts A, null,
     * B give A<br /><br />B for type 5 but an extra separator for type 11. The result is null when
     * blocks is null.
     */
    val previewText: Spanned? = when (type) {
        5 -> section.blocks
            ?.mapNotNull { it.text }
            ?.joinToString("<br /><br />")
            ?.let { m0.d(it) }
        11 -> section.blocks
            ?.joinToString("<br /><br />") { it.text.orEmpty() }
            ?.let { m0.d(it) }
        16 -> section.blocks
            ?.joinToString("<br /><br />") { it.text.orEmpty() }
            ?.let { m0.d(it) }
        else -> null
    }

    // True for other section types, or when a block contains one of the HTML markers
    val isPlainText = if (type == 5 ||
        type == 11 ||
        type == 16
    ) {
        section.blocks?.any {
            htmlTags.any { tag -> it.text.orEmpty().contains(tag) }
        } ?: false
    } else {
        true
    }

    val hasMerchantProductIds = merchantProductIds.isNotEmpty()

    companion object {
        // These are matched as case-sensitive substrings, so "<abbr" counts through "<a" but "<A"
        // does not.
        val htmlTags = listOf("<a", "<img", "style=\"")
    }
    // </editor-fold>
}
