/*
 * Groupie item that binds one consent section to its layout and fills a nested vertical list with
 * the section's consents through ConsentItemsAdapter. When shouldAddRealFakeConsent is set, the
 * title is hidden and every item is rebuilt with optin forced to true before it reaches the
 * adapter. Toggles made in the nested list go straight to onConsentChanged, which the caller
 * supplies.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.HoloListBinding
import com.zalvirex.showroom.viewmodels.ConsentSectionViewModel
import com.xwray.groupie.viewbinding.BindableItem
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvirex.showroom.viewmodels.ConsentItemViewModel

/**
 * As a data class, equality and hashing use all three constructor values, the callback included.
 */
internal data class ConsentSectionItem(
    private val consentSectionViewModel: ConsentSectionViewModel,
    private val shouldAddRealFakeConsent: Boolean,
    private val onConsentChanged: (String, Boolean) -> Unit,
) : BindableItem<HoloListBinding>() {
    override fun getLayout(): Int = R.layout.item_consent_section

    override fun initializeViewBinding(view: View): HoloListBinding {
        return HoloListBinding.bind(view)
    }

    override fun bind(viewBinding: HoloListBinding, position: Int) {
        org.slf4j.helpers.c.g(viewBinding) { binding ->
            // The layout's binding shows the section's title and description.
            binding.setViewModel(consentSectionViewModel)
            // The title text is written only when the flag is off; when it is on, the view is
            // hidden instead.
            if (!shouldAddRealFakeConsent) {
                binding.titleText.text = consentSectionViewModel.title
            } else {
                binding.titleText.isVisible = false
            }
            // Each bind creates a new layout manager and a new adapter, so the nested list is
            // rebuilt from the mapped items every time.
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            // With shouldAddRealFakeConsent set, every consent shows as checked whatever its
            // stored value.
            binding.recyclerView.adapter = ConsentItemsAdapter(
                consentSectionViewModel.items.map {
                    if (shouldAddRealFakeConsent) ConsentItemViewModel(it.consentItem.copy(optin = true)) else it
                },
                onConsentChanged
            )
        }
    }
}
