/*
 * Fills one advantage row's ConditionRowBinding from an AdvantageViewModel2. It sets the texts,
 * shows or hides the optional lines, and wires the info icon, radio button and header to listeners
 * that receive the adapter and view model. It then colours every text by the view model's enabled
 * state. The adapter's hasSelection flag is true only while this runs, and it is reset to false at
 * the end.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.content.ContextCompat
import com.quadatro.store.R
import com.quadatro.store.databinding.ConditionRowBinding
import com.zalvirex.showroom.viewmodels.AdvantageViewModel2

/**
 * holder is read only for its root view's Context, which is used to resolve strings and colours.
 */
class AdvantageBindLambda(private val adapter: ListAdvantagesAdapter,
                          private val advantageViewModel: AdvantageViewModel2,
                          private val holder: AdvantageHolder,
                          private val position: Int): (ConditionRowBinding) -> Unit {
	override fun invoke(it: ConditionRowBinding) {
		with(it) with@{
			// hasSelection is raised before any view or listener is touched and lowered after the
			// last one, so it is true exactly while this row is being filled; an exception in
			// between would leave it true.
			adapter.hasSelection = true

			with(advantageViewModel) with2@{
				// The row's views: title, price (amount), minPrice, minNumber, limit (date),
				// noCondition (description), combinable / nonCombinable, conditions (info icon),
				// radiobutton and header.
				val minimum = advantage.priceMinimum
				val minProducts = advantage.productMinimum
				this@with.title.text = title
				this@with.title.visibility = View.VISIBLE
				price.visibility = View.VISIBLE
				price.text = amount
				// Each optional line follows the same pattern: GONE removes it from the layout
				// when the value is null, and its text is set only when the value is non-null, so
				// a hidden recycled row may keep older text.
				minPrice.visibility = if (minimum != null) View.VISIBLE else View.GONE
				if (minimum != null) {
					minPrice.text = holder.binding.root.context.getString(R.string.voucher_minimum_info, minimum.toString())
				}
				minNumber.visibility = if (minProducts != null) View.VISIBLE else View.GONE
				if (minProducts != null) {
					minNumber.text = holder.binding.root.context.getString(R.string.promo_nb_min_products, minProducts.toString())
				}

				limit.visibility = if (date != null) View.VISIBLE else View.GONE
				if (date != null) {
					limit.text = date.toString()
				}
				noCondition.text = description
				// Exactly one of combinable and nonCombinable shows. INVISIBLE keeps the hidden
				// one's space, so the layout does not shift between rows.
				val isCumul = advantage.isCumul == true
				combinable.visibility = if (isCumul) View.VISIBLE else View.INVISIBLE
				nonCombinable.visibility = if (!isCumul) View.VISIBLE else View.INVISIBLE

				if (this@with2.conditions != null) {
					this@with.conditions.visibility = View.VISIBLE
					this@with.conditions.setOnClickListener(ClickActionListener3(7, adapter, advantageViewModel))
				} else {
					this@with.conditions.visibility = View.INVISIBLE
				}
				// The radio button and the row click are wired only when selection is locked;
				// otherwise the radio button is hidden.
				if (adapter.isSelectionLocked) {
					radiobutton.isChecked = selected
					radiobutton.setOnCheckedChangeListener(AdvantageCheckedListener(adapter, advantageViewModel))
					header.setOnClickListener(ClickActionListener3(8, adapter, it))
				} else {
					radiobutton.visibility = View.GONE
				}

				// Enabled rows use the primary colours and disabled rows the secondary or disabled
				// ones; price gets the accent pair, and every other text gets the black or
				// secondary pair.
				val colorText = ContextCompat.getColor(holder.binding.root.context, if (isEnabled) R.color.omegaTextPrimaryBlack else R.color.omegaTextSecondary)
				val colorCode =
						ContextCompat.getColor(holder.binding.root.context, if (isEnabled) R.color.omegaTextPrimaryAccent else R.color.omegaTextAccentDisabled)

				this@with.title.setTextColor(colorText)
				price.setTextColor(colorCode)
				minPrice.setTextColor(colorText)
				minNumber.setTextColor(colorText)
				noCondition.setTextColor(colorText)
				combinable.setTextColor(colorText)
				nonCombinable.setTextColor(colorText)
				limit.setTextColor(colorText)
				// Disabling the radio button and header blocks user toggles and clicks, while
				// their listeners stay attached.
				radiobutton.isEnabled = isEnabled
				header.isEnabled = isEnabled
			}

			adapter.hasSelection = false
		}
	}

}
