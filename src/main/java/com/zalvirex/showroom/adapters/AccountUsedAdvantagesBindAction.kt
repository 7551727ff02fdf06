/*
 * Fills one used-advantage row with a title, a date line, an order line and a price cell. The date
 * and order lines are each a localized label, a space and the value. Tapping the order line hands
 * the advantage back to the owning view holder's onOrderClick.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.R
import com.quadatro.store.databinding.UnderlinedPriceBinding
import com.zalvirex.showroom.viewmodels.UsedAdvantageViewModel

class AccountUsedAdvantagesBindAction(
    private val usedAdvantage: UsedAdvantageViewModel,
    private val owner: AccountUsedAdvantagesAdapter.ViewHolder
) : (UnderlinedPriceBinding) -> Unit {

    override fun invoke(binding: UnderlinedPriceBinding) {
        binding.title.text = usedAdvantage.title
        binding.date.text = String.format(
            "%s %s",
            owner.binding.root.context.getString(R.string.account_used_advantage_used_date),
            usedAdvantage.date
        )

        binding.order.text = String.format(
            "%s %s",
            owner.binding.root.context.getString(R.string.account_used_advantage_order_id),
            usedAdvantage.orderId
        )

        binding.order.setOnClickListener { owner.onOrderClick(usedAdvantage) }
        // Percent-based advantages show their percent, and all others show their amount.
        binding.price.text = if (usedAdvantage.hasPercent) usedAdvantage.percent else usedAdvantage.amount
    }
}
