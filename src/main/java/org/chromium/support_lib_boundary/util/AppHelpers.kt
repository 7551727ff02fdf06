/*
 * Groups unrelated static helpers in a companion object, marked @JvmStatic so Java can call them
 * directly. They cover coroutine bridges, null checks, drawable loading with fallbacks, position
 * lookup across groupie groups, keyboard hiding, error mapping, SQLite transactions and byte
 * encodings. Most helpers keep no state. getCompatDrawable shares the volatile compatEnabled flag
 * across calls. The three byte helpers read, and may rewrite, the mutable checkSeed and checkValue
 * fields before doing their work.
 */
package org.chromium.support_lib_boundary.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.c
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quadatro.store.R
import com.google.android.gms.tasks.Task
import com.zalvirex.showroom.activity.BaseActivity
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.fragments.BaseShowroomFragment
import com.cybevel.core.common.models.ApplicationError
import com.cybevel.core.common.models.NetworkError
import com.cybevel.core.common.models.SRPError
import com.cybevel.core.local.models.DeliveryType
import com.xwray.groupie.Group
import com.xwray.groupie.Item
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.HttpException

abstract class AppHelpers {
    companion object {
        // cleared once themed AppCompat drawable loading turns out to be unavailable
        @Volatile
        @JvmField
        var compatEnabled = true

        /**
         * Read by the byte helpers together with checkValue; both fields can be overwritten by
         * those helpers.
         */
        @JvmField
        var checkSeed = 55

        @JvmField
        var checkValue = 0

        /**
         * Returns a fresh, incomplete deferred typed Any?, matching the parameter of
         * completeWithResult.
         */
        @JvmStatic
        fun newDeferred(): CompletableDeferred<Any?> = CompletableDeferred()

        @JvmStatic
        fun String.readAssetText(context: Application): String {
            // Reads the whole asset named by the receiver string as UTF-8; use closes the reader
            // and its stream even if reading throws.
            return context.assets.open(this).bufferedReader(Charsets.UTF_8).use { it.readText() }
        }

        @JvmStatic
        suspend fun <T> awaitTask(task: Task<T>): T {
            // Fast path: a finished task is unpacked without suspending, and an exception is
            // checked before cancellation, so a failed task rethrows its own error.
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.result
            }
            return suspendCancellableCoroutine { continuation ->
                // Completion is handled on the thread that completes the task.
                task.addOnCompleteListener({ it.run() }) { done ->
                    val exception = done.exception
                    // Same order as the fast path: failure first, then cancellation, which cancels
                    // the waiting coroutine instead of resuming it.
                    when {
                        exception != null -> continuation.resumeWithException(exception)
                        done.isCanceled -> continuation.cancel()
                        else -> continuation.resume(done.result)
                    }
                }
            }
        }

        @JvmStatic
        fun BaseShowroomFragment.getShowroomActivity(): BaseActivity? {
            val fragmentActivity = activity
            // The safe cast gives null both when the fragment is not attached and when its host is
            // another activity type.
            return fragmentActivity as? BaseActivity
        }

        @JvmStatic
        fun createProxy(interfaceType: Class<*>, handler: InvocationHandler?): Any? {
            // A null handler gives null rather than a proxy.
            if (handler == null) {
                return null
            }
            // The proxy implements only interfaceType and is defined in this class's loader; cast
            // checks the result against interfaceType.
            return interfaceType.cast(
                Proxy.newProxyInstance(AppHelpers::class.java.classLoader, arrayOf(interfaceType), handler)
            )
        }

