package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.content.ContextCompat
import com.quadatro.store.R
import com.quadatro.store.databinding.ConditionRowBinding
import com.zalvirex.showroom.viewmodels.AdvantageViewModel2

class AdvantageBindLambda(private val adapter: ListAdvantagesAdapter,
                          private val advantageViewModel: AdvantageViewModel2,
                          private val holder: AdvantageViewHolder,
                          private val position: Int): (item: ConditionRowBinding) -> Unit {
	override fun invoke(it: ConditionRowBinding) {
		with(it)
		{
			// hasSelection is true only while this bind runs and is reset at the end.
			adapter.hasSelection = true

			with(advantageViewModel) {
				titleText.text = title
				titleText.visibility = View.VISIBLE
				altText.visibility = View.VISIBLE
				altText.text = if (useAlternateText) alternateText else text
				minAmountText.visibility = if (hasMinimum) View.VISIBLE else View.GONE
				// The text is set only when the row is shown, so a hidden row keeps whatever text
				// it had before.
				if (hasMinimum) {
					minAmountText.text = holder.binding.root.context.getString(R.string.voucher_minimum_info, minimumAmount)
				}
				minProductsText.visibility = if (hasMinProducts) View.VISIBLE else View.GONE
				if (hasMinProducts) {
					minProductsText.text = holder.binding.root.context.getString(R.string.promo_nb_min_products, minProductCount)
				}

				extraText.visibility = if (isVisible) View.VISIBLE else View.GONE
				descriptionText.text = description
				// Exactly one of leftText and rightText shows. INVISIBLE keeps the hidden one's
				// space, so the layout does not shift between rows.
				leftText.visibility = if (isPrimary) View.VISIBLE else View.INVISIBLE
				rightText.visibility = if (!isPrimary) View.VISIBLE else View.INVISIBLE

				if (hasDetails) {
					infoView.visibility = View.VISIBLE
					infoView.setOnClickListener(ClickActionListener3(7, adapter, advantageViewModel))
				} else {
					// INVISIBLE keeps the icon's space even when there are no details.
					infoView.visibility = View.INVISIBLE
				}
				// The checkbox and the row click are wired only when selection is locked;
				// otherwise the checkbox is hidden.
				if (adapter.isSelectionLocked) {
					checkbox.isChecked = isChecked
					checkbox.setOnCheckedChangeListener(AdvantageCheckedListener(adapter, advantageViewModel, position))
					containerView.setOnClickListener(ClickActionListener3(8, adapter, it))
				} else {
					checkbox.visibility = View.GONE
				}

				// Disabled rows use the secondary text colour, and altText switches to the
				// disabled accent colour.
				val colorText = ContextCompat.getColor(holder.binding.root.context, if (isEnabled) R.color.omegaTextPrimaryBlack else R.color.omegaTextSecondary)
				val colorCode =
						ContextCompat.getColor(holder.binding.root.context, if (isEnabled) R.color.omegaTextPrimaryAccent else R.color.omegaTextAccentDisabled)

				titleText.setTextColor(colorText)
				altText.setTextColor(colorCode)
				minAmountText.setTextColor(colorText)
				minProductsText.setTextColor(colorText)
				descriptionText.setTextColor(colorText)
				leftText.setTextColor(colorText)
				rightText.setTextColor(colorText)
				extraText.setTextColor(colorText)
				checkbox.isEnabled = isEnabled
				containerView.isEnabled = isEnabled
			}

			adapter.hasSelection = false
		}
	}

}
