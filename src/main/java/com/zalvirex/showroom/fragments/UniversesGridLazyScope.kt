/*
 * Fills a lazy list with one entry per menu item. UniversesGridItemLambda builds each entry's
 * content and UniversesGridContentTypeLambda gives its content type.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvirex.showroom.viewmodels.MenuItemViewModel

internal class UniversesGridLazyScope(
    private val universes: List<MenuItemViewModel>,
    private val onUniverseClicked: (MenuItemViewModel, index: Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Because key is null, entries are keyed by position, so per-entry state follows the index
        // rather than the item.
        scope.items(
            count = universes.size,
            key = null,
            contentType = UniversesGridContentTypeLambda(universes),
            itemContent = { index -> UniversesGridItemLambda(universes, onUniverseClicked)(this, index) },
        )
    }
}
