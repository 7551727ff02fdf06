/*
 * Builds the body of the disabled-notifications frame as a padded column. It can show a message
 * and up to three rows, each with a title and an enable button. The four booleans each decide on
 * their own whether a part appears, always in the order message, consents, system settings, app
 * settings. Every button reports through the same onButtonClick, tagged with the
 * DisabledNotificationsType for its row.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.DisabledNotificationsType
import com.zalvirex.showroom.theme.ThemeDimensions

internal class NotificationsDisabledFrameLambda(
    private val showMessage: Boolean,
    private val showConsentsButton: Boolean,
    private val onButtonClick: (DisabledNotificationsType) -> Unit,
    // Change flags of the enclosing composable; not read by the content.
    private val dirty: Int,
    private val showSystemNotificationsButton: Boolean,
    private val showAppNotificationsButton: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Horizontal padding comes from the theme's dimensions, while the vertical padding and the
        // gap between children are fixed at 12 dp.
        val appDimensions = ThemeDimensions.getAppDimensions()
        Column(
            modifier = Modifier.padding(
                horizontal = appDimensions.notificationCenterDisabledFramePadding,
                vertical = 12.dp
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // With all four flags false, the column has no children but still takes up its
            // padding.
            if (showMessage) {
                NotificationsDisabledFrameMessage()
            }
            // The click lambda is remembered with onButtonClick as its key, so it keeps the same
            // identity across recompositions until a different callback is passed. This avoids
            // handing the item a new lambda every time.
            if (showConsentsButton) {
                NotificationsDisabledFrameItem(
                    stringResource(R.string.account_personnal_infos_consents),
                    stringResource(R.string.notification_center_button_enable),
                    remember(onButtonClick) {
                        {
                            onButtonClick.invoke(
                                DisabledNotificationsType.OPTIN_BATCH_DISABLED
                            )
                        }
                    }
                )
            }
            // Same pattern as the consents row, with the system settings title and the
            // SYSTEM_NOTIFICATIONS_DISABLED type.
            if (showSystemNotificationsButton) {
                NotificationsDisabledFrameItem(
                    stringResource(R.string.notification_system_settings_title),
                    stringResource(R.string.notification_center_button_enable),
                    remember(onButtonClick) {
                        {
                            onButtonClick.invoke(
                                DisabledNotificationsType.SYSTEM_NOTIFICATIONS_DISABLED
                            )
                        }
                    }
                )
            }
            // App notification settings row, sharing the same enable button label as the other
            // rows.
            if (showAppNotificationsButton) {
                NotificationsDisabledFrameItem(
                    stringResource(R.string.notification_settings_title),
                    stringResource(R.string.notification_center_button_enable),
                    remember(onButtonClick) {
                        {
                            onButtonClick.invoke(
                                DisabledNotificationsType.APP_NOTIFICATIONS_DISABLED
                            )
                        }
                    }
                )
            }
        }
    }
}
