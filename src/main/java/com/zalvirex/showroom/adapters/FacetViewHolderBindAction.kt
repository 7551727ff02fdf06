/*
 * Binds one facet to a text label row: a click reports the facet to the adapter, and the label
 * shows the facet name parsed as HTML.
 */
package com.zalvirex.showroom.adapters

import androidx.core.text.HtmlCompat
import com.quadatro.store.databinding.TextLabelBaseBinding
import com.zalvirex.showroom.viewmodels.FacetGroup

internal class FacetViewHolderBindAction(
    private val facet: FacetGroup,
    private val adapter: FacetAdapter
) : (TextLabelBaseBinding) -> Unit {
    override fun invoke(binding: TextLabelBaseBinding) {
        binding.root.setOnClickListener { adapter.onFacetClicked(facet) }
        // A null name becomes an empty string, which leaves the label empty.
        binding.label.text = HtmlCompat.fromHtml(facet.name ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
