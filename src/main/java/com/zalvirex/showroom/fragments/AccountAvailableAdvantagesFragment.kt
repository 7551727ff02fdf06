package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quadatro.store.R
import com.zalvirex.showroom.adapters.VoucherPagerAdapter
import com.zalvirex.showroom.androidviewmodels.AppViewModel

/**
 * The account's advantages: the available and used voucher pages. Both pages read the advantages
 * from this fragment's AppViewModel.
 */
class AccountAvailableAdvantagesFragment : BaseShowroomFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_advantages, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.pager)!!
        val adapter = VoucherPagerAdapter(requireContext(), childFragmentManager)
        pager.adapter = adapter
        view.findViewById<TabLayout>(R.id.tabs)?.setupWithViewPager(pager)
        val appViewModel = ViewModelProvider(this)[AppViewModel::class.java]
        appViewModel.loadingState.observe(viewLifecycleOwner) { view.findViewById<View>(R.id.progressBar)?.isVisible = it > 0 }
        appViewModel.handledShowroomAdvantage.observe(viewLifecycleOwner) {
            adapter.viewModel = it
            adapter.notifyDataSetChanged()
        }
        appViewModel.loadAdvantages()
    }
}
