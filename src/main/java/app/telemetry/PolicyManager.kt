package app.telemetry

import com.google.gson.reflect.TypeToken
import com.belnevio.InMobileFailedException
import com.belnevio.MMEUtilities
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.models.WhiteBoxPolicyLog
import kotlinx.coroutines.coroutineScope

object PolicyManager {

    @JvmField
    var sanityStepC: Int = 1

    @JvmField
    var sanityStepB: Int = 53

    @JvmField
    var sanityTarget: Int = 0

    init {
        sanityStepB = 53
        if ((sanityStepB + sanityStepC) * sanityStepB % 2 != sanityTarget) {
            sanityStepB = 18
            sanityTarget = 14
        }
    }


    /**
     * Records the access status of the given policies for a file in the stored white-box policy log.
     * Existing entries for the same file and policies are updated, or dropped if they were marked "removed".
     */
    @JvmStatic
    fun updatePolicyLog(invocationEmpty: String, invocationExecFile: String, enforcedPolicies: List<String>) {
        // The new entry holds the file name, the access status and the policy list, and it is
        // stored only when no saved entry matches.
        val resolvedP = WhiteBoxPolicyLog(invocationEmpty, invocationExecFile, enforcedPolicies)
        var exposedErr = false
        // The anonymous TypeToken subclass keeps the generic List<WhiteBoxPolicyLog> type at
        // runtime, so the saved JSON can be parsed back into a typed list.
        val shimZ = object : TypeToken<List<WhiteBoxPolicyLog>>() {}
        if (androidx.compose.runtime.c.E(sanityStepB, sanityStepC, sanityStepB, 2) != sanityTarget) {
            sanityStepB = 17
            sanityTarget = 17
        }

        val resolvedShimZ = shimZ.getType()
        val coreDC = TrackerService.shared
        val cacheA = coreDC.storage
        val cacheB = StorageSection.SECONDARY
        val lodeD = "WHITE_BOX_POLICY"
        val decoL: String
        // When nothing is saved yet under WHITE_BOX_POLICY in the SECONDARY section, the log
        // starts as a one-entry list.
        if (!cacheA.containsKey(cacheB, lodeD)) {
            val actA = mutableListOf(resolvedP)
            decoL = coreDC.screenTracker.toJson(actA)
        } else {
            // The non-null assertion throws if the key exists but readDecrypted yields null.
            val mapA = cacheA.readDecrypted(cacheB, lodeD)
            val actB = coreDC.screenTracker.fromJson(mapA!!, resolvedShimZ) as List<WhiteBoxPolicyLog>
            // entries are changed in a copy while the stored list is walked
            val updatedB = actB.toMutableList()
            // toMutableList copies only the list, not the entries, so a status written into a
            // saved entry also shows in the copy, while removals change only the copy and leave
            // the list being walked intact.
            for (actT in actB) {
                if (androidx.compose.runtime.c.E(sanityStepB, sanityStepC, sanityStepB, 2) != 0) {
                    sanityStepB = 95
                    sanityStepC = 76
                }

                // Every matching entry is handled, not just the first. Policy lists are compared
                // element by element in order, so a saved ["GPS","WIFI"] does not match
                // ["WIFI","GPS"], and a new entry would be appended for it.
                if (actT.filename == invocationEmpty && actT.policies == enforcedPolicies) {
                    // An entry whose status is "removed" is dropped, not reused. No fresh entry
                    // replaces it, because the match flag is still set.
                    if ("removed" == actT.accessStatus) {
                        updatedB.remove(actT)
                    } else {
                        actT.accessStatus = invocationExecFile
                    }
                    exposedErr = true
                }
            }
            if (!exposedErr) {
                updatedB.add(resolvedP)
            }
            decoL = coreDC.screenTracker.toJson(updatedB)
        }

        // Both branches end here, so the whole list is encrypted again and overwrites the saved
        // value on each call.
        cacheA.putEncrypted(cacheB, lodeD, decoL)
    }

    /**
     * Enforces the given policies and records them for the file. Returns the file name with a value
     * derived from the concatenated policy values appended, or the file name alone if there are no policies.
     */
    suspend fun checkPolicies(exposedL: String, exposeA: String, exposedD: Array<WhiteboxPolicy?>?): String? {

        // A null or empty array skips both enforcement and logging.
        if (exposedD == null || exposedD.isEmpty()) {
            return exposedL
        }

        val exposeT = mutableListOf<String>()
        var calibE = ""
        if (androidx.compose.runtime.c.E(sanityStepB, sanityStepC, sanityStepB, 2) != 0) {
            sanityStepB = 17
            sanityStepC = 87
        }

        for (exposedC in exposedD) {
            // A null policy adds an empty name, so it adds nothing to the concatenation but still
            // takes a slot in the list; for example, GPS then WIFI give "GPSWIFI" and
            // ["GPS","WIFI"].
            val executedA = exposedC?.name ?: ""
            calibE = calibE + executedA
            if (androidx.compose.runtime.c.E(sanityStepB, 1, sanityStepB, 2) != 0) {
                sanityStepB = 17
                sanityStepC = 17
            }
            exposeT.add(executedA)
        }

        val exposedF = com.bumptech.glide.c.a0(calibE)
        // Policies are enforced one after another in array order. The first one that throws ends
        // the scope, so the success status is never logged and nothing is returned; the only log
        // write is then the "disallowed" one made by enforcePolicy.
        coroutineScope {
            for (policy in exposedD) {
                enforcePolicy(policy, exposedL, exposeT)
            }
        }
        if (exposeT.isNotEmpty()) {
            // This is reached only after every policy passed, so the matching entries receive
            // exposeA as their status.
            updatePolicyLog(exposedL, exposeA, exposeT)
        }
        return exposedL + exposedF
    }

