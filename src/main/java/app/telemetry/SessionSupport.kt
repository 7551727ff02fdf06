package app.telemetry

import android.content.Context
import androidx.biometric.BiometricManager
import com.belnevio.InMobileFailedException
import com.belnevio.MMEConstants
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** A log the session collects: the log table of that name. */
typealias LogType = DataIdentifier<*>

/** The log ids collected without the INMOBILE entitlement: none. */
object DefaultLogs {
    val allowed: Set<String> = emptySet()
}

/** Runtime instrumentation check made before initialization. */
object SecurityChecks {
    fun verify() {
        if (FridaDetector().isFridaRunning()) {
            throw InMobileFailedException("INITIALIZE_FAILED", "Initialize failed, device is compromised")
        }
    }
}

/** Local risk scoring and root state. */
object MLScoringEngine {
    fun score(type: MMEConstants.MLEventType): Any = MlScoringLogs.createScoringLog(type)

    /** Looks for an su binary on the PATH (and, for a deep check, in the usual system folders). */
    fun sync(deep: Boolean): RootLog {
        val folders = System.getenv("PATH").orEmpty().split(":").filter { it.isNotEmpty() }.toMutableList()
        if (deep) folders += listOf("/system/bin", "/system/xbin", "/sbin", "/su/bin")
        val findings = folders.map { File(it, "su") }.filter { it.exists() }.map { it.path }.distinct()
        return RootLog(if (findings.isEmpty()) "DEVICE_NOT_ROOTED" else "DEVICE_ROOTED", findings)
    }
}

/** A component offering biometric prompts. */
interface BiometricsProvider

/** The biometric component: the app context, its scope, its state store, the biometric manager and the prompt results it saw. */
class BiometricContext(val appContext: Context, val scope: CoroutineScope, val store: KeyValueStore) : BiometricsProvider, ObservableSignal {
    val biometricManager: BiometricManager get() = BiometricManager.from(appContext)

    /** The ids of the enrolled fingerprints, comma-separated (FingerprintManager, API 23-27; the list call is not public). */
    @Suppress("DEPRECATION")
    fun fingerprintList(): String {
        val manager = appContext.getSystemService(android.hardware.fingerprint.FingerprintManager::class.java)
        val enrolled = manager!!.javaClass.getMethod("getEnrolledFingerprints").invoke(manager) as List<*>
        return enrolled.joinToString(",") { it!!.javaClass.getMethod("getFingerId").invoke(it).toString() }
    }

    /** The prompt results, as behaviour-analytics biometric events. */
    val results = java.util.Vector<com.belnevio.uba.BiometricPayload>()

    fun publish(result: String) {
        results.add(com.belnevio.uba.BiometricPayload(result, System.currentTimeMillis()))
    }
}

/** The biometric component, under the name the prompt callbacks use. */
typealias AuthRepository = BiometricContext

/** The SDK's optional components (biometrics); none is registered unless added. */
object ComponentRegistry {
    private val components = mutableListOf<Any>()

    fun register(component: Any) {
        components.add(component)
    }

    fun components(): List<Any> = components.toList()
}

/** A component holding the key the AFA token is issued for. */
interface AfaKeySource {
    val internalKey: String
}
