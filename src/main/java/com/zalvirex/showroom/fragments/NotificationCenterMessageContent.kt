/*
 * Draws one notification center message as a clickable row, made of an image, a text column and an
 * optional forward arrow. The row background marks unread messages. The click handler is
 * remembered per callback and message. Each optional text field is drawn only when it is non-null.
 * invoke is an operator extension on RowScope, so callers must be inside a Row scope.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.zalvirex.showroom.theme.ThemeDimensions
import com.cybevel.core.local.models.NotificationCenterMessageUiState
import com.cybevel.holo2.compose.exposed.Holo
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

class NotificationCenterMessageContent(private val message: NotificationCenterMessageUiState, private val onMessageClick: (message: NotificationCenterMessageUiState) -> Unit)
{
    /**
     * The click lambda is wrapped in remember keyed on onMessageClick and message, so
     * recompositions reuse the same lambda instance until either key changes.
     */
    @Composable
    operator fun RowScope.invoke() {

        // Unread messages get backgroundLvl3 and read ones get backgroundLvl1, so the row
        // background alone shows the read state.
        val itemColor = if (!message.isRead) {
            OmegaAppTheme.colors.backgroundLvl3
        } else {
            OmegaAppTheme.colors.backgroundLvl1
        }

        // Add background color & onClick action
        Row(
            modifier = Modifier
                .background(itemColor)
                .clickable(onClick = remember(onMessageClick, message) { { onMessageClick(message) } })
                .padding(horizontal = OmegaAppTheme.dimensions.activityHorMarginList16dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A message without an image falls back to the notification center placeholder, so
            // every row shows an image; it also shows while the message picture loads.
            Holo(
                modifier = Modifier
                    .size(ThemeDimensions.getAppDimensions().imageSize),
                image = message.image ?: R.drawable.notif_center_placeholder,
                placeholder = R.drawable.notif_center_placeholder,
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.width(ThemeDimensions.getAppDimensions().spacerSize))

            // weight(1f) gives the text column all the width left after the image, the spacers and
            // the arrow, so long text wraps instead of pushing the arrow off the row.
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
            ) {
                // Title
                message.title?.also {
                    // A null title is skipped, but the 4 dp spacer below is still drawn, so a
                    // body-only message starts 4 dp lower.
                    OmegaText(
                        text = it,
                        fontWeight = FontWeight.Bold
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))

                // Description
                message.body?.also {
                    OmegaText(text = it)
                }

                // End of sale date
                if (message.saleEndDate != null) {
                    // Built only when saleEndDate is non-null: the localized prefix, a space, then
                    // the date in the accent color, all rendered as one OmegaText.
                    val annotatedString = buildAnnotatedString {
                        append(stringResource(R.string.story_end_sale))
                        append(" ")
                        withStyle(
                            style = SpanStyle(
                                color = OmegaAppTheme.colors.textPrimaryAccent
                            )
                        ) {
                            append(message.saleEndDate)
                        }
                    }
                    OmegaText(text = annotatedString)
                }

                // Like the 4 dp spacer, this spacer is drawn even when the fields around it are
                // null.
                Spacer(modifier = Modifier.height(8.dp))

                // Message age
                message.age?.let {
                    OmegaText(text = it, color = OmegaAppTheme.colors.textSecondary)
                }
            }

            Spacer(modifier = Modifier.width(ThemeDimensions.getAppDimensions().spacerSize))

            // The arrow appears only for messages with a deeplink. Its null contentDescription
            // makes accessibility services skip it.
            if (message.deeplink != null) {
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_forward_24),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
            }

        }
    }

}