        @JvmStatic
        fun checkNonNullInstance(instance: Any?) {
            if (instance == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Same check and message as checkNonNullInstance.
         */
        @JvmStatic
        fun checkNonNullProvision(provision: Any?) {
            if (provision == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun completeWithResult(continuation: CompletableDeferred<Any?>, result: Result<Any?>) {
            // A successful result completes with its value, and a failed one completes
            // exceptionally with its throwable.
            continuation.completeWith(result)
        }

        @JvmStatic
        fun getDeliveryType(arguments: Bundle?): DeliveryType {
            // A null bundle, a missing key (which defaults to classic) or any value other than
            // exactly marketplace all give CLASSIC.
            return if (arguments != null && arguments.getString("extra_delivery_mode", "classic") == "marketplace") {
                DeliveryType.MARKETPLACE
            } else {
                DeliveryType.CLASSIC
            }
        }

        @JvmStatic
        fun getCompatDrawable(context: Context, resourceContext: Context, id: Int, theme: Resources.Theme?): Drawable? {
            try {
                // Once a NoClassDefFoundError has cleared the flag, every later call goes straight
                // to ResourcesCompat.
                if (compatEnabled) {
                    return getDrawableWithTheme(resourceContext, id, theme)
                }
            } catch (e: NoClassDefFoundError) {
                compatEnabled = false
            } catch (e: IllegalStateException) {
                // For a drawable from this app's own package the error is rethrown; for another
                // package the theme is dropped and ContextCompat loads it.
                if (context.packageName == resourceContext.packageName) {
                    throw e
                }
                return ContextCompat.getDrawable(resourceContext, id)
            } catch (e: Resources.NotFoundException) {
                // falls back to ResourcesCompat below
            }
            // Reached when the flag is off or after NoClassDefFoundError or NotFoundException; a
            // null theme falls back to resourceContext's own theme.
            return ResourcesCompat.getDrawable(resourceContext.resources, id, theme ?: resourceContext.theme)
        }

        @JvmStatic
        fun getGroupItemAt(groups: Collection<Group>, position: Int): Item<*> {
            // Keeps a running item count across groups. With sizes 3 and 4 and position 5, the
            // first group fails (3 > 5 is false, so the sum becomes 3), and the second group
            // returns its item 2.
            var sumGroupSize = 0
            for (group in groups) {
                val currentSize = group.itemCount + sumGroupSize
                if (currentSize > position) {
                    return group.getItem(position - sumGroupSize)
                }
                sumGroupSize = currentSize
            }
            // Reached when position is at or past the total item count, or when groups is empty.
            throw IndexOutOfBoundsException("Wanted item at $position but there are only $sumGroupSize items")
        }

        @JvmStatic
        fun getTotalItemCount(groups: Collection<Group>): Int {
            var totalItemCount = 0
            for (group in groups) {
                totalItemCount += group.itemCount
            }
            return totalItemCount
        }

        @JvmStatic
        fun Activity.hideKeyboard() {
            // With nothing focused, a new View built on this activity stands in for the focused
            // view.
            hideSoftInput(currentFocus ?: View(this))
        }

        /**
         * Looks up the input method service by its string name; if the lookup does not give an
         * InputMethodManager, the call does nothing.
         */
        @JvmStatic
        fun Context.hideSoftInput(view: View) {
            (getSystemService("input_method") as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun Fragment.hideFragmentKeyboard() {
            // Does nothing when the fragment is not attached.
            activity?.hideKeyboard()
        }

        @JvmStatic
        fun extractBits(flags: Int, shiftMax: Int): Int {
            // Returns the five bits starting at bit shiftMax; flags 0x3E0 with shiftMax 5 gives
            // 31, and higher bits are masked off.
            return (flags shr shiftMax) and 0x1f
        }

        @JvmStatic
        fun getDrawableWithTheme(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            var themedContext = context
            if (theme != null) {
                val wrapper = ContextThemeWrapper(context, theme)
                // The override must be applied before the wrapper's resources are first read, so
                // it comes straight after construction; resources then resolve under the theme's
                // configuration.
                wrapper.applyOverrideConfiguration(theme.resources.configuration)
                themedContext = wrapper
            }
            return AppCompatResources.getDrawable(themedContext, resId)
        }

        @JvmStatic
        fun String?.parseFlag(): Boolean {
            // True only for exactly 1 or any casing of true; null, empty, yes and 0 all give
            // false.
            return this == "1" || "true".equals(this, ignoreCase = true)
        }

        @JvmStatic
        fun Throwable.toSrpError(application: Application): SRPError {
            // Branch order matters: retrofit2's HttpException is a RuntimeException, so it is
            // matched first. Other runtime exceptions are unwrapped through their cause
            // recursively, and only a missing cause gives the default ApplicationError.
            return when (this) {
                is SRPError -> this
                is HttpException -> NetworkError(code(), application.getString(R.string.error_check_network), this)
                is RuntimeException -> cause?.toSrpError(application)
                    ?: ApplicationError(application.getString(R.string.error_default_error_message), this)
                is SocketTimeoutException -> NetworkError(application.getString(R.string.error_network_timeout), this)
                is UnknownHostException -> NetworkError(application.getString(R.string.error_check_network), this)
                else -> ApplicationError(application.getString(R.string.error_default_error_message), this)
            }
        }

        @JvmStatic
        fun SupportSQLiteDatabase.runInTransaction(block: (SupportSQLiteDatabase) -> Unit) {
            beginTransaction()
            try {
                // setTransactionSuccessful runs only when block returns normally, so
                // endTransaction commits in that case and rolls back otherwise.
                block(this)
                setTransactionSuccessful()
            } catch (e: Exception) {
                // The exception is logged and reported but not rethrown, so the call returns
                // normally after a rollback; throwables that are not Exception still propagate
                // after endTransaction.
                e.printStackTrace()
                getPulsar().crash(e)
            } finally {
                endTransaction()
            }
        }

        @JvmStatic
        fun mergeBundles(args: Bundle?, newBundle: Bundle): Bundle {
            // A non-null args is changed in place and returned, and keys in newBundle overwrite
            // equal keys already in args.
            val bundle = args ?: Bundle()
            bundle.putAll(newBundle)
            return bundle
        }

        @JvmStatic
        fun ByteArray.decodeBytes(): String {
            val seed = checkSeed
            // The shared fields are compared through c.E and overwritten when they differ; the
            // returned string does not depend on them.
            if (c.E(seed, 1, seed, 2) != checkValue) {
                checkSeed = 39
                checkValue = 96
            }
            // Formats each byte as two lowercase hex digits, so 0x0A and -1 give 0a and ff; an
            // empty array gives an empty string.
            return joinToString("") { "%02x".format(it) }
        }

        @JvmStatic
        fun ByteArray.encodeBase64(): String {
            val seed = checkSeed
            if (c.E(seed, 1, seed, 2) != checkValue) {
                checkSeed = 91
                checkValue = 91
            }
            // NO_WRAP keeps the output on one line with no trailing newline.
            return Base64.encodeToString(this, Base64.NO_WRAP)
        }

        @JvmStatic
        fun ByteArray.sha256(): ByteArray {
            var seed = checkSeed
            if (c.E(seed, 1, seed, 2) != checkValue) {
                checkSeed = 31
                checkValue = 91
            }
            // A new MessageDigest is taken on each call, so no digest state carries over between
            // calls; the digest is 32 bytes.
            val instance = MessageDigest.getInstance("SHA-256")
            seed = checkSeed
            if (c.E(seed, 1, seed, 2) != 0) {
                checkSeed = 91
                checkValue = 91
            }
            return instance.digest(this)
        }
    }
}
