/*
 * Binds a fixed list of used-advantage view models to rows inflated from
 * ItemAccountUsedAdvantageBinding. onCreateViewHolder builds a ViewHolder for each row, and
 * onBindViewHolder hands it the view model at that position. The holder passes the work to
 * AccountUsedAdvantagesBindAction, giving it both the view model and itself. A tap on the order
 * line goes to the advantage's action through Vortex, using the row's context.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemAccountUsedAdvantageBinding
import com.zalvirex.showroom.viewmodels.UsedAdvantageViewModel
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.vortex.exposed.Vortex

class AccountUsedAdvantagesAdapter(
    private val usedAdvantages: List<UsedAdvantageViewModel>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is set once in the constructor, so the row count and positions always match it
     * directly.
     */
    override fun getItemCount() = usedAdvantages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast expects every holder to come from onCreateViewHolder below, which only builds
        // ViewHolder. Any other holder type would throw ClassCastException.
        holder as ViewHolder
        val usedAdvantage = usedAdvantages[position]
        holder.bind(usedAdvantage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemAccountUsedAdvantageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    /** One used advantage row; its order line opens the advantage's order action. */
    class ViewHolder(val binding: ItemAccountUsedAdvantageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(usedAdvantage: UsedAdvantageViewModel) = AccountUsedAdvantagesBindAction(usedAdvantage, this).invoke(binding)

        fun onOrderClick(usedAdvantage: UsedAdvantageViewModel) {
            val context = binding.root.context
            // The action starts from the root view's context, so it runs from whichever screen
            // hosts this row.
            Vortex.get(usedAdvantage.action).from(context).done(m0.z(context))
        }
    }
}
