package org.chromium.support_lib_boundary.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cybevel.core.common.models.SRPError
import com.cybevel.core.local.models.DeliveryType
import com.google.android.gms.tasks.Task
import com.zalvirex.showroom.activity.BaseActivity
import com.zalvirex.showroom.fragments.BaseShowroomFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith

/** Short names of the AppHelpers functions. */
object b {
    /** Completes the deferred with the outcome (telemetry SDK). */
    @JvmStatic
    fun <T> h(deferred: CompletableDeferred<T>, result: Result<T>): Boolean = result.fold({ deferred.complete(it) }, { deferred.completeExceptionally(it) })

    /** Base64 (no wrap) of bytes (telemetry SDK). */
    @JvmStatic
    fun w(bytes: ByteArray): String = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)

    /** Lower-case hex of bytes (telemetry SDK). */
    @JvmStatic
    fun v(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun a(): CompletableDeferred<Any?> = AppHelpers.newDeferred()

    @JvmStatic
    suspend fun <T> c(task: Task<T>): T = AppHelpers.awaitTask(task)

    @JvmStatic
    fun d(fragment: BaseShowroomFragment): BaseActivity? = with(AppHelpers) { fragment.getShowroomActivity() }

    /** Not-null check of a provided dependency. */
    @JvmStatic
    fun g(instance: Any?) = AppHelpers.checkNonNullInstance(instance)

    @JvmStatic
    fun i(arguments: Bundle?): DeliveryType = AppHelpers.getDeliveryType(arguments)

    @JvmStatic
    fun m(activity: Activity) = with(AppHelpers) { activity.hideKeyboard() }

    @JvmStatic
    fun n(context: Context, view: View) = with(AppHelpers) { context.hideSoftInput(view) }

    @JvmStatic
    fun o(fragment: Fragment) = with(AppHelpers) { fragment.hideFragmentKeyboard() }

    /** "1" or "true" (any case). */
    @JvmStatic
    fun r(value: String?): Boolean = with(AppHelpers) { value.parseFlag() }

    @JvmStatic
    fun s(throwable: Throwable, application: Application): SRPError = with(AppHelpers) { throwable.toSrpError(application) }

    /** One migration step, run in a transaction. */
    @JvmStatic
    fun t(database: SupportSQLiteDatabase, block: (SupportSQLiteDatabase) -> Unit) = with(AppHelpers) { database.runInTransaction(block) }

    @JvmStatic
    fun u(args: Bundle?, newBundle: Bundle): Bundle = AppHelpers.mergeBundles(args, newBundle)
}
