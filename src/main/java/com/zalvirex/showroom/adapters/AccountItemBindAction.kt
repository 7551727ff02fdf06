package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.TextBaseBinding
import com.cybevel.core.local.models.AccountItemModel

class AccountItemBindAction(
    private val itemModel: AccountItemModel,
    private val holder: AccountItemAdapter.ViewHolder
) : (TextBaseBinding) -> Unit {

    override fun invoke(view: TextBaseBinding) {
        // A click passes this row's model to the holder's external-menu handler.
        view.root.setOnClickListener { holder.onExternalMenu(itemModel) }
        view.text.text = itemModel.name
    }
}
