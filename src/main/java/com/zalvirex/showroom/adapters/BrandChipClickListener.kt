/*
 * Handles a click on a brand chip by telling the sale notification adapter to remove or add the
 * brand, then swapping which of the binding's two chips is visible.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.databinding.ChipBinding2
import com.cybevel.core.exposed.models.Brand

class BrandChipClickListener(
    private val adapter: SaleNotificationAdapter,
    private val brand: Brand,
    private val binding: ChipBinding2,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0 removes the brand, any other value adds it
        when (action) {
            0 ->
                adapter.also {
                    it.onDelete(brand)
                    // After removal the second chip hides and the first shows; the add branch does
                    // the reverse, so exactly one chip is visible after each click.
                    binding.secondChip.visibility = View.GONE
                    binding.firstChip.visibility = View.VISIBLE
                }

            else ->
                adapter.also {
                    it.onAdd(brand)
                    binding.secondChip.visibility = View.VISIBLE
                    binding.firstChip.visibility = View.GONE
                }
        }
    }
}
