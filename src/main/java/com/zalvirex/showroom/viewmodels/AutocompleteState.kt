/*
 * Turns autocomplete answers into suggestions grouped by section. Each answer's product is looked
 * up in the autocomplete data, and its sale is looked up through a SalesContentViewModel index.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.SalesContent
import com.cybevel.core.exposed.models.SearchAutocomplete

class AutocompleteState(
    autocomplete: SearchAutocomplete,
    salesContent: SalesContent
) {
    val salesIndex = SalesContentViewModel(salesContent)
    /**
     * Groups keep the order in which their sections first appear. Each group's label is taken from
     * its first suggestion.
     */
    val groupedSuggestions = autocomplete.answers
        ?.mapNotNull { item ->
            val sale = salesIndex.findSale(item.saleId?.toString())
            val search = autocomplete.products?.find { it.id == item.idAlpha }
            // Answers in the product or vente section are dropped when their product or sale is
            // not found, so every shown suggestion has a target.
            if (item.section == "product" && search == null) return@mapNotNull null
            if (item.section == "vente" && sale == null) return@mapNotNull null

            SearchSuggestion(item, search, if (sale != null) SaleViewModel(sale) else null)
        }
        ?.groupBy { it.section }
        ?.filter { it.key != null && it.value.isNotEmpty() }
        ?.mapKeys { SuggestionSection(it.key, it.value.getOrNull(0)?.sectionName) }
        ?.filterNot { it.key.section == null }
        ?: mapOf()
}

/**
 * The key of one group of suggestions: its section and the label shown for it.
 */
data class SuggestionSection(val section: String?, val sectionName: String?)
