/*
 * Groupie item that fills a TabLayout with one tab per delivery mode and attaches a delivery tab
 * listener. That listener is detached again before the tabs are rebuilt and when the view is
 * unbound.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.TabLayoutBinding
import com.google.android.material.tabs.TabLayout
import com.zalvirex.showroom.fragments.DeliveryTabSelectedListener
import com.zalvirex.showroom.viewmodels.DeliveryModeViewModel
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class DeliveryTabsItem(val modes : List<DeliveryModeViewModel>, val selectedTab : Int, tabLayoutListener : DeliveryTabSelectedListener) : BindableItem<TabLayoutBinding>() {

    val tabLayoutListener : TabLayout.OnTabSelectedListener = tabLayoutListener


    override fun getLayout(): Int = R.layout.item_delivery_tabs

    override fun initializeViewBinding(view: View) = TabLayoutBinding.bind(view)

    override fun bind(viewBinding: TabLayoutBinding, position: Int) {
        org.slf4j.helpers.c.g(viewBinding) {
            // One tab per mode, tagged with its label; the saved tab is selected before the
            // listener is added, so rebinding reports no selection.
            val tabs = viewBinding.tabLayout
            // Removing the listener first keeps it registered only once when the same view is
            // bound again.
            tabs.removeOnTabSelectedListener(tabLayoutListener)
            tabs.removeAllTabs()
            // With three modes and selectedTab 1, the second tab is added selected. A selectedTab
            // outside 0 to 2 passes true for no tab.
            modes.forEachIndexed { index, mode ->
                tabs.addTab(tabs.newTab().setText(mode.label).setTag(mode.label), index == selectedTab)
            }
            tabs.addOnTabSelectedListener(tabLayoutListener)
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<TabLayoutBinding>) {
        super.unbind(viewHolder)
        // A recycled view then no longer reports to this item's listener.
        viewHolder.binding.tabLayout.removeOnTabSelectedListener(tabLayoutListener)
    }
}
