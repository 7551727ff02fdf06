/*
 * Shows used advantages in a vertical list. The binding exists only between onCreateView and
 * onDestroyView. onViewCreated wires the action button to a click dispatcher and observes the
 * parent fragment's AppViewModel.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.databinding.FragmentUsedAdvantagesBinding
import com.zalvirex.showroom.androidviewmodels.AppViewModel

class UsedAdvantagesFragment : BaseFragment() {

    /**
     * The binding is null outside the view's lifetime, so the !! in onViewCreated relies on
     * onCreateView having set it first.
     */
    var binding: FragmentUsedAdvantagesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUsedAdvantagesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.actionButton.setOnClickListener(DispatchClickListener(this, 2))

        parentFragment?.let {
            // The ViewModel is scoped to the parent fragment, so its usedAdvantages data is shared
            // with anything else that gets it from that parent. Without a parent, nothing is
            // observed, and with viewLifecycleOwner the observer stops when the view is destroyed.
            ViewModelProvider(it).get(AppViewModel::class.java).usedAdvantages.observe(viewLifecycleOwner, AdvantagesChangeObserver(this, 1))
        }
    }
}
