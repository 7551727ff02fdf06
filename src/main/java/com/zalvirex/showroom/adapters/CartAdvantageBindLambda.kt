/*
 * Binds one cart advantage row. It sets the view model on the binding, checks the radio button
 * when this advantage is the adapter's selectedAdvantage, and attaches listeners for the row, the
 * icon and the check change.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.ItemDetailBinding
import com.zalvirex.showroom.viewmodels.AdvantageViewModel

class CartAdvantageBindLambda(private val advantage: AdvantageViewModel, private val adapter: AdvantageAdapter): (ItemDetailBinding) ->
Unit {
	override fun invoke(binding: ItemDetailBinding) {
		with(binding)
		{
			setViewModel(advantage)

			with(selectRadio)
			{
				// Clearing the listener first stops the isChecked assignment below from firing a
				// listener left over from an earlier bind of this recycled view.
				setOnCheckedChangeListener(null)
				isChecked = advantage == adapter.selectedAdvantage
				setOnCheckedChangeListener(CheckedChangeListener(adapter, advantage, 1, binding))
			}
			rootLayout.setOnClickListener(ClickActionListener3(10, advantage, this@with))
			iconImage.setOnClickListener(ClickActionListener3(11, adapter, advantage))
		}
	}
}
