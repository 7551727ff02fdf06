/*
 * Gathers extension helpers: toolbar and up-navigation setup, LiveData observers that skip or
 * consume null, and form field checks that set or clear the layout's error. It also holds dialog
 * show and dismiss calls that do nothing once the activity or fragment manager can no longer take
 * them, and the inbox message fetch. Failures in the dismiss helpers are reported through
 * getPulsar().crash instead of being thrown.
 */
package com.zalvirex.showroom.extensions

import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.batch.android.BatchInboxFetcher
import com.quadatro.store.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.androidviewmodels.BaseViewModel
import com.cybevel.core.local.repositories.InboxRepository
import com.cybevel.omega.exposed.OmegaTextInputLayout
import com.cybevel.omega.exposed.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The up callback receives the screen being left and hides its soft keyboard. The action bar is
 * changed only after the navigation setup has run.
 */
fun Toolbar.setupWithGraph(activity: FragmentActivity?) {
    setupNavigationWithToolbar(
        viewModelStoreOwner = activity,
        toolbar = this,
        onItemSelected = { fragment ->
            fragment.hideSoftKeyboard()
        }
    )
    // The screen's toolbar title names it: the action bar keeps only its up button.
    (activity as? AppCompatActivity)?.supportActionBar?.let(SetupWithGraphLambda)
}

/**
 * Sets the toolbar as the activity's action bar; its up button hides the keyboard of the shown
 * fragment of the activity's navigation host, then navigates up.
 */
fun setupNavigationWithToolbar(
    viewModelStoreOwner: FragmentActivity?,
    toolbar: Toolbar,
    onItemSelected: (Fragment) -> Unit
) {
    // Without an AppCompatActivity nothing is set up, and no error is raised.
    val activity = viewModelStoreOwner as? AppCompatActivity ?: return
    org.slf4j.helpers.c.B(activity, toolbar) {
        activity.supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment?.let(onItemSelected)
        // Runs after the callback, so the fragment handed to it is still the screen being left.
        activity.onSupportNavigateUp()
    }
}

fun Fragment.hideSoftKeyboard() = org.chromium.support_lib_boundary.util.b.o(this)

/** Clears the value: at once on the main thread, posted from any other. */
fun <T> MutableLiveData<T>.resetLiveData() {
    if (Looper.myLooper() == Looper.getMainLooper()) value = null else postValue(null)
}

fun <T> MutableLiveData<T>.observeNonNull(
    lifecycleOwner: LifecycleOwner,
    action: (T) -> Unit
) {
    // Null values are skipped, so clearing the LiveData never reaches the action.
    observe(lifecycleOwner) { value -> value?.let(action) }
}

fun <T> MutableLiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) {
    // The observer stays registered. Each non-null value is handled once and then cleared, so a
    // later observer does not receive it again, and the null that follows is ignored.
    observe(lifecycleOwner) { value ->
        if (value != null) {
            action(value)
            this.value = null
        }
    }
}

fun <T> MediatorLiveData<T>.addSourceNonNull(
    source: MutableLiveData<T>,
    action: (T) -> Unit
) {
    // As with observeNonNull, null emissions from the source never reach the action.
    addSource(source) { value -> value?.let(action) }
}

/** Form of the sign-in screens: the error text is [errorMessageResource], the check runs on the field's text. */
fun OmegaTextInputLayout.verify(editText: TextInputEditText?, errorMessageResource: Int, validation: String.() -> Boolean): Boolean =
    verify(editText, true, errorMessageResource) { it.validation() }

/**
 * Uses the default check, so any non-empty text passes.
 */
fun OmegaTextInputLayout.verify(editText: TextInputEditText?, errorMessageResource: Int): Boolean =
    verify(editText, true, errorMessageResource)

fun OmegaTextInputLayout.verify(
    editText: TextInputEditText?,
    showError: Boolean = true,
    errorMessageResource: Int? = null,
    validation: (String) -> Boolean = { true }
): Boolean {
    // A missing field fails without touching the error.
    if (editText == null) return false
    val inputText = editText.text?.toString() ?: ""
    // Empty text always fails, whatever the validation would return.
    val result = if (inputText.isEmpty()) {
        false
    } else {
        validation(inputText)
    }
    error =
        if (result) {
            null
        } else {
            if (showError) {
                context.getString(errorMessageResource ?: R.string.error_default_error_message)
            } else {
                " "
            }
        }
    return result
}


fun MutableLiveData<Int?>.reset() {
    // Unlike resetLiveData, the clear is always deferred: it is queued on the main looper, and
    // postValue then queues the null once more.
    Handler(Looper.getMainLooper()).post {
        postValue(null)
    }
}

fun DialogInterface?.dismissDialogSafely() {
    val dialog = this
    val ctx = (dialog as? Dialog)?.context?.findActivity()
    // When the dialog's context resolves to an activity that is finishing or destroyed, the dialog
    // is left alone.
    if (ctx != null && ctx.isFinishingOrDestroyed) return
    try {
        dialog?.dismiss()
    } catch (e: Exception) {
        getPulsar().crash(e)
    }
}

fun BottomSheetDialogFragment.dismissBottomSheetSafely(fragmentManager: FragmentManager) {
    try {
        // Once the manager has saved its state, nothing is dismissed.
        if (!fragmentManager.isStateSaved) {
            dismissAllowingStateLoss()
        }
    } catch (e: Exception) {
        getPulsar().crash(e)
    }
}

suspend fun BaseViewModel.getNewMessagesFromBatch(inboxRepository: InboxRepository) {
    // Returns without change when there is no user model or no inbox hash.
    val userViewModel = userViewModel ?: return
    val batchInboxHash = userViewModel.batchInboxHash ?: return

    // Without consent, the stored messages are replaced by an empty list and no fetch is made.
    if (!userViewModel.hasConsent("custom_ux")) {
        inboxRepository.inboxMessages.value = listOf()
        return
    }

    // The fetcher is built on the main dispatcher, while the fetch itself runs in the caller's
    // context.
    val batchInboxFetcher: BatchInboxFetcher = withContext(Dispatchers.Main) {
        getNewMessagesFromBatch(batchInboxHash)
    }
    inboxRepository.fetchNewMessages(batchInboxFetcher)
}

fun DialogFragment.showDialogSafely(fragmentManager: FragmentManager, tag: String) {
    // When state is already saved, the dialog is silently not shown.
    if (!fragmentManager.isStateSaved) show(fragmentManager, tag)
}

/** Replaces the flow's value, e.g. null once a routed link has been handled. */
fun <T> MutableStateFlow<T>.log(value: T) {
    this.value = value
}

/** Reports the throwable to the crash trackers. */
fun Throwable.e() = getPulsar().crash(this)
