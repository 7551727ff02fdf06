package com.zalvirex.showroom.fragments

import android.view.View
import com.zalvirex.showroom.extensions.openSearch

/**
 * Click handler for the home screen: mode 0 opens the search from the toolbar title,
 * any other mode refreshes the content.
 */
class HomeFragmentClickListener(private val fragment: HomeFragment, private val mode: Int) : View.OnClickListener {
    /**
     * The meaning of the stored mode is fixed at construction, so one listener instance always
     * performs the same action.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val selectedTab = fragment.getMainViewModel().currentUiState()
                val textView = fragment.binding?.toolbarTitle
                // A null UI state or a non-tab state reports "Accueil" as the search source. A tab
                // reports "Onglet " followed by its title.
                val screenName = if (selectedTab?.isTab == true) "Onglet ${selectedTab.title}" else "Accueil"
                (fragment.activity)?.let {
                    it.openSearch(textView, screenName)
                }
            }
            else -> fragment.refreshContent()
        }
    }
}