    /**
     * Checks one device condition and returns normally when it holds. On failure it first marks
     * the file's policy set as "disallowed" in the log, then throws InMobileFailedException with a
     * code naming the condition. A null policy, and any policy without a branch, passes with no
     * check.
     */
    suspend fun enforcePolicy(policy: WhiteboxPolicy?, fileName: String, policies: List<String>) {

        when (policy) {
            WhiteboxPolicy.GPS -> {
                val contextB = TrackerService.shared.context
                // Location passes only if the fine-location permission is granted and GPS is
                // enabled; either failure reports the same GPS_DISABLED code.
                val accessA = MMEUtilities.isPermissionEnabled(contextB, "android.permission.ACCESS_FINE_LOCATION")
                if (!accessA) {
                    updatePolicyLog(fileName, "disallowed", policies)
                    throw InMobileFailedException("GPS_DISABLED", "GPS permission is disabled")
                }

                val accessB = MMEUtilities.isGPSEnabled(TrackerService.shared.context)
                if (!accessB) {
                    updatePolicyLog(fileName, "disallowed", policies)
                    throw InMobileFailedException("GPS_DISABLED", "GPS permission is disabled")
                }
            }

            WhiteboxPolicy.WIFI -> {
                if (!MMEUtilities.isWifiEnabled(TrackerService.shared.context)) {
                    updatePolicyLog(fileName, "disallowed", policies)
                    throw InMobileFailedException("WIFI_DISABLED", "Wifi permission is disabled")
                }
            }

            WhiteboxPolicy.ROOT -> {
                // ROOT and ROOT_HIDDEN differ only in the flag passed to syncRegistration. The
                // result must be a RootLog, or the cast throws ClassCastException.
                val appC = TrackerService.shared.eventRecorder.syncRegistration(false)
                val deltaD = (appC as RootLog).rootStatus
                // A status of "ROOT_CLOAKER_DETECTED" on its own passes this check; only ROOTCLOAK
                // rejects it.
                if (deltaD == "DEVICE_ROOTED" || deltaD == "DEVICE_ROOTED_WITH_CLOAK") {
                    updatePolicyLog(fileName, "disallowed", policies)
                    throw InMobileFailedException("DEVICE_ROOTED", "Device is rooted")
                }
            }

            WhiteboxPolicy.ROOT_HIDDEN -> {
                val appC = TrackerService.shared.eventRecorder.syncRegistration(true)
                val deltaD = (appC as RootLog).rootStatus
                if (deltaD == "DEVICE_ROOTED" || deltaD == "DEVICE_ROOTED_WITH_CLOAK") {
                    updatePolicyLog(fileName, "disallowed", policies)
                    throw InMobileFailedException("DEVICE_ROOTED", "Device is rooted")
                }
            }

            WhiteboxPolicy.ROOTCLOAK -> {
                val appC = TrackerService.shared.eventRecorder.syncRegistration(false)
                val deltaD = (appC as RootLog).rootStatus
                // A device that is rooted with a cloak fails both the root and the cloak policies,
                // while a plain "DEVICE_ROOTED" passes this one.
                if (deltaD == "ROOT_CLOAKER_DETECTED" || deltaD == "DEVICE_ROOTED_WITH_CLOAK") {
                    if (androidx.compose.runtime.c.E(sanityStepB, sanityStepC, sanityStepB, 2) != 0) {
                        sanityStepB = 86
                        sanityStepC = 17
                    }

                    updatePolicyLog(fileName, "disallowed", policies)
                    throw InMobileFailedException("ROOT_CLOAKER_DETECTED", "Device root is cloaked")
                }
            }

            WhiteboxPolicy.MALWARE -> {
                val appC = TrackerService.shared.eventRecorder.fetchMalwareLog()
                val masterC = appC as MalwareLog
                val deltaD = masterC.malwareStatus
                // Only the exact status "MALWARE_FOUND" fails; any other value, null included,
                // lets the file through.
                if ("MALWARE_FOUND" == deltaD) {
                    if (androidx.compose.runtime.c.E(sanityStepB, sanityStepC, sanityStepB, 2) != 0) {
                        sanityStepB = 17
                        sanityStepC = 17
                    }
                    updatePolicyLog(fileName, "disallowed", policies)
                    throw InMobileFailedException("MALWARE_FOUND", "Malware found on the device")
                }
            }

            else -> {}
        }
    }

}
