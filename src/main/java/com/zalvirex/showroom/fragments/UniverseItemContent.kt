/*
 * Renders one top-level menu item as a full-width image tile. The tile shows the item's uppercase
 * label and, when the item has sub-items, a round arrow button, and an animated list of those
 * sub-items sits below it. A tap on the tile and a tap on the arrow both call the same callback
 * with this item and its index, so the caller decides what each tap does. The tile's height comes
 * from imageRatio through aspectRatio. The sub-item list is visible only while universe.expanded
 * is true, so the item has to be composed again with new state before the list opens or closes.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadatro.store.R
import com.zalvirex.showroom.viewmodels.MenuItemViewModel
import com.cybevel.holo2.compose.exposed.Holo
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * This opt-in covers the clickable Surface overload that the arrow button uses.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class UniverseItemContent(
    private val imageRatio: Float,
    private val universe: MenuItemViewModel,
    private val onUniverseClicked: (MenuItemViewModel, index: Int) -> Unit,
    private val index: Int,
) : @Composable () -> Unit {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    override fun invoke() {
        // The Column stacks the tile above the collapsible sub-item list, so expanding the list
        // pushes any content below it further down.
        Column(
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        ) {
            // Item
            Box(
                modifier = androidx.compose.ui.Modifier
                    .clickable(
                        onClick = UniverseItemClick(index, universe, onUniverseClicked)
                    )
                    .fillMaxWidth()
                    .aspectRatio(imageRatio),
            ) {
                // Fills the whole tile behind the label. Crop scales the image so that both
                // dimensions cover the box, and cuts off whatever overflows. When media is null,
                // null is passed as data.
                Holo(
                    // Display universe bg image
                    modifier = androidx.compose.ui.Modifier.fillMaxSize(),
                    // Load the image URL; the placeholder is only used in inspection mode
                    data = universe.media?.url,
                    placeholder = if (LocalInspectionMode.current) {
                        // LocalInspectionMode is true only when the code is composed by tooling
                        // such as an IDE preview.
                        R.drawable.wait_room
                    } else {
                        null
                    },
                    contentScale = ContentScale.Crop,
                )
                // This Row sits in the same Box as the image and is declared after it, so the
                // label and arrow are drawn on top of the image, inset by 16dp and centred
                // vertically.
                Row(
                    modifier = androidx.compose.ui.Modifier
                        // Add some margin
                        .padding(16.dp)
                        .fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Display universe label
                    OmegaText(
                        text = universe.labelUpper,
                        color = OmegaAppTheme.colors.textCategory,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                    )
                    // An item with no sub-items gets no arrow, but its tile stays clickable. The
                    // row has no spacer or weight, so the arrow follows the label directly instead
                    // of sitting at the row's end.
                    if (universe.subitems.isNotEmpty()) {
                        // The 32dp circle plus 12dp of padding on each side takes 56dp of the row.
                        // Its handler calls the same callback as the tile click.
                        Surface(
                            onClick = UniverseItemArrowClick(index, universe, onUniverseClicked),
                            modifier = androidx.compose.ui.Modifier
                                .padding(12.dp)
                                .size(32.dp),
                            shape = CircleShape,
                            color = OmegaAppTheme.colors.backgroundLvl3,
                            content = { UniverseItemArrowIcon(universe)() },
                        )
                    }
                }
            }
            // Animates the sub-item list in and out whenever expanded changes. The animation scope
            // is passed straight to UniverseItemDividers.
            AnimatedVisibility(
                visible = universe.expanded,
                content = { UniverseItemDividers(universe, onUniverseClicked)(this) },
            )
        }
    }
}
