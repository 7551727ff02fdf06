/*
 * Context and Activity helpers for connectivity checks, unit and color conversion, sharing,
 * clipboard, settings screens, work cancellation and in-app navigation. The connectivity helpers
 * all go through withConnectivityManager, which yields null when the service cannot be obtained,
 * so callers turn that null into a default. The two navigation helpers resolve a Vortex route from
 * a string resource and put their arguments in a Bundle under the
 * "com.cybevel.vortex.EXTRA_BUNDLE" key. Helpers that take no Context use
 * MobileApplication.context instead.
 */
package com.zalvirex.showroom.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.activity.BaseActivity
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.core.exposed.models.Media
import com.cybevel.core.exposed.models.Sale
import com.cybevel.core.extensions.PriceFormatter
import com.cybevel.vortex.exposed.Vortex
import kotlin.math.roundToInt

/**
 * Returns false in each missing case: no connectivity service, no active network, or no
 * capabilities for that network.
 */
fun BaseActivity.isConnected() = withConnectivityManager<Boolean> {
    it.activeNetwork?.let { activeNetwork ->
        it.getNetworkCapabilities(activeNetwork)?.run {
            // Only Wi-Fi or cellular transport counts, so a network that offers only another
            // transport is reported as disconnected.
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            )
        }
    } ?: false
} ?: false

fun <T> Context.connectivityManager(block: ConnectivityManager.() -> T?): T? = withConnectivityManager(block)

/**
 * The safe cast makes the result null, rather than throwing, when the service is absent or of
 * another type; the block never runs in that case.
 */
fun <T> Context.withConnectivityManager(block: (ConnectivityManager) -> T?): T? {
    val connMgr =
        (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager) ?: return null
    return block(connMgr)
}

fun formatPrice(value: Number): String {
    return PriceFormatter.formatPrice(MobileApplication.context, value, null)
}

/**
 * Multiplies by screen density and rounds, so 10 dp at density 2.75 gives 27.5, which roundToInt
 * turns into 28 px.
 */
fun Context.dpToPx(value: Int) = (value * resources.displayMetrics.density).roundToInt()

/**
 * A null context falls back to the application context, whose density is used for the conversion.
 */
fun Int.dpToPx(context: Context?): Int = (context ?: MobileApplication.context).dpToPx(this)

/**
 * Only the night bits of uiMode are compared, so an undefined night mode reads as false.
 */
val Context.isDarkMode: Boolean
    get() = resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES

val Context.isTablet
    get() = resources.getBoolean(R.bool.is_tablet)


val appVersionCode: Int
    get() {
        PriceFormatter.currentLanguage(MobileApplication.context)
        return "11".toInt()
    }

fun Context.shareText(
    title: String?,
    text: String?,
    uri: Uri? = null
) {
    // With a uri the intent carries the stream and read permission but no MIME type; without one
    // it is typed "text/plain".
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        putExtra(Intent.EXTRA_TITLE, title)
        if (uri != null) {
            putExtra(Intent.EXTRA_STREAM, uri)
            data = uri
            // This assignment replaces any flags set earlier rather than adding to them.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        } else type = "text/plain"
    }
    startActivity(Intent.createChooser(sendIntent, null, null))
}

fun Context.openNotificationSettings(activityResultLauncher: ActivityResultLauncher<Intent>) {
    val intent = Intent()
    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

    // From Android O the package goes in the platform extra; older releases get the package name
    // and uid under plain string keys.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    } else {
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
    }
    activityResultLauncher.launch(intent)
}

/**
 * A null receiver or a missing clipboard service makes this a silent no-op; the clip is labelled
 * "code".
 */
fun Context?.copyToClipboard(text: String?) {
    if (this == null) return
    ContextCompat
        .getSystemService(
            this,
            ClipboardManager::class.java
        )
        ?.setPrimaryClip(
            ClipData.newPlainText("code", text)
        )
}

fun Context.cancelSaleNotification(sale: Sale) {
    val instance = WorkManager.getInstance(this)
    // Cancels every work request carrying the tag "sale_notification_" followed by the sale id;
    // work under any other tag is untouched.
    instance.cancelAllWorkByTag("sale_notification_${sale.id}")
}

fun Context.openSlideshow(medias: List<Media>?, position: Int) {
    // A null list opens nothing, while an empty list still opens the route with no images.
    medias?.let {
        StoreHelpers.handleFailure(
            this,
            Vortex.get(getString(R.string.ROUTE_BP_APP_SLIDESHOW))
                .setExtras(
                    "com.cybevel.vortex.EXTRA_BUNDLE",
                    Bundle().apply {
                        // The position is passed as is and not checked against the number of image
                        // URLs, which keep the list's order.
                        putInt("com.zalvirex.showroom.EXTRA_SLIDE_INDEX_ARG", position)
                        putStringArray(
                            "com.zalvirex.showroom.EXTRA_SLIDE_IMAGES_ARG",
                            it.map { it.url }.toTypedArray()
                        )
                    }
                )
                .from(this)
                .done(m0.z(this))
        )
    }
}

fun FragmentActivity.openSearch(toolbar: View?, sourcePage: String?) {
    SDKTracker.analyticsEventTracker(
        "Navigation",
        "Toolbar",
        "menu_search"
    )

    // A shared-element transition on the "searchbar" name is built only when a toolbar is given;
    // otherwise the options are null.
    val options = toolbar?.let {
        ActivityOptionsCompat
            .makeSceneTransitionAnimation(this, Pair<View, String>(it, "searchbar"))
    }
    Vortex.get(getString(R.string.ROUTE_BP_APP_SEARCH))
        .setExtras(
            "com.cybevel.vortex.EXTRA_BUNDLE",
            bundleOf(
                "EXTRA_SEARCH_SOURCE_PAGE" to sourcePage
            )
        )
        .addOptions(options)
        .from(this)
        .done(m0.z(this))
        .fail(ErrorCallback(this))
}

fun drawableToBitmap(
    @DrawableRes drawableId: Int,
    context: Context,
    @ColorRes colorId: Int?,
): Bitmap? {
    // Returns null when the drawable cannot be loaded. The drawable must have a positive intrinsic
    // width and height, because createBitmap rejects sizes that are not positive.
    return ContextCompat
        .getDrawable(context, drawableId)
        ?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
            // The tint is applied before drawing so that it shows in the bitmap; a null colorId
            // keeps the drawable's own colors.
            colorId?.let { id -> DrawableCompat.setTint(it, ContextCompat.getColor(context, id)) }
            val canvas = Canvas(bitmap)
            it.draw(canvas)
            bitmap
        }
}

fun getColorHex(context: Context, @ColorRes colorRes: Int): String {
    val colorNoAlpha = ContextCompat.getColor(context, colorRes)
    // The mask drops the alpha byte, and the format pads to six hex digits, so 0x800000FF becomes
    // "#0000FF".
    return String.format("#%0${6}X", (0xFFFFFF and colorNoAlpha))
}
