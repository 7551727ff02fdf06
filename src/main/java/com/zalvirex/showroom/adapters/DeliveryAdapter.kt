/*
 * Renders each DeliveryOptionViewModel as an option card and tracks one selected option for the
 * radio buttons. Clicks on the card, info icon and radio go through SwitchClickListener, which
 * reads this adapter's callbacks and selection fields. A radio click stores the option in
 * selectedOption and refreshes every row so the check moves.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.OptionCardBinding
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel

class DeliveryAdapter(
    val fragment: Fragment,
    val detailListener: (DeliveryOptionViewModel) -> Unit,
    val onMoreInfoClicked: (DeliveryOptionViewModel) -> Unit,
    val selectedListener: (DeliveryOptionViewModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var options: List<DeliveryOptionViewModel> = emptyList()
    var selectionEnabled = false
    /**
     * Compared with == against each bound option, so view model equality decides which row is
     * checked; null leaves every row unchecked.
     */
    var selectedOption: DeliveryOptionViewModel? = null

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = options[position]
        // The holder's adapter is this adapter, because onCreateViewHolder passes this to every
        // holder.
        val adapter = (holder as DeliveryViewHolder).adapter
        org.slf4j.helpers.c.g(holder.binding) { binding ->
            binding.setViewModel(option)
            binding.setChecked(adapter.selectedOption == option)
            binding.titleText.text = option.name
            binding.descriptionText.text = option.description
            binding.priceText.text = option.price
            binding.radioButton.isChecked = adapter.selectedOption == option
            binding.radioButton.isEnabled = adapter.selectionEnabled
            // The card shows the details, the info icon the more-info link, the radio chooses.
            binding.card.setOnClickListener(SwitchClickListener(adapter, option, 0))
            binding.infoIcon.setOnClickListener(SwitchClickListener(adapter, option, 1))
            // The radio gets a selecting listener only while selection is enabled, matching the
            // isEnabled state set above.
            if (adapter.selectionEnabled) binding.radioButton.setOnClickListener(SwitchClickListener(adapter, option, 2))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryViewHolder(this, OptionCardBinding.inflate(LayoutInflater.from(parent.context),parent, false))
    }
}
