/*
 * Draws one clickable row for a term, with the title on the left taking all free width and a
 * tinted chevron on the right. Clicks go to TermItemClick, which navigates only when the term has
 * an action.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.zalvirex.showroom.viewmodels.TermViewModel
import com.cybevel.omega.exposed.components.OmegaText

/**
 * Content of a single term row, written as a class.
 * TermItemContent is the equivalent of the term item content lambda.
 */
internal class TermItemContent(
    private val term: TermViewModel,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // Clickable comes before padding, so the padded area also reacts to taps. SpaceBetween
        // pushes the title and the chevron to opposite ends of the row.
        Row(
            Modifier
                .fillMaxHeight()
                .clickable(onClick = TermItemClick(term, context))
                .padding(horizontal = dimensionResource(id = R.dimen.activity_horizontal_margin_list_16dp)),
            Arrangement.SpaceBetween,
            Alignment.CenterVertically
        ) {
            // Weight 1f lets the title shrink instead of the chevron, so the icon keeps its full
            // 24dp. A title that is too long is cut with an ellipsis.
            OmegaText(
                text = term.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 15.dp)
                    .align(Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2
            )
            // The title already ends with 15dp of padding, so this spacer leaves 25dp in all
            // before the chevron.
            Spacer(Modifier.width(10.dp))
            // The chevron has a fixed 24dp size and is tinted with the default accent colour from
            // resources.
            Image(
                painter = painterResource(R.drawable.ic_chevron_right_24dp),
                contentDescription = "",
                modifier = Modifier.requiredSize(24.dp),
                colorFilter = ColorFilter.tint(colorResource(R.color.omegaPictoDefaultAccent))
            )
        }
    }
}
