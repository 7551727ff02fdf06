package com.cybevel.omega.exposed.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * The sponsor's card: title, description and bonus over a background picture, with a small
 * picture beside the bonus.
 */
@OmegaComposableApi
@Composable
fun OmegaSponsoringCard(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    bonusValue: String?,
    @DrawableRes backgroundImageRes: Int,
    @DrawableRes smallPictureRes: Int,
) {
    Card(modifier = modifier.fillMaxWidth(), backgroundColor = OmegaAppTheme.colors.backgroundLvl2) {
        Box {
            Image(painterResource(backgroundImageRes), null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OmegaText(text = title, fontWeight = FontWeight.Bold)
                OmegaText(text = description, color = OmegaAppTheme.colors.textSecondary)
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Image(painterResource(smallPictureRes), null, Modifier.size(24.dp))
                    bonusValue?.let { OmegaText(text = it, color = OmegaAppTheme.colors.textPrimaryAccent, fontWeight = FontWeight.Bold) }
                }
            }
        }
    }
}

/**
 * A sponsored person's card: pre-header, title, bonus and visits, then one row per item, and a
 * "show more" footer while showExpandedFooter is set. Edit mode hides the footer.
 */
@OmegaComposableApi
@Composable
fun <T> OmegaSponsoredCard(
    modifier: Modifier = Modifier,
    isInEditMode: Boolean = false,
    title: String?,
    preHeader: String?,
    bonusTitle: String?,
    visitInfo: String?,
    items: List<T>,
    showExpandedFooter: Boolean,
    expandedText: String,
    onExpandedClick: () -> Unit,
    itemContent: @Composable (T) -> Unit = { OmegaText(text = it.toString()) },
) {
    Card(modifier = modifier.fillMaxWidth(), backgroundColor = OmegaAppTheme.colors.backgroundLvl1) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            preHeader?.let { OmegaText(text = it, color = OmegaAppTheme.colors.textSecondary) }
            title?.let { OmegaText(text = it, fontWeight = FontWeight.Bold) }
            bonusTitle?.let { OmegaText(text = it, color = OmegaAppTheme.colors.textPrimaryAccent) }
            visitInfo?.let { OmegaText(text = it, color = OmegaAppTheme.colors.textSecondary) }
            items.forEach { itemContent(it) }
            if (showExpandedFooter && !isInEditMode) {
                OmegaText(
                    text = expandedText,
                    modifier = Modifier.clickable(onClick = onExpandedClick),
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
    }
}
