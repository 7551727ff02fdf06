/*
 * Shows the sale notification list: a system settings row, then a search bar row, then one row per
 * brand of the current BrandsViewModel. getItemViewType maps position 0 to type 1, position 1 to
 * type 2 and all others to type 3, and onCreateViewHolder picks the holder by that type. Positions
 * and types must therefore change together. Assigning state does not notify the RecyclerView, so
 * the caller must do so.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemNotificationSearchBarBinding
import com.quadatro.store.databinding.ItemNotificationSystemSettingsBinding
import com.quadatro.store.databinding.ItemSaleNotificationSuggestionBinding
import com.zalvirex.showroom.extensions.clearFocusAndHideKeyboard
import com.zalvirex.showroom.viewmodels.BrandsViewModel
import com.cybevel.core.exposed.models.Brand
import kotlin.math.max

class SaleNotificationAdapter(
	val onDelete: (Brand) -> Unit,
	val onAdd: (Brand) -> Unit,
	val onSystemSettings: (View) -> Unit,
	val onSearchTextChanged: (CharSequence) -> Unit,
	val onSuggestionClicked: (CharSequence) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * state is read on every count and bind; with null state the list has no rows at all.
	 */
	var state: BrandsViewModel? = null
	var header: FieldFiller? = null
	/**
	 * This takes the value state has at construction, which is null, and does not follow later
	 * changes.
	 */
	var cachedState = state

	// The system settings row and the search bar precede the brand rows
	override fun getItemCount(): Int = state?.let { it.brands.size + 2 } ?: 0

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
	{
		// Brand rows map position p to brand index p - 2, clamped at 0. With three brands,
		// positions 2, 3 and 4 show brands 0, 1 and 2. An index past the end or a null brand list
		// gives BrandBind a null brand.
		when (holder) {
			is SettingsViewHolder -> org.slf4j.helpers.c.g(holder.binding, SystemSettingsBind(this, holder))
			is SearchBarViewHolder -> org.slf4j.helpers.c.g(holder.binding, SearchBarBind(this))
			is BrandViewHolder -> org.slf4j.helpers.c.g(holder.binding, BrandBind(state?.let { state ->
				state.brands?.let { brands ->
					brands.getOrNull(max(position - 2, 0))
				}
			}, this))
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
	{
		return when (viewType)
		{
			// Any viewType other than 1 or 2 creates a brand row.
			1 -> SettingsViewHolder(this,
			                        ItemNotificationSystemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
			2 -> SearchBarViewHolder(this,
			                         ItemNotificationSearchBarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
			else -> BrandViewHolder(this,
			                        ItemSaleNotificationSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
		}
	}

	override fun onViewRecycled(holder: RecyclerView.ViewHolder)
	{
		// Clearing focus and hiding the keyboard on a recycled search bar keeps the keyboard from
		// staying open for an input that has left the screen.
		when (holder)
		{
			is SearchBarViewHolder -> holder.binding.searchInput.clearFocusAndHideKeyboard()
		}
		super.onViewRecycled(holder)
	}

	/**
	 * A null state still maps positions 0 and 1 to types 1 and 2, but getItemCount is then 0, so
	 * no row is requested.
	 */
	override fun getItemViewType(position: Int) = when(position)
	{
		0 -> 1
		1 -> 2
		else -> 3
	}

	companion object
}
