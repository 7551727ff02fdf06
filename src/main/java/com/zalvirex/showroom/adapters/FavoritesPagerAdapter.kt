/*
 * Two-page favorites pager in which position 0 gives a new ProductFavoritesFragment titled
 * productsTitle and every other position gives a SaleFavoritesFragment titled salesTitle.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the resumed state.
 */
package com.zalvirex.showroom.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalvirex.showroom.fragments.ProductFavoritesFragment
import com.zalvirex.showroom.fragments.SaleFavoritesFragment

internal class FavoritesPagerAdapter(
    fragmentManager: FragmentManager,
    private val productsTitle: String,
    private val salesTitle: String,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * This count must stay at two, because getItem and getPageTitle only tell position 0 apart
     * from the rest.
     */
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment {
        return if (position == 0) ProductFavoritesFragment() else SaleFavoritesFragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) productsTitle else salesTitle
    }

}
