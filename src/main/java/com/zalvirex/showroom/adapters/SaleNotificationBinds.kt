package com.zalvirex.showroom.adapters

import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.view.isVisible
import com.quadatro.store.databinding.ItemNotificationSearchBarBinding
import com.quadatro.store.databinding.ItemNotificationSystemSettingsBinding
import com.quadatro.store.databinding.ItemSaleNotificationSuggestionBinding
import com.zalvirex.showroom.viewmodels.BrandsViewModel
import com.cybevel.core.exposed.models.Brand

/** The system-settings row: shown with the brands' opt-in text while one is given; its button calls onSystemSettings. */
class SystemSettingsBind(
    private val adapter: SaleNotificationAdapter,
    private val holder: SettingsViewHolder,
) : (ItemNotificationSystemSettingsBinding) -> Unit {
    override fun invoke(binding: ItemNotificationSystemSettingsBinding) {
        val optin = adapter.state?.optin
        holder.itemView.isVisible = optin != null
        binding.text.text = optin?.text
        binding.button.text = optin?.buttonLabel
        binding.button.setOnClickListener(adapter.onSystemSettings)
    }
}

/** The search bar: its suggestions come from the brands the adapter shows. */
class SearchBarBind(private val adapter: SaleNotificationAdapter) : (ItemNotificationSearchBarBinding) -> Unit {
    override fun invoke(binding: ItemNotificationSearchBarBinding) {
        adapter.header?.state = adapter.state
    }
}

/** A brand row: its name, and the chip of its state (enabled removes it, disabled adds it). */
class BrandBind(
    private val brand: Brand?,
    private val adapter: SaleNotificationAdapter,
) : (ItemSaleNotificationSuggestionBinding) -> Unit {
    override fun invoke(binding: ItemSaleNotificationSuggestionBinding) {
        binding.label.text = brand?.name
        val active = brand?.active == true
        binding.secondChip.isVisible = active
        binding.firstChip.isVisible = !active
        if (brand != null) {
            binding.secondChip.setOnClickListener(BrandChipClickListener(adapter, brand, binding, 0))
            binding.firstChip.setOnClickListener(BrandChipClickListener(adapter, brand, binding, 1))
        }
    }
}

/** action 0 (the search icon) clears the search; any other value puts the focus in the field. */
class SearchBarClickListener(private val holder: SearchBarViewHolder, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> holder.binding.searchInput.setText("")
            else -> holder.binding.searchInput.requestFocus()
        }
    }
}

/** Sends each change of the search text to the adapter's onSearchTextChanged. */
class SearchBarTextWatcher(
    private val adapter: SaleNotificationAdapter,
    private val holder: SearchBarViewHolder,
) : (Editable?) -> Unit {
    override fun invoke(text: Editable?) {
        adapter.onSearchTextChanged(text ?: "")
    }
}

/**
 * Suggestions of the search field: the brands whose name holds the typed text (BrandNameFilter);
 * a tapped suggestion goes to onSuggestionClicked.
 */
class FieldFiller(private val onSuggestionClicked: (CharSequence) -> Unit) : BaseAdapter(), Filterable {
    var state: BrandsViewModel? = null
    private var suggestions: List<Brand?> = emptyList()

    override fun getCount() = suggestions.size

    override fun getItem(position: Int): Any = suggestions[position]?.name ?: ""

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView as? TextView ?: TextView(parent.context)
        val name = suggestions[position]?.name ?: ""
        view.text = name
        view.setOnClickListener { onSuggestionClicked(name) }
        return view
    }

    override fun getFilter(): Filter = BrandNameFilter(state) {
        suggestions = it
        notifyDataSetChanged()
    }
}
