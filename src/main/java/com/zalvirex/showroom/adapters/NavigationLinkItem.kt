/*
 * Groupie item for one navigation link, holding the fragment, the link view model, a
 * transparent-toolbar flag and a tab-selection callback.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.NavigationLinkItemBinding
import com.zalvirex.showroom.viewmodels.NavigationLinkViewModel
import com.xwray.groupie.viewbinding.BindableItem
import org.slf4j.helpers.c

data class NavigationLinkItem(
    val fragment: Fragment,
    val navigationLink: NavigationLinkViewModel,
    val transparentToolbar: Boolean,
    val onTabSelected: (NavigationLinkViewModel) -> Unit
) : BindableItem<NavigationLinkItemBinding>() {

    override fun getId(): Long {
        // The id is the link's hash, so equal links share an id and different links can collide;
        // Groupie compares ids to match items between updates.
        return navigationLink.navigationLink.hashCode().toLong()
    }

    override fun bind(binding: NavigationLinkItemBinding, position: Int) {
        // The link, toolbar flag and tab callback are bound by NavigationLinkBindAction.
        c.g(binding, NavigationLinkBindAction(this))
    }

    override fun getLayout(): Int {
        return R.layout.navigation_link_item
    }

    override fun initializeViewBinding(view: View): NavigationLinkItemBinding {
        return NavigationLinkItemBinding.bind(view)
    }
}
