/*
 * A Groupie header item for the consents screen that shows a message and carries the callbacks for
 * refusing and for accepting every consent. Binding is handed to c.g together with a
 * ConsentsHeaderBindAction that wires both buttons.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ConsentsHeaderBinding
import com.zalvirex.showroom.viewmodels.MessageViewModel
import com.xwray.groupie.viewbinding.BindableItem

/**
 * As a data class, its equality covers the message and both lambdas. Every instance is created
 * with the same id, -1L.
 */
data class ConsentsHeaderItem(
    val message: MessageViewModel,
    val declineAllOnClick: () -> Unit,
    val acceptAllOnClick: () -> Unit
) : BindableItem<ConsentsHeaderBinding>(-1L) {
    //-----------------------------------------------------------------------------------------------------------------
    // inheritance functions
    override fun getLayout() = R.layout.item_consents_header

    override fun initializeViewBinding(view: View) = ConsentsHeaderBinding.bind(view)

    override fun bind(binding: ConsentsHeaderBinding, position: Int) {
        org.slf4j.helpers.c.g(binding, ConsentsHeaderBindAction(this))
    }
}

/** Puts the message on the header; the secondary button refuses all consents, the primary accepts all. */
class ConsentsHeaderBindAction(private val item: ConsentsHeaderItem) : (ConsentsHeaderBinding) -> Unit {
    /**
     * Both buttons get an ActionClickListener on the same item, told apart only by the index.
     */
    override fun invoke(binding: ConsentsHeaderBinding) {
        binding.setViewModel(item.message)
        binding.secondaryButton.setOnClickListener(ActionClickListener(item, 0))
        binding.primaryButton.setOnClickListener(ActionClickListener(item, 1))
    }
}
