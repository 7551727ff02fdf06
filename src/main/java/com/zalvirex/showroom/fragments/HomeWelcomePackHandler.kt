/*
 * Acts only on a true value with a context present. It shows WelcomePackDialog under the
 * WELCOME_PACK_DIALOG tag when notifications aren't allowed yet, then sets welcomePackVisible back
 * to false whether or not the dialog was shown.
 */
package com.zalvirex.showroom.fragments

import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.zalvirex.showroom.extensions.showDialogSafely

internal class HomeWelcomePackHandler(private val receiver: HomeFragment): (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        val fragment = receiver
        fragment.context?.let { context ->
            if (b) {
                //Handle notification permissions
                val shouldHandle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    !kotlinx.coroutines.H.H0(
                            context,
                            "android.permission.POST_NOTIFICATIONS"
                    )
                } else {
                    !NotificationManagerCompat.from(context).areNotificationsEnabled()
                }
                if (shouldHandle) {
                    WelcomePackDialog().showDialogSafely(
                            fragment.childFragmentManager,
                            "WELCOME_PACK_DIALOG"
                    )
                }
                //Reset state
                fragment.getMainViewModel().welcomePackVisible.value = false
            }
        }

    }

}
