/*
 * Turns one autocomplete answer into a suggestion that can be displayed, with highlighted text, an
 * image for products and a route to open. The route depends on the section. Product and vente
 * answers use their target's action, while brand sections and all other sections build a search
 * result route.
 */
package com.zalvirex.showroom.viewmodels

import android.net.Uri
import com.quadatro.store.R
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.getColorHex
import com.cybevel.core.exposed.models.ProductSearch
import com.cybevel.core.exposed.models.SearchAutocompleteItem

class SearchSuggestion(
    item: SearchAutocompleteItem,
    search: ProductSearch?,
    sale: SaleViewModel?,
) {
    val section = item.section
    val sectionName = item.sectionName
    val idAlpha = item.idAlpha
    val brandId = item.brandId
    val saleId = item.saleId
    /**
     * Only product answers whose product was found have an image.
     */
    val image = if (item.section == "product" && search != null) search.images?.getOrNull(0) else null
    val saleName = if (item.section == "product" && search != null) {
        search.saleName
    } else if (item.section == "vente") {
        // Match spans become font tags in the accent colour and line breaks become spaces, so the
        // text can be shown as simple HTML.
        item.value
            ?.replace("<span class=\"match\">", "<font color=\"${
                getColorHex(
                    MobileApplication.context, R.color.omegaTextPrimaryAccent
                ).toString()
            }\">")
            ?.replace("</span>", "</font>")
            ?.replace("<br>", " ")
            ?.replace("<br/>", " ")
    } else null
    /**
     * Applies the same markup rewrite as for vente sale names, but to answers in every section.
     */
    val highlightedLabel = item.value
        ?.replace("<span class=\"match\">", "<font color=\"${getColorHex(MobileApplication.context, R.color.omegaTextPrimaryAccent) }\">")
        ?.replace("</span>", "</font>")
        ?.replace("<br>", " ")
        ?.replace("<br/>", " ")
    val route = when (item.section) {
        "product" -> search?.action
        "vente" -> sale?.action
        "section_marque" -> Uri.parse(MobileApplication.context.getString(R.string.ROUTE_BP_APP_SEARCH_RESULT))
            .buildUpon()
            .appendQueryParameter("brand_id", brandId.toString())
            .build()
            .toString()
        else -> Uri.parse(MobileApplication.context.getString(R.string.ROUTE_BP_APP_SEARCH_RESULT))
            .buildUpon()
            .appendQueryParameter("query", m0.q(item.value))
            .build()
            .toString()
    }

}
