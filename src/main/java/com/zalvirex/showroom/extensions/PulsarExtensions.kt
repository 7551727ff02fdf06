package com.zalvirex.showroom.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cybevel.pulsar.exposed.Pulsar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalvirex.showroom.activity.BaseActivity
import com.zalvirex.showroom.activity.WebViewActivity

object PulsarExtensions {
    @JvmStatic
    fun getPulsar(): Pulsar = com.zalvirex.showroom.extensions.getPulsar()
}

object PulsarExtKt {
    @JvmStatic
    fun pulsar(): Pulsar = getPulsar()
}

object FragmentExtensions {
    @JvmStatic
    fun isTablet(fragment: Fragment): Boolean = fragment.isTablet
}

object GeneralExtensions {
    @JvmStatic
    fun setupToolbar(toolbar: Toolbar, activity: FragmentActivity?) = toolbar.setupWithGraph(activity)

    @JvmStatic
    fun <T> observeValue(liveData: LiveData<T>, owner: LifecycleOwner, action: (T) -> Unit) =
        liveData.observe(owner) { action(it) }

    @JvmStatic
    fun <T> observeNonNull(liveData: MutableLiveData<T>, owner: LifecycleOwner, action: (T) -> Unit) =
        liveData.observeNonNull(owner, action)

    @JvmStatic
    fun showSafely(sheet: BottomSheetDialogFragment, fragmentManager: FragmentManager, tag: String) =
        sheet.showDialogSafely(fragmentManager, tag)

    @JvmStatic
    fun dismissSafely(sheet: BottomSheetDialogFragment, fragmentManager: FragmentManager) =
        sheet.dismissBottomSheetSafely(fragmentManager)
}

val pulsar: Pulsar
    get() = getPulsar()

fun pulsar(): Pulsar = getPulsar()

val Context.pulsar: Pulsar
    get() = getPulsar()

fun getPulsarFromContext(context: Context): Pulsar = context.getPulsarFromContext()

fun getPulsarFromActivity(activity: Activity): Pulsar = activity.getPulsarFromActivity()

fun getRemoteConfig(): FirebaseRemoteConfig = remoteConfig

fun getAppVersionCode(): Int = appVersionCode

fun dpToPx(value: Int, context: Context?): Int = value.dpToPx(context)

fun Number.formatPrice(): String = formatPrice(this)

fun <T> resetLiveData(liveData: MutableLiveData<T>) = liveData.resetLiveData()

/** The activity the context belongs to, or null. */
fun Context.findActivity() = org.slf4j.helpers.c.z(this)

/** The RecyclerView a ViewPager2 shows its pages in. */
fun ViewPager2.getRecyclerView(): RecyclerView = getChildAt(0) as RecyclerView

/** Opens url in the app's web view screen. */
fun View.openInAppWebPage(url: String) {
    context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("com.zalvirex.showroom.EXTRA_URL", url))
}

fun dismissBottomSheetSafely(sheet: BottomSheetDialogFragment, fragmentManager: FragmentManager) =
    sheet.dismissBottomSheetSafely(fragmentManager)

val BaseActivity.isConnected: Boolean
    get() = isConnected()

fun AppCompatActivity.isFinishingOrDestroyed(): Boolean = isFinishingOrDestroyed

fun Fragment.isTablet(): Boolean = isTablet

typealias SafeShowObserver = SafeShowLifecycleObserver

object ViewExtensions {
    @JvmStatic
    fun setVisibleOrGone(view: View?, isVisible: Boolean) = view.setVisibleOrGone(isVisible)
}

fun RecyclerView.applyItemDecoration(itemDecoration: RecyclerView.ItemDecoration) = replaceItemDecoration(itemDecoration)

val Fragment.currentWindowWidth: Int
    get() = getCurrentWindowWidth()

val Fragment.maxWindowHeight: Int
    get() = getMaxWindowHeight()

fun getScreenHeight(fragment: Fragment): Int = fragment.getCurrentWindowHeight()

/** This many dp in pixels. */
val Int.px: Int
    get() = dpToPx(null)
