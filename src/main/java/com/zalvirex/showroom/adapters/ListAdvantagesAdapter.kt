package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ConditionRowBinding
import com.zalvirex.showroom.viewmodels.AdvantageViewModel2

class ListAdvantagesAdapter(
    val advantageViewModels: List<AdvantageViewModel2>,
    internal val advantageListListener: coil.memory.b,
    private val advantageConditionsClick: (AdvantageViewModel2) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var hasSelection:Boolean = false
    private val isSelectionLocked:Boolean = false
    override fun getItemCount(): Int {
        return advantageViewModels.size
    }

    /**
     * Every view model starts unselected when an adapter is created, even if it was selected
     * before.
     */
    init {
            advantageViewModels.forEach {
            it.selected = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ConditionRowBinding =
            ConditionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return AdvantageHolder(this@ListAdvantagesAdapter,binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AdvantageHolder).apply {
            val advantageViewModel = advantageViewModels[position]
            org.slf4j.helpers.c.g(binding) { rowBinding ->
                with (rowBinding) {
                    isFromSwiss = advantageViewModel.isFromSwiss
                    vm = advantageViewModel

                    informationButton.setOnClickListener {
                        // Uses the position captured at bind time to pick the view model.
                        advantageConditionsClick(advantageViewModels[position])
                    }

                    val advantageCheckedListener: CompoundButton.OnCheckedChangeListener = AdvantageCheckedListener(this@ListAdvantagesAdapter, advantageViewModel)
                    if (advantageViewModel.isSelectable) {
                        with (isActiveContainer) {
                            visibility = View.VISIBLE
                            // The previous listener is detached before isChecked is set. Otherwise
                            // restoring the state of a recycled row would fire that row's old
                            // listener and change selection.
                            setOnCheckedChangeListener { _, _ ->}
                            isChecked = advantageViewModel.selected
                            setOnCheckedChangeListener(advantageCheckedListener)
                            newTextColor = advantageViewModel.textColor
                        }

                        selectorView.visibility = View.VISIBLE
                    } else {
                        // Non-selectable rows hide both the check control and the selector.
                        isActiveContainer.visibility = View.GONE
                        selectorView.visibility = View.GONE
                    }
                }
            }
        }
    }
}
