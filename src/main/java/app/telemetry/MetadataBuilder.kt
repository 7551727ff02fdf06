/*
 * Assembles a Metadata payload from stored identifiers, emulator detection, profile data and OS
 * details. Identifiers are read in one batch, and detection runs in a child coroutine while the
 * profile and metric keys are read. Identifier pairs whose value is null are dropped, and the rest
 * are packed with the build fields.
 */
package app.telemetry

import android.os.Build
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.Metadata
import com.belnevio.sse.models.NameValuePair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Builds the complete [Metadata] payload.
 *
 * Fetches the stored identifiers in a single batch, runs emulator
 * detection concurrently and merges the results with device and OS details.
 *
 * @param source The request manager that owns the stores and the context.
 */
internal suspend fun CoroutineScope.buildMetadata(
    source: SseRequestManager,
    sdkVersion: String,
    disabledLogs: DisabledLogs,
    logList: List<String>
): Metadata {
    val keys = listOf(
        AdIdentifiers.androidId,
        AdIdentifiers.anomalyId,
        AdIdentifiers.adId,
        AdIdentifiers.mediaDeviceId,
        AdIdentifiers.gfsAdId,
        AdIdentifiers.resilientId
    )
    // One batch call covers all six keys; it finishes before detection starts, so the fetch is not
    // overlapped.
    val cached = source.dataStore.fetchAll(keys)
    // Started with async in the caller's scope, so detection overlaps the profile and metric-key
    // reads; any exception it throws surfaces at await.
    val emulatorJob = async {
        EmulatorDetector.detect(source.context)
    }
    val profile = source.profiles.currentProfile()
    val metricKeys = SseRequestManager.metricKeys()
    val journey = profile.applicationId
    val emulatorScore = emulatorJob.await().emulatorScore
    // A second await on the same Deferred returns the finished result again without rerunning
    // detection.
    val emulatorName = emulatorJob.await().emulatorName

    // Identifiers that are not available are left out
    val estimates = arrayOf(
        NameValuePair("androidID", cached.logUnavailable(AdIdentifiers.androidId)),
        NameValuePair("ia_id_2", cached.logUnavailable(AdIdentifiers.adId)),
        NameValuePair("ia_id_3", cached.logUnavailable(AdIdentifiers.gfsAdId)),
        NameValuePair("anomaly_id_1", cached.logUnavailable(AdIdentifiers.anomalyId)),
        NameValuePair("device_id_1", cached.logUnavailable(AdIdentifiers.mediaDeviceId)),
        NameValuePair("resilientID", cached.valueFor(AdIdentifiers.resilientId))
    ).filter { it.value != null }.toTypedArray()

    // The first entry of SUPPORTED_ABIS is the device's most preferred ABI, so only that one is
    // reported.
    val osMap = arrayOf(
        NameValuePair("api_level", Build.VERSION.SDK_INT.toString()),
        NameValuePair("manufacturer", Build.MANUFACTURER),
        NameValuePair("os_rom", RomDetector.detectRomName(source.context)),
        NameValuePair("model", Build.MODEL),
        NameValuePair("device_type", Build.ID),
        NameValuePair("architecture", Build.SUPPORTED_ABIS[0])
    )

    val methods = MethodCollector.collectMethods(source.methodSource)

    return Metadata(
        journey = journey,
        security_solution_provider = "ARXAN",
        emulator_score = emulatorScore,
        emulator_type = emulatorName,
        metric_keys = metricKeys,
        estimates = estimates,
        oses = osMap,
        sdk_version = sdkVersion,
        disabled_logs = disabledLogs,
        log_list = logList,
        method = methods
    )
}
