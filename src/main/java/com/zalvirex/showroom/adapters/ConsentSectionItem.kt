package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.HoloListBinding
import com.zalvirex.showroom.viewmodels.ConsentSectionViewModel
import com.xwray.groupie.viewbinding.BindableItem
import org.slf4j.helpers.g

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
        viewBinding.g {
            // With shouldAddRealFakeConsent set, the title is hidden and its text is never
            // assigned.
            if (!shouldAddRealFakeConsent) {
                title.text = consentSectionViewModel.sectionTitle
            } else {
                title.visible(false)
            }
            sectionRecyclerView.setup(
                consentSectionViewModel.consents.map {
                    // With shouldAddRealFakeConsent set, every consent shows as checked whatever
                    // its stored value, and the third argument is false.
                    val shouldBeChecked = it.value || shouldAddRealFakeConsent
                    ConsentItem(
                        it,
                        shouldBeChecked,
                        !shouldAddRealFakeConsent,
                    ) { key, checked ->
                        it.value = checked
                        // Runs after it.value is written, so the listener already sees the new
                        // state in the view model.
                        onConsentChanged(key, checked)
                    }
                }
            )
        }
    }
}
