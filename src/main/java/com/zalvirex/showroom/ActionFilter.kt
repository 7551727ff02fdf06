/*
 * Runs one of several navigation side effects on a VXTransaction, chosen by the actionId given at
 * construction: saving HTTP credentials, sending the user to authentication, preparing a phone
 * dialer intent, asking for the notification permission, or logging out. Each branch reads the
 * transaction's query and extras and changes the transaction itself (resource, status, bundle,
 * extras, added redirects) instead of returning a value. The AUTHENTICATION branch hands off to
 * RouteRedirect, and it is skipped when ModeFilter.publicModeFilter has already put the
 * public_mode extra on the same transaction.
 */
package com.zalvirex.showroom

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import com.quadatro.store.R
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.activity.BaseActivity
import com.zalvirex.showroom.utils.SessionHandler
import com.cybevel.core.api.repositories.HttpCredentials
import com.cybevel.vortex.exposed.VXFilter
import com.cybevel.vortex.exposed.VXResource
import com.cybevel.vortex.exposed.VXTransaction
import com.cybevel.vortex.exposed.VXTransactionStatus
import kotlinx.coroutines.H

/**
 * actionId is compared with the companion constants; any other value, such as 4 or -1, falls into
 * the logout branch.
 */
class ActionFilter(private val application: MobileApplication, private val actionId: Int) :
    VXFilter {

    override suspend fun execute(transaction: VXTransaction) {
        when (actionId) {
            HTTP_AUTH -> {
                // `as String?` accepts a missing key as null but throws ClassCastException if the
                // stored value has another type.
                val login = transaction.query["login"] as String?
                val password = transaction.query["password"] as String?
                if (transaction.query["persist"] == "1") {
                    // The p.g0 calls run only when persist is exactly "1"; the repository
                    // credentials below are replaced either way, even when login or password is
                    // null.
                    p.g0("http_login", login)
                    p.g0("http_password", password)
                }
                application.clientRepository.job = HttpCredentials(login, password)
            }
            AUTHENTICATION -> {
                // Returning here leaves the transaction untouched and adds no redirect.
                if (transaction.getBooleanExtra("public_mode") || com.bumptech.glide.c.E()) {
                    return
                }
                transaction.vxBundle.apply {
                    // `as?` yields null when the resolved context is not a BaseActivity, so the
                    // bundle may receive a null launcher; it is set before the redirect is added.
                    activityResultLauncher =
                        (org.slf4j.helpers.c.z(transaction.context) as? BaseActivity)?.secondaryResultLauncher
                }
                // With a MobileApplication target and AUTHENTICATION id, RouteRedirect navigates
                // to ROUTE_BP_APP_AUTHENTICATION.
                transaction.addRedirect(
                    RouteRedirect(application, RouteRedirect.AUTHENTICATION)
                )
            }
            CALL -> {
                val number = transaction.getQueryString("number")
                // Without a number query value the transaction is left unchanged; for "0123" the
                // intent data becomes "tel:0123".
                if (number != null) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                    // The resource and RESOLVED status are set only if some activity handles
                    // ACTION_DIAL; otherwise the status is left as it was.
                    if (intent.resolveActivity(application.packageManager) != null) {
                        transaction.vxResource = VXResource(null, intent)
                        transaction.vxTransactionStatus = VXTransactionStatus.RESOLVED
                    }
                }
            }
            POST_NOTIFICATIONS -> {
                // The runtime notification permission exists only from API 33 (TIRAMISU), so on
                // older versions this branch does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val activity = org.slf4j.helpers.c.z(transaction.context)
                    // H.J1 is reached only with a non-null activity, when H.H0 returns false and
                    // the system does not ask for a rationale.
                    if (activity != null &&
                        !H.H0(application, "android.permission.POST_NOTIFICATIONS") &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            "android.permission.POST_NOTIFICATIONS"
                        )
                    ) {
                        H.J1(
                            activity,
                            application.getString(R.string.permission_reminder),
                            10,
                            "android.permission.POST_NOTIFICATIONS"
                        )
                    }
                }
            }
            else -> {
                // Logout and the EXTRA_LOGOUT flag are applied for every unmatched actionId,
                // before the flush value is checked.
                application.appComponent.clientProvider.get().logout()
                transaction.addBooleanExtra("com.zalvirex.showroom.EXTRA_LOGOUT", true)
                if (org.chromium.support_lib_boundary.util.b.r(transaction.query["flush"] as String?)) {
                    // These flags start a new task and clear the existing one, and EXTRA_FLUSH
                    // marks the transaction for whatever reads it next.
                    transaction.vxBundle.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
                    transaction.addBooleanExtra("com.zalvirex.showroom.EXTRA_FLUSH", true)
                }
            }
        }
    }

    companion object {
        const val CALL = 0
        const val POST_NOTIFICATIONS = 1
        const val HTTP_AUTH = 2
        const val AUTHENTICATION = 3
    }
}
