/*
 * Fills a WifiReport with Wi-Fi capability flags, details of the active Wi-Fi connection, the
 * network list and the device's IP address. Each field goes through record, which first asks
 * findRequirement whether the key is already covered. If it is not, record runs the fetch lambda,
 * writes the result as JSON through putField, and logs any failure under that key. Fields are
 * independent, so one failing lookup leaves the rest of the report intact. Two providers built at
 * the top are shared by the connection and network fields.
 */
package app.telemetry

import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build

import androidx.core.content.ContextCompat

import java.lang.reflect.InvocationTargetException
import java.net.Inet4Address

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.put

import com.quadatro.store.releaseAndLogError
import com.google.firebase.crashlytics.internal.analytics.e

// Collects Wi-Fi and connectivity details into the report.
internal suspend fun WifiReport.collectWifiState(context: WifiContext) {
    // Both providers are built once here and read through .value by the ssid, linkspeed,
    // networkid, rssi and networks fields; activeWifiInfo receives the network provider so that it
    // uses the same source.
    val allNetworksProvider = com.bumptech.glide.d.F { allNetworks(context) }
    val activeWifiInfoProvider = com.bumptech.glide.d.F { activeWifiInfo(context, this, allNetworksProvider) }

    // A missing service throws an IllegalStateException inside the record lambda, so the field is
    // logged as a failure instead of being written.
    fun wifiManager(): WifiManager {
        return ContextCompat.getSystemService(context.androidContext, WifiManager::class.java)
            ?: error("Unable to obtain a system service of type ${WifiManager::class.qualifiedName}")
    }

    fun connectivityManager(): ConnectivityManager {
        return ContextCompat.getSystemService(context.androidContext, ConnectivityManager::class.java)
            ?: error("Unable to obtain a system service of type ${ConnectivityManager::class.qualifiedName}")
    }

    record("is_scan_always_available") { wifiManager().isScanAlwaysAvailable }
    record("is_5ghz_band_supported") { wifiManager().is5GHzBandSupported }
    record("is_enhanced_power_reporting_supported") { wifiManager().isEnhancedPowerReportingSupported }
    record("is_p2p_supported") { wifiManager().isP2pSupported }
    record("is_preferred_network_offload_supported") { wifiManager().isPreferredNetworkOffloadSupported }
    record("is_tdls_supported") { wifiManager().isTdlsSupported }
    record("is_device_to_ap_rtt_supported") {
        // Below API 28 the answer comes from WifiManager; from 28 on it comes from the package
        // manager's system-feature list.
        if (Build.VERSION.SDK_INT < 28) {
            wifiManager().isDeviceToApRttSupported
        } else {
            val appContext = context.androidContext
            // The reflective call's result is used as the PackageManager.
            val method = Class.forName(StringCipher.decode("]kbqojf1gtt{mw~9O||\u0004u\n\u0007",
                    (ClassNameCipher.classKey() xor 0xf885e552.toInt()).toChar(),
                    (SharedCipher.sharedKey() xor 0x8b206e22.toInt()).toChar()))
                .getMethod(StringCipher.decode("^[iDTU\\QVS:MYKPMY",
                    (MethodNameCipher.methodKey() xor 0x1377520f).toChar(),
                    (SharedCipher.sharedKey() xor 0x8b206e20.toInt()).toChar()))
            // invoke runs with the app context as receiver, and its result is cast to
            // PackageManager.
            val packageManager = (try {
                method.invoke(appContext)
            } catch (ex: InvocationTargetException) {
                // Unwraps the reflective wrapper so the real exception reaches record's failure
                // handling.
                throw ex.cause!!
            }) as PackageManager
            packageManager.hasSystemFeature("android.hardware.wifi.rtt")
        }
    }

    record("is_active_network_metered", e.p()) {
        connectivityManager().isActiveNetworkMetered
    }

    record("concurrency_modes_supported", e.o()) {
        // Since API 31.
        if (Build.VERSION.SDK_INT >= 31)
            // On lower APIs this field is written as JsonNull rather than left out.
            context.concurrencyModesSupported(wifiManager())
        else
            null
    }

    record("wifiaware", e.n()) {
        context.isWifiAwareSupported()
    }

    record("ssid", e.p()) {
        // Strips quote characters from the SSID, so an SSID reported as "Home" with surrounding
        // quotes is stored as Home.
        activeWifiInfoProvider.value?.ssid?.replace("\"", "")
    }

    record("linkspeed", e.p()) {
        activeWifiInfoProvider.value?.linkSpeed?.toString()
    }

    record("networkid", e.p()) {
        activeWifiInfoProvider.value?.networkId?.toString()
    }

    record("rssi", e.p()) {
        activeWifiInfoProvider.value?.rssi?.toString()
    }

    record("networks", e.r(), e.p()) {
        // Only collected on API 29 and above.
        if (Build.VERSION.SDK_INT >= 29)
            // Below API 29 the field becomes JsonNull.
            context.allNetworksInfo(allNetworksProvider.value)
        else
            null
    }

    record("ip", e.p()) {
        val cm = connectivityManager()
        val activeNetwork = cm.activeNetwork
        // A null LinkProperties, for example when there is no active network, becomes an empty
        // list, and the field then resolves to null.
        val activeNetworkLinkAddresses = cm.getLinkProperties(activeNetwork)?.linkAddresses ?: emptyList()
        val activeNetworkAddresses = activeNetworkLinkAddresses.firstNotNullOfOrNull { (it.address as? Inet4Address)?.hostAddress }
        if (activeNetworkAddresses != null && activeNetworkLinkAddresses.size > 1) {
            val allAddresses = activeNetworkLinkAddresses.map { it.address.hostAddress }
            val otherAddresses = allAddresses.filter { it != activeNetworkAddresses }
            activeNetworkLinkAddresses.mapNotNull { it.address?.hostAddress }
            otherAddresses.toString()
            DiagnosticsLog.debug()
        }
        activeNetworkAddresses ?: activeNetworkLinkAddresses.firstOrNull()?.address?.hostAddress
    }
}

/**
 * The requirements array is converted to a set, so order and duplicates have no effect on the
 * lookup.
 */
private fun WifiReport.record(
        key: String,
        vararg requirements: Requirement,
        fetch: () -> Any?) {
    // A non-null result from findRequirement is recorded instead of fetching the value.
    val preCollectedValue = findRequirement(key, setOf(*requirements))
    if (preCollectedValue != null) {
        requiredFields.add(preCollectedValue)
        return
    }

    // Any exception from fetch is caught here and passed to releaseAndLogError along with the key,
    // so no entry is written for that field.
    runCatching {
        fetch()
    }.onSuccess {
        putField(key, it)
    }.onFailure {
        emptyArray<Any>().releaseAndLogError(this, key, it)
    }
}

/**
 * Only null, String, Number, Boolean and JsonElement can be stored; any other type, such as a
 * List, throws IllegalArgumentException.
 */
private fun WifiReport.putField(key: String, value: Any?) {
    when (value) {
        null -> builder.put(key, JsonNull)
        is String -> builder.put(key, value)
        is Number -> builder.put(key, value)
        is Boolean -> builder.put(key, value)
        is JsonElement -> builder.put(key, value)
        else -> throw IllegalArgumentException("The following value is of an unsupported type: $value")
    }
}
