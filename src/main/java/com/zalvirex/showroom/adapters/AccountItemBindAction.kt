package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.TextBaseBinding2
import com.cybevel.core.local.models.AccountItemModel

class AccountItemBindAction(
    private val itemModel: AccountItemModel,
    private val adapter: AccountMenuAdapter
) : (TextBaseBinding2) -> Unit {

    override fun invoke(view: TextBaseBinding2) {
        // A click passes this row's model to the adapter's menu handler.
        view.root.setOnClickListener(ClickActionListener3(0, adapter, itemModel))
        view.text.text = itemModel.name
    }
}
