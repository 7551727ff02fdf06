/*
 * RecyclerView adapter that shows a fixed list of advantage view models, one row each. Each bound
 * row fills in the title, text colour, amount and description and sends taps on the conditions
 * view to advantageConditionsClick. On selectable rows it shows a check control wired to an
 * AdvantageCheckedListener, which clears the other models when one is checked. Selection lives in
 * each model's selected flag, shared with that listener.
 */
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
    val advantageConditionsClick: (AdvantageViewModel2) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by AdvantageCheckedListener: while it is true, check changes leave the models
     * untouched.
     */
    var hasSelection:Boolean = false
    val isSelectionLocked:Boolean = false
    override fun getItemCount(): Int {
        return advantageViewModels.size
    }

    /**
     * Changes the caller's own models, so any selection made before this adapter was built is
     * cleared.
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
                    title.text = advantageViewModel.title
                    title.setTextColor(advantageViewModel.textColor)
                    price.text = advantageViewModel.amount
                    noCondition.text = advantageViewModel.description

                    conditions.setOnClickListener {
                        advantageConditionsClick(advantageViewModels[position])
                    }

                    val advantageCheckedListener: CompoundButton.OnCheckedChangeListener = AdvantageCheckedListener(this@ListAdvantagesAdapter, advantageViewModel)
                    if (advantageViewModel.isSelectable) {
                        with (radiobutton) {
                            visibility = View.VISIBLE
                            // Detaches the old listener first. A recycled row still holds the
                            // previous row's listener, and setting isChecked would fire it and
                            // change that other model's selection.
                            setOnCheckedChangeListener { _, _ ->}
                            isChecked = advantageViewModel.selected
                            setOnCheckedChangeListener(advantageCheckedListener)
                        }
                    } else {
                        // Non-selectable rows hide the check control.
                        radiobutton.visibility = View.GONE
                    }
                }
            }
        }
    }
}
