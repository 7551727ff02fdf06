package com.zalvirex.showroom.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies creation extras for activityViewModels, falling back to the activity's defaults
class ActivityViewModelExtrasProvider(private val fragment: Fragment) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // When extrasProducer is null, the activity's default extras are used; requireActivity
        // throws when the fragment is detached.
        return ((extrasProducer?.invoke()) ?: fragment.requireActivity().defaultViewModelCreationExtras)
    }
}
