package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.AnonymousTag
import com.cybevel.core.exposed.models.Grid

/**
 * A home grid ready for display: its navigation tabs and the feed items built from its blocks.
 */
class HomeUiState(val grid: Grid, val sections: List<Any>) {
    val gridId: String = grid.id.orEmpty()
    val title: String? = grid.title?.label
    /**
     * The grid's own title replaces the logo when the grid asks for no logo.
     */
    val showTitle: Boolean = grid.showLogo == false
    val universeId: Int? = grid.universe?.id
    val hasUnivers: Boolean = universeId != null
    val navigationLinks: List<NavigationLinkViewModel> = grid.navigationLinks.orEmpty().map { NavigationLinkViewModel(it) }
    val selectedLink: NavigationLinkViewModel? = navigationLinks.firstOrNull { it.selected }

    /**
     * One pager page per navigation link, or a single page without links.
     */
    val tabs: List<NavigationLinkViewModel?> = navigationLinks.ifEmpty { listOf(null) }
    val showTabs: Boolean = navigationLinks.size > 1

    /**
     * A grid shown as one of several navigation tabs.
     */
    val isTab: Boolean = showTabs
    val tabId: Int? = selectedLink?.navigationLink?.id ?: universeId
    val tabTitle: String? = selectedLink?.label ?: grid.universe?.label
    val slots: List<Any> get() = sections
    val anonymousTags: List<AnonymousTag> = grid.analytics?.onView.orEmpty()

    /**
     * The page tracked as the source of what the user opens from it.
     */
    val source: String? = grid.id

    fun selectedTabPosition(): Int = navigationLinks.indexOf(selectedLink).coerceAtLeast(0)

    /**
     * A newly shown grid starts at its top.
     */
    fun scrollPosition(): Int = 0
}
