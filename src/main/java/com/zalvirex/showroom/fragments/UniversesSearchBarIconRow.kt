/*
 * Draws the search bar's inner row: a tinted search icon followed by a shared-transition element
 * labelled searchbar. The element hands its view to UniversesSearchBarTransitionRef, which writes
 * it into the same reference that UniversesSearchBarClick reads when the bar is tapped. This row
 * therefore has to be composed before a tap can pass a non-null view.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.zalvirex.showroom.components.SharedTransition
import com.cybevel.omega.exposed.theme.OmegaAppTheme
import kotlin.jvm.internal.Ref

internal class UniversesSearchBarIconRow(
    private val transitionView: Ref.ObjectRef<View?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The 12dp horizontal and 8dp vertical padding set the spacing inside the bar's border.
        Row(
            modifier = androidx.compose.ui.Modifier.padding(
                horizontal = 12.dp, vertical = 8.dp
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is 22dp with an 8dp gap after it, and it has no content description.
            Icon(
                modifier = androidx.compose.ui.Modifier
                    .padding(
                        end = 8.dp
                    )
                    .size(22.dp),
                painter = painterResource(R.drawable.ic_search_toolbar),
                tint = OmegaAppTheme.colors.pictoDefaultAccent,
                contentDescription = null,
            )
            // The view that SharedTransition passes back is stored through
            // UniversesSearchBarTransitionRef, and UniversesFragmentLambda3 is given as its third
            // argument.
            SharedTransition(
                "searchbar",
                UniversesSearchBarTransitionRef(transitionView),
                UniversesFragmentLambda3.INSTANCE,
            )
        }
    }
}
