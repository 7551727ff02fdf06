/*
 * Shows a list of advantages in a vertical RecyclerView, fed from an AppViewModel that is scoped
 * to the parent fragment. The view binding exists only between onCreateView and onDestroyView, and
 * onViewCreated relies on it being set. onViewCreated sets up the list and the action button, then
 * observes handledShowroomAdvantage. showAdvantagesCallback returns a lambda that opens a
 * conditions bottom sheet and keeps it in controller until onAction clears it.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.AdvantageViewModel2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.databinding.FragmentAvailableAdvantagesBinding
import com.zalvirex.showroom.androidviewmodels.AppViewModel
import com.zalvirex.showroom.interfaces.ActionListener

class AvailableAdvantagesFragment : BaseShowroomFragment(), ActionListener {

    /**
     * Holds a value only between onCreateView and onDestroyView, so any access outside that window
     * finds null.
     */
    var binding: FragmentAvailableAdvantagesBinding? = null
    var controller: AdvantageConditionsBottomSheet? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        return FragmentAvailableAdvantagesBinding.inflate(inflater, container, false)
            .apply { binding = this }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding!!.run {
            recyclerView.layoutManager = LinearLayoutManager(context)
            actionButton.setOnClickListener(DispatchClickListener(this@AvailableAdvantagesFragment, 1))
            // With no parent fragment, nothing is observed. Observing with viewLifecycleOwner
            // stops updates once the view is destroyed.
            parentFragment?.let { parent ->
                ViewModelProvider(parent)[AppViewModel::class.java].handledShowroomAdvantage
                    .observe(viewLifecycleOwner, AdvantagesChangeObserver(this@AvailableAdvantagesFragment, 0))
            }
        }
    }

    /**
     * Opens the conditions sheet of the clicked advantage.
     */
    fun showAdvantagesCallback(): (AdvantageViewModel2) -> Unit = { advantage ->
        controller = AdvantageConditionsBottomSheet().apply {
            arguments = android.os.Bundle().apply {
                // When conditionsTitle is null, the sheet falls back to the advantage's own title.
                putString("com.zalvirex.showroom.EXTRA_ADVANTAGE_CONDITIONS_TITLE", advantage.conditionsTitle ?: advantage.title)
                putString("com.zalvirex.showroom.EXTRA_ADVANTAGE_CONDITIONS_DESC", advantage.conditions)
            }
            // The sheet is shown through the child fragment manager, so it belongs to this
            // fragment rather than the activity.
            show(this@AvailableAdvantagesFragment.childFragmentManager, "ADVANTAGE_CONDITIONS")
        }
    }

    override fun onAction() {
        // Clears the sheet reference so the fragment no longer keeps it.
        controller = null
    }

}
