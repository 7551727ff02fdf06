/*
 * After the system settings screen returns, rereads whether the app may post notifications and
 * stores that flag in the view model's current UI state.
 */
package com.zalvirex.showroom.fragments

import android.app.Application
import androidx.activity.result.ActivityResult
import androidx.core.app.NotificationManagerCompat
import com.zalvirex.showroom.androidviewmodels.NotificationsCenterAndroidViewModel

internal class SystemSettingsResultHandler(
    private val viewModel: NotificationsCenterAndroidViewModel,
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        val notificationsEnabled = NotificationManagerCompat.from(viewModel.getApplication<Application>())
            .areNotificationsEnabled()
        // When _messages holds no value yet, null is posted; postValue delivers the value on the
        // main thread.
        viewModel._messages.postValue(
            viewModel._messages.value?.copy(
                notificationsEnabled = notificationsEnabled))
    }

}
