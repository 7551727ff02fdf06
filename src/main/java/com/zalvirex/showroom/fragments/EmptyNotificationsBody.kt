/*
 * Shows the empty state of the notification center, chosen from three flags. When system, app and
 * opt-in notifications are all enabled, it shows a button that opens the sales-list route.
 * Otherwise it shows the full-size disabled frame, which tells the user which settings are off and
 * reports button clicks through the callback.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.androidviewmodels.DisabledNotificationsType
import com.cybevel.omega.exposed.components.OmegaButton
import com.cybevel.vortex.exposed.Vortex

internal class EmptyNotificationsBody(
    private val systemNotificationsEnabled: Boolean,
    private val appNotificationsEnabled: Boolean,
    private val optinBatchEnabled: Boolean,
    private val onNotificationsDisabledButtonClick: (DisabledNotificationsType) -> Unit,
    private val context: Context
) {

    @Composable
    fun Content() {
        // All three flags must be true to show the button. A single false flag, for example opt-in
        // off, switches to the frame.
        if (systemNotificationsEnabled && appNotificationsEnabled && optinBatchEnabled) {
            val textButton = stringResource(R.string.notification_center_button_no_notification)
            OmegaButton(
                text = textButton,
                onClick = {
                    val promise = Vortex.get(context.getString(R.string.ROUTE_BP_APP_SALES_LIST))
                        .addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_TASK_ON_HOME
                        ).from(context)
                        .done(m0.z(context))
                    StoreHelpers.handleFailure(context, promise)
                },
            )
        } else {
            // Each isXDisabled argument is the negation of its flag, so the frame learns exactly
            // which settings are off. isCompact is false here, whereas the list header passes
            // true.
            NotificationsDisabledFrame(
                isCompact = false,
                isOptinDisabled = !optinBatchEnabled,
                isSystemDisabled = !systemNotificationsEnabled,
                isAppDisabled = !appNotificationsEnabled,
                onButtonClick = onNotificationsDisabledButtonClick
            )
        }
    }
}
