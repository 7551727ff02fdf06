/*
 * Binds one sale row by setting the AdvantageItem as the binding's view model and sending a click
 * on the whole row to a listener that receives the adapter and that item.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.AbstractSaleSelectorBinding
import com.zalvirex.showroom.viewmodels.AdvantageItem

class SaleBindLambda(private val sale: AdvantageItem,
                     private val adapter: SaleAdapter): (AbstractSaleSelectorBinding) -> Unit {
	override fun invoke(it: AbstractSaleSelectorBinding) {
		it.viewModel = sale
		it.root.setOnClickListener(ClickActionListener3(9, adapter, sale))
	}
}
