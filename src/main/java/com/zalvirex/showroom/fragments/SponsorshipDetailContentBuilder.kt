/*
 * Builds the lazy list for a sponsorship detail. Each section gets a title item, then as many
 * sponsor rows as its entry in the shared size list allows, then possibly an underlined
 * display-all link. Clicking that link stores a new size list with that section's limit raised to
 * its full sponsor count.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.zalvirex.showroom.viewmodels.SponsorsViewModel
import com.cybevel.omega.exposed.components.OmegaText

internal class SponsorshipDetailContentBuilder(
    private val sponsor: SponsorsViewModel,
    private val isPreview: Boolean,
    private val listSponsoredSize: MutableState<List<Int>>,
    private val context: Context
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The size list needs an entry for every section index, or the lookups below throw.
        sponsor.sponsoredDetails.forEachIndexed { Index, detail ->

            with(scope) {

                scope.item {
                    SponsorshipTitleItem(sponsorTitle = detail)
                }

                // take stops at the end of the list: a limit of 3 over 10 sponsors shows 3, and a
                // limit beyond the length shows all.
                val limit = detail.sponsors.take(listSponsoredSize.value[Index])

                items(limit.size) {
                    SponsoredItemRow(sponsoredClient = limit[it])
                }

                // In preview the link always shows; otherwise it shows only while the limit is
                // below sponsorsCount.
                if (isPreview || listSponsoredSize.value[Index] < detail.sponsorsCount) {
                    scope.item {
                        OmegaText(
                            text = context.getString(R.string.display_all),
                            modifier = Modifier
                                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 16.dp)
                                .clickable {
                                    // Show every sponsor of this section
                                    val tempList = listSponsoredSize.value.mapIndexed { i, _ ->
                                        if (i == Index) detail.sponsorsCount else listSponsoredSize.value[i]
                                    }
                                    // A new list is assigned, not changed in place, so the state
                                    // records the change.
                                    listSponsoredSize.value = tempList
                                },
                            textDecoration = TextDecoration.Underline
                        )
                    }
                }
            }
        }
    }
}
