package app.telemetry

import android.content.Context
import android.hardware.display.DisplayManager
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics

/** One display: its rotation (0 to 3) and metrics. */
class DisplayInfo(val rotation: Int, val metrics: DisplayMetrics)

/**
 * The device-info datums the other providers leave out, one group per index: 0 the Android id,
 * 1 the Google services id, 2 the displays, 3 the locations, 4 the cell tower.
 */
class DeviceInfoProvider2(private val appContext: Context, private val index: Int) : DataProvider {
    private val delegate: DataProvider? = when (index) {
        3 -> LocationProvider(appContext)
        4 -> CellLocationProvider(appContext)
        else -> null
    }

    override val items: List<DataIdentifier<*>>
        get() = when (index) {
            0 -> listOf(AdIdentifiers.androidId)
            1 -> listOf(AdIdentifiers.gsfId)
            2 -> listOf(RequestType.getDisplayInfo())
            else -> delegate?.items ?: emptyList()
        }

    override suspend fun fetch(datum: DataIdentifier<*>): Any? = when (index) {
        0 -> Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
        1 -> gsfId()
        2 -> displays()
        else -> delegate?.fetch(datum)
    }

    /** The id Google services keep for the device, in hex, or null without them. */
    private fun gsfId(): String? =
        appContext.contentResolver.query(Uri.parse("content://com.google.android.gsf.gservices"), null, null, arrayOf("android_id"), null)
            ?.use { cursor -> if (cursor.moveToFirst() && cursor.columnCount >= 2) cursor.getString(1)?.toLongOrNull()?.let(java.lang.Long::toHexString) else null }

    private fun displays(): List<DisplayInfo> {
        val manager = appContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        return manager.displays.map { display ->
            @Suppress("DEPRECATION")
            DisplayInfo(display.rotation, DisplayMetrics().also { display.getRealMetrics(it) })
        }
    }
}
